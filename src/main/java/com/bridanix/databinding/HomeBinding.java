/*
 * Binds the home layout, a RelativeLayout containing headerLayout, imgBack, progressBarSpec1,
 * txtPrivacy and webtermspolicies. inflate builds the tree from that layout, and bind resolves the
 * five ids in order. It stops at the first one missing and turns it into a NullPointerException
 * naming that resource. After a successful bind the holder's references are fixed: all fields are
 * final and set once in the private constructor.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found inside the root, separate from rootView even though both share that
   * type.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBarSpec1;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final WebView webtermspolicies;

  private HomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imgBack, @NonNull ProgressBar progressBarSpec1,
      @NonNull TextView txtPrivacy, @NonNull WebView webtermspolicies) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.progressBarSpec1 = progressBarSpec1;
    this.txtPrivacy = txtPrivacy;
    this.webtermspolicies = webtermspolicies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the home root that bind
    // expects; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progressBarSpec1;
      ProgressBar progressBarSpec1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec1 == null) {
        break missingId;
      }

      // The layout id txt_privacy becomes the camel-case field txtPrivacy.
      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.webtermspolicies;
      WebView webtermspolicies = ViewBindings.findChildViewById(rootView, id);
      if (webtermspolicies == null) {
        break missingId;
      }

      // Reached only once all five lookups have succeeded; the root cast assumes a RelativeLayout.
      return new HomeBinding((RelativeLayout) rootView, headerLayout, imgBack, progressBarSpec1,
          txtPrivacy, webtermspolicies);
    }
    // For example, a layout that has headerLayout and imgBack but lacks progressBarSpec1 reports
    // progressBarSpec1 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
