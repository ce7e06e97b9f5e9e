/*
 * Binds the refrigerator layout's views to typed fields, so callers reach them without repeated id
 * lookups. Callers either go through one of the inflate methods, which both end in bind, or pass
 * an already-inflated root straight to bind. bind looks up each required child by id in a fixed
 * order and stops at the first absent one, reporting that id's resource name in a
 * NullPointerException. One child, latestReview, is an included layout and is exposed as its own
 * LatestReviewItemBinding rather than as a plain view.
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

public final class RefridgeratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCorp;

  @NonNull
  public final ImageView imgrec;

  /**
   * Holds a nested binding rather than a view; bind wraps the included layout's root with
   * LatestReviewItemBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final LatestReviewItemBinding latestReview;

  @NonNull
  public final LinearLayout lnrRating;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final TextView modelnumber;

  @NonNull
  public final TextView modelnumberText;

  @NonNull
  public final TextView msnamelevel1;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout relativePrice;

  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TypefaceTextView txtNumRate;

  @NonNull
  public final TextView txtPriceValue;

  @NonNull
  public final TextView txtprodrecd;

  @NonNull
  public final TextView txtrevcount;

  @NonNull
  public final View viewSeperator;

  /**
   * Private so that every instance comes from bind, which has already found all nineteen children;
   * the fields can therefore be treated as non-null.
   */
  private RefridgeratorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCorp,
      @NonNull ImageView imgrec, @NonNull LatestReviewItemBinding latestReview,
      @NonNull LinearLayout lnrRating, @NonNull LinearLayout lnrRecommandation,
      @NonNull TextView modelnumber, @NonNull TextView modelnumberText,
      @NonNull TextView msnamelevel1, @NonNull TextView priceText, @NonNull ImageView prodimage,
      @NonNull RelativeLayout relTitle, @NonNull RelativeLayout relativePrice,
      @NonNull RatingBar resRating, @NonNull TextView title, @NonNull TypefaceTextView txtNumRate,
      @NonNull TextView txtPriceValue, @NonNull TextView txtprodrecd, @NonNull TextView txtrevcount,
      @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.imageCorp = imageCorp;
    this.imgrec = imgrec;
    this.latestReview = latestReview;
    this.lnrRating = lnrRating;
    this.lnrRecommandation = lnrRecommandation;
    this.modelnumber = modelnumber;
    this.modelnumberText = modelnumberText;
    this.msnamelevel1 = msnamelevel1;
    this.priceText = priceText;
    this.prodimage = prodimage;
    this.relTitle = relTitle;
    this.relativePrice = relativePrice;
    this.resRating = resRating;
    this.title = title;
    this.txtNumRate = txtNumRate;
    this.txtPriceValue = txtPriceValue;
    this.txtprodrecd = txtprodrecd;
    this.txtrevcount = txtrevcount;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static RefridgeratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefridgeratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, because LayoutInflater.inflate with
    // attachToRoot true returns the parent instead of the inflated view. Passing the parent still
    // lets the inflater build layout params for the root, and addView attaches it afterwards, so
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.refridgerator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefridgeratorBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a failed lookup it still names the missing
    // view.
    int id;
    // Any lookup that returns null breaks out of this labelled block and skips the constructor
    // call. The block's only normal exit is the return, so reaching the code below always means
    // some id was not found.
    missingId: {
      id = R.id.imageCorp;
      // ViewBindings.findChildViewById searches below rootView and returns null when no descendant
      // has the id. For example, if the layout had no res_rating view, the walk would pass the
      // first twelve ids and break at R.id.res_rating.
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
      View latestReview = ViewBindings.findChildViewById(rootView, id);
      if (latestReview == null) {
        break missingId;
      }
      // The included root is bound as its own binding before the remaining ids are checked, so its
      // inner views are resolved by LatestReviewItemBinding rather than here.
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

      id = R.id.modelnumber;
      TextView modelnumber = ViewBindings.findChildViewById(rootView, id);
      if (modelnumber == null) {
        break missingId;
      }

      id = R.id.modelnumber_text;
      TextView modelnumberText = ViewBindings.findChildViewById(rootView, id);
      if (modelnumberText == null) {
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

      id = R.id.relativePrice;
      RelativeLayout relativePrice = ViewBindings.findChildViewById(rootView, id);
      if (relativePrice == null) {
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
      TypefaceTextView txtNumRate = ViewBindings.findChildViewById(rootView, id);
      if (txtNumRate == null) {
        break missingId;
      }

      id = R.id.txtPriceValue;
      TextView txtPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceValue == null) {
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

      // The cast means the layout's top-level element must be a LinearLayout; a root of another
      // type fails with a ClassCastException only after all lookups succeed.
      return new RefridgeratorBinding((LinearLayout) rootView, imageCorp, imgrec,
          binding_latestReview, lnrRating, lnrRecommandation, modelnumber, modelnumberText,
          msnamelevel1, priceText, prodimage, relTitle, relativePrice, resRating, title,
          txtNumRate, txtPriceValue, txtprodrecd, txtrevcount, viewSeperator);
    }
    // Reached only after a break: getResourceName turns the failed id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
