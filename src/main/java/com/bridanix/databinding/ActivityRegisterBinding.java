/*
 * Holds typed references to the register screen layout's twelve views: three buttons, a logo
 * image, two text labels, four layouts and two plain views. Either inflate overload builds the
 * tree from R.layout.activity_register and passes the root to bind. bind finds eleven of the views
 * below the root and takes relativeRegisterUser from the root itself. It throws on the first
 * missing id, so a returned binding has no null field.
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

/**
 * Final with a private constructor, so instances come only from bind.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFb;

  @NonNull
  public final Button btnGooglePlus;

  @NonNull
  public final Button bttnSignUp;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final ImageView mslogo;

  @NonNull
  public final RelativeLayout relativeLogin;

  /**
   * The same object as the private root: bind assigns it from rootView, so both names always refer
   * to one view.
   */
  @NonNull
  public final RelativeLayout relativeRegisterUser;

  @NonNull
  public final TypefaceTextView txtOr;

  @NonNull
  public final TextView txtSignIn;

  /**
   * view1 and view2 are plain View, so any view class with those ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFb,
      @NonNull Button btnGooglePlus, @NonNull Button bttnSignUp, @NonNull LinearLayout linearMain,
      @NonNull LinearLayout linearView, @NonNull ImageView mslogo,
      @NonNull RelativeLayout relativeLogin, @NonNull RelativeLayout relativeRegisterUser,
      @NonNull TypefaceTextView txtOr, @NonNull TextView txtSignIn, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnFb = btnFb;
    this.btnGooglePlus = btnGooglePlus;
    this.bttnSignUp = bttnSignUp;
    this.linearMain = linearMain;
    this.linearView = linearView;
    this.mslogo = mslogo;
    this.relativeLogin = relativeLogin;
    this.relativeRegisterUser = relativeRegisterUser;
    this.txtOr = txtOr;
    this.txtSignIn = txtSignIn;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root, which bind needs; parent only
    // shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order, so with several ids missing only the earliest in this
    // sequence is reported.
    missingId: {
      id = R.id.btnFb;
      Button btnFb = ViewBindings.findChildViewById(rootView, id);
      if (btnFb == null) {
        break missingId;
      }

      id = R.id.btnGooglePlus;
      Button btnGooglePlus = ViewBindings.findChildViewById(rootView, id);
      if (btnGooglePlus == null) {
        break missingId;
      }

      id = R.id.bttnSignUp;
      Button bttnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (bttnSignUp == null) {
        break missingId;
      }

      id = R.id.linearMain;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.linearView;
      LinearLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.mslogo;
      ImageView mslogo = ViewBindings.findChildViewById(rootView, id);
      if (mslogo == null) {
        break missingId;
      }

      id = R.id.relativeLogin;
      RelativeLayout relativeLogin = ViewBindings.findChildViewById(rootView, id);
      if (relativeLogin == null) {
        break missingId;
      }

      // Not searched: findChildViewById looks only below rootView, so the root is cast, and a root
      // that is not a RelativeLayout throws ClassCastException here, before txtOr is checked.
      RelativeLayout relativeRegisterUser = (RelativeLayout) rootView;

      id = R.id.txtOr;
      TypefaceTextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txtSignIn;
      TextView txtSignIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSignIn == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all eleven searched views were found.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnFb, btnGooglePlus,
          bttnSignUp, linearMain, linearView, mslogo, relativeLogin, relativeRegisterUser, txtOr,
          txtSignIn, view1, view2);
    }
    // For example, "Missing required view with ID: com.bridanix:id/btnFb" when btnFb is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failure leaves through this throw; no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
