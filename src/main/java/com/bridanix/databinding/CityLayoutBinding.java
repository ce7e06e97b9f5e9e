/*
 * Binds the city_layout resource to its LinearLayout root plus a nested LinearLayout and a
 * TextView. Both inflate overloads end in bind, which looks up lnrCity and then txtCity. It builds
 * the binding only if both exist, and the first one missing is named in a NullPointerException.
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

public final class CityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrCity;

  @NonNull
  public final TextView txtCity;

  private CityLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnrCity,
      @NonNull TextView txtCity) {
    this.rootView = rootView;
    this.lnrCity = lnrCity;
    this.txtCity = txtCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses parent only for layout params; attaching happens afterwards so bind gets the layout
    // root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lnrCity;
      LinearLayout lnrCity = ViewBindings.findChildViewById(rootView, id);
      if (lnrCity == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and lnrCity is a separate view, because the lookup
      // searches only below rootView and never matches the root itself.
      return new CityLayoutBinding((LinearLayout) rootView, lnrCity, txtCity);
    }
    // If lnrCity is found but txtCity is not, id still holds R.id.txtCity, so the message names
    // txtCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
