/*
 * Gives typed access to the views of the movie_list layout under a LinearLayout root. These
 * include text and image views, a RatingBar, a TypefaceTextView, a plain separator View, and a
 * nested LatestReviewItemBinding for an embedded layout. Both inflate overloads create the tree
 * and pass it to bind. bind resolves each child in a fixed order, wraps the embedded layout in its
 * own binding, and uses the root as linearMovie. The first absent child aborts with a
 * NullPointerException naming its ID, so a constructed binding never holds nulls.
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
import com.bridanix.corporate.customview.TypefaceTextView;

public final class MovieListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout that bind stores in linearMovie.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView castTextValue;

  @NonNull
  public final ImageView imageCorp;

  @NonNull
  public final ImageView imgRecommendation;

  /**
   * Holds a binding rather than a widget. The views of the embedded layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final LatestReviewItemBinding latestReview;

  @NonNull
  public final LinearLayout linearGenre;

  @NonNull
  public final LinearLayout linearMovie;

  @NonNull
  public final LinearLayout linearMovieDes;

  @NonNull
  public final LinearLayout linearMovieTitle;

  @NonNull
  public final LinearLayout lnrRating;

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
  public final TextView txtMovieReviews;

  @NonNull
  public final TypefaceTextView txtNumRate;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final View viewSeperator;

  /**
   * Called only from bind after all lookups passed, so no argument can be null.
   */
  private MovieListBinding(@NonNull LinearLayout rootView, @NonNull TextView castTextValue,
      @NonNull ImageView imageCorp, @NonNull ImageView imgRecommendation,
      @NonNull LatestReviewItemBinding latestReview, @NonNull LinearLayout linearGenre,
      @NonNull LinearLayout linearMovie, @NonNull LinearLayout linearMovieDes,
      @NonNull LinearLayout linearMovieTitle, @NonNull LinearLayout lnrRating,
      @NonNull LinearLayout lnrRecommandation, @NonNull TextView msnamelevel1,
      @NonNull ImageView prodimage, @NonNull RatingBar productRating, @NonNull TextView title,
      @NonNull TextView txtMovieReviews, @NonNull TypefaceTextView txtNumRate,
      @NonNull TextView txtPercentage, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.castTextValue = castTextValue;
    this.imageCorp = imageCorp;
    this.imgRecommendation = imgRecommendation;
    this.latestReview = latestReview;
    this.linearGenre = linearGenre;
    this.linearMovie = linearMovie;
    this.linearMovieDes = linearMovieDes;
    this.linearMovieTitle = linearMovieTitle;
    this.lnrRating = lnrRating;
    this.lnrRecommandation = lnrRecommandation;
    this.msnamelevel1 = msnamelevel1;
    this.prodimage = prodimage;
    this.productRating = productRating;
    this.title = title;
    this.txtMovieReviews = txtMovieReviews;
    this.txtNumRate = txtNumRate;
    this.txtPercentage = txtPercentage;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater produce layout parameters for
    // that parent without adding the view yet.
    View root = inflater.inflate(R.layout.movie_list, parent, false);
    // Attaching calls addView on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // Any break leaves this block early, skips the return, and reaches the error path, with id
    // holding the ID that failed.
    missingId: {
      id = R.id.castTextValue;
      TextView castTextValue = ViewBindings.findChildViewById(rootView, id);
      if (castTextValue == null) {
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

      id = R.id.latestReview;
      // Found as a plain View because only its presence is checked here. The null check guards the
      // whole embedded layout before it is bound.
      View latestReview = ViewBindings.findChildViewById(rootView, id);
      if (latestReview == null) {
        break missingId;
      }
      // This line is reached only once the embedded root exists. LatestReviewItemBinding.bind then
      // binds the views inside it, and its result is passed to the constructor in place of the raw
      // view.
      LatestReviewItemBinding binding_latestReview = LatestReviewItemBinding.bind(latestReview);

      id = R.id.linearGenre;
      LinearLayout linearGenre = ViewBindings.findChildViewById(rootView, id);
      if (linearGenre == null) {
        break missingId;
      }

      // The root itself is linearMovie, so no lookup is done. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout linearMovie = (LinearLayout) rootView;

      id = R.id.linearMovieDes;
      LinearLayout linearMovieDes = ViewBindings.findChildViewById(rootView, id);
      if (linearMovieDes == null) {
        break missingId;
      }

      // The field linearMovieTitle maps to the ID linear_movie_title, whose spelling differs from
      // the field name.
      id = R.id.linear_movie_title;
      LinearLayout linearMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearMovieTitle == null) {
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

      id = R.id.txtMovieReviews;
      TextView txtMovieReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieReviews == null) {
        break missingId;
      }

      id = R.id.txtNumRate;
      // findChildViewById is generic, so the declared type TypefaceTextView fixes the cast. A
      // different view type under this ID would raise ClassCastException here, not a null.
      TypefaceTextView txtNumRate = ViewBindings.findChildViewById(rootView, id);
      if (txtNumRate == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      // Kept as a plain View, since only its presence and reference are needed. It is still
      // required, like every other child.
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      return new MovieListBinding((LinearLayout) rootView, castTextValue, imageCorp,
          imgRecommendation, binding_latestReview, linearGenre, linearMovie,
          linearMovieDes, linearMovieTitle, lnrRating, lnrRecommandation, msnamelevel1, prodimage,
          productRating, title, txtMovieReviews, txtNumRate, txtPercentage, viewSeperator);
    }
    // For instance, if every view through txtPercentage is found but viewSeperator is missing, id
    // still holds R.id.viewSeperator, and its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
