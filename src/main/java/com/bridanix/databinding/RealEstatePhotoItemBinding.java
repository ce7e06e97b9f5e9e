/*
 * Binds the real_estate_photo_item layout, whose root is a RelativeLayout holding two ImageViews
 * found by id. inflate builds the tree and then calls bind. bind throws, naming the first missing
 * id, if either image is absent.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class RealEstatePhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final ImageView imggrid;

  @NonNull
  public final RelativeLayout lnrPhotoItem;

  private RealEstatePhotoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVideoPlay, @NonNull ImageView imggrid,
      @NonNull RelativeLayout lnrPhotoItem) {
    this.rootView = rootView;
    this.imgVideoPlay = imgVideoPlay;
    this.imggrid = imggrid;
    this.lnrPhotoItem = lnrPhotoItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstatePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstatePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.real_estate_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstatePhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgVideoPlay;
      ImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.imggrid;
      ImageView imggrid = ViewBindings.findChildViewById(rootView, id);
      if (imggrid == null) {
        break missingId;
      }

      // lnrPhotoItem is not looked up, because the root itself is that element. This field and
      // getRoot therefore return the same object. A ClassCastException here means the root is not
      // a RelativeLayout.
      RelativeLayout lnrPhotoItem = (RelativeLayout) rootView;

      return new RealEstatePhotoItemBinding((RelativeLayout) rootView, imgVideoPlay, imggrid,
          lnrPhotoItem);
    }
    // Reached only through a break, with id holding imgVideoPlay or imggrid, whichever failed its
    // check first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
