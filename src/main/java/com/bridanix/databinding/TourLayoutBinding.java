/*
 * Holds typed references to the views of the tour_layout resource, whose root is a LinearLayout.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by id in a fixed order and calls the private constructor only when every lookup succeeds.
 * The first id that matches no view ends the lookups with a NullPointerException naming that id.
 * The included review layout is wrapped in its own LatestReviewItemBinding, so its views are
 * reached through latestReview.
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

/**
 * The constructor is private, so instances come only from bind; every field is final and set once,
 * so a binding keeps pointing at the view tree it was built from.
 */
public final class TourLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCorp;

  @NonNull
  public final ImageView imgrec;

  @NonNull
  public final LatestReviewItemBinding latestReview;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearMeter;

  @NonNull
  public final LinearLayout lnrRating;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final TextView mobSpec;

  @NonNull
  public final TextView msnamelevel1;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout relativeProductDesc;

  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TypefaceTextView txtNumRate;

  @NonNull
  public final TextView txtmeters;

  @NonNull
  public final TextView txtprodrecd;

  @NonNull
  public final TextView txtrevcount;

  @NonNull
  public final View viewSeperator;

  /**
   * Takes the views in the order bind finds them and stores each without checks, so it relies on
   * bind having already verified that none is null.
   */
  private TourLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCorp,
      @NonNull ImageView imgrec, @NonNull LatestReviewItemBinding latestReview,
      @NonNull LinearLayout linearLocation, @NonNull LinearLayout linearMeter,
      @NonNull LinearLayout lnrRating, @NonNull LinearLayout lnrRecommandation,
      @NonNull TextView mobSpec, @NonNull TextView msnamelevel1, @NonNull TextView priceText,
      @NonNull ImageView prodimage, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout relativeProductDesc, @NonNull RatingBar resRating,
      @NonNull TextView title, @NonNull TypefaceTextView txtNumRate, @NonNull TextView txtmeters,
      @NonNull TextView txtprodrecd, @NonNull TextView txtrevcount, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.imageCorp = imageCorp;
    this.imgrec = imgrec;
    this.latestReview = latestReview;
    this.linearLocation = linearLocation;
    this.linearMeter = linearMeter;
    this.lnrRating = lnrRating;
    this.lnrRecommandation = lnrRecommandation;
    this.mobSpec = mobSpec;
    this.msnamelevel1 = msnamelevel1;
    this.priceText = priceText;
    this.prodimage = prodimage;
    this.relTitle = relTitle;
    this.relativeProductDesc = relativeProductDesc;
    this.resRating = resRating;
    this.title = title;
    this.txtNumRate = txtNumRate;
    this.txtmeters = txtmeters;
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
  public static TourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than the parent,
    // and bind receives the tree it expects. The parent is still passed so the inflater can build
    // layout params for the root. Attaching happens afterwards through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tour_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found; with
    // several views missing, the lookup order decides which id is reported.
    int id;
    missingId: {
      id = R.id.imageCorp;
      // The found view is cast to the variable's type on assignment, so a view with this id but
      // another class throws ClassCastException instead of the missing-id error.
      ImageView imageCorp = ViewBindings.findChildViewById(rootView, id);
      if (imageCorp == null) {
        break missingId;
      }

      id = R.id.imgrec;
      ImageView imgrec = ViewBindings.findChildViewById(rootView, id);
      if (imgrec == null) {
        break missingId;
      }

      id = R.id.latestReview;
      // Looked up as a plain View, because the next step turns it into a binding of its own.
      View latestReview = ViewBindings.findChildViewById(rootView, id);
      if (latestReview == null) {
        break missingId;
      }
      // Binds the included layout before the remaining ids here are checked.
      LatestReviewItemBinding binding_latestReview = LatestReviewItemBinding.bind(latestReview);

      id = R.id.linearLocation;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.linearMeter;
      LinearLayout linearMeter = ViewBindings.findChildViewById(rootView, id);
      if (linearMeter == null) {
        break missingId;
      }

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

      id = R.id.mobSpec;
      TextView mobSpec = ViewBindings.findChildViewById(rootView, id);
      if (mobSpec == null) {
        break missingId;
      }

      id = R.id.msnamelevel1;
      TextView msnamelevel1 = ViewBindings.findChildViewById(rootView, id);
      if (msnamelevel1 == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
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

      id = R.id.relativeProductDesc;
      RelativeLayout relativeProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (relativeProductDesc == null) {
        break missingId;
      }

      // The lookup uses the resource id res_rating, not the field name resRating, so renaming the
      // field does not change which view is found.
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
      // The field type is the custom TypefaceTextView, so the view at this id must be that class
      // or a subclass of it.
      TypefaceTextView txtNumRate = ViewBindings.findChildViewById(rootView, id);
      if (txtNumRate == null) {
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

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views.
      return new TourLayoutBinding((LinearLayout) rootView, imageCorp, imgrec, binding_latestReview,
          linearLocation, linearMeter, lnrRating, lnrRecommandation, mobSpec, msnamelevel1,
          priceText, prodimage, relTitle, relativeProductDesc, resRating, title, txtNumRate,
          txtmeters, txtprodrecd, txtrevcount, viewSeperator);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.bridanix:id/imgrec" when imgrec is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
