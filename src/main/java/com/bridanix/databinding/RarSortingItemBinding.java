/*
 * Wraps the rar_sorting_item layout, whose root is itself a TextView with no child lookups, so
 * getRoot() is the only view this binding offers.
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

public final class RarSortingItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RarSortingItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RarSortingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RarSortingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rar_sorting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RarSortingItemBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here because, with no child lookups, nothing else would
    // fail on a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView throws a ClassCastException here.
    return new RarSortingItemBinding((TextView) rootView);
  }
}
