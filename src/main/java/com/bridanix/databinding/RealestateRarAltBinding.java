/*
 * Binds the realestate_rar_alt layout to typed fields for each view it names. Besides text, images
 * and layouts, these include a RatingBar, a ProgressBar and a CircularImageView. inflate builds
 * the tree and passes the root to bind. bind checks the children one by one in a fixed order and
 * either builds the binding or throws with the resource name of the first id not found. One field,
 * linearReadAllContainer, is the root itself rather than a looked-up child.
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
import com.bridanix.utility.CircularImageView;

public final class RealestateRarAltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentsText;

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
  public final LinearLayout linearReadAll;

  /**
   * Refers to the same LinearLayout object that getRoot returns, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayout linearReadAllContainer;

  @NonNull
  public final RelativeLayout lnrRatingnew;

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
  public final RelativeLayout relativeRating;

  @NonNull
  public final RatingBar resRating1;

  @NonNull
  public final TextView reviewtitle;

  @NonNull
  public final TextView txtDot;

  @NonNull
  public final TextView txtPinnedReview;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtStamp;

  @NonNull
  public final TextView txtStampRod;

  @NonNull
  public final TextView txtThankYou;

  @NonNull
  public final TextView txtmore;

  @NonNull
  public final TextView txtreadcnt;

  @NonNull
  public final TextView txtrev;

  @NonNull
  public final TextView txtrevdate;

  @NonNull
  public final TextView txtusername;

  @NonNull
  public final CircularImageView userimage;

  /**
   * Only stores references; every argument has already been checked non-null by bind, which is the
   * only caller shown.
   */
  private RealestateRarAltBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentsText, @NonNull ImageView imageUserVerified,
      @NonNull ImageView imgNotUsefulTabs, @NonNull ImageView imgUsefulTabs,
      @NonNull ImageView imgUserBadge, @NonNull ImageView imgVeryUsefulTabs,
      @NonNull LinearLayout linearReadAll, @NonNull LinearLayout linearReadAllContainer,
      @NonNull RelativeLayout lnrRatingnew, @NonNull RelativeLayout lnrprodreview,
      @NonNull LinearLayout lnrreviewdesc, @NonNull LinearLayout lnruserdescription,
      @NonNull ProgressBar progressBarReadAll, @NonNull TextView progresstextReadAll,
      @NonNull RelativeLayout relativeRating, @NonNull RatingBar resRating1,
      @NonNull TextView reviewtitle, @NonNull TextView txtDot, @NonNull TextView txtPinnedReview,
      @NonNull TextView txtRating, @NonNull TextView txtStamp, @NonNull TextView txtStampRod,
      @NonNull TextView txtThankYou, @NonNull TextView txtmore, @NonNull TextView txtreadcnt,
      @NonNull TextView txtrev, @NonNull TextView txtrevdate, @NonNull TextView txtusername,
      @NonNull CircularImageView userimage) {
    this.rootView = rootView;
    this.commentsText = commentsText;
    this.imageUserVerified = imageUserVerified;
    this.imgNotUsefulTabs = imgNotUsefulTabs;
    this.imgUsefulTabs = imgUsefulTabs;
    this.imgUserBadge = imgUserBadge;
    this.imgVeryUsefulTabs = imgVeryUsefulTabs;
    this.linearReadAll = linearReadAll;
    this.linearReadAllContainer = linearReadAllContainer;
    this.lnrRatingnew = lnrRatingnew;
    this.lnrprodreview = lnrprodreview;
    this.lnrreviewdesc = lnrreviewdesc;
    this.lnruserdescription = lnruserdescription;
    this.progressBarReadAll = progressBarReadAll;
    this.progresstextReadAll = progresstextReadAll;
    this.relativeRating = relativeRating;
    this.resRating1 = resRating1;
    this.reviewtitle = reviewtitle;
    this.txtDot = txtDot;
    this.txtPinnedReview = txtPinnedReview;
    this.txtRating = txtRating;
    this.txtStamp = txtStamp;
    this.txtStampRod = txtStampRod;
    this.txtThankYou = txtThankYou;
    this.txtmore = txtmore;
    this.txtreadcnt = txtreadcnt;
    this.txtrev = txtrev;
    this.txtrevdate = txtrevdate;
    this.txtusername = txtusername;
    this.userimage = userimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealestateRarAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealestateRarAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters. The manual addView means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.realestate_rar_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealestateRarAltBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    // Each step assigns id first and breaks on a null lookup, so the code after the block can
    // report exactly which id was missing. Later lookups are skipped after the first failure.
    missingId: {
      id = R.id.commentsText;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      // Each lookup's result type is inferred from the variable. A view of an unrelated class
      // under this id throws ClassCastException at the assignment instead of reaching the
      // missing-id break.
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

      id = R.id.linearReadAll;
      LinearLayout linearReadAll = ViewBindings.findChildViewById(rootView, id);
      if (linearReadAll == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast because findChildViewById does not match
      // the root. No id is assigned and there is no null check, since the root passed in is never
      // null.
      LinearLayout linearReadAllContainer = (LinearLayout) rootView;

      id = R.id.lnrRatingnew;
      RelativeLayout lnrRatingnew = ViewBindings.findChildViewById(rootView, id);
      if (lnrRatingnew == null) {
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

      id = R.id.relativeRating;
      RelativeLayout relativeRating = ViewBindings.findChildViewById(rootView, id);
      if (relativeRating == null) {
        break missingId;
      }

      // The field is named resRating1, but the lookup uses the id res_rating1. When renaming, keep
      // the id in step with the layout, not the field name.
      id = R.id.res_rating1;
      RatingBar resRating1 = ViewBindings.findChildViewById(rootView, id);
      if (resRating1 == null) {
        break missingId;
      }

      id = R.id.reviewtitle;
      TextView reviewtitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewtitle == null) {
        break missingId;
      }

      id = R.id.txtDot;
      TextView txtDot = ViewBindings.findChildViewById(rootView, id);
      if (txtDot == null) {
        break missingId;
      }

      id = R.id.txtPinnedReview;
      TextView txtPinnedReview = ViewBindings.findChildViewById(rootView, id);
      if (txtPinnedReview == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      // Looked up by the underscore id txt_stamp, like txt_stamp_rod below; the field names drop
      // the underscores.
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

      id = R.id.txtreadcnt;
      TextView txtreadcnt = ViewBindings.findChildViewById(rootView, id);
      if (txtreadcnt == null) {
        break missingId;
      }

      id = R.id.txtrev;
      TextView txtrev = ViewBindings.findChildViewById(rootView, id);
      if (txtrev == null) {
        break missingId;
      }

      id = R.id.txtrevdate;
      TextView txtrevdate = ViewBindings.findChildViewById(rootView, id);
      if (txtrevdate == null) {
        break missingId;
      }

      id = R.id.txtusername;
      TextView txtusername = ViewBindings.findChildViewById(rootView, id);
      if (txtusername == null) {
        break missingId;
      }

      id = R.id.userimage;
      // CircularImageView is a project view class. If the layout puts a different view class under
      // this id, the assignment fails with ClassCastException.
      CircularImageView userimage = ViewBindings.findChildViewById(rootView, id);
      if (userimage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters are TextViews, so swapping two would still compile but bind the wrong views to
      // the fields.
      return new RealestateRarAltBinding((LinearLayout) rootView, commentsText,
          imageUserVerified, imgNotUsefulTabs, imgUsefulTabs, imgUserBadge, imgVeryUsefulTabs,
          linearReadAll, linearReadAllContainer, lnrRatingnew, lnrprodreview, lnrreviewdesc,
          lnruserdescription, progressBarReadAll, progresstextReadAll, relativeRating, resRating1,
          reviewtitle, txtDot, txtPinnedReview, txtRating, txtStamp, txtStampRod, txtThankYou,
          txtmore, txtreadcnt, txtrev, txtrevdate, txtusername, userimage);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // message. For example, a layout without txtThankYou reports that id even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
