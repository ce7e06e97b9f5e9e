/*
 * Binds the rr_rating_layout views: a LinearLayout root holding three ImageViews found by the ids
 * notUseful, useful and veryUseful. The inflate overloads inflate the layout detached and, when
 * asked, add it to the parent themselves before calling bind. bind looks the three ids up in that
 * order and throws a NullPointerException naming the first one that is missing. When all three are
 * found, it builds the binding with the root cast to LinearLayout.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class RrRatingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notUseful;

  @NonNull
  public final ImageView useful;

  @NonNull
  public final ImageView veryUseful;

  private RrRatingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView notUseful,
      @NonNull ImageView useful, @NonNull ImageView veryUseful) {
    this.rootView = rootView;
    this.notUseful = notUseful;
    this.useful = useful;
    this.veryUseful = veryUseful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RrRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RrRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; attaching is
    // done by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.rr_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RrRatingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notUseful;
      ImageView notUseful = ViewBindings.findChildViewById(rootView, id);
      if (notUseful == null) {
        break missingId;
      }

      id = R.id.useful;
      ImageView useful = ViewBindings.findChildViewById(rootView, id);
      if (useful == null) {
        break missingId;
      }

      id = R.id.veryUseful;
      ImageView veryUseful = ViewBindings.findChildViewById(rootView, id);
      if (veryUseful == null) {
        break missingId;
      }

      return new RrRatingLayoutBinding((LinearLayout) rootView, notUseful, useful, veryUseful);
    }
    // Only reached after a break; id still holds the id that failed, so a layout lacking the
    // useful view reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
