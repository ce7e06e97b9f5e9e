/*
 * Typed holder for the expert_row layout, giving direct access to a category image, a category
 * name text and a plain view inside a RelativeLayout root. inflate creates the view tree and
 * always ends in bind, which resolves the three children by ID and throws if any is absent.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ExpertRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCatImg;

  @NonNull
  public final TextView txtCatName;

  @NonNull
  public final View view;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private ExpertRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCatImg,
      @NonNull TextView txtCatName, @NonNull View view) {
    this.rootView = rootView;
    this.imgCatImg = imgCatImg;
    this.txtCatName = txtCatName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.expert_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // findChildViewById searches only below rootView; on a miss, id is left holding this
      // lookup's ID when the block is exited.
      id = R.id.imgCatImg;
      ImageView imgCatImg = ViewBindings.findChildViewById(rootView, id);
      if (imgCatImg == null) {
        break missingId;
      }

      id = R.id.txtCatName;
      TextView txtCatName = ViewBindings.findChildViewById(rootView, id);
      if (txtCatName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root itself is what getRoot returns; only its children are looked up.
      return new ExpertRowBinding((RelativeLayout) rootView, imgCatImg, txtCatName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a holder with a null child, so callers never have to null-check
    // the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
