/*
 * Binds the searchmember_layout layout: its LinearLayout root plus the one TextView under it.
 * inflate creates the views and passes the root to bind, which looks up that text view by id and
 * either builds the binding or throws a NullPointerException carrying the id's resource name.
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

public final class SearchmemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtsrchmem;

  private SearchmemberLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtsrchmem) {
    this.rootView = rootView;
    this.txtsrchmem = txtsrchmem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchmemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchmemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly; false
    // leaves the new root detached and up to the caller to place.
    View root = inflater.inflate(R.layout.searchmember_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchmemberLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtsrchmem;
      TextView txtsrchmem = ViewBindings.findChildViewById(rootView, id);
      if (txtsrchmem == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new SearchmemberLayoutBinding((LinearLayout) rootView, txtsrchmem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
