/*
 * Binds travel_photos, a RelativeLayout screen with a progress bar, a progress text, a nested
 * RelativeLayout and LinearLayout, and a no-results text. inflate builds the tree and calls bind.
 * bind looks up five children in order and either returns them together or throws, naming the
 * first one absent. No public field aliases the root here.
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

public final class TravelPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final RelativeLayout sclistLayout;

  @NonNull
  public final LinearLayout sclistlnr;

  @NonNull
  public final TextView txtNoResults;

  /**
   * Private so only bind, after every lookup succeeds, creates an instance.
   */
  private TravelPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarSpec, @NonNull TextView progresstext,
      @NonNull RelativeLayout sclistLayout, @NonNull LinearLayout sclistlnr,
      @NonNull TextView txtNoResults) {
    this.rootView = rootView;
    this.progressBarSpec = progressBarSpec;
    this.progresstext = progresstext;
    this.sclistLayout = sclistLayout;
    this.sclistlnr = sclistlnr;
    this.txtNoResults = txtNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only shapes layout params, and the explicit addView does any
    // attaching.
    View root = inflater.inflate(R.layout.travel_photos, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelPhotosBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved for use in the error message.
    int id;
    // A break from any failed lookup lands on the throw below; the return needs all five views.
    missingId: {
      // First in the sequence, so if several views are missing, progressBarSpec is reported ahead
      // of the others.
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

      id = R.id.sclistLayout;
      RelativeLayout sclistLayout = ViewBindings.findChildViewById(rootView, id);
      if (sclistLayout == null) {
        break missingId;
      }

      id = R.id.sclistlnr;
      LinearLayout sclistlnr = ViewBindings.findChildViewById(rootView, id);
      if (sclistlnr == null) {
        break missingId;
      }

      id = R.id.txtNoResults;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups; a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new TravelPhotosBinding((RelativeLayout) rootView, progressBarSpec, progresstext,
          sclistLayout, sclistlnr, txtNoResults);
    }
    // Maps the failing id to its resource name so the exception reads as a layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
