/*
 * Binds the browse_photo_dialog layout: a RelativeLayout root, twelve plain views found by id, and
 * two included sub-layouts, each wrapped in its own UploadImageItemBinding. inflate builds the
 * layout and calls bind. bind resolves the fourteen ids in declaration order and stops at the
 * first one that is absent. For each include it first finds the include's root view and then binds
 * it. The result exposes every view and both nested bindings as public final fields, fixed for the
 * life of the object.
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

public final class BrowsePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView browsePhoto;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imageCancel1;

  @NonNull
  public final ImageView imageCancel2;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout relImage1;

  @NonNull
  public final RelativeLayout relImage2;

  @NonNull
  public final TypefaceTextView uploadDetail;

  @NonNull
  public final TypefaceTextView uploadHead;

  /**
   * Wraps the subtree found under the uploadImage1 id. It is a separate binding object, so the
   * views inside it are reached through it, not through fields of this class.
   */
  @NonNull
  public final UploadImageItemBinding uploadImage1;

  @NonNull
  public final UploadImageItemBinding uploadImage2;

  private BrowsePhotoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView browsePhoto, @NonNull View divider, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView imageCancel1, @NonNull ImageView imageCancel2,
      @NonNull ImageView imgCloseDialog, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout relImage1, @NonNull RelativeLayout relImage2,
      @NonNull TypefaceTextView uploadDetail, @NonNull TypefaceTextView uploadHead,
      @NonNull UploadImageItemBinding uploadImage1, @NonNull UploadImageItemBinding uploadImage2) {
    this.rootView = rootView;
    this.browsePhoto = browsePhoto;
    this.divider = divider;
    this.image1 = image1;
    this.image2 = image2;
    this.imageCancel1 = imageCancel1;
    this.imageCancel2 = imageCancel2;
    this.imgCloseDialog = imgCloseDialog;
    this.mainLayout = mainLayout;
    this.relImage1 = relImage1;
    this.relImage2 = relImage2;
    this.uploadDetail = uploadDetail;
    this.uploadHead = uploadHead;
    this.uploadImage1 = uploadImage1;
    this.uploadImage2 = uploadImage2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowsePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done separately, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.browse_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsePhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves it naming the missing
    // view. With main_layout and uploadHead both absent, the message names main_layout because it
    // is checked first.
    missingId: {
      id = R.id.browsePhoto;
      TypefaceTextView browsePhoto = ViewBindings.findChildViewById(rootView, id);
      if (browsePhoto == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.imageCancel1;
      ImageView imageCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel1 == null) {
        break missingId;
      }

      id = R.id.imageCancel2;
      ImageView imageCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel2 == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      // The id is spelled main_layout while the field is mainLayout, so the layout must declare
      // the underscored id.
      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.relImage1;
      RelativeLayout relImage1 = ViewBindings.findChildViewById(rootView, id);
      if (relImage1 == null) {
        break missingId;
      }

      id = R.id.relImage2;
      RelativeLayout relImage2 = ViewBindings.findChildViewById(rootView, id);
      if (relImage2 == null) {
        break missingId;
      }

      id = R.id.uploadDetail;
      TypefaceTextView uploadDetail = ViewBindings.findChildViewById(rootView, id);
      if (uploadDetail == null) {
        break missingId;
      }

      id = R.id.uploadHead;
      TypefaceTextView uploadHead = ViewBindings.findChildViewById(rootView, id);
      if (uploadHead == null) {
        break missingId;
      }

      id = R.id.uploadImage1;
      // Found as a plain View because it is the root of an included layout. Only after it is
      // confirmed present is it handed to UploadImageItemBinding.bind.
      View uploadImage1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage1 == null) {
        break missingId;
      }
      // Exceptions thrown by the nested bind are not caught here and propagate to this method's
      // caller.
      UploadImageItemBinding binduploadImage1 = UploadImageItemBinding.bind(uploadImage1);

      id = R.id.uploadImage2;
      View uploadImage2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage2 == null) {
        break missingId;
      }
      UploadImageItemBinding binduploadImage2 = UploadImageItemBinding.bind(uploadImage2);

      // The nested bindings are stored, not the raw include roots, so callers reach the included
      // views through uploadImage1 and uploadImage2.
      return new BrowsePhotoDialogBinding((RelativeLayout) rootView, browsePhoto, divider, image1,
          image2, imageCancel1, imageCancel2, imgCloseDialog, mainLayout, relImage1, relImage2,
          uploadDetail, uploadHead, binduploadImage1, binduploadImage2);
    }
    // Reached only through a break. Turns the failing id into package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
