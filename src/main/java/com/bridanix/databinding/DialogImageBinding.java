/*
 * Gives typed access to the dialog_image layout: one ImageView found by id and the root
 * LinearLayout. inflate builds the tree and passes its root to bind. bind requires the image and
 * reuses the root for lnrImage, so only one id can cause the missing-view exception.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

/**
 * DialogImageBinding.class
 *
 * This class is used as view binding class for  dialog_image
 */
public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds the same object as rootView, so changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final LinearLayout lnrImage;

  private DialogImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout lnrImage) {
    this.rootView = rootView;
    this.image = image;
    this.lnrImage = lnrImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the separate addView below attaches the root when
    // asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id looked up, so any exception from this method names R.id.image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root layout itself is lnrImage
      LinearLayout lnrImage = (LinearLayout) rootView;

      // The root is cast twice to the same type here and just above, so a root that is not a
      // LinearLayout fails with ClassCastException before this line.
      return new DialogImageBinding((LinearLayout) rootView, image, lnrImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
