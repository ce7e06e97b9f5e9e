/*
 * Binds the filter screen layout, whose only required child is the included action-bar header, and
 * wraps that header in its own ActionbarHeaderBinding. inflate builds
 * R.layout.activity_real_esate_filter and passes the root to bind, which either returns the
 * binding or throws naming the missing id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ActivityRealEsateFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ActionbarHeaderBinding actionbarHeader;

  private ActivityRealEsateFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActionbarHeaderBinding actionbarHeader) {
    this.rootView = rootView;
    this.actionbarHeader = actionbarHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealEsateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealEsateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the caller's attachToParent choice is applied by addView
    // afterwards. Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_real_esate_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealEsateFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.actionbarHeader;
      View actionbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (actionbarHeader == null) {
        break missingId;
      }
      // The header view found by id is passed to ActionbarHeaderBinding.bind, so that class
      // resolves the header's own children instead of this one.
      ActionbarHeaderBinding binding_actionbarHeader = ActionbarHeaderBinding.bind(actionbarHeader);

      return new ActivityRealEsateFilterBinding((CoordinatorLayout) rootView, binding_actionbarHeader);
    }
    // Reached only when the header id is absent. id still holds R.id.actionbarHeader, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
