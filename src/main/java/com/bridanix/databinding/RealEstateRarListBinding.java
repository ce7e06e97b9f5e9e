/*
 * Binds the real_estate_rar_list layout, whose root is a RelativeLayout, to twenty-four typed
 * child references: image views, a RoundedImageView, a RatingBar, text views including a
 * TypefaceTextView, and nested layouts. Callers either inflate a new view tree or pass an existing
 * one to bind, and both paths end in bind. bind checks the children in field order and returns a
 * fully populated binding, or throws for the first one that is absent. Fields are final and set
 * once by the private constructor, so a binding never holds a null reference.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class RealEstateRarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contactBuilder;

  @NonNull
  public final ImageView imageCorp;

  @NonNull
  public final ImageView imgRecommendation;

  @NonNull
  public final LinearLayout linearEstateDes;

  /**
   * Despite its name this is a RelativeLayout, and it is looked up under the id
   * linear_realEstate_title, not one matching the field name.
   */
  @NonNull
  public final RelativeLayout linearRealEstateTitle;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final TextView price;

  /**
   * Typed as RoundedImageView, so the view under the prodimage id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView prodimage;

  @NonNull
  public final RatingBar productRating;

  @NonNull
  public final TextView readyCount;

  @NonNull
  public final RelativeLayout relProdname;

  @NonNull
  public final RelativeLayout relRating;

  @NonNull
  public final RelativeLayout relativeEstateMain;

  @NonNull
  public final RelativeLayout relativeRealEstate;

  @NonNull
  public final RelativeLayout relstatus;

  @NonNull
  public final TextView subText1;

  @NonNull
  public final TextView subText2;

  @NonNull
  public final TextView subText3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtEstateReviews;

  @NonNull
  public final TextView txtPercentage;

  /**
   * A TypefaceTextView rather than a plain TextView; the view under this id must match that type,
   * as with prodimage.
   */
  @NonNull
  public final TypefaceTextView txtProjectStatus;

  @NonNull
  public final TextView underConCount;

  @NonNull
  public final TextView upcomingCount;

  /**
   * Private, so bind is the only way to build an instance. Arguments come in the same order bind
   * looks them up, one per public field plus the root.
   */
  private RealEstateRarListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contactBuilder, @NonNull ImageView imageCorp,
      @NonNull ImageView imgRecommendation, @NonNull LinearLayout linearEstateDes,
      @NonNull RelativeLayout linearRealEstateTitle, @NonNull LinearLayout lnrRecommandation,
      @NonNull TextView price, @NonNull RoundedImageView prodimage,
      @NonNull RatingBar productRating, @NonNull TextView readyCount,
      @NonNull RelativeLayout relProdname, @NonNull RelativeLayout relRating,
      @NonNull RelativeLayout relativeEstateMain, @NonNull RelativeLayout relativeRealEstate,
      @NonNull RelativeLayout relstatus, @NonNull TextView subText1, @NonNull TextView subText2,
      @NonNull TextView subText3, @NonNull TextView title, @NonNull TextView txtEstateReviews,
      @NonNull TextView txtPercentage, @NonNull TypefaceTextView txtProjectStatus,
      @NonNull TextView underConCount, @NonNull TextView upcomingCount) {
    this.rootView = rootView;
    this.contactBuilder = contactBuilder;
    this.imageCorp = imageCorp;
    this.imgRecommendation = imgRecommendation;
    this.linearEstateDes = linearEstateDes;
    this.linearRealEstateTitle = linearRealEstateTitle;
    this.lnrRecommandation = lnrRecommandation;
    this.price = price;
    this.prodimage = prodimage;
    this.productRating = productRating;
    this.readyCount = readyCount;
    this.relProdname = relProdname;
    this.relRating = relRating;
    this.relativeEstateMain = relativeEstateMain;
    this.relativeRealEstate = relativeRealEstate;
    this.relstatus = relstatus;
    this.subText1 = subText1;
    this.subText2 = subText2;
    this.subText3 = subText3;
    this.title = title;
    this.txtEstateReviews = txtEstateReviews;
    this.txtPercentage = txtPercentage;
    this.txtProjectStatus = txtProjectStatus;
    this.underConCount = underConCount;
    this.upcomingCount = upcomingCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateRarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not turned into layout params, and
    // the tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateRarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; the view is
    // attached separately on the next lines. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.real_estate_rar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a freshly inflated tree and one passed in directly fail the
    // same way when a child is missing.
    return bind(root);
  }

  @NonNull
  public static RealEstateRarListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id the error names. A layout lacking both
      // contactBuilder and upcomingCount reports contactBuilder, because the break happens before
      // upcomingCount is reached.
      id = R.id.contactBuilder;
      ImageView contactBuilder = ViewBindings.findChildViewById(rootView, id);
      if (contactBuilder == null) {
        break missingId;
      }

      id = R.id.imageCorp;
      ImageView imageCorp = ViewBindings.findChildViewById(rootView, id);
      if (imageCorp == null) {
        break missingId;
      }

      id = R.id.imgRecommendation;
      ImageView imgRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendation == null) {
        break missingId;
      }

      id = R.id.linearEstateDes;
      LinearLayout linearEstateDes = ViewBindings.findChildViewById(rootView, id);
      if (linearEstateDes == null) {
        break missingId;
      }

      // The resource name here differs from the field name, so a missing view at this step
      // produces a message ending in linear_realEstate_title, not linearRealEstateTitle.
      id = R.id.linear_realEstate_title;
      RelativeLayout linearRealEstateTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearRealEstateTitle == null) {
        break missingId;
      }

      id = R.id.lnrRecommandation;
      LinearLayout lnrRecommandation = ViewBindings.findChildViewById(rootView, id);
      if (lnrRecommandation == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // findChildViewById's result is cast to the declared type on assignment. A view of another
      // class under this id throws ClassCastException instead of the missing-view
      // NullPointerException.
      id = R.id.prodimage;
      RoundedImageView prodimage = ViewBindings.findChildViewById(rootView, id);
      if (prodimage == null) {
        break missingId;
      }

      id = R.id.productRating;
      RatingBar productRating = ViewBindings.findChildViewById(rootView, id);
      if (productRating == null) {
        break missingId;
      }

      id = R.id.readyCount;
      TextView readyCount = ViewBindings.findChildViewById(rootView, id);
      if (readyCount == null) {
        break missingId;
      }

      id = R.id.relProdname;
      RelativeLayout relProdname = ViewBindings.findChildViewById(rootView, id);
      if (relProdname == null) {
        break missingId;
      }

      id = R.id.relRating;
      RelativeLayout relRating = ViewBindings.findChildViewById(rootView, id);
      if (relRating == null) {
        break missingId;
      }

      id = R.id.relativeEstateMain;
      RelativeLayout relativeEstateMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeEstateMain == null) {
        break missingId;
      }

      id = R.id.relativeRealEstate;
      RelativeLayout relativeRealEstate = ViewBindings.findChildViewById(rootView, id);
      if (relativeRealEstate == null) {
        break missingId;
      }

      id = R.id.relstatus;
      RelativeLayout relstatus = ViewBindings.findChildViewById(rootView, id);
      if (relstatus == null) {
        break missingId;
      }

      id = R.id.subText1;
      TextView subText1 = ViewBindings.findChildViewById(rootView, id);
      if (subText1 == null) {
        break missingId;
      }

      id = R.id.subText2;
      TextView subText2 = ViewBindings.findChildViewById(rootView, id);
      if (subText2 == null) {
        break missingId;
      }

      id = R.id.subText3;
      TextView subText3 = ViewBindings.findChildViewById(rootView, id);
      if (subText3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtEstateReviews;
      TextView txtEstateReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtEstateReviews == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txtProjectStatus;
      TypefaceTextView txtProjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectStatus == null) {
        break missingId;
      }

      id = R.id.underConCount;
      TextView underConCount = ViewBindings.findChildViewById(rootView, id);
      if (underConCount == null) {
        break missingId;
      }

      id = R.id.upcomingCount;
      TextView upcomingCount = ViewBindings.findChildViewById(rootView, id);
      if (upcomingCount == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout root must be a RelativeLayout or a
      // ClassCastException is thrown here.
      return new RealEstateRarListBinding((RelativeLayout) rootView, contactBuilder, imageCorp,
          imgRecommendation, linearEstateDes, linearRealEstateTitle, lnrRecommandation, price,
          prodimage, productRating, readyCount, relProdname, relRating, relativeEstateMain,
          relativeRealEstate, relstatus, subText1, subText2, subText3, title, txtEstateReviews,
          txtPercentage, txtProjectStatus, underConCount, upcomingCount);
    }
    // getResourceName turns the int id into its full package:type/entry form. For example, a
    // missing txtPercentage gives a message ending in id/txtPercentage. An id unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
