/*
 * Binds the variants_compare_item tree, a LinearLayout root whose seven child views are all
 * TextViews, including the ones named image, parent and parent2. bind resolves them by ID in
 * declaration order and either returns a holder with all of them set or throws naming the first
 * missing ID.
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

public final class VariantsCompareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catId;

  /**
   * Though named image, this field is a TextView, and the lookup casts to TextView. A different
   * view type under this ID fails with ClassCastException during bind.
   */
  @NonNull
  public final TextView image;

  /**
   * This TextView field shares its name with the ViewGroup parameter of inflate. Inside inflate
   * the parameter shadows it, so parent.addView there targets the container, not this field.
   */
  @NonNull
  public final TextView parent;

  @NonNull
  public final TextView parent2;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView specification;

  private VariantsCompareItemBinding(@NonNull LinearLayout rootView, @NonNull TextView catId,
      @NonNull TextView image, @NonNull TextView parent, @NonNull TextView parent2,
      @NonNull TextView price, @NonNull TextView productName, @NonNull TextView specification) {
    this.rootView = rootView;
    this.catId = catId;
    this.image = image;
    this.parent = parent;
    this.parent2 = parent2;
    this.price = price;
    this.productName = productName;
    this.specification = specification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantsCompareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantsCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching happens only through addView and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.variants_compare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantsCompareItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order fixes which ID the exception reports when several are missing: catId is
      // checked first, specification last.
      id = R.id.catId;
      TextView catId = ViewBindings.findChildViewById(rootView, id);
      if (catId == null) {
        break missingId;
      }

      id = R.id.image;
      TextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.parent;
      TextView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parent2;
      TextView parent2 = ViewBindings.findChildViewById(rootView, id);
      if (parent2 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.specification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      // All seven child arguments are TextViews, so the compiler cannot catch two swapped here.
      // The order must match the constructor's parameter order or fields point at the wrong views.
      return new VariantsCompareItemBinding((LinearLayout) rootView, catId, image, parent, parent2,
          price, productName, specification);
    }
    // For example, with every view present except price, the loop of checks breaks at R.id.price
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
