/*
 * Binds the login layout's six child views, two EditTexts, a sign-in button, a close icon, a
 * RelativeLayout named toolbar and a forgot-password text, to typed fields. inflate builds the
 * tree from R.layout.activity_login and passes the root to bind. bind resolves the children in a
 * fixed order and either returns a binding with all of them or throws naming the first ID it could
 * not find.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final EditText edtBridanixId;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as RelativeLayout, so the view with this ID must be a RelativeLayout. Any other class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtForgotPassword;

  /**
   * Private, so instances come only from bind. The two EditText parameters sit side by side, and
   * swapping them would compile but bind each field to the other view.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignIn,
      @NonNull EditText edtBridanixId, @NonNull EditText edtPassword, @NonNull ImageView imgClose,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtForgotPassword) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.edtBridanixId = edtBridanixId;
    this.edtPassword = edtPassword;
    this.imgClose = imgClose;
    this.toolbar = toolbar;
    this.txtForgotPassword = txtForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout parameters, and any attach is done
    // below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A null lookup breaks out of this block, and id still holds the ID just tried. If btnSignIn
    // and edtBridanixId are found but edtPassword is not, the message names edtPassword and the
    // remaining views are not searched.
    missingId: {
      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.edtBridanixId;
      EditText edtBridanixId = ViewBindings.findChildViewById(rootView, id);
      if (edtBridanixId == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast fails if the root is not a
      // RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnSignIn, edtBridanixId,
          edtPassword, imgClose, toolbar, txtForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
