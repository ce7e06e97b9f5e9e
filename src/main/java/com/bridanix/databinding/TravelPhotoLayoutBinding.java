/*
 * Binds travel_photo_layout, a RelativeLayout screen holding a HeaderGridView, a LoaderView,
 * progress views and no-result texts. Either inflate overload ends in bind. bind resolves eight
 * children by id in order and throws with the name of the first one missing. relativeContainer is
 * the root itself, not a child.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.customview.HeaderGridView;
import com.bridanix.loader.LoaderView;

public final class TravelPhotoLayoutBinding implements ViewBinding {
  /**
   * Shared with relativeContainer; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderGridView gridProducts;

  @NonNull
  public final LinearLayout linearNoResult;

  @NonNull
  public final TextView noResultsFound;

  @NonNull
  public final LoaderView profilePhotoSkypeLoader;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final LinearLayout progresslayout;

  @NonNull
  public final TextView progresstext;

  /**
   * Assigned the root view by cast, so it covers the whole screen rather than a nested container.
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView txtNoResults;

  /**
   * Private so only bind, after all lookups succeed, creates instances.
   */
  private TravelPhotoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderGridView gridProducts, @NonNull LinearLayout linearNoResult,
      @NonNull TextView noResultsFound, @NonNull LoaderView profilePhotoSkypeLoader,
      @NonNull ProgressBar progressBarSpec, @NonNull LinearLayout progresslayout,
      @NonNull TextView progresstext, @NonNull RelativeLayout relativeContainer,
      @NonNull TextView txtNoResults) {
    this.rootView = rootView;
    this.gridProducts = gridProducts;
    this.linearNoResult = linearNoResult;
    this.noResultsFound = noResultsFound;
    this.profilePhotoSkypeLoader = profilePhotoSkypeLoader;
    this.progressBarSpec = progressBarSpec;
    this.progresslayout = progresslayout;
    this.progresstext = progresstext;
    this.relativeContainer = relativeContainer;
    this.txtNoResults = txtNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params; the addView below is the only
    // attaching step.
    View root = inflater.inflate(R.layout.travel_photo_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelPhotoLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress for the error message.
    int id;
    // Breaking out of this label skips the return and reaches the throw, so bind has a single
    // failure exit.
    missingId: {
      // Looked up first; with several ids missing, the reported one is the earliest in this
      // sequence.
      id = R.id.grid_products;
      HeaderGridView gridProducts = ViewBindings.findChildViewById(rootView, id);
      if (gridProducts == null) {
        break missingId;
      }

      id = R.id.linearNoResult;
      LinearLayout linearNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linearNoResult == null) {
        break missingId;
      }

      id = R.id.noResultsFound;
      TextView noResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFound == null) {
        break missingId;
      }

      id = R.id.profilePhotoSkypeLoader;
      LoaderView profilePhotoSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoSkypeLoader == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.progresslayout;
      LinearLayout progresslayout = ViewBindings.findChildViewById(rootView, id);
      if (progresslayout == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      // The root cast comes after seven lookups, so a RelativeLayout mismatch surfaces as
      // ClassCastException only when all seven preceding views exist.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.txtNoResults;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      // Casts the root again for rootView, so rootView and relativeContainer share one reference.
      return new TravelPhotoLayoutBinding((RelativeLayout) rootView, gridProducts, linearNoResult,
          noResultsFound, profilePhotoSkypeLoader, progressBarSpec, progresslayout, progresstext,
          relativeContainer, txtNoResults);
    }
    // Turns the failing int id into a readable name such as one ending in id/txtNoResults.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
