/*
 * Wraps the compare_search_list_item layout: seven TextViews and one separator View under a
 * LinearLayout root. inflate creates the tree and passes the root to bind. bind checks each
 * required id in turn and builds the binding only when all of them are present, so every public
 * field of a returned instance is non-null.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class CompareSearchListItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView cmpCatId;

  @NonNull
  public final TextView cmpCatName;

  @NonNull
  public final TextView cmpImage;

  @NonNull
  public final TextView cmpIsMerge;

  @NonNull
  public final TextView cmpParent;

  @NonNull
  public final TextView cmpParentTwo;

  @NonNull
  public final TextView cmpPrice;

  @NonNull
  public final View searchSeperator;

  private CompareSearchListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cmpCatId,
      @NonNull TextView cmpCatName, @NonNull TextView cmpImage, @NonNull TextView cmpIsMerge,
      @NonNull TextView cmpParent, @NonNull TextView cmpParentTwo, @NonNull TextView cmpPrice,
      @NonNull View searchSeperator) {
    this.rootView = rootView;
    this.cmpCatId = cmpCatId;
    this.cmpCatName = cmpCatName;
    this.cmpImage = cmpImage;
    this.cmpIsMerge = cmpIsMerge;
    this.cmpParent = cmpParent;
    this.cmpParentTwo = cmpParentTwo;
    this.cmpPrice = cmpPrice;
    this.searchSeperator = searchSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static CompareSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root and not the parent. The
    // parent argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.compare_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareSearchListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first failed lookup breaks out of this block with id left at that lookup's value. Code
    // after the block runs only on failure.
    missingId: {
      // The order here decides which id the error names when more than one is missing. For
      // example, with cmpImage and cmpPrice both absent, the message names cmpImage.
      id = R.id.cmpCatId;
      TextView cmpCatId = ViewBindings.findChildViewById(rootView, id);
      if (cmpCatId == null) {
        break missingId;
      }

      id = R.id.cmpCatName;
      TextView cmpCatName = ViewBindings.findChildViewById(rootView, id);
      if (cmpCatName == null) {
        break missingId;
      }

      id = R.id.cmpImage;
      TextView cmpImage = ViewBindings.findChildViewById(rootView, id);
      if (cmpImage == null) {
        break missingId;
      }

      id = R.id.cmpIsMerge;
      TextView cmpIsMerge = ViewBindings.findChildViewById(rootView, id);
      if (cmpIsMerge == null) {
        break missingId;
      }

      id = R.id.cmpParent;
      TextView cmpParent = ViewBindings.findChildViewById(rootView, id);
      if (cmpParent == null) {
        break missingId;
      }

      id = R.id.cmpParentTwo;
      TextView cmpParentTwo = ViewBindings.findChildViewById(rootView, id);
      if (cmpParentTwo == null) {
        break missingId;
      }

      id = R.id.cmpPrice;
      TextView cmpPrice = ViewBindings.findChildViewById(rootView, id);
      if (cmpPrice == null) {
        break missingId;
      }

      id = R.id.searchSeperator;
      // Typed as a plain View, so any view class with this id is accepted. The TextView lookups
      // above instead fail with ClassCastException on a view of the wrong class.
      View searchSeperator = ViewBindings.findChildViewById(rootView, id);
      if (searchSeperator == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new CompareSearchListItemBinding((LinearLayout) rootView, cmpCatId, cmpCatName,
          cmpImage, cmpIsMerge, cmpParent, cmpParentTwo, cmpPrice, searchSeperator);
    }
    // getResourceName gives the message the package:type/entry form of the id instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
