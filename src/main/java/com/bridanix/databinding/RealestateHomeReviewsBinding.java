/*
 * Gives typed access to the views of the realestate_home_reviews layout, whose RelativeLayout root
 * holds two images, a rating bar, three nested RelativeLayouts and three text views. Both inflate
 * overloads build the hierarchy and hand its root to bind. bind resolves every required child by
 * id before the private constructor stores them in final fields. If any child is absent, bind
 * throws a NullPointerException naming the first missing id, so it does not return a partly filled
 * object.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class RealestateHomeReviewsBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind. bind casts it rather than searching for it, so its own
   * id plays no part in the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCorp;

  @NonNull
  public final ImageView imgUserVerified;

  @NonNull
  public final RatingBar productRating;

  @NonNull
  public final RelativeLayout relSubText2;

  @NonNull
  public final RelativeLayout relativeRealEstate;

  @NonNull
  public final RelativeLayout relsubText;

  @NonNull
  public final TextView subText1;

  @NonNull
  public final TextView subText2;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, and only after every argument has passed its null
   * check.
   */
  private RealestateHomeReviewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCorp,
      @NonNull ImageView imgUserVerified, @NonNull RatingBar productRating,
      @NonNull RelativeLayout relSubText2, @NonNull RelativeLayout relativeRealEstate,
      @NonNull RelativeLayout relsubText, @NonNull TextView subText1, @NonNull TextView subText2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgCorp = imgCorp;
    this.imgUserVerified = imgUserVerified;
    this.productRating = productRating;
    this.relSubText2 = relSubText2;
    this.relativeRealEstate = relativeRealEstate;
    this.relsubText = relsubText;
    this.subText1 = subText1;
    this.subText2 = subText2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealestateHomeReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so a caller
    // that adds the root later should supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealestateHomeReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs. The parent, if given, still supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.realestate_home_reviews, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException before any
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealestateHomeReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgCorp;
      ImageView imgCorp = ViewBindings.findChildViewById(rootView, id);
      if (imgCorp == null) {
        break missingId;
      }

      id = R.id.imgUserVerified;
      ImageView imgUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgUserVerified == null) {
        break missingId;
      }

      id = R.id.productRating;
      RatingBar productRating = ViewBindings.findChildViewById(rootView, id);
      if (productRating == null) {
        break missingId;
      }

      id = R.id.relSubText2;
      RelativeLayout relSubText2 = ViewBindings.findChildViewById(rootView, id);
      if (relSubText2 == null) {
        break missingId;
      }

      id = R.id.relativeRealEstate;
      RelativeLayout relativeRealEstate = ViewBindings.findChildViewById(rootView, id);
      if (relativeRealEstate == null) {
        break missingId;
      }

      id = R.id.relsubText;
      RelativeLayout relsubText = ViewBindings.findChildViewById(rootView, id);
      if (relsubText == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root of another type throws
      // ClassCastException.
      return new RealestateHomeReviewsBinding((RelativeLayout) rootView, imgCorp, imgUserVerified,
          productRating, relSubText2, relativeRealEstate, relsubText, subText1, subText2, title);
    }
    // Reached only through a break, so id holds the first failing lookup. If imgCorp and title are
    // both missing, the block stops at imgCorp and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
