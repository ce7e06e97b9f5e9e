/*
 * Holds typed references to the twelve child views of one inflated profileactivities layout, whose
 * root must be a LinearLayout. Callers reach it through an inflate overload, which inflates the
 * layout and passes the root to bind, or by calling bind on a view that is already inflated. bind
 * looks up each child in a fixed order. It then either builds the instance through the private
 * constructor or throws, so no field of a finished instance is null.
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
import com.bridanix.corporate.customview.TypefaceTextView;

public final class ProfileactivitiesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View activitySeperator;

  @NonNull
  public final TextView catid;

  @NonNull
  public final TypefaceTextView commentText;

  @NonNull
  public final TypefaceTextView dateTime;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout lnrRating;

  @NonNull
  public final LinearLayout lnrreviewdesc;

  @NonNull
  public final TypefaceTextView product;

  @NonNull
  public final TypefaceTextView productname;

  @NonNull
  public final View seperatorView;

  @NonNull
  public final TypefaceTextView typeofactivity;

  @NonNull
  public final ImageView userimage;

  /**
   * Only bind calls this, and only after every argument has been checked against null.
   */
  private ProfileactivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull View activitySeperator, @NonNull TextView catid,
      @NonNull TypefaceTextView commentText, @NonNull TypefaceTextView dateTime,
      @NonNull TextView level, @NonNull LinearLayout lnrRating, @NonNull LinearLayout lnrreviewdesc,
      @NonNull TypefaceTextView product, @NonNull TypefaceTextView productname,
      @NonNull View seperatorView, @NonNull TypefaceTextView typeofactivity,
      @NonNull ImageView userimage) {
    this.rootView = rootView;
    this.activitySeperator = activitySeperator;
    this.catid = catid;
    this.commentText = commentText;
    this.dateTime = dateTime;
    this.level = level;
    this.lnrRating = lnrRating;
    this.lnrreviewdesc = lnrreviewdesc;
    this.product = product;
    this.productname = productname;
    this.seperatorView = seperatorView;
    this.typeofactivity = typeofactivity;
    this.userimage = userimage;
  }

  /**
   * The narrower LinearLayout return type lets callers use the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileactivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileactivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater.inflate returns the
    // parent instead of the layout's own root, and bind would then search the wrong view. The
    // parent is still given so the root receives layout params that suit it.
    View root = inflater.inflate(R.layout.profileactivities, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileactivitiesBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.activitySeperator;
      // findChildViewById returns null when no view under rootView carries this id. The result is
      // cast to the declared type, so a view of another class fails with ClassCastException rather
      // than null.
      View activitySeperator = ViewBindings.findChildViewById(rootView, id);
      if (activitySeperator == null) {
        break missingId;
      }

      id = R.id.catid;
      TextView catid = ViewBindings.findChildViewById(rootView, id);
      if (catid == null) {
        break missingId;
      }

      id = R.id.commentText;
      TypefaceTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TypefaceTextView dateTime = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.product;
      TypefaceTextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.productname;
      TypefaceTextView productname = ViewBindings.findChildViewById(rootView, id);
      if (productname == null) {
        break missingId;
      }

      id = R.id.seperatorView;
      View seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      id = R.id.typeofactivity;
      TypefaceTextView typeofactivity = ViewBindings.findChildViewById(rootView, id);
      if (typeofactivity == null) {
        break missingId;
      }

      id = R.id.userimage;
      ImageView userimage = ViewBindings.findChildViewById(rootView, id);
      if (userimage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ProfileactivitiesBinding((LinearLayout) rootView, activitySeperator, catid,
          commentText, dateTime, level, lnrRating, lnrreviewdesc, product, productname,
          seperatorView, typeofactivity, userimage);
    }
    // getResourceName turns the failed id into a package:id/name string. For example, if catid is
    // absent, id is still R.id.catid and the message ends in id/catid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
