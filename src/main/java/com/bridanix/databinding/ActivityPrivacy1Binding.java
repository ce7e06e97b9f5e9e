/*
 * Binds the five required views of the activity_privacy1 layout, among them a WebView, to final
 * fields. inflate creates the layout from R.layout.activity_privacy1 and passes its root to bind.
 * bind looks up each id in order and builds the instance only when all five are present; otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class ActivityPrivacy1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ActivityPrivacy1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView imgBack,
      @NonNull ProgressBar progressBarSpec1, @NonNull TextView txtPrivacy,
      @NonNull WebView webtermspolicies) {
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
  public static ActivityPrivacy1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not parent, is returned; when attachToParent is true,
    // the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacy1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id set to that view's id, skipping the return. For example,
    // with txt_privacy absent, the three earlier lookups pass and the exception names txt_privacy.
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

      // Succeeds only if the root is a RelativeLayout; otherwise a ClassCastException follows the
      // successful lookups.
      return new ActivityPrivacy1Binding((RelativeLayout) rootView, headerLayout, imgBack,
          progressBarSpec1, txtPrivacy, webtermspolicies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
