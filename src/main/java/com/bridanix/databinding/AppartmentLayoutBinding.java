/*
 * Inflates or wraps the apartment layout and finds a nested LinearLayout and four text views once,
 * keeping them in final fields for direct use. Both inflate overloads pass the root to bind, which
 * checks the five ids in a fixed order. bind returns a binding only when every view is present;
 * the first id that is absent ends the search and is reported through a NullPointerException.
 * getRoot returns the LinearLayout passed to bind.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class AppartmentLayoutBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * lnrBank is a child LinearLayout found by id, separate from the root, and is required just like
   * the text views.
   */
  public final LinearLayout lnrBank;

  public final TextView txtArea;

  public final TextView txtBasePrice;

  public final TextView txtCarpet;

  public final TextView txtFlatPrice;

  private AppartmentLayoutBinding(LinearLayout rootView, LinearLayout lnrBank, TextView txtArea,
      TextView txtBasePrice, TextView txtCarpet, TextView txtFlatPrice) {
    this.rootView = rootView;
    this.lnrBank = lnrBank;
    this.txtArea = txtArea;
    this.txtBasePrice = txtBasePrice;
    this.txtCarpet = txtCarpet;
    this.txtFlatPrice = txtFlatPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppartmentLayoutBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates with no container and does not attach, so the caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  public static AppartmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached; the parent only supplies layout params, and the view
    // is attached by addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.appartment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppartmentLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in the order lnrBank, txtArea, txtBasePrice, txtCarpet, txtFlatPrice,
      // so with both txtArea and txtCarpet missing, txtArea is the one reported.
      id = R.id.lnrBank;
      LinearLayout lnrBank = ViewBindings.findChildViewById(rootView, id);
      if (lnrBank == null) {
        break missingId;
      }

      id = R.id.txtArea;
      TextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txtBasePrice;
      TextView txtBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBasePrice == null) {
        break missingId;
      }

      id = R.id.txtCarpet;
      TextView txtCarpet = ViewBindings.findChildViewById(rootView, id);
      if (txtCarpet == null) {
        break missingId;
      }

      id = R.id.txtFlatPrice;
      TextView txtFlatPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFlatPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException here
      // instead of the missing-view exception.
      return new AppartmentLayoutBinding((LinearLayout) rootView, lnrBank, txtArea, txtBasePrice,
          txtCarpet, txtFlatPrice);
    }
    // The id is turned into its full resource name, such as com.bridanix:id/txtArea, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
