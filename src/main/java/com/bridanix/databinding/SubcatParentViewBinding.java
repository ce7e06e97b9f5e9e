/*
 * Binds the subcat_parent_view layout, a RelativeLayout root with two ImageViews, a separator View
 * and a TextView. The inflate overloads build the tree and pass it to bind. bind looks up the four
 * children in declaration order and fails on the first one absent, so every field of a returned
 * binding is non-null.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class SubcatParentViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgSubCategory;

  public final ImageView imgUpArrow;

  public final View txtSubCatSeperator;

  public final TextView txtSubCategory;

  private SubcatParentViewBinding(RelativeLayout rootView, ImageView imgSubCategory,
      ImageView imgUpArrow, View txtSubCatSeperator, TextView txtSubCategory) {
    this.rootView = rootView;
    this.imgSubCategory = imgSubCategory;
    this.imgUpArrow = imgUpArrow;
    this.txtSubCatSeperator = txtSubCatSeperator;
    this.txtSubCategory = txtSubCategory;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SubcatParentViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubcatParentViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.subcat_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is overwritten before each lookup. A break therefore leaves it set to the view
   * that was not found.
   */
  public static SubcatParentViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgSubCategory;
      ImageView imgSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgSubCategory == null) {
        break missingId;
      }

      id = R.id.imgUpArrow;
      ImageView imgUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrow == null) {
        break missingId;
      }

      // The separator is typed as a plain View, so any widget carrying this id satisfies the
      // lookup.
      id = R.id.txtSubCatSeperator;
      View txtSubCatSeperator = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCatSeperator == null) {
        break missingId;
      }

      id = R.id.txtSubCategory;
      TextView txtSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCategory == null) {
        break missingId;
      }

      return new SubcatParentViewBinding((RelativeLayout) rootView, imgSubCategory, imgUpArrow,
          txtSubCatSeperator, txtSubCategory);
    }
    // The message reports only the first absent id in lookup order. If imgUpArrow and
    // txtSubCategory are both missing, it names imgUpArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
