/*
 * Binds the filter_icon_layout tree. inflate creates it and may add it to a parent, then bind
 * finds four required descendants (an ImageView, a LinearLayout and two TextViews) and passes them
 * with the RelativeLayout root to the private constructor. Lookups run in a fixed order, and the
 * first missing one aborts the whole bind with an exception naming its id, so every field of a
 * returned instance is non-null.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class FilterIconLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout linearFilterContainer;

  @NonNull
  public final TextView txtFilterCount;

  @NonNull
  public final TextView txtFilterIcon;

  private FilterIconLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFilter,
      @NonNull LinearLayout linearFilterContainer, @NonNull TextView txtFilterCount,
      @NonNull TextView txtFilterIcon) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.linearFilterContainer = linearFilterContainer;
    this.txtFilterCount = txtFilterCount;
    this.txtFilterIcon = txtFilterIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached only by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIconLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.linearFilterContainer;
      LinearLayout linearFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearFilterContainer == null) {
        break missingId;
      }

      id = R.id.txtFilterCount;
      TextView txtFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterCount == null) {
        break missingId;
      }

      id = R.id.txtFilterIcon;
      TextView txtFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterIcon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout or the cast
      // throws a ClassCastException.
      return new FilterIconLayoutBinding((RelativeLayout) rootView, imgFilter, linearFilterContainer,
          txtFilterCount, txtFilterIcon);
    }
    // For example, if imgFilter and linearFilterContainer are found but txtFilterCount is not, id
    // is R.id.txtFilterCount, txtFilterIcon is never searched, and the thrown message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
