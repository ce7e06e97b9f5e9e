/*
 * Binds the activity_camera2 layout to a ConstraintLayout root and five typed children, among them
 * a CameraX PreviewView and an ImageButton. inflate creates the view tree and passes it to bind.
 * bind checks each child ID in turn and throws with the resource name of the first absent one.
 * Callers therefore get either a fully populated binding or an exception.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ActivityCamera2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cameraCaptureButton;

  @NonNull
  public final ImageView cameraset;

  @NonNull
  public final ImageView fashoff;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances exist only after bind has verified all five children.
   */
  private ActivityCamera2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraCaptureButton, @NonNull ImageView cameraset,
      @NonNull ImageView fashoff, @NonNull ImageView ivCapture, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraset = cameraset;
    this.fashoff = fashoff;
    this.ivCapture = ivCapture;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, only sets the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_camera2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamera2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.camera_capture_button;
      // Must be an ImageButton or subclass; an ImageView under this ID would fail the assignment
      // with ClassCastException.
      ImageButton cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.cameraset;
      ImageView cameraset = ViewBindings.findChildViewById(rootView, id);
      if (cameraset == null) {
        break missingId;
      }

      id = R.id.fashoff;
      ImageView fashoff = ViewBindings.findChildViewById(rootView, id);
      if (fashoff == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      // The view under this ID must be the CameraX PreviewView class; the lookup skips the root
      // itself.
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCamera2Binding((ConstraintLayout) rootView, cameraCaptureButton, cameraset,
          fashoff, ivCapture, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing child by resource name rather than returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
