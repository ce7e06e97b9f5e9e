/*
 * Holds the snackbarview layout, whose root is a TextView, so snackbarView and getRoot refer to
 * the same view. Both inflate overloads funnel into bind, and bind only null-checks and casts the
 * root.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bridanix.R;

public final class SnackbarviewBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView snackbarView;

  private SnackbarviewBinding(TextView rootView, TextView snackbarView) {
    this.rootView = rootView;
    this.snackbarView = snackbarView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SnackbarviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SnackbarviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand, so parent only
    // supplies layout params here. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.snackbarview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SnackbarviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView snackbarView = (TextView) rootView;

    return new SnackbarviewBinding((TextView) rootView, snackbarView);
  }
}
