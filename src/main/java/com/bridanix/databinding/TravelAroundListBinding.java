/*
 * Holds typed references to the views of the travel_around_list layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads, both of
 * which end in bind, or call bind on a root they already hold. bind looks up eleven required
 * children in a fixed order. The private constructor runs only after every lookup has found a
 * view; a missing view ends in a NullPointerException naming its resource id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

/**
 * Every field is public and final, so callers read the views directly but cannot replace them
 * after construction.
 */
public final class TravelAroundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRecommendation;

  @NonNull
  public final LinearLayout linearGridItem;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final RatingBar productRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCatId;

  @NonNull
  public final TextView txtMovieReviews;

  /**
   * Here txtNumRate is typed as a plain TextView, so any TextView or subclass at that id is
   * accepted.
   */
  @NonNull
  public final TextView txtNumRate;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPosition;

  private TravelAroundListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRecommendation, @NonNull LinearLayout linearGridItem,
      @NonNull LinearLayout lnrRecommandation, @NonNull ImageView prodimage,
      @NonNull RatingBar productRating, @NonNull TextView title, @NonNull TextView txtCatId,
      @NonNull TextView txtMovieReviews, @NonNull TextView txtNumRate,
      @NonNull TextView txtPercentage, @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.imgRecommendation = imgRecommendation;
    this.linearGridItem = linearGridItem;
    this.lnrRecommandation = lnrRecommandation;
    this.prodimage = prodimage;
    this.productRating = productRating;
    this.title = title;
    this.txtCatId = txtCatId;
    this.txtMovieReviews = txtMovieReviews;
    this.txtNumRate = txtNumRate;
    this.txtPercentage = txtPercentage;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAroundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAroundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the inflated root that bind expects.
    // When attachToParent is true, addView attaches the root instead, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.travel_around_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAroundListBinding bind(@NonNull View rootView) {
    // Updated before every lookup and read only after a break, so it always holds the id of the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.imgRecommendation;
      ImageView imgRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendation == null) {
        break missingId;
      }

      id = R.id.linearGridItem;
      LinearLayout linearGridItem = ViewBindings.findChildViewById(rootView, id);
      if (linearGridItem == null) {
        break missingId;
      }

      id = R.id.lnrRecommandation;
      LinearLayout lnrRecommandation = ViewBindings.findChildViewById(rootView, id);
      if (lnrRecommandation == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Resource ids with underscores, such as txt_catId and txt_position, map to camel-case
      // fields; the lookup goes by the resource id, not the field name.
      id = R.id.txt_catId;
      TextView txtCatId = ViewBindings.findChildViewById(rootView, id);
      if (txtCatId == null) {
        break missingId;
      }

      id = R.id.txtMovieReviews;
      TextView txtMovieReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieReviews == null) {
        break missingId;
      }

      id = R.id.txtNumRate;
      TextView txtNumRate = ViewBindings.findChildViewById(rootView, id);
      if (txtNumRate == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is cast to LinearLayout here and
      // throws ClassCastException if it is another type.
      return new TravelAroundListBinding((LinearLayout) rootView, imgRecommendation, linearGridItem,
          lnrRecommandation, prodimage, productRating, title, txtCatId, txtMovieReviews, txtNumRate,
          txtPercentage, txtPosition);
    }
    // Reached only after a break. The message reads, for example, "Missing required view with ID:
    // com.bridanix:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
