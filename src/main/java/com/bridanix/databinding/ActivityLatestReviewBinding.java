/*
 * Binds the latest-review layout's views to typed fields. The inflate methods build the tree from
 * R.layout.activity_latest_review and hand the root to bind, which can also be used on a tree that
 * is already built. bind resolves fifteen children in declaration order, including an app bar, a
 * RecyclerView, a progress row and two TypefaceTextViews. The result is either a binding with all
 * fifteen present or an exception naming the first ID not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.loader.LoaderView;

public final class ActivityLatestReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming root to RelativeLayout, so
   * the layout must use that as its outermost element.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and are filled once from bind's lookups. A binding that exists has
   * every one of them non-null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView latestReviewList;

  @NonNull
  public final LinearLayout linearTabProgressBar;

  @NonNull
  public final TypefaceTextView listHeader;

  @NonNull
  public final LoaderView productListSkypeLoader;

  @NonNull
  public final ProgressBar progressTabBarSpec;

  @NonNull
  public final TextView progressTabtext;

  @NonNull
  public final Toolbar toolBarProductListing;

  @NonNull
  public final View transparentview;

  @NonNull
  public final TypefaceTextView txtNoResult;

  /**
   * Only bind calls this. The parameter order mirrors the lookup order, and several neighbouring
   * parameters share a type (ImageView, TextView), so a misordered argument would compile
   * silently.
   */
  private ActivityLatestReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView fab, @NonNull TextView headerText, @NonNull ImageView imgBack,
      @NonNull ImageView imgSearch, @NonNull RecyclerView latestReviewList,
      @NonNull LinearLayout linearTabProgressBar, @NonNull TypefaceTextView listHeader,
      @NonNull LoaderView productListSkypeLoader, @NonNull ProgressBar progressTabBarSpec,
      @NonNull TextView progressTabtext, @NonNull Toolbar toolBarProductListing,
      @NonNull View transparentview, @NonNull TypefaceTextView txtNoResult) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.headerText = headerText;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.latestReviewList = latestReviewList;
    this.linearTabProgressBar = linearTabProgressBar;
    this.listHeader = listHeader;
    this.productListSkypeLoader = productListSkypeLoader;
    this.progressTabBarSpec = progressTabBarSpec;
    this.progressTabtext = progressTabtext;
    this.toolBarProductListing = toolBarProductListing;
    this.transparentview = transparentview;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLatestReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes cannot be turned into layout
    // parameters until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatestReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout-parameter creation only; attaching is done manually below.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_latest_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLatestReviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A missed lookup breaks out of the labeled block, so control skips the constructor call and
    // drops to the throw with id set to the ID that failed. If appBarLayout is found but
    // coordinatorLayout is not, the message names the coordinatorLayout resource, and the views
    // after it are never searched.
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

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.latestReviewList;
      RecyclerView latestReviewList = ViewBindings.findChildViewById(rootView, id);
      if (latestReviewList == null) {
        break missingId;
      }

      id = R.id.linearTabProgressBar;
      LinearLayout linearTabProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearTabProgressBar == null) {
        break missingId;
      }

      id = R.id.listHeader;
      // findChildViewById is generic, so this local's declared type decides the cast. A view with
      // this ID that is not a TypefaceTextView raises ClassCastException here rather than yielding
      // null.
      TypefaceTextView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.productListSkypeLoader;
      LoaderView productListSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (productListSkypeLoader == null) {
        break missingId;
      }

      id = R.id.progressTabBarSpec;
      ProgressBar progressTabBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressTabBarSpec == null) {
        break missingId;
      }

      id = R.id.progressTabtext;
      TextView progressTabtext = ViewBindings.findChildViewById(rootView, id);
      if (progressTabtext == null) {
        break missingId;
      }

      id = R.id.toolBarProductListing;
      Toolbar toolBarProductListing = ViewBindings.findChildViewById(rootView, id);
      if (toolBarProductListing == null) {
        break missingId;
      }

      id = R.id.transparentview;
      View transparentview = ViewBindings.findChildViewById(rootView, id);
      if (transparentview == null) {
        break missingId;
      }

      id = R.id.txtNoResult;
      TypefaceTextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups returned non-null. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityLatestReviewBinding((RelativeLayout) rootView, appBarLayout,
          coordinatorLayout, fab, headerText, imgBack, imgSearch, latestReviewList,
          linearTabProgressBar, listHeader, productListSkypeLoader, progressTabBarSpec,
          progressTabtext, toolBarProductListing, transparentview, txtNoResult);
    }
    // Converts the last tried integer ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
