/*
 * Binds the sub_cat_row layout, a RelativeLayout root with an image, a divider View and a
 * TextView. bind resolves those three children by id in a fixed order. It exposes the root twice,
 * through getRoot and through relmain. If any lookup fails, bind throws with that id's resource
 * name instead of returning a binding.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class SubCatRowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgSubCat;

  public final RelativeLayout relmain;

  public final View subcatDivider;

  public final TextView txtSubCat;

  private SubCatRowBinding(RelativeLayout rootView, ImageView imgSubCat, RelativeLayout relmain,
      View subcatDivider, TextView txtSubCat) {
    this.rootView = rootView;
    this.imgSubCat = imgSubCat;
    this.relmain = relmain;
    this.subcatDivider = subcatDivider;
    this.txtSubCat = txtSubCat;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SubCatRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubCatRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_cat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubCatRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgSubCat;
      ImageView imgSubCat = ViewBindings.findChildViewById(rootView, id);
      if (imgSubCat == null) {
        break missingId;
      }

      // relmain is not looked up. It is the root itself cast to RelativeLayout, so it and getRoot
      // return the same object. The cast sits between two lookups, so a root of another type
      // throws ClassCastException before subcatDivider is searched.
      RelativeLayout relmain = (RelativeLayout) rootView;

      id = R.id.subcatDivider;
      View subcatDivider = ViewBindings.findChildViewById(rootView, id);
      if (subcatDivider == null) {
        break missingId;
      }

      id = R.id.txtSubCat;
      TextView txtSubCat = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCat == null) {
        break missingId;
      }

      return new SubCatRowBinding((RelativeLayout) rootView, imgSubCat, relmain, subcatDivider,
          txtSubCat);
    }
    // The exception names the first id that was not found. For example, if subcatDivider is
    // missing, the message names subcatDivider and txtSubCat is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
