/*
 * Binds the productlist_fragment layout, a RelativeLayout that holds a ListView, a WebView, a
 * FrameLayout, two LinearLayouts, image and text views and several plain overlay views. inflate
 * builds the layout and passes its root to bind. bind resolves nineteen children by id, one after
 * another, and stores them with the root in final fields. The resulting object is only a holder:
 * it reads no data and sets no state on the views. A missing child stops bind at that point with
 * an exception naming the id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.ScrollToTopView;

public final class ProductlistFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. bind casts the passed view to
   * RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fab;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup. The same holds
   * for parentTransparentView and transparentview.
   */
  @NonNull
  public final View filterDivider;

  @NonNull
  public final FrameLayout frameTabContent;

  @NonNull
  public final ImageView imgNoResults;

  @NonNull
  public final LinearLayout linearTabProgressBar;

  @NonNull
  public final LinearLayout lnrBottomTabs;

  @NonNull
  public final View parentTransparentView;

  @NonNull
  public final WebView productListWebView;

  @NonNull
  public final RelativeLayout relativeNoResult;

  @NonNull
  public final ListView sclistlnr;

  @NonNull
  public final ScrollToTopView scrolltoTop;

  @NonNull
  public final TypefaceTextView sortingApplied;

  @NonNull
  public final View transparentview;

  @NonNull
  public final TextView txtErrorText;

  @NonNull
  public final TypefaceTextView txtFilter;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtListHeader;

  @NonNull
  public final TextView txtNoResults;

  @NonNull
  public final TextView txtTapToRetry;

  private ProductlistFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fab,
      @NonNull View filterDivider, @NonNull FrameLayout frameTabContent,
      @NonNull ImageView imgNoResults, @NonNull LinearLayout linearTabProgressBar,
      @NonNull LinearLayout lnrBottomTabs, @NonNull View parentTransparentView,
      @NonNull WebView productListWebView, @NonNull RelativeLayout relativeNoResult,
      @NonNull ListView sclistlnr, @NonNull ScrollToTopView scrolltoTop,
      @NonNull TypefaceTextView sortingApplied, @NonNull View transparentview,
      @NonNull TextView txtErrorText, @NonNull TypefaceTextView txtFilter,
      @NonNull TextView txtLevel, @NonNull TextView txtListHeader, @NonNull TextView txtNoResults,
      @NonNull TextView txtTapToRetry) {
    this.rootView = rootView;
    this.fab = fab;
    this.filterDivider = filterDivider;
    this.frameTabContent = frameTabContent;
    this.imgNoResults = imgNoResults;
    this.linearTabProgressBar = linearTabProgressBar;
    this.lnrBottomTabs = lnrBottomTabs;
    this.parentTransparentView = parentTransparentView;
    this.productListWebView = productListWebView;
    this.relativeNoResult = relativeNoResult;
    this.sclistlnr = sclistlnr;
    this.scrolltoTop = scrolltoTop;
    this.sortingApplied = sortingApplied;
    this.transparentview = transparentview;
    this.txtErrorText = txtErrorText;
    this.txtFilter = txtFilter;
    this.txtLevel = txtLevel;
    this.txtListHeader = txtListHeader;
    this.txtNoResults = txtNoResults;
    this.txtTapToRetry = txtTapToRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root then gets no layout params from a
   * parent during inflation.
   */
  @NonNull
  public static ProductlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing parent with false lets the inflater
    // generate layout params, and this code then attaches the view itself, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.productlist_fragment, parent, false);
    // Needs a non-null parent when true. inflate(inflater) always passes false, so it never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductlistFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: every lookup writes its id first, so a break leaves id
    // equal to the first id that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.fab;
      // The result is assigned to the declared local type, so a view with this id but of another
      // class fails with ClassCastException rather than null.
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.filterDivider;
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
        break missingId;
      }

      id = R.id.frameTabContent;
      FrameLayout frameTabContent = ViewBindings.findChildViewById(rootView, id);
      if (frameTabContent == null) {
        break missingId;
      }

      id = R.id.imgNoResults;
      ImageView imgNoResults = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResults == null) {
        break missingId;
      }

      id = R.id.linearTabProgressBar;
      LinearLayout linearTabProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearTabProgressBar == null) {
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

      id = R.id.productListWebView;
      WebView productListWebView = ViewBindings.findChildViewById(rootView, id);
      if (productListWebView == null) {
        break missingId;
      }

      id = R.id.relativeNoResult;
      RelativeLayout relativeNoResult = ViewBindings.findChildViewById(rootView, id);
      if (relativeNoResult == null) {
        break missingId;
      }

      id = R.id.sclistlnr;
      ListView sclistlnr = ViewBindings.findChildViewById(rootView, id);
      if (sclistlnr == null) {
        break missingId;
      }

      id = R.id.scrolltoTop;
      ScrollToTopView scrolltoTop = ViewBindings.findChildViewById(rootView, id);
      if (scrolltoTop == null) {
        break missingId;
      }

      id = R.id.sortingApplied;
      TypefaceTextView sortingApplied = ViewBindings.findChildViewById(rootView, id);
      if (sortingApplied == null) {
        break missingId;
      }

      id = R.id.transparentview;
      View transparentview = ViewBindings.findChildViewById(rootView, id);
      if (transparentview == null) {
        break missingId;
      }

      id = R.id.txtErrorText;
      TextView txtErrorText = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorText == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TypefaceTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtListHeader;
      TextView txtListHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtListHeader == null) {
        break missingId;
      }

      id = R.id.txtNoResults;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      id = R.id.txtTapToRetry;
      TextView txtTapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtTapToRetry == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found, so a root that is not a
      // RelativeLayout fails with ClassCastException, not with the missing-id message.
      return new ProductlistFragmentBinding((RelativeLayout) rootView, fab, filterDivider,
          frameTabContent, imgNoResults, linearTabProgressBar, lnrBottomTabs, parentTransparentView,
          productListWebView, relativeNoResult, sclistlnr, scrolltoTop, sortingApplied,
          transparentview, txtErrorText, txtFilter, txtLevel, txtListHeader, txtNoResults,
          txtTapToRetry);
    }
    // Example: if the layout lacks txtNoResults, seventeen lookups pass, id holds
    // R.id.txtNoResults, and the message ends with that id's full resource name. txtTapToRetry is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
