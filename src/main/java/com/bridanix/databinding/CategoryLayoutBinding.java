/*
 * Holds typed references to the child views of the category_layout resource, so callers use fields
 * instead of repeated lookups. Both inflate overloads build the tree from R.layout.category_layout
 * and pass its root to bind. bind resolves the twelve child IDs in a fixed order and constructs
 * the binding only when all of them are found; otherwise it throws, naming the first absent ID.
 * The fields are final and set once, and getRoot exposes the RelativeLayout root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bridanix.R;

/**
 * The constructor is private, so an instance can only come from bind, directly or through inflate,
 * and therefore every field is a view that bind actually found.
 */
public final class CategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout linearAroundYou;

  @NonNull
  public final LinearLayout linearProgressBarCategory;

  @NonNull
  public final ProgressBar progressBarSpec;

  /**
   * Filled from R.id.recycler_view rather than an ID spelled like the field, so a search of the
   * layout for the field name will not find it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relSnackbar;

  @NonNull
  public final TextView snackbarView;

  @NonNull
  public final TextView txtDiscoverReview;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final View view1;

  private CategoryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imgCancel,
      @NonNull LinearLayout linearAroundYou, @NonNull LinearLayout linearProgressBarCategory,
      @NonNull ProgressBar progressBarSpec, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relSnackbar, @NonNull TextView snackbarView,
      @NonNull TextView txtDiscoverReview, @NonNull TextView txtProgress, @NonNull View view1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.imgCancel = imgCancel;
    this.linearAroundYou = linearAroundYou;
    this.linearProgressBarCategory = linearProgressBarCategory;
    this.progressBarSpec = progressBarSpec;
    this.recyclerView = recyclerView;
    this.relSnackbar = relSnackbar;
    this.snackbarView = snackbarView;
    this.txtDiscoverReview = txtDiscoverReview;
    this.txtProgress = txtProgress;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater create layout params that
    // suit parent's type without adding the view; attaching happens separately below, so the same
    // root reaches bind either way.
    View root = inflater.inflate(R.layout.category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID so it can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing ID; if
    // appBarLayout and view1 are both absent, the message names appBarLayout because it is checked
    // first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.linearAroundYou;
      LinearLayout linearAroundYou = ViewBindings.findChildViewById(rootView, id);
      if (linearAroundYou == null) {
        break missingId;
      }

      id = R.id.linearProgressBarCategory;
      LinearLayout linearProgressBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBarCategory == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.txtDiscoverReview;
      TextView txtDiscoverReview = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscoverReview == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. Arguments must follow the
      // constructor's parameter order: three are TextView and two are LinearLayout, so a swap
      // would compile but bind the wrong view.
      return new CategoryLayoutBinding((RelativeLayout) rootView, appBarLayout, coordinatorLayout,
          imgCancel, linearAroundYou, linearProgressBarCategory, progressBarSpec, recyclerView,
          relSnackbar, snackbarView, txtDiscoverReview, txtProgress, view1);
    }
    // Resources.getResourceName turns the numeric ID into its package:type/entry name for the
    // message; this line is only reached through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
