/*
 * Holds typed references to the views of the activity_top_recommended layout, so they are looked
 * up once instead of on every use. Either inflate overload builds the layout and passes its root
 * to bind. bind finds eight required views by id and hands them, with the root, to the private
 * constructor. If any of them is absent, bind stops at the first gap and throws a
 * NullPointerException naming that id, so a binding with a null field is never returned.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

/**
 * Instances come only from bind, so every field is assigned once and is non-null for the life of
 * the binding.
 */
public final class ActivityTopRecommendedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dropdownTopSorting;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TypefaceTextView recommendedTextView;

  @NonNull
  public final RelativeLayout relSorting;

  @NonNull
  public final LinearLayout relativeHead;

  @NonNull
  public final TypefaceTextView sortingTextView;

  @NonNull
  public final Toolbar toolbarTopRecommended;

  @NonNull
  public final RecyclerView topRecommendedList;

  private ActivityTopRecommendedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dropdownTopSorting, @NonNull ImageView imgBack,
      @NonNull TypefaceTextView recommendedTextView, @NonNull RelativeLayout relSorting,
      @NonNull LinearLayout relativeHead, @NonNull TypefaceTextView sortingTextView,
      @NonNull Toolbar toolbarTopRecommended, @NonNull RecyclerView topRecommendedList) {
    this.rootView = rootView;
    this.dropdownTopSorting = dropdownTopSorting;
    this.imgBack = imgBack;
    this.recommendedTextView = recommendedTextView;
    this.relSorting = relSorting;
    this.relativeHead = relativeHead;
    this.sortingTextView = sortingTextView;
    this.toolbarTopRecommended = toolbarTopRecommended;
    this.topRecommendedList = topRecommendedList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree, the same as calling the three-argument form with a null parent and
   * attachToParent false.
   */
  @NonNull
  public static ActivityTopRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply the root's layout parameters without adding it;
    // adding is done explicitly below.
    View root = inflater.inflate(R.layout.activity_top_recommended, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, as long as all eight ids exist beneath it.
   */
  @NonNull
  public static ActivityTopRecommendedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, skipping
    // construction.
    missingId: {
      id = R.id.dropdownTopSorting;
      ImageView dropdownTopSorting = ViewBindings.findChildViewById(rootView, id);
      if (dropdownTopSorting == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recommendedTextView;
      TypefaceTextView recommendedTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTextView == null) {
        break missingId;
      }

      id = R.id.relSorting;
      RelativeLayout relSorting = ViewBindings.findChildViewById(rootView, id);
      if (relSorting == null) {
        break missingId;
      }

      id = R.id.relativeHead;
      LinearLayout relativeHead = ViewBindings.findChildViewById(rootView, id);
      if (relativeHead == null) {
        break missingId;
      }

      id = R.id.sortingTextView;
      TypefaceTextView sortingTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortingTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_top_recommended;
      Toolbar toolbarTopRecommended = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopRecommended == null) {
        break missingId;
      }

      id = R.id.topRecommendedList;
      RecyclerView topRecommendedList = ViewBindings.findChildViewById(rootView, id);
      if (topRecommendedList == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new ActivityTopRecommendedBinding((RelativeLayout) rootView, dropdownTopSorting,
          imgBack, recommendedTextView, relSorting, relativeHead, sortingTextView,
          toolbarTopRecommended, topRecommendedList);
    }
    // For example, if imgBack is missing, id still holds R.id.imgBack and getResourceName turns it
    // into a readable name ending in id/imgBack for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
