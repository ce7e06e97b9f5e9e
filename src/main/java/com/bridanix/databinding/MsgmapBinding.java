/*
 * Binds the msgmap layout, whose root is a RelativeLayout, to typed final fields for two buttons,
 * a header layout with its text, and two images. The inflate overloads create the view tree and
 * pass it to bind. bind looks up each child by ID in a fixed order, returns a binding only when
 * all of them exist, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class MsgmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button directions;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView hederText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgshare;

  @NonNull
  public final Button km;

  /**
   * The constructor is private and reached only from bind, after every lookup has succeeded, so no
   * field is ever null.
   */
  private MsgmapBinding(@NonNull RelativeLayout rootView, @NonNull Button directions,
      @NonNull RelativeLayout headerLayout, @NonNull TextView hederText, @NonNull ImageView imgBack,
      @NonNull ImageView imgshare, @NonNull Button km) {
    this.rootView = rootView;
    this.directions = directions;
    this.headerLayout = headerLayout;
    this.hederText = hederText;
    this.imgBack = imgBack;
    this.imgshare = imgshare;
    this.km = km;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgmapBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the inflater returns the layout root and
    // not parent. Attaching, if requested, is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.msgmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgmapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is updated before every search, so when a lookup breaks out, it names the view that was
    // not found. If directions is present but headerLayout is absent, the message names
    // headerLayout.
    missingId: {
      id = R.id.directions;
      Button directions = ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.hederText;
      TextView hederText = ViewBindings.findChildViewById(rootView, id);
      if (hederText == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgshare;
      ImageView imgshare = ViewBindings.findChildViewById(rootView, id);
      if (imgshare == null) {
        break missingId;
      }

      id = R.id.km;
      Button km = ViewBindings.findChildViewById(rootView, id);
      if (km == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout. A root of another type throws
      // ClassCastException here, after all six lookups have passed.
      return new MsgmapBinding((RelativeLayout) rootView, directions, headerLayout, hederText,
          imgBack, imgshare, km);
    }
    // The numeric ID is turned into its resource name only on this failure path, to make the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
