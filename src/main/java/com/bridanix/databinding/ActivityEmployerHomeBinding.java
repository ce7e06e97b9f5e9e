/*
 * Gives typed access to the views of the activity_employer_home layout and to five bindable
 * values: three EmployerHomeAdapter instances, one EmployerHomeModel and one EmployerHomeListener.
 * The static inflate and bind methods build an instance through ViewDataBinding's helpers using
 * the default component. Callers then hand values to the abstract setters, which
 * ActivityEmployerHomeBindingImpl implements. Each of those setters stores its value in the
 * matching protected field, marks it dirty and schedules a rebind. The getters here only read
 * those fields back.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.employer.model.EmployerHomeModel;
import com.bridanix.employer.view.EmployerHomeAdapter;
import com.bridanix.employer.view.EmployerHomeListener;

/**
 * Abstract base that holds one public final reference per view and the protected storage behind
 * each bindable value; every view reference arrives through the constructor already resolved.
 */
public abstract class ActivityEmployerHomeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final com.bridanix.corporate.customview.TypefaceTextView employerHead;

  /**
   * List that receives the review adapter whenever the subclass rebinds the review bit.
   */
  @NonNull
  public final RecyclerView employerLatestReviewsList;

  /**
   * List that receives the recommended adapter on rebind.
   */
  @NonNull
  public final RecyclerView employerRecommendedList;

  @NonNull
  public final com.bridanix.loader.LoaderView employerSkypeLoader;

  @NonNull
  public final com.bridanix.corporate.customview.TypefaceTextView employerSubHead;

  /**
   * List that receives the employer adapter on rebind.
   */
  @NonNull
  public final RecyclerView employerVerticalList;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSubCatHead;

  @NonNull
  public final ImageView imgactionBarsrch;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final LinearLayout progresslayout;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final RelativeLayout relSnackbar;

  @NonNull
  public final TextView snackbarView;

  @NonNull
  public final com.bridanix.corporate.customview.TypefaceTextView textWriteReview;

  @NonNull
  public final Toolbar toolBarPrjcts;

  @NonNull
  public final com.bridanix.corporate.customview.TypefaceTextView txtHeading;

  /**
   * In the subclass, a click here asks the listener for the latest reviews of the model's level1
   * value; the click does nothing while the listener or the model is null.
   */
  @NonNull
  public final com.bridanix.corporate.customview.TypefaceTextView txtMoreLatestReview;

  @NonNull
  public final com.bridanix.corporate.customview.TypefaceTextView txtMoreRecommended;

  @NonNull
  public final com.bridanix.corporate.customview.TypefaceTextView txtMoreTrending;

  @NonNull
  public final com.bridanix.corporate.customview.TypefaceTextView txtSearch;

  @NonNull
  public final NestedScrollView widgetScroll;

  /**
   * Backs getEmployerAdapter. The subclass setter writes this field before it requests a rebind,
   * so a read right after setting returns the new adapter even if the list has not been updated
   * yet.
   */
  @Bindable
  protected EmployerHomeAdapter mEmployerAdapter;

  /**
   * Supplies the four heading and body strings and the arguments for three of the clicks. A null
   * model blanks those texts and turns those clicks into no-ops.
   */
  @Bindable
  protected EmployerHomeModel mEmployerHomeModel;

  @Bindable
  protected EmployerHomeAdapter mRecommendedAdapter;

  @Bindable
  protected EmployerHomeAdapter mReviewAdapter;

  /**
   * Read when a view is clicked rather than during binding, so a replacement affects the next
   * click without waiting for a rebind.
   */
  @Bindable
  protected EmployerHomeListener mEmployerHomeListener;

  /**
   * Only stores references. _localFieldCount tells ViewDataBinding how many observable fields the
   * binding tracks, and the subclass passes zero. Several parameters share a type, so the
   * arguments must keep this exact order: a swap would still compile but would bind the wrong
   * view.
   */
  protected ActivityEmployerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout,
      com.bridanix.corporate.customview.TypefaceTextView employerHead,
      RecyclerView employerLatestReviewsList, RecyclerView employerRecommendedList,
      com.bridanix.loader.LoaderView employerSkypeLoader,
      com.bridanix.corporate.customview.TypefaceTextView employerSubHead,
      RecyclerView employerVerticalList, ImageView imgBack, ImageView imgCancel,
      ImageView imgSubCatHead, ImageView imgactionBarsrch, ProgressBar progressBarSpec,
      LinearLayout progresslayout, TextView progresstext, RelativeLayout relSnackbar,
      TextView snackbarView,
      com.bridanix.corporate.customview.TypefaceTextView textWriteReview, Toolbar toolBarPrjcts,
      com.bridanix.corporate.customview.TypefaceTextView txtHeading,
      com.bridanix.corporate.customview.TypefaceTextView txtMoreLatestReview,
      com.bridanix.corporate.customview.TypefaceTextView txtMoreRecommended,
      com.bridanix.corporate.customview.TypefaceTextView txtMoreTrending,
      com.bridanix.corporate.customview.TypefaceTextView txtSearch,
      NestedScrollView widgetScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.employerHead = employerHead;
    this.employerLatestReviewsList = employerLatestReviewsList;
    this.employerRecommendedList = employerRecommendedList;
    this.employerSkypeLoader = employerSkypeLoader;
    this.employerSubHead = employerSubHead;
    this.employerVerticalList = employerVerticalList;
    this.imgBack = imgBack;
    this.imgCancel = imgCancel;
    this.imgSubCatHead = imgSubCatHead;
    this.imgactionBarsrch = imgactionBarsrch;
    this.progressBarSpec = progressBarSpec;
    this.progresslayout = progresslayout;
    this.progresstext = progresstext;
    this.relSnackbar = relSnackbar;
    this.snackbarView = snackbarView;
    this.textWriteReview = textWriteReview;
    this.toolBarPrjcts = toolBarPrjcts;
    this.txtHeading = txtHeading;
    this.txtMoreLatestReview = txtMoreLatestReview;
    this.txtMoreRecommended = txtMoreRecommended;
    this.txtMoreTrending = txtMoreTrending;
    this.txtSearch = txtSearch;
    this.widgetScroll = widgetScroll;
  }

  /**
   * Implementations must update mEmployerAdapter and request a rebind, because getEmployerAdapter
   * reads that field.
   */
  public abstract void setEmployerAdapter(@Nullable EmployerHomeAdapter employerAdapter);

  @Nullable
  public EmployerHomeAdapter getEmployerAdapter() {
    return mEmployerAdapter;
  }

  public abstract void setEmployerHomeModel(@Nullable EmployerHomeModel employerHomeModel);

  @Nullable
  public EmployerHomeModel getEmployerHomeModel() {
    return mEmployerHomeModel;
  }

  public abstract void setRecommendedAdapter(@Nullable EmployerHomeAdapter recommendedAdapter);

  @Nullable
  public EmployerHomeAdapter getRecommendedAdapter() {
    return mRecommendedAdapter;
  }

  public abstract void setReviewAdapter(@Nullable EmployerHomeAdapter reviewAdapter);

  @Nullable
  public EmployerHomeAdapter getReviewAdapter() {
    return mReviewAdapter;
  }

  public abstract void setEmployerHomeListener(@Nullable EmployerHomeListener employerHomeListener);

  @Nullable
  public EmployerHomeListener getEmployerHomeListener() {
    return mEmployerHomeListener;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityEmployerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_employer_home and returns its binding typed as
    // this class.
    return androidx.databinding.ViewDataBinding.<ActivityEmployerHomeBinding>inflateInternal(inflater, R.layout.activity_employer_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root has no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityEmployerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityEmployerHomeBinding>inflateInternal(inflater, R.layout.activity_employer_home, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. That view must be the root of activity_employer_home,
   * because bind is given that layout id and the result is cast to this class.
   */
  public static ActivityEmployerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmployerHomeBinding)bind(component, view, R.layout.activity_employer_home);
  }
}
