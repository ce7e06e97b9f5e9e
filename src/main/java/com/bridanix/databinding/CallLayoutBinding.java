/*
 * Binds the call_layout layout, exposing its LinearLayout root and one nested LinearLayout found
 * by id. inflate builds the view tree, and bind checks it and wraps it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class CallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewmore;

  private CallLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewmore) {
    this.rootView = rootView;
    this.viewmore = viewmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the failure is thrown inline, with a message
    // built from the id's package:id/name resource name. The lookup searches below the root, so
    // the root itself never satisfies it.
    int id = R.id.viewmore;
    LinearLayout viewmore = ViewBindings.findChildViewById(rootView, id);
    if (viewmore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CallLayoutBinding((LinearLayout) rootView, viewmore);
  }
}
