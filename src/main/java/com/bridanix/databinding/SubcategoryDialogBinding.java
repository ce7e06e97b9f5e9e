/*
 * Gives typed access to the views of the subcategory_dialog layout: a close image, a close
 * RelativeLayout and an ExpandableListView, all looked up by id. A fourth field is simply the root
 * view cast to RelativeLayout. inflate builds the tree and passes it to bind. bind resolves the
 * three children in a fixed order and throws a NullPointerException naming the first id that is
 * absent.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class SubcategoryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSubCatClose;

  /**
   * Holds the root view itself, so this field and getRoot return the same object; despite the name
   * it is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linearlayoutbackground;

  @NonNull
  public final RelativeLayout relativeSubCatClose;

  @NonNull
  public final ExpandableListView subCatExpandableList;

  private SubcategoryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSubCatClose, @NonNull RelativeLayout linearlayoutbackground,
      @NonNull RelativeLayout relativeSubCatClose,
      @NonNull ExpandableListView subCatExpandableList) {
    this.rootView = rootView;
    this.imgSubCatClose = imgSubCatClose;
    this.linearlayoutbackground = linearlayoutbackground;
    this.relativeSubCatClose = relativeSubCatClose;
    this.subCatExpandableList = subCatExpandableList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root gets no parent LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached to keep parent LayoutParams, then adds the view manually; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.subcategory_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgSubCatClose;
      ImageView imgSubCatClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSubCatClose == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, and id keeps its previous value. A root that is
      // not a RelativeLayout throws ClassCastException here, before the remaining two lookups run.
      RelativeLayout linearlayoutbackground = (RelativeLayout) rootView;

      id = R.id.relativeSubCatClose;
      RelativeLayout relativeSubCatClose = ViewBindings.findChildViewById(rootView, id);
      if (relativeSubCatClose == null) {
        break missingId;
      }

      id = R.id.subCatExpandableList;
      ExpandableListView subCatExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (subCatExpandableList == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts succeed or fail together.
      return new SubcategoryDialogBinding((RelativeLayout) rootView, imgSubCatClose,
          linearlayoutbackground, relativeSubCatClose, subCatExpandableList);
    }
    // Example: if imgSubCatClose and relativeSubCatClose are found but subCatExpandableList is
    // not, id holds R.id.subCatExpandableList and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
