/*
 * Wraps the grid_row layout, whose root is a LinearLayout, together with its single catText
 * TextView; inflate produces the tree and bind checks for that one child before building the
 * holder.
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

public final class GridRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catText;

  private GridRowBinding(@NonNull LinearLayout rootView, @NonNull TextView catText) {
    this.rootView = rootView;
    this.catText = catText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the layout root, not parent, because attachToParent is applied only afterwards
    // by addView.
    View root = inflater.inflate(R.layout.grid_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.catText;
      // With just one lookup, the missingId block can only exit with R.id.catText as the reported
      // id.
      TextView catText = ViewBindings.findChildViewById(rootView, id);
      if (catText == null) {
        break missingId;
      }

      // catText was found under rootView; the cast assumes the root itself is a LinearLayout.
      return new GridRowBinding((LinearLayout) rootView, catText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
