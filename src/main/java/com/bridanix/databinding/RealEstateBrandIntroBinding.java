/*
 * Holds typed references to the views of the real_estate_brand_intro layout, whose root is a
 * RelativeLayout. inflate turns the layout into views and hands the root to bind. bind checks 27
 * required descendants by id in a fixed order, takes one more field from the root itself, and
 * passes all 28 views plus the root to the private constructor. A missing descendant stops bind
 * with a NullPointerException naming it, so no binding ever exists with a null field. After
 * construction the fields are final, and callers only read them.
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
 * Implements ViewBinding, whose contract is getRoot; every other member here exists to build or
 * expose the bound views.
 */
public final class RealEstateBrandIntroBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public lnrBrandInfo field refers to this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar brandProductRating;

  @NonNull
  public final TypefaceTextView btnBrandContact;

  @NonNull
  public final TypefaceTextView btnBrandWriteReview;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * The four dividers are typed as plain View, so their lookups accept any view class under those
   * ids.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final View dividerView4;

  @NonNull
  public final ImageView imgCorporate;

  @NonNull
  public final ImageView imgRecommendation;

  /**
   * Not a descendant: bind sets it to the root view itself.
   */
  @NonNull
  public final RelativeLayout lnrBrandInfo;

  @NonNull
  public final LinearLayout lnrProjInfo;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final RelativeLayout relBrandTitle;

  @NonNull
  public final RelativeLayout relRating;

  @NonNull
  public final TypefaceTextView textFollowBrand;

  @NonNull
  public final TextView titleReadyToMove;

  @NonNull
  public final TextView titleUnderContruction;

  @NonNull
  public final TextView titleUpcoming;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtBrandStarRating;

  @NonNull
  public final TextView txtBuilderLocality;

  @NonNull
  public final TypefaceTextView txtFollowerCountBrand;

  @NonNull
  public final TextView txtPercentageBrand;

  @NonNull
  public final TextView txtReadyToMove;

  @NonNull
  public final TextView txtRealEstateReviews;

  @NonNull
  public final TextView txtUnderConstruction;

  @NonNull
  public final TextView txtUpcoming;

  /**
   * Parameters are positional and many share the TextView type, so the call in bind must list the
   * views in this exact order. Swapping two TextViews would still compile but wire the wrong text
   * view to each field.
   */
  private RealEstateBrandIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar brandProductRating, @NonNull TypefaceTextView btnBrandContact,
      @NonNull TypefaceTextView btnBrandWriteReview, @NonNull LinearLayout btnLayout,
      @NonNull View dividerView1, @NonNull View dividerView2, @NonNull View dividerView3,
      @NonNull View dividerView4, @NonNull ImageView imgCorporate,
      @NonNull ImageView imgRecommendation, @NonNull RelativeLayout lnrBrandInfo,
      @NonNull LinearLayout lnrProjInfo, @NonNull LinearLayout lnrRecommandation,
      @NonNull RelativeLayout relBrandTitle, @NonNull RelativeLayout relRating,
      @NonNull TypefaceTextView textFollowBrand, @NonNull TextView titleReadyToMove,
      @NonNull TextView titleUnderContruction, @NonNull TextView titleUpcoming,
      @NonNull TextView txtBrandName, @NonNull TextView txtBrandStarRating,
      @NonNull TextView txtBuilderLocality, @NonNull TypefaceTextView txtFollowerCountBrand,
      @NonNull TextView txtPercentageBrand, @NonNull TextView txtReadyToMove,
      @NonNull TextView txtRealEstateReviews, @NonNull TextView txtUnderConstruction,
      @NonNull TextView txtUpcoming) {
    // Only stores references; every check already happened in bind, so the constructor never sees
    // null.
    this.rootView = rootView;
    this.brandProductRating = brandProductRating;
    this.btnBrandContact = btnBrandContact;
    this.btnBrandWriteReview = btnBrandWriteReview;
    this.btnLayout = btnLayout;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.dividerView4 = dividerView4;
    this.imgCorporate = imgCorporate;
    this.imgRecommendation = imgRecommendation;
    this.lnrBrandInfo = lnrBrandInfo;
    this.lnrProjInfo = lnrProjInfo;
    this.lnrRecommandation = lnrRecommandation;
    this.relBrandTitle = relBrandTitle;
    this.relRating = relRating;
    this.textFollowBrand = textFollowBrand;
    this.titleReadyToMove = titleReadyToMove;
    this.titleUnderContruction = titleUnderContruction;
    this.titleUpcoming = titleUpcoming;
    this.txtBrandName = txtBrandName;
    this.txtBrandStarRating = txtBrandStarRating;
    this.txtBuilderLocality = txtBuilderLocality;
    this.txtFollowerCountBrand = txtFollowerCountBrand;
    this.txtPercentageBrand = txtPercentageBrand;
    this.txtReadyToMove = txtReadyToMove;
    this.txtRealEstateReviews = txtRealEstateReviews;
    this.txtUnderConstruction = txtUnderConstruction;
    this.txtUpcoming = txtUpcoming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateBrandIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateBrandIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns this layout's root, which bind needs,
    // while a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.real_estate_brand_intro, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateBrandIntroBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Each lookup overwrites id before testing, so at a break id names the first view absent in
    // this order. With brandProductRating, btnBrandContact and btnBrandWriteReview present but
    // btnLayout missing, the error reports btnLayout and none of the 23 later lookups run.
    missingId: {
      id = R.id.brandProductRating;
      RatingBar brandProductRating = ViewBindings.findChildViewById(rootView, id);
      if (brandProductRating == null) {
        break missingId;
      }

      id = R.id.btnBrandContact;
      // findChildViewById is generic, so the result is cast to TypefaceTextView on assignment. A
      // view of another class under this id throws ClassCastException rather than breaking to the
      // missing-view error.
      TypefaceTextView btnBrandContact = ViewBindings.findChildViewById(rootView, id);
      if (btnBrandContact == null) {
        break missingId;
      }

      id = R.id.btnBrandWriteReview;
      TypefaceTextView btnBrandWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (btnBrandWriteReview == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.dividerView1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.dividerView2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.dividerView3;
      View dividerView3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView3 == null) {
        break missingId;
      }

      id = R.id.dividerView4;
      View dividerView4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView4 == null) {
        break missingId;
      }

      id = R.id.imgCorporate;
      ImageView imgCorporate = ViewBindings.findChildViewById(rootView, id);
      if (imgCorporate == null) {
        break missingId;
      }

      id = R.id.imgRecommendation;
      ImageView imgRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendation == null) {
        break missingId;
      }

      // Taken by cast instead of lookup because findChildViewById searches only below the root, so
      // the root's own id would never be found. This step neither checks for null nor changes id.
      RelativeLayout lnrBrandInfo = (RelativeLayout) rootView;

      id = R.id.lnrProjInfo;
      LinearLayout lnrProjInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnrProjInfo == null) {
        break missingId;
      }

      id = R.id.lnrRecommandation;
      LinearLayout lnrRecommandation = ViewBindings.findChildViewById(rootView, id);
      if (lnrRecommandation == null) {
        break missingId;
      }

      id = R.id.relBrandTitle;
      RelativeLayout relBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (relBrandTitle == null) {
        break missingId;
      }

      id = R.id.relRating;
      RelativeLayout relRating = ViewBindings.findChildViewById(rootView, id);
      if (relRating == null) {
        break missingId;
      }

      id = R.id.textFollowBrand;
      TypefaceTextView textFollowBrand = ViewBindings.findChildViewById(rootView, id);
      if (textFollowBrand == null) {
        break missingId;
      }

      id = R.id.titleReadyToMove;
      TextView titleReadyToMove = ViewBindings.findChildViewById(rootView, id);
      if (titleReadyToMove == null) {
        break missingId;
      }

      id = R.id.titleUnderContruction;
      TextView titleUnderContruction = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderContruction == null) {
        break missingId;
      }

      id = R.id.titleUpcoming;
      TextView titleUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (titleUpcoming == null) {
        break missingId;
      }

      id = R.id.txtBrandName;
      TextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      // The resource id is spelled txt_brand_star_rating while the field is txtBrandStarRating;
      // the error message would show the resource spelling.
      id = R.id.txt_brand_star_rating;
      TextView txtBrandStarRating = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandStarRating == null) {
        break missingId;
      }

      id = R.id.txtBuilderLocality;
      TextView txtBuilderLocality = ViewBindings.findChildViewById(rootView, id);
      if (txtBuilderLocality == null) {
        break missingId;
      }

      id = R.id.txtFollowerCountBrand;
      TypefaceTextView txtFollowerCountBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowerCountBrand == null) {
        break missingId;
      }

      id = R.id.txtPercentageBrand;
      TextView txtPercentageBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentageBrand == null) {
        break missingId;
      }

      id = R.id.txtReadyToMove;
      TextView txtReadyToMove = ViewBindings.findChildViewById(rootView, id);
      if (txtReadyToMove == null) {
        break missingId;
      }

      id = R.id.txtRealEstateReviews;
      TextView txtRealEstateReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtRealEstateReviews == null) {
        break missingId;
      }

      id = R.id.txtUnderConstruction;
      TextView txtUnderConstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtUnderConstruction == null) {
        break missingId;
      }

      id = R.id.txtUpcoming;
      TextView txtUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (txtUpcoming == null) {
        break missingId;
      }

      // The root is cast again here and also passed as lnrBrandInfo, so the first and twelfth
      // constructor arguments are the same view.
      return new RealEstateBrandIntroBinding((RelativeLayout) rootView, brandProductRating,
          btnBrandContact, btnBrandWriteReview, btnLayout, dividerView1, dividerView2, dividerView3,
          dividerView4, imgCorporate, imgRecommendation, lnrBrandInfo, lnrProjInfo,
          lnrRecommandation, relBrandTitle, relRating, textFollowBrand, titleReadyToMove,
          titleUnderContruction, titleUpcoming, txtBrandName, txtBrandStarRating, txtBuilderLocality,
          txtFollowerCountBrand, txtPercentageBrand, txtReadyToMove, txtRealEstateReviews,
          txtUnderConstruction, txtUpcoming);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
