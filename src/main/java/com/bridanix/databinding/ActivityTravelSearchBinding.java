/*
 * Gives typed access to the views of the activity_travel_search layout. inflate builds the tree
 * and calls bind, which resolves eight required views by id and passes them to the private
 * constructor, which stores them in final public fields. The lookups run in a fixed order and stop
 * at the first missing id, which is reported in a NullPointerException. The root view is stored
 * twice, as rootView and as relativeSearch, so both fields name the same RelativeLayout.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

/**
 * Built only through bind, so each public field is non-null once an instance exists.
 */
public final class ActivityTravelSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView addProduct;

  @NonNull
  public final ImageView imgBackSearch;

  @NonNull
  public final ImageView imgSearchClear;

  @NonNull
  public final LinearLayout lnrNoResult;

  @NonNull
  public final RelativeLayout relSearch;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final TypefaceEditText searchInput;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TypefaceTextView txtNoResult;

  private ActivityTravelSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView addProduct, @NonNull ImageView imgBackSearch,
      @NonNull ImageView imgSearchClear, @NonNull LinearLayout lnrNoResult,
      @NonNull RelativeLayout relSearch, @NonNull RelativeLayout relativeSearch,
      @NonNull TypefaceEditText searchInput, @NonNull RecyclerView searchList,
      @NonNull TypefaceTextView txtNoResult) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.imgBackSearch = imgBackSearch;
    this.imgSearchClear = imgSearchClear;
    this.lnrNoResult = lnrNoResult;
    this.relSearch = relSearch;
    this.relativeSearch = relativeSearch;
    this.searchInput = searchInput;
    this.searchList = searchList;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the explicit addView
    // step.
    View root = inflater.inflate(R.layout.activity_travel_search, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view already inflated from this layout, or one with the same ids beneath a
   * RelativeLayout root.
   */
  @NonNull
  public static ActivityTravelSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.addProduct;
      TypefaceTextView addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.imgBackSearch;
      ImageView imgBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBackSearch == null) {
        break missingId;
      }

      id = R.id.imgSearchClear;
      ImageView imgSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchClear == null) {
        break missingId;
      }

      id = R.id.lnrNoResult;
      LinearLayout lnrNoResult = ViewBindings.findChildViewById(rootView, id);
      if (lnrNoResult == null) {
        break missingId;
      }

      id = R.id.relSearch;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      // The root carries this view itself, and findChildViewById searches only beneath rootView,
      // so it is taken by cast; the step sets no id and needs no null check.
      RelativeLayout relativeSearch = (RelativeLayout) rootView;

      id = R.id.searchInput;
      TypefaceEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.txtNoResult;
      TypefaceTextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // Reached only after every lookup above has found its view.
      return new ActivityTravelSearchBinding((RelativeLayout) rootView, addProduct, imgBackSearch,
          imgSearchClear, lnrNoResult, relSearch, relativeSearch, searchInput, searchList,
          txtNoResult);
    }
    // Because the cast step sets no id, id always names a real failed lookup; for example, a
    // missing searchList leaves R.id.searchList, which resolves to a name ending in id/searchList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
