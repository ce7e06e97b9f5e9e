/*
 * Holds typed references to the views of the activity_whole_contest layout: a LinearLayout root
 * with a WebView, a Toolbar, an ImageView and a TextView. Both inflate overloads end in bind. bind
 * looks each view up by id under the root and passes all of them to the private constructor, so an
 * instance exists only once every view has been found.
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

public final class ActivityWholeContestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView WholeContestView;

  @NonNull
  public final Toolbar headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtRodContest;

  private ActivityWholeContestBinding(@NonNull LinearLayout rootView,
      @NonNull WebView WholeContestView, @NonNull Toolbar headerLayout,
      @NonNull ImageView imgBack, @NonNull TextView txtRodContest) {
    this.rootView = rootView;
    this.WholeContestView = WholeContestView;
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
  public static ActivityWholeContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWholeContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when a parent is given, so the parent
    // only supplies layout parameters. Attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_whole_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWholeContestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first view that was not found.
      // Views are checked in this fixed order.
      id = R.id.WholeContestView;
      WebView WholeContestView = ViewBindings.findChildViewById(rootView, id);
      if (WholeContestView == null) {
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

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWholeContestBinding((LinearLayout) rootView, WholeContestView,
          headerLayout, imgBack, txtRodContest);
    }
    // Worked case: if imgBack is absent, id still holds R.id.imgBack, and getResourceName yields a
    // string of the form package:id/imgBack, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
