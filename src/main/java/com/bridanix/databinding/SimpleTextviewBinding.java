/*
 * Wraps the simple_textview layout, whose root is itself a TextView, so getRoot and text1 return
 * the same object. A caller gets an instance in one of two ways. It can use one of the two inflate
 * overloads, which both end in bind, or it can pass an already inflated view straight to bind.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bridanix.R;

public final class SimpleTextviewBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * This is the same instance as rootView, because bind casts the root once and stores it in both
   * fields.
   */
  public final TextView text1;

  private SimpleTextviewBinding(TextView rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SimpleTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SimpleTextviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SimpleTextviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView text1 = (TextView) rootView;

    return new SimpleTextviewBinding((TextView) rootView, text1);
  }
}
