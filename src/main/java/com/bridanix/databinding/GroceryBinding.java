/*
 * Holds typed references to the ten id'd views of the grocery layout, rooted in a LinearLayout.
 * inflate builds the tree from that layout and passes the root to bind. bind resolves the ids one
 * after another in a fixed order and stops at the first one it cannot find. The successful lookups
 * go to the private constructor in the same order, so a GroceryBinding exists only with every
 * field filled.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class GroceryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View airportView;

  @NonNull
  public final ImageView imgdivider;

  @NonNull
  public final ImageView imgrec;

  @NonNull
  public final TextView msnamelevel1;

  @NonNull
  public final ImageView prodimage;

  /**
   * The layout id res_rating maps to this camel-case field name.
   */
  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtmeters;

  @NonNull
  public final TextView txtprodrecd;

  @NonNull
  public final TextView txtrevcount;

  private GroceryBinding(@NonNull LinearLayout rootView, @NonNull View airportView,
      @NonNull ImageView imgdivider, @NonNull ImageView imgrec, @NonNull TextView msnamelevel1,
      @NonNull ImageView prodimage, @NonNull RatingBar resRating, @NonNull TextView title,
      @NonNull TextView txtmeters, @NonNull TextView txtprodrecd, @NonNull TextView txtrevcount) {
    this.rootView = rootView;
    this.airportView = airportView;
    this.imgdivider = imgdivider;
    this.imgrec = imgrec;
    this.msnamelevel1 = msnamelevel1;
    this.prodimage = prodimage;
    this.resRating = resRating;
    this.title = title;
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
  public static GroceryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroceryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself; parent only contributes
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.grocery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.airportView;
      // This lookup runs first, so if airportView and imgdivider were both absent, the error names
      // airportView because the lookups stop at the first failure.
      View airportView = ViewBindings.findChildViewById(rootView, id);
      if (airportView == null) {
        break missingId;
      }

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

      id = R.id.msnamelevel1;
      TextView msnamelevel1 = ViewBindings.findChildViewById(rootView, id);
      if (msnamelevel1 == null) {
        break missingId;
      }

      id = R.id.prodimage;
      ImageView prodimage = ViewBindings.findChildViewById(rootView, id);
      if (prodimage == null) {
        break missingId;
      }

      id = R.id.res_rating;
      // The lookup's target type comes from this assignment, so a view with this id that is not a
      // RatingBar fails with ClassCastException instead of reaching the null check.
      RatingBar resRating = ViewBindings.findChildViewById(rootView, id);
      if (resRating == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The arguments must follow the constructor's parameter order; the root cast assumes a
      // LinearLayout.
      return new GroceryBinding((LinearLayout) rootView, airportView, imgdivider, imgrec,
          msnamelevel1, prodimage, resRating, title, txtmeters, txtprodrecd, txtrevcount);
    }
    // Reached only through a break, with id holding the last id tried, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
