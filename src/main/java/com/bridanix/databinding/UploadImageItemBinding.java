/*
 * Binds the upload_image_item tree: a RelativeLayout root with a camera ImageView and a
 * TypefaceTextView. inflate hands the freshly inflated root to bind, which resolves both children
 * by ID and throws NullPointerException naming the first one absent.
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
import com.bridanix.corporate.customview.TypefaceTextView;

public final class UploadImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final TypefaceTextView uploadImageText;

  private UploadImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cameraImage, @NonNull TypefaceTextView uploadImageText) {
    this.rootView = rootView;
    this.cameraImage = cameraImage;
    this.uploadImageText = uploadImageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the layout root; parent, if given,
    // only supplies LayoutParams unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.upload_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImageItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor and lands on the error path below.
    missingId: {
      id = R.id.cameraImage;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.uploadImageText;
      TypefaceTextView uploadImageText = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when
      // both children were found.
      return new UploadImageItemBinding((RelativeLayout) rootView, cameraImage, uploadImageText);
    }
    // For example, a missing uploadImageText leaves id as R.id.uploadImageText, so its name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
