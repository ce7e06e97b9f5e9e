/*
 * Binds the profilepager layout, whose root must be a RelativeLayout, to seven typed child-view
 * fields. The inflate overloads inflate the layout and hand its root to bind; bind can also be
 * called directly on an inflated view. bind checks the children in a fixed order and throws on the
 * first absent one. Any instance it returns therefore has no null fields.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ProfilepagerBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainlayout;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final RelativeLayout sclistLayout;

  @NonNull
  public final ListView sclistlnr;

  @NonNull
  public final View transparentview;

  @NonNull
  public final TextView txtNoResults;

  /**
   * Reached only from bind, after each view has been found non-null.
   */
  private ProfilepagerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainlayout, @NonNull ProgressBar progressBarSpec,
      @NonNull TextView progresstext, @NonNull RelativeLayout sclistLayout,
      @NonNull ListView sclistlnr, @NonNull View transparentview, @NonNull TextView txtNoResults) {
    this.rootView = rootView;
    this.mainlayout = mainlayout;
    this.progressBarSpec = progressBarSpec;
    this.progresstext = progresstext;
    this.sclistLayout = sclistLayout;
    this.sclistlnr = sclistlnr;
    this.transparentview = transparentview;
    this.txtNoResults = txtNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilepagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own root; a true flag would
    // return the parent instead.
    View root = inflater.inflate(R.layout.profilepager, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilepagerBinding bind(@NonNull View rootView) {
    // Remembers the id being resolved, so the error below names the first missing child.
    int id;
    missingId: {
      id = R.id.mainlayout;
      // Null means no view under rootView has this id; a wrong class fails with ClassCastException
      // instead.
      FrameLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      id = R.id.sclistLayout;
      RelativeLayout sclistLayout = ViewBindings.findChildViewById(rootView, id);
      if (sclistLayout == null) {
        break missingId;
      }

      id = R.id.sclistlnr;
      ListView sclistlnr = ViewBindings.findChildViewById(rootView, id);
      if (sclistlnr == null) {
        break missingId;
      }

      id = R.id.transparentview;
      View transparentview = ViewBindings.findChildViewById(rootView, id);
      if (transparentview == null) {
        break missingId;
      }

      id = R.id.txtNoResults;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ProfilepagerBinding((RelativeLayout) rootView, mainlayout, progressBarSpec,
          progresstext, sclistLayout, sclistlnr, transparentview, txtNoResults);
    }
    // For example, a missing sclistlnr leaves id at R.id.sclistlnr, and the message ends with
    // id/sclistlnr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
