/*
 * Holds typed references to the activity_weekly_contest layout: a LinearLayout root with a
 * WebView, a Toolbar, a back image and a text view. inflate builds the tree and forwards the root
 * to bind. bind looks up the four required ids in a fixed order and passes the found views to the
 * private constructor. A missing view stops bind with a NullPointerException naming the first id
 * it could not find.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

/**
 * Fields are set only through bind, so once a binding exists none of them is null.
 */
public final class ActivityWeeklyContestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the capitalized name of its layout id, WeeklyContestView, unchanged.
   */
  @NonNull
  public final WebView WeeklyContestView;

  /**
   * Despite its name, this is a Toolbar, since its declared type must match the view class used in
   * the layout.
   */
  @NonNull
  public final Toolbar headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtRodContest;

  private ActivityWeeklyContestBinding(@NonNull LinearLayout rootView,
      @NonNull WebView WeeklyContestView, @NonNull Toolbar headerLayout,
      @NonNull ImageView imgBack, @NonNull TextView txtRodContest) {
    this.rootView = rootView;
    this.WeeklyContestView = WeeklyContestView;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.txtRodContest = txtRodContest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and no attaching, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only reads layout parameters from parent; adding the view
    // is done below.
    View root = inflater.inflate(R.layout.activity_weekly_contest, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyContestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // A failed lookup breaks to the code after the block, with id holding the view that was not
    // found.
    missingId: {
      id = R.id.WeeklyContestView;
      WebView WeeklyContestView = ViewBindings.findChildViewById(rootView, id);
      if (WeeklyContestView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      Toolbar headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtRodContest;
      TextView txtRodContest = ViewBindings.findChildViewById(rootView, id);
      if (txtRodContest == null) {
        break missingId;
      }

      // The cast here throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWeeklyContestBinding((LinearLayout) rootView, WeeklyContestView,
          headerLayout, imgBack, txtRodContest);
    }
    // For example, if txtRodContest is missing, id is R.id.txtRodContest and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
