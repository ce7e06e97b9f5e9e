/*
 * Wraps the travel_fragment_list layout so callers reach its fourteen public view fields directly
 * instead of looking each one up. Either inflate overload builds the view tree detached,
 * optionally adds it to a parent, then passes the root to bind. bind resolves each required child
 * by id in a fixed order. It either returns a fully populated binding or throws, so no caller ever
 * holds a binding with a null field. fragmentContainer and the root are the same RelativeLayout
 * object.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.loader.LoaderView;

public final class TravelFragmentListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a descendant: bind stores the root view itself here, so changing this view's visibility or
   * padding affects the whole tree.
   */
  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayout linearNoResult;

  @NonNull
  public final ListView listView;

  @NonNull
  public final FrameLayout mainlayout;

  @NonNull
  public final LoaderView profileSkypeLoader;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final ProgressBar progressTabBarSpec;

  @NonNull
  public final TextView progressTabtext;

  @NonNull
  public final LinearLayout progresslayout;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final RelativeLayout sclistLayout;

  @NonNull
  public final LinearLayout travelReviewsProgressTablayout;

  @NonNull
  public final TextView txtNoResults;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private TravelFragmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainer, @NonNull LinearLayout linearContainer,
      @NonNull LinearLayout linearNoResult, @NonNull ListView listView,
      @NonNull FrameLayout mainlayout, @NonNull LoaderView profileSkypeLoader,
      @NonNull ProgressBar progressBarSpec, @NonNull ProgressBar progressTabBarSpec,
      @NonNull TextView progressTabtext, @NonNull LinearLayout progresslayout,
      @NonNull TextView progresstext, @NonNull RelativeLayout sclistLayout,
      @NonNull LinearLayout travelReviewsProgressTablayout, @NonNull TextView txtNoResults) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.linearContainer = linearContainer;
    this.linearNoResult = linearNoResult;
    this.listView = listView;
    this.mainlayout = mainlayout;
    this.profileSkypeLoader = profileSkypeLoader;
    this.progressBarSpec = progressBarSpec;
    this.progressTabBarSpec = progressTabBarSpec;
    this.progressTabtext = progressTabtext;
    this.progresslayout = progresslayout;
    this.progresstext = progresstext;
    this.sclistLayout = sclistLayout;
    this.travelReviewsProgressTablayout = travelReviewsProgressTablayout;
    this.txtNoResults = txtNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the inflated root is what comes back; addView below does the attaching.
    View root = inflater.inflate(R.layout.travel_fragment_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // bind runs after the addView, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static TravelFragmentListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the lookup that failed,
    // which the message below needs.
    int id;
    // Labeled block: each missing view breaks out to the single throw after it, so the return
    // inside is reached only when every lookup succeeded.
    missingId: {
      // Taken by cast rather than by lookup because fragmentContainer is the root itself; a root
      // that is not a RelativeLayout throws ClassCastException here, before any id is checked.
      RelativeLayout fragmentContainer = (RelativeLayout) rootView;

      id = R.id.linearContainer;
      // Lookups run in this order, so if both linearContainer and listView are missing, the
      // message names linearContainer.
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.linearNoResult;
      LinearLayout linearNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linearNoResult == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      FrameLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.profileSkypeLoader;
      LoaderView profileSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (profileSkypeLoader == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.progressTabBarSpec;
      ProgressBar progressTabBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressTabBarSpec == null) {
        break missingId;
      }

      id = R.id.progressTabtext;
      TextView progressTabtext = ViewBindings.findChildViewById(rootView, id);
      if (progressTabtext == null) {
        break missingId;
      }

      id = R.id.progresslayout;
      LinearLayout progresslayout = ViewBindings.findChildViewById(rootView, id);
      if (progresslayout == null) {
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

      id = R.id.travelReviewsProgressTablayout;
      LinearLayout travelReviewsProgressTablayout = ViewBindings.findChildViewById(rootView, id);
      if (travelReviewsProgressTablayout == null) {
        break missingId;
      }

      id = R.id.txtNoResults;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, giving rootView and
      // fragmentContainer the same reference.
      return new TravelFragmentListBinding((RelativeLayout) rootView, fragmentContainer,
          linearContainer, linearNoResult, listView, mainlayout, profileSkypeLoader,
          progressBarSpec, progressTabBarSpec, progressTabtext, progresslayout, progresstext,
          sclistLayout, travelReviewsProgressTablayout, txtNoResults);
    }
    // Converts the int id into its resource name, a string of the form package:id/entry, so that a
    // missing progresstext, for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field: a layout without one required id
    // never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
