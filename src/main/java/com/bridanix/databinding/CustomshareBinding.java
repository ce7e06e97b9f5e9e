/*
 * Gives typed access to an icon and a label in the customshare layout. inflate builds the tree,
 * optionally attaches it, and passes the root to bind. bind requires both views and casts the root
 * to RelativeLayout before building the immutable binding.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

/**
 * CustomshareBinding.class
 *
 * This class is used as view binding class for  customshare
 */
public final class CustomshareBinding implements ViewBinding {
  /**
   * This is the inflated root itself rather than a looked-up child, so getRoot returns exactly the
   * view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TypefaceTextView label;

  private CustomshareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TypefaceTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the view is attached separately below, and only
    // when attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.customshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomshareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon is checked first, so if both views are absent the error names icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TypefaceTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CustomshareBinding((RelativeLayout) rootView, icon, label);
    }
    // Runs only after a break; id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
