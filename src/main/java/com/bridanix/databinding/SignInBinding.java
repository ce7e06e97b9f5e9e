/*
 * Binds the sign_in layout, giving typed access to its RelativeLayout root, two EditTexts, two
 * ImageViews, two more RelativeLayouts, a LinearLayout and three TextViews. inflate creates the
 * views and hands the root to bind, which resolves ten children by id in order and stops at the
 * first one missing. The root is published twice, privately for getRoot and publicly as
 * relativeSignIn, so both names point at the same view.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class SignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSignin;

  @NonNull
  public final LinearLayout linearSignInDialog;

  /**
   * Same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout relativeSignIn;

  @NonNull
  public final EditText txtSignInmsid;

  @NonNull
  public final ImageView txtSigninmsidclear;

  @NonNull
  public final EditText txtSingInpwd;

  @NonNull
  public final ImageView txtSingInpwdclear;

  @NonNull
  public final TextView txtSinginCancel;

  @NonNull
  public final TextView txtforgotpwd;

  @NonNull
  public final RelativeLayout txtmsidLayout;

  @NonNull
  public final RelativeLayout txtpwdlayout;

  private SignInBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSignin,
      @NonNull LinearLayout linearSignInDialog, @NonNull RelativeLayout relativeSignIn,
      @NonNull EditText txtSignInmsid, @NonNull ImageView txtSigninmsidclear,
      @NonNull EditText txtSingInpwd, @NonNull ImageView txtSingInpwdclear,
      @NonNull TextView txtSinginCancel, @NonNull TextView txtforgotpwd,
      @NonNull RelativeLayout txtmsidLayout, @NonNull RelativeLayout txtpwdlayout) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.linearSignInDialog = linearSignInDialog;
    this.relativeSignIn = relativeSignIn;
    this.txtSignInmsid = txtSignInmsid;
    this.txtSigninmsidclear = txtSigninmsidclear;
    this.txtSingInpwd = txtSingInpwd;
    this.txtSingInpwdclear = txtSingInpwdclear;
    this.txtSinginCancel = txtSinginCancel;
    this.txtforgotpwd = txtforgotpwd;
    this.txtmsidLayout = txtmsidLayout;
    this.txtpwdlayout = txtpwdlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent; with
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSignin;
      TextView btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.linearSignInDialog;
      LinearLayout linearSignInDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearSignInDialog == null) {
        break missingId;
      }

      // Taken straight from the root, so it needs no null check and leaves id unchanged; a wrong
      // root type fails here with ClassCastException before txtSignInmsid is searched.
      RelativeLayout relativeSignIn = (RelativeLayout) rootView;

      id = R.id.txtSignInmsid;
      EditText txtSignInmsid = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInmsid == null) {
        break missingId;
      }

      id = R.id.txtSigninmsidclear;
      ImageView txtSigninmsidclear = ViewBindings.findChildViewById(rootView, id);
      if (txtSigninmsidclear == null) {
        break missingId;
      }

      id = R.id.txtSingInpwd;
      EditText txtSingInpwd = ViewBindings.findChildViewById(rootView, id);
      if (txtSingInpwd == null) {
        break missingId;
      }

      id = R.id.txtSingInpwdclear;
      ImageView txtSingInpwdclear = ViewBindings.findChildViewById(rootView, id);
      if (txtSingInpwdclear == null) {
        break missingId;
      }

      id = R.id.txtSinginCancel;
      TextView txtSinginCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtSinginCancel == null) {
        break missingId;
      }

      id = R.id.txtforgotpwd;
      TextView txtforgotpwd = ViewBindings.findChildViewById(rootView, id);
      if (txtforgotpwd == null) {
        break missingId;
      }

      // The resource id is txtmsid_layout, so a missing view is reported under that name even
      // though the field is txtmsidLayout.
      id = R.id.txtmsid_layout;
      RelativeLayout txtmsidLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtmsidLayout == null) {
        break missingId;
      }

      id = R.id.txtpwdlayout;
      RelativeLayout txtpwdlayout = ViewBindings.findChildViewById(rootView, id);
      if (txtpwdlayout == null) {
        break missingId;
      }

      // Both rootView and relativeSignIn are passed the same root, cast twice to RelativeLayout.
      return new SignInBinding((RelativeLayout) rootView, btnSignin, linearSignInDialog,
          relativeSignIn, txtSignInmsid, txtSigninmsidclear, txtSingInpwd, txtSingInpwdclear,
          txtSinginCancel, txtforgotpwd, txtmsidLayout, txtpwdlayout);
    }
    // Example: with btnSignin present but linearSignInDialog absent, the block exits after the
    // second lookup and the message carries the resource name for R.id.linearSignInDialog; the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
