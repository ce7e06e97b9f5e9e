/*
 * Binds the verifiy_otp tree, a LinearLayout root, and exposes eighteen child views. These are a
 * back ImageView, six SelectionEndEditText digit fields, a RelativeLayout, an androidx Toolbar and
 * nine TextViews. Both inflate overloads route through bind, which resolves every child by ID in
 * declaration order. On the first ID not found it throws NullPointerException carrying that ID's
 * resource name, so a returned binding always has all eighteen fields set.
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

public final class VerifiyOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * otpDigit1 through otpDigit6 are six separate fields rather than an array. Code that walks the
   * digits must name each one, and the numbering is the only order the binding gives them.
   */
  @NonNull
  public final SelectionEndEditText otpDigit1;

  @NonNull
  public final SelectionEndEditText otpDigit2;

  @NonNull
  public final SelectionEndEditText otpDigit3;

  @NonNull
  public final SelectionEndEditText otpDigit4;

  @NonNull
  public final SelectionEndEditText otpDigit5;

  @NonNull
  public final SelectionEndEditText otpDigit6;

  @NonNull
  public final RelativeLayout relativeText;

  @NonNull
  public final TextView timer;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view under this ID
   * must be of that class or the lookup's cast fails.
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

  @NonNull
  public final TextView txtWrongNumber;

  private VerifiyOtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull SelectionEndEditText otpDigit1, @NonNull SelectionEndEditText otpDigit2,
      @NonNull SelectionEndEditText otpDigit3, @NonNull SelectionEndEditText otpDigit4,
      @NonNull SelectionEndEditText otpDigit5, @NonNull SelectionEndEditText otpDigit6,
      @NonNull RelativeLayout relativeText, @NonNull TextView timer,
      @NonNull Toolbar toolBarVerifyOtp, @NonNull TextView txtCodeEnter, @NonNull TextView txtNumber,
      @NonNull TextView txtResend, @NonNull TextView txtSent, @NonNull TextView txtVerifyHeader,
      @NonNull TextView txtVerifyHeading, @NonNull TextView txtVerifyNumber,
      @NonNull TextView txtWrongNumber) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.otpDigit5 = otpDigit5;
    this.otpDigit6 = otpDigit6;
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
    this.txtWrongNumber = txtWrongNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifiyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifiyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is the layout root itself. It is added to
    // parent only when attachToParent is true, which needs parent non-null.
    View root = inflater.inflate(R.layout.verifiy_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifiyOtpBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below breaks to the same error path. id is set just before each search so the
    // message can say which one failed.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The six digit fields are checked in numeric order. If, say, digits 3 and 5 are both
      // missing, only otpDigit3 is reported.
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

      id = R.id.otpDigit5;
      SelectionEndEditText otpDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit5 == null) {
        break missingId;
      }

      id = R.id.otpDigit6;
      SelectionEndEditText otpDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit6 == null) {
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
      // The generic lookup casts the found view to the androidx Toolbar. A view of another class
      // under this ID throws ClassCastException instead of the missing-view error.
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

      id = R.id.txtWrongNumber;
      TextView txtWrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongNumber == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type. Reordering them compiles but
      // would bind fields to the wrong views, so this list must follow the constructor's parameter
      // order.
      return new VerifiyOtpBinding((LinearLayout) rootView, imgBack, otpDigit1, otpDigit2,
          otpDigit3, otpDigit4, otpDigit5, otpDigit6, relativeText, timer, toolBarVerifyOtp,
          txtCodeEnter, txtNumber, txtResend, txtSent, txtVerifyHeader, txtVerifyHeading,
          txtVerifyNumber, txtWrongNumber);
    }
    // For example, if only txtResend is absent, id is R.id.txtResend when the block exits, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
