/*
 * Binds the custom_signle_selection layout, whose RelativeLayout root holds three required
 * TextViews. inflate passes the inflated root to bind, which looks up catId, checkBoxItem and
 * listitem in that order. It builds the binding only if all three are found; otherwise it throws
 * with the first missing id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class CustomSignleSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView catId;

  @NonNull
  public final TextView checkBoxItem;

  @NonNull
  public final TextView listitem;

  private CustomSignleSelectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView catId,
      @NonNull TextView checkBoxItem, @NonNull TextView listitem) {
    this.rootView = rootView;
    this.catId = catId;
    this.checkBoxItem = checkBoxItem;
    this.listitem = listitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSignleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSignleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater: parent only supplies layout params, and the manual add
    // below keeps root as the inflated layout. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.custom_signle_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSignleSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.catId;
      // If catId is found but checkBoxItem is not, id holds R.id.checkBoxItem at the break, and
      // the message names that view.
      TextView catId = ViewBindings.findChildViewById(rootView, id);
      if (catId == null) {
        break missingId;
      }

      id = R.id.checkBoxItem;
      TextView checkBoxItem = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxItem == null) {
        break missingId;
      }

      id = R.id.listitem;
      TextView listitem = ViewBindings.findChildViewById(rootView, id);
      if (listitem == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass, so a root that is not a
      // RelativeLayout throws ClassCastException.
      return new CustomSignleSelectionBinding((RelativeLayout) rootView, catId, checkBoxItem,
          listitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
