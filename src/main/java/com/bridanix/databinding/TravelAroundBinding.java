/*
 * Holds typed references to four required children of the travel_around layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * progressBarSpec, progresstext, sclistLayout and txtNoResults in that order. The first missing
 * view aborts with a NullPointerException naming its id; otherwise the private constructor stores
 * all four.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class TravelAroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final RelativeLayout sclistLayout;

  @NonNull
  public final TextView txtNoResults;

  private TravelAroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarSpec, @NonNull TextView progresstext,
      @NonNull RelativeLayout sclistLayout, @NonNull TextView txtNoResults) {
    this.rootView = rootView;
    this.progressBarSpec = progressBarSpec;
    this.progresstext = progresstext;
    this.sclistLayout = sclistLayout;
    this.txtNoResults = txtNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent.
    // attachToParent is honoured by addView below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.travel_around, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAroundBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    // For example, a tree lacking only txtNoResults passes three lookups and reports txtNoResults.
    int id;
    missingId: {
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

      id = R.id.txtNoResults;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TravelAroundBinding((RelativeLayout) rootView, progressBarSpec, progresstext,
          sclistLayout, txtNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
