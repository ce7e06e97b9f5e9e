/*
 * Wraps the corporate_search_item layout, a LinearLayout root holding two TypefaceTextView
 * children, so callers reach those views through typed fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind, which finds each child by id and
 * builds the instance through the private constructor. bind can also wrap a tree inflated
 * elsewhere.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class CorporateSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView noResultsTxt;

  @NonNull
  public final TypefaceTextView txtProduct;

  private CorporateSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView noResultsTxt, @NonNull TypefaceTextView txtProduct) {
    this.rootView = rootView;
    this.noResultsTxt = noResultsTxt;
    this.txtProduct = txtProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters but leaves
    // attaching to the next step. When attachToParent is true, the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.corporate_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateSearchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable holds the last id tried, so breaking out on the first null lookup lets the
    // message below name that exact view. For example, if only txtProduct is absent, the message
    // ends in the package-qualified name for id/txtProduct.
    missingId: {
      id = R.id.noResultsTxt;
      TypefaceTextView noResultsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTxt == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TypefaceTextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      return new CorporateSearchItemBinding((LinearLayout) rootView, noResultsTxt, txtProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
