/*
 * Binds the preference_row_layout view tree, a RelativeLayout root holding a CheckBox and a
 * TextView. Either inflate overload creates the tree and passes its root to bind; bind may also be
 * given a root inflated elsewhere, and it fails with an exception naming the first of the two IDs
 * it cannot find.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class PreferenceRowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkPreferences;

  @NonNull
  public final TextView txtPreferences;

  private PreferenceRowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkPreferences, @NonNull TextView txtPreferences) {
    this.rootView = rootView;
    this.chkPreferences = chkPreferences;
    this.txtPreferences = txtPreferences;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is done below with addView so the
    // returned view is the row root, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.preference_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If chkPreferences is missing the block exits at once, so txtPreferences is not checked and
      // only the first absent ID is reported.
      id = R.id.chkPreferences;
      CheckBox chkPreferences = ViewBindings.findChildViewById(rootView, id);
      if (chkPreferences == null) {
        break missingId;
      }

      id = R.id.txtPreferences;
      TextView txtPreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtPreferences == null) {
        break missingId;
      }

      return new PreferenceRowLayoutBinding((RelativeLayout) rootView, chkPreferences,
          txtPreferences);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
