/*
 * Holds typed references to the views of the travel_destination layout, whose root is a
 * RelativeLayout. inflate creates the layout and defers to bind. bind looks up seven required
 * children in order and aborts with a NullPointerException naming the first missing id. The root
 * itself fills two fields, rootView and scrollableLayout, so both refer to the same object.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.customview.ParallaxScollListView;

public final class TravelDestinationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView filtter;

  @NonNull
  public final RelativeLayout headerrelative;

  @NonNull
  public final ParallaxScollListView layoutListview;

  @NonNull
  public final LinearLayout lnractionslide;

  @NonNull
  public final LinearLayout lnractionsrch;

  @NonNull
  public final TextView mainHeaderText;

  @NonNull
  public final RelativeLayout scrollableLayout;

  private TravelDestinationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonBack,
      @NonNull ImageView filtter, @NonNull RelativeLayout headerrelative,
      @NonNull ParallaxScollListView layoutListview, @NonNull LinearLayout lnractionslide,
      @NonNull LinearLayout lnractionsrch, @NonNull TextView mainHeaderText,
      @NonNull RelativeLayout scrollableLayout) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.filtter = filtter;
    this.headerrelative = headerrelative;
    this.layoutListview = layoutListview;
    this.lnractionslide = lnractionslide;
    this.lnractionsrch = lnractionsrch;
    this.mainHeaderText = mainHeaderText;
    this.scrollableLayout = scrollableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root for bind. attachToParent
    // is applied by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDestinationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after a break names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.filtter;
      ImageView filtter = ViewBindings.findChildViewById(rootView, id);
      if (filtter == null) {
        break missingId;
      }

      id = R.id.headerrelative;
      RelativeLayout headerrelative = ViewBindings.findChildViewById(rootView, id);
      if (headerrelative == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      ParallaxScollListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.lnractionslide;
      LinearLayout lnractionslide = ViewBindings.findChildViewById(rootView, id);
      if (lnractionslide == null) {
        break missingId;
      }

      id = R.id.lnractionsrch;
      LinearLayout lnractionsrch = ViewBindings.findChildViewById(rootView, id);
      if (lnractionsrch == null) {
        break missingId;
      }

      id = R.id.mainHeaderText;
      TextView mainHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderText == null) {
        break missingId;
      }

      // The root fills this field directly, with no lookup, because findChildViewById searches
      // only below the root and could not return it. A root that is not a RelativeLayout throws
      // ClassCastException here, after all seven lookups have passed.
      RelativeLayout scrollableLayout = (RelativeLayout) rootView;

      return new TravelDestinationBinding((RelativeLayout) rootView, buttonBack, filtter,
          headerrelative, layoutListview, lnractionslide, lnractionsrch, mainHeaderText,
          scrollableLayout);
    }
    // Turns the numeric id into its resource name for the message; for example, a tree without
    // mainHeaderText reports the name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
