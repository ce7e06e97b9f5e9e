/*
 * Turns the travel_reviews_layout tree into one object that holds a final field for each required
 * view, so callers look views up only once. The inflate overloads create the tree and pass its
 * root to bind, which can also be called on a root inflated elsewhere. bind checks each id in a
 * fixed order and builds the object only if all are found; otherwise it throws with the resource
 * name of the first missing id. Two entries are not views but nested bindings: the views found at
 * rate_layout1 and rate_layout2 are passed to the bind methods of RarSaveddraftviewBinding and
 * NewTaptorateBinding, and the fields hold the objects those methods return.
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

public final class TravelReviewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catID;

  @NonNull
  public final TextView dateViews;

  @NonNull
  public final ImageView imageUserVerifiedStamp;

  @NonNull
  public final ImageView imgNotUsefulTabs;

  @NonNull
  public final ImageView imgUsefulTabs;

  @NonNull
  public final ImageView imgUserBadge;

  @NonNull
  public final ImageView imgVeryUsefulTabs;

  @NonNull
  public final LinearLayout layoutFinishReview;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView likeComments;

  @NonNull
  public final LinearLayout linearReadAll;

  @NonNull
  public final LinearLayout linearReview;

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
  public final RarSaveddraftviewBinding rateLayout1;

  @NonNull
  public final NewTaptorateBinding rateLayout2;

  @NonNull
  public final RelativeLayout relativeCommentText;

  @NonNull
  public final RelativeLayout relratecomm;

  @NonNull
  public final RatingBar resRating1;

  @NonNull
  public final TextView reviewId;

  @NonNull
  public final TextView reviewKey;

  @NonNull
  public final TextView reviewtitle;

  @NonNull
  public final LinearLayout taptorate;

  @NonNull
  public final View traveldivider;

  @NonNull
  public final TypefaceTextView txtMsId;

  @NonNull
  public final TextView txtStamp;

  @NonNull
  public final TextView txtStampRod;

  @NonNull
  public final TextView txtThankYou;

  @NonNull
  public final TextView txtmore;

  @NonNull
  public final TextView txtrev;

  @NonNull
  public final TextView txtrev1;

  @NonNull
  public final TextView txtusername;

  @NonNull
  public final TextView userIDtravel;

  @NonNull
  public final CircularImageView userimage;

  private TravelReviewsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView catID,
      @NonNull TextView dateViews, @NonNull ImageView imageUserVerifiedStamp,
      @NonNull ImageView imgNotUsefulTabs, @NonNull ImageView imgUsefulTabs,
      @NonNull ImageView imgUserBadge, @NonNull ImageView imgVeryUsefulTabs,
      @NonNull LinearLayout layoutFinishReview, @NonNull TextView level,
      @NonNull TextView likeComments, @NonNull LinearLayout linearReadAll,
      @NonNull LinearLayout linearReview, @NonNull RelativeLayout lnrprodreview,
      @NonNull LinearLayout lnrreviewdesc, @NonNull LinearLayout lnruserdescription,
      @NonNull ProgressBar progressBarReadAll, @NonNull TextView progresstextReadAll,
      @NonNull RarSaveddraftviewBinding rateLayout1, @NonNull NewTaptorateBinding rateLayout2,
      @NonNull RelativeLayout relativeCommentText, @NonNull RelativeLayout relratecomm,
      @NonNull RatingBar resRating1, @NonNull TextView reviewId, @NonNull TextView reviewKey,
      @NonNull TextView reviewtitle, @NonNull LinearLayout taptorate, @NonNull View traveldivider,
      @NonNull TypefaceTextView txtMsId, @NonNull TextView txtStamp, @NonNull TextView txtStampRod,
      @NonNull TextView txtThankYou, @NonNull TextView txtmore, @NonNull TextView txtrev,
      @NonNull TextView txtrev1, @NonNull TextView txtusername, @NonNull TextView userIDtravel,
      @NonNull CircularImageView userimage) {
    // Only stores references; the constructor is private, and in this file only bind calls it,
    // after every lookup has passed.
    this.rootView = rootView;
    this.catID = catID;
    this.dateViews = dateViews;
    this.imageUserVerifiedStamp = imageUserVerifiedStamp;
    this.imgNotUsefulTabs = imgNotUsefulTabs;
    this.imgUsefulTabs = imgUsefulTabs;
    this.imgUserBadge = imgUserBadge;
    this.imgVeryUsefulTabs = imgVeryUsefulTabs;
    this.layoutFinishReview = layoutFinishReview;
    this.level = level;
    this.likeComments = likeComments;
    this.linearReadAll = linearReadAll;
    this.linearReview = linearReview;
    this.lnrprodreview = lnrprodreview;
    this.lnrreviewdesc = lnrreviewdesc;
    this.lnruserdescription = lnruserdescription;
    this.progressBarReadAll = progressBarReadAll;
    this.progresstextReadAll = progresstextReadAll;
    this.rateLayout1 = rateLayout1;
    this.rateLayout2 = rateLayout2;
    this.relativeCommentText = relativeCommentText;
    this.relratecomm = relratecomm;
    this.resRating1 = resRating1;
    this.reviewId = reviewId;
    this.reviewKey = reviewKey;
    this.reviewtitle = reviewtitle;
    this.taptorate = taptorate;
    this.traveldivider = traveldivider;
    this.txtMsId = txtMsId;
    this.txtStamp = txtStamp;
    this.txtStampRod = txtStampRod;
    this.txtThankYou = txtThankYou;
    this.txtmore = txtmore;
    this.txtrev = txtrev;
    this.txtrev1 = txtrev1;
    this.txtusername = txtusername;
    this.userIDtravel = userIDtravel;
    this.userimage = userimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bound at construction; this is the view to add to a hierarchy when inflate
    // was called with attachToParent false.
    return rootView;
  }

  @NonNull
  public static TravelReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent gives the root no parent layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so inflating through either one fails the same way when the layout
   * lacks a required id.
   */
  @NonNull
  public static TravelReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the view; a non-null
    // parent still supplies layout params for the root, and attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.travel_reviews_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelReviewsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the written order and the first failure breaks out, so when several views
      // are missing only the earliest one in this list is reported.
      id = R.id.catID;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // an unrelated class throws ClassCastException rather than reaching the null check.
      TextView catID = ViewBindings.findChildViewById(rootView, id);
      if (catID == null) {
        break missingId;
      }

      id = R.id.dateViews;
      TextView dateViews = ViewBindings.findChildViewById(rootView, id);
      if (dateViews == null) {
        break missingId;
      }

      id = R.id.imageUserVerifiedStamp;
      ImageView imageUserVerifiedStamp = ViewBindings.findChildViewById(rootView, id);
      if (imageUserVerifiedStamp == null) {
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

      id = R.id.layoutFinishReview;
      LinearLayout layoutFinishReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinishReview == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.likeComments;
      TextView likeComments = ViewBindings.findChildViewById(rootView, id);
      if (likeComments == null) {
        break missingId;
      }

      id = R.id.linearReadAll;
      LinearLayout linearReadAll = ViewBindings.findChildViewById(rootView, id);
      if (linearReadAll == null) {
        break missingId;
      }

      id = R.id.linearReview;
      LinearLayout linearReview = ViewBindings.findChildViewById(rootView, id);
      if (linearReview == null) {
        break missingId;
      }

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

      id = R.id.rate_layout1;
      // Looked up as a plain View, since its only use is to be passed to the nested binding's
      // bind.
      View rate_layout1 = ViewBindings.findChildViewById(rootView, id);
      if (rate_layout1 == null) {
        break missingId;
      }
      // The nested bind runs before any later id is checked, so anything it throws surfaces ahead
      // of a missing view further down this list.
      RarSaveddraftviewBinding binding_rateLayout1 = RarSaveddraftviewBinding.bind(rate_layout1);

      id = R.id.rate_layout2;
      // If rate_layout2 is missing, the nested binding already built for rate_layout1 is dropped
      // when the exception is thrown.
      View rate_layout2 = ViewBindings.findChildViewById(rootView, id);
      if (rate_layout2 == null) {
        break missingId;
      }
      // Same pattern as rate_layout1, with NewTaptorateBinding wrapping the view that was found.
      NewTaptorateBinding binding_rateLayout2 = NewTaptorateBinding.bind(rate_layout2);

      id = R.id.relativeCommentText;
      RelativeLayout relativeCommentText = ViewBindings.findChildViewById(rootView, id);
      if (relativeCommentText == null) {
        break missingId;
      }

      id = R.id.relratecomm;
      RelativeLayout relratecomm = ViewBindings.findChildViewById(rootView, id);
      if (relratecomm == null) {
        break missingId;
      }

      id = R.id.res_rating1;
      RatingBar resRating1 = ViewBindings.findChildViewById(rootView, id);
      if (resRating1 == null) {
        break missingId;
      }

      id = R.id.reviewId;
      TextView reviewId = ViewBindings.findChildViewById(rootView, id);
      if (reviewId == null) {
        break missingId;
      }

      id = R.id.reviewKey;
      TextView reviewKey = ViewBindings.findChildViewById(rootView, id);
      if (reviewKey == null) {
        break missingId;
      }

      id = R.id.reviewtitle;
      TextView reviewtitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewtitle == null) {
        break missingId;
      }

      id = R.id.taptorate;
      LinearLayout taptorate = ViewBindings.findChildViewById(rootView, id);
      if (taptorate == null) {
        break missingId;
      }

      id = R.id.traveldivider;
      View traveldivider = ViewBindings.findChildViewById(rootView, id);
      if (traveldivider == null) {
        break missingId;
      }

      id = R.id.txtMsId;
      TypefaceTextView txtMsId = ViewBindings.findChildViewById(rootView, id);
      if (txtMsId == null) {
        break missingId;
      }

      id = R.id.txt_stamp;
      TextView txtStamp = ViewBindings.findChildViewById(rootView, id);
      if (txtStamp == null) {
        break missingId;
      }

      id = R.id.txt_stamp_rod;
      TextView txtStampRod = ViewBindings.findChildViewById(rootView, id);
      if (txtStampRod == null) {
        break missingId;
      }

      id = R.id.txtThankYou;
      TextView txtThankYou = ViewBindings.findChildViewById(rootView, id);
      if (txtThankYou == null) {
        break missingId;
      }

      id = R.id.txtmore;
      TextView txtmore = ViewBindings.findChildViewById(rootView, id);
      if (txtmore == null) {
        break missingId;
      }

      id = R.id.txtrev;
      TextView txtrev = ViewBindings.findChildViewById(rootView, id);
      if (txtrev == null) {
        break missingId;
      }

      id = R.id.txtrev1;
      TextView txtrev1 = ViewBindings.findChildViewById(rootView, id);
      if (txtrev1 == null) {
        break missingId;
      }

      id = R.id.txtusername;
      TextView txtusername = ViewBindings.findChildViewById(rootView, id);
      if (txtusername == null) {
        break missingId;
      }

      id = R.id.userIDtravel;
      TextView userIDtravel = ViewBindings.findChildViewById(rootView, id);
      if (userIDtravel == null) {
        break missingId;
      }

      id = R.id.userimage;
      // Last lookup; the view under this id must be a CircularImageView or a subclass, or the
      // assignment cast fails.
      CircularImageView userimage = ViewBindings.findChildViewById(rootView, id);
      if (userimage == null) {
        break missingId;
      }

      // Reached only when every lookup passed; the cast requires the root to be a LinearLayout.
      // The arguments must follow the constructor's parameter order exactly, because many of them
      // share the type TextView and would still compile in the wrong slot.
      return new TravelReviewsLayoutBinding((LinearLayout) rootView, catID, dateViews,
          imageUserVerifiedStamp, imgNotUsefulTabs, imgUsefulTabs, imgUserBadge, imgVeryUsefulTabs,
          layoutFinishReview, level, likeComments, linearReadAll, linearReview, lnrprodreview,
          lnrreviewdesc, lnruserdescription, progressBarReadAll, progresstextReadAll,
          binding_rateLayout1, binding_rateLayout2, relativeCommentText, relratecomm, resRating1,
          reviewId, reviewKey, reviewtitle, taptorate, traveldivider, txtMsId, txtStamp,
          txtStampRod, txtThankYou, txtmore, txtrev, txtrev1, txtusername, userIDtravel, userimage);
    }
    // Reached only by a break, so id is the failing lookup's id; getResourceName expands it to the
    // full resource name, e.g. a missing txtmore yields a message ending in id/txtmore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
