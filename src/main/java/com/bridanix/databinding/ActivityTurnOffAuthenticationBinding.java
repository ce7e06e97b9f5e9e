/*
 * Wraps the activity_turn_off_authentication layout, whose root is a LinearLayout, in an object
 * with five typed view fields. inflate creates the tree and delegates to bind. bind checks each
 * required id in turn and, when all are present, constructs the binding. A missing view ends bind
 * with a NullPointerException that carries its resource name.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

/**
 * Field names follow the layout ids with underscores dropped and the next letter capitalized, for
 * example btn_turnOff becomes btnTurnOff.
 */
public final class ActivityTurnOffAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTurnOff;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TypefaceTextView txtAuthentication;

  private ActivityTurnOffAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnTurnOff, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imgBack, @NonNull TypefaceTextView txtAuthentication) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTurnOff = btnTurnOff;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.txtAuthentication = txtAuthentication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnOffAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree by forwarding a null parent and a false flag.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnOffAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only shapes the root's layout
    // parameters here.
    View root = inflater.inflate(R.layout.activity_turn_off_authentication, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnOffAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // Any null lookup breaks out to the code after the block, with id left at the view that
    // failed.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_turnOff;
      Button btnTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOff == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtAuthentication;
      TypefaceTextView txtAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthentication == null) {
        break missingId;
      }

      // Reached only when all five views are present.
      return new ActivityTurnOffAuthenticationBinding((LinearLayout) rootView, btnCancel, btnTurnOff,
          headerLayout, imgBack, txtAuthentication);
    }
    // For example, if img_back is absent, the message names a resource ending in id/img_back, not
    // the field name imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
