/*
 * Binds layout_alertapproved, a RelativeLayout root holding one TextView, to a
 * LayoutAlertapprovedBinding. inflate creates the view and calls bind, which either finds
 * txt_alert_approved or throws an exception naming that id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class LayoutAlertapprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtAlertApproved;

  private LayoutAlertapprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtAlertApproved) {
    this.rootView = rootView;
    this.txtAlertApproved = txtAlertApproved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertapprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertapprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned root belongs to this layout, with parent used only
    // for layout params. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alertapproved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertapprovedBinding bind(@NonNull View rootView) {
    // With only one view to find, the check throws directly instead of using a labeled block. The
    // resource name in the message is therefore always that of txt_alert_approved.
    int id = R.id.txt_alert_approved;
    TextView txtAlertApproved = ViewBindings.findChildViewById(rootView, id);
    if (txtAlertApproved == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    return new LayoutAlertapprovedBinding((RelativeLayout) rootView, txtAlertApproved);
  }
}
