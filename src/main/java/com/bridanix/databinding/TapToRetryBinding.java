/*
 * Binds the tap_to_retry layout: inflate builds the view tree, and bind collects its image and two
 * text views into final fields. bind throws a NullPointerException naming the first id it cannot
 * find. The root RelativeLayout is exposed twice, through getRoot and through relativeNoResult,
 * which bind takes from the root itself rather than by lookup.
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

public final class TapToRetryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoResults;

  /**
   * Same object as rootView; bind assigns it from the root, so it can never trigger the missing-id
   * error.
   */
  @NonNull
  public final RelativeLayout relativeNoResult;

  @NonNull
  public final TextView textnoresultNetwork;

  @NonNull
  public final TextView txtTapToRetry;

  private TapToRetryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNoResults,
      @NonNull RelativeLayout relativeNoResult, @NonNull TextView textnoresultNetwork,
      @NonNull TextView txtTapToRetry) {
    this.rootView = rootView;
    this.imgNoResults = imgNoResults;
    this.relativeNoResult = relativeNoResult;
    this.textnoresultNetwork = textnoresultNetwork;
    this.txtTapToRetry = txtTapToRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapToRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapToRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tap_to_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapToRetryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; for example, if textnoresultNetwork is absent, the
    // break leaves id = R.id.textnoresultNetwork and the thrown message names it.
    int id;
    missingId: {
      id = R.id.imgNoResults;
      ImageView imgNoResults = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResults == null) {
        break missingId;
      }

      // No id check here: the cast throws ClassCastException if the root is not a RelativeLayout,
      // after imgNoResults was already found.
      RelativeLayout relativeNoResult = (RelativeLayout) rootView;

      id = R.id.textnoresultNetwork;
      TextView textnoresultNetwork = ViewBindings.findChildViewById(rootView, id);
      if (textnoresultNetwork == null) {
        break missingId;
      }

      id = R.id.txtTapToRetry;
      TextView txtTapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtTapToRetry == null) {
        break missingId;
      }

      return new TapToRetryBinding((RelativeLayout) rootView, imgNoResults, relativeNoResult,
          textnoresultNetwork, txtTapToRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
