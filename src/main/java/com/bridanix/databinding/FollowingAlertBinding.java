/*
 * Wraps the views of the following_alert layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind, and
 * bind can also be called directly on a view inflated elsewhere. bind checks that every required
 * child is present and, if one is not, throws using that child's resource name. The root must be a
 * LinearLayout, and followDialog refers to that same root object rather than to a child.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class FollowingAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the cast root and not from a child lookup.
   */
  @NonNull
  public final LinearLayout followDialog;

  @NonNull
  public final TypefaceTextView txtFollow;

  @NonNull
  public final TypefaceTextView txtOk;

  @NonNull
  public final TypefaceTextView txtSuccess;

  private FollowingAlertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout followDialog,
      @NonNull TypefaceTextView txtFollow, @NonNull TypefaceTextView txtOk,
      @NonNull TypefaceTextView txtSuccess) {
    this.rootView = rootView;
    this.followDialog = followDialog;
    this.txtFollow = txtFollow;
    this.txtOk = txtOk;
    this.txtSuccess = txtSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater take layout params from parent
    // without attaching; attaching is then done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.following_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      LinearLayout followDialog = (LinearLayout) rootView;

      id = R.id.txtFollow;
      TypefaceTextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TypefaceTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtSuccess;
      TypefaceTextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      return new FollowingAlertBinding((LinearLayout) rootView, followDialog, txtFollow, txtOk,
          txtSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
