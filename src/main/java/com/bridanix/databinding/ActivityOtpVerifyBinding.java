/*
 * Wraps the activity_otp_verify layout in an object whose public final fields point straight at
 * its fifteen required views. Control goes from the one-argument inflate to the three-argument
 * inflate, then to bind, which resolves every view by ID before calling the private constructor. A
 * failed lookup ends in an exception, so no partly filled binding is ever returned. The instance
 * is immutable once built and shares no state with other bindings.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

public final class ActivityOtpVerifyBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; it is the same view object handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  /**
   * Declared only as View, so widget-specific methods are not available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TypefaceEditText editMobile;

  @NonNull
  public final TypefaceTextView flagText;

  @NonNull
  public final TypefaceTextView plus;

  @NonNull
  public final RelativeLayout relativeMobile;

  @NonNull
  public final RelativeLayout relativeMobileNo;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final Toolbar toolBarOtp;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtStarText;

  @NonNull
  public final TextView txtVerifyEmail;

  /**
   * Only bind calls this, after confirming each view is present, which is what allows every field
   * to be marked NonNull.
   */
  private ActivityOtpVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button buttonContinue,
      @NonNull View divider, @NonNull TypefaceEditText editMobile, @NonNull TypefaceTextView flagText,
      @NonNull TypefaceTextView plus, @NonNull RelativeLayout relativeMobile,
      @NonNull RelativeLayout relativeMobileNo, @NonNull TextView textHead,
      @NonNull Toolbar toolBarOtp, @NonNull TextView txtEmail, @NonNull TextView txtHeader,
      @NonNull TextView txtHeading, @NonNull TextView txtOr, @NonNull TextView txtStarText,
      @NonNull TextView txtVerifyEmail) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.divider = divider;
    this.editMobile = editMobile;
    this.flagText = flagText;
    this.plus = plus;
    this.relativeMobile = relativeMobile;
    this.relativeMobileNo = relativeMobileNo;
    this.textHead = textHead;
    this.toolBarOtp = toolBarOtp;
    this.txtEmail = txtEmail;
    this.txtHeader = txtHeader;
    this.txtHeading = txtHeading;
    this.txtOr = txtOr;
    this.txtStarText = txtStarText;
    this.txtVerifyEmail = txtVerifyEmail;
  }

  /**
   * Returns the LinearLayout root that the activity would set as its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflation: the parent is null and attachToParent is false, so the root
   * receives no layout params from any container.
   */
  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout's own root. Passing true
    // would return the parent, and bind would then look for the views under the wrong node.
    View root = inflater.inflate(R.layout.activity_otp_verify, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fifteen views one by one, from buttonContinue to txtVerifyEmail. Lookup stops at
   * the first missing ID, so later views are not searched and the error names only that first ID.
   */
  @NonNull
  public static ActivityOtpVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // id is assigned before each lookup so that, after a break from this block, it identifies
    // exactly which view was missing.
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editMobile;
      TypefaceEditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.flagText;
      TypefaceTextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.plus;
      TypefaceTextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.relativeMobile;
      RelativeLayout relativeMobile = ViewBindings.findChildViewById(rootView, id);
      if (relativeMobile == null) {
        break missingId;
      }

      id = R.id.relativeMobileNo;
      RelativeLayout relativeMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (relativeMobileNo == null) {
        break missingId;
      }

      id = R.id.textHead;
      TextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.toolBarOtp;
      Toolbar toolBarOtp = ViewBindings.findChildViewById(rootView, id);
      if (toolBarOtp == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtOr;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txtStarText;
      TextView txtStarText = ViewBindings.findChildViewById(rootView, id);
      if (txtStarText == null) {
        break missingId;
      }

      id = R.id.txtVerifyEmail;
      TextView txtVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyEmail == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block. The cast assumes the root element of
      // activity_otp_verify is a LinearLayout; any other root type causes ClassCastException here.
      return new ActivityOtpVerifyBinding((LinearLayout) rootView, buttonContinue, divider,
          editMobile, flagText, plus, relativeMobile, relativeMobileNo, textHead, toolBarOtp,
          txtEmail, txtHeader, txtHeading, txtOr, txtStarText, txtVerifyEmail);
    }
    // Converts the failing integer ID into its resource name, for example a name ending in
    // id/txtOr, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding is raised at once as an unchecked exception rather
    // than left for a later null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
