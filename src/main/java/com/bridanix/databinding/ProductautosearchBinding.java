/*
 * Gives typed access to the views of the productautosearch layout: inflate builds the layout and
 * passes its root to bind, which looks up six TextViews by id and stores them with the root in
 * final fields. bind can also be called on a view that was inflated elsewhere. If any required
 * child is absent, bind throws instead of returning a partly filled object.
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

public final class ProductautosearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catID;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView recommandation;

  @NonNull
  public final TextView reviewCount;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ProductautosearchBinding(@NonNull LinearLayout rootView, @NonNull TextView catID,
      @NonNull TextView level, @NonNull TextView productName, @NonNull TextView rating,
      @NonNull TextView recommandation, @NonNull TextView reviewCount) {
    this.rootView = rootView;
    this.catID = catID;
    this.level = level;
    this.productName = productName;
    this.rating = rating;
    this.recommandation = recommandation;
    this.reviewCount = reviewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductautosearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductautosearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the next step. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.productautosearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductautosearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still names that missing view for the message below. For example, a layout without
    // reviewCount passes five lookups and reports R.id.reviewCount.
    missingId: {
      id = R.id.catID;
      TextView catID = ViewBindings.findChildViewById(rootView, id);
      if (catID == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.recommandation;
      TextView recommandation = ViewBindings.findChildViewById(rootView, id);
      if (recommandation == null) {
        break missingId;
      }

      id = R.id.reviewCount;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      return new ProductautosearchBinding((LinearLayout) rootView, catID, level, productName,
          rating, recommandation, reviewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
