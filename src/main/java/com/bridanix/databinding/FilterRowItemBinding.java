/*
 * Binds filter_row_item, a RelativeLayout root holding a CheckBox and a TextView. inflate creates
 * the tree and may attach it, and bind resolves both children by id before building the instance
 * through the private constructor. Only bind calls that constructor, so both fields are non-null
 * in any instance.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class FilterRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkFilter;

  @NonNull
  public final TextView txtFilter;

  private FilterRowItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkFilter,
      @NonNull TextView txtFilter) {
    this.rootView = rootView;
    this.chkFilter = chkFilter;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so addView is the single place the root joins parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRowItemBinding bind(@NonNull View rootView) {
    // If chkFilter is missing, the block exits before txtFilter is searched and id still names
    // chkFilter.
    int id;
    missingId: {
      id = R.id.chkFilter;
      CheckBox chkFilter = ViewBindings.findChildViewById(rootView, id);
      if (chkFilter == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      return new FilterRowItemBinding((RelativeLayout) rootView, chkFilter, txtFilter);
    }
    // Runs only after a break; converts the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
