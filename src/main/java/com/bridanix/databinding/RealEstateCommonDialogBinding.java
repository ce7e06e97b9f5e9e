/*
 * Wraps the views of the real_estate_common_dialog layout in one object, so callers reach them
 * through typed final fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and then call bind. bind looks up each required child by id in a fixed order and stops at
 * the first one that is absent. The binding holds only these view references.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class RealEstateCommonDialogBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the root to LinearLayout, so the
   * layout's outer element must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout createList;

  @NonNull
  public final EditText editCitySearch;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout lnrRealEstateDialog;

  @NonNull
  public final ScrollView sclist;

  @NonNull
  public final TypefaceTextView sortHeader;

  private RealEstateCommonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout createList, @NonNull EditText editCitySearch,
      @NonNull ImageView imgCloseDialog, @NonNull LinearLayout lnrRealEstateDialog,
      @NonNull ScrollView sclist, @NonNull TypefaceTextView sortHeader) {
    this.rootView = rootView;
    this.createList = createList;
    this.editCitySearch = editCitySearch;
    this.imgCloseDialog = imgCloseDialog;
    this.lnrRealEstateDialog = lnrRealEstateDialog;
    this.sclist = sclist;
    this.sortHeader = sortHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.real_estate_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateCommonDialogBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup. When a lookup returns null and breaks out of the
    // labelled block, id names that view, so the first absent view in this order is the one
    // reported.
    int id;
    missingId: {
      id = R.id.createList;
      LinearLayout createList = ViewBindings.findChildViewById(rootView, id);
      if (createList == null) {
        break missingId;
      }

      id = R.id.editCitySearch;
      EditText editCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (editCitySearch == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.lnrRealEstateDialog;
      LinearLayout lnrRealEstateDialog = ViewBindings.findChildViewById(rootView, id);
      if (lnrRealEstateDialog == null) {
        break missingId;
      }

      id = R.id.sclist;
      ScrollView sclist = ViewBindings.findChildViewById(rootView, id);
      if (sclist == null) {
        break missingId;
      }

      id = R.id.sortHeader;
      TypefaceTextView sortHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortHeader == null) {
        break missingId;
      }

      return new RealEstateCommonDialogBinding((LinearLayout) rootView, createList, editCitySearch,
          imgCloseDialog, lnrRealEstateDialog, sclist, sortHeader);
    }
    // Turns the numeric id into its full resource name, such as package:id/sclist, so the
    // exception names the absent element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
