/*
 * Wraps the custom_marker layout, a RelativeLayout root with an ImageView and a TextView child, in
 * typed fields. Both inflate overloads end in bind, which finds the two children by id and
 * constructs the binding. If a child is not found, bind throws NullPointerException with the
 * resource name of the first one missing.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class CustomMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMarkerBackground;

  @NonNull
  public final TextView tvMarkerText;

  private CustomMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMarkerBackground, @NonNull TextView tvMarkerText) {
    this.rootView = rootView;
    this.ivMarkerBackground = ivMarkerBackground;
    this.tvMarkerText = tvMarkerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root even when a parent is
    // given. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivMarkerBackground is searched first. id is updated before each lookup, so the code after
    // the block reports the right view.
    missingId: {
      id = R.id.ivMarkerBackground;
      ImageView ivMarkerBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkerBackground == null) {
        break missingId;
      }

      id = R.id.tvMarkerText;
      TextView tvMarkerText = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerText == null) {
        break missingId;
      }

      return new CustomMarkerBinding((RelativeLayout) rootView, ivMarkerBackground, tvMarkerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
