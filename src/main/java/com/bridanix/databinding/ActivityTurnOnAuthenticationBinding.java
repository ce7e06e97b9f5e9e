/*
 * Connects the activity_turn_on_authentication layout to code through five final view fields and a
 * LinearLayout root. The inflate overloads create the view tree, and bind walks a fixed list of
 * ids and constructs the binding only after finding every one. The first missing id stops the walk
 * and is turned into a NullPointerException message, so callers never get a partly filled binding.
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
 * Only bind can create an instance, so each field is non-null once construction succeeds.
 */
public final class ActivityTurnOnAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTurnOn;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TypefaceTextView txtAuthentication;

  @NonNull
  public final TextView txtContent;

  private ActivityTurnOnAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTurnOn, @NonNull RelativeLayout headerLayout, @NonNull ImageView imgBack,
      @NonNull TypefaceTextView txtAuthentication, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnTurnOn = btnTurnOn;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.txtAuthentication = txtAuthentication;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnOnAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnOnAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually below means parent is used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_turn_on_authentication, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnOnAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // Each check breaks out here on null, leaving id set to the view that was not found.
    missingId: {
      id = R.id.btn_turnOn;
      Button btnTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOn == null) {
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

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new ActivityTurnOnAuthenticationBinding((LinearLayout) rootView, btnTurnOn, headerLayout,
          imgBack, txtAuthentication, txtContent);
    }
    // For example, a missing txt_content leaves R.id.txt_content in id, and the message shows its
    // resource name ending in id/txt_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
