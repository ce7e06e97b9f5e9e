/*
 * Provides typed references to six children of the fragment_real_estate_photo layout, rooted in a
 * RelativeLayout: a progress container with its bar and text, a RecyclerView, a LoaderView and a
 * TextView. inflate builds the layout and passes the root to bind. bind checks each id in
 * declaration order and builds the binding only when all six exist. The first missing child ends
 * the search with a NullPointerException that names it. No state is kept besides the view
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.loader.LoaderView;

/**
 * Cannot be subclassed or created directly; bind is the only path to the private constructor.
 */
public final class FragmentRealEstatePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearTabProgressBar;

  @NonNull
  public final RecyclerView photoGridview;

  @NonNull
  public final LoaderView productListTabsSkypeLoader;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final TextView txtNoPhotos;

  private FragmentRealEstatePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearTabProgressBar, @NonNull RecyclerView photoGridview,
      @NonNull LoaderView productListTabsSkypeLoader, @NonNull ProgressBar progressBarSpec,
      @NonNull TextView progresstext, @NonNull TextView txtNoPhotos) {
    this.rootView = rootView;
    this.linearTabProgressBar = linearTabProgressBar;
    this.photoGridview = photoGridview;
    this.productListTabsSkypeLoader = productListTabsSkypeLoader;
    this.progressBarSpec = progressBarSpec;
    this.progresstext = progresstext;
    this.txtNoPhotos = txtNoPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealEstatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealEstatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which is what bind must search;
    // attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_real_estate_photo, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealEstatePhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Example: if the first three views are found and progressBarSpec is not, id stays
    // R.id.progressBarSpec, and progresstext and txtNoPhotos are never looked up.
    missingId: {
      id = R.id.linearTabProgressBar;
      LinearLayout linearTabProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearTabProgressBar == null) {
        break missingId;
      }

      id = R.id.photoGridview;
      RecyclerView photoGridview = ViewBindings.findChildViewById(rootView, id);
      if (photoGridview == null) {
        break missingId;
      }

      id = R.id.productListTabsSkypeLoader;
      LoaderView productListTabsSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (productListTabsSkypeLoader == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      id = R.id.txtNoPhotos;
      TextView txtNoPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPhotos == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new FragmentRealEstatePhotoBinding((RelativeLayout) rootView, linearTabProgressBar,
          photoGridview, productListTabsSkypeLoader, progressBarSpec, progresstext, txtNoPhotos);
    }
    // Uses the resource name, e.g. "com.bridanix:id/photoGridview", so the error says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
