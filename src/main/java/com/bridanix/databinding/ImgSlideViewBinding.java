/*
 * Binds the img_slide_view layout: a LinearLayout root with nine required children, namely five
 * image views, two LinearLayouts, a RelativeLayout and a TextView. bind checks them in field order
 * and throws on the first one missing, so no public field is ever null. The two inflate overloads
 * differ only in whether a parent is used for layout params and then attached to.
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

public final class ImgSlideViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBrandImage;

  @NonNull
  public final ImageView imgNewRar;

  /**
   * Typed as LinearLayout, not ImageView; the view at this id must be a LinearLayout for bind's
   * assignment to succeed.
   */
  @NonNull
  public final LinearLayout imgSlideCamera;

  @NonNull
  public final ImageView imgSlideImage;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final ImageView photorarLogo;

  @NonNull
  public final RelativeLayout relBannerImage;

  /**
   * Also a LinearLayout, which bind's lookup type requires.
   */
  @NonNull
  public final LinearLayout relImgCount;

  @NonNull
  public final TextView txtImgCount;

  /**
   * Private, so every instance comes from bind with all nine views checked for null.
   */
  private ImgSlideViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBrandImage,
      @NonNull ImageView imgNewRar, @NonNull LinearLayout imgSlideCamera,
      @NonNull ImageView imgSlideImage, @NonNull ImageView imgVideoPlay,
      @NonNull ImageView photorarLogo, @NonNull RelativeLayout relBannerImage,
      @NonNull LinearLayout relImgCount, @NonNull TextView txtImgCount) {
    this.rootView = rootView;
    this.imgBrandImage = imgBrandImage;
    this.imgNewRar = imgNewRar;
    this.imgSlideCamera = imgSlideCamera;
    this.imgSlideImage = imgSlideImage;
    this.imgVideoPlay = imgVideoPlay;
    this.photorarLogo = photorarLogo;
    this.relBannerImage = relBannerImage;
    this.relImgCount = relImgCount;
    this.txtImgCount = txtImgCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgSlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_slide_view, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgSlideViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine checks run in field order, and only the first missing view is reported; if both
    // imgNewRar and txtImgCount are missing, the break happens at imgNewRar and the message names
    // it.
    missingId: {
      id = R.id.imgBrandImage;
      ImageView imgBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandImage == null) {
        break missingId;
      }

      id = R.id.imgNewRar;
      ImageView imgNewRar = ViewBindings.findChildViewById(rootView, id);
      if (imgNewRar == null) {
        break missingId;
      }

      id = R.id.imgSlideCamera;
      // The generic lookup returns whatever view has this id and casts it on assignment, so a view
      // of another type at this id throws ClassCastException rather than the missing-view error.
      LinearLayout imgSlideCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgSlideCamera == null) {
        break missingId;
      }

      id = R.id.imgSlideImage;
      ImageView imgSlideImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSlideImage == null) {
        break missingId;
      }

      id = R.id.imgVideoPlay;
      ImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.photorarLogo;
      ImageView photorarLogo = ViewBindings.findChildViewById(rootView, id);
      if (photorarLogo == null) {
        break missingId;
      }

      id = R.id.relBannerImage;
      RelativeLayout relBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (relBannerImage == null) {
        break missingId;
      }

      id = R.id.relImgCount;
      LinearLayout relImgCount = ViewBindings.findChildViewById(rootView, id);
      if (relImgCount == null) {
        break missingId;
      }

      id = R.id.txtImgCount;
      TextView txtImgCount = ViewBindings.findChildViewById(rootView, id);
      if (txtImgCount == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all nine lookups succeed.
      return new ImgSlideViewBinding((LinearLayout) rootView, imgBrandImage, imgNewRar,
          imgSlideCamera, imgSlideImage, imgVideoPlay, photorarLogo, relBannerImage, relImgCount,
          txtImgCount);
    }
    // id is the last value set before the break, which is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
