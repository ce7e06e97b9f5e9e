/*
 * Holds typed references to the sixteen views a caller needs from the real-estate home layout,
 * including its collapsing app bar, search controls, city label and snackbar area. Both inflate
 * overloads build the tree from R.layout.activity_realestate_home and pass its root to bind, the
 * one place a binding is made. bind looks each child up by id below the root, stopping at the
 * first one not found and throwing with that id's resource name. On success every field is
 * non-null and final.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bridanix.R;

public final class ActivityRealestateHomeBinding implements ViewBinding {
  /**
   * The RelativeLayout root, returned by getRoot; no public field shares it, because every one of
   * the sixteen views is found below the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names come from ids in camel case, so appBar is looked up as app_bar and toolbarLayout
   * as toolbar_layout; search the layout for the underscored form.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final RelativeLayout editRsSearch;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout lnrStateSearch;

  @NonNull
  public final TextView realEstateSearch;

  @NonNull
  public final RelativeLayout relSnackbar;

  @NonNull
  public final TextView snackbarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Typed as plain View, so whatever class carries this id satisfies the lookup.
   */
  @NonNull
  public final View transparentview;

  @NonNull
  public final TextView txtCity;

  /**
   * Private, so callers get instances only through bind, which has already checked each argument
   * for null.
   */
  private ActivityRealestateHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout cityLayout,
      @NonNull RelativeLayout editRsSearch, @NonNull ImageView fab, @NonNull ImageView headerImage,
      @NonNull ImageView imgBack, @NonNull ImageView imgCancel, @NonNull ImageView imgSearch,
      @NonNull LinearLayout lnrStateSearch, @NonNull TextView realEstateSearch,
      @NonNull RelativeLayout relSnackbar, @NonNull TextView snackbarView, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull View transparentview,
      @NonNull TextView txtCity) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cityLayout = cityLayout;
    this.editRsSearch = editRsSearch;
    this.fab = fab;
    this.headerImage = headerImage;
    this.imgBack = imgBack;
    this.imgCancel = imgCancel;
    this.imgSearch = imgSearch;
    this.lnrStateSearch = lnrStateSearch;
    this.realEstateSearch = realEstateSearch;
    this.relSnackbar = relSnackbar;
    this.snackbarView = snackbarView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.transparentview = transparentview;
    this.txtCity = txtCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealestateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealestateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than parent; bind
    // needs that root, and parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_realestate_home, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root whose descendants carry the layout's ids; the root's own id is not checked.
   */
  @NonNull
  public static ActivityRealestateHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first, here
      // app_bar, is reported.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.editRsSearch;
      RelativeLayout editRsSearch = ViewBindings.findChildViewById(rootView, id);
      if (editRsSearch == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.lnrStateSearch;
      LinearLayout lnrStateSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnrStateSearch == null) {
        break missingId;
      }

      id = R.id.realEstateSearch;
      TextView realEstateSearch = ViewBindings.findChildViewById(rootView, id);
      if (realEstateSearch == null) {
        break missingId;
      }

      id = R.id.relSnackbar;
      RelativeLayout relSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (relSnackbar == null) {
        break missingId;
      }

      id = R.id.snackbarView;
      TextView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.transparentview;
      // Any view type matches here, unlike the typed lookups, whose results throw
      // ClassCastException if the found view is of another class.
      View transparentview = ViewBindings.findChildViewById(rootView, id);
      if (transparentview == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; a root that is not a RelativeLayout
      // fails in this cast.
      return new ActivityRealestateHomeBinding((RelativeLayout) rootView, appBar, cityLayout,
          editRsSearch, fab, headerImage, imgBack, imgCancel, imgSearch, lnrStateSearch,
          realEstateSearch, relSnackbar, snackbarView, toolbar, toolbarLayout, transparentview,
          txtCity);
    }
    // The name has the form "package:type/entry", for example "com.bridanix:id/txtCity".
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails as a whole, so no partly filled holder escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
