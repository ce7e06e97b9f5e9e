/*
 * Binds the spin_dynamic_lead layout, a LinearLayout root holding a TypefaceEditText and a
 * TypefaceTextView. bind looks up each child by id in a fixed order and builds the binding only
 * when both are found. If either is missing, bind throws and names the missing id's resource.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

public final class SpinDynamicLeadBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TypefaceEditText spinDynamicLead;

  public final TypefaceTextView txtDynamicSpin;

  private SpinDynamicLeadBinding(LinearLayout rootView, TypefaceEditText spinDynamicLead,
      TypefaceTextView txtDynamicSpin) {
    this.rootView = rootView;
    this.spinDynamicLead = spinDynamicLead;
    this.txtDynamicSpin = txtDynamicSpin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SpinDynamicLeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpinDynamicLeadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.spin_dynamic_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpinDynamicLeadBinding bind(View rootView) {
    int id;
    // The id variable always holds the id of the last lookup attempted. Breaking out of this
    // labelled block jumps straight to the throw below, which reports that id. If spinDynamicLead
    // is found but txtDynamicSpin is not, the message names txtDynamicSpin.
    missingId: {
      id = R.id.spinDynamicLead;
      TypefaceEditText spinDynamicLead = ViewBindings.findChildViewById(rootView, id);
      if (spinDynamicLead == null) {
        break missingId;
      }

      id = R.id.txtDynamicSpin;
      TypefaceTextView txtDynamicSpin = ViewBindings.findChildViewById(rootView, id);
      if (txtDynamicSpin == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed. A root of another type
      // fails here with ClassCastException.
      return new SpinDynamicLeadBinding((LinearLayout) rootView, spinDynamicLead, txtDynamicSpin);
    }
    // Turns the numeric id back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
