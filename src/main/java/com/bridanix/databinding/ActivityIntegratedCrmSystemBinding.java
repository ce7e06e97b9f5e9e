/*
 * Holds typed references to the views of the activity_integrated_crm_system layout, whose root
 * must be a RelativeLayout. Callers get an instance only through inflate or bind. inflate builds
 * the view tree from the layout resource and hands its root to bind. bind looks up each required
 * child by id in a fixed order and passes all of them to the private constructor. If any lookup
 * returns null, no instance is made and a NullPointerException names the first missing id, so
 * every field of a returned binding is non-null and never reassigned.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

/**
 * Every public field is final and set once by the constructor, so a binding always reflects the
 * tree it was bound to; binding a different tree means calling bind again.
 */
public final class ActivityIntegratedCrmSystemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the layout may use any widget for this id without changing the lookup;
   * the same holds for reviewtitlePlaceholder and view1.
   */
  @NonNull
  public final View checkboxPlaceHolder;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final ImageView imgExcel;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final LinearLayout lnrProductRating;

  /**
   * The TypefaceTextView fields are found the same way as the plain views; a view with the right
   * id but a different class fails with ClassCastException when bind assigns it, not with the
   * missing-view error.
   */
  @NonNull
  public final TypefaceTextView negReview;

  @NonNull
  public final TypefaceTextView noProducts;

  @NonNull
  public final TypefaceTextView posReview;

  @NonNull
  public final RelativeLayout relSnackbar;

  @NonNull
  public final TypefaceTextView resolved;

  @NonNull
  public final TypefaceTextView responed;

  /**
   * The binding sets no adapter or layout manager on this list or on turnAroundDataList; that is
   * left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView reviewDataList;

  @NonNull
  public final TypefaceTextView reviewType;

  @NonNull
  public final View reviewtitlePlaceholder;

  @NonNull
  public final TypefaceTextView searchProducts;

  @NonNull
  public final TypefaceTextView searchProjects;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView snackbarView;

  @NonNull
  public final RatingBar starRateUs;

  @NonNull
  public final HorizontalScrollView summaryHorizontal;

  @NonNull
  public final RelativeLayout tabs;

  @NonNull
  public final TypefaceTextView timeRange;

  @NonNull
  public final TypefaceTextView totalReview;

  @NonNull
  public final RecyclerView turnAroundDataList;

  @NonNull
  public final TypefaceTextView txtHead;

  @NonNull
  public final TypefaceTextView txtOverallReviewData;

  @NonNull
  public final TypefaceTextView txtProductRating;

  @NonNull
  public final TypefaceTextView txtProductRecommendation;

  @NonNull
  public final TypefaceTextView txtReadCount;

  @NonNull
  public final TypefaceTextView txtReadCountHead;

  @NonNull
  public final TypefaceTextView txtReadCountLatest;

  @NonNull
  public final TypefaceTextView txtTurnAroundTime;

  @NonNull
  public final View view1;

  /**
   * Private, so the only way in is bind, which has already checked that every argument is
   * non-null; the parameter order must match the argument order of the call in bind.
   */
  private ActivityIntegratedCrmSystemBinding(@NonNull RelativeLayout rootView,
      @NonNull View checkboxPlaceHolder, @NonNull ImageView imgCancel,
      @NonNull ImageButton imgClose, @NonNull ImageView imgExcel, @NonNull LinearLayout lnrMain,
      @NonNull LinearLayout lnrProductRating, @NonNull TypefaceTextView negReview,
      @NonNull TypefaceTextView noProducts, @NonNull TypefaceTextView posReview,
      @NonNull RelativeLayout relSnackbar, @NonNull TypefaceTextView resolved,
      @NonNull TypefaceTextView responed, @NonNull RecyclerView reviewDataList,
      @NonNull TypefaceTextView reviewType, @NonNull View reviewtitlePlaceholder,
      @NonNull TypefaceTextView searchProducts, @NonNull TypefaceTextView searchProjects,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView snackbarView,
      @NonNull RatingBar starRateUs, @NonNull HorizontalScrollView summaryHorizontal,
      @NonNull RelativeLayout tabs, @NonNull TypefaceTextView timeRange,
      @NonNull TypefaceTextView totalReview, @NonNull RecyclerView turnAroundDataList,
      @NonNull TypefaceTextView txtHead, @NonNull TypefaceTextView txtOverallReviewData,
      @NonNull TypefaceTextView txtProductRating,
      @NonNull TypefaceTextView txtProductRecommendation, @NonNull TypefaceTextView txtReadCount,
      @NonNull TypefaceTextView txtReadCountHead, @NonNull TypefaceTextView txtReadCountLatest,
      @NonNull TypefaceTextView txtTurnAroundTime, @NonNull View view1) {
    // Plain assignments with no checks; the @NonNull promise on each field rests entirely on the
    // null checks in bind.
    this.rootView = rootView;
    this.checkboxPlaceHolder = checkboxPlaceHolder;
    this.imgCancel = imgCancel;
    this.imgClose = imgClose;
    this.imgExcel = imgExcel;
    this.lnrMain = lnrMain;
    this.lnrProductRating = lnrProductRating;
    this.negReview = negReview;
    this.noProducts = noProducts;
    this.posReview = posReview;
    this.relSnackbar = relSnackbar;
    this.resolved = resolved;
    this.responed = responed;
    this.reviewDataList = reviewDataList;
    this.reviewType = reviewType;
    this.reviewtitlePlaceholder = reviewtitlePlaceholder;
    this.searchProducts = searchProducts;
    this.searchProjects = searchProjects;
    this.shimmerViewContainer = shimmerViewContainer;
    this.snackbarView = snackbarView;
    this.starRateUs = starRateUs;
    this.summaryHorizontal = summaryHorizontal;
    this.tabs = tabs;
    this.timeRange = timeRange;
    this.totalReview = totalReview;
    this.turnAroundDataList = turnAroundDataList;
    this.txtHead = txtHead;
    this.txtOverallReviewData = txtOverallReviewData;
    this.txtProductRating = txtProductRating;
    this.txtProductRecommendation = txtProductRecommendation;
    this.txtReadCount = txtReadCount;
    this.txtReadCountHead = txtReadCountHead;
    this.txtReadCountLatest = txtReadCountLatest;
    this.txtTurnAroundTime = txtTurnAroundTime;
    this.view1 = view1;
  }

  /**
   * Returns the same RelativeLayout passed to bind, typed as RelativeLayout rather than View so
   * callers can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the tree is built without a parent, so its root
   * gets no layout params from a container and is not added anywhere.
   */
  @NonNull
  public static ActivityIntegratedCrmSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws NullPointerException after the tree is already inflated.
   */
  @NonNull
  public static ActivityIntegratedCrmSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type while leaving the actual addView to the next step.
    View root = inflater.inflate(R.layout.activity_integrated_crm_system, parent, false);
    // Adding happens before bind, so the view is already in parent when the lookups run; bind only
    // searches below the root, so it finds the same children either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of this layout: the lookups search below rootView, so if
   * rootView has no children the first lookup fails and the message names checkbox_placeHolder,
   * and a found set of children still ends in ClassCastException if rootView is not a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityIntegratedCrmSystemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in the order shown and stop at the first null, so a layout missing both imgClose
    // and txtHead reports only imgClose; restoring imgClose then surfaces txtHead on the next run.
    missingId: {
      // Each step stores its id in id before searching, which lets the code after the block name
      // the failing view without tracking which step broke.
      id = R.id.checkbox_placeHolder;
      View checkboxPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPlaceHolder == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgExcel;
      ImageView imgExcel = ViewBindings.findChildViewById(rootView, id);
      if (imgExcel == null) {
        break missingId;
      }

      id = R.id.lnrMain;
      LinearLayout lnrMain = ViewBindings.findChildViewById(rootView, id);
      if (lnrMain == null) {
        break missingId;
      }

      id = R.id.lnrProductRating;
      LinearLayout lnrProductRating = ViewBindings.findChildViewById(rootView, id);
      if (lnrProductRating == null) {
        break missingId;
      }

      id = R.id.negReview;
      TypefaceTextView negReview = ViewBindings.findChildViewById(rootView, id);
      if (negReview == null) {
        break missingId;
      }

      id = R.id.noProducts;
      TypefaceTextView noProducts = ViewBindings.findChildViewById(rootView, id);
      if (noProducts == null) {
        break missingId;
      }

      id = R.id.posReview;
      TypefaceTextView posReview = ViewBindings.findChildViewById(rootView, id);
      if (posReview == null) {
        break missingId;
      }

      id = R.id.relSnackbar;
      RelativeLayout relSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (relSnackbar == null) {
        break missingId;
      }

      id = R.id.resolved;
      TypefaceTextView resolved = ViewBindings.findChildViewById(rootView, id);
      if (resolved == null) {
        break missingId;
      }

      id = R.id.responed;
      TypefaceTextView responed = ViewBindings.findChildViewById(rootView, id);
      if (responed == null) {
        break missingId;
      }

      id = R.id.reviewDataList;
      RecyclerView reviewDataList = ViewBindings.findChildViewById(rootView, id);
      if (reviewDataList == null) {
        break missingId;
      }

      id = R.id.reviewType;
      TypefaceTextView reviewType = ViewBindings.findChildViewById(rootView, id);
      if (reviewType == null) {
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

      id = R.id.starRateUs;
      RatingBar starRateUs = ViewBindings.findChildViewById(rootView, id);
      if (starRateUs == null) {
        break missingId;
      }

      id = R.id.summaryHorizontal;
      HorizontalScrollView summaryHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (summaryHorizontal == null) {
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

      id = R.id.totalReview;
      TypefaceTextView totalReview = ViewBindings.findChildViewById(rootView, id);
      if (totalReview == null) {
        break missingId;
      }

      id = R.id.turnAroundDataList;
      RecyclerView turnAroundDataList = ViewBindings.findChildViewById(rootView, id);
      if (turnAroundDataList == null) {
        break missingId;
      }

      id = R.id.txtHead;
      TypefaceTextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txtOverallReviewData;
      TypefaceTextView txtOverallReviewData = ViewBindings.findChildViewById(rootView, id);
      if (txtOverallReviewData == null) {
        break missingId;
      }

      id = R.id.txtProductRating;
      TypefaceTextView txtProductRating = ViewBindings.findChildViewById(rootView, id);
      if (txtProductRating == null) {
        break missingId;
      }

      id = R.id.txtProductRecommendation;
      TypefaceTextView txtProductRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (txtProductRecommendation == null) {
        break missingId;
      }

      id = R.id.txtReadCount;
      TypefaceTextView txtReadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReadCount == null) {
        break missingId;
      }

      id = R.id.txtReadCountHead;
      TypefaceTextView txtReadCountHead = ViewBindings.findChildViewById(rootView, id);
      if (txtReadCountHead == null) {
        break missingId;
      }

      id = R.id.txtReadCountLatest;
      TypefaceTextView txtReadCountLatest = ViewBindings.findChildViewById(rootView, id);
      if (txtReadCountLatest == null) {
        break missingId;
      }

      id = R.id.txtTurnAroundTime;
      TypefaceTextView txtTurnAroundTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTurnAroundTime == null) {
        break missingId;
      }

      // view1 is the last check; making another view required means a new step here, a new field
      // and a new constructor parameter, all in matching positions.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded; the arguments must stay in
      // constructor order, since many share a type and a swap between them would still compile.
      return new ActivityIntegratedCrmSystemBinding((RelativeLayout) rootView, checkboxPlaceHolder,
          imgCancel, imgClose, imgExcel, lnrMain, lnrProductRating, negReview, noProducts,
          posReview, relSnackbar, resolved, responed, reviewDataList, reviewType,
          reviewtitlePlaceholder, searchProducts, searchProjects, shimmerViewContainer,
          snackbarView, starRateUs, summaryHorizontal, tabs, timeRange, totalReview,
          turnAroundDataList, txtHead, txtOverallReviewData, txtProductRating,
          txtProductRecommendation, txtReadCount, txtReadCountHead, txtReadCountLatest,
          txtTurnAroundTime, view1);
    }
    // Only reached through a break, so id still holds the first missing view. getResourceName
    // returns the package:type/entry form, e.g. com.bridanix:id/imgCancel.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate passes it on without a throws clause; for the
    // imgClose case above the message reads Missing required view with ID:
    // com.bridanix:id/imgClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
