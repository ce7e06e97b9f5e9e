/*
 * Binds the spinner_text layout, which consists of a single TextView root exposed as txtSpinner.
 * Both inflate overloads delegate to bind, and bind does no child lookup.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bridanix.R;

public final class SpinnerTextBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView txtSpinner;

  private SpinnerTextBinding(TextView rootView, TextView txtSpinner) {
    this.rootView = rootView;
    this.txtSpinner = txtSpinner;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SpinnerTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpinnerTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpinnerTextBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView fails here with ClassCastException. A null root is rejected
    // just above with a NullPointerException naming rootView.
    TextView txtSpinner = (TextView) rootView;

    return new SpinnerTextBinding((TextView) rootView, txtSpinner);
  }
}
