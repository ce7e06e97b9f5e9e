/*
 * Binds the latest_review_layout tree, whose root is a RelativeLayout, to fifteen typed fields for
 * its views. inflate creates the tree and delegates to bind. bind looks up fourteen children by id
 * in order and reuses the root itself for relmain. It then either constructs the binding or throws
 * with the resource name of the first missing id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class LatestReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView date;

  @NonNull
  public final ImageView imgCorpVerified;

  @NonNull
  public final ImageView imgVerified;

  @NonNull
  public final ImageView prodImage;

  @NonNull
  public final TypefaceTextView productName;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RelativeLayout relProductName;

  @NonNull
  public final RelativeLayout relUsername;

  /**
   * Same object as rootView, because bind assigns the root to it rather than searching for it.
   */
  @NonNull
  public final RelativeLayout relmain;

  @NonNull
  public final TypefaceTextView reviewContent;

  @NonNull
  public final TypefaceTextView reviewTitle;

  @NonNull
  public final TypefaceTextView txtStamp;

  @NonNull
  public final TypefaceTextView txtStampRod;

  @NonNull
  public final TypefaceTextView username;

  /**
   * Typed as plain View, so its lookup succeeds for whatever view type carries the viewSeperator
   * id.
   */
  @NonNull
  public final View viewSeperator;

  /**
   * Private, and reached only from bind once every argument has been checked as non-null.
   */
  private LatestReviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView date, @NonNull ImageView imgCorpVerified,
      @NonNull ImageView imgVerified, @NonNull ImageView prodImage,
      @NonNull TypefaceTextView productName, @NonNull RatingBar rating,
      @NonNull RelativeLayout relProductName, @NonNull RelativeLayout relUsername,
      @NonNull RelativeLayout relmain, @NonNull TypefaceTextView reviewContent,
      @NonNull TypefaceTextView reviewTitle, @NonNull TypefaceTextView txtStamp,
      @NonNull TypefaceTextView txtStampRod, @NonNull TypefaceTextView username,
      @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.date = date;
    this.imgCorpVerified = imgCorpVerified;
    this.imgVerified = imgVerified;
    this.prodImage = prodImage;
    this.productName = productName;
    this.rating = rating;
    this.relProductName = relProductName;
    this.relUsername = relUsername;
    this.relmain = relmain;
    this.reviewContent = reviewContent;
    this.reviewTitle = reviewTitle;
    this.txtStamp = txtStamp;
    this.txtStampRod = txtStampRod;
    this.username = username;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true, because LayoutInflater would then return
    // parent instead of the inflated root that bind expects.
    View root = inflater.inflate(R.layout.latest_review_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestReviewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The order of these lookups decides which id is reported when several views are missing,
    // since only the first failure is named.
    missingId: {
      id = R.id.date;
      TypefaceTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imgCorpVerified;
      ImageView imgCorpVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgCorpVerified == null) {
        break missingId;
      }

      id = R.id.imgVerified;
      ImageView imgVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.prodImage;
      ImageView prodImage = ViewBindings.findChildViewById(rootView, id);
      if (prodImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TypefaceTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.relProductName;
      RelativeLayout relProductName = ViewBindings.findChildViewById(rootView, id);
      if (relProductName == null) {
        break missingId;
      }

      id = R.id.relUsername;
      RelativeLayout relUsername = ViewBindings.findChildViewById(rootView, id);
      if (relUsername == null) {
        break missingId;
      }

      // relmain is the root cast to RelativeLayout, not a child lookup. A root of another type
      // fails here with ClassCastException before the remaining lookups run.
      RelativeLayout relmain = (RelativeLayout) rootView;

      id = R.id.reviewContent;
      TypefaceTextView reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TypefaceTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      // The resource ids for the two stamp views are txt_stamp and txt_stamp_rod, while the fields
      // use txtStamp and txtStampRod, so renaming the ids means changing these two lookups.
      id = R.id.txt_stamp;
      TypefaceTextView txtStamp = ViewBindings.findChildViewById(rootView, id);
      if (txtStamp == null) {
        break missingId;
      }

      id = R.id.txt_stamp_rod;
      TypefaceTextView txtStampRod = ViewBindings.findChildViewById(rootView, id);
      if (txtStampRod == null) {
        break missingId;
      }

      id = R.id.username;
      TypefaceTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // relmain and the root are passed as the same RelativeLayout object in two argument
      // positions.
      return new LatestReviewLayoutBinding((RelativeLayout) rootView, date, imgCorpVerified,
          imgVerified, prodImage, productName, rating, relProductName, relUsername, relmain,
          reviewContent, reviewTitle, txtStamp, txtStampRod, username, viewSeperator);
    }
    // Reached only after a break. For example, a layout lacking username but holding every earlier
    // view reports username's id, and viewSeperator is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
