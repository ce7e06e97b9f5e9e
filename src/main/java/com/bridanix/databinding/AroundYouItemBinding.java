/*
 * Inflates or wraps one around-you list item and finds its image, inner RelativeLayout and label,
 * keeping them in final fields. Both inflate overloads call bind, which looks up the children in a
 * fixed order and throws a NullPointerException naming the first id that is absent.
 * linearAroundItem is not looked up: it is the root itself, so it is the same object that getRoot
 * returns.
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

public final class AroundYouItemBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final ImageView imgAroundYouItem;

  public final RelativeLayout linearAroundItem;

  public final RelativeLayout relativeAroundYou;

  public final TextView txtAroundYou;

  private AroundYouItemBinding(RelativeLayout rootView, ImageView imgAroundYouItem,
      RelativeLayout linearAroundItem, RelativeLayout relativeAroundYou, TextView txtAroundYou) {
    this.rootView = rootView;
    this.imgAroundYouItem = imgAroundYouItem;
    this.linearAroundItem = linearAroundItem;
    this.relativeAroundYou = relativeAroundYou;
    this.txtAroundYou = txtAroundYou;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AroundYouItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AroundYouItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; attachToParent true adds the view afterwards and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.around_you_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AroundYouItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgAroundYouItem;
      ImageView imgAroundYouItem = ViewBindings.findChildViewById(rootView, id);
      if (imgAroundYouItem == null) {
        break missingId;
      }

      // The root is taken by cast between the lookups without changing id, so a missing
      // relativeAroundYou is still reported under its own name; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout linearAroundItem = (RelativeLayout) rootView;

      id = R.id.relativeAroundYou;
      RelativeLayout relativeAroundYou = ViewBindings.findChildViewById(rootView, id);
      if (relativeAroundYou == null) {
        break missingId;
      }

      id = R.id.txtAroundYou;
      TextView txtAroundYou = ViewBindings.findChildViewById(rootView, id);
      if (txtAroundYou == null) {
        break missingId;
      }

      // linearAroundItem and the first argument are the same view, both cast from rootView.
      return new AroundYouItemBinding((RelativeLayout) rootView, imgAroundYouItem, linearAroundItem,
          relativeAroundYou, txtAroundYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
