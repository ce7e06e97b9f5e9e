/*
 * Gives typed, final references to the views of the activity_otp_verify2_fa_login layout, so
 * callers avoid repeated ID lookups. Both inflate overloads end in bind, which finds fourteen
 * required child views by ID and only then calls the private constructor, so an instance exists
 * only when all fourteen were found. Apart from these final references the object holds no state.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.customview.SelectionEndEditText;

public final class ActivityOtpVerify2FaLoginBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as LinearLayout because bind casts the given root to that
   * type before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectionEndEditText otpDigit1;

  @NonNull
  public final SelectionEndEditText otpDigit2;

  @NonNull
  public final SelectionEndEditText otpDigit3;

  @NonNull
  public final SelectionEndEditText otpDigit4;

  @NonNull
  public final RelativeLayout relativeText;

  @NonNull
  public final TextView timer;

  @NonNull
  public final Toolbar toolBarOtp;

  @NonNull
  public final TextView txtCodeEnter;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtSent;

  @NonNull
  public final TextView txtVerifyHeader;

  @NonNull
  public final TextView txtVerifyNumber;

  /**
   * Private so that bind is the only way to create an instance, which means each argument has
   * already passed its null check.
   */
  private ActivityOtpVerify2FaLoginBinding(@NonNull LinearLayout rootView,
      @NonNull SelectionEndEditText otpDigit1, @NonNull SelectionEndEditText otpDigit2,
      @NonNull SelectionEndEditText otpDigit3, @NonNull SelectionEndEditText otpDigit4,
      @NonNull RelativeLayout relativeText, @NonNull TextView timer, @NonNull Toolbar toolBarOtp,
      @NonNull TextView txtCodeEnter, @NonNull TextView txtHeading, @NonNull TextView txtNumber,
      @NonNull TextView txtResend, @NonNull TextView txtSent, @NonNull TextView txtVerifyHeader,
      @NonNull TextView txtVerifyNumber) {
    this.rootView = rootView;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.relativeText = relativeText;
    this.timer = timer;
    this.toolBarOtp = toolBarOtp;
    this.txtCodeEnter = txtCodeEnter;
    this.txtHeading = txtHeading;
    this.txtNumber = txtNumber;
    this.txtResend = txtResend;
    this.txtSent = txtSent;
    this.txtVerifyHeader = txtVerifyHeader;
    this.txtVerifyNumber = txtVerifyNumber;
  }

  /**
   * Narrows the return type of the ViewBinding method to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityOtpVerify2FaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerify2FaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root,
    // while attaching is done by hand below; with attachToRoot true the inflater would return the
    // parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_otp_verify2_fa_login, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order and stops at the first one not found. If both
   * txtResend and txtSent were absent, only txtResend would be named in the error.
   */
  @NonNull
  public static ActivityOtpVerify2FaLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // The labelled block sends every failed lookup to one error path, with id still holding the ID
    // that was not found.
    missingId: {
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

      id = R.id.relativeText;
      RelativeLayout relativeText = ViewBindings.findChildViewById(rootView, id);
      if (relativeText == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolBarOtp;
      Toolbar toolBarOtp = ViewBindings.findChildViewById(rootView, id);
      if (toolBarOtp == null) {
        break missingId;
      }

      id = R.id.txtCodeEnter;
      TextView txtCodeEnter = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeEnter == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtResend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txtSent;
      TextView txtSent = ViewBindings.findChildViewById(rootView, id);
      if (txtSent == null) {
        break missingId;
      }

      id = R.id.txtVerifyHeader;
      TextView txtVerifyHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyHeader == null) {
        break missingId;
      }

      id = R.id.txtVerifyNumber;
      TextView txtVerifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyNumber == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the layout's root
      // element to be a LinearLayout and throws ClassCastException if it is not.
      return new ActivityOtpVerify2FaLoginBinding((LinearLayout) rootView, otpDigit1, otpDigit2,
          otpDigit3, otpDigit4, relativeText, timer, toolBarOtp, txtCodeEnter, txtHeading, txtNumber,
          txtResend, txtSent, txtVerifyHeader, txtVerifyNumber);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry, so
    // a missing timer view gives a message ending in id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports a layout that does not match this binding at bind time, instead of at
    // some later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
