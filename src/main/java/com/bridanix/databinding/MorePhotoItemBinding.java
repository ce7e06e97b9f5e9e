/*
 * Gives typed access to the views of the more_photo_item layout: two ImageViews and a TextView
 * under a RelativeLayout root. Both inflate overloads create the tree and hand it to bind. bind
 * looks up each child in turn and uses the root itself for relativePhotoMore. It stops with a
 * NullPointerException that names the first missing ID, so every returned binding has all four
 * views.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class MorePhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPhotoMore;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout relativePhotoMore;

  @NonNull
  public final TextView txtPhotoMore;

  private MorePhotoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPhotoMore,
      @NonNull ImageView imgPlay, @NonNull RelativeLayout relativePhotoMore,
      @NonNull TextView txtPhotoMore) {
    this.rootView = rootView;
    this.imgPhotoMore = imgPhotoMore;
    this.imgPlay = imgPlay;
    this.relativePhotoMore = relativePhotoMore;
    this.txtPhotoMore = txtPhotoMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, if requested, happens next and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.more_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imgPhotoMore;
      ImageView imgPhotoMore = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoMore == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // The root itself fills relativePhotoMore, so that field and rootView refer to one object. A
      // root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout relativePhotoMore = (RelativeLayout) rootView;

      id = R.id.txtPhotoMore;
      TextView txtPhotoMore = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoMore == null) {
        break missingId;
      }

      return new MorePhotoItemBinding((RelativeLayout) rootView, imgPhotoMore, imgPlay,
          relativePhotoMore, txtPhotoMore);
    }
    // If imgPhotoMore and imgPlay are found but txtPhotoMore is not, id still holds
    // R.id.txtPhotoMore, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
