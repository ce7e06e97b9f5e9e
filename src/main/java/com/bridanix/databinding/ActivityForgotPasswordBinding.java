/*
 * Wraps the activity_forgot_password layout, whose top view must be a RelativeLayout, in an object
 * with typed references to its views, some of them custom typeface text and edit views. The
 * inflate methods build the tree and pass its root to bind, which callers may also use on a tree
 * inflated elsewhere. bind finds each required id under the root in field order and hands the
 * results to the private constructor. At the first id that is missing, bind stops and throws a
 * NullPointerException naming it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final TypefaceEditText edtMobileNumber;

  @NonNull
  public final EditText edtBridanixId;

  @NonNull
  public final TypefaceTextView flagText;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TypefaceTextView plus;

  @NonNull
  public final LinearLayout relOr;

  @NonNull
  public final RelativeLayout relativeMobileNo;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TypefaceTextView txtOr;

  /**
   * Stores the references only; bind is the single caller and has already null-checked every
   * looked-up view.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull View divider, @NonNull TypefaceEditText edtMobileNumber,
      @NonNull EditText edtBridanixId, @NonNull TypefaceTextView flagText,
      @NonNull ImageView imgClose, @NonNull TypefaceTextView plus, @NonNull LinearLayout relOr,
      @NonNull RelativeLayout relativeMobileNo, @NonNull RelativeLayout toolbar,
      @NonNull TypefaceTextView txtOr) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.edtMobileNumber = edtMobileNumber;
    this.edtBridanixId = edtBridanixId;
    this.flagText = flagText;
    this.imgClose = imgClose;
    this.plus = plus;
    this.relOr = relOr;
    this.relativeMobileNo = relativeMobileNo;
    this.toolbar = toolbar;
    this.txtOr = txtOr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachment off, so the returned view is the layout's own root that bind
   * expects; attaching is done by addView, which needs parent to be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field refers to the root, so unlike lookups by id, the root's type is checked only at the
   * final cast.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below while id still holds the missing id; for example,
    // if btnSubmit is absent, no other lookup runs and the message names btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      TypefaceEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtBridanixId;
      EditText edtBridanixId = ViewBindings.findChildViewById(rootView, id);
      if (edtBridanixId == null) {
        break missingId;
      }

      id = R.id.flagText;
      TypefaceTextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.plus;
      TypefaceTextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.relOr;
      LinearLayout relOr = ViewBindings.findChildViewById(rootView, id);
      if (relOr == null) {
        break missingId;
      }

      id = R.id.relativeMobileNo;
      RelativeLayout relativeMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (relativeMobileNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtOr;
      TypefaceTextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      // Reached only after every lookup found its view; a root that is not a RelativeLayout fails
      // here with ClassCastException, and only after all the lookups have passed.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnSubmit, divider,
          edtMobileNumber, edtBridanixId, flagText, imgClose, plus, relOr, relativeMobileNo,
          toolbar, txtOr);
    }
    // Resolves the id to its resource name through the root's Resources, so the error names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
