/*
 * Binds R.layout.activity_subcategory, a CoordinatorLayout-rooted layout with an AppBarLayout,
 * CollapsingToolbarLayout and Toolbar, a NestedScrollView, a RecyclerView, a ListView, and
 * progress and loader views, to nineteen typed fields. inflate creates the view tree and hands the
 * root to bind. bind resolves the ids in the order the fields are declared and builds the binding
 * only if every one is found, so all fields of a returned instance are non-null. A missing view
 * ends the lookup early and is reported as a NullPointerException carrying that resource's name.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bridanix.R;
import com.bridanix.loader.LoaderView;

public final class ActivitySubcategoryBinding implements ViewBinding {
  /**
   * bind casts the received root to CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Exposed only as TextView, so code needing a subclass's methods on this view must cast it.
   */
  @NonNull
  public final TextView autoCompleteTravel;

  @NonNull
  public final RecyclerView gridSubCategory;

  /**
   * Looked up by R.id.imgBack, unlike the img_back id used by the OTP binding, so the two layouts
   * name their back image differently.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSubCatHead;

  @NonNull
  public final ImageView imgactionBarsrch;

  @NonNull
  public final LinearLayout linearSubCatProgressBar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final ProgressBar progressBarSpec;

  /**
   * Typed as LoaderView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoaderView skypeLoader;

  @NonNull
  public final LinearLayout subCatSkypeLoader;

  @NonNull
  public final Toolbar toolBarPrjcts;

  @NonNull
  public final ListView travelContainerList;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View travelDivider;

  @NonNull
  public final TextView txtCatID;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtSkypeLoader;

  @NonNull
  public final NestedScrollView widgetScroll;

  /**
   * Private, so the only way to get an instance is bind, after all nineteen lookups succeeded.
   */
  private ActivitySubcategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView autoCompleteTravel,
      @NonNull RecyclerView gridSubCategory, @NonNull ImageView imgBack,
      @NonNull ImageView imgSubCatHead, @NonNull ImageView imgactionBarsrch,
      @NonNull LinearLayout linearSubCatProgressBar,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull ProgressBar progressBarSpec,
      @NonNull LoaderView skypeLoader, @NonNull LinearLayout subCatSkypeLoader,
      @NonNull Toolbar toolBarPrjcts, @NonNull ListView travelContainerList,
      @NonNull View travelDivider, @NonNull TextView txtCatID, @NonNull TextView txtHeading,
      @NonNull TextView txtProgress, @NonNull TextView txtSkypeLoader,
      @NonNull NestedScrollView widgetScroll) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.autoCompleteTravel = autoCompleteTravel;
    this.gridSubCategory = gridSubCategory;
    this.imgBack = imgBack;
    this.imgSubCatHead = imgSubCatHead;
    this.imgactionBarsrch = imgactionBarsrch;
    this.linearSubCatProgressBar = linearSubCatProgressBar;
    this.mainCollapsing = mainCollapsing;
    this.progressBarSpec = progressBarSpec;
    this.skypeLoader = skypeLoader;
    this.subCatSkypeLoader = subCatSkypeLoader;
    this.toolBarPrjcts = toolBarPrjcts;
    this.travelContainerList = travelContainerList;
    this.travelDivider = travelDivider;
    this.txtCatID = txtCatID;
    this.txtHeading = txtHeading;
    this.txtProgress = txtProgress;
    this.txtSkypeLoader = txtSkypeLoader;
    this.widgetScroll = widgetScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The parent only supplies
    // layout params, and the root is attached by hand below.
    View root = inflater.inflate(R.layout.activity_subcategory, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubcategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: the return at its end runs only when all nineteen lookups succeed, and any
    // break reaches the throw after it.
    missingId: {
      id = R.id.appbar;
      // findChildViewById yields null when no view below rootView has the id, which sends control
      // to the throw.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.autoCompleteTravel;
      TextView autoCompleteTravel = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTravel == null) {
        break missingId;
      }

      id = R.id.gridSubCategory;
      RecyclerView gridSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (gridSubCategory == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSubCatHead;
      ImageView imgSubCatHead = ViewBindings.findChildViewById(rootView, id);
      if (imgSubCatHead == null) {
        break missingId;
      }

      id = R.id.imgactionBarsrch;
      ImageView imgactionBarsrch = ViewBindings.findChildViewById(rootView, id);
      if (imgactionBarsrch == null) {
        break missingId;
      }

      id = R.id.linearSubCatProgressBar;
      LinearLayout linearSubCatProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearSubCatProgressBar == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      // The resource id main_collapsing maps to the field mainCollapsing, so searching for the
      // field name will not find the id in the layout.
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.skypeLoader;
      LoaderView skypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (skypeLoader == null) {
        break missingId;
      }

      id = R.id.subCatSkypeLoader;
      LinearLayout subCatSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (subCatSkypeLoader == null) {
        break missingId;
      }

      id = R.id.toolBarPrjcts;
      Toolbar toolBarPrjcts = ViewBindings.findChildViewById(rootView, id);
      if (toolBarPrjcts == null) {
        break missingId;
      }

      id = R.id.travelContainerList;
      ListView travelContainerList = ViewBindings.findChildViewById(rootView, id);
      if (travelContainerList == null) {
        break missingId;
      }

      id = R.id.travelDivider;
      View travelDivider = ViewBindings.findChildViewById(rootView, id);
      if (travelDivider == null) {
        break missingId;
      }

      id = R.id.txtCatID;
      TextView txtCatID = ViewBindings.findChildViewById(rootView, id);
      if (txtCatID == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtSkypeLoader;
      TextView txtSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (txtSkypeLoader == null) {
        break missingId;
      }

      id = R.id.widgetScroll;
      NestedScrollView widgetScroll = ViewBindings.findChildViewById(rootView, id);
      if (widgetScroll == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivitySubcategoryBinding((CoordinatorLayout) rootView, appbar,
          autoCompleteTravel, gridSubCategory, imgBack, imgSubCatHead, imgactionBarsrch,
          linearSubCatProgressBar, mainCollapsing, progressBarSpec, skypeLoader,
          subCatSkypeLoader, toolBarPrjcts, travelContainerList, travelDivider, txtCatID,
          txtHeading, txtProgress, txtSkypeLoader, widgetScroll);
    }
    // id holds the first failed lookup. For example, with both toolBarPrjcts and widgetScroll
    // missing, toolBarPrjcts is checked first, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
