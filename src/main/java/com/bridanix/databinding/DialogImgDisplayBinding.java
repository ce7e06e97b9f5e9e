/*
 * Gives typed access to the dialog_img_display views: two image buttons, header texts, an image, a
 * toolbar and a retake text. The inflate methods create the tree and delegate to bind, which
 * checks the children in a fixed order. bind also uses the root itself as headerLayout. The first
 * absent id stops the search and raises a NullPointerException naming it, so a returned binding
 * has every view present.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

/**
 * DialogImgDisplayBinding.class
 *
 * This class is used as view binding class for  dialog_img_display
 */
public final class DialogImgDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final ImageView buttonSelect;

  /**
   * Refers to the same object as rootView, because bind assigns the root here rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgDisplay;

  /**
   * Declared as the androidx appcompat Toolbar, so the view under this id must be that class; a
   * toolbar of another class fails with ClassCastException in bind.
   */
  @NonNull
  public final Toolbar relativeChatHeader;

  @NonNull
  public final TextView retakechat;

  private DialogImgDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull ImageView buttonSelect,
      @NonNull RelativeLayout headerLayout, @NonNull TextView headerText,
      @NonNull ImageView imgDisplay, @NonNull Toolbar relativeChatHeader,
      @NonNull TextView retakechat) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSelect = buttonSelect;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.imgDisplay = imgDisplay;
    this.relativeChatHeader = relativeChatHeader;
    this.retakechat = retakechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; attachment is done below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_img_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id first, so a break leaves id naming the absent view; for example,
      // a missing imgDisplay reports R.id.imgDisplay.
      id = R.id.buttonCancel;
      ImageView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSelect;
      ImageView buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      // The root layout itself is headerLayout
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      // id is updated again here, after headerLayout, which took no lookup and so left id at
      // R.id.buttonSelect.
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imgDisplay;
      ImageView imgDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imgDisplay == null) {
        break missingId;
      }

      id = R.id.relativeChatHeader;
      Toolbar relativeChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeChatHeader == null) {
        break missingId;
      }

      id = R.id.retakechat;
      TextView retakechat = ViewBindings.findChildViewById(rootView, id);
      if (retakechat == null) {
        break missingId;
      }

      // Reached only when every required child was found; headerLayout and the first argument are
      // the same root object.
      return new DialogImgDisplayBinding((RelativeLayout) rootView, buttonCancel, buttonSelect,
          headerLayout, headerText, imgDisplay, relativeChatHeader, retakechat);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
