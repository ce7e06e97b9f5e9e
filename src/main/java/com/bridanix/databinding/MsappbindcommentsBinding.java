/*
 * Wraps one inflated msappbindcomments layout and holds a typed reference to each of its twelve
 * required child views plus the LinearLayout root. Callers either inflate the layout through one
 * of the inflate overloads or hand an existing view tree to bind, and both paths end in bind. bind
 * looks up every id in a fixed order and either builds the object or throws. Once built, all
 * fields are final, so the references stay tied to the one view tree that was bound.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.utility.CircularImageView;

public final class MsappbindcommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image2;

  @NonNull
  public final ImageView imgCorp;

  @NonNull
  public final CircularImageView imgReviewUser;

  @NonNull
  public final LinearLayout lnrImage;

  @NonNull
  public final RelativeLayout lnrusername;

  @NonNull
  public final RelativeLayout relmain;

  @NonNull
  public final TextView txtEditComment;

  @NonNull
  public final TypefaceTextView txtcommcontent;

  @NonNull
  public final TypefaceTextView txtcommdate;

  @NonNull
  public final TypefaceTextView txtusername;

  @NonNull
  public final View viewAboutLayer;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private MsappbindcommentsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView image1, @NonNull RoundedImageView image2,
      @NonNull ImageView imgCorp, @NonNull CircularImageView imgReviewUser,
      @NonNull LinearLayout lnrImage, @NonNull RelativeLayout lnrusername,
      @NonNull RelativeLayout relmain, @NonNull TextView txtEditComment,
      @NonNull TypefaceTextView txtcommcontent, @NonNull TypefaceTextView txtcommdate,
      @NonNull TypefaceTextView txtusername, @NonNull View viewAboutLayer) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.imgCorp = imgCorp;
    this.imgReviewUser = imgReviewUser;
    this.lnrImage = lnrImage;
    this.lnrusername = lnrusername;
    this.relmain = relmain;
    this.txtEditComment = txtEditComment;
    this.txtcommcontent = txtcommcontent;
    this.txtcommdate = txtcommdate;
    this.txtusername = txtusername;
    this.viewAboutLayer = viewAboutLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsappbindcommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsappbindcommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the inflater returns the layout root rather than
    // the parent. A given parent only supplies layout params, and the view is attached by hand on
    // the next lines. Passing attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.msappbindcomments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsappbindcommentsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out with id still holding the id that
    // failed, skipping the constructor call and falling through to the exception below.
    missingId: {
      id = R.id.image1;
      RoundedImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RoundedImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.imgCorp;
      ImageView imgCorp = ViewBindings.findChildViewById(rootView, id);
      if (imgCorp == null) {
        break missingId;
      }

      id = R.id.imgReviewUser;
      CircularImageView imgReviewUser = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewUser == null) {
        break missingId;
      }

      id = R.id.lnrImage;
      LinearLayout lnrImage = ViewBindings.findChildViewById(rootView, id);
      if (lnrImage == null) {
        break missingId;
      }

      id = R.id.lnrusername;
      RelativeLayout lnrusername = ViewBindings.findChildViewById(rootView, id);
      if (lnrusername == null) {
        break missingId;
      }

      id = R.id.relmain;
      RelativeLayout relmain = ViewBindings.findChildViewById(rootView, id);
      if (relmain == null) {
        break missingId;
      }

      id = R.id.txtEditComment;
      TextView txtEditComment = ViewBindings.findChildViewById(rootView, id);
      if (txtEditComment == null) {
        break missingId;
      }

      id = R.id.txtcommcontent;
      TypefaceTextView txtcommcontent = ViewBindings.findChildViewById(rootView, id);
      if (txtcommcontent == null) {
        break missingId;
      }

      id = R.id.txtcommdate;
      TypefaceTextView txtcommdate = ViewBindings.findChildViewById(rootView, id);
      if (txtcommdate == null) {
        break missingId;
      }

      id = R.id.txtusername;
      TypefaceTextView txtusername = ViewBindings.findChildViewById(rootView, id);
      if (txtusername == null) {
        break missingId;
      }

      id = R.id.view_about_layer;
      View viewAboutLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutLayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new MsappbindcommentsBinding((LinearLayout) rootView, image1, image2, imgCorp,
          imgReviewUser, lnrImage, lnrusername, relmain, txtEditComment, txtcommcontent,
          txtcommdate, txtusername, viewAboutLayer);
    }
    // Turns the failing id into its full resource name. For example, if image1 and image2 are
    // found but imgCorp is missing, the message is "Missing required view with ID: " followed by a
    // name of the form package:id/imgCorp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
