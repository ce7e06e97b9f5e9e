/*
 * Holds typed references to the views of the readallvairants layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by id and either
 * throws on the first one absent or hands all of them to the private constructor. Callers then
 * read the final fields and display getRoot().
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

public final class ReadallvairantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catid;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView pricetext;

  @NonNull
  public final TextView produtctname;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final LinearLayout variantsMainlayout;

  private ReadallvairantsBinding(@NonNull LinearLayout rootView, @NonNull TextView catid,
      @NonNull TextView priceValue, @NonNull TextView pricetext, @NonNull TextView produtctname,
      @NonNull TextView txtPrice, @NonNull LinearLayout variantsMainlayout) {
    this.rootView = rootView;
    this.catid = catid;
    this.priceValue = priceValue;
    this.pricetext = pricetext;
    this.produtctname = produtctname;
    this.txtPrice = txtPrice;
    this.variantsMainlayout = variantsMainlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadallvairantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadallvairantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params without adding it. The returned view is then the layout's own root, which bind
    // needs, and any adding is left to the next step.
    View root = inflater.inflate(R.layout.readallvairants, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadallvairantsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first gap: if catid is found but priceValue is
    // not, id still holds R.id.priceValue when control leaves the block.
    missingId: {
      id = R.id.catid;
      TextView catid = ViewBindings.findChildViewById(rootView, id);
      if (catid == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.pricetext;
      TextView pricetext = ViewBindings.findChildViewById(rootView, id);
      if (pricetext == null) {
        break missingId;
      }

      id = R.id.produtctname;
      TextView produtctname = ViewBindings.findChildViewById(rootView, id);
      if (produtctname == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.variantsMainlayout;
      LinearLayout variantsMainlayout = ViewBindings.findChildViewById(rootView, id);
      if (variantsMainlayout == null) {
        break missingId;
      }

      // Assumes the view passed to bind is a LinearLayout; any other root type can pass every
      // lookup and still throw ClassCastException here.
      return new ReadallvairantsBinding((LinearLayout) rootView, catid, priceValue, pricetext,
          produtctname, txtPrice, variantsMainlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
