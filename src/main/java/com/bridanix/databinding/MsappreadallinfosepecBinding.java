/*
 * Binds the msappreadallinfosepec layout, a LinearLayout root holding a Toolbar, a WebView, a
 * ProgressBar and text and image views, to six final fields. inflate creates the view tree and
 * passes it to bind, which must find all six ids before the private constructor runs. The first
 * absent id ends the lookup with a NullPointerException that names it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class MsappreadallinfosepecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closelayer;

  @NonNull
  public final TextView gotoreviews;

  /**
   * Typed as android.webkit.WebView, so the view under guideWebview must be that class or a
   * subclass.
   */
  @NonNull
  public final WebView guideWebview;

  @NonNull
  public final TextView hederText;

  @NonNull
  public final ProgressBar progressBartimeline;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar under
   * this id would fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolBar;

  private MsappreadallinfosepecBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closelayer, @NonNull TextView gotoreviews, @NonNull WebView guideWebview,
      @NonNull TextView hederText, @NonNull ProgressBar progressBartimeline,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.closelayer = closelayer;
    this.gotoreviews = gotoreviews;
    this.guideWebview = guideWebview;
    this.hederText = hederText;
    this.progressBartimeline = progressBartimeline;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsappreadallinfosepecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsappreadallinfosepecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so the returned binding wraps the layout root in
    // both cases; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.msappreadallinfosepec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsappreadallinfosepecBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if only toolBar is missing, the five earlier views
    // are found, id ends as R.id.toolBar and the message names toolBar.
    missingId: {
      id = R.id.closelayer;
      ImageView closelayer = ViewBindings.findChildViewById(rootView, id);
      if (closelayer == null) {
        break missingId;
      }

      id = R.id.gotoreviews;
      TextView gotoreviews = ViewBindings.findChildViewById(rootView, id);
      if (gotoreviews == null) {
        break missingId;
      }

      id = R.id.guideWebview;
      WebView guideWebview = ViewBindings.findChildViewById(rootView, id);
      if (guideWebview == null) {
        break missingId;
      }

      id = R.id.hederText;
      TextView hederText = ViewBindings.findChildViewById(rootView, id);
      if (hederText == null) {
        break missingId;
      }

      id = R.id.progressBartimeline;
      ProgressBar progressBartimeline = ViewBindings.findChildViewById(rootView, id);
      if (progressBartimeline == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a root view of another
      // class.
      return new MsappreadallinfosepecBinding((LinearLayout) rootView, closelayer, gotoreviews,
          guideWebview, hederText, progressBartimeline, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
