/*
 * Holds typed references to the views of the realestate_productlist layout, whose root is a
 * LinearLayout. inflate creates the hierarchy and delegates to bind, which resolves the required
 * child ids in a fixed order and stops at the first one absent. On success the private constructor
 * stores every view in a final field; on failure a NullPointerException names that id, so no
 * partly bound object is returned. Several text fields are TypefaceTextView while others are plain
 * TextView, and bind relies on the layout declaring those exact types.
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

public final class RealestateProductlistBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view handed to bind, not from an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactButton;

  @NonNull
  public final ImageView imageCorp;

  @NonNull
  public final ImageView imgRecommendation;

  @NonNull
  public final LinearLayout linearRealEstate;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final RatingBar productRating;

  /**
   * Declared as TypefaceTextView, so bind requires the view at readyCount to be that class or a
   * subclass. A plain TextView there throws ClassCastException at the lookup.
   */
  @NonNull
  public final TypefaceTextView readyCount;

  @NonNull
  public final RelativeLayout relRating;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout relativeEstateMain;

  @NonNull
  public final TypefaceTextView subText1;

  @NonNull
  public final TypefaceTextView subText2;

  @NonNull
  public final TypefaceTextView subText3;

  /**
   * A plain TextView, unlike the TypefaceTextView sub-texts, so any TextView at this id satisfies
   * the binding.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtEstateReviews;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TypefaceTextView txtProjectStatus;

  @NonNull
  public final TypefaceTextView txtStarRating;

  @NonNull
  public final TypefaceTextView underConCount;

  @NonNull
  public final TypefaceTextView upcomingCount;

  private RealestateProductlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactButton, @NonNull ImageView imageCorp,
      @NonNull ImageView imgRecommendation, @NonNull LinearLayout linearRealEstate,
      @NonNull LinearLayout lnrRecommandation, @NonNull TextView price, @NonNull ImageView prodimage,
      @NonNull RatingBar productRating, @NonNull TypefaceTextView readyCount,
      @NonNull RelativeLayout relRating, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout relativeEstateMain, @NonNull TypefaceTextView subText1,
      @NonNull TypefaceTextView subText2, @NonNull TypefaceTextView subText3, @NonNull TextView title,
      @NonNull TextView txtEstateReviews, @NonNull TextView txtPercentage,
      @NonNull TypefaceTextView txtProjectStatus, @NonNull TypefaceTextView txtStarRating,
      @NonNull TypefaceTextView underConCount, @NonNull TypefaceTextView upcomingCount) {
    this.rootView = rootView;
    this.contactButton = contactButton;
    this.imageCorp = imageCorp;
    this.imgRecommendation = imgRecommendation;
    this.linearRealEstate = linearRealEstate;
    this.lnrRecommandation = lnrRecommandation;
    this.price = price;
    this.prodimage = prodimage;
    this.productRating = productRating;
    this.readyCount = readyCount;
    this.relRating = relRating;
    this.relTitle = relTitle;
    this.relativeEstateMain = relativeEstateMain;
    this.subText1 = subText1;
    this.subText2 = subText2;
    this.subText3 = subText3;
    this.title = title;
    this.txtEstateReviews = txtEstateReviews;
    this.txtPercentage = txtPercentage;
    this.txtProjectStatus = txtProjectStatus;
    this.txtStarRating = txtStarRating;
    this.underConCount = underConCount;
    this.upcomingCount = upcomingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealestateProductlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealestateProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root rather than the parent.
    // Attaching, when requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.realestate_productlist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealestateProductlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Leaving the block by break skips the constructor and falls through to the error path below,
    // while finishing the lookups returns from inside it.
    missingId: {
      id = R.id.contactButton;
      ImageView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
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

      id = R.id.linearRealEstate;
      LinearLayout linearRealEstate = ViewBindings.findChildViewById(rootView, id);
      if (linearRealEstate == null) {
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

      id = R.id.prodimage;
      ImageView prodimage = ViewBindings.findChildViewById(rootView, id);
      if (prodimage == null) {
        break missingId;
      }

      id = R.id.productRating;
      RatingBar productRating = ViewBindings.findChildViewById(rootView, id);
      if (productRating == null) {
        break missingId;
      }

      id = R.id.readyCount;
      // The generic lookup is cast at this assignment, so a view of a different class under this
      // id surfaces as ClassCastException rather than through the null check.
      TypefaceTextView readyCount = ViewBindings.findChildViewById(rootView, id);
      if (readyCount == null) {
        break missingId;
      }

      id = R.id.relRating;
      RelativeLayout relRating = ViewBindings.findChildViewById(rootView, id);
      if (relRating == null) {
        break missingId;
      }

      id = R.id.relTitle;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.relativeEstateMain;
      RelativeLayout relativeEstateMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeEstateMain == null) {
        break missingId;
      }

      id = R.id.subText1;
      TypefaceTextView subText1 = ViewBindings.findChildViewById(rootView, id);
      if (subText1 == null) {
        break missingId;
      }

      id = R.id.subText2;
      TypefaceTextView subText2 = ViewBindings.findChildViewById(rootView, id);
      if (subText2 == null) {
        break missingId;
      }

      id = R.id.subText3;
      TypefaceTextView subText3 = ViewBindings.findChildViewById(rootView, id);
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

      // The id name uses underscores while the field is camel case, so renaming the id in the
      // layout means changing this reference too.
      id = R.id.txt_star_rating;
      TypefaceTextView txtStarRating = ViewBindings.findChildViewById(rootView, id);
      if (txtStarRating == null) {
        break missingId;
      }

      id = R.id.underConCount;
      TypefaceTextView underConCount = ViewBindings.findChildViewById(rootView, id);
      if (underConCount == null) {
        break missingId;
      }

      id = R.id.upcomingCount;
      TypefaceTextView upcomingCount = ViewBindings.findChildViewById(rootView, id);
      if (upcomingCount == null) {
        break missingId;
      }

      // All twenty-two children are non-null at this point. The root cast to LinearLayout throws
      // ClassCastException if the layout's top element is another type.
      return new RealestateProductlistBinding((LinearLayout) rootView, contactButton, imageCorp,
          imgRecommendation, linearRealEstate, lnrRecommandation, price, prodimage, productRating,
          readyCount, relRating, relTitle, relativeEstateMain, subText1, subText2, subText3, title,
          txtEstateReviews, txtPercentage, txtProjectStatus, txtStarRating, underConCount,
          upcomingCount);
    }
    // id still holds the value set just before the break. If price and upcomingCount are both
    // absent, price is checked first, so only the price resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
