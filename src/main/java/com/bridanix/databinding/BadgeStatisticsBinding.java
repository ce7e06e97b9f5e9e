/*
 * Inflates badge_statistics and keeps references to its RelativeLayout root and to the loader,
 * expandable list, back image, progress views, inner header layout and text views inside it.
 * Creation runs inflate, then bind, then the private constructor, and bind stops at the first
 * missing view, throwing a NullPointerException with that view's resource name. The headerLayout
 * field is the root itself rather than a separate child, so it and getRoot return the same object.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.loader.LoaderView;

public final class BadgeStatisticsBinding implements ViewBinding {
  /**
   * Also stored as headerLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoaderView badgeSkypeLoader;

  @NonNull
  public final ExpandableListView expandableList;

  /**
   * Refers to rootView; bind fills it from the cast root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBadgeBack;

  @NonNull
  public final LinearLayout linearProgressBarBadge;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final RelativeLayout relativeBadgeHeader;

  @NonNull
  public final TextView txtBadgeHead;

  @NonNull
  public final TextView txtProgress;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private BadgeStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LoaderView badgeSkypeLoader, @NonNull ExpandableListView expandableList,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView imgBadgeBack,
      @NonNull LinearLayout linearProgressBarBadge, @NonNull ProgressBar progressBarSpec,
      @NonNull RelativeLayout relativeBadgeHeader, @NonNull TextView txtBadgeHead,
      @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.badgeSkypeLoader = badgeSkypeLoader;
    this.expandableList = expandableList;
    this.headerLayout = headerLayout;
    this.imgBadgeBack = imgBadgeBack;
    this.linearProgressBarBadge = linearProgressBarBadge;
    this.progressBarSpec = progressBarSpec;
    this.relativeBadgeHeader = relativeBadgeHeader;
    this.txtBadgeHead = txtBadgeHead;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes from the XML are not turned into layout
   * params at inflate time.
   */
  @NonNull
  public static BadgeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root, while a parent, if given, still shapes its
    // layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.badge_statistics, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.badgeSkypeLoader;
      LoaderView badgeSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (badgeSkypeLoader == null) {
        break missingId;
      }

      id = R.id.expandableList;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      // The header needs no lookup because the root, cast to RelativeLayout, fills it; a root of
      // another type fails here with ClassCastException, after the first two lookups and before
      // the rest.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.imgBadgeBack;
      ImageView imgBadgeBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeBack == null) {
        break missingId;
      }

      id = R.id.linearProgressBarBadge;
      LinearLayout linearProgressBarBadge = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBarBadge == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.relativeBadgeHeader;
      RelativeLayout relativeBadgeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeBadgeHeader == null) {
        break missingId;
      }

      id = R.id.txtBadgeHead;
      TextView txtBadgeHead = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeHead == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeeded; rootView and headerLayout are passed
      // as the same object.
      return new BadgeStatisticsBinding((RelativeLayout) rootView, badgeSkypeLoader, expandableList,
          headerLayout, imgBadgeBack, linearProgressBarBadge, progressBarSpec,
          relativeBadgeHeader, txtBadgeHead, txtProgress);
    }
    // Reached only through a break, so id is always one of the eight looked-up ids, never the
    // header's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
