/*
 * Binds the twenty-three required views of the listing screen layout to typed public fields, among
 * them the app bar, toolbar, swipe-refresh container, product RecyclerView, snackbar row and
 * scroll-to-top control. inflate builds R.layout.activity_real_estate_listing and hands its root
 * to bind, which resolves each id in the order the fields are declared. A binding is created only
 * when every lookup succeeds, so callers can read any field without null checks. Otherwise bind
 * throws naming the first id not found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.loader.LoaderView;

public final class ActivityRealEstateListingBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to RelativeLayout, so a different top-level
   * element fails with ClassCastException before the binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The CoordinatorLayout and AppBarLayout are both found as views under the root, not as the root
   * itself, which stays a RelativeLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final TypefaceTextView goToFilter;

  @NonNull
  public final TypefaceTextView gotoMapView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linearTabProgressBar;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final LinearLayout lnrBottomTabs;

  @NonNull
  public final View parentTransparentView;

  @NonNull
  public final View parentTransparentView1;

  @NonNull
  public final LoaderView productListTabsSkypeLoader;

  @NonNull
  public final RecyclerView realEstateProductList;

  @NonNull
  public final RelativeLayout relSnackbar;

  @NonNull
  public final ScrollToTopView scrolltoTop;

  @NonNull
  public final TextView snackbarView;

  @NonNull
  public final TypefaceTextView sortingApplied;

  /**
   * This field's id is R.id.swipe_container, not a name matching the field, so an error for it
   * reads id/swipe_container.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolBarProductListing;

  /**
   * Private, so instances come only from bind, after all twenty-three arguments have been found
   * non-null. The argument order must match the call in bind: several arguments share a type, so a
   * swap would still compile.
   */
  private ActivityRealEstateListingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View divider1, @NonNull ImageView fab, @NonNull TypefaceTextView goToFilter,
      @NonNull TypefaceTextView gotoMapView, @NonNull TextView headerText, @NonNull ImageView imgBack,
      @NonNull ImageView imgCancel, @NonNull ImageView imgSearch,
      @NonNull LinearLayout linearTabProgressBar, @NonNull TextView listHeader,
      @NonNull LinearLayout lnrBottomTabs, @NonNull View parentTransparentView,
      @NonNull View parentTransparentView1, @NonNull LoaderView productListTabsSkypeLoader,
      @NonNull RecyclerView realEstateProductList, @NonNull RelativeLayout relSnackbar,
      @NonNull ScrollToTopView scrolltoTop, @NonNull TextView snackbarView,
      @NonNull TypefaceTextView sortingApplied, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull Toolbar toolBarProductListing) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider1 = divider1;
    this.fab = fab;
    this.goToFilter = goToFilter;
    this.gotoMapView = gotoMapView;
    this.headerText = headerText;
    this.imgBack = imgBack;
    this.imgCancel = imgCancel;
    this.imgSearch = imgSearch;
    this.linearTabProgressBar = linearTabProgressBar;
    this.listHeader = listHeader;
    this.lnrBottomTabs = lnrBottomTabs;
    this.parentTransparentView = parentTransparentView;
    this.parentTransparentView1 = parentTransparentView1;
    this.productListTabsSkypeLoader = productListTabsSkypeLoader;
    this.realEstateProductList = realEstateProductList;
    this.relSnackbar = relSnackbar;
    this.scrolltoTop = scrolltoTop;
    this.snackbarView = snackbarView;
    this.sortingApplied = sortingApplied;
    this.swipeContainer = swipeContainer;
    this.toolBarProductListing = toolBarProductListing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityRealEstateListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealEstateListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added afterwards
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_estate_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the views beneath rootView, so rootView's own id never counts. Each
   * result is cast by assignment to the local's type, and a match of another class throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityRealEstateListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this labelled block with id holding the id that failed. The
    // lookups after it are skipped and control falls to the throw.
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

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.goToFilter;
      TypefaceTextView goToFilter = ViewBindings.findChildViewById(rootView, id);
      if (goToFilter == null) {
        break missingId;
      }

      id = R.id.gotoMapView;
      TypefaceTextView gotoMapView = ViewBindings.findChildViewById(rootView, id);
      if (gotoMapView == null) {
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

      id = R.id.linearTabProgressBar;
      LinearLayout linearTabProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearTabProgressBar == null) {
        break missingId;
      }

      id = R.id.listHeader;
      TextView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.lnrBottomTabs;
      LinearLayout lnrBottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottomTabs == null) {
        break missingId;
      }

      id = R.id.parentTransparentView;
      View parentTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (parentTransparentView == null) {
        break missingId;
      }

      id = R.id.parentTransparentView1;
      View parentTransparentView1 = ViewBindings.findChildViewById(rootView, id);
      if (parentTransparentView1 == null) {
        break missingId;
      }

      id = R.id.productListTabsSkypeLoader;
      LoaderView productListTabsSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (productListTabsSkypeLoader == null) {
        break missingId;
      }

      id = R.id.realEstateProductList;
      RecyclerView realEstateProductList = ViewBindings.findChildViewById(rootView, id);
      if (realEstateProductList == null) {
        break missingId;
      }

      id = R.id.relSnackbar;
      RelativeLayout relSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (relSnackbar == null) {
        break missingId;
      }

      id = R.id.scrolltoTop;
      ScrollToTopView scrolltoTop = ViewBindings.findChildViewById(rootView, id);
      if (scrolltoTop == null) {
        break missingId;
      }

      id = R.id.snackbarView;
      TextView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      id = R.id.sortingApplied;
      TypefaceTextView sortingApplied = ViewBindings.findChildViewById(rootView, id);
      if (sortingApplied == null) {
        break missingId;
      }

      // If the layout lacks swipe_container, the twenty-one earlier lookups succeed, this one
      // breaks with id at R.id.swipe_container, and toolBarProductListing is never looked up.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolBarProductListing;
      Toolbar toolBarProductListing = ViewBindings.findChildViewById(rootView, id);
      if (toolBarProductListing == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast happens here, after the
      // child checks.
      return new ActivityRealEstateListingBinding((RelativeLayout) rootView, appBarLayout,
          coordinatorLayout, divider1, fab, goToFilter, gotoMapView, headerText, imgBack, imgCancel,
          imgSearch, linearTabProgressBar, listHeader, lnrBottomTabs, parentTransparentView,
          parentTransparentView1, productListTabsSkypeLoader, realEstateProductList, relSnackbar,
          scrolltoTop, snackbarView, sortingApplied, swipeContainer, toolBarProductListing);
    }
    // getResourceName gives the failed id's full package:id/name form, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it, and an uncaught
    // one propagates out of bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
