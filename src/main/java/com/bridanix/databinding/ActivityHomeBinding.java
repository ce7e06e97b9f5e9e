/*
 * Binds the views of the activity_home layout to typed public fields. Both inflate overloads load
 * the layout and pass its root to bind, which looks up each required child by id and hands them
 * all to the private constructor. The root itself is reused as restaurantinfo. Because bind is the
 * only way to build a binding, no field is ever null, and a missing id throws an exception instead
 * of returning a partly filled object.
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

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; restaurantinfo refers to this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listnavigate;

  @NonNull
  public final LinearLayout lnrImage;

  @NonNull
  public final LinearLayout lnrRating;

  @NonNull
  public final LinearLayout lnrtopframe;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final RelativeLayout restaurantinfo;

  @NonNull
  public final TextView txttimeline;

  @NonNull
  public final TextView txttimelinecatname;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView listnavigate,
      @NonNull LinearLayout lnrImage, @NonNull LinearLayout lnrRating,
      @NonNull LinearLayout lnrtopframe, @NonNull ImageView prodimage,
      @NonNull RelativeLayout restaurantinfo, @NonNull TextView txttimeline,
      @NonNull TextView txttimelinecatname) {
    this.rootView = rootView;
    this.listnavigate = listnavigate;
    this.lnrImage = lnrImage;
    this.lnrRating = lnrRating;
    this.lnrtopframe = lnrtopframe;
    this.prodimage = prodimage;
    this.restaurantinfo = restaurantinfo;
    this.txttimeline = txttimeline;
    this.txttimelinecatname = txttimelinecatname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it
    // without adding the view. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id names the missing
    // view.
    int id;
    missingId: {
      id = R.id.listnavigate;
      ImageView listnavigate = ViewBindings.findChildViewById(rootView, id);
      if (listnavigate == null) {
        break missingId;
      }

      id = R.id.lnrImage;
      LinearLayout lnrImage = ViewBindings.findChildViewById(rootView, id);
      if (lnrImage == null) {
        break missingId;
      }

      id = R.id.lnrRating;
      LinearLayout lnrRating = ViewBindings.findChildViewById(rootView, id);
      if (lnrRating == null) {
        break missingId;
      }

      id = R.id.lnrtopframe;
      LinearLayout lnrtopframe = ViewBindings.findChildViewById(rootView, id);
      if (lnrtopframe == null) {
        break missingId;
      }

      id = R.id.prodimage;
      ImageView prodimage = ViewBindings.findChildViewById(rootView, id);
      if (prodimage == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than looked up, since findChildViewById
      // searches only below the root. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout restaurantinfo = (RelativeLayout) rootView;

      id = R.id.txttimeline;
      TextView txttimeline = ViewBindings.findChildViewById(rootView, id);
      if (txttimeline == null) {
        break missingId;
      }

      id = R.id.txttimelinecatname;
      TextView txttimelinecatname = ViewBindings.findChildViewById(rootView, id);
      if (txttimelinecatname == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, listnavigate, lnrImage, lnrRating,
          lnrtopframe, prodimage, restaurantinfo, txttimeline, txttimelinecatname);
    }
    // Reached only through a break. For example, if lnrRating is absent, id still equals
    // R.id.lnrRating, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
