/*
 * Wraps the listview_header layout so callers get typed references to its fifteen child views
 * instead of repeating id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each child by id in a fixed order and builds the object only once every lookup
 * has succeeded. The first child that is not found stops binding with a NullPointerException that
 * names its id. The object keeps nothing but the final view references, so it stays tied to the
 * one tree it was bound from.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

@SuppressWarnings("all")
public final class ListviewHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private, so callers reach it only through getRoot, which returns
   * it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once in the constructor. bind builds an instance only
   * after each lookup returned non-null, so none of these fields is ever null.
   */
  @NonNull
  public final HorizontalScrollView horizonatlascrollview;

  @NonNull
  public final ImageView imgdivider;

  @NonNull
  public final ImageView imgrec;

  @NonNull
  public final RelativeLayout layoutBackgroundimg;

  @NonNull
  public final ImageView layoutHeaderImage;

  @NonNull
  public final LinearLayout lnruserdescription;

  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final LinearLayout reviewcountlayout;

  @NonNull
  public final TextView txtArround;

  @NonNull
  public final TextView txtCatName;

  @NonNull
  public final TextView txtExplore;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtphotos;

  @NonNull
  public final TextView txtprodrecd;

  @NonNull
  public final TextView txtreviews;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found under rootView.
   */
  private ListviewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView horizonatlascrollview, @NonNull ImageView imgdivider,
      @NonNull ImageView imgrec, @NonNull RelativeLayout layoutBackgroundimg,
      @NonNull ImageView layoutHeaderImage, @NonNull LinearLayout lnruserdescription,
      @NonNull RatingBar resRating, @NonNull LinearLayout reviewcountlayout,
      @NonNull TextView txtArround, @NonNull TextView txtCatName, @NonNull TextView txtExplore,
      @NonNull TextView txtReviewCount, @NonNull TextView txtphotos, @NonNull TextView txtprodrecd,
      @NonNull TextView txtreviews) {
    this.rootView = rootView;
    this.horizonatlascrollview = horizonatlascrollview;
    this.imgdivider = imgdivider;
    this.imgrec = imgrec;
    this.layoutBackgroundimg = layoutBackgroundimg;
    this.layoutHeaderImage = layoutHeaderImage;
    this.lnruserdescription = lnruserdescription;
    this.resRating = resRating;
    this.reviewcountlayout = reviewcountlayout;
    this.txtArround = txtArround;
    this.txtCatName = txtCatName;
    this.txtExplore = txtExplore;
    this.txtReviewCount = txtReviewCount;
    this.txtphotos = txtphotos;
    this.txtprodrecd = txtprodrecd;
    this.txtreviews = txtreviews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, so adding it to or removing it from a
    // parent moves the views the fields point at.
    return rootView;
  }

  @NonNull
  public static ListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container; use the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it; attaching
    // is always false here and is done by addView below when asked for.
    View root = inflater.inflate(R.layout.listview_header, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a child is missing the root is already in the
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ListviewHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order. For example, if imgdivider and txtreviews were both missing, id
    // still holds imgdivider's id when the break fires, so only that one is reported.
    missingId: {
      // Each id is stored before its lookup, so the value left in id after a break is exactly the
      // one that failed.
      id = R.id.horizonatlascrollview;
      HorizontalScrollView horizonatlascrollview = ViewBindings.findChildViewById(rootView, id);
      if (horizonatlascrollview == null) {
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

      id = R.id.layout_backgroundimg;
      RelativeLayout layoutBackgroundimg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundimg == null) {
        break missingId;
      }

      id = R.id.layout_header_image;
      ImageView layoutHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderImage == null) {
        break missingId;
      }

      id = R.id.lnruserdescription;
      LinearLayout lnruserdescription = ViewBindings.findChildViewById(rootView, id);
      if (lnruserdescription == null) {
        break missingId;
      }

      id = R.id.res_rating;
      RatingBar resRating = ViewBindings.findChildViewById(rootView, id);
      if (resRating == null) {
        break missingId;
      }

      id = R.id.reviewcountlayout;
      LinearLayout reviewcountlayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewcountlayout == null) {
        break missingId;
      }

      id = R.id.txt_arround;
      TextView txtArround = ViewBindings.findChildViewById(rootView, id);
      if (txtArround == null) {
        break missingId;
      }

      id = R.id.txt_catName;
      TextView txtCatName = ViewBindings.findChildViewById(rootView, id);
      if (txtCatName == null) {
        break missingId;
      }

      id = R.id.txtExplore;
      TextView txtExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtExplore == null) {
        break missingId;
      }

      id = R.id.txt_reviewCount;
      TextView txtReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewCount == null) {
        break missingId;
      }

      id = R.id.txtphotos;
      TextView txtphotos = ViewBindings.findChildViewById(rootView, id);
      if (txtphotos == null) {
        break missingId;
      }

      id = R.id.txtprodrecd;
      TextView txtprodrecd = ViewBindings.findChildViewById(rootView, id);
      if (txtprodrecd == null) {
        break missingId;
      }

      id = R.id.txtreviews;
      TextView txtreviews = ViewBindings.findChildViewById(rootView, id);
      if (txtreviews == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; a root of any other type passes
      // every lookup and then fails here with ClassCastException.
      return new ListviewHeaderBinding((RelativeLayout) rootView, horizonatlascrollview, imgdivider,
          imgrec, layoutBackgroundimg, layoutHeaderImage, lnruserdescription, resRating,
          reviewcountlayout, txtArround, txtCatName, txtExplore, txtReviewCount, txtphotos,
          txtprodrecd, txtreviews);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that handles a failed bind
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
