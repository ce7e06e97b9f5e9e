/*
 * Binds the feedheader layout, whose root FrameLayout is the only view it exposes: inflate builds
 * the tree from R.layout.feedheader and may add it to parent, and bind wraps the root.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridanix.R;

public final class FeedheaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FeedheaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only addView attaches the root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.feedheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedheaderBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so this null check is the only validation; a root that is not a
    // FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedheaderBinding((FrameLayout) rootView);
  }
}
