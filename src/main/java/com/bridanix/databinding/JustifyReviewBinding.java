/*
 * Binds the justify_review layout, a RelativeLayout root with nine required children: five
 * TypefaceTextViews, two ImageViews, a TypefaceEditText and a LinearLayout. inflate builds the
 * tree without attaching it, optionally adds it to a parent, and passes it to bind. bind resolves
 * every child before the constructor stores them as final fields, so a returned binding never
 * holds a null view.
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
import com.bridanix.customview.TypefaceEditText;

public final class JustifyReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView buttonJustify;

  @NonNull
  public final TypefaceTextView buttonUpload;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final TypefaceEditText justifyContent;

  @NonNull
  public final TypefaceTextView justifyError;

  @NonNull
  public final TypefaceTextView justifyHeader;

  @NonNull
  public final TypefaceTextView justifyImageTxt;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private JustifyReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView buttonJustify, @NonNull TypefaceTextView buttonUpload,
      @NonNull ImageView imgCancel, @NonNull ImageView imgCloseDialog,
      @NonNull TypefaceEditText justifyContent, @NonNull TypefaceTextView justifyError,
      @NonNull TypefaceTextView justifyHeader, @NonNull TypefaceTextView justifyImageTxt,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.buttonJustify = buttonJustify;
    this.buttonUpload = buttonUpload;
    this.imgCancel = imgCancel;
    this.imgCloseDialog = imgCloseDialog;
    this.justifyContent = justifyContent;
    this.justifyError = justifyError;
    this.justifyHeader = justifyHeader;
    this.justifyImageTxt = justifyImageTxt;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JustifyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JustifyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than passed to the inflater.
    // This way bind always receives the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.justify_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JustifyReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out, id
    // names that view. For example, if imgCancel and justifyError were both absent, the break at
    // imgCancel leaves id at R.id.imgCancel and only that name is reported.
    missingId: {
      id = R.id.buttonJustify;
      TypefaceTextView buttonJustify = ViewBindings.findChildViewById(rootView, id);
      if (buttonJustify == null) {
        break missingId;
      }

      id = R.id.buttonUpload;
      TypefaceTextView buttonUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.justifyContent;
      TypefaceEditText justifyContent = ViewBindings.findChildViewById(rootView, id);
      if (justifyContent == null) {
        break missingId;
      }

      id = R.id.justifyError;
      TypefaceTextView justifyError = ViewBindings.findChildViewById(rootView, id);
      if (justifyError == null) {
        break missingId;
      }

      // The field is justifyHeader but the ID searched is justify_header. Only the layout's ID
      // governs this match, so renaming that ID must be mirrored here.
      id = R.id.justify_header;
      TypefaceTextView justifyHeader = ViewBindings.findChildViewById(rootView, id);
      if (justifyHeader == null) {
        break missingId;
      }

      id = R.id.justifyImageTxt;
      TypefaceTextView justifyImageTxt = ViewBindings.findChildViewById(rootView, id);
      if (justifyImageTxt == null) {
        break missingId;
      }

      // Likewise the LinearLayout is found under main_layout, not under its field name.
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      return new JustifyReviewBinding((RelativeLayout) rootView, buttonJustify, buttonUpload,
          imgCancel, imgCloseDialog, justifyContent, justifyError, justifyHeader, justifyImageTxt,
          mainLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. The
    // failure is raised as a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
