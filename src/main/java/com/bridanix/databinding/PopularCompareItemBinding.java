/*
 * Gives typed access to the views of the popular_compare_item layout. The inflate overloads create
 * the view tree and pass its root to bind, which can also be called on a root inflated elsewhere.
 * bind fetches each of the six required children by ID and builds the instance only when all are
 * found; otherwise it throws, naming the first missing ID.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class PopularCompareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearGridItem;

  @NonNull
  public final ImageView popularprod1;

  @NonNull
  public final ImageView popularprod2;

  @NonNull
  public final TextView txtNumRate;

  @NonNull
  public final TextView txtpopular1;

  @NonNull
  public final TextView txtpopular2;

  private PopularCompareItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearGridItem, @NonNull ImageView popularprod1,
      @NonNull ImageView popularprod2, @NonNull TextView txtNumRate, @NonNull TextView txtpopular1,
      @NonNull TextView txtpopular2) {
    this.rootView = rootView;
    this.linearGridItem = linearGridItem;
    this.popularprod1 = popularprod1;
    this.popularprod2 = popularprod2;
    this.txtNumRate = txtNumRate;
    this.txtpopular1 = txtpopular1;
    this.txtpopular2 = txtpopular2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularCompareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because the inflater would then return
    // parent instead of the layout root and bind would search the wrong view; passing parent still
    // gives the root matching layout parameters.
    View root = inflater.inflate(R.layout.popular_compare_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularCompareItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out on a null leaves it holding the ID that was
    // missing. Example: with txtNumRate absent, the message names R.id.txtNumRate and the two text
    // views after it are never looked up.
    missingId: {
      id = R.id.linearGridItem;
      LinearLayout linearGridItem = ViewBindings.findChildViewById(rootView, id);
      if (linearGridItem == null) {
        break missingId;
      }

      id = R.id.popularprod1;
      ImageView popularprod1 = ViewBindings.findChildViewById(rootView, id);
      if (popularprod1 == null) {
        break missingId;
      }

      id = R.id.popularprod2;
      ImageView popularprod2 = ViewBindings.findChildViewById(rootView, id);
      if (popularprod2 == null) {
        break missingId;
      }

      id = R.id.txtNumRate;
      TextView txtNumRate = ViewBindings.findChildViewById(rootView, id);
      if (txtNumRate == null) {
        break missingId;
      }

      id = R.id.txtpopular1;
      TextView txtpopular1 = ViewBindings.findChildViewById(rootView, id);
      if (txtpopular1 == null) {
        break missingId;
      }

      id = R.id.txtpopular2;
      TextView txtpopular2 = ViewBindings.findChildViewById(rootView, id);
      if (txtpopular2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException instead of the
      // missing-ID error.
      return new PopularCompareItemBinding((LinearLayout) rootView, linearGridItem, popularprod1,
          popularprod2, txtNumRate, txtpopular1, txtpopular2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
