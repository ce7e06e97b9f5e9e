/*
 * Binds the travel_item layout, a LinearLayout row whose fifteen public fields hold its text,
 * image, rating and container views. Both inflate overloads build the tree from
 * R.layout.travel_item and pass the root to bind. bind fetches fourteen children by id in a fixed
 * order and throws, naming the first one that is absent. linearMovie is the root itself, so
 * linearMovie and getRoot return one object.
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

public final class TravelItemBinding implements ViewBinding {
  /**
   * Same object as linearMovie; private so that getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView castTextValue;

  @NonNull
  public final ImageView imgRecommendation;

  @NonNull
  public final LinearLayout linearGenre;

  /**
   * Refers to the root view, not a child, so hiding it hides the entire item.
   */
  @NonNull
  public final LinearLayout linearMovie;

  @NonNull
  public final LinearLayout linearMovieLayout;

  @NonNull
  public final LinearLayout linearMovieTitle;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final TextView msnamelevel1;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final RatingBar productRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView travelrarTitle;

  @NonNull
  public final TextView txtMovieReviews;

  @NonNull
  public final TextView txtNumRate;

  @NonNull
  public final TextView txtPercentage;

  /**
   * Private; only bind constructs instances, after confirming every view exists.
   */
  private TravelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView castTextValue,
      @NonNull ImageView imgRecommendation, @NonNull LinearLayout linearGenre,
      @NonNull LinearLayout linearMovie, @NonNull LinearLayout linearMovieLayout,
      @NonNull LinearLayout linearMovieTitle, @NonNull LinearLayout lnrRecommandation,
      @NonNull TextView msnamelevel1, @NonNull ImageView prodimage,
      @NonNull RatingBar productRating, @NonNull TextView title, @NonNull TextView travelrarTitle,
      @NonNull TextView txtMovieReviews, @NonNull TextView txtNumRate,
      @NonNull TextView txtPercentage) {
    this.rootView = rootView;
    this.castTextValue = castTextValue;
    this.imgRecommendation = imgRecommendation;
    this.linearGenre = linearGenre;
    this.linearMovie = linearMovie;
    this.linearMovieLayout = linearMovieLayout;
    this.linearMovieTitle = linearMovieTitle;
    this.lnrRecommandation = lnrRecommandation;
    this.msnamelevel1 = msnamelevel1;
    this.prodimage = prodimage;
    this.productRating = productRating;
    this.title = title;
    this.travelrarTitle = travelrarTitle;
    this.txtMovieReviews = txtMovieReviews;
    this.txtNumRate = txtNumRate;
    this.txtPercentage = txtPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes layout params; attaching happens
    // through addView, which keeps the returned view the row root.
    View root = inflater.inflate(R.layout.travel_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the error path can report the one that broke out.
    int id;
    // Any failed lookup breaks to the throw after this block; the return inside runs only when all
    // fourteen lookups found a view.
    missingId: {
      // Checked first, so it is reported ahead of any later missing view.
      id = R.id.castTextValue;
      TextView castTextValue = ViewBindings.findChildViewById(rootView, id);
      if (castTextValue == null) {
        break missingId;
      }

      id = R.id.imgRecommendation;
      ImageView imgRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendation == null) {
        break missingId;
      }

      id = R.id.linearGenre;
      LinearLayout linearGenre = ViewBindings.findChildViewById(rootView, id);
      if (linearGenre == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a LinearLayout throws ClassCastException
      // only after castTextValue, imgRecommendation and linearGenre were found. If one of those is
      // missing, the NullPointerException below is raised instead.
      LinearLayout linearMovie = (LinearLayout) rootView;

      id = R.id.linearMovieLayout;
      LinearLayout linearMovieLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearMovieLayout == null) {
        break missingId;
      }

      // This R reference must follow the id in the layout XML; the field name linearMovieTitle
      // does not depend on it.
      id = R.id.linear_movie_title;
      LinearLayout linearMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearMovieTitle == null) {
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

      id = R.id.travelrarTitle;
      TextView travelrarTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelrarTitle == null) {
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

      // The root is cast again for the rootView argument, giving rootView and linearMovie the same
      // reference.
      return new TravelItemBinding((LinearLayout) rootView, castTextValue, imgRecommendation,
          linearGenre, linearMovie, linearMovieLayout, linearMovieTitle, lnrRecommandation,
          msnamelevel1, prodimage, productRating, title, travelrarTitle, txtMovieReviews,
          txtNumRate, txtPercentage);
    }
    // For example, if txtNumRate is absent, id still holds R.id.txtNumRate and the message names
    // it, even though txtPercentage was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Refuses to build a partial binding, keeping every @NonNull field valid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
