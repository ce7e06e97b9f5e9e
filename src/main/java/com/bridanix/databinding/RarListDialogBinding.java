/*
 * Binds the rar_list_dialog layout, exposing its LinearLayout root and five children, including a
 * ScrollView, as final fields. inflate creates the view tree and forwards it to bind. bind
 * resolves the children by id in a fixed order and builds the binding only when all five exist.
 * Otherwise a NullPointerException names the first missing id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class RarListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is final and set from one successful bind, so it always belongs to the same
   * root as getRoot.
   */
  @NonNull
  public final LinearLayout createList;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout lnrRealEstateDialog;

  @NonNull
  public final ScrollView sclist;

  @NonNull
  public final TypefaceTextView sortHeader;

  /**
   * Private constructor. Only bind calls it, once all five children are confirmed non-null.
   */
  private RarListDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout createList,
      @NonNull ImageView imgCloseDialog, @NonNull LinearLayout lnrRealEstateDialog,
      @NonNull ScrollView sclist, @NonNull TypefaceTextView sortHeader) {
    this.rootView = rootView;
    this.createList = createList;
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
  public static RarListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RarListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.rar_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RarListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup runs createList, imgCloseDialog, lnrRealEstateDialog, sclist, then sortHeader. If
    // sclist and sortHeader are both missing, the message names sclist, because the first failed
    // check ends the block.
    missingId: {
      id = R.id.createList;
      LinearLayout createList = ViewBindings.findChildViewById(rootView, id);
      if (createList == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, after the children are
      // found.
      return new RarListDialogBinding((LinearLayout) rootView, createList, imgCloseDialog,
          lnrRealEstateDialog, sclist, sortHeader);
    }
    // id holds the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
