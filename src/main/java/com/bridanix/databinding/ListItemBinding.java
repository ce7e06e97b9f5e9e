/*
 * Binds the list_item layout, whose root is itself a TextView; bind exposes that one view both as
 * the root and as text1, so no child lookup takes place.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView object that getRoot returns, not a separate child.
   */
  @NonNull
  public final TextView text1;

  private ListItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; both constructor arguments then
    // refer to this single object.
    TextView text1 = (TextView) rootView;

    return new ListItemBinding((TextView) rootView, text1);
  }
}
