/*
 * Binds the search_main layout: a LinearLayout root holding the linearSearchItem LinearLayout and
 * the txtSearchHead TextView. inflate inflates the layout detached, adds it to the parent only
 * when attachToParent is true, and passes the root to bind. bind looks up linearSearchItem, then
 * txtSearchHead, and throws a NullPointerException with the resource name of the first one it
 * cannot find.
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

public final class SearchMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSearchItem;

  @NonNull
  public final TextView txtSearchHead;

  private SearchMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearSearchItem,
      @NonNull TextView txtSearchHead) {
    this.rootView = rootView;
    this.linearSearchItem = linearSearchItem;
    this.txtSearchHead = txtSearchHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearSearchItem;
      LinearLayout linearSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchItem == null) {
        break missingId;
      }

      id = R.id.txtSearchHead;
      TextView txtSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHead == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new SearchMainBinding((LinearLayout) rootView, linearSearchItem, txtSearchHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
