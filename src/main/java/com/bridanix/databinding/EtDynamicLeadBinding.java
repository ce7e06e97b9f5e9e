/*
 * Holds typed references to the three children of the et_dynamic_lead layout, an editable field
 * and two text views, under a LinearLayout root. Both inflate overloads create the layout and pass
 * its root to bind, which looks each child up by ID and either builds the holder or throws with
 * the first missing ID.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

public final class EtDynamicLeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceEditText etDynamicLead;

  @NonNull
  public final TypefaceTextView etExtDynamicLead;

  @NonNull
  public final TypefaceTextView txtDynamicLead;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private EtDynamicLeadBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceEditText etDynamicLead, @NonNull TypefaceTextView etExtDynamicLead,
      @NonNull TypefaceTextView txtDynamicLead) {
    this.rootView = rootView;
    this.etDynamicLead = etDynamicLead;
    this.etExtDynamicLead = etExtDynamicLead;
    this.txtDynamicLead = txtDynamicLead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtDynamicLeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root's XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtDynamicLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below does the attaching, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.et_dynamic_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtDynamicLeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.etDynamicLead;
      TypefaceEditText etDynamicLead = ViewBindings.findChildViewById(rootView, id);
      if (etDynamicLead == null) {
        break missingId;
      }

      id = R.id.etExtDynamicLead;
      TypefaceTextView etExtDynamicLead = ViewBindings.findChildViewById(rootView, id);
      if (etExtDynamicLead == null) {
        break missingId;
      }

      id = R.id.txtDynamicLead;
      TypefaceTextView txtDynamicLead = ViewBindings.findChildViewById(rootView, id);
      if (txtDynamicLead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects a view inflated from this layout.
      return new EtDynamicLeadBinding((LinearLayout) rootView, etDynamicLead, etExtDynamicLead,
          txtDynamicLead);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message says
    // which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
