/*
 * Binds the kitchen layout, a LinearLayout root whose two TextView children msnamelevel1 and title
 * are looked up by bind and kept as final fields. Both inflate overloads funnel into bind, so the
 * same missing-view check applies however the tree is created.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class KitchenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msnamelevel1;

  @NonNull
  public final TextView title;

  private KitchenBinding(@NonNull LinearLayout rootView, @NonNull TextView msnamelevel1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.msnamelevel1 = msnamelevel1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done separately so the
    // returned root is the layout's own.
    View root = inflater.inflate(R.layout.kitchen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Checks run in the order msnamelevel1 then title, so if both are absent the message names
    // msnamelevel1.
    missingId: {
      id = R.id.msnamelevel1;
      TextView msnamelevel1 = ViewBindings.findChildViewById(rootView, id);
      if (msnamelevel1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new KitchenBinding((LinearLayout) rootView, msnamelevel1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
