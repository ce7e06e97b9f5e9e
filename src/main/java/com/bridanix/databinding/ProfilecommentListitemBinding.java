/*
 * Binds the profilecomment_listitem layout, whose root must be a LinearLayout, to nine typed
 * child-view fields. An instance comes from one of the inflate overloads, which inflate the layout
 * and pass its root to bind, or from bind called on a view that is already inflated. bind resolves
 * the children in a fixed order and throws at the first one it cannot find, so every field of an
 * instance is non-null.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ProfilecommentListitemBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after its cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catid;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout lnrRating;

  @NonNull
  public final LinearLayout lnrreviewdesc;

  @NonNull
  public final TextView productname;

  @NonNull
  public final TextView reviewtitle;

  @NonNull
  public final TextView txtrev;

  @NonNull
  public final ImageView userimage;

  /**
   * Private, so bind is the only path to an instance and every reference has already been
   * null-checked.
   */
  private ProfilecommentListitemBinding(@NonNull LinearLayout rootView, @NonNull TextView catid,
      @NonNull TextView dateTime, @NonNull TextView level, @NonNull LinearLayout lnrRating,
      @NonNull LinearLayout lnrreviewdesc, @NonNull TextView productname,
      @NonNull TextView reviewtitle, @NonNull TextView txtrev, @NonNull ImageView userimage) {
    this.rootView = rootView;
    this.catid = catid;
    this.dateTime = dateTime;
    this.level = level;
    this.lnrRating = lnrRating;
    this.lnrreviewdesc = lnrreviewdesc;
    this.productname = productname;
    this.reviewtitle = reviewtitle;
    this.txtrev = txtrev;
    this.userimage = userimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilecommentListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilecommentListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than the
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.profilecomment_listitem, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilecommentListitemBinding bind(@NonNull View rootView) {
    // After a break, still holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.catid;
      // Returns null if no view under rootView has this id; a view of a different class fails the
      // implicit cast instead.
      TextView catid = ViewBindings.findChildViewById(rootView, id);
      if (catid == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.lnrRating;
      LinearLayout lnrRating = ViewBindings.findChildViewById(rootView, id);
      if (lnrRating == null) {
        break missingId;
      }

      id = R.id.lnrreviewdesc;
      LinearLayout lnrreviewdesc = ViewBindings.findChildViewById(rootView, id);
      if (lnrreviewdesc == null) {
        break missingId;
      }

      id = R.id.productname;
      TextView productname = ViewBindings.findChildViewById(rootView, id);
      if (productname == null) {
        break missingId;
      }

      id = R.id.reviewtitle;
      TextView reviewtitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewtitle == null) {
        break missingId;
      }

      id = R.id.txtrev;
      TextView txtrev = ViewBindings.findChildViewById(rootView, id);
      if (txtrev == null) {
        break missingId;
      }

      id = R.id.userimage;
      ImageView userimage = ViewBindings.findChildViewById(rootView, id);
      if (userimage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ProfilecommentListitemBinding((LinearLayout) rootView, catid, dateTime, level,
          lnrRating, lnrreviewdesc, productname, reviewtitle, txtrev, userimage);
    }
    // For example, if txtrev is missing, id equals R.id.txtrev and the exception message ends with
    // id/txtrev.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
