/*
 * Declares the binding surface for the recommended-article layout: two view references, two
 * bindable variables with getters, and static factories that either inflate
 * R.layout.recommended_articles or bind a view that already exists. The setters are abstract, so a
 * subclass such as RecommendedArticlesBindingImpl decides how a new value reaches the views. Every
 * factory routes through ViewDataBinding, passing DataBindingUtil's default component when the
 * caller gives none.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.employer.model.RecommendedArticles;
import com.bridanix.employer.view.HomeClickListener;

public abstract class RecommendedArticlesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final TypefaceTextView textview;

  /**
   * Null until setRecommendedArticles stores a value; the getter returns whatever is held, null
   * included.
   */
  @Bindable
  protected RecommendedArticles mRecommendedArticles;

  @Bindable
  protected HomeClickListener mRecommendedListener;

  protected RecommendedArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnrMain, TypefaceTextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrMain = lnrMain;
    this.textview = textview;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; null is accepted
   * and later blanks the bound views.
   */
  public abstract void setRecommendedArticles(@Nullable RecommendedArticles recommendedArticles);

  @Nullable
  public RecommendedArticles getRecommendedArticles() {
    return mRecommendedArticles;
  }

  public abstract void setRecommendedListener(@Nullable HomeClickListener recommendedListener);

  @Nullable
  public HomeClickListener getRecommendedListener() {
    return mRecommendedListener;
  }

  @NonNull
  public static RecommendedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so all inflation ends in
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendedArticlesBinding>inflateInternal(inflater, R.layout.recommended_articles, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and takes no layout params from a
    // container.
    return ViewDataBinding.<RecommendedArticlesBinding>inflateInternal(inflater, R.layout.recommended_articles, null, false, component);
  }

  public static RecommendedArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendedArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view was produced from
    // R.layout.recommended_articles.
    return (RecommendedArticlesBinding)bind(component, view, R.layout.recommended_articles);
  }
}
