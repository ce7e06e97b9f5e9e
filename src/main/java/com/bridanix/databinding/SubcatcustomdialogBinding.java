/*
 * Gives typed access to the five child views of the subcatcustomdialog layout: a close image, a
 * linear container, a ListView, a TypefaceTextView and a plain View. Both inflate methods build
 * the view tree from that layout and pass it to bind. bind looks up each child by id in a fixed
 * order and builds a binding only when all five are found. Otherwise it throws a
 * NullPointerException that names the first missing id. An instance holds nothing but these
 * references plus the root that getRoot returns.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class SubcatcustomdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closebutton;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final ListView listItems;

  @NonNull
  public final TypefaceTextView share;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to get an instance, and each reference it receives has
   * already passed a null check.
   */
  private SubcatcustomdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closebutton, @NonNull LinearLayout linearlayout,
      @NonNull ListView listItems, @NonNull TypefaceTextView share, @NonNull View view1) {
    this.rootView = rootView;
    this.closebutton = closebutton;
    this.linearlayout = linearlayout;
    this.listItems = listItems;
    this.share = share;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcatcustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's own layout_* attributes get no LayoutParams, and the root is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcatcustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the parent can still supply LayoutParams, then
    // attaches by hand; passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.subcatcustomdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcatcustomdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closebutton;
      ImageView closebutton = ViewBindings.findChildViewById(rootView, id);
      if (closebutton == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.listItems;
      ListView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.share;
      TypefaceTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout, even after all five lookups succeed.
      return new SubcatcustomdialogBinding((RelativeLayout) rootView, closebutton, linearlayout,
          listItems, share, view1);
    }
    // id still holds the last id tried, so if closebutton, linearlayout and listItems are found
    // but share is not, the message names share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
