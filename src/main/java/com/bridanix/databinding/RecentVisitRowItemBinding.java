/*
 * Binds the recent_visit_row_item layout to typed fields. inflate builds the tree and passes its
 * RelativeLayout root to bind, which requires each child in turn and builds the binding only when
 * all are found; otherwise it throws, naming the first missing id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class RecentVisitRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout places under
   * customView.
   */
  @NonNull
  public final View customView;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final TypefaceTextView txtRecentVisit;

  private RecentVisitRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View customView, @NonNull ImageView imgRightArrow,
      @NonNull TypefaceTextView txtRecentVisit) {
    this.rootView = rootView;
    this.customView = customView;
    this.imgRightArrow = imgRightArrow;
    this.txtRecentVisit = txtRecentVisit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentVisitRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentVisitRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only provides layout parameters. addView attaches when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.recent_visit_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentVisitRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
      id = R.id.customView;
      View customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.txtRecentVisit;
      // The lookup's type comes from the variable. A non-TypefaceTextView under this id fails with
      // ClassCastException here.
      TypefaceTextView txtRecentVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentVisit == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout; otherwise this cast throws before any
      // binding is returned.
      return new RecentVisitRowItemBinding((RelativeLayout) rootView, customView, imgRightArrow,
          txtRecentVisit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
