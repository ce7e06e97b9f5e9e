/*
 * Binds the builder_cities layout, a LinearLayout root holding a TextView heading and a
 * RecyclerView. inflate builds the layout and passes the root to bind, which looks up both ids and
 * either returns the binding or throws naming the id that is absent.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class BuilderCitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityHeading;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; bind only finds it.
   */
  @NonNull
  public final RecyclerView recyclerCity;

  private BuilderCitiesBinding(@NonNull LinearLayout rootView, @NonNull TextView cityHeading,
      @NonNull RecyclerView recyclerCity) {
    this.rootView = rootView;
    this.cityHeading = cityHeading;
    this.recyclerCity = recyclerCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuilderCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuilderCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.builder_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuilderCitiesBinding bind(@NonNull View rootView) {
    int id;
    // cityHeading is checked before recyclerCity, so if both are absent the message names
    // cityHeading.
    missingId: {
      id = R.id.cityHeading;
      TextView cityHeading = ViewBindings.findChildViewById(rootView, id);
      if (cityHeading == null) {
        break missingId;
      }

      id = R.id.recyclerCity;
      RecyclerView recyclerCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BuilderCitiesBinding((LinearLayout) rootView, cityHeading, recyclerCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
