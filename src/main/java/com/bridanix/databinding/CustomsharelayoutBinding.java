/*
 * Gives typed access to the customsharelayout views: a GridView, a TextView and a divider-like
 * plain View. The inflate methods create the tree and call bind. bind looks up all three ids
 * beneath the root in order and casts the root to RelativeLayout. Any absent id stops the search
 * and causes a NullPointerException naming it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

/**
 * CustomsharelayoutBinding.class
 *
 * This class is used as view binding class for  customsharelayout
 */
public final class CustomsharelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as GridView, so the view with this id must be a GridView or subclass, or assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final GridView listItems;

  @NonNull
  public final TextView txtShare;

  /**
   * Declared as plain View, so any widget type is accepted under this id; bind checks only that it
   * exists.
   */
  @NonNull
  public final View view1;

  private CustomsharelayoutBinding(@NonNull RelativeLayout rootView, @NonNull GridView listItems,
      @NonNull TextView txtShare, @NonNull View view1) {
    this.rootView = rootView;
    this.listItems = listItems;
    this.txtShare = txtShare;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomsharelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomsharelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent without adding it; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.customsharelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomsharelayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listItems;
      GridView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // Last in the lookup order, so it is reported only when listItems and txtShare were both
      // found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new CustomsharelayoutBinding((RelativeLayout) rootView, listItems, txtShare, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
