/*
 * Binds the hs_travel_item layout. inflate builds the tree, and bind requires a RecyclerView with
 * id rv_travel below the root, then wraps both in a binding that cannot change; if the view is
 * absent, bind throws with its resource name.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class HsTravelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under the id rv_travel; it is never null once bind returns.
   */
  @NonNull
  public final RecyclerView rvTravel;

  private HsTravelItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTravel) {
    this.rootView = rootView;
    this.rvTravel = rvTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsTravelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsTravelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hs_travel_item, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsTravelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_travel;
      RecyclerView rvTravel = ViewBindings.findChildViewById(rootView, id);
      if (rvTravel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the RecyclerView was found, so a missing view
      // is reported first.
      return new HsTravelItemBinding((LinearLayout) rootView, rvTravel);
    }
    // Only the break above reaches this line, so id is always R.id.rv_travel here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
