/*
 * Binds the phone_otp_dialog layout, a LinearLayout root with twelve child views, to typed fields.
 * Among those views are a TypefaceEditText for the mobile number, a send button and an error text.
 * inflate builds the tree from the resource and hands it to bind, which resolves each id in a
 * fixed order and passes them all at once to the private constructor. Callers then read the fields
 * directly; bind also requires the views under the two Typeface ids to be instances of those
 * classes, imported from the app's own com.bridanix packages.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

public final class PhoneOtpDialogBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * bind assigns the lookup result to this type, so the view under this id must be a
   * TypefaceEditText or a subclass. Otherwise bind throws ClassCastException.
   */
  @NonNull
  public final TypefaceEditText editMobileNo;

  @NonNull
  public final TypefaceTextView flagText;

  @NonNull
  public final ImageView imgCloseDialog;

  /**
   * A LinearLayout found by id below the root, so it is a separate view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout lnrPhoneDialog;

  @NonNull
  public final TypefaceTextView plus;

  @NonNull
  public final RelativeLayout relativeMobileNo;

  /**
   * A Button in the layout under this id; subclasses of Button also pass the assignment in bind.
   */
  @NonNull
  public final Button sendOtpButton;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtcountryCode;

  /**
   * Private: bind is the only caller, and it passes only views whose lookups returned non-null.
   */
  private PhoneOtpDialogBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TypefaceEditText editMobileNo, @NonNull TypefaceTextView flagText,
      @NonNull ImageView imgCloseDialog, @NonNull LinearLayout lnrPhoneDialog,
      @NonNull TypefaceTextView plus, @NonNull RelativeLayout relativeMobileNo,
      @NonNull Button sendOtpButton, @NonNull TextView txtError, @NonNull TextView txtHeader,
      @NonNull TextView txtMobile, @NonNull TextView txtcountryCode) {
    this.rootView = rootView;
    this.divider = divider;
    this.editMobileNo = editMobileNo;
    this.flagText = flagText;
    this.imgCloseDialog = imgCloseDialog;
    this.lnrPhoneDialog = lnrPhoneDialog;
    this.plus = plus;
    this.relativeMobileNo = relativeMobileNo;
    this.sendOtpButton = sendOtpButton;
    this.txtError = txtError;
    this.txtHeader = txtHeader;
    this.txtMobile = txtMobile;
    this.txtcountryCode = txtcountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes stay unused until the caller
    // places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the dialog's own root as the return value. A non-null parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.phone_otp_dialog, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneOtpDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The first id whose lookup returns null ends this labeled block through break, skipping the
    // constructor call.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editMobileNo;
      TypefaceEditText editMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNo == null) {
        break missingId;
      }

      id = R.id.flagText;
      // flagText and plus share the TypefaceTextView type, so each of their views must be that
      // class or a subclass.
      TypefaceTextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.lnrPhoneDialog;
      LinearLayout lnrPhoneDialog = ViewBindings.findChildViewById(rootView, id);
      if (lnrPhoneDialog == null) {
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

      id = R.id.sendOtpButton;
      Button sendOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpButton == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtcountryCode;
      TextView txtcountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtcountryCode == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other class throws ClassCastException here after all
      // twelve lookups succeed.
      return new PhoneOtpDialogBinding((LinearLayout) rootView, divider, editMobileNo, flagText,
          imgCloseDialog, lnrPhoneDialog, plus, relativeMobileNo, sendOtpButton, txtError,
          txtHeader, txtMobile, txtcountryCode);
    }
    // Converts the last assigned id into its package:id/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. Only the first missing id in check order is ever
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
