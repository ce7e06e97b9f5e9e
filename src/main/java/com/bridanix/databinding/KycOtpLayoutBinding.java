/*
 * Wraps the kyc_otp_layout view tree in an object whose final fields hold its sixteen named child
 * views plus the root LinearLayout, so callers reach those views without repeated lookups. Either
 * inflate overload turns the layout resource into views and hands the root to bind, and bind can
 * also be called directly on a root that already exists. bind looks each child up by id in a fixed
 * order. It then either builds the instance through the private constructor or throws an exception
 * naming the first id it could not find.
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
import com.bridanix.customview.SelectionEndEditText;
import com.bridanix.customview.TypefaceEditText;

public final class KycOtpLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower LinearLayout
   * type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceEditText editOtpCode;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final RelativeLayout linearKycOtp;

  @NonNull
  public final LinearLayout lnrOtp;

  @NonNull
  public final LinearLayout lnrTimer;

  @NonNull
  public final SelectionEndEditText otpDigit1;

  @NonNull
  public final SelectionEndEditText otpDigit2;

  @NonNull
  public final SelectionEndEditText otpDigit3;

  @NonNull
  public final SelectionEndEditText otpDigit4;

  @NonNull
  public final TypefaceTextView txtEntrCode;

  @NonNull
  public final TypefaceTextView txtOtpHeading;

  @NonNull
  public final TypefaceTextView txtOtpSent;

  @NonNull
  public final TypefaceTextView txtOtpText;

  @NonNull
  public final TypefaceTextView txtResendOtp;

  @NonNull
  public final TypefaceTextView txtTimer;

  @NonNull
  public final TypefaceTextView txtWrng;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate; the
   * constructor stores its arguments as given and checks nothing itself.
   */
  private KycOtpLayoutBinding(@NonNull LinearLayout rootView, @NonNull TypefaceEditText editOtpCode,
      @NonNull ImageView imgCloseDialog, @NonNull RelativeLayout linearKycOtp,
      @NonNull LinearLayout lnrOtp, @NonNull LinearLayout lnrTimer,
      @NonNull SelectionEndEditText otpDigit1, @NonNull SelectionEndEditText otpDigit2,
      @NonNull SelectionEndEditText otpDigit3, @NonNull SelectionEndEditText otpDigit4,
      @NonNull TypefaceTextView txtEntrCode, @NonNull TypefaceTextView txtOtpHeading,
      @NonNull TypefaceTextView txtOtpSent, @NonNull TypefaceTextView txtOtpText,
      @NonNull TypefaceTextView txtResendOtp, @NonNull TypefaceTextView txtTimer,
      @NonNull TypefaceTextView txtWrng) {
    this.rootView = rootView;
    this.editOtpCode = editOtpCode;
    this.imgCloseDialog = imgCloseDialog;
    this.linearKycOtp = linearKycOtp;
    this.lnrOtp = lnrOtp;
    this.lnrTimer = lnrTimer;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.txtEntrCode = txtEntrCode;
    this.txtOtpHeading = txtOtpHeading;
    this.txtOtpSent = txtOtpSent;
    this.txtOtpText = txtOtpText;
    this.txtResendOtp = txtResendOtp;
    this.txtTimer = txtTimer;
    this.txtWrng = txtWrng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycOtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so there is no container to build the root's layout params from until some
    // later code attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, and a given parent is used only
    // to build the root's layout params. Inflating with attach set would return the parent instead
    // of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.kyc_otp_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycOtpLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The block's normal path returns from inside it, so the lines after the block run only after
    // a break. At that point id holds the first missing view's id, and the lookups after that one
    // are never made.
    missingId: {
      id = R.id.editOtpCode;
      TypefaceEditText editOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (editOtpCode == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.linearKycOtp;
      RelativeLayout linearKycOtp = ViewBindings.findChildViewById(rootView, id);
      if (linearKycOtp == null) {
        break missingId;
      }

      id = R.id.lnrOtp;
      LinearLayout lnrOtp = ViewBindings.findChildViewById(rootView, id);
      if (lnrOtp == null) {
        break missingId;
      }

      id = R.id.lnrTimer;
      LinearLayout lnrTimer = ViewBindings.findChildViewById(rootView, id);
      if (lnrTimer == null) {
        break missingId;
      }

      id = R.id.otpDigit1;
      SelectionEndEditText otpDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit1 == null) {
        break missingId;
      }

      id = R.id.otpDigit2;
      SelectionEndEditText otpDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit2 == null) {
        break missingId;
      }

      id = R.id.otpDigit3;
      SelectionEndEditText otpDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit3 == null) {
        break missingId;
      }

      id = R.id.otpDigit4;
      SelectionEndEditText otpDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit4 == null) {
        break missingId;
      }

      id = R.id.txtEntrCode;
      TypefaceTextView txtEntrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtEntrCode == null) {
        break missingId;
      }

      id = R.id.txtOtpHeading;
      TypefaceTextView txtOtpHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpHeading == null) {
        break missingId;
      }

      id = R.id.txtOtpSent;
      TypefaceTextView txtOtpSent = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpSent == null) {
        break missingId;
      }

      id = R.id.txtOtpText;
      TypefaceTextView txtOtpText = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpText == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      TypefaceTextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TypefaceTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtWrng;
      TypefaceTextView txtWrng = ViewBindings.findChildViewById(rootView, id);
      if (txtWrng == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, even after all lookups succeeded.
      return new KycOtpLayoutBinding((LinearLayout) rootView, editOtpCode, imgCloseDialog,
          linearKycOtp, lnrOtp, lnrTimer, otpDigit1, otpDigit2, otpDigit3, otpDigit4, txtEntrCode,
          txtOtpHeading, txtOtpSent, txtOtpText, txtResendOtp, txtTimer, txtWrng);
    }
    // Example: if every view but txtWrng is found, id is R.id.txtWrng and the message ends with
    // its full resource name of the form package:id/txtWrng. getResourceName itself throws
    // Resources.NotFoundException for an id the resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
