/*
 * Binds the productlist_items layout, a RelativeLayout row made of image, text, layout and
 * RatingBar children plus one included sub-layout. inflate builds the row and passes its root to
 * bind, which resolves twenty-three children by id in a fixed order. Along the way, bind hands the
 * included sub-layout to LatestReviewItemBinding.bind and stores everything with the root. The
 * root fills both rootView and relmain. bind throws at the first child it cannot find, naming that
 * id.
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

public final class ProductlistItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot; relmain holds the same object, since bind assigns the root to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout callOption;

  @NonNull
  public final TextView callTextValue;

  @NonNull
  public final ImageView imageCorp;

  @NonNull
  public final ImageView imgrec;

  /**
   * A nested binding rather than a view: the included layout's root is found by id, and its own
   * children are reached through this object.
   */
  @NonNull
  public final LatestReviewItemBinding latestReview;

  @NonNull
  public final LinearLayout linearMeters;

  @NonNull
  public final LinearLayout lnrRatingBanner;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final RelativeLayout lnruserdescription;

  @NonNull
  public final TextView msnamelevel1;

  @NonNull
  public final LinearLayout pricelayout;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final RelativeLayout relProductSpecs;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout relmain;

  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCusine;

  @NonNull
  public final TypefaceTextView txtNumRate;

  @NonNull
  public final TextView txtPriceValue;

  @NonNull
  public final TextView txtmeters;

  @NonNull
  public final TextView txtprodrecd;

  @NonNull
  public final TextView txtrevcount;

  /**
   * Declared as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewSeperator;

  /**
   * Private and called only from bind, once all twenty-three lookups succeeded, so no public field
   * is null.
   */
  private ProductlistItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout callOption, @NonNull TextView callTextValue,
      @NonNull ImageView imageCorp, @NonNull ImageView imgrec,
      @NonNull LatestReviewItemBinding latestReview, @NonNull LinearLayout linearMeters,
      @NonNull LinearLayout lnrRatingBanner, @NonNull LinearLayout lnrRecommandation,
      @NonNull RelativeLayout lnruserdescription, @NonNull TextView msnamelevel1,
      @NonNull LinearLayout pricelayout, @NonNull ImageView prodimage,
      @NonNull RelativeLayout relProductSpecs, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout relmain, @NonNull RatingBar resRating, @NonNull TextView title,
      @NonNull TextView txtCusine, @NonNull TypefaceTextView txtNumRate,
      @NonNull TextView txtPriceValue, @NonNull TextView txtmeters,
      @NonNull TextView txtprodrecd, @NonNull TextView txtrevcount, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.callOption = callOption;
    this.callTextValue = callTextValue;
    this.imageCorp = imageCorp;
    this.imgrec = imgrec;
    this.latestReview = latestReview;
    this.linearMeters = linearMeters;
    this.lnrRatingBanner = lnrRatingBanner;
    this.lnrRecommandation = lnrRecommandation;
    this.lnruserdescription = lnruserdescription;
    this.msnamelevel1 = msnamelevel1;
    this.pricelayout = pricelayout;
    this.prodimage = prodimage;
    this.relProductSpecs = relProductSpecs;
    this.relTitle = relTitle;
    this.relmain = relmain;
    this.resRating = resRating;
    this.title = title;
    this.txtCusine = txtCusine;
    this.txtNumRate = txtNumRate;
    this.txtPriceValue = txtPriceValue;
    this.txtmeters = txtmeters;
    this.txtprodrecd = txtprodrecd;
    this.txtrevcount = txtrevcount;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductlistItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductlistItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because inflating with attach true would return the parent
    // instead of the row root that bind needs. With a null parent and true, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.productlist_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductlistItemsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a null result breaks out with id still naming
    // the missing view. The later lookups are skipped and their views are never checked.
    missingId: {
      // Resource ids written with underscores, such as call_option and res_rating, map to
      // camel-case field names, so the id and the field differ in spelling here.
      id = R.id.call_option;
      RelativeLayout callOption = ViewBindings.findChildViewById(rootView, id);
      if (callOption == null) {
        break missingId;
      }

      id = R.id.callTextValue;
      TextView callTextValue = ViewBindings.findChildViewById(rootView, id);
      if (callTextValue == null) {
        break missingId;
      }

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

      id = R.id.latestReview;
      // Looked up as a plain View because it is the root of an included layout; the null check
      // covers only that root.
      View latestReview = ViewBindings.findChildViewById(rootView, id);
      if (latestReview == null) {
        break missingId;
      }
      // The included layout is bound here, in the middle of the sequence, so this runs before
      // linearMeters and the later children are looked up. The field keeps the nested binding, not
      // the view.
      LatestReviewItemBinding binding_latestReview = LatestReviewItemBinding.bind(latestReview);

      id = R.id.linearMeters;
      LinearLayout linearMeters = ViewBindings.findChildViewById(rootView, id);
      if (linearMeters == null) {
        break missingId;
      }

      id = R.id.lnrRatingBanner;
      LinearLayout lnrRatingBanner = ViewBindings.findChildViewById(rootView, id);
      if (lnrRatingBanner == null) {
        break missingId;
      }

      id = R.id.lnrRecommandation;
      LinearLayout lnrRecommandation = ViewBindings.findChildViewById(rootView, id);
      if (lnrRecommandation == null) {
        break missingId;
      }

      id = R.id.lnruserdescription;
      RelativeLayout lnruserdescription = ViewBindings.findChildViewById(rootView, id);
      if (lnruserdescription == null) {
        break missingId;
      }

      id = R.id.msnamelevel1;
      TextView msnamelevel1 = ViewBindings.findChildViewById(rootView, id);
      if (msnamelevel1 == null) {
        break missingId;
      }

      id = R.id.pricelayout;
      LinearLayout pricelayout = ViewBindings.findChildViewById(rootView, id);
      if (pricelayout == null) {
        break missingId;
      }

      id = R.id.prodimage;
      ImageView prodimage = ViewBindings.findChildViewById(rootView, id);
      if (prodimage == null) {
        break missingId;
      }

      id = R.id.relProductSpecs;
      RelativeLayout relProductSpecs = ViewBindings.findChildViewById(rootView, id);
      if (relProductSpecs == null) {
        break missingId;
      }

      id = R.id.relTitle;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      // relmain is the root itself, taken without a lookup, so it has no missing-id case. The cast
      // runs before the remaining lookups, so a root of another type throws ClassCastException
      // here.
      RelativeLayout relmain = (RelativeLayout) rootView;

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

      id = R.id.txtCusine;
      TextView txtCusine = ViewBindings.findChildViewById(rootView, id);
      if (txtCusine == null) {
        break missingId;
      }

      id = R.id.txtNumRate;
      // A view with this id that is not a TypefaceTextView fails on the assignment with
      // ClassCastException rather than producing null.
      TypefaceTextView txtNumRate = ViewBindings.findChildViewById(rootView, id);
      if (txtNumRate == null) {
        break missingId;
      }

      id = R.id.txtPriceValue;
      TextView txtPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceValue == null) {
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

      // The root is cast again for rootView; this cannot fail here, since the same cast already
      // succeeded for relmain.
      return new ProductlistItemsBinding((RelativeLayout) rootView, callOption, callTextValue,
          imageCorp, imgrec, binding_latestReview, linearMeters, lnrRatingBanner, lnrRecommandation,
          lnruserdescription, msnamelevel1, pricelayout, prodimage, relProductSpecs, relTitle,
          relmain, resRating, title, txtCusine, txtNumRate, txtPriceValue, txtmeters, txtprodrecd,
          txtrevcount, viewSeperator);
    }
    // Example: a row layout missing txtmeters passes nineteen lookups, id equals R.id.txtmeters,
    // and the message is the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
