/*
 * Holds typed references to the readreview_shimmer layout, whose root is a ShimmerLayout. bind
 * looks up four placeholder children by id and fails with a NullPointerException named after the
 * first absent one. The root is exposed both through getRoot and through the shimmerContainer
 * field, and the two hold the same object.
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

public final class ReadreviewShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final View datePh;

  @NonNull
  public final RelativeLayout headerPh;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ShimmerLayout shimmerContainer;

  @NonNull
  public final View userImagePh;

  @NonNull
  public final View usernamePh;

  private ReadreviewShimmerBinding(@NonNull ShimmerLayout rootView, @NonNull View datePh,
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
  public static ReadreviewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadreviewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.readreview_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadreviewShimmerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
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

      // Taken from the root by cast rather than by lookup, because findChildViewById searches only
      // the root's descendants. No null check is needed here, id keeps its previous value, and a
      // non-ShimmerLayout root throws ClassCastException at this point.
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

      // The same view already passed the cast above, so this cast cannot fail.
      return new ReadreviewShimmerBinding((ShimmerLayout) rootView, datePh, headerPh, shimmerContainer,
          userImagePh, usernamePh);
    }
    // Reached only by a break, with id holding the first placeholder not found. For example, it
    // holds R.id.header_ph when date_ph exists but header_ph does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
