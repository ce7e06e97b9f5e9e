/*
 * Holds typed references to the views of the account_delete_request_dialog layout, so callers
 * reach its text fields, wrappers, close image and action texts without searching by id. Both
 * inflate overloads funnel into bind, which looks up every required view under the root and passes
 * them to the private constructor. The fields are final, so a binding stays fixed to one inflated
 * view tree. If any view is absent, bind throws before an instance exists, so a returned binding
 * never has a null field.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

public final class AccountDeleteRequestDialogBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the supplied view to LinearLayout, so
   * a layout whose root is another type fails there with ClassCastException.
   */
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
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextInputLayout mailWrapper;

  @NonNull
  public final TextInputLayout nameWrapper;

  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final TextInputLayout phoneWrapper;

  @NonNull
  public final TypefaceTextView txtHeadingText;

  @NonNull
  public final TypefaceTextView txtSubmit;

  @NonNull
  public final TypefaceTextView txtUploadPic;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private AccountDeleteRequestDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout codeWrapper, @NonNull TextInputLayout commentWrapper,
      @NonNull TypefaceEditText etCode, @NonNull TypefaceEditText etComment,
      @NonNull TypefaceEditText etMail, @NonNull TypefaceEditText etName,
      @NonNull TypefaceEditText etPhone, @NonNull ImageView imgCloseDialog,
      @NonNull LinearLayout linearMain, @NonNull TextInputLayout mailWrapper,
      @NonNull TextInputLayout nameWrapper, @NonNull NestedScrollView nestedMain,
      @NonNull TextInputLayout phoneWrapper, @NonNull TypefaceTextView txtHeadingText,
      @NonNull TypefaceTextView txtSubmit, @NonNull TypefaceTextView txtUploadPic) {
    this.rootView = rootView;
    this.codeWrapper = codeWrapper;
    this.commentWrapper = commentWrapper;
    this.etCode = etCode;
    this.etComment = etComment;
    this.etMail = etMail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imgCloseDialog = imgCloseDialog;
    this.linearMain = linearMain;
    this.mailWrapper = mailWrapper;
    this.nameWrapper = nameWrapper;
    this.nestedMain = nestedMain;
    this.phoneWrapper = phoneWrapper;
    this.txtHeadingText = txtHeadingText;
    this.txtSubmit = txtSubmit;
    this.txtUploadPic = txtUploadPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDeleteRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDeleteRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true the root is added by hand
    // below, so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.account_delete_request_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place views are resolved, so both inflate paths get the same missing-view
    // check.
    return bind(root);
  }

  @NonNull
  public static AccountDeleteRequestDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw, with
    // id still holding the failed id. For example, if etMail is absent, id is R.id.etMail and the
    // later lookups never run. Lookups run in alphabetical field-name order, so the first missing
    // view in that order is the one reported.
    missingId: {
      id = R.id.codeWrapper;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup.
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

      id = R.id.txtHeadingText;
      TypefaceTextView txtHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingText == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast needs the layout's top view to
      // be a LinearLayout.
      return new AccountDeleteRequestDialogBinding((LinearLayout) rootView, codeWrapper,
          commentWrapper, etCode, etComment, etMail, etName, etPhone, imgCloseDialog, linearMain,
          mailWrapper, nameWrapper, nestedMain, phoneWrapper, txtHeadingText, txtSubmit,
          txtUploadPic);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view rather
    // than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised for the layout mismatch, so callers see the missing view at
    // bind time instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
