/*
 * Binds the rar_action_layout layout and exposes its root LinearLayout and one child TextView as
 * final fields. Both inflate overloads build the view tree and hand it to bind. bind looks up the
 * child by id and fails with a NullPointerException naming that id if the child is absent.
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

public final class RarActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callLayout;

  @NonNull
  public final LinearLayout linearHeader;

  private RarActionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView callLayout,
      @NonNull LinearLayout linearHeader) {
    this.rootView = rootView;
    this.callLayout = callLayout;
    this.linearHeader = linearHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RarActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RarActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is returned as is. A true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rar_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RarActionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.call_layout;
      TextView callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      // The root itself serves as linearHeader, so it needs no lookup or null check. A root that
      // is not a LinearLayout fails here with ClassCastException.
      LinearLayout linearHeader = (LinearLayout) rootView;

      return new RarActionLayoutBinding((LinearLayout) rootView, callLayout, linearHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
