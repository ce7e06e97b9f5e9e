/*
 * Gives typed access to the views of the corporate_search_dialog layout: a back image, a text
 * input, a RecyclerView and a title, under a RelativeLayout root. inflate builds the tree and
 * passes its root to bind. bind finds these four children in field order and throws a
 * NullPointerException naming the first one missing.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

public final class CorporateSearchDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TypefaceEditText inputProduct;

  /**
   * bind only finds this list; it sets no adapter on it.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TypefaceTextView title;

  /**
   * Private; instances exist only after bind has found all four views.
   */
  private CorporateSearchDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull TypefaceEditText inputProduct,
      @NonNull RecyclerView productList, @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.inputProduct = inputProduct;
    this.productList = productList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only supplies
    // LayoutParams. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.corporate_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateSearchDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Example: if imgBack and inputProduct are found but productList is not, id holds
      // R.id.productList at the break and the message names it.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.inputProduct;
      TypefaceEditText inputProduct = ViewBindings.findChildViewById(rootView, id);
      if (inputProduct == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // title here is typed as the app's TypefaceTextView, so a plain TextView with this id fails
      // the assignment with ClassCastException.
      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast needs a RelativeLayout
      // root.
      return new CorporateSearchDialogBinding((RelativeLayout) rootView, imgBack, inputProduct,
          productList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
