/*
 * Binds the listitem_search layout, whose root is a TextView and the only view exposed; with no
 * named children, bind just checks the root for null and casts it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridanix.R;

public final class ListitemSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListitemSearchBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the parent must be non-null, since the view is added with
    // addView after inflating.
    return bind(root);
  }

  @NonNull
  public static ListitemSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView makes this cast throw ClassCastException.
    return new ListitemSearchBinding((TextView) rootView);
  }
}
