/*
 * Binds filter_list_item. inflate builds the tree from that layout and may add it to a parent, and
 * bind looks up a RelativeLayout and a TextView below the LinearLayout root. A returned instance
 * always holds both views; a missing id ends bind with a NullPointerException naming it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class FilterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeFilter;

  @NonNull
  public final TextView txtFilterName;

  private FilterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeFilter, @NonNull TextView txtFilterName) {
    this.rootView = rootView;
    this.relativeFilter = relativeFilter;
    this.txtFilterName = txtFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception below can name whichever view was missing first;
    // relativeFilter is checked before txtFilterName.
    int id;
    missingId: {
      id = R.id.relativeFilter;
      RelativeLayout relativeFilter = ViewBindings.findChildViewById(rootView, id);
      if (relativeFilter == null) {
        break missingId;
      }

      id = R.id.txtFilterName;
      TextView txtFilterName = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with a ClassCastException.
      return new FilterListItemBinding((LinearLayout) rootView, relativeFilter, txtFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
