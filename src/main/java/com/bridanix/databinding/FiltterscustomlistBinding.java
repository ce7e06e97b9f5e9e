/*
 * Binds filtterscustomlist. inflate builds the tree from that layout and may add it to a parent,
 * and bind looks up five required descendants under the LinearLayout root (three TextViews, a
 * CheckedTextView and a RelativeLayout) before calling the private constructor. The lookups form a
 * chain inside one labeled block, each setting id first, so the first one that fails leaves the
 * block and the method throws with that id's resource name.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class FiltterscustomlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catId;

  @NonNull
  public final TextView checkBoxItem;

  @NonNull
  public final CheckedTextView checkedTextView;

  /**
   * Looked up under the id drawer_layout; the field name drops the underscore.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final TextView listitem;

  private FiltterscustomlistBinding(@NonNull LinearLayout rootView, @NonNull TextView catId,
      @NonNull TextView checkBoxItem, @NonNull CheckedTextView checkedTextView,
      @NonNull RelativeLayout drawerLayout, @NonNull TextView listitem) {
    this.rootView = rootView;
    this.catId = catId;
    this.checkBoxItem = checkBoxItem;
    this.checkedTextView = checkedTextView;
    this.drawerLayout = drawerLayout;
    this.listitem = listitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltterscustomlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltterscustomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filtterscustomlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltterscustomlistBinding bind(@NonNull View rootView) {
    // Checks run in the order catId, checkBoxItem, checkedTextView, drawer_layout, listitem, and
    // only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.catId;
      TextView catId = ViewBindings.findChildViewById(rootView, id);
      if (catId == null) {
        break missingId;
      }

      id = R.id.checkBoxItem;
      TextView checkBoxItem = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxItem == null) {
        break missingId;
      }

      id = R.id.checkedTextView;
      CheckedTextView checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      RelativeLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.listitem;
      TextView listitem = ViewBindings.findChildViewById(rootView, id);
      if (listitem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the five found views are passed in constructor order.
      return new FiltterscustomlistBinding((LinearLayout) rootView, catId, checkBoxItem,
          checkedTextView, drawerLayout, listitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
