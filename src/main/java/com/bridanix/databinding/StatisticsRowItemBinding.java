/*
 * Binds the statistics_row_item layout, a LinearLayout root with an image, two inner
 * LinearLayouts, six TextViews and two plain Views. The inflate overloads build the view tree and
 * hand it to bind. bind resolves all eleven children by id, in declaration order, before calling
 * the private constructor. The result is all or nothing: a binding exists only when every listed
 * id is present, otherwise bind throws and names the first id it could not find. All fields are
 * final, so a binding always points at the views found when it was created.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class StatisticsRowItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgBadgeHead;

  public final LinearLayout linearExperts;

  public final LinearLayout linearStatistics;

  public final TextView txtBadgeDesc;

  public final TextView txtBadgeName;

  public final TextView txtExpert;

  public final TextView txtGetting;

  public final TextView txtUnlock;

  public final TextView txtUnlockDesc;

  public final View view;

  public final View view1;

  private StatisticsRowItemBinding(LinearLayout rootView, ImageView imgBadgeHead,
      LinearLayout linearExperts, LinearLayout linearStatistics, TextView txtBadgeDesc,
      TextView txtBadgeName, TextView txtExpert, TextView txtGetting, TextView txtUnlock,
      TextView txtUnlockDesc, View view, View view1) {
    this.rootView = rootView;
    this.imgBadgeHead = imgBadgeHead;
    this.linearExperts = linearExperts;
    this.linearStatistics = linearStatistics;
    this.txtBadgeDesc = txtBadgeDesc;
    this.txtBadgeName = txtBadgeName;
    this.txtExpert = txtExpert;
    this.txtGetting = txtGetting;
    this.txtUnlock = txtUnlock;
    this.txtUnlockDesc = txtUnlockDesc;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StatisticsRowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatisticsRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand, so parent only supplies
    // layout params here. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.statistics_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatisticsRowItemBinding bind(View rootView) {
    // This variable is reassigned before each lookup, so when a break happens it still names the
    // view that was not found.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below, skipping the
    // constructor. Lookups after the first failure never run.
    missingId: {
      id = R.id.imgBadgeHead;
      // The found view is cast to the declared type on assignment. A view with this id that is not
      // an ImageView raises ClassCastException here rather than a missing-view error.
      ImageView imgBadgeHead = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeHead == null) {
        break missingId;
      }

      id = R.id.linearExperts;
      LinearLayout linearExperts = ViewBindings.findChildViewById(rootView, id);
      if (linearExperts == null) {
        break missingId;
      }

      id = R.id.linearStatistics;
      LinearLayout linearStatistics = ViewBindings.findChildViewById(rootView, id);
      if (linearStatistics == null) {
        break missingId;
      }

      id = R.id.txtBadgeDesc;
      TextView txtBadgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeDesc == null) {
        break missingId;
      }

      id = R.id.txtBadgeName;
      TextView txtBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeName == null) {
        break missingId;
      }

      id = R.id.txtExpert;
      TextView txtExpert = ViewBindings.findChildViewById(rootView, id);
      if (txtExpert == null) {
        break missingId;
      }

      id = R.id.txtGetting;
      TextView txtGetting = ViewBindings.findChildViewById(rootView, id);
      if (txtGetting == null) {
        break missingId;
      }

      id = R.id.txtUnlock;
      TextView txtUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlock == null) {
        break missingId;
      }

      id = R.id.txtUnlockDesc;
      TextView txtUnlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockDesc == null) {
        break missingId;
      }

      // This lookup expects a plain View, so any widget type carrying this id satisfies it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all eleven children have been found. A root of
      // another type fails with ClassCastException at this point.
      return new StatisticsRowItemBinding((LinearLayout) rootView, imgBadgeHead, linearExperts,
          linearStatistics, txtBadgeDesc, txtBadgeName, txtExpert, txtGetting, txtUnlock,
          txtUnlockDesc, view, view1);
    }
    // The exception reports the resource name of the first failed lookup. For example, if
    // txtGetting is absent, the earlier seven lookups pass and the message ends with txtGetting's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
