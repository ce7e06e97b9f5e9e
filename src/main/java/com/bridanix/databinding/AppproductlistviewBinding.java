/*
 * Inflates or wraps the product listing screen and gathers twenty views into final fields: the
 * root itself plus nineteen children found by id. These include the toolbar, tab strip, pager,
 * filter list, no-result panel and snackbar area. Both inflate overloads call bind, which casts
 * the root and then looks up the children one by one in a fixed order. The first child that is
 * absent stops the lookups and is reported by resource name in a NullPointerException, so a
 * binding exists only when every view is present. getRoot and drawerLayout return the same
 * RelativeLayout.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;
import com.bridanix.fragment.PagerSlidingTabStrip;

public final class AppproductlistviewBinding implements ViewBinding {

  private final RelativeLayout rootView;

  /**
   * drawerLayout is not looked up as a child; it is the root view itself, so it and getRoot()
   * refer to the same object.
   */
  public final RelativeLayout drawerLayout;

  public final RecyclerView filterRecycler;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  public final View filterRecyclerDivider;

  public final TextView hederText;

  public final ImageView imgCancel;

  public final ImageView imgNoResults;

  public final ImageView imgSearch;

  public final ImageView imgflitter;

  public final ImageView ivInstruction;

  public final FrameLayout listingContainer;

  public final ViewPager productListpager;

  public final RelativeLayout relSnackbar;

  public final RelativeLayout relativeNoResult;

  public final TextView snackbarView;

  /**
   * The lookup result is assigned to this custom tab strip type, so a different view class under
   * the tabs id fails with ClassCastException at that assignment, not with the missing-view
   * message.
   */
  public final PagerSlidingTabStrip tabs;

  public final TextView textlevelInfo;

  public final Toolbar toolBarProductListing;

  /**
   * Filled from the id top_layout, not topLayout, which is the name that appears in the error when
   * it is absent.
   */
  public final RelativeLayout topLayout;

  public final TextView txtResults;

  public final TextView txtTapToRetry;

  private AppproductlistviewBinding(RelativeLayout rootView, RelativeLayout drawerLayout,
      RecyclerView filterRecycler, View filterRecyclerDivider, TextView hederText,
      ImageView imgCancel, ImageView imgNoResults, ImageView imgSearch, ImageView imgflitter,
      ImageView ivInstruction, FrameLayout listingContainer, ViewPager productListpager,
      RelativeLayout relSnackbar, RelativeLayout relativeNoResult, TextView snackbarView,
      PagerSlidingTabStrip tabs, TextView textlevelInfo, Toolbar toolBarProductListing,
      RelativeLayout topLayout, TextView txtResults, TextView txtTapToRetry) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.filterRecycler = filterRecycler;
    this.filterRecyclerDivider = filterRecyclerDivider;
    this.hederText = hederText;
    this.imgCancel = imgCancel;
    this.imgNoResults = imgNoResults;
    this.imgSearch = imgSearch;
    this.imgflitter = imgflitter;
    this.ivInstruction = ivInstruction;
    this.listingContainer = listingContainer;
    this.productListpager = productListpager;
    this.relSnackbar = relSnackbar;
    this.relativeNoResult = relativeNoResult;
    this.snackbarView = snackbarView;
    this.tabs = tabs;
    this.textlevelInfo = textlevelInfo;
    this.toolBarProductListing = toolBarProductListing;
    this.topLayout = topLayout;
    this.txtResults = txtResults;
    this.txtTapToRetry = txtTapToRetry;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppproductlistviewBinding inflate(LayoutInflater inflater) {
    // No container is given, so the root has no parent layout params and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  public static AppproductlistviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and then calling addView keeps attachment under the caller's flag;
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.appproductlistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppproductlistviewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is taken by cast instead; a
      // root that is not a RelativeLayout throws ClassCastException here, before any id is
      // checked.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      // Nineteen lookups follow, in field order, each leaving the block on null; filterRecycler is
      // checked first, so it is reported even when later views are also missing.
      id = R.id.filterRecycler;
      RecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycler == null) {
        break missingId;
      }

      id = R.id.filterRecyclerDivider;
      View filterRecyclerDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerDivider == null) {
        break missingId;
      }

      id = R.id.hederText;
      TextView hederText = ViewBindings.findChildViewById(rootView, id);
      if (hederText == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgNoResults;
      ImageView imgNoResults = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResults == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgflitter;
      ImageView imgflitter = ViewBindings.findChildViewById(rootView, id);
      if (imgflitter == null) {
        break missingId;
      }

      id = R.id.ivInstruction;
      ImageView ivInstruction = ViewBindings.findChildViewById(rootView, id);
      if (ivInstruction == null) {
        break missingId;
      }

      id = R.id.listingContainer;
      FrameLayout listingContainer = ViewBindings.findChildViewById(rootView, id);
      if (listingContainer == null) {
        break missingId;
      }

      id = R.id.productListpager;
      ViewPager productListpager = ViewBindings.findChildViewById(rootView, id);
      if (productListpager == null) {
        break missingId;
      }

      id = R.id.relSnackbar;
      RelativeLayout relSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (relSnackbar == null) {
        break missingId;
      }

      id = R.id.relativeNoResult;
      RelativeLayout relativeNoResult = ViewBindings.findChildViewById(rootView, id);
      if (relativeNoResult == null) {
        break missingId;
      }

      id = R.id.snackbarView;
      TextView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textlevelInfo;
      TextView textlevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (textlevelInfo == null) {
        break missingId;
      }

      id = R.id.toolBarProductListing;
      Toolbar toolBarProductListing = ViewBindings.findChildViewById(rootView, id);
      if (toolBarProductListing == null) {
        break missingId;
      }

      // The resource id is top_layout, so a missing top layout is reported as
      // com.bridanix:id/top_layout.
      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txtResults;
      TextView txtResults = ViewBindings.findChildViewById(rootView, id);
      if (txtResults == null) {
        break missingId;
      }

      id = R.id.txtTapToRetry;
      TextView txtTapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtTapToRetry == null) {
        break missingId;
      }

      // The root is cast a second time, giving the same object already held in drawerLayout.
      return new AppproductlistviewBinding((RelativeLayout) rootView, drawerLayout, filterRecycler,
          filterRecyclerDivider, hederText, imgCancel, imgNoResults, imgSearch, imgflitter,
          ivInstruction, listingContainer, productListpager, relSnackbar, relativeNoResult,
          snackbarView, tabs, textlevelInfo, toolBarProductListing, topLayout, txtResults,
          txtTapToRetry);
    }
    // The message names the first missing id in lookup order, such as
    // com.bridanix:id/filterRecycler, even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
