/*
 * Binds the maintainence layout, a LinearLayout root holding a close icon, a WebView and a
 * RelativeLayout toolbar, to typed fields. inflate builds the tree from
 * R.layout.activity_maintainence and passes it to bind. bind resolves the three children in order
 * and throws naming the first missing ID. It only finds the WebView and loads nothing into it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ActivityMaintainenceBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must use one as its outer element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final WebView maintainenceView;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityMaintainenceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull WebView maintainenceView, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.maintainenceView = maintainenceView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the layout parameters only. Attaching happens manually below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintainence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainenceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each null result breaks out of this block with id left on the failed ID. If imgClose
    // resolves but maintainenceView does not, the exception names maintainenceView and toolbar is
    // never looked up.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.maintainenceView;
      WebView maintainenceView = ViewBindings.findChildViewById(rootView, id);
      if (maintainenceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. It throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityMaintainenceBinding((LinearLayout) rootView, imgClose, maintainenceView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
