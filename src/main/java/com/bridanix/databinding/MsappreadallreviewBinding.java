/*
 * Binds the views of the msappreadallreview layout to typed final fields so callers can reach each
 * child without looking it up themselves. The layout's root is a LinearLayout. Both inflate
 * overloads end in bind, and bind can also be called directly on a view that is already inflated.
 * bind resolves every required child in a fixed order and calls the private constructor only after
 * all of them were found. Otherwise it throws, so a returned binding never holds a null view. All
 * fields are final and set once, so one instance stays tied to one view tree for its whole life.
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

/**
 * Each instance wraps one inflated copy of the layout. Every public field points into the tree
 * rooted at getRoot(), and linearReadAllContainer is that root itself.
 */
public final class MsappreadallreviewBinding implements ViewBinding {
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
   * This is not a separate child view: bind assigns the root here by casting it instead of
   * searching for an ID.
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
   * The constructor is private, so bind is the only way to build an instance. It stores the
   * references without checking them and relies on bind having already rejected every null.
   */
  private MsappreadallreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView commentsText,
      @NonNull ImageView imageUserVerified, @NonNull ImageView imgNotUsefulTabs,
      @NonNull ImageView imgUsefulTabs, @NonNull ImageView imgUserBadge,
      @NonNull ImageView imgVeryUsefulTabs, @NonNull LinearLayout linearReadAll,
      @NonNull LinearLayout linearReadAllContainer, @NonNull RelativeLayout lnrRatingnew,
      @NonNull RelativeLayout lnrprodreview, @NonNull LinearLayout lnrreviewdesc,
      @NonNull LinearLayout lnruserdescription, @NonNull ProgressBar progressBarReadAll,
      @NonNull TextView progresstextReadAll, @NonNull RelativeLayout relativeRating,
      @NonNull RatingBar resRating1, @NonNull TextView reviewtitle, @NonNull TextView txtDot,
      @NonNull TextView txtPinnedReview, @NonNull TextView txtRating, @NonNull TextView txtStamp,
      @NonNull TextView txtStampRod, @NonNull TextView txtThankYou, @NonNull TextView txtmore,
      @NonNull TextView txtreadcnt, @NonNull TextView txtrev, @NonNull TextView txtrevdate,
      @NonNull TextView txtusername, @NonNull CircularImageView userimage) {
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
    // It returns the same LinearLayout that was passed to bind, so callers can place the whole
    // entry through this one view.
    return rootView;
  }

  @NonNull
  public static MsappreadallreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params for the root, and the
    // root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsappreadallreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching is requested.
    // Passing parent still lets the inflater create layout params for the root from it, and
    // returning the layout root rather than the parent is what bind needs.
    View root = inflater.inflate(R.layout.msappreadallreview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MsappreadallreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each lookup writes id before searching, so when a lookup breaks out, id still holds the ID
    // that failed. For example, if commentsText is found but imageUserVerified is not, id equals
    // R.id.imageUserVerified at the break, and the message names that view. Only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.commentsText;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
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

      id = R.id.linearReadAll;
      LinearLayout linearReadAll = ViewBindings.findChildViewById(rootView, id);
      if (linearReadAll == null) {
        break missingId;
      }

      // There is no lookup here: the container is the root itself. This cast runs only after the
      // first seven lookups succeed, so a root that is not a LinearLayout fails with
      // ClassCastException here only if none of those views was missing; a missing view would
      // break out first and produce the missing-view error.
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

      // The resource entry is res_rating1 while the field is resRating1, so an error for this view
      // shows the underscore form. The same split applies to txt_stamp and txt_stamp_rod below.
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
      CircularImageView userimage = ViewBindings.findChildViewById(rootView, id);
      if (userimage == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned a view, so every argument is
      // non-null. The root is cast again to fill the rootView field.
      return new MsappreadallreviewBinding((LinearLayout) rootView, commentsText, imageUserVerified,
          imgNotUsefulTabs, imgUsefulTabs, imgUserBadge, imgVeryUsefulTabs, linearReadAll,
          linearReadAllContainer, lnrRatingnew, lnrprodreview, lnrreviewdesc, lnruserdescription,
          progressBarReadAll, progresstextReadAll, relativeRating, resRating1, reviewtitle, txtDot,
          txtPinnedReview, txtRating, txtStamp, txtStampRod, txtThankYou, txtmore, txtreadcnt,
          txtrev, txtrevdate, txtusername, userimage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it. It signals a view tree
    // that lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
