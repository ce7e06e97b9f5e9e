/*
 * Binds the stove_layout layout, a LinearLayout root with fifteen child views: images, text
 * fields, a RatingBar, two inner LinearLayouts and a separator View. Callers inflate through
 * either inflate overload or pass an existing tree to bind. bind finds every child by resource id
 * in a fixed order. If all are present, bind builds the binding in one constructor call. Otherwise
 * it throws, naming the first absent id, so no partially filled binding can exist.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class StoveLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgrec;

  public final LinearLayout lnrRating;

  public final TextView modelnumber;

  public final TextView modelnumberText;

  public final TextView msnamelevel1;

  public final TextView priceText;

  public final ImageView prodimage;

  public final LinearLayout relativePrice;

  public final RatingBar resRating;

  public final TextView title;

  public final TextView txtNumRate;

  public final TextView txtPriceValue;

  public final TextView txtprodrecd;

  public final TextView txtrevcount;

  public final View viewSeperator;

  private StoveLayoutBinding(LinearLayout rootView, ImageView imgrec, LinearLayout lnrRating,
      TextView modelnumber, TextView modelnumberText, TextView msnamelevel1, TextView priceText,
      ImageView prodimage, LinearLayout relativePrice, RatingBar resRating, TextView title,
      TextView txtNumRate, TextView txtPriceValue, TextView txtprodrecd, TextView txtrevcount,
      View viewSeperator) {
    this.rootView = rootView;
    this.imgrec = imgrec;
    this.lnrRating = lnrRating;
    this.modelnumber = modelnumber;
    this.modelnumberText = modelnumberText;
    this.msnamelevel1 = msnamelevel1;
    this.priceText = priceText;
    this.prodimage = prodimage;
    this.relativePrice = relativePrice;
    this.resRating = resRating;
    this.title = title;
    this.txtNumRate = txtNumRate;
    this.txtPriceValue = txtPriceValue;
    this.txtprodrecd = txtprodrecd;
    this.txtrevcount = txtrevcount;
    this.viewSeperator = viewSeperator;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StoveLayoutBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the layout's own root layout params are not applied by the
    // inflater. Callers that need them should use the three-argument overload with a real parent.
    return inflate(inflater, null, false);
  }

  public static StoveLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only on request. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.stove_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoveLayoutBinding bind(View rootView) {
    // This variable tracks the id being looked up, so the error path below can report which one
    // was absent.
    int id;
    missingId: {
      id = R.id.imgrec;
      // The generic lookup result is cast to ImageView on assignment. A view with this id but a
      // different type throws ClassCastException here instead of reaching the missing-id error.
      ImageView imgrec = ViewBindings.findChildViewById(rootView, id);
      if (imgrec == null) {
        break missingId;
      }

      id = R.id.lnrRating;
      LinearLayout lnrRating = ViewBindings.findChildViewById(rootView, id);
      if (lnrRating == null) {
        break missingId;
      }

      id = R.id.modelnumber;
      TextView modelnumber = ViewBindings.findChildViewById(rootView, id);
      if (modelnumber == null) {
        break missingId;
      }

      // The lookup uses the resource id modelnumber_text while the field is named modelnumberText.
      // A search of the layout must use the id's own spelling.
      id = R.id.modelnumber_text;
      TextView modelnumberText = ViewBindings.findChildViewById(rootView, id);
      if (modelnumberText == null) {
        break missingId;
      }

      id = R.id.msnamelevel1;
      TextView msnamelevel1 = ViewBindings.findChildViewById(rootView, id);
      if (msnamelevel1 == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.prodimage;
      ImageView prodimage = ViewBindings.findChildViewById(rootView, id);
      if (prodimage == null) {
        break missingId;
      }

      id = R.id.relativePrice;
      LinearLayout relativePrice = ViewBindings.findChildViewById(rootView, id);
      if (relativePrice == null) {
        break missingId;
      }

      // The field resRating is looked up by the id res_rating. A view with that id that is not a
      // RatingBar fails with ClassCastException on assignment.
      id = R.id.res_rating;
      RatingBar resRating = ViewBindings.findChildViewById(rootView, id);
      if (resRating == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtNumRate;
      TextView txtNumRate = ViewBindings.findChildViewById(rootView, id);
      if (txtNumRate == null) {
        break missingId;
      }

      id = R.id.txtPriceValue;
      TextView txtPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceValue == null) {
        break missingId;
      }

      id = R.id.txtprodrecd;
      TextView txtprodrecd = ViewBindings.findChildViewById(rootView, id);
      if (txtprodrecd == null) {
        break missingId;
      }

      id = R.id.txtrevcount;
      TextView txtrevcount = ViewBindings.findChildViewById(rootView, id);
      if (txtrevcount == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen lookups succeed. Any other root
      // type fails here with ClassCastException.
      return new StoveLayoutBinding((LinearLayout) rootView, imgrec, lnrRating, modelnumber,
          modelnumberText, msnamelevel1, priceText, prodimage, relativePrice, resRating, title,
          txtNumRate, txtPriceValue, txtprodrecd, txtrevcount, viewSeperator);
    }
    // Only the first missing id is reported. If both title and txtNumRate are absent, the break at
    // title happens first, so the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
