/*
 * Binds the subcat_header layout, a RelativeLayout root holding one ImageView. bind has exactly
 * one required lookup, so it either returns a binding with imgSubCatHead set or throws with that
 * id's resource name.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class SubcatHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgSubCatHead;

  private SubcatHeaderBinding(RelativeLayout rootView, ImageView imgSubCatHead) {
    this.rootView = rootView;
    this.imgSubCatHead = imgSubCatHead;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SubcatHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubcatHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.subcat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubcatHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgSubCatHead;
      ImageView imgSubCatHead = ViewBindings.findChildViewById(rootView, id);
      if (imgSubCatHead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the image is found. A different root type
      // raises ClassCastException here.
      return new SubcatHeaderBinding((RelativeLayout) rootView, imgSubCatHead);
    }
    // With only one lookup, the only way to reach this line is a missing imgSubCatHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
