/*
 * Binds the kitchenappliacneborder layout: a LinearLayout root with nineteen required children of
 * five view types (ImageViews, LinearLayouts, RelativeLayouts, a RatingBar and TextViews). inflate
 * creates the tree unattached, adds it to a parent when asked, and delegates to bind. bind
 * resolves the children one at a time in the order the fields are declared and stops at the first
 * absent one. Only a fully resolved set reaches the private constructor, so every public field is
 * non-null for the life of the binding.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class KitchenappliacneborderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgdivider;

  @NonNull
  public final ImageView imgrec;

  @NonNull
  public final LinearLayout lnrRating;

  @NonNull
  public final LinearLayout lnruserdescription;

  @NonNull
  public final LinearLayout lnruserdescription1;

  @NonNull
  public final LinearLayout lyrdist1;

  @NonNull
  public final TextView modelnumber;

  @NonNull
  public final TextView modelnumberText;

  @NonNull
  public final TextView msnamelevel1;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout pricelayout;

  @NonNull
  public final ImageView prodimage;

  /**
   * relmain is a RelativeLayout child found by ID; the root itself is the LinearLayout held in
   * rootView.
   */
  @NonNull
  public final RelativeLayout relmain;

  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtPriceValue;

  @NonNull
  public final TextView txtmeters;

  @NonNull
  public final TextView txtprodrecd;

  @NonNull
  public final TextView txtrevcount;

  /**
   * Private and fed only by bind. The argument order must match the call at the end of bind
   * exactly. Many neighbours share a type (nine TextViews, four LinearLayouts), so a swap would
   * compile but wire the wrong view to a field.
   */
  private KitchenappliacneborderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgdivider, @NonNull ImageView imgrec, @NonNull LinearLayout lnrRating,
      @NonNull LinearLayout lnruserdescription, @NonNull LinearLayout lnruserdescription1,
      @NonNull LinearLayout lyrdist1, @NonNull TextView modelnumber,
      @NonNull TextView modelnumberText, @NonNull TextView msnamelevel1,
      @NonNull TextView priceText, @NonNull RelativeLayout pricelayout,
      @NonNull ImageView prodimage, @NonNull RelativeLayout relmain, @NonNull RatingBar resRating,
      @NonNull TextView title, @NonNull TextView txtPriceValue, @NonNull TextView txtmeters,
      @NonNull TextView txtprodrecd, @NonNull TextView txtrevcount) {
    this.rootView = rootView;
    this.imgdivider = imgdivider;
    this.imgrec = imgrec;
    this.lnrRating = lnrRating;
    this.lnruserdescription = lnruserdescription;
    this.lnruserdescription1 = lnruserdescription1;
    this.lyrdist1 = lyrdist1;
    this.modelnumber = modelnumber;
    this.modelnumberText = modelnumberText;
    this.msnamelevel1 = msnamelevel1;
    this.priceText = priceText;
    this.pricelayout = pricelayout;
    this.prodimage = prodimage;
    this.relmain = relmain;
    this.resRating = resRating;
    this.title = title;
    this.txtPriceValue = txtPriceValue;
    this.txtmeters = txtmeters;
    this.txtprodrecd = txtprodrecd;
    this.txtrevcount = txtrevcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenappliacneborderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params derived from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenappliacneborderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView afterwards, not by the inflater, so bind receives the
    // layout root rather than parent. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.kitchenappliacneborder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenappliacneborderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The labeled block lets each failed lookup jump to the shared error code below with id still
    // set to the ID just searched. For example, a layout lacking only txtmeters passes sixteen
    // checks, breaks at R.id.txtmeters, and the message names txtmeters.
    missingId: {
      id = R.id.imgdivider;
      // findChildViewById searches the descendants of rootView rather than matching rootView
      // itself, so each ID must belong to a child in the tree.
      ImageView imgdivider = ViewBindings.findChildViewById(rootView, id);
      if (imgdivider == null) {
        break missingId;
      }

      id = R.id.imgrec;
      ImageView imgrec = ViewBindings.findChildViewById(rootView, id);
      if (imgrec == null) {
        break missingId;
      }

      id = R.id.lnrRating;
      LinearLayout lnrRating = ViewBindings.findChildViewById(rootView, id);
      if (lnrRating == null) {
        break missingId;
      }

      id = R.id.lnruserdescription;
      LinearLayout lnruserdescription = ViewBindings.findChildViewById(rootView, id);
      if (lnruserdescription == null) {
        break missingId;
      }

      // lnruserdescription and lnruserdescription1 are separate IDs and both must exist. A layout
      // with only one of them fails here or at the previous check.
      id = R.id.lnruserdescription1;
      LinearLayout lnruserdescription1 = ViewBindings.findChildViewById(rootView, id);
      if (lnruserdescription1 == null) {
        break missingId;
      }

      id = R.id.lyrdist1;
      LinearLayout lyrdist1 = ViewBindings.findChildViewById(rootView, id);
      if (lyrdist1 == null) {
        break missingId;
      }

      id = R.id.modelnumber;
      TextView modelnumber = ViewBindings.findChildViewById(rootView, id);
      if (modelnumber == null) {
        break missingId;
      }

      // Field names do not always equal IDs: modelnumberText is found under modelnumber_text and
      // resRating under res_rating. A rename in the layout must use these IDs.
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

      id = R.id.pricelayout;
      RelativeLayout pricelayout = ViewBindings.findChildViewById(rootView, id);
      if (pricelayout == null) {
        break missingId;
      }

      id = R.id.prodimage;
      ImageView prodimage = ViewBindings.findChildViewById(rootView, id);
      if (prodimage == null) {
        break missingId;
      }

      id = R.id.relmain;
      RelativeLayout relmain = ViewBindings.findChildViewById(rootView, id);
      if (relmain == null) {
        break missingId;
      }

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

      id = R.id.txtPriceValue;
      TextView txtPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceValue == null) {
        break missingId;
      }

      id = R.id.txtmeters;
      TextView txtmeters = ViewBindings.findChildViewById(rootView, id);
      if (txtmeters == null) {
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

      // The root cast assumes a LinearLayout root. Any other root type throws ClassCastException
      // even after all nineteen children were found.
      return new KitchenappliacneborderBinding((LinearLayout) rootView, imgdivider, imgrec,
          lnrRating, lnruserdescription, lnruserdescription1, lyrdist1, modelnumber,
          modelnumberText, msnamelevel1, priceText, pricelayout, prodimage, relmain, resRating,
          title, txtPriceValue, txtmeters, txtprodrecd, txtrevcount);
    }
    // Only reached via break. getResourceName yields the package:type/entry form, and the error
    // surfaces as a NullPointerException, which callers cannot tell apart by type from an ordinary
    // null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
