/*
 * Binds filttermovieautosuggestions, a RelativeLayout root with two required TextViews, actotrname
 * and txtClear. inflate builds the tree and may attach it, then bind finds both views in that
 * order and either returns a full binding or throws a NullPointerException naming the first absent
 * id.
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

public final class FilttermovieautosuggestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actotrname;

  @NonNull
  public final TextView txtClear;

  /**
   * Private, so each instance comes from bind with both views already checked for null.
   */
  private FilttermovieautosuggestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actotrname, @NonNull TextView txtClear) {
    this.rootView = rootView;
    this.actotrname = actotrname;
    this.txtClear = txtClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilttermovieautosuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilttermovieautosuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards gives the root layout parameters
    // based on parent in both cases, but it joins parent only when asked.
    View root = inflater.inflate(R.layout.filttermovieautosuggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilttermovieautosuggestionsBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; after a break it holds the one that was not found.
    int id;
    missingId: {
      id = R.id.actotrname;
      TextView actotrname = ViewBindings.findChildViewById(rootView, id);
      if (actotrname == null) {
        break missingId;
      }

      id = R.id.txtClear;
      TextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown.
      return new FilttermovieautosuggestionsBinding((RelativeLayout) rootView, actotrname, txtClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
