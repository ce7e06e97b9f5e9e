/*
 * Binds the product_list_footer view tree: a LinearLayout root, also exposed as linearProgressBar,
 * holding a ProgressBar and a TextView. The inflate overloads build the tree and pass its root to
 * bind, which also accepts a root inflated elsewhere and throws naming the first of those two IDs
 * it cannot find.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ProductListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearProgressBar;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final TextView progresstext;

  private ProductListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearProgressBar, @NonNull ProgressBar progressBarSpec,
      @NonNull TextView progresstext) {
    this.rootView = rootView;
    this.linearProgressBar = linearProgressBar;
    this.progressBarSpec = progressBarSpec;
    this.progresstext = progresstext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the inflater returns the footer root for bind; attaching,
    // which needs a non-null parent, is done by addView below.
    View root = inflater.inflate(R.layout.product_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly as linearProgressBar, with no lookup, so only the two children
      // can trigger the missing-ID error.
      LinearLayout linearProgressBar = (LinearLayout) rootView;

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      return new ProductListFooterBinding((LinearLayout) rootView, linearProgressBar,
          progressBarSpec, progresstext);
    }
    // id still holds the last ID tried, which is the one that was missing; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
