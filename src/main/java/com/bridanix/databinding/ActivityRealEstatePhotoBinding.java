/*
 * Holds typed references to the views of the real-estate photo screen layout: an app bar, a header
 * text, two images, a custom pager, its tab strip and a toolbar. Either inflate overload builds
 * the tree from R.layout.activity_real_estate_photo and passes its root to bind, which can also be
 * called on a tree inflated elsewhere. bind checks each required child in a fixed order and throws
 * on the first one that is absent, so a returned binding has every field set, and none of them
 * ever changes.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bridanix.R;
import com.bridanix.fragment.CustomViewPager;
import com.bridanix.fragment.PagerSlidingTabStrip;

/**
 * Final with a private constructor, so instances come only from bind.
 */
public final class ActivityRealEstatePhotoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The same object as the private root: bind takes it from rootView by cast, not by search, so
   * both names always refer to one view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgPhotoUpload;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final CustomViewPager realEstatePhotoPager;

  @NonNull
  public final PagerSlidingTabStrip realEstatePhotoTabs;

  @NonNull
  public final Toolbar toolbarEstatePhoto;

  private ActivityRealEstatePhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView headerText, @NonNull ImageView imgPhotoUpload, @NonNull ImageView imgback,
      @NonNull CustomViewPager realEstatePhotoPager,
      @NonNull PagerSlidingTabStrip realEstatePhotoTabs, @NonNull Toolbar toolbarEstatePhoto) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.headerText = headerText;
    this.imgPhotoUpload = imgPhotoUpload;
    this.imgback = imgback;
    this.realEstatePhotoPager = realEstatePhotoPager;
    this.realEstatePhotoTabs = realEstatePhotoTabs;
    this.toolbarEstatePhoto = toolbarEstatePhoto;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealEstatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealEstatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs; parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_real_estate_photo, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealEstatePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own view is cast directly; a
      // root of another type throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imgPhotoUpload;
      ImageView imgPhotoUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoUpload == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.realEstatePhotoPager;
      CustomViewPager realEstatePhotoPager = ViewBindings.findChildViewById(rootView, id);
      if (realEstatePhotoPager == null) {
        break missingId;
      }

      id = R.id.realEstatePhotoTabs;
      PagerSlidingTabStrip realEstatePhotoTabs = ViewBindings.findChildViewById(rootView, id);
      if (realEstatePhotoTabs == null) {
        break missingId;
      }

      id = R.id.toolbarEstatePhoto;
      Toolbar toolbarEstatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEstatePhoto == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ActivityRealEstatePhotoBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, headerText, imgPhotoUpload, imgback, realEstatePhotoPager,
          realEstatePhotoTabs, toolbarEstatePhoto);
    }
    // For example, a layout without headerText gives "Missing required view with ID:
    // com.bridanix:id/headerText".
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole, so no partly filled holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
