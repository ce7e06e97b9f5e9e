/*
 * Holds typed references to the views of the contest layout: a WebView, a Toolbar, an ImageView
 * and a TextView under a LinearLayout root. Both inflate methods build the view tree and end in
 * bind, and bind also accepts a root that was inflated elsewhere. bind looks up each child by id
 * and throws if any is absent, so a returned binding never has a null field.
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

public final class ActivityContestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView contestView;

  @NonNull
  public final Toolbar headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtRodContest;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check there.
   */
  private ActivityContestBinding(@NonNull LinearLayout rootView, @NonNull WebView contestView,
      @NonNull Toolbar headerLayout, @NonNull ImageView imgBack, @NonNull TextView txtRodContest) {
    this.rootView = rootView;
    this.contestView = contestView;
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
  public static ActivityContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets its layout parameters; attaching
    // happens in the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to its resource id.
    int id;
    missingId: {
      id = R.id.contestView;
      WebView contestView = ViewBindings.findChildViewById(rootView, id);
      if (contestView == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityContestBinding((LinearLayout) rootView, contestView, headerLayout,
          imgBack, txtRodContest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
