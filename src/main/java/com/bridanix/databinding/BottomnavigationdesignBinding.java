/*
 * Wraps the bottomnavigationdesign layout, whose ConstraintLayout root is the only view it
 * exposes, through getRoot(). inflate builds the layout and passes its root to bind, which checks
 * the root and casts it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bridanix.R;

public final class BottomnavigationdesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BottomnavigationdesignBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomnavigationdesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomnavigationdesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomnavigationdesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomnavigationdesignBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is what rejects a null root. A
    // non-null root that is not a ConstraintLayout fails at the cast with ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomnavigationdesignBinding((ConstraintLayout) rootView);
  }
}
