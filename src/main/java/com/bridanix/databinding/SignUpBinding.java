/*
 * Binds the sign_up layout, turning a RelativeLayout root, three EditTexts, three ImageViews,
 * three RelativeLayouts, a LinearLayout and two TextViews into public fields. inflate builds the
 * views and passes the root to bind. bind checks twelve children by id in declaration order and
 * throws a NullPointerException naming the first absent one. The root itself is stored twice,
 * privately for getRoot and publicly as relativeSignUp, so those two refer to one view.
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

public final class SignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final LinearLayout linearSignUpDialog;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout relativeSignUp;

  @NonNull
  public final EditText txtSignuppwd;

  @NonNull
  public final TextView txtSingupCancel;

  @NonNull
  public final EditText txtSingupemail;

  @NonNull
  public final EditText txtSingupmsid;

  @NonNull
  public final ImageView txtemailclear;

  @NonNull
  public final RelativeLayout txtemaillayout;

  @NonNull
  public final RelativeLayout txtmsidLayout;

  @NonNull
  public final ImageView txtmsidclear;

  @NonNull
  public final ImageView txtpwdclear;

  @NonNull
  public final RelativeLayout txtpwdlayout;

  /**
   * Only bind calls this, once all twelve lookups have produced non-null views.
   */
  private SignUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSignUp,
      @NonNull LinearLayout linearSignUpDialog, @NonNull RelativeLayout relativeSignUp,
      @NonNull EditText txtSignuppwd, @NonNull TextView txtSingupCancel,
      @NonNull EditText txtSingupemail, @NonNull EditText txtSingupmsid,
      @NonNull ImageView txtemailclear, @NonNull RelativeLayout txtemaillayout,
      @NonNull RelativeLayout txtmsidLayout, @NonNull ImageView txtmsidclear,
      @NonNull ImageView txtpwdclear, @NonNull RelativeLayout txtpwdlayout) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.linearSignUpDialog = linearSignUpDialog;
    this.relativeSignUp = relativeSignUp;
    this.txtSignuppwd = txtSignuppwd;
    this.txtSingupCancel = txtSingupCancel;
    this.txtSingupemail = txtSingupemail;
    this.txtSingupmsid = txtSingupmsid;
    this.txtemailclear = txtemailclear;
    this.txtemaillayout = txtemaillayout;
    this.txtmsidLayout = txtmsidLayout;
    this.txtmsidclear = txtmsidclear;
    this.txtpwdclear = txtpwdclear;
    this.txtpwdlayout = txtpwdlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and the parent only contributes
    // layout parameters. addView then attaches it when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSignUp;
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.linearSignUpDialog;
      LinearLayout linearSignUpDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearSignUpDialog == null) {
        break missingId;
      }

      // The root is used as is, with no null check and no change to id; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout relativeSignUp = (RelativeLayout) rootView;

      // When several views are missing, only the first in this sequence is named; for example,
      // with txtSingupemail and txtpwdclear both absent, the message names txtSingupemail.
      id = R.id.txtSignuppwd;
      EditText txtSignuppwd = ViewBindings.findChildViewById(rootView, id);
      if (txtSignuppwd == null) {
        break missingId;
      }

      id = R.id.txtSingupCancel;
      TextView txtSingupCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtSingupCancel == null) {
        break missingId;
      }

      id = R.id.txtSingupemail;
      EditText txtSingupemail = ViewBindings.findChildViewById(rootView, id);
      if (txtSingupemail == null) {
        break missingId;
      }

      id = R.id.txtSingupmsid;
      EditText txtSingupmsid = ViewBindings.findChildViewById(rootView, id);
      if (txtSingupmsid == null) {
        break missingId;
      }

      id = R.id.txtemailclear;
      ImageView txtemailclear = ViewBindings.findChildViewById(rootView, id);
      if (txtemailclear == null) {
        break missingId;
      }

      id = R.id.txtemaillayout;
      RelativeLayout txtemaillayout = ViewBindings.findChildViewById(rootView, id);
      if (txtemaillayout == null) {
        break missingId;
      }

      // Uses the resource id txtmsid_layout, so an error for this view shows that name rather than
      // txtmsidLayout.
      id = R.id.txtmsid_layout;
      RelativeLayout txtmsidLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtmsidLayout == null) {
        break missingId;
      }

      id = R.id.txtmsidclear;
      ImageView txtmsidclear = ViewBindings.findChildViewById(rootView, id);
      if (txtmsidclear == null) {
        break missingId;
      }

      id = R.id.txtpwdclear;
      ImageView txtpwdclear = ViewBindings.findChildViewById(rootView, id);
      if (txtpwdclear == null) {
        break missingId;
      }

      id = R.id.txtpwdlayout;
      RelativeLayout txtpwdlayout = ViewBindings.findChildViewById(rootView, id);
      if (txtpwdlayout == null) {
        break missingId;
      }

      // rootView and relativeSignUp receive the same root reference.
      return new SignUpBinding((RelativeLayout) rootView, btnSignUp, linearSignUpDialog,
          relativeSignUp, txtSignuppwd, txtSingupCancel, txtSingupemail, txtSingupmsid,
          txtemailclear, txtemaillayout, txtmsidLayout, txtmsidclear, txtpwdclear, txtpwdlayout);
    }
    // The message joins the fixed prefix with the id's full resource name, such as the entry for
    // R.id.txtpwdlayout when that last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
