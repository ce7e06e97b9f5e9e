/*
 * Wraps the view tree inflated from R.layout.compare_details in an object that holds the
 * RelativeLayout root and a direct reference to each of 29 required descendant views. Either
 * inflate overload inflates the layout and passes its root to bind. bind resolves every id and
 * only then calls the private constructor, which is the only way an instance is created. A missing
 * view aborts bind with a NullPointerException instead of returning a partly filled object, so
 * every public field is non-null once a binding exists. All fields are final, so the references
 * never change after construction.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amar.library.ui.StickyScrollView;
import com.bridanix.R;
import com.bridanix.loader.LoaderView;

public final class CompareDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a widget of any class carrying this id passes bind's lookup without a
   * cast failure.
   */
  @NonNull
  public final View endView;

  @NonNull
  public final ImageView imgClear1;

  @NonNull
  public final ImageView imgClear2;

  /**
   * Typed ImageButton, unlike the ImageView-typed imgClose in CompareLayoutBinding, so
   * compare_details must put this id on an ImageButton or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final ImageView imgNoResults;

  @NonNull
  public final ImageView imgProduct1;

  @NonNull
  public final ImageView imgProduct2;

  @NonNull
  public final LinearLayout linearCompare;

  @NonNull
  public final LinearLayout linearTabProgressBar;

  @NonNull
  public final LinearLayout lnrAddProduct;

  @NonNull
  public final LinearLayout lnrDetails;

  /**
   * Typed RelativeLayout, as is lnrProduct2, while the other lnr-prefixed fields are LinearLayout;
   * bind's assignment casts to these exact types.
   */
  @NonNull
  public final RelativeLayout lnrProduct1;

  @NonNull
  public final RelativeLayout lnrProduct2;

  @NonNull
  public final LinearLayout lnrSpinner1;

  @NonNull
  public final LinearLayout lnrSpinner2;

  @NonNull
  public final LinearLayout lnrStickyHeader;

  /**
   * LoaderView comes from the app's own loader package; bind only requires that the view with this
   * id be a LoaderView or a subclass.
   */
  @NonNull
  public final LoaderView productListTabsSkypeLoader;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final RelativeLayout relativeNoResult;

  /**
   * StickyScrollView comes from an imported library package; the scrollMain id must sit on that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final StickyScrollView scrollMain;

  @NonNull
  public final RelativeLayout tabs;

  @NonNull
  public final TextView txtHead;

  @NonNull
  public final TextView txtProductName1;

  @NonNull
  public final TextView txtProductName2;

  @NonNull
  public final TextView txtResults;

  @NonNull
  public final TextView txtTapToRetry;

  @NonNull
  public final TextView txtVariant1;

  @NonNull
  public final TextView txtVariant2;

  /**
   * Stores each resolved view unchanged; it is private so that bind, which checks every argument
   * for null before calling it, is the only way to build an instance.
   */
  private CompareDetailsBinding(@NonNull RelativeLayout rootView, @NonNull View endView,
      @NonNull ImageView imgClear1, @NonNull ImageView imgClear2, @NonNull ImageButton imgClose,
      @NonNull ImageView imgNoResults, @NonNull ImageView imgProduct1, @NonNull ImageView imgProduct2,
      @NonNull LinearLayout linearCompare, @NonNull LinearLayout linearTabProgressBar,
      @NonNull LinearLayout lnrAddProduct, @NonNull LinearLayout lnrDetails,
      @NonNull RelativeLayout lnrProduct1, @NonNull RelativeLayout lnrProduct2,
      @NonNull LinearLayout lnrSpinner1, @NonNull LinearLayout lnrSpinner2,
      @NonNull LinearLayout lnrStickyHeader, @NonNull LoaderView productListTabsSkypeLoader,
      @NonNull ProgressBar progressBarSpec, @NonNull TextView progresstext,
      @NonNull RelativeLayout relativeNoResult, @NonNull StickyScrollView scrollMain,
      @NonNull RelativeLayout tabs, @NonNull TextView txtHead, @NonNull TextView txtProductName1,
      @NonNull TextView txtProductName2, @NonNull TextView txtResults, @NonNull TextView txtTapToRetry,
      @NonNull TextView txtVariant1, @NonNull TextView txtVariant2) {
    this.rootView = rootView;
    this.endView = endView;
    this.imgClear1 = imgClear1;
    this.imgClear2 = imgClear2;
    this.imgClose = imgClose;
    this.imgNoResults = imgNoResults;
    this.imgProduct1 = imgProduct1;
    this.imgProduct2 = imgProduct2;
    this.linearCompare = linearCompare;
    this.linearTabProgressBar = linearTabProgressBar;
    this.lnrAddProduct = lnrAddProduct;
    this.lnrDetails = lnrDetails;
    this.lnrProduct1 = lnrProduct1;
    this.lnrProduct2 = lnrProduct2;
    this.lnrSpinner1 = lnrSpinner1;
    this.lnrSpinner2 = lnrSpinner2;
    this.lnrStickyHeader = lnrStickyHeader;
    this.productListTabsSkypeLoader = productListTabsSkypeLoader;
    this.progressBarSpec = progressBarSpec;
    this.progresstext = progresstext;
    this.relativeNoResult = relativeNoResult;
    this.scrollMain = scrollMain;
    this.tabs = tabs;
    this.txtHead = txtHead;
    this.txtProductName1 = txtProductName1;
    this.txtProductName2 = txtProductName2;
    this.txtResults = txtResults;
    this.txtTapToRetry = txtTapToRetry;
    this.txtVariant1 = txtVariant1;
    this.txtVariant2 = txtVariant2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static CompareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes in the XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root; attachToRoot is forced
    // false so that the inflater returns the layout's own root rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.compare_details, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception leaves root already
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in field order. The first id that finds nothing
   * stops the search, and its resource name is reported in a NullPointerException, e.g. "Missing
   * required view with ID: com.bridanix:id/endView". Reordering the lookups changes which id is
   * named when several are missing.
   */
  @NonNull
  public static CompareDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break out of the block it still holds the id
    // that failed, which the code after the block turns into a resource name.
    int id;
    // Labeled block used as a forward jump: each break skips straight to the error path, and the
    // only normal exit is the return at its end, so reaching the code after the block always means
    // a view was missing.
    missingId: {
      id = R.id.endView;
      // findChildViewById is generic, so assigning its result to the local's type inserts a cast;
      // a view with the right id but the wrong class throws ClassCastException here instead of
      // being reported as missing.
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.imgClear1;
      ImageView imgClear1 = ViewBindings.findChildViewById(rootView, id);
      if (imgClear1 == null) {
        break missingId;
      }

      id = R.id.imgClear2;
      ImageView imgClear2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClear2 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgNoResults;
      ImageView imgNoResults = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResults == null) {
        break missingId;
      }

      id = R.id.imgProduct1;
      ImageView imgProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct1 == null) {
        break missingId;
      }

      id = R.id.imgProduct2;
      ImageView imgProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct2 == null) {
        break missingId;
      }

      id = R.id.linearCompare;
      LinearLayout linearCompare = ViewBindings.findChildViewById(rootView, id);
      if (linearCompare == null) {
        break missingId;
      }

      id = R.id.linearTabProgressBar;
      LinearLayout linearTabProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearTabProgressBar == null) {
        break missingId;
      }

      id = R.id.lnrAddProduct;
      LinearLayout lnrAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (lnrAddProduct == null) {
        break missingId;
      }

      id = R.id.lnrDetails;
      LinearLayout lnrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetails == null) {
        break missingId;
      }

      id = R.id.lnrProduct1;
      RelativeLayout lnrProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrProduct1 == null) {
        break missingId;
      }

      id = R.id.lnrProduct2;
      RelativeLayout lnrProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrProduct2 == null) {
        break missingId;
      }

      id = R.id.lnrSpinner1;
      LinearLayout lnrSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrSpinner1 == null) {
        break missingId;
      }

      id = R.id.lnrSpinner2;
      LinearLayout lnrSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrSpinner2 == null) {
        break missingId;
      }

      id = R.id.lnrStickyHeader;
      LinearLayout lnrStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnrStickyHeader == null) {
        break missingId;
      }

      id = R.id.productListTabsSkypeLoader;
      LoaderView productListTabsSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (productListTabsSkypeLoader == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      id = R.id.relativeNoResult;
      RelativeLayout relativeNoResult = ViewBindings.findChildViewById(rootView, id);
      if (relativeNoResult == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      StickyScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.tabs;
      RelativeLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtHead;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txtProductName1;
      TextView txtProductName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName1 == null) {
        break missingId;
      }

      id = R.id.txtProductName2;
      TextView txtProductName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName2 == null) {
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

      id = R.id.txtVariant1;
      TextView txtVariant1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVariant1 == null) {
        break missingId;
      }

      id = R.id.txtVariant2;
      TextView txtVariant2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVariant2 == null) {
        break missingId;
      }

      // The root cast assumes compare_details has a RelativeLayout at its top; binding any other
      // view throws ClassCastException, and only after all 29 lookups have succeeded.
      return new CompareDetailsBinding((RelativeLayout) rootView, endView, imgClear1, imgClear2,
          imgClose, imgNoResults, imgProduct1, imgProduct2, linearCompare, linearTabProgressBar,
          lnrAddProduct, lnrDetails, lnrProduct1, lnrProduct2, lnrSpinner1, lnrSpinner2,
          lnrStickyHeader, productListTabsSkypeLoader, progressBarSpec, progresstext,
          relativeNoResult, scrollMain, tabs, txtHead, txtProductName1, txtProductName2, txtResults,
          txtTapToRetry, txtVariant1, txtVariant2);
    }
    // getResourceName yields the package:type/entry form, e.g. com.bridanix:id/txtHead when
    // txtHead is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
