/*
 * Binds the unit_layout tree, a LinearLayout root holding a RecyclerView and a TypefaceTextView.
 * Inflation and binding share one path: both inflate overloads call bind, which either returns a
 * holder with both views set or throws naming the missing one.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class UnitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerUnits;

  @NonNull
  public final TypefaceTextView txtUnits;

  private UnitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerUnits, @NonNull TypefaceTextView txtUnits) {
    this.rootView = rootView;
    this.recyclerUnits = recyclerUnits;
    this.txtUnits = txtUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be returned as itself. It is added to parent only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. The first missing view stops the block, so a layout lacking
    // both views reports only recyclerUnits.
    missingId: {
      id = R.id.recyclerUnits;
      RecyclerView recyclerUnits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUnits == null) {
        break missingId;
      }

      id = R.id.txtUnits;
      TypefaceTextView txtUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtUnits == null) {
        break missingId;
      }

      return new UnitLayoutBinding((LinearLayout) rootView, recyclerUnits, txtUnits);
    }
    // id still holds the ID of the lookup that failed, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
