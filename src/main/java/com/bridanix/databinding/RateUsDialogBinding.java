/*
 * Binds the rate_us_dialog layout, a LinearLayout root, to seven required child views: a Button, a
 * nested LinearLayout, a RatingBar and four TextViews. inflate inflates the layout without
 * attaching and hands the root to bind, adding it to the parent by hand when asked. bind checks
 * the children in a fixed order and builds the binding only when all seven are present. At the
 * first missing one it throws a NullPointerException carrying that ID's resource name.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bttnRate;

  /**
   * Found by ID below the root, so this is a nested LinearLayout and not the root returned by
   * getRoot().
   */
  @NonNull
  public final LinearLayout lnrRateDialog;

  @NonNull
  public final RatingBar starRateUs;

  @NonNull
  public final TextView txtLater;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtRateChange;

  @NonNull
  public final TextView txtRateHeading;

  private RateUsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button bttnRate,
      @NonNull LinearLayout lnrRateDialog, @NonNull RatingBar starRateUs,
      @NonNull TextView txtLater, @NonNull TextView txtRate, @NonNull TextView txtRateChange,
      @NonNull TextView txtRateHeading) {
    this.rootView = rootView;
    this.bttnRate = bttnRate;
    this.lnrRateDialog = lnrRateDialog;
    this.starRateUs = starRateUs;
    this.txtLater = txtLater;
    this.txtRate = txtRate;
    this.txtRateChange = txtRateChange;
    this.txtRateHeading = txtRateHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Order matters only for error reporting: if both txtLater and txtRate are missing, the
      // message names txtLater, because the block exits at the first null.
      id = R.id.bttnRate;
      Button bttnRate = ViewBindings.findChildViewById(rootView, id);
      if (bttnRate == null) {
        break missingId;
      }

      id = R.id.lnrRateDialog;
      LinearLayout lnrRateDialog = ViewBindings.findChildViewById(rootView, id);
      if (lnrRateDialog == null) {
        break missingId;
      }

      id = R.id.starRateUs;
      RatingBar starRateUs = ViewBindings.findChildViewById(rootView, id);
      if (starRateUs == null) {
        break missingId;
      }

      id = R.id.txtLater;
      TextView txtLater = ViewBindings.findChildViewById(rootView, id);
      if (txtLater == null) {
        break missingId;
      }

      id = R.id.txtRate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txtRateChange;
      TextView txtRateChange = ViewBindings.findChildViewById(rootView, id);
      if (txtRateChange == null) {
        break missingId;
      }

      id = R.id.txtRateHeading;
      TextView txtRateHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtRateHeading == null) {
        break missingId;
      }

      // All seven lookups have succeeded here. The root is cast to LinearLayout only now, so a
      // wrong root type surfaces as a ClassCastException.
      return new RateUsDialogBinding((LinearLayout) rootView, bttnRate, lnrRateDialog, starRateUs,
          txtLater, txtRate, txtRateChange, txtRateHeading);
    }
    // The numeric ID from the failed step becomes a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
