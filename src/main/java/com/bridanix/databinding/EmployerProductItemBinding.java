/*
 * Declares the typed view fields and two bindable variables for the employer_product_item layout:
 * a TrendingEmployer, and a HomeClickListener held as the trending click listener. The setters are
 * abstract, and the getters return the last value assigned, or null before any set. All inflate
 * and bind overloads go to ViewDataBinding's inflateInternal or bind with that layout id, and the
 * short forms supply DataBindingUtil's default component.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.employer.model.TrendingEmployer;
import com.bridanix.employer.view.HomeClickListener;

public abstract class EmployerProductItemBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceTextView employerName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgCorpVerified;

  @NonNull
  public final ImageView imgRecommendation;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final RelativeLayout relEmployer;

  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final TypefaceTextView txtMovieReviews;

  @NonNull
  public final TypefaceTextView txtPercentage;

  @NonNull
  public final TypefaceTextView txtRating;

  /**
   * Employer currently shown; null until a setter assigns it.
   */
  @Bindable
  protected TrendingEmployer mTrendingEmployer;

  /**
   * Typed as HomeClickListener, the same interface the latest-review row uses, though exposed here
   * under the trending name.
   */
  @Bindable
  protected HomeClickListener mTrendingClickListener;

  /**
   * Stores the views that are already resolved; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected EmployerProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TypefaceTextView employerName, ImageView image,
      ImageView imgCorpVerified, ImageView imgRecommendation, LinearLayout lnrMain,
      LinearLayout lnrRecommandation, RelativeLayout relEmployer, RatingBar resRating,
      TypefaceTextView txtMovieReviews, TypefaceTextView txtPercentage,
      TypefaceTextView txtRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employerName = employerName;
    this.image = image;
    this.imgCorpVerified = imgCorpVerified;
    this.imgRecommendation = imgRecommendation;
    this.lnrMain = lnrMain;
    this.lnrRecommandation = lnrRecommandation;
    this.relEmployer = relEmployer;
    this.resRating = resRating;
    this.txtMovieReviews = txtMovieReviews;
    this.txtPercentage = txtPercentage;
    this.txtRating = txtRating;
  }

  public abstract void setTrendingEmployer(@Nullable TrendingEmployer trendingEmployer);

  @Nullable
  public TrendingEmployer getTrendingEmployer() {
    return mTrendingEmployer;
  }

  public abstract void setTrendingClickListener(@Nullable HomeClickListener trendingClickListener);

  @Nullable
  public HomeClickListener getTrendingClickListener() {
    return mTrendingClickListener;
  }

  @NonNull
  public static EmployerProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through to the framework inflate, so, unlike the classes that call
    // addView themselves, there is no separate attach step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployerProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmployerProductItemBinding>inflateInternal(inflater, R.layout.employer_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmployerProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployerProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item's root layout params are not resolved against any
    // container.
    return ViewDataBinding.<EmployerProductItemBinding>inflateInternal(inflater, R.layout.employer_product_item, null, false, component);
  }

  @NonNull
  public static EmployerProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployerProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for this layout id; a view inflated from a different
    // layout yields a different binding class, and the cast then fails with ClassCastException.
    return (EmployerProductItemBinding)bind(component, view, R.layout.employer_product_item);
  }
}
