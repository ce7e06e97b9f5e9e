/*
 * Wraps the custom_review_spinner_item layout, whose root is a single TextView with no children to
 * look up. The inflate overloads create that view and pass it to bind, which only checks it for
 * null and casts it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridanix.R;

public final class CustomReviewSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CustomReviewSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReviewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReviewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_review_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReviewSpinnerItemBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView. A root that is not a
    // TextView fails instead at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomReviewSpinnerItemBinding((TextView) rootView);
  }
}
