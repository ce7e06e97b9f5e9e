/*
 * Binds the forgotpwd layout: a RelativeLayout root holding an EditText, an ImageView, two
 * TextViews and two nested layouts. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing view to bind, and both paths end in bind. bind resolves six
 * children by id in a fixed order and either returns a complete binding or throws naming the first
 * id it could not find. relativeForget is not a child but the root itself.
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

public final class ForgotpwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout linearForgotDialog;

  /**
   * The same instance as rootView, since bind assigns it from the cast root.
   */
  @NonNull
  public final RelativeLayout relativeForget;

  @NonNull
  public final TextView txtforgotCancel;

  @NonNull
  public final EditText txtforgotmsid;

  @NonNull
  public final ImageView txtforgotmsidclear;

  @NonNull
  public final RelativeLayout txtmsidLayout;

  private ForgotpwdBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LinearLayout linearForgotDialog, @NonNull RelativeLayout relativeForget,
      @NonNull TextView txtforgotCancel, @NonNull EditText txtforgotmsid,
      @NonNull ImageView txtforgotmsidclear, @NonNull RelativeLayout txtmsidLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.linearForgotDialog = linearForgotDialog;
    this.relativeForget = relativeForget;
    this.txtforgotCancel = txtforgotCancel;
    this.txtforgotmsid = txtforgotmsid;
    this.txtforgotmsidclear = txtforgotmsidclear;
    this.txtmsidLayout = txtmsidLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; attachment happens in
    // the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.forgotpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotpwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.linearForgotDialog;
      LinearLayout linearForgotDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearForgotDialog == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it never leads to the missing-id path; a
      // root that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout relativeForget = (RelativeLayout) rootView;

      id = R.id.txtforgotCancel;
      TextView txtforgotCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtforgotCancel == null) {
        break missingId;
      }

      id = R.id.txtforgotmsid;
      EditText txtforgotmsid = ViewBindings.findChildViewById(rootView, id);
      if (txtforgotmsid == null) {
        break missingId;
      }

      id = R.id.txtforgotmsidclear;
      ImageView txtforgotmsidclear = ViewBindings.findChildViewById(rootView, id);
      if (txtforgotmsidclear == null) {
        break missingId;
      }

      // The last check, so reaching the return means all six children were found; a layout lacking
      // only this view fails here and the message names the txtmsid_layout resource.
      id = R.id.txtmsid_layout;
      RelativeLayout txtmsidLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtmsidLayout == null) {
        break missingId;
      }

      return new ForgotpwdBinding((RelativeLayout) rootView, btnSubmit, linearForgotDialog,
          relativeForget, txtforgotCancel, txtforgotmsid, txtforgotmsidclear, txtmsidLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
