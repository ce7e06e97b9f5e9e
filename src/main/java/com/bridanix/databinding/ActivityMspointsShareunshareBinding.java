/*
 * Holds typed references to the 13 required views of the activity_mspoints_shareunshare layout
 * under a LinearLayout root: three ImageViews, one plain View and nine TextViews. inflate creates
 * the tree and delegates to bind. bind checks each id in declaration order and either builds the
 * binding or throws a NullPointerException naming the first absent id. The references are final,
 * so each binding belongs to exactly one inflated tree.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ActivityMspointsShareunshareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgApprovalStatus;

  @NonNull
  public final ImageView imgStatusFacebook;

  @NonNull
  public final ImageView imgStatusTwitter;

  /**
   * Plain View type, so any widget class under inviteFriedView1 is accepted; the points breakup
   * binding also looks up this same id constant.
   */
  @NonNull
  public final View inviteFriedView1;

  @NonNull
  public final TextView txtCatId;

  @NonNull
  public final TextView txtCatName;

  @NonNull
  public final TextView txtNone;

  @NonNull
  public final TextView txtPrevLastReviewDate;

  @NonNull
  public final TextView txtProdName;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtReviewKey;

  @NonNull
  public final TextView txtReviewMsPoints;

  @NonNull
  public final TextView txtStatus;

  /**
   * Only bind reaches this constructor, and only after every lookup has returned non-null.
   */
  private ActivityMspointsShareunshareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgApprovalStatus, @NonNull ImageView imgStatusFacebook,
      @NonNull ImageView imgStatusTwitter, @NonNull View inviteFriedView1,
      @NonNull TextView txtCatId, @NonNull TextView txtCatName, @NonNull TextView txtNone,
      @NonNull TextView txtPrevLastReviewDate, @NonNull TextView txtProdName,
      @NonNull TextView txtRating, @NonNull TextView txtReviewKey,
      @NonNull TextView txtReviewMsPoints, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgApprovalStatus = imgApprovalStatus;
    this.imgStatusFacebook = imgStatusFacebook;
    this.imgStatusTwitter = imgStatusTwitter;
    this.inviteFriedView1 = inviteFriedView1;
    this.txtCatId = txtCatId;
    this.txtCatName = txtCatName;
    this.txtNone = txtNone;
    this.txtPrevLastReviewDate = txtPrevLastReviewDate;
    this.txtProdName = txtProdName;
    this.txtRating = txtRating;
    this.txtReviewKey = txtReviewKey;
    this.txtReviewMsPoints = txtReviewMsPoints;
    this.txtStatus = txtStatus;
  }

  /**
   * Returns the root as a LinearLayout, so it can be added to a container or set as content
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMspointsShareunshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMspointsShareunshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView separately lets the parent provide layout parameters
    // during inflation while attaching stays optional; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_mspoints_shareunshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMspointsShareunshareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // Thirteen lookups follow; the first null result breaks out, so later ids are never searched
    // once one is missing.
    missingId: {
      id = R.id.imgApprovalStatus;
      ImageView imgApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgApprovalStatus == null) {
        break missingId;
      }

      id = R.id.imgStatus_facebook;
      ImageView imgStatusFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusFacebook == null) {
        break missingId;
      }

      id = R.id.imgStatus_twitter;
      ImageView imgStatusTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusTwitter == null) {
        break missingId;
      }

      id = R.id.inviteFriedView1;
      View inviteFriedView1 = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriedView1 == null) {
        break missingId;
      }

      // Ids such as txt_catId carry underscores that the field names drop; the layout must keep
      // the underscored form for these lookups to succeed.
      id = R.id.txt_catId;
      TextView txtCatId = ViewBindings.findChildViewById(rootView, id);
      if (txtCatId == null) {
        break missingId;
      }

      id = R.id.txt_catName;
      TextView txtCatName = ViewBindings.findChildViewById(rootView, id);
      if (txtCatName == null) {
        break missingId;
      }

      id = R.id.txtNone;
      TextView txtNone = ViewBindings.findChildViewById(rootView, id);
      if (txtNone == null) {
        break missingId;
      }

      id = R.id.txt_prev_last_review_date;
      TextView txtPrevLastReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevLastReviewDate == null) {
        break missingId;
      }

      id = R.id.txt_prodName;
      TextView txtProdName = ViewBindings.findChildViewById(rootView, id);
      if (txtProdName == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_review_key;
      TextView txtReviewKey = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewKey == null) {
        break missingId;
      }

      id = R.id.txtReviewMsPoints;
      TextView txtReviewMsPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewMsPoints == null) {
        break missingId;
      }

      // R.id.txt_status is one app-wide constant that the breakup binding also uses; the search
      // stays within this rootView, so the two layouts do not interfere.
      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout. The positional
      // TextView arguments must stay in the constructor's order, because swapping two still
      // compiles.
      return new ActivityMspointsShareunshareBinding((LinearLayout) rootView, imgApprovalStatus,
          imgStatusFacebook, imgStatusTwitter, inviteFriedView1, txtCatId, txtCatName, txtNone,
          txtPrevLastReviewDate, txtProdName, txtRating, txtReviewKey, txtReviewMsPoints, txtStatus);
    }
    // Example: with txt_prodName absent, the lookups through txt_prev_last_review_date pass, id
    // holds R.id.txt_prodName, and the thrown message ends with id/txt_prodName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
