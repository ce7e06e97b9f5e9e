/*
 * Wraps the real_estate_productlist_header layout, whose LinearLayout root holds a tagCancel
 * container and a tagName text view. inflate builds the tree and hands it to bind, which finds
 * both by id or throws a NullPointerException naming the first one absent.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

/**
 * A view binding class for the {@code R.layout.real_estate_productlist_header} layout.
 */
public final class RealEstateProductlistHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tagCancel;

  @NonNull
  public final TextView tagName;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private RealEstateProductlistHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagCancel, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.tagCancel = tagCancel;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates RealEstateProductlistHeaderBinding by inflating the {@code R.layout.real_estate_productlist_header} resource.
   */
  @NonNull
  public static RealEstateProductlistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates RealEstateProductlistHeaderBinding by inflating the {@code R.layout.real_estate_productlist_header} resource.
   */
  @NonNull
  public static RealEstateProductlistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens in the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.real_estate_productlist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateProductlistHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // tagCancel is checked first, so if both ids are missing the message names tagCancel and the
      // tagName lookup is never reached.
      id = R.id.tagCancel;
      LinearLayout tagCancel = ViewBindings.findChildViewById(rootView, id);
      if (tagCancel == null) {
        break missingId;
      }

      id = R.id.tagName;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException even though both children were found.
      return new RealEstateProductlistHeaderBinding((LinearLayout) rootView, tagCancel, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
