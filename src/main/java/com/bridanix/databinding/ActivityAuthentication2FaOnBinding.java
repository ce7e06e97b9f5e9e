/*
 * Binds the activity_authentication2_fa_on layout: a LinearLayout root with a header, back image,
 * status row and several text views, all required. inflate creates the view tree without attaching
 * and passes it to bind. bind resolves the seven ids in order and calls the private constructor
 * only when each one is found. A missing view makes bind throw a NullPointerException naming the
 * first absent id, so no instance is ever built with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class ActivityAuthentication2FaOnBinding implements ViewBinding {
  /**
   * Set from the passed view by a cast in bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TypefaceTextView txtAuthentication;

  /**
   * Holds the view with id txt_authentication, a plain TextView distinct from the TypefaceTextView
   * with id txtAuthentication above; the two ids map to different fields.
   */
  @NonNull
  public final TextView txtAuthentication1;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtStatus;

  private ActivityAuthentication2FaOnBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView imgBack,
      @NonNull RelativeLayout rlStatus, @NonNull TypefaceTextView txtAuthentication,
      @NonNull TextView txtAuthentication1, @NonNull TextView txtOff, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.rlStatus = rlStatus;
    this.txtAuthentication = txtAuthentication;
    this.txtAuthentication1 = txtAuthentication1;
    this.txtOff = txtOff;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthentication2FaOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthentication2FaOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_authentication2_fa_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthentication2FaOnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each null check breaks to the throw with id left on the failed lookup; if rl_status is
    // missing, id is R.id.rl_status and the four later lookups are skipped.
    missingId: {
      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Layout ids in snake case, such as img_back, are read into camel-case fields such as
      // imgBack.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.txtAuthentication;
      TypefaceTextView txtAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthentication == null) {
        break missingId;
      }

      id = R.id.txt_authentication;
      TextView txtAuthentication1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthentication1 == null) {
        break missingId;
      }

      id = R.id.txt_off;
      TextView txtOff = ViewBindings.findChildViewById(rootView, id);
      if (txtOff == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new ActivityAuthentication2FaOnBinding((LinearLayout) rootView, headerLayout, imgBack,
          rlStatus, txtAuthentication, txtAuthentication1, txtOff, txtStatus);
    }
    // getResourceName expands the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
