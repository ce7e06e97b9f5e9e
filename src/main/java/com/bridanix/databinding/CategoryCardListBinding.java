/*
 * Binds the category_card_list layout: a RelativeLayout root plus a RoundedImageView, a nested
 * RelativeLayout and a TextView, each found by id. inflate builds the tree and passes it to bind.
 * bind exposes the root twice, as getRoot() and as cardView, and throws an exception naming the
 * first of the three ids that is absent.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;

public final class CategoryCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RoundedImageView imgCategory;

  @NonNull
  public final RelativeLayout relativeCategoryGrid;

  @NonNull
  public final TextView txtCategoryName;

  private CategoryCardListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull RoundedImageView imgCategory,
      @NonNull RelativeLayout relativeCategoryGrid, @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCategory = imgCategory;
    this.relativeCategoryGrid = relativeCategoryGrid;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryCardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, because the id lookups only search below the root. This
      // cast runs first, so a root that is not a RelativeLayout throws ClassCastException before
      // any id is checked.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.imgCategory;
      RoundedImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.relativeCategoryGrid;
      RelativeLayout relativeCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (relativeCategoryGrid == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // The rootView and cardView arguments are the same object.
      return new CategoryCardListBinding((RelativeLayout) rootView, cardView, imgCategory,
          relativeCategoryGrid, txtCategoryName);
    }
    // id holds whichever of the three lookups failed, converted here to package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
