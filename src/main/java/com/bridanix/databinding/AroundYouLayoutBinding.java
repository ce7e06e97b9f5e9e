/*
 * Inflates or wraps the around-you panel and finds its grid, close image and title text once,
 * keeping them in final fields. Both inflate overloads end in bind, which checks the grid, then
 * the close image, then the title. It throws a NullPointerException naming the first absent id. A
 * binding therefore always holds all three views, and getRoot returns the RelativeLayout given to
 * bind.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class AroundYouLayoutBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final GridView gridAroundYou;

  public final ImageView imgAroundClose;

  public final TextView txtAroundYou;

  private AroundYouLayoutBinding(RelativeLayout rootView, GridView gridAroundYou,
      ImageView imgAroundClose, TextView txtAroundYou) {
    this.rootView = rootView;
    this.gridAroundYou = gridAroundYou;
    this.imgAroundClose = imgAroundClose;
    this.txtAroundYou = txtAroundYou;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AroundYouLayoutBinding inflate(LayoutInflater inflater) {
    // No container is passed, so the panel is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static AroundYouLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The panel is inflated with attach false and added only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.around_you_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AroundYouLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gridAroundYou;
      GridView gridAroundYou = ViewBindings.findChildViewById(rootView, id);
      if (gridAroundYou == null) {
        break missingId;
      }

      id = R.id.imgAroundClose;
      ImageView imgAroundClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAroundClose == null) {
        break missingId;
      }

      id = R.id.txtAroundYou;
      TextView txtAroundYou = ViewBindings.findChildViewById(rootView, id);
      if (txtAroundYou == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; other root types throw ClassCastException here, after
      // all three lookups have passed.
      return new AroundYouLayoutBinding((RelativeLayout) rootView, gridAroundYou, imgAroundClose,
          txtAroundYou);
    }
    // When gridAroundYou and imgAroundClose are both missing, the message names gridAroundYou,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
