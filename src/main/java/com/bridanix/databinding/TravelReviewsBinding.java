/*
 * Turns the travel_reviews layout into one object whose final fields point at its views, so
 * callers do the id lookups only once. The inflate overloads create the view tree and pass its
 * root to bind, and a caller that already holds an inflated root can call bind directly. bind
 * checks each id in a fixed order and builds the object only if every view is found; otherwise it
 * throws, naming the first id it could not find.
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
import com.bridanix.customview.CustomScrollView;

public final class TravelReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listviewfooter;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final CustomScrollView sclist;

  @NonNull
  public final RelativeLayout sclistLayout;

  @NonNull
  public final LinearLayout sclistlnr;

  @NonNull
  public final TextView txtNoResults;

  @NonNull
  public final TextView viewmore;

  private TravelReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout listviewfooter, @NonNull ProgressBar progressBarSpec,
      @NonNull TextView progresstext, @NonNull CustomScrollView sclist,
      @NonNull RelativeLayout sclistLayout, @NonNull LinearLayout sclistlnr,
      @NonNull TextView txtNoResults, @NonNull TextView viewmore) {
    this.rootView = rootView;
    this.listviewfooter = listviewfooter;
    this.progressBarSpec = progressBarSpec;
    this.progresstext = progresstext;
    this.sclist = sclist;
    this.sclistLayout = sclistLayout;
    this.sclistlnr = sclistlnr;
    this.txtNoResults = txtNoResults;
    this.viewmore = viewmore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent gives the root no parent layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below only on request; a
    // non-null parent still supplies layout params for the root. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.travel_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelReviewsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listviewfooter;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // an unrelated class throws ClassCastException rather than reaching the null check.
      LinearLayout listviewfooter = ViewBindings.findChildViewById(rootView, id);
      if (listviewfooter == null) {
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

      id = R.id.sclist;
      CustomScrollView sclist = ViewBindings.findChildViewById(rootView, id);
      if (sclist == null) {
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

      id = R.id.viewmore;
      TextView viewmore = ViewBindings.findChildViewById(rootView, id);
      if (viewmore == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new TravelReviewsBinding((RelativeLayout) rootView, listviewfooter, progressBarSpec,
          progresstext, sclist, sclistLayout, sclistlnr, txtNoResults, viewmore);
    }
    // Reached only through a break, so id holds the failing lookup's id; getResourceName expands
    // it to the full resource name, e.g. a missing sclist gives a name ending in id/sclist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
