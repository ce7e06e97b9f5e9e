/*
 * Holds the views of the express_rating_info layout: a circular profile image, a rating row, an
 * add-to-circle image, username and follow texts, a separator and a hidden user-ID text, all
 * inside a RelativeLayout root. bind resolves the seven children in order and builds the holder,
 * throwing on the first ID it cannot find. The LnrCatItemMain field is not looked up: it is the
 * root view itself, so it and getRoot return the same object.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.utility.CircularImageView;

public final class ExpressRatingInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout LnrCatItemMain;

  @NonNull
  public final CircularImageView imgRatingComment;

  @NonNull
  public final LinearLayout lnrRating;

  /**
   * Typed as ImageView despite its txt prefix, so code using it must treat it as an image.
   */
  @NonNull
  public final ImageView txtAddToCircle;

  @NonNull
  public final TypefaceTextView txtExpressRatingUsername;

  @NonNull
  public final TypefaceTextView txtFollow;

  @NonNull
  public final View txtRatingSeperator;

  @NonNull
  public final TextView txthiddenUserId;

  /**
   * Takes nine views in all; when built by bind, the first two arguments are the same
   * RelativeLayout.
   */
  private ExpressRatingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LnrCatItemMain, @NonNull CircularImageView imgRatingComment,
      @NonNull LinearLayout lnrRating, @NonNull ImageView txtAddToCircle,
      @NonNull TypefaceTextView txtExpressRatingUsername, @NonNull TypefaceTextView txtFollow,
      @NonNull View txtRatingSeperator, @NonNull TextView txthiddenUserId) {
    this.rootView = rootView;
    this.LnrCatItemMain = LnrCatItemMain;
    this.imgRatingComment = imgRatingComment;
    this.lnrRating = lnrRating;
    this.txtAddToCircle = txtAddToCircle;
    this.txtExpressRatingUsername = txtExpressRatingUsername;
    this.txtFollow = txtFollow;
    this.txtRatingSeperator = txtRatingSeperator;
    this.txthiddenUserId = txthiddenUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressRatingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressRatingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; the optional addView below does the attaching, and bind
    // then runs on the same root.
    View root = inflater.inflate(R.layout.express_rating_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressRatingInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // Taken straight from the root with a cast instead of a lookup, so this field can never
      // cause the missing-view error; a root of another type throws ClassCastException here.
      RelativeLayout LnrCatItemMain = (RelativeLayout) rootView;

      // From here on, each lookup stores its ID in id before searching, so the error below reports
      // exactly the child that was missing.
      id = R.id.imgRatingComment;
      CircularImageView imgRatingComment = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingComment == null) {
        break missingId;
      }

      id = R.id.lnrRating;
      LinearLayout lnrRating = ViewBindings.findChildViewById(rootView, id);
      if (lnrRating == null) {
        break missingId;
      }

      id = R.id.txtAddToCircle;
      ImageView txtAddToCircle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToCircle == null) {
        break missingId;
      }

      id = R.id.txtExpressRatingUsername;
      TypefaceTextView txtExpressRatingUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtExpressRatingUsername == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      TypefaceTextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      // Typed as a plain View, so any widget with this ID satisfies the lookup.
      id = R.id.txtRatingSeperator;
      View txtRatingSeperator = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingSeperator == null) {
        break missingId;
      }

      id = R.id.txthiddenUserId;
      TextView txthiddenUserId = ViewBindings.findChildViewById(rootView, id);
      if (txthiddenUserId == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as LnrCatItemMain.
      return new ExpressRatingInfoBinding((RelativeLayout) rootView, LnrCatItemMain,
          imgRatingComment, lnrRating, txtAddToCircle, txtExpressRatingUsername, txtFollow,
          txtRatingSeperator, txthiddenUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if txtFollow is absent, the message ends with txtFollow's resource name, and the
    // lookups for the separator and hidden user-ID text are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
