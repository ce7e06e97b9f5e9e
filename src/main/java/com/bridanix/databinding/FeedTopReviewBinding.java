/*
 * Gives typed access to the views of the feed_top_review layout: images, text views, a rating bar,
 * a circular user image and several nested RelativeLayouts. Callers inflate through either
 * overload, which hands the new root to bind. Bind looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first one absent. Otherwise it passes every view to the
 * private constructor. The root fills two slots, rootView and relTopMain, and no view content is
 * read or set here.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.utility.CircularImageView;

/**
 * Fields are public and final, set once by the private constructor, so the only ways to get an
 * instance are bind and the inflate methods that call it.
 */
public final class FeedTopReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed only as View, so any view class carrying the divider id is accepted and
   * this lookup cannot throw ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageCorpRod;

  @NonNull
  public final ImageView imageVerified;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  /**
   * The view with id imgUserImage must be a CircularImageView or a subclass of it, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView imgUserImage;

  @NonNull
  public final ImageView imgUserRodBadge;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final TypefaceTextView productName;

  @NonNull
  public final RelativeLayout relName;

  @NonNull
  public final RelativeLayout relProds;

  /**
   * This is the same object as rootView and getRoot. Bind takes it from the root instead of
   * searching, so it is never reported missing.
   */
  @NonNull
  public final RelativeLayout relTopMain;

  @NonNull
  public final RelativeLayout relUserImage;

  /**
   * RelVerified and relverified are two fields bound to two different ids that differ only in
   * letter case, and bind requires both to exist.
   */
  @NonNull
  public final RelativeLayout relVerified;

  @NonNull
  public final RelativeLayout relverified;

  @NonNull
  public final TextView reviewDetail;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final RatingBar rodRating;

  @NonNull
  public final TypefaceTextView txtMsIdRod;

  @NonNull
  public final TypefaceTextView txtRecomand;

  @NonNull
  public final TextView txtReviewdBy;

  /**
   * This field is bound to R.id.txt_stamp_rod. Its name is the camel-case form, so a missing-view
   * message shows the underscored id, not this name; txtStampVerify follows the same pattern.
   */
  @NonNull
  public final TypefaceTextView txtStampRod;

  @NonNull
  public final TypefaceTextView txtStampVerify;

  @NonNull
  public final TextView txtTime;

  /**
   * The arguments in bind must follow this parameter order exactly. Many parameters share a type,
   * such as eight RelativeLayouts and six ImageViews, so a swap would still compile and bind the
   * wrong view.
   */
  private FeedTopReviewBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView imageCorpRod, @NonNull ImageView imageVerified, @NonNull ImageView imgClose,
      @NonNull ImageView imgFirst, @NonNull ImageView imgSecond,
      @NonNull CircularImageView imgUserImage, @NonNull ImageView imgUserRodBadge,
      @NonNull RelativeLayout layoutFirst, @NonNull TypefaceTextView productName,
      @NonNull RelativeLayout relName, @NonNull RelativeLayout relProds,
      @NonNull RelativeLayout relTopMain, @NonNull RelativeLayout relUserImage,
      @NonNull RelativeLayout relVerified, @NonNull RelativeLayout relverified,
      @NonNull TextView reviewDetail, @NonNull TextView reviewTitle, @NonNull RatingBar rodRating,
      @NonNull TypefaceTextView txtMsIdRod, @NonNull TypefaceTextView txtRecomand,
      @NonNull TextView txtReviewdBy, @NonNull TypefaceTextView txtStampRod,
      @NonNull TypefaceTextView txtStampVerify, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageCorpRod = imageCorpRod;
    this.imageVerified = imageVerified;
    this.imgClose = imgClose;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgUserImage = imgUserImage;
    this.imgUserRodBadge = imgUserRodBadge;
    this.layoutFirst = layoutFirst;
    this.productName = productName;
    this.relName = relName;
    this.relProds = relProds;
    this.relTopMain = relTopMain;
    this.relUserImage = relUserImage;
    this.relVerified = relVerified;
    this.relverified = relverified;
    this.reviewDetail = reviewDetail;
    this.reviewTitle = reviewTitle;
    this.rodRating = rodRating;
    this.txtMsIdRod = txtMsIdRod;
    this.txtRecomand = txtRecomand;
    this.txtReviewdBy = txtReviewdBy;
    this.txtStampRod = txtStampRod;
    this.txtStampVerify = txtStampVerify;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedTopReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams; pass a parent
    // through the other overload when they are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedTopReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root, which bind
    // needs; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.feed_top_review, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedTopReviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    // The lookup order decides which id is reported. For example, if both imgClose and txtTime are
    // absent, the message names imgClose, which is checked earlier.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageCorpRod;
      ImageView imageCorpRod = ViewBindings.findChildViewById(rootView, id);
      if (imageCorpRod == null) {
        break missingId;
      }

      id = R.id.imageVerified;
      ImageView imageVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageVerified == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFirst;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.imgUserImage;
      CircularImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.imgUserRodBadge;
      ImageView imgUserRodBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgUserRodBadge == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.productName;
      TypefaceTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.relName;
      RelativeLayout relName = ViewBindings.findChildViewById(rootView, id);
      if (relName == null) {
        break missingId;
      }

      id = R.id.relProds;
      RelativeLayout relProds = ViewBindings.findChildViewById(rootView, id);
      if (relProds == null) {
        break missingId;
      }

      // There is no lookup here. A root that is not a RelativeLayout fails at this cast with
      // ClassCastException before relUserImage and later ids are searched, while a missing id
      // checked earlier is still reported first.
      RelativeLayout relTopMain = (RelativeLayout) rootView;

      id = R.id.relUserImage;
      RelativeLayout relUserImage = ViewBindings.findChildViewById(rootView, id);
      if (relUserImage == null) {
        break missingId;
      }

      id = R.id.relVerified;
      RelativeLayout relVerified = ViewBindings.findChildViewById(rootView, id);
      if (relVerified == null) {
        break missingId;
      }

      id = R.id.relverified;
      RelativeLayout relverified = ViewBindings.findChildViewById(rootView, id);
      if (relverified == null) {
        break missingId;
      }

      id = R.id.reviewDetail;
      TextView reviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetail == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.rodRating;
      RatingBar rodRating = ViewBindings.findChildViewById(rootView, id);
      if (rodRating == null) {
        break missingId;
      }

      id = R.id.txtMsIdRod;
      TypefaceTextView txtMsIdRod = ViewBindings.findChildViewById(rootView, id);
      if (txtMsIdRod == null) {
        break missingId;
      }

      id = R.id.txtRecomand;
      TypefaceTextView txtRecomand = ViewBindings.findChildViewById(rootView, id);
      if (txtRecomand == null) {
        break missingId;
      }

      id = R.id.txtReviewdBy;
      TextView txtReviewdBy = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewdBy == null) {
        break missingId;
      }

      // The id is underscored while the local variable and field use camel case, so a failure here
      // reports txt_stamp_rod; the same holds for txt_stamp_verify below.
      id = R.id.txt_stamp_rod;
      TypefaceTextView txtStampRod = ViewBindings.findChildViewById(rootView, id);
      if (txtStampRod == null) {
        break missingId;
      }

      id = R.id.txt_stamp_verify;
      TypefaceTextView txtStampVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtStampVerify == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // This line is reached only after all 24 lookups returned a view. RootView and relTopMain
      // receive the same object.
      return new FeedTopReviewBinding((RelativeLayout) rootView, divider, imageCorpRod,
          imageVerified, imgClose, imgFirst, imgSecond, imgUserImage, imgUserRodBadge, layoutFirst,
          productName, relName, relProds, relTopMain, relUserImage, relVerified, relverified,
          reviewDetail, reviewTitle, rodRating, txtMsIdRod, txtRecomand, txtReviewdBy,
          txtStampRod, txtStampVerify, txtTime);
    }
    // Id still holds the last value assigned before the break, so the message names exactly the
    // lookup that returned null, as a full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a null field, so callers can use every
    // view without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
