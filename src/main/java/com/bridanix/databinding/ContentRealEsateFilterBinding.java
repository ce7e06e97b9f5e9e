/*
 * Wraps the content_real_esate_filter layout, whose LinearLayout root holds an EditText, two
 * ListViews, a ProgressBar, several TextViews and layouts, and one plain View. Either inflate
 * overload builds the tree and passes its root to bind. A caller with a tree already inflated
 * calls bind directly. bind looks up all thirteen required ids in a fixed order and hands them to
 * the private constructor, which only stores them. A returned instance therefore has every field
 * non-null and fixed for its lifetime.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ContentRealEsateFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchFilter;

  @NonNull
  public final ListView filterCategoryListView;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final ListView filterListView;

  @NonNull
  public final LinearLayout linearProgress;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceRangeHeader;

  @NonNull
  public final ProgressBar progressBarReadAll;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView txtNoResult;

  @NonNull
  public final View viewFilter;

  /**
   * Stores the views bind found, in the same order bind passes them. Reordering parameters here
   * requires the same change at the call in bind.
   */
  private ContentRealEsateFilterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchFilter, @NonNull ListView filterCategoryListView,
      @NonNull RelativeLayout filterLayout, @NonNull ListView filterListView,
      @NonNull LinearLayout linearProgress, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceRangeHeader, @NonNull ProgressBar progressBarReadAll,
      @NonNull TextView progresstext, @NonNull TextView tvMaxPrice, @NonNull TextView tvMinPrice,
      @NonNull TextView txtNoResult, @NonNull View viewFilter) {
    this.rootView = rootView;
    this.etSearchFilter = etSearchFilter;
    this.filterCategoryListView = filterCategoryListView;
    this.filterLayout = filterLayout;
    this.filterListView = filterListView;
    this.linearProgress = linearProgress;
    this.priceLayout = priceLayout;
    this.priceRangeHeader = priceRangeHeader;
    this.progressBarReadAll = progressBarReadAll;
    this.progresstext = progresstext;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.txtNoResult = txtNoResult;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRealEsateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ContentRealEsateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // That root is the view bind searches and casts. parent is still passed so the root's layout
    // params fit that parent.
    View root = inflater.inflate(R.layout.content_real_esate_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRealEsateFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup that returns null breaks out here with id still holding its value. Only success
    // reaches the return inside.
    missingId: {
      // The lookups follow this order, so the error names the first missing view in the sequence.
      // For example, with filterLayout and txtNoResult both absent, id equals R.id.filterLayout at
      // the break, and the views after it are never searched.
      id = R.id.etSearchFilter;
      // findChildViewById returns null when no view under rootView carries this id. A view with
      // this id that is not an EditText fails with ClassCastException instead.
      EditText etSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFilter == null) {
        break missingId;
      }

      id = R.id.filterCategoryListView;
      ListView filterCategoryListView = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryListView == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterListView;
      ListView filterListView = ViewBindings.findChildViewById(rootView, id);
      if (filterListView == null) {
        break missingId;
      }

      id = R.id.linearProgress;
      LinearLayout linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceRangeHeader;
      TextView priceRangeHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeHeader == null) {
        break missingId;
      }

      id = R.id.progressBarReadAll;
      // Typed as ProgressBar, so a view of another class with this id throws ClassCastException
      // rather than breaking out.
      ProgressBar progressBarReadAll = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReadAll == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      id = R.id.tvMaxPrice;
      TextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tvMinPrice;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.txtNoResult;
      TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      id = R.id.viewFilter;
      // Declared as plain View, so any view class with this id satisfies the lookup.
      View viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The cast on rootView throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ContentRealEsateFilterBinding((LinearLayout) rootView, etSearchFilter,
          filterCategoryListView, filterLayout, filterListView, linearProgress, priceLayout,
          priceRangeHeader, progressBarReadAll, progresstext, tvMaxPrice, tvMinPrice, txtNoResult,
          viewFilter);
    }
    // Reached only via a break. getResourceName gives the package:type/entry name of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, not a null return. Callers must catch it
    // or keep all thirteen ids in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
