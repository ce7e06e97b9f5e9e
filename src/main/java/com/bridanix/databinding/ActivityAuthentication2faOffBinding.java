/*
 * Binds the activity_authentication_2fa_off layout with the same view types, ids and lookup order
 * as ActivityAuthentication2FaOnBinding: a LinearLayout root holding a header, back image, status
 * row and four text views. inflate builds the tree unattached and hands it to bind. bind resolves
 * each id in turn and constructs the binding only if none is null; otherwise it throws, naming the
 * first missing id.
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

public final class ActivityAuthentication2faOffBinding implements ViewBinding {
  /**
   * Exposed by getRoot; the cast in bind means the layout root must be a LinearLayout, or a
   * ClassCastException results.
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
   * Bound to id txt_authentication, separate from txtAuthentication, which uses id
   * txtAuthentication and the TypefaceTextView type.
   */
  @NonNull
  public final TextView txtAuthentication1;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument.
   */
  private ActivityAuthentication2faOffBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAuthentication2faOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthentication2faOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; when it is true, addView below attaches the
    // root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_authentication_2fa_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthentication2faOffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks here to the throw; for example, a missing txt_off leaves id as
    // R.id.txt_off and txt_status is never searched.
    missingId: {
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

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.txtAuthentication;
      // findChildViewById checks the children of rootView, not rootView itself, and returns the
      // first match.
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

      return new ActivityAuthentication2faOffBinding((LinearLayout) rootView, headerLayout, imgBack,
          rlStatus, txtAuthentication, txtAuthentication1, txtOff, txtStatus);
    }
    // The message carries the full resource name of the missing view in package:id/entry form,
    // such as the entry txt_off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
