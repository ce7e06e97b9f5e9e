/*
 * Binds the rar_grid_img layout: a RelativeLayout root with two ImageViews, where the root is also
 * exposed as relVideo. bind looks up the two images by id and reuses the root for relVideo. It
 * throws a NullPointerException naming the first image id that is missing.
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

public final class RarGridImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Holds the same object as rootView, so changes made through relVideo affect the view that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relVideo;

  private RarGridImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgPlay, @NonNull RelativeLayout relVideo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgPlay = imgPlay;
    this.relVideo = relVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RarGridImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RarGridImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No automatic attach. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.rar_grid_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RarGridImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // imageView is checked before imgPlay, so when both are missing the message names imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // The root itself becomes relVideo, which needs no id lookup. A non-RelativeLayout root
      // fails with ClassCastException here.
      RelativeLayout relVideo = (RelativeLayout) rootView;

      return new RarGridImgBinding((RelativeLayout) rootView, imageView, imgPlay, relVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
