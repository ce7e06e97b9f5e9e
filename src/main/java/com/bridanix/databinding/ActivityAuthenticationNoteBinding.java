/*
 * Wraps the inflated activity_authentication_note layout so callers reach its LinearLayout root
 * and six required children through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, and bind checks every child ID before the private constructor runs, so a
 * returned instance never has a null field. The one-argument inflate leaves the view detached,
 * while the three-argument one can add it to a parent.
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

public final class ActivityAuthenticationNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetstart;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TypefaceTextView txtAuthentication;

  @NonNull
  public final TextView txtAuthenticationContent;

  @NonNull
  public final TextView txtAuthenticationNote;

  /**
   * Private, so every instance comes from bind after all six children have been found.
   */
  private ActivityAuthenticationNoteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetstart, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imgBack, @NonNull TypefaceTextView txtAuthentication,
      @NonNull TextView txtAuthenticationContent, @NonNull TextView txtAuthenticationNote) {
    this.rootView = rootView;
    this.btnGetstart = btnGetstart;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.txtAuthentication = txtAuthentication;
    this.txtAuthenticationContent = txtAuthenticationContent;
    this.txtAuthenticationNote = txtAuthenticationNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params here, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_authentication_note, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, whatever the annotation says, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationNoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_getstart;
      // findChildViewById searches the root's descendants but not the root itself, and a view of
      // another class under this ID fails the assignment with a ClassCastException.
      Button btnGetstart = ViewBindings.findChildViewById(rootView, id);
      if (btnGetstart == null) {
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

      id = R.id.txt_authentication_content;
      TextView txtAuthenticationContent = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthenticationContent == null) {
        break missingId;
      }

      id = R.id.txt_authentication_note;
      TextView txtAuthenticationNote = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthenticationNote == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityAuthenticationNoteBinding((LinearLayout) rootView, btnGetstart,
          headerLayout, imgBack, txtAuthentication, txtAuthenticationContent,
          txtAuthenticationNote);
    }
    // id still holds the lookup that failed, so the message reads e.g. "Missing required view with
    // ID: com.bridanix:id/img_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers of bind and inflate use every field without
    // null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
