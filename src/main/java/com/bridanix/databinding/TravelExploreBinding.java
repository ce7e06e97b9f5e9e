/*
 * Keeps references to the views of the travel_explore layout, whose root is a RelativeLayout: a
 * list, a frame, two progress bars with their texts and containers, a LoaderView and a no-results
 * text. inflate builds the tree and hands it to bind. bind looks up eleven child ids in a fixed
 * order and either returns an instance with every field set or throws with the name of the first
 * id it could not find. getRoot returns the same root view that bind received.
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

public final class TravelExploreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final FrameLayout mainlayout;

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

  /**
   * A view type from the app's loader package; if the view found under this id is not a
   * LoaderView, the implicit cast in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final LoaderView travelExploreSkypeLoader;

  @NonNull
  public final LinearLayout travelProgressTablayout;

  @NonNull
  public final TextView txtNoResults;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private TravelExploreBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull FrameLayout mainlayout, @NonNull ProgressBar progressBarSpec,
      @NonNull ProgressBar progressTabBarSpec, @NonNull TextView progressTabtext,
      @NonNull LinearLayout progresslayout, @NonNull TextView progresstext,
      @NonNull RelativeLayout sclistLayout, @NonNull LoaderView travelExploreSkypeLoader,
      @NonNull LinearLayout travelProgressTablayout, @NonNull TextView txtNoResults) {
    this.rootView = rootView;
    this.listView = listView;
    this.mainlayout = mainlayout;
    this.progressBarSpec = progressBarSpec;
    this.progressTabBarSpec = progressTabBarSpec;
    this.progressTabtext = progressTabtext;
    this.progresslayout = progresslayout;
    this.progresstext = progresstext;
    this.sclistLayout = sclistLayout;
    this.travelExploreSkypeLoader = travelExploreSkypeLoader;
    this.travelProgressTablayout = travelProgressTablayout;
    this.txtNoResults = txtNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left detached and gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static TravelExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then calls addView, so the inflater returns the layout's
   * own root rather than the parent and bind always gets the right view. A null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static TravelExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a RelativeLayout. Ids are checked in declaration order, so with
   * both progresstext and txtNoResults absent, the message names progresstext.
   */
  @NonNull
  public static TravelExploreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.listView;
      // id is assigned before the lookup so that, after a break, it still holds the id that
      // failed.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      FrameLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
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

      id = R.id.travelExploreSkypeLoader;
      LoaderView travelExploreSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (travelExploreSkypeLoader == null) {
        break missingId;
      }

      id = R.id.travelProgressTablayout;
      LinearLayout travelProgressTablayout = ViewBindings.findChildViewById(rootView, id);
      if (travelProgressTablayout == null) {
        break missingId;
      }

      id = R.id.txtNoResults;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root type shows up as
      // ClassCastException only when all the children are present.
      return new TravelExploreBinding((RelativeLayout) rootView, listView, mainlayout,
          progressBarSpec, progressTabBarSpec, progressTabtext, progresslayout, progresstext,
          sclistLayout, travelExploreSkypeLoader, travelProgressTablayout, txtNoResults);
    }
    // Resolves the failed id to its resource name for the message; no binding is returned in this
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
