/*
 * Declares the data-binding base for the search_item layout: it holds the companyName, divider and
 * imageCorp views and two bindable variables, the SearchData model and the SearchClickListener.
 * The setters are abstract, so the concrete subclass decides how a new value reaches the views,
 * while the getters just return the stored fields. Every static inflate and bind route hands
 * R.layout.search_item to ViewDataBinding and casts the result. They use DataBindingUtil's default
 * component unless the caller passes one.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.employer.model.SearchData;
import com.bridanix.employer.view.SearchClickListener;

public abstract class SearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceTextView companyName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageCorp;

  @Bindable
  protected SearchData mModel;

  @Bindable
  protected SearchClickListener mSearchClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the subclass
   * passes 0.
   */
  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView companyName, View divider, ImageView imageCorp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.divider = divider;
    this.imageCorp = imageCorp;
  }

  public abstract void setModel(@Nullable SearchData model);

  @Nullable
  public SearchData getModel() {
    return mModel;
  }

  public abstract void setSearchClickListener(@Nullable SearchClickListener searchClickListener);

  @Nullable
  public SearchClickListener getSearchClickListener() {
    return mSearchClickListener;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchItemBinding)ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchItemBinding)ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, null, false, component);
  }

  public static SearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.search_item so the binding is created for that layout, then casts the result
    // to this type.
    return (SearchItemBinding)bind(component, view, R.layout.search_item);
  }
}
