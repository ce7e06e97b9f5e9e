/*
 * Holds typed references to the views of the feed_back_dialog layout so callers can reach each
 * input, image and text view without repeated id lookups. Both inflate overloads inflate the
 * layout and hand its root to bind. Bind searches the root's descendants for each id in a fixed
 * order and throws a NullPointerException naming the first one absent. Otherwise it passes every
 * view to the private constructor. An instance keeps only these references and never reads or sets
 * view content.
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

/**
 * The constructor is private, so instances come only from bind or the inflate methods that call
 * it. Every public field is final and set once there, so a binding always points at the same view
 * objects.
 */
public final class FeedBackDialogBinding implements ViewBinding {
  /**
   * Bind casts the root to LinearLayout only at the constructor call, after all child lookups
   * succeed, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is matched to the R.id of the same name in bind. The field type is the
   * type requested from findChildViewById, so an id that points at a different view class throws
   * ClassCastException at that lookup.
   */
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
   * This is a descendant found by id, not the root, even though both are LinearLayouts; getRoot
   * returns rootView, never this field.
   */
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
   * The argument order in bind must match this parameter list position by position. Many
   * parameters share a type, such as the five TypefaceEditText views, so a swap would still
   * compile and wire the wrong view to a field.
   */
  private FeedBackDialogBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout codeWrapper,
      @NonNull TextInputLayout commentWrapper, @NonNull TypefaceEditText etCode,
      @NonNull TypefaceEditText etComment, @NonNull TypefaceEditText etMail,
      @NonNull TypefaceEditText etName, @NonNull TypefaceEditText etPhone,
      @NonNull ImageView imgCancelPhoto, @NonNull ImageView imgCloseDialog,
      @NonNull LinearLayout linearMain, @NonNull TextInputLayout mailWrapper,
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
    // This is the same object passed to bind, the outermost view that callers attach or display;
    // every other field lives inside it.
    return rootView;
  }

  @NonNull
  public static FeedBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes from the XML are not turned
    // into LayoutParams; use the three-argument overload with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, because inflating with attach set to true returns
    // the parent instead of the new root, and bind needs the root. The parent is still passed so
    // the inflater builds LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.feed_back_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Bind runs after the root is added, so a missing-view exception leaves the new root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FeedBackDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    // Ids are checked in the order below, so if both etCode and etPhone are absent, the message
    // names etCode because it is checked earlier.
    missingId: {
      id = R.id.codeWrapper;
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

      // This line is reached only when all 19 lookups returned a view.
      return new FeedBackDialogBinding((LinearLayout) rootView, codeWrapper, commentWrapper, etCode,
          etComment, etMail, etName, etPhone, imgCancelPhoto, imgCloseDialog, linearMain,
          mailWrapper, nameWrapper, nestedMain, phoneWrapper, relImageTxt, txtHeadingText, txtImage,
          txtSubmit, txtUploadPic);
    }
    // Id still holds the value set just before the failed lookup, and getResourceName expands it
    // to the full package:type/entry name, for example one ending in id/etCode.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a binding with absent views, so
    // callers need no null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
