/*
 * Gives typed access to the views of the activity_employer_search layout and to one bindable
 * SearchListAdapter. The views are a back image, a clear image, two containers, a TypefaceEditText
 * input, a results RecyclerView and a no-result label. Instances come from the static inflate and
 * bind methods, which go through ViewDataBinding with the default component. The adapter is
 * supplied through the abstract setter and read back with getSearchAdapter.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.customview.TypefaceEditText;
import com.bridanix.employer.view.SearchListAdapter;

public abstract class ActivityEmployerSearchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imgBackSearch;

  @NonNull
  public final ImageView imgSearchClear;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final TypefaceEditText searchInput;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final com.bridanix.corporate.customview.TypefaceTextView txtNoResult;

  /**
   * Storage behind getSearchAdapter, filled by a subclass's setSearchAdapter; it stays null until
   * one is set.
   */
  @Bindable
  protected SearchListAdapter mSearchAdapter;

  /**
   * Stores the views exactly as passed. relSearch and relativeSearch share a type, so swapping
   * them at a call site would compile yet bind the wrong container.
   */
  protected ActivityEmployerSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBackSearch, ImageView imgSearchClear,
      RelativeLayout relSearch, RelativeLayout relativeSearch, TypefaceEditText searchInput,
      RecyclerView searchList, com.bridanix.corporate.customview.TypefaceTextView txtNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackSearch = imgBackSearch;
    this.imgSearchClear = imgSearchClear;
    this.relSearch = relSearch;
    this.relativeSearch = relativeSearch;
    this.searchInput = searchInput;
    this.searchList = searchList;
    this.txtNoResult = txtNoResult;
  }

  public abstract void setSearchAdapter(@Nullable SearchListAdapter searchAdapter);

  @Nullable
  public SearchListAdapter getSearchAdapter() {
    return mSearchAdapter;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; false only uses root for layout
   * parameters.
   */
  @NonNull
  public static ActivityEmployerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityEmployerSearchBinding>inflateInternal(inflater, R.layout.activity_employer_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityEmployerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityEmployerSearchBinding>inflateInternal(inflater, R.layout.activity_employer_search, null, false, component);
  }

  /**
   * The view must be the root of activity_employer_search, because bind is given that layout id
   * and the result is cast to this class.
   */
  public static ActivityEmployerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmployerSearchBinding)bind(component, view, R.layout.activity_employer_search);
  }
}
