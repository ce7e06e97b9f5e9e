/*
 * Binds the recent_visit_item layout to typed fields. One of them, latestReview, is itself a
 * LatestReviewItemBinding built from an included child view. inflate builds the tree and hands the
 * root to bind, which checks each required child in a fixed order. Any missing id stops bind with
 * an exception naming that id. The nested binding is created during the same pass, so its own
 * checks run before the later views of this layout are looked up.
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
import com.bridanix.corporate.customview.TypefaceTextView;

public final class RecentVisitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCorp;

  @NonNull
  public final ImageView imgrec;

  /**
   * Holds a binding rather than a View, so the included layout's children are reached through its
   * fields. Its root is the view found under R.id.latestReview.
   */
  @NonNull
  public final LatestReviewItemBinding latestReview;

  @NonNull
  public final LinearLayout lnrRating;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final TextView msnamelevel1;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TypefaceTextView txtNumRate;

  @NonNull
  public final TextView txtprodrecd;

  @NonNull
  public final TextView txtrevcount;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View viewSeperator;

  private RecentVisitItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCorp,
      @NonNull ImageView imgrec, @NonNull LatestReviewItemBinding latestReview,
      @NonNull LinearLayout lnrRating, @NonNull LinearLayout lnrRecommandation,
      @NonNull TextView msnamelevel1, @NonNull ImageView prodimage,
      @NonNull RelativeLayout relTitle, @NonNull RatingBar resRating, @NonNull TextView title,
      @NonNull TypefaceTextView txtNumRate, @NonNull TextView txtprodrecd,
      @NonNull TextView txtrevcount, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.imageCorp = imageCorp;
    this.imgrec = imgrec;
    this.latestReview = latestReview;
    this.lnrRating = lnrRating;
    this.lnrRecommandation = lnrRecommandation;
    this.msnamelevel1 = msnamelevel1;
    this.prodimage = prodimage;
    this.relTitle = relTitle;
    this.resRating = resRating;
    this.title = title;
    this.txtNumRate = txtNumRate;
    this.txtprodrecd = txtprodrecd;
    this.txtrevcount = txtrevcount;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentVisitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only contributes layout parameters. The addView call does any
    // attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recent_visit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentVisitItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
      id = R.id.imageCorp;
      ImageView imageCorp = ViewBindings.findChildViewById(rootView, id);
      if (imageCorp == null) {
        break missingId;
      }

      id = R.id.imgrec;
      ImageView imgrec = ViewBindings.findChildViewById(rootView, id);
      if (imgrec == null) {
        break missingId;
      }

      // The included layout's root is found under this id and then bound on its own.
      id = R.id.latestReview;
      View latestReview = ViewBindings.findChildViewById(rootView, id);
      if (latestReview == null) {
        break missingId;
      }
      // Runs the nested bind immediately. Any exception it throws leaves this method at once,
      // before lnrRating and the later views are checked.
      LatestReviewItemBinding binding_latestReview = LatestReviewItemBinding.bind(latestReview);

      id = R.id.lnrRating;
      LinearLayout lnrRating = ViewBindings.findChildViewById(rootView, id);
      if (lnrRating == null) {
        break missingId;
      }

      id = R.id.lnrRecommandation;
      LinearLayout lnrRecommandation = ViewBindings.findChildViewById(rootView, id);
      if (lnrRecommandation == null) {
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

      id = R.id.relTitle;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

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

      id = R.id.txtNumRate;
      // TypefaceTextView is a project view class. A different class under this id causes
      // ClassCastException at the assignment rather than a missing-id break.
      TypefaceTextView txtNumRate = ViewBindings.findChildViewById(rootView, id);
      if (txtNumRate == null) {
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

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws. The arguments must also match the
      // constructor's parameter order, where neighbouring TextView and ImageView parameters could
      // be swapped without a compile error.
      return new RecentVisitItemBinding((LinearLayout) rootView, imageCorp, imgrec,
          binding_latestReview, lnrRating, lnrRecommandation, msnamelevel1, prodimage, relTitle,
          resRating, title, txtNumRate, txtprodrecd, txtrevcount, viewSeperator);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
