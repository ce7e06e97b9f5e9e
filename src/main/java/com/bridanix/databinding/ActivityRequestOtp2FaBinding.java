/*
 * Binds the layout R.layout.activity_request_otp2_fa to typed references for its views. Either
 * inflate overload builds the view tree and hands its root to bind, or a caller passes an already
 * inflated root straight to bind. bind looks up ten child views by id in a fixed order and calls
 * the private constructor only when all of them are found, so every public field of a returned
 * instance is non-null. The first id that cannot be found stops the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityRequestOtp2FaBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever root it receives to LinearLayout, so a root of another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final View divider;

  @NonNull
  public final TypefaceEditText edtMobileNumber;

  @NonNull
  public final TypefaceTextView flagText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TypefaceTextView plus;

  @NonNull
  public final RelativeLayout relativeMobileNo;

  @NonNull
  public final RelativeLayout rlborder;

  @NonNull
  public final TypefaceTextView txtAuthentication;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityRequestOtp2FaBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull View divider, @NonNull TypefaceEditText edtMobileNumber,
      @NonNull TypefaceTextView flagText, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imgBack, @NonNull TypefaceTextView plus,
      @NonNull RelativeLayout relativeMobileNo, @NonNull RelativeLayout rlborder,
      @NonNull TypefaceTextView txtAuthentication) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.divider = divider;
    this.edtMobileNumber = edtMobileNumber;
    this.flagText = flagText;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.plus = plus;
    this.relativeMobileNo = relativeMobileNo;
    this.rlborder = rlborder;
    this.txtAuthentication = txtAuthentication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestOtp2FaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestOtp2FaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and the root is added by hand below, so the view passed to bind is always the layout root
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_request_otp2_fa, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestOtp2FaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return at the end of this labeled block is reached only when all ten lookups succeed.
    // Any break skips it and falls through to the throw below.
    missingId: {
      id = R.id.btn_send;
      // findChildViewById searches the views below rootView and yields null when none carries the
      // id.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.flagText;
      TypefaceTextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.plus;
      TypefaceTextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.relativeMobileNo;
      RelativeLayout relativeMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (relativeMobileNo == null) {
        break missingId;
      }

      id = R.id.rlborder;
      RelativeLayout rlborder = ViewBindings.findChildViewById(rootView, id);
      if (rlborder == null) {
        break missingId;
      }

      id = R.id.txtAuthentication;
      TypefaceTextView txtAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthentication == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityRequestOtp2FaBinding((LinearLayout) rootView, btnSend, divider,
          edtMobileNumber, flagText, headerLayout, imgBack, plus, relativeMobileNo, rlborder,
          txtAuthentication);
    }
    // id still holds the lookup that failed. For example, if both divider and plus are absent,
    // divider is checked first, so its name is reported. getResourceName returns it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
