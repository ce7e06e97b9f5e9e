/*
 * Wraps the search_travel_item layout so callers reach its RelativeLayout root and two text views
 * through fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each child by id, checks that it exists, and only then constructs
 * the binding. A missing child ends in a NullPointerException naming that id.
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
import com.bridanix.corporate.customview.TypefaceTextView;

public final class SearchTravelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView txtDestination;

  @NonNull
  public final TextView txtId;

  /**
   * Only bind calls this, after every view has been found, so the fields are never null.
   */
  private SearchTravelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView txtDestination, @NonNull TextView txtId) {
    this.rootView = rootView;
    this.txtDestination = txtDestination;
    this.txtId = txtId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTravelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTravelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root rather
    // than the parent, while the parent still supplies layout parameters; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.search_travel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTravelItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtDestination;
      TypefaceTextView txtDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtDestination == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      return new SearchTravelItemBinding((RelativeLayout) rootView, txtDestination, txtId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
