/*
 * Binds the rar_list_item layout, exposing its LinearLayout root, one plain View and four text
 * views as final fields. Both inflate overloads end in bind. bind resolves the five children by id
 * in order and constructs the binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.bridanix.corporate.customview.TypefaceTextView;

public final class RarListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying that id satisfies the lookup. The typed fields
   * fail with ClassCastException if the view found under their id has a different class.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TypefaceTextView textItem;

  @NonNull
  public final TextView txtCatId;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSpecification;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private RarListItemBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull TypefaceTextView textItem, @NonNull TextView txtCatId, @NonNull TextView txtPrice,
      @NonNull TextView txtSpecification) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.textItem = textItem;
    this.txtCatId = txtCatId;
    this.txtPrice = txtPrice;
    this.txtSpecification = txtSpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.rar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RarListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With txtCatId and txtPrice both absent, the check after txtCatId breaks first, so only
    // txtCatId appears in the message.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.textItem;
      TypefaceTextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.txtCatId;
      TextView txtCatId = ViewBindings.findChildViewById(rootView, id);
      if (txtCatId == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSpecification;
      TextView txtSpecification = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecification == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A different root class
      // throws ClassCastException.
      return new RarListItemBinding((LinearLayout) rootView, dividerView, textItem, txtCatId,
          txtPrice, txtSpecification);
    }
    // Only a break reaches here. The resource name of id is joined to a fixed prefix for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
