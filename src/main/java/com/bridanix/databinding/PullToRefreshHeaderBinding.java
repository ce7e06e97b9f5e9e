/*
 * Binds the pull_to_refresh_header layout, a RelativeLayout root with four child views found by
 * id. inflate produces the root and passes it to bind, which checks the four ids in order and
 * builds the binding only when all are present. A missing child ends the process with a
 * NullPointerException naming that id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

/**
 * A view binding for {@code R.layout.pull_to_refresh_header}, preserving compile-time
 * nullability while exposing simple access to child views.
 *
 * <p>
 * For inflated views, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or a variant; for views you already have, use {@link #bind(View)}.
 */
public final class PullToRefreshHeaderBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it after the child checks.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pullToRefreshImage;

  @NonNull
  public final ProgressBar pullToRefreshProgress;

  @NonNull
  public final TextView pullToRefreshText;

  @NonNull
  public final TextView pullToRefreshUpdatedAt;

  /**
   * Private; only bind creates instances, and only once all four children are found.
   */
  private PullToRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pullToRefreshImage, @NonNull ProgressBar pullToRefreshProgress,
      @NonNull TextView pullToRefreshText, @NonNull TextView pullToRefreshUpdatedAt) {
    this.rootView = rootView;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshText = pullToRefreshText;
    this.pullToRefreshUpdatedAt = pullToRefreshUpdatedAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the header layout itself and bind searches beneath
    // the right view.
    View root = inflater.inflate(R.layout.pull_to_refresh_header, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every break exits this block to the error code below it; only a complete set of views
    // reaches the return inside.
    missingId: {
      // Checked in order image, progress, text, updated_at; id changes before each lookup so the
      // message names the first one missing.
      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_updated_at;
      TextView pullToRefreshUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshUpdatedAt == null) {
        break missingId;
      }

      // A root that has all four children but is not a RelativeLayout throws ClassCastException
      // here.
      return new PullToRefreshHeaderBinding((RelativeLayout) rootView, pullToRefreshImage,
          pullToRefreshProgress, pullToRefreshText, pullToRefreshUpdatedAt);
    }
    // Converts the missing id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
