/*
 * Binds the shimmer_listing layout, which exposes nothing but its RelativeLayout root, so bind has
 * no children to look up.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridanix.R;

public final class ShimmerListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShimmerListingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is the layout's root, not the parent; the manual
    // addView follows only when asked for.
    View root = inflater.inflate(R.layout.shimmer_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListingBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the one case rejected explicitly, before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerListingBinding((RelativeLayout) rootView);
  }
}
