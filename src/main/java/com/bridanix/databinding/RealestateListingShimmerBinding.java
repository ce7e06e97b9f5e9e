/*
 * Binds the realestate_listing_shimmer layout, whose root is a ShimmerLayout holding a
 * RelativeLayout and three plain placeholder views. inflate builds the hierarchy and passes its
 * root to bind. bind looks up the four child ids and throws a NullPointerException naming the
 * first one absent. The root is exposed twice, through getRoot and through the shimmerContainer
 * field.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.customview.ShimmerLayout;

public final class RealestateListingShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final View datePh;

  @NonNull
  public final RelativeLayout headerPh;

  /**
   * Refers to the same object as rootView, so calls through either field act on one ShimmerLayout.
   */
  @NonNull
  public final ShimmerLayout shimmerContainer;

  @NonNull
  public final View userImagePh;

  @NonNull
  public final View usernamePh;

  private RealestateListingShimmerBinding(@NonNull ShimmerLayout rootView, @NonNull View datePh,
      @NonNull RelativeLayout headerPh, @NonNull ShimmerLayout shimmerContainer,
      @NonNull View userImagePh, @NonNull View usernamePh) {
    this.rootView = rootView;
    this.datePh = datePh;
    this.headerPh = headerPh;
    this.shimmerContainer = shimmerContainer;
    this.userImagePh = userImagePh;
    this.usernamePh = usernamePh;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealestateListingShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealestateListingShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.realestate_listing_shimmer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealestateListingShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.date_ph;
      View datePh = ViewBindings.findChildViewById(rootView, id);
      if (datePh == null) {
        break missingId;
      }

      id = R.id.header_ph;
      RelativeLayout headerPh = ViewBindings.findChildViewById(rootView, id);
      if (headerPh == null) {
        break missingId;
      }

      // The container is the root view itself, so it is obtained by casting rather than by a child
      // lookup. A root that is not a ShimmerLayout throws ClassCastException here, before the
      // remaining lookups run.
      ShimmerLayout shimmerContainer = (ShimmerLayout) rootView;

      id = R.id.userImage_ph;
      View userImagePh = ViewBindings.findChildViewById(rootView, id);
      if (userImagePh == null) {
        break missingId;
      }

      id = R.id.username_ph;
      View usernamePh = ViewBindings.findChildViewById(rootView, id);
      if (usernamePh == null) {
        break missingId;
      }

      return new RealestateListingShimmerBinding((ShimmerLayout) rootView, datePh, headerPh,
          shimmerContainer, userImagePh, usernamePh);
    }
    // id is left at the lookup that failed, so the message carries the full resource name of the
    // first placeholder not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
