/*
 * Binds the activity_otp_verify_for2_fa layout to an immutable holder with one public final field
 * per required view, fifteen in all. Calls flow from inflate, which creates the view tree from the
 * layout, into bind, which finds each child by ID and only then builds the holder through its
 * private constructor. A missing view stops the process with an exception naming its ID, so
 * callers never receive a holder with null fields. Nothing beyond the view references is stored.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityOtpVerifyFor2FaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot and typed as LinearLayout because
   * bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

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

  /**
   * This layout's toolbar uses the ID toolBarVerifyOtp, so bind looks it up under that ID rather
   * than toolBarOtp.
   */
  @NonNull
  public final Toolbar toolBarVerifyOtp;

  @NonNull
  public final TextView txtCodeEnter;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtSent;

  @NonNull
  public final TextView txtVerifyHeader;

  @NonNull
  public final TextView txtVerifyHeading;

  @NonNull
  public final TextView txtVerifyNumber;

  /**
   * Private, so instances come only from bind, whose null checks let every parameter and field be
   * declared NonNull.
   */
  private ActivityOtpVerifyFor2FaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull SelectionEndEditText otpDigit1,
      @NonNull SelectionEndEditText otpDigit2, @NonNull SelectionEndEditText otpDigit3,
      @NonNull SelectionEndEditText otpDigit4, @NonNull RelativeLayout relativeText,
      @NonNull TextView timer, @NonNull Toolbar toolBarVerifyOtp, @NonNull TextView txtCodeEnter,
      @NonNull TextView txtNumber, @NonNull TextView txtResend, @NonNull TextView txtSent,
      @NonNull TextView txtVerifyHeader, @NonNull TextView txtVerifyHeading,
      @NonNull TextView txtVerifyNumber) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.relativeText = relativeText;
    this.timer = timer;
    this.toolBarVerifyOtp = toolBarVerifyOtp;
    this.txtCodeEnter = txtCodeEnter;
    this.txtNumber = txtNumber;
    this.txtResend = txtResend;
    this.txtSent = txtSent;
    this.txtVerifyHeader = txtVerifyHeader;
    this.txtVerifyHeading = txtVerifyHeading;
    this.txtVerifyNumber = txtVerifyNumber;
  }

  /**
   * Overrides the ViewBinding contract with the more specific LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the longer overload with a null parent and attachToParent false; the caller
   * must attach getRoot() to the view hierarchy.
   */
  @NonNull
  public static ActivityOtpVerifyFor2FaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerifyFor2FaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root that bind
    // expects. The parent still supplies layout params when it is not null.
    View root = inflater.inflate(R.layout.activity_otp_verify_for2_fa, parent, false);
    // attachToParent true is valid only with a non-null parent, because addView is then called on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the fifteen required views in the order listed, starting with imgBack. The first
   * missing one ends the search, so if imgBack and timer were both absent, only imgBack would
   * appear in the error.
   */
  @NonNull
  public static ActivityOtpVerifyFor2FaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Each failed null check breaks out of this labelled block. Because id was set just before
    // each lookup, the code after the block knows which view failed.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.toolBarVerifyOtp;
      Toolbar toolBarVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (toolBarVerifyOtp == null) {
        break missingId;
      }

      id = R.id.txtCodeEnter;
      TextView txtCodeEnter = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeEnter == null) {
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

      id = R.id.txtVerifyHeading;
      TextView txtVerifyHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyHeading == null) {
        break missingId;
      }

      id = R.id.txtVerifyNumber;
      TextView txtVerifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyNumber == null) {
        break missingId;
      }

      // Reached only if all fifteen views were found. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new ActivityOtpVerifyFor2FaBinding((LinearLayout) rootView, imgBack, otpDigit1,
          otpDigit2, otpDigit3, otpDigit4, relativeText, timer, toolBarVerifyOtp, txtCodeEnter,
          txtNumber, txtResend, txtSent, txtVerifyHeader, txtVerifyHeading, txtVerifyNumber);
    }
    // Resolves the failing ID to a name such as one ending in id/txtVerifyHeading, which is
    // clearer in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with an unchecked exception, making a layout that no longer matches this
    // binding visible right away.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
