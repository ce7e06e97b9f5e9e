/*
 * Binds the circle_stroke_view resource, whose root is a RelativeLayout, to a reference to its
 * single CircleStrokeView child. The inflate overloads build the tree and pass its root to bind.
 * bind returns a binding only when that child is found and otherwise throws a NullPointerException
 * naming its ID.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.customview.CircleStrokeView;

public final class CircleStrokeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleStrokeView circleStrokeView;

  private CircleStrokeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleStrokeView circleStrokeView) {
    this.rootView = rootView;
    this.circleStrokeView = circleStrokeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleStrokeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleStrokeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned root is this layout's own, not parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.circle_stroke_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleStrokeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleStrokeView;
      CircleStrokeView circleStrokeView = ViewBindings.findChildViewById(rootView, id);
      if (circleStrokeView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new CircleStrokeViewBinding((RelativeLayout) rootView, circleStrokeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
