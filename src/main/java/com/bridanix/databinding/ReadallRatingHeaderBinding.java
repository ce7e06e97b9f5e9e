/*
 * Gives typed access to the readall_rating_header layout: an image, a rating bar and a text view
 * under a RelativeLayout root. inflate builds the tree and forwards its root to bind, which
 * resolves the three children and reuses the root as lnruserdescription. Only final view
 * references are stored.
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

public final class ReadallRatingHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRecommendation;

  /**
   * Refers to the same view as rootView, so changes made through either field affect one object.
   */
  @NonNull
  public final RelativeLayout lnruserdescription;

  @NonNull
  public final RatingBar productRating;

  @NonNull
  public final TextView txtPercentage;

  private ReadallRatingHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRecommendation, @NonNull RelativeLayout lnruserdescription,
      @NonNull RatingBar productRating, @NonNull TextView txtPercentage) {
    this.rootView = rootView;
    this.imgRecommendation = imgRecommendation;
    this.lnruserdescription = lnruserdescription;
    this.productRating = productRating;
    this.txtPercentage = txtPercentage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadallRatingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadallRatingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root rather than parent; parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.readall_rating_header, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadallRatingHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in "id".
    int id;
    // Checked in the order imgRecommendation, productRating, txtPercentage, and the first one
    // absent is the one reported.
    missingId: {
      id = R.id.imgRecommendation;
      ImageView imgRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendation == null) {
        break missingId;
      }

      // Not looked up: the root itself carries this id. The cast throws ClassCastException if bind
      // is handed a view that is not a RelativeLayout.
      RelativeLayout lnruserdescription = (RelativeLayout) rootView;

      id = R.id.productRating;
      RatingBar productRating = ViewBindings.findChildViewById(rootView, id);
      if (productRating == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      return new ReadallRatingHeaderBinding((RelativeLayout) rootView, imgRecommendation,
          lnruserdescription, productRating, txtPercentage);
    }
    // getResourceName yields "package:type/entry", e.g. "com.bridanix:id/txtPercentage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
