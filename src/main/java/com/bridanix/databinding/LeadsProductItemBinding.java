/*
 * Binds the leads_product_item layout, a RelativeLayout row with a product name, a date, a detail
 * arrow image and a divider. inflate creates the row and passes it to bind. bind looks up the four
 * children in a fixed order and either builds the binding or throws naming the first missing id.
 * All fields are final and non-null once constructed.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class LeadsProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView dateTxt;

  @NonNull
  public final ImageView detailArrow;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TypefaceTextView productName;

  private LeadsProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView dateTxt, @NonNull ImageView detailArrow, @NonNull View divider,
      @NonNull TypefaceTextView productName) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.detailArrow = detailArrow;
    this.divider = divider;
    this.productName = productName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadsProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leads_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadsProductItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Lookup order is dateTxt, detailArrow, divider, productName. With divider and productName
    // both missing, the message names divider, because the checks stop at the first null.
    missingId: {
      id = R.id.dateTxt;
      TypefaceTextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.detailArrow;
      ImageView detailArrow = ViewBindings.findChildViewById(rootView, id);
      if (detailArrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.productName;
      TypefaceTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LeadsProductItemBinding((RelativeLayout) rootView, dateTxt, detailArrow, divider,
          productName);
    }
    // Only a break reaches here, with id left at the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
