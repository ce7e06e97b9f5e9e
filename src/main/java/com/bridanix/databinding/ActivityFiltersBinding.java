/*
 * Wraps the activity_filters layout, whose top view must be a RelativeLayout, in an object holding
 * typed references to its views, including a nested binding for the action bar header. Both
 * inflate methods create the view tree and then call bind, and bind can also be given a tree that
 * was inflated elsewhere. bind looks up each required id under the root in a fixed order and
 * passes what it finds to the private constructor. It stops at the first id it cannot find and
 * throws a NullPointerException that names that id, so a binding that is returned has every
 * looked-up view present.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class ActivityFiltersBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, handed out through getRoot and shared with the
   * activityFilters field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding that ActionbarHeaderBinding.bind built from the header view, not the raw
   * header view.
   */
  @NonNull
  public final ActionbarHeaderBinding actionbarHeader;

  /**
   * bind does not look this up by id: it casts the root itself, so this field and rootView refer
   * to the same object.
   */
  @NonNull
  public final RelativeLayout activityFilters;

  @NonNull
  public final CheckBox chkListFilter;

  @NonNull
  public final EditText editFilterAutosuggestion;

  @NonNull
  public final View filterSeperator;

  @NonNull
  public final LoaderView filterWindowLoader;

  @NonNull
  public final LinearLayout linearDynamicFilter;

  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final LinearLayout linearLeftList;

  @NonNull
  public final LinearLayout linearProgress;

  @NonNull
  public final LinearLayout linearProgressBarFilter;

  @NonNull
  public final ListView listFilterIcons;

  @NonNull
  public final ListView listFilterValues;

  @NonNull
  public final ProgressBar progressBarReadAll;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final RelativeLayout relativeRightList;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtNoResult;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final View viewFilter;

  /**
   * Only stores the references it is given and checks nothing, because bind, the sole caller, has
   * already null-checked each looked-up view.
   */
  private ActivityFiltersBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarHeaderBinding actionbarHeader, @NonNull RelativeLayout activityFilters,
      @NonNull CheckBox chkListFilter, @NonNull EditText editFilterAutosuggestion,
      @NonNull View filterSeperator, @NonNull LoaderView filterWindowLoader,
      @NonNull LinearLayout linearDynamicFilter, @NonNull LinearLayout linearFilter,
      @NonNull LinearLayout linearLeftList, @NonNull LinearLayout linearProgress,
      @NonNull LinearLayout linearProgressBarFilter, @NonNull ListView listFilterIcons,
      @NonNull ListView listFilterValues, @NonNull ProgressBar progressBarReadAll,
      @NonNull ProgressBar progressBarSpec, @NonNull TextView progresstext,
      @NonNull RelativeLayout relativeRightList, @NonNull TextView txtFilter,
      @NonNull TextView txtNoResult, @NonNull TextView txtProgress, @NonNull View viewFilter) {
    this.rootView = rootView;
    this.actionbarHeader = actionbarHeader;
    this.activityFilters = activityFilters;
    this.chkListFilter = chkListFilter;
    this.editFilterAutosuggestion = editFilterAutosuggestion;
    this.filterSeperator = filterSeperator;
    this.filterWindowLoader = filterWindowLoader;
    this.linearDynamicFilter = linearDynamicFilter;
    this.linearFilter = linearFilter;
    this.linearLeftList = linearLeftList;
    this.linearProgress = linearProgress;
    this.linearProgressBarFilter = linearProgressBarFilter;
    this.listFilterIcons = listFilterIcons;
    this.listFilterValues = listFilterValues;
    this.progressBarReadAll = progressBarReadAll;
    this.progressBarSpec = progressBarSpec;
    this.progresstext = progresstext;
    this.relativeRightList = relativeRightList;
    this.txtFilter = txtFilter;
    this.txtNoResult = txtNoResult;
    this.txtProgress = txtProgress;
    this.viewFilter = viewFilter;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent is available to turn the root's layout attributes into
   * layout parameters.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root, which is what
   * bind needs, rather than returning parent. A given parent only supplies layout parameters, and
   * attaching happens afterwards through addView, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_filters tree. The lookups run in field order and stop
   * at the first null, so when several ids are absent only the first one in that order is
   * reported.
   */
  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw below, with id still set
    // to the lookup that failed. For example, if only txtFilter is absent, every earlier lookup
    // succeeds and id equals R.id.txtFilter when the throw is reached.
    missingId: {
      id = R.id.actionbarHeader;
      View actionbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (actionbarHeader == null) {
        break missingId;
      }
      // This step runs only after the header view has been found, and the binding it returns is
      // what the actionbarHeader field keeps.
      ActionbarHeaderBinding binding_actionbarHeader = ActionbarHeaderBinding.bind(actionbarHeader);

      // The root is used without a lookup; if rootView is not a RelativeLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout activityFilters = (RelativeLayout) rootView;

      id = R.id.chkListFilter;
      CheckBox chkListFilter = ViewBindings.findChildViewById(rootView, id);
      if (chkListFilter == null) {
        break missingId;
      }

      id = R.id.editFilterAutosuggestion;
      EditText editFilterAutosuggestion = ViewBindings.findChildViewById(rootView, id);
      if (editFilterAutosuggestion == null) {
        break missingId;
      }

      id = R.id.filterSeperator;
      View filterSeperator = ViewBindings.findChildViewById(rootView, id);
      if (filterSeperator == null) {
        break missingId;
      }

      id = R.id.filterWindowLoader;
      LoaderView filterWindowLoader = ViewBindings.findChildViewById(rootView, id);
      if (filterWindowLoader == null) {
        break missingId;
      }

      id = R.id.linearDynamicFilter;
      LinearLayout linearDynamicFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearDynamicFilter == null) {
        break missingId;
      }

      id = R.id.linearFilter;
      LinearLayout linearFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearFilter == null) {
        break missingId;
      }

      id = R.id.linearLeftList;
      LinearLayout linearLeftList = ViewBindings.findChildViewById(rootView, id);
      if (linearLeftList == null) {
        break missingId;
      }

      id = R.id.linearProgress;
      LinearLayout linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.linearProgressBarFilter;
      LinearLayout linearProgressBarFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBarFilter == null) {
        break missingId;
      }

      id = R.id.listFilterIcons;
      ListView listFilterIcons = ViewBindings.findChildViewById(rootView, id);
      if (listFilterIcons == null) {
        break missingId;
      }

      id = R.id.listFilterValues;
      ListView listFilterValues = ViewBindings.findChildViewById(rootView, id);
      if (listFilterValues == null) {
        break missingId;
      }

      id = R.id.progressBarReadAll;
      ProgressBar progressBarReadAll = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReadAll == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      id = R.id.relativeRightList;
      RelativeLayout relativeRightList = ViewBindings.findChildViewById(rootView, id);
      if (relativeRightList == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtNoResult;
      TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.viewFilter;
      View viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast a second time to
      // fill the private rootView field.
      return new ActivityFiltersBinding((RelativeLayout) rootView, binding_actionbarHeader,
          activityFilters, chkListFilter, editFilterAutosuggestion, filterSeperator,
          filterWindowLoader, linearDynamicFilter, linearFilter, linearLeftList, linearProgress,
          linearProgressBarFilter, listFilterIcons, listFilterValues, progressBarReadAll,
          progressBarSpec, progresstext, relativeRightList, txtFilter, txtNoResult, txtProgress,
          viewFilter);
    }
    // Turns the numeric id into its resource name, such as com.bridanix:id/txtFilter, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
