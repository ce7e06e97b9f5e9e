/*
 * Holds typed references to the views of the travel_destination_explore layout, whose
 * RelativeLayout root is also exposed as linearlayoutbackground. bind casts the root first, then
 * looks up six text views in a fixed order. The first missing view aborts with a
 * NullPointerException naming its id, and only a full set reaches the private constructor. Both
 * inflate overloads inflate the layout and hand its root to bind.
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

public final class TravelDestinationExploreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: the root cast to RelativeLayout, not a child found by id.
   */
  @NonNull
  public final RelativeLayout linearlayoutbackground;

  @NonNull
  public final TextView txtCatname;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtNode;

  @NonNull
  public final TextView txtSpecsavailable;

  @NonNull
  public final TextView txtType;

  private TravelDestinationExploreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearlayoutbackground, @NonNull TextView txtCatname,
      @NonNull TextView txtCount, @NonNull TextView txtId, @NonNull TextView txtNode,
      @NonNull TextView txtSpecsavailable, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.linearlayoutbackground = linearlayoutbackground;
    this.txtCatname = txtCatname;
    this.txtCount = txtCount;
    this.txtId = txtId;
    this.txtNode = txtNode;
    this.txtSpecsavailable = txtSpecsavailable;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDestinationExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDestinationExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root. When attachToParent is
    // true, addView attaches it afterwards, and a null parent fails there.
    View root = inflater.inflate(R.layout.travel_destination_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDestinationExploreBinding bind(@NonNull View rootView) {
    // Set before each text-view lookup so that after a break it names the view that was missing;
    // the root cast needs no id and leaves it unset.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when all six text views exist.
      RelativeLayout linearlayoutbackground = (RelativeLayout) rootView;

      id = R.id.txt_catname;
      TextView txtCatname = ViewBindings.findChildViewById(rootView, id);
      if (txtCatname == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_node;
      TextView txtNode = ViewBindings.findChildViewById(rootView, id);
      if (txtNode == null) {
        break missingId;
      }

      id = R.id.txt_specsavailable;
      TextView txtSpecsavailable = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecsavailable == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all six lookups found views; the first two arguments are the same root
      // object.
      return new TravelDestinationExploreBinding((RelativeLayout) rootView, linearlayoutbackground,
          txtCatname, txtCount, txtId, txtNode, txtSpecsavailable, txtType);
    }
    // Reached only through a break. A missing txt_count, for example, yields
    // "com.bridanix:id/txt_count" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
