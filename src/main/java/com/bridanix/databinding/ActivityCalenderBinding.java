/*
 * Binds the activity_calender layout to a RelativeLayout root and fourteen typed child fields.
 * Among them are two CalendarViews, several date labels, and a divider held as plain View. inflate
 * creates the view tree and calls bind. bind resolves the children in alphabetical order of field
 * name and throws with the resource name of the first one missing. As a result, a returned binding
 * has all fourteen fields non-null.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class ActivityCalenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView applyFilter;

  @NonNull
  public final CalendarView fromCalendarView;

  @NonNull
  public final TypefaceTextView fromDate;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lnrFromRange;

  @NonNull
  public final LinearLayout lnrRange;

  @NonNull
  public final LinearLayout lnrToRange;

  @NonNull
  public final View rangeDivider;

  @NonNull
  public final CalendarView toCalendarView;

  @NonNull
  public final TypefaceTextView toDate;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TypefaceTextView txtFromDate;

  @NonNull
  public final TypefaceTextView txtToDate;

  @NonNull
  public final TypefaceTextView txtmonth;

  private ActivityCalenderBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView applyFilter, @NonNull CalendarView fromCalendarView,
      @NonNull TypefaceTextView fromDate, @NonNull ImageView imgBack,
      @NonNull LinearLayout lnrFromRange, @NonNull LinearLayout lnrRange,
      @NonNull LinearLayout lnrToRange, @NonNull View rangeDivider,
      @NonNull CalendarView toCalendarView, @NonNull TypefaceTextView toDate,
      @NonNull RelativeLayout toolbar, @NonNull TypefaceTextView txtFromDate,
      @NonNull TypefaceTextView txtToDate, @NonNull TypefaceTextView txtmonth) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.fromCalendarView = fromCalendarView;
    this.fromDate = fromDate;
    this.imgBack = imgBack;
    this.lnrFromRange = lnrFromRange;
    this.lnrRange = lnrRange;
    this.lnrToRange = lnrToRange;
    this.rangeDivider = rangeDivider;
    this.toCalendarView = toCalendarView;
    this.toDate = toDate;
    this.toolbar = toolbar;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
    this.txtmonth = txtmonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_calender, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalenderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.applyFilter;
      // Lookup order decides the report when several views are missing: with both fromDate and
      // txtmonth absent, the exception names fromDate, because the block is left at the first
      // null.
      TypefaceTextView applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.fromCalendarView;
      // Both calendars must be CalendarView or a subclass; a different class under this ID throws
      // ClassCastException on assignment.
      CalendarView fromCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (fromCalendarView == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TypefaceTextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lnrFromRange;
      LinearLayout lnrFromRange = ViewBindings.findChildViewById(rootView, id);
      if (lnrFromRange == null) {
        break missingId;
      }

      id = R.id.lnrRange;
      LinearLayout lnrRange = ViewBindings.findChildViewById(rootView, id);
      if (lnrRange == null) {
        break missingId;
      }

      id = R.id.lnrToRange;
      LinearLayout lnrToRange = ViewBindings.findChildViewById(rootView, id);
      if (lnrToRange == null) {
        break missingId;
      }

      id = R.id.rangeDivider;
      // With the target type View, any view found under this ID fits, so only its absence can stop
      // bind here.
      View rangeDivider = ViewBindings.findChildViewById(rootView, id);
      if (rangeDivider == null) {
        break missingId;
      }

      id = R.id.toCalendarView;
      CalendarView toCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (toCalendarView == null) {
        break missingId;
      }

      id = R.id.toDate;
      TypefaceTextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up among the root's descendants only, so the root's own ID would not match.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TypefaceTextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TypefaceTextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      id = R.id.txtmonth;
      // Last check; reaching the line after it means all fourteen children were found.
      TypefaceTextView txtmonth = ViewBindings.findChildViewById(rootView, id);
      if (txtmonth == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root throws ClassCastException even
      // after every child was found.
      return new ActivityCalenderBinding((RelativeLayout) rootView, applyFilter, fromCalendarView,
          fromDate, imgBack, lnrFromRange, lnrRange, lnrToRange, rangeDivider, toCalendarView,
          toDate, toolbar, txtFromDate, txtToDate, txtmonth);
    }
    // getResourceName yields "package:type/entry", for example "com.bridanix:id/txtmonth" when
    // the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message from the fixed prefix and the resource name obtained above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
