/*
 * Inflates or wraps one around-you grid cell and finds its image and label once, keeping them in
 * final fields. Both inflate overloads end in bind, which checks the image id first and the text
 * id second. When either is absent, bind throws a NullPointerException carrying that id's resource
 * name, so a binding always holds both views.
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

public final class AroundYouGridItemBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final ImageView imgAroundYou;

  public final TextView txtAroundYou;

  private AroundYouGridItemBinding(RelativeLayout rootView, ImageView imgAroundYou,
      TextView txtAroundYou) {
    this.rootView = rootView;
    this.imgAroundYou = imgAroundYou;
    this.txtAroundYou = txtAroundYou;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AroundYouGridItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AroundYouGridItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The cell is inflated detached, and addView attaches it only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.around_you_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AroundYouGridItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgAroundYou;
      ImageView imgAroundYou = ViewBindings.findChildViewById(rootView, id);
      if (imgAroundYou == null) {
        break missingId;
      }

      id = R.id.txtAroundYou;
      TextView txtAroundYou = ViewBindings.findChildViewById(rootView, id);
      if (txtAroundYou == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; if it is not, ClassCastException is thrown here, after
      // both lookups have succeeded.
      return new AroundYouGridItemBinding((RelativeLayout) rootView, imgAroundYou, txtAroundYou);
    }
    // If both views are missing, only imgAroundYou is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
