/*
 * Binds the photo_dialog_layout layout to typed fields. Its RelativeLayout root holds two divider
 * views, a close image, a LinearLayout and three TypefaceTextView labels. inflate creates the tree
 * and calls bind, which finds the seven children by id in declaration order before the private
 * constructor stores them. Any missing id stops bind with an exception that names it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class PhotoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both dividers are typed as View, so views of any class under their ids pass the lookups.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout lnrUpload;

  /**
   * bind assigns the lookup result to this type, so the view under this id must be a
   * TypefaceTextView or a subclass.
   */
  @NonNull
  public final TypefaceTextView txtCamera;

  @NonNull
  public final TypefaceTextView txtChoosePhoto;

  @NonNull
  public final TypefaceTextView txtPhotoHeader;

  /**
   * Private so that only bind, which has already rejected nulls, can construct an instance.
   */
  private PhotoDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView1,
      @NonNull View dividerView2, @NonNull ImageView imgCloseDialog,
      @NonNull LinearLayout lnrUpload, @NonNull TypefaceTextView txtCamera,
      @NonNull TypefaceTextView txtChoosePhoto, @NonNull TypefaceTextView txtPhotoHeader) {
    this.rootView = rootView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.imgCloseDialog = imgCloseDialog;
    this.lnrUpload = lnrUpload;
    this.txtCamera = txtCamera;
    this.txtChoosePhoto = txtChoosePhoto;
    this.txtPhotoHeader = txtPhotoHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds getRoot to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while returning the
    // layout root itself.
    View root = inflater.inflate(R.layout.photo_dialog_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup that returns null exits this labeled block with id naming the absent view.
    missingId: {
      id = R.id.dividerView1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.dividerView2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.lnrUpload;
      LinearLayout lnrUpload = ViewBindings.findChildViewById(rootView, id);
      if (lnrUpload == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      TypefaceTextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txtChoosePhoto;
      TypefaceTextView txtChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtChoosePhoto == null) {
        break missingId;
      }

      id = R.id.txtPhotoHeader;
      TypefaceTextView txtPhotoHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException after
      // every child lookup has passed.
      return new PhotoDialogLayoutBinding((RelativeLayout) rootView, dividerView1, dividerView2,
          imgCloseDialog, lnrUpload, txtCamera, txtChoosePhoto, txtPhotoHeader);
    }
    // For example, if dividerView2 is absent, id still holds R.id.dividerView2, so the message
    // ends in id/dividerView2 and none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
