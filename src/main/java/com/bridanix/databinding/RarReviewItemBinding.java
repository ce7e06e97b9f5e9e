/*
 * Binds the views of the rar_review_item layout, whose root is a LinearLayout, to typed final
 * fields so callers can reach each child without calling findViewById themselves. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up each required child by
 * ID in a fixed order and builds the binding through the private constructor only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first ID it could not
 * find. A binding is fixed once built: every field is final and points at the views found during
 * that bind call.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Each instance wraps one inflated or already existing view tree, so adapter code can keep one
 * binding per item view and reuse its fields.
 */
public final class RarReviewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that linearReadAllContainer holds, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView dateViews;

  @NonNull
  public final ImageView imageUserVerified;

  @NonNull
  public final ImageView imgNotUsefulTabs;

  @NonNull
  public final ImageView imgUsefulTabs;

  @NonNull
  public final ImageView imgUserBadge;

  @NonNull
  public final ImageView imgVeryUsefulTabs;

  @NonNull
  public final TypefaceTextView likeComments;

  @NonNull
  public final LinearLayout linearReadAll;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linearReadAllContainer;

  @NonNull
  public final RelativeLayout lnrprodreview;

  @NonNull
  public final LinearLayout lnrreviewdesc;

  @NonNull
  public final LinearLayout lnruserdescription;

  @NonNull
  public final ProgressBar progressBarReadAll;

  @NonNull
  public final TextView progresstextReadAll;

  @NonNull
  public final RelativeLayout relUsername;

  @NonNull
  public final RelativeLayout relativeRating;

  @NonNull
  public final RatingBar resRating1;

  @NonNull
  public final View reviewDivider;

  @NonNull
  public final TypefaceTextView reviewTitle;

  @NonNull
  public final TypefaceTextView txtMsId;

  @NonNull
  public final TextView txtPinnedReview;

  @NonNull
  public final TypefaceTextView txtStamp;

  @NonNull
  public final TypefaceTextView txtStampRod;

  @NonNull
  public final TypefaceTextView txtThankYou;

  @NonNull
  public final TypefaceTextView txtUsername;

  @NonNull
  public final TextView txtmore;

  @NonNull
  public final TypefaceTextView txtrev;

  @NonNull
  public final CircularImageView userimage;

  @NonNull
  public final ImageView videoReview;

  private RarReviewItemBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView dateViews,
      @NonNull ImageView imageUserVerified, @NonNull ImageView imgNotUsefulTabs,
      @NonNull ImageView imgUsefulTabs, @NonNull ImageView imgUserBadge,
      @NonNull ImageView imgVeryUsefulTabs, @NonNull TypefaceTextView likeComments,
      @NonNull LinearLayout linearReadAll, @NonNull LinearLayout linearReadAllContainer,
      @NonNull RelativeLayout lnrprodreview, @NonNull LinearLayout lnrreviewdesc,
      @NonNull LinearLayout lnruserdescription, @NonNull ProgressBar progressBarReadAll,
      @NonNull TextView progresstextReadAll, @NonNull RelativeLayout relUsername,
      @NonNull RelativeLayout relativeRating, @NonNull RatingBar resRating1,
      @NonNull View reviewDivider, @NonNull TypefaceTextView reviewTitle,
      @NonNull TypefaceTextView txtMsId, @NonNull TextView txtPinnedReview,
      @NonNull TypefaceTextView txtStamp, @NonNull TypefaceTextView txtStampRod,
      @NonNull TypefaceTextView txtThankYou, @NonNull TypefaceTextView txtUsername,
      @NonNull TextView txtmore, @NonNull TypefaceTextView txtrev, @NonNull CircularImageView userimage,
      @NonNull ImageView videoReview) {
    this.rootView = rootView;
    this.dateViews = dateViews;
    this.imageUserVerified = imageUserVerified;
    this.imgNotUsefulTabs = imgNotUsefulTabs;
    this.imgUsefulTabs = imgUsefulTabs;
    this.imgUserBadge = imgUserBadge;
    this.imgVeryUsefulTabs = imgVeryUsefulTabs;
    this.likeComments = likeComments;
    this.linearReadAll = linearReadAll;
    this.linearReadAllContainer = linearReadAllContainer;
    this.lnrprodreview = lnrprodreview;
    this.lnrreviewdesc = lnrreviewdesc;
    this.lnruserdescription = lnruserdescription;
    this.progressBarReadAll = progressBarReadAll;
    this.progresstextReadAll = progresstextReadAll;
    this.relUsername = relUsername;
    this.relativeRating = relativeRating;
    this.resRating1 = resRating1;
    this.reviewDivider = reviewDivider;
    this.reviewTitle = reviewTitle;
    this.txtMsId = txtMsId;
    this.txtPinnedReview = txtPinnedReview;
    this.txtStamp = txtStamp;
    this.txtStampRod = txtStampRod;
    this.txtThankYou = txtThankYou;
    this.txtUsername = txtUsername;
    this.txtmore = txtmore;
    this.txtrev = txtrev;
    this.userimage = userimage;
    this.videoReview = videoReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_* attributes are not turned into
   * LayoutParams and the view is not attached to anything.
   */
  @NonNull
  public static RarReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RarReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.rar_review_item, parent, false);
    // attachToParent set to true needs a non-null parent, since parent.addView is called directly
    // and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent before the lookups run, so if bind throws, the view stays
    // attached.
    return bind(root);
  }

  @NonNull
  public static RarReviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Every lookup first stores its ID in id, so when a null result breaks out of this labeled
    // block, id still holds the ID that failed and the code after the block can report it.
    missingId: {
      id = R.id.dateViews;
      // findChildViewById searches the views under rootView, not rootView itself, so each of these
      // IDs must sit on a descendant.
      TypefaceTextView dateViews = ViewBindings.findChildViewById(rootView, id);
      if (dateViews == null) {
        break missingId;
      }

      id = R.id.imageUserVerified;
      ImageView imageUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageUserVerified == null) {
        break missingId;
      }

      id = R.id.imgNotUsefulTabs;
      ImageView imgNotUsefulTabs = ViewBindings.findChildViewById(rootView, id);
      if (imgNotUsefulTabs == null) {
        break missingId;
      }

      id = R.id.imgUsefulTabs;
      ImageView imgUsefulTabs = ViewBindings.findChildViewById(rootView, id);
      if (imgUsefulTabs == null) {
        break missingId;
      }

      id = R.id.imgUserBadge;
      ImageView imgUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgUserBadge == null) {
        break missingId;
      }

      id = R.id.imgVeryUsefulTabs;
      ImageView imgVeryUsefulTabs = ViewBindings.findChildViewById(rootView, id);
      if (imgVeryUsefulTabs == null) {
        break missingId;
      }

      id = R.id.likeComments;
      TypefaceTextView likeComments = ViewBindings.findChildViewById(rootView, id);
      if (likeComments == null) {
        break missingId;
      }

      id = R.id.linearReadAll;
      LinearLayout linearReadAll = ViewBindings.findChildViewById(rootView, id);
      if (linearReadAll == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, and only after the
      // eight lookups above have succeeded.
      LinearLayout linearReadAllContainer = (LinearLayout) rootView;

      id = R.id.lnrprodreview;
      RelativeLayout lnrprodreview = ViewBindings.findChildViewById(rootView, id);
      if (lnrprodreview == null) {
        break missingId;
      }

      id = R.id.lnrreviewdesc;
      LinearLayout lnrreviewdesc = ViewBindings.findChildViewById(rootView, id);
      if (lnrreviewdesc == null) {
        break missingId;
      }

      id = R.id.lnruserdescription;
      LinearLayout lnruserdescription = ViewBindings.findChildViewById(rootView, id);
      if (lnruserdescription == null) {
        break missingId;
      }

      id = R.id.progressBarReadAll;
      ProgressBar progressBarReadAll = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReadAll == null) {
        break missingId;
      }

      id = R.id.progresstextReadAll;
      TextView progresstextReadAll = ViewBindings.findChildViewById(rootView, id);
      if (progresstextReadAll == null) {
        break missingId;
      }

      id = R.id.relUsername;
      RelativeLayout relUsername = ViewBindings.findChildViewById(rootView, id);
      if (relUsername == null) {
        break missingId;
      }

      id = R.id.relativeRating;
      RelativeLayout relativeRating = ViewBindings.findChildViewById(rootView, id);
      if (relativeRating == null) {
        break missingId;
      }

      // The res_rating1 resource ID maps to the resRating1 field, as txt_stamp, txt_stamp_rod and
      // video_review map to their camel-case fields further down.
      id = R.id.res_rating1;
      RatingBar resRating1 = ViewBindings.findChildViewById(rootView, id);
      if (resRating1 == null) {
        break missingId;
      }

      id = R.id.reviewDivider;
      View reviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (reviewDivider == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TypefaceTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.txtMsId;
      TypefaceTextView txtMsId = ViewBindings.findChildViewById(rootView, id);
      if (txtMsId == null) {
        break missingId;
      }

      id = R.id.txtPinnedReview;
      TextView txtPinnedReview = ViewBindings.findChildViewById(rootView, id);
      if (txtPinnedReview == null) {
        break missingId;
      }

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

      id = R.id.txtThankYou;
      TypefaceTextView txtThankYou = ViewBindings.findChildViewById(rootView, id);
      if (txtThankYou == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TypefaceTextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.txtmore;
      TextView txtmore = ViewBindings.findChildViewById(rootView, id);
      if (txtmore == null) {
        break missingId;
      }

      id = R.id.txtrev;
      TypefaceTextView txtrev = ViewBindings.findChildViewById(rootView, id);
      if (txtrev == null) {
        break missingId;
      }

      id = R.id.userimage;
      CircularImageView userimage = ViewBindings.findChildViewById(rootView, id);
      if (userimage == null) {
        break missingId;
      }

      id = R.id.video_review;
      ImageView videoReview = ViewBindings.findChildViewById(rootView, id);
      if (videoReview == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned views. rootView is cast again for the
      // root field, giving the same object as linearReadAllContainer.
      return new RarReviewItemBinding((LinearLayout) rootView, dateViews, imageUserVerified,
          imgNotUsefulTabs, imgUsefulTabs, imgUserBadge, imgVeryUsefulTabs, likeComments,
          linearReadAll, linearReadAllContainer, lnrprodreview, lnrreviewdesc, lnruserdescription,
          progressBarReadAll, progresstextReadAll, relUsername, relativeRating, resRating1,
          reviewDivider, reviewTitle, txtMsId, txtPinnedReview, txtStamp, txtStampRod, txtThankYou,
          txtUsername, txtmore, txtrev, userimage, videoReview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing reviewDivider yields a message ending in id/reviewDivider, and later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null field, so callers never
    // see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
