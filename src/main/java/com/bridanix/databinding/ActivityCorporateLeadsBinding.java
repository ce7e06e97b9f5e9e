/*
 * Binds the corporate leads layout, whose RelativeLayout root contains twenty views looked up by
 * id, among them six custom TypefaceTextView fields, a RecyclerView, a NestedScrollView, a
 * ShimmerFrameLayout and four fields typed only as View. inflate creates the view tree and
 * forwards its root to bind. bind resolves every view in a fixed order and either returns a
 * binding holding all of them or throws for the first one that is absent. The binding keeps no
 * state beyond these final references.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class ActivityCorporateLeadsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, like checkboxPlaceHolder1, reviewtitlePlaceholder and view1, so only
   * View methods are reachable without a cast.
   */
  @NonNull
  public final View checkboxPlaceHolder;

  @NonNull
  public final View checkboxPlaceHolder1;

  @NonNull
  public final TypefaceTextView dropdownCities;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgExcel;

  @NonNull
  public final TypefaceTextView leadFeatureText;

  @NonNull
  public final LinearLayout lnrLeads;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout relSnackbar;

  @NonNull
  public final View reviewtitlePlaceholder;

  @NonNull
  public final TypefaceTextView searchProducts;

  @NonNull
  public final TypefaceTextView searchProjects;

  /**
   * The binding only stores this shimmer container; nothing here starts or stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView snackbarView;

  @NonNull
  public final RelativeLayout tabs;

  @NonNull
  public final TypefaceTextView timeRange;

  @NonNull
  public final TypefaceTextView txtHead;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null
   * before the call.
   */
  private ActivityCorporateLeadsBinding(@NonNull RelativeLayout rootView,
      @NonNull View checkboxPlaceHolder, @NonNull View checkboxPlaceHolder1,
      @NonNull TypefaceTextView dropdownCities, @NonNull ImageButton imgBack,
      @NonNull ImageView imgCancel, @NonNull ImageView imgExcel,
      @NonNull TypefaceTextView leadFeatureText, @NonNull LinearLayout lnrLeads,
      @NonNull NestedScrollView mainView, @NonNull RecyclerView recyclerList,
      @NonNull RelativeLayout relSnackbar, @NonNull View reviewtitlePlaceholder,
      @NonNull TypefaceTextView searchProducts, @NonNull TypefaceTextView searchProjects,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView snackbarView,
      @NonNull RelativeLayout tabs, @NonNull TypefaceTextView timeRange,
      @NonNull TypefaceTextView txtHead, @NonNull View view1) {
    this.rootView = rootView;
    this.checkboxPlaceHolder = checkboxPlaceHolder;
    this.checkboxPlaceHolder1 = checkboxPlaceHolder1;
    this.dropdownCities = dropdownCities;
    this.imgBack = imgBack;
    this.imgCancel = imgCancel;
    this.imgExcel = imgExcel;
    this.leadFeatureText = leadFeatureText;
    this.lnrLeads = lnrLeads;
    this.mainView = mainView;
    this.recyclerList = recyclerList;
    this.relSnackbar = relSnackbar;
    this.reviewtitlePlaceholder = reviewtitlePlaceholder;
    this.searchProducts = searchProducts;
    this.searchProjects = searchProjects;
    this.shimmerViewContainer = shimmerViewContainer;
    this.snackbarView = snackbarView;
    this.tabs = tabs;
    this.timeRange = timeRange;
    this.txtHead = txtHead;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_corporate_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateLeadsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to its resource id.
    int id;
    missingId: {
      // Lookups run in field order, so if both imgBack and txtHead are absent, the break fires at
      // the imgBack check while id still holds R.id.imgBack, and the message names imgBack.
      id = R.id.checkbox_placeHolder;
      View checkboxPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPlaceHolder == null) {
        break missingId;
      }

      id = R.id.checkbox_placeHolder1;
      View checkboxPlaceHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPlaceHolder1 == null) {
        break missingId;
      }

      id = R.id.dropdownCities;
      TypefaceTextView dropdownCities = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCities == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgExcel;
      ImageView imgExcel = ViewBindings.findChildViewById(rootView, id);
      if (imgExcel == null) {
        break missingId;
      }

      id = R.id.leadFeatureText;
      TypefaceTextView leadFeatureText = ViewBindings.findChildViewById(rootView, id);
      if (leadFeatureText == null) {
        break missingId;
      }

      id = R.id.lnrLeads;
      LinearLayout lnrLeads = ViewBindings.findChildViewById(rootView, id);
      if (lnrLeads == null) {
        break missingId;
      }

      id = R.id.mainView;
      NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.relSnackbar;
      RelativeLayout relSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (relSnackbar == null) {
        break missingId;
      }

      id = R.id.reviewtitle_placeholder;
      View reviewtitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (reviewtitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.searchProducts;
      TypefaceTextView searchProducts = ViewBindings.findChildViewById(rootView, id);
      if (searchProducts == null) {
        break missingId;
      }

      id = R.id.searchProjects;
      TypefaceTextView searchProjects = ViewBindings.findChildViewById(rootView, id);
      if (searchProjects == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.snackbarView;
      TextView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      id = R.id.tabs;
      RelativeLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.timeRange;
      TypefaceTextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.txtHead;
      TypefaceTextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityCorporateLeadsBinding((RelativeLayout) rootView, checkboxPlaceHolder,
          checkboxPlaceHolder1, dropdownCities, imgBack, imgCancel, imgExcel, leadFeatureText,
          lnrLeads, mainView, recyclerList, relSnackbar, reviewtitlePlaceholder, searchProducts,
          searchProjects, shimmerViewContainer, snackbarView, tabs, timeRange, txtHead, view1);
    }
    // Reached only through a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as com.bridanix:id/txtHead, and is thrown
    // as NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
