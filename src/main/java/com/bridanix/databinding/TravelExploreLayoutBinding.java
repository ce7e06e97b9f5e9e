/*
 * Binds the travel_explore_layout tree, rooted at a FrameLayout that holds a RecyclerView list, a
 * WebView, title and see-all texts, a divider and progress views. inflate builds the tree and
 * passes it to bind. bind finds all eleven children by id in a fixed order and returns an instance
 * only if each one is present; otherwise it throws with the name of the first id it missed. Unlike
 * in TravelDialogViewBinding and TravelExploreGuideBinding, linearlayoutbackground here is a child
 * found by id, not the root.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class TravelExploreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up among the root's descendants, so it is a separate view from getRoot().
   */
  @NonNull
  public final LinearLayout linearlayoutbackground;

  @NonNull
  public final LinearLayout lnrrarviewall;

  @NonNull
  public final ProgressBar progressTabBarSpec;

  @NonNull
  public final TextView progressTabtext;

  @NonNull
  public final TextView rarviewall;

  @NonNull
  public final RecyclerView recyclerTravelList;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View sectionDivider;

  @NonNull
  public final LinearLayout travelRecyclerProgress;

  @NonNull
  public final TextView travelTitle;

  @NonNull
  public final TextView txtSeeAll;

  @NonNull
  public final WebView webGuide;

  /**
   * Private; bind calls it only once every lookup has returned a view.
   */
  private TravelExploreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearlayoutbackground, @NonNull LinearLayout lnrrarviewall,
      @NonNull ProgressBar progressTabBarSpec, @NonNull TextView progressTabtext,
      @NonNull TextView rarviewall, @NonNull RecyclerView recyclerTravelList,
      @NonNull View sectionDivider, @NonNull LinearLayout travelRecyclerProgress,
      @NonNull TextView travelTitle, @NonNull TextView txtSeeAll, @NonNull WebView webGuide) {
    this.rootView = rootView;
    this.linearlayoutbackground = linearlayoutbackground;
    this.lnrrarviewall = lnrrarviewall;
    this.progressTabBarSpec = progressTabBarSpec;
    this.progressTabtext = progressTabtext;
    this.rarviewall = rarviewall;
    this.recyclerTravelList = recyclerTravelList;
    this.sectionDivider = sectionDivider;
    this.travelRecyclerProgress = travelRecyclerProgress;
    this.travelTitle = travelTitle;
    this.txtSeeAll = txtSeeAll;
    this.webGuide = webGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static TravelExploreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the layout's own root, not the parent, is returned
   * and bound. addView then attaches it, which requires a non-null parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static TravelExploreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_explore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a FrameLayout root, cast only when the instance is built. Lookups stop at the first
   * missing id, so with both travelTitle and webGuide absent, the message names travelTitle.
   */
  @NonNull
  public static TravelExploreLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.linearlayoutbackground;
      LinearLayout linearlayoutbackground = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutbackground == null) {
        break missingId;
      }

      id = R.id.lnrrarviewall;
      LinearLayout lnrrarviewall = ViewBindings.findChildViewById(rootView, id);
      if (lnrrarviewall == null) {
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

      id = R.id.rarviewall;
      TextView rarviewall = ViewBindings.findChildViewById(rootView, id);
      if (rarviewall == null) {
        break missingId;
      }

      id = R.id.recyclerTravelList;
      RecyclerView recyclerTravelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTravelList == null) {
        break missingId;
      }

      id = R.id.sectionDivider;
      // Because the target type is View, this lookup can fail only when the id is absent, never
      // with a ClassCastException.
      View sectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionDivider == null) {
        break missingId;
      }

      id = R.id.travelRecyclerProgress;
      LinearLayout travelRecyclerProgress = ViewBindings.findChildViewById(rootView, id);
      if (travelRecyclerProgress == null) {
        break missingId;
      }

      id = R.id.travelTitle;
      TextView travelTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelTitle == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.webGuide;
      WebView webGuide = ViewBindings.findChildViewById(rootView, id);
      if (webGuide == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all eleven children were found, so a root of
      // another type throws ClassCastException at this point.
      return new TravelExploreLayoutBinding((FrameLayout) rootView, linearlayoutbackground,
          lnrrarviewall, progressTabBarSpec, progressTabtext, rarviewall, recyclerTravelList,
          sectionDivider, travelRecyclerProgress, travelTitle, txtSeeAll, webGuide);
    }
    // Converts the id left by the failed lookup into its resource name, and the
    // NullPointerException carries it so the absent layout entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
