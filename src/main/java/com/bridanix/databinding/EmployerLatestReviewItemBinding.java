/*
 * Declares the typed view fields and two bindable variables, a LatestReview and a
 * HomeClickListener, for the employer_latest_review_item layout, and leaves the setters abstract
 * for a subclass that turns assignments into view updates. Every inflate and bind overload funnels
 * into ViewDataBinding's inflateInternal or bind with that layout id. The overloads without a
 * component pass DataBindingUtil's default component, while the deprecated ones take the component
 * explicitly.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.employer.model.LatestReview;
import com.bridanix.employer.view.HomeClickListener;

public abstract class EmployerLatestReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCorp;

  @NonNull
  public final ImageView imgUserVerified;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final TypefaceTextView textview;

  /**
   * Review currently shown by the row; it is null until a setter assigns it, and getLatestReview
   * returns whatever was last assigned.
   */
  @Bindable
  protected LatestReview mLatestReview;

  /**
   * Receiver for the row's click actions; the implementation reads it at the moment of a tap
   * rather than at bind time.
   */
  @Bindable
  protected HomeClickListener mHomeClickListener;

  /**
   * The view arguments arrive already resolved and are only stored; _localFieldCount goes to
   * ViewDataBinding unchanged as the number of observed fields.
   */
  protected EmployerLatestReviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCorp, ImageView imgUserVerified, LinearLayout lnrMain,
      RatingBar resRating, TypefaceTextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCorp = imgCorp;
    this.imgUserVerified = imgUserVerified;
    this.lnrMain = lnrMain;
    this.resRating = resRating;
    this.textview = textview;
  }

  public abstract void setLatestReview(@Nullable LatestReview latestReview);

  @Nullable
  public LatestReview getLatestReview() {
    return mLatestReview;
  }

  public abstract void setHomeClickListener(@Nullable HomeClickListener homeClickListener);

  @Nullable
  public HomeClickListener getHomeClickListener() {
    return mHomeClickListener;
  }

  @NonNull
  public static EmployerLatestReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through to the framework inflate, so no separate addView step is needed
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployerLatestReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmployerLatestReviewItemBinding>inflateInternal(inflater, R.layout.employer_latest_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmployerLatestReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployerLatestReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item's root layout params are not resolved against any
    // container.
    return ViewDataBinding.<EmployerLatestReviewItemBinding>inflateInternal(inflater, R.layout.employer_latest_review_item, null, false, component);
  }

  @NonNull
  public static EmployerLatestReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployerLatestReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from employer_latest_review_item, since
    // bind selects the binding class from that layout id.
    return (EmployerLatestReviewItemBinding)bind(component, view, R.layout.employer_latest_review_item);
  }
}
