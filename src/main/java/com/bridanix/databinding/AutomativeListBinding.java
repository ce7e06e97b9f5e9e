/*
 * Inflates the automative_list layout and holds direct references to its RelativeLayout root and
 * to seventeen public view fields, one of which, relmain, is the root itself. Both inflate
 * overloads lead into bind, which resolves sixteen child views by id and only then calls the
 * private constructor, so a returned instance never holds a null view. If any lookup fails, bind
 * throws a NullPointerException naming the first missing id instead of returning a partial object.
 * All fields are final and set once, so the binding stays tied to the one view tree it was built
 * from.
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

public final class AutomativeListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot exposes it, and relmain refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView msnamelevel1;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout pricelayout;

  @NonNull
  public final ImageView prodimage;

  /**
   * Same object as rootView, not a separate child; bind fills it by casting the root rather than
   * by looking up an id.
   */
  @NonNull
  public final RelativeLayout relmain;

  /**
   * Bound from the res_rating id, so the field name differs from the layout id.
   */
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
   * Private so that bind is the only way to create an instance; it receives views that bind has
   * already checked for null and just stores them.
   */
  private AutomativeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgdivider,
      @NonNull ImageView imgrec, @NonNull LinearLayout lnrRating,
      @NonNull LinearLayout lnruserdescription, @NonNull LinearLayout lnruserdescription1,
      @NonNull LinearLayout lyrdist1, @NonNull TextView msnamelevel1, @NonNull TextView priceText,
      @NonNull RelativeLayout pricelayout, @NonNull ImageView prodimage,
      @NonNull RelativeLayout relmain, @NonNull RatingBar resRating, @NonNull TextView title,
      @NonNull TextView txtPriceValue, @NonNull TextView txtmeters, @NonNull TextView txtprodrecd,
      @NonNull TextView txtrevcount) {
    this.rootView = rootView;
    this.imgdivider = imgdivider;
    this.imgrec = imgrec;
    this.lnrRating = lnrRating;
    this.lnruserdescription = lnruserdescription;
    this.lnruserdescription1 = lnruserdescription1;
    this.lyrdist1 = lyrdist1;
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

  /**
   * Returns the same root on every call; the public fields all point into this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent LayoutInflater cannot build
   * layout params for the root, so layout_ attributes on the root element are not applied at
   * inflate time.
   */
  @NonNull
  public static AutomativeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the call returns this layout's own root rather than the
    // parent, while a non-null parent is still used to build matching layout params; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.automative_list, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order; each step sets id before searching, so the first
   * miss breaks out with id naming that view. For example, if imgdivider and imgrec are found but
   * lnrRating is not, id equals R.id.lnrRating at the break and the message names lnrRating.
   */
  @NonNull
  public static AutomativeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgdivider;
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

      // The root fills relmain, so no lookup or id update happens here; the cast throws
      // ClassCastException if the root is not a RelativeLayout, and this only runs after the first
      // ten lookups succeed.
      RelativeLayout relmain = (RelativeLayout) rootView;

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

      // Reached only when all sixteen lookups succeeded; the root is passed twice, as rootView and
      // as relmain.
      return new AutomativeListBinding((RelativeLayout) rootView, imgdivider, imgrec, lnrRating,
          lnruserdescription, lnruserdescription1, lyrdist1, msnamelevel1, priceText, pricelayout,
          prodimage, relmain, resRating, title, txtPriceValue, txtmeters, txtprodrecd, txtrevcount);
    }
    // getResourceName turns the numeric id into a readable name for the message, in the form
    // package:id/entry, for example com.bridanix:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks a required id fails at once rather than leaving
    // a null field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
