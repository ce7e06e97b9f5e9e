/*
 * Gives typed access to the views of the activity_feedbackdilogeacto layout, a LinearLayout root
 * whose views include five TextInputLayout wrappers, five TypefaceEditText fields, two images and
 * four TypefaceTextView texts. Both inflate methods end in bind. bind finds each child by id in
 * field-name order and builds the binding through the private constructor only when none is
 * missing. A missing view makes bind throw a NullPointerException that names its resource id. The
 * root is reachable both through getRoot and through the public field main.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

public final class ActivityFeedbackdilogeactoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout codeWrapper;

  @NonNull
  public final TextInputLayout commentWrapper;

  @NonNull
  public final TypefaceEditText etCode;

  @NonNull
  public final TypefaceEditText etComment;

  @NonNull
  public final TypefaceEditText etMail;

  @NonNull
  public final TypefaceEditText etName;

  @NonNull
  public final TypefaceEditText etPhone;

  @NonNull
  public final ImageView imgCancelPhoto;

  @NonNull
  public final ImageView imgCloseDialog;

  /**
   * A LinearLayout found by id somewhere under the root; it is not the root itself, which is main.
   */
  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextInputLayout mailWrapper;

  /**
   * Filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextInputLayout nameWrapper;

  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final TextInputLayout phoneWrapper;

  @NonNull
  public final RelativeLayout relImageTxt;

  @NonNull
  public final TypefaceTextView txtHeadingText;

  @NonNull
  public final TypefaceTextView txtImage;

  @NonNull
  public final TypefaceTextView txtSubmit;

  @NonNull
  public final TypefaceTextView txtUploadPic;

  /**
   * Called only from bind, once all nineteen id lookups have produced a view; it stores each
   * argument in the field of the same name.
   */
  private ActivityFeedbackdilogeactoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout codeWrapper, @NonNull TextInputLayout commentWrapper,
      @NonNull TypefaceEditText etCode, @NonNull TypefaceEditText etComment,
      @NonNull TypefaceEditText etMail, @NonNull TypefaceEditText etName,
      @NonNull TypefaceEditText etPhone, @NonNull ImageView imgCancelPhoto,
      @NonNull ImageView imgCloseDialog, @NonNull LinearLayout linearMain,
      @NonNull TextInputLayout mailWrapper, @NonNull LinearLayout main,
      @NonNull TextInputLayout nameWrapper, @NonNull NestedScrollView nestedMain,
      @NonNull TextInputLayout phoneWrapper, @NonNull RelativeLayout relImageTxt,
      @NonNull TypefaceTextView txtHeadingText, @NonNull TypefaceTextView txtImage,
      @NonNull TypefaceTextView txtSubmit, @NonNull TypefaceTextView txtUploadPic) {
    this.rootView = rootView;
    this.codeWrapper = codeWrapper;
    this.commentWrapper = commentWrapper;
    this.etCode = etCode;
    this.etComment = etComment;
    this.etMail = etMail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imgCancelPhoto = imgCancelPhoto;
    this.imgCloseDialog = imgCloseDialog;
    this.linearMain = linearMain;
    this.mailWrapper = mailWrapper;
    this.main = main;
    this.nameWrapper = nameWrapper;
    this.nestedMain = nestedMain;
    this.phoneWrapper = phoneWrapper;
    this.relImageTxt = relImageTxt;
    this.txtHeadingText = txtHeadingText;
    this.txtImage = txtImage;
    this.txtSubmit = txtSubmit;
    this.txtUploadPic = txtUploadPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackdilogeactoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout_ attributes on the root have no
    // container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackdilogeactoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because inflating with attach set returns
    // the parent, while bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_feedbackdilogeacto, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, and then needs a non-null parent to
      // call addView on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackdilogeactoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id lives outside the labeled block so that its last value, the id that failed, is still
    // readable after a break.
    missingId: {
      id = R.id.codeWrapper;
      // Each lookup that returns null breaks out immediately, so when several views are missing,
      // the error names the first in field-name order (codeWrapper before commentWrapper, and so
      // on).
      TextInputLayout codeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (codeWrapper == null) {
        break missingId;
      }

      id = R.id.commentWrapper;
      TextInputLayout commentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (commentWrapper == null) {
        break missingId;
      }

      id = R.id.etCode;
      TypefaceEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etComment;
      TypefaceEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etMail;
      TypefaceEditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etName;
      TypefaceEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TypefaceEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imgCancelPhoto;
      ImageView imgCancelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelPhoto == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.linearMain;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.mailWrapper;
      TextInputLayout mailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mailWrapper == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it cannot fail as a missing view; a root of another type
      // throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nameWrapper;
      TextInputLayout nameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nameWrapper == null) {
        break missingId;
      }

      id = R.id.nestedMain;
      NestedScrollView nestedMain = ViewBindings.findChildViewById(rootView, id);
      if (nestedMain == null) {
        break missingId;
      }

      id = R.id.phoneWrapper;
      TextInputLayout phoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapper == null) {
        break missingId;
      }

      id = R.id.relImageTxt;
      RelativeLayout relImageTxt = ViewBindings.findChildViewById(rootView, id);
      if (relImageTxt == null) {
        break missingId;
      }

      id = R.id.txtHeadingText;
      TypefaceTextView txtHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingText == null) {
        break missingId;
      }

      id = R.id.txtImage;
      TypefaceTextView txtImage = ViewBindings.findChildViewById(rootView, id);
      if (txtImage == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TypefaceTextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtUploadPic;
      TypefaceTextView txtUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPic == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again for the rootView field; the same object is also
      // passed as main, so both fields refer to one view.
      return new ActivityFeedbackdilogeactoBinding((LinearLayout) rootView, codeWrapper,
          commentWrapper, etCode, etComment, etMail, etName, etPhone, imgCancelPhoto,
          imgCloseDialog, linearMain, mailWrapper, main, nameWrapper, nestedMain, phoneWrapper,
          relImageTxt, txtHeadingText, txtImage, txtSubmit, txtUploadPic);
    }
    // getResourceName turns the id into package:type/entry form, for example
    // "com.bridanix:id/etPhone".
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break. The thrown type is NullPointerException, not a
    // dedicated exception, which is what callers must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
