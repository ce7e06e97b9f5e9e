/*
 * Holds typed references to the fourteen views of the bottom_navigation layout: three CountView
 * instances, five RelativeLayout containers, five TextViews and the LinearLayout root itself.
 * inflate builds the layout and delegates to bind. bind resolves thirteen ids beneath the root,
 * failing on the first absent one, and takes the fourteenth reference from the root. Callers keep
 * the binding and use its public final fields; nothing is looked up again after construction.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.customview.CountView;

public final class BottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountView customHomeTabCount;

  @NonNull
  public final CountView customMessageTabCount;

  @NonNull
  public final CountView customNotificationTabCount;

  /**
   * This is the same object that getRoot() returns, because bind assigns it from the root view
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout linearHomeTabs;

  @NonNull
  public final RelativeLayout relativeCategorytab;

  @NonNull
  public final RelativeLayout relativeHometab;

  @NonNull
  public final RelativeLayout relativeMessageTab;

  @NonNull
  public final RelativeLayout relativeMoreOptions;

  @NonNull
  public final RelativeLayout relativeProfiletab;

  @NonNull
  public final TextView txtCategoryTab;

  @NonNull
  public final TextView txtHomeTab;

  @NonNull
  public final TextView txtMessageTab;

  @NonNull
  public final TextView txtMoreTab;

  @NonNull
  public final TextView txtProfileTab;

  private BottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull CountView customHomeTabCount, @NonNull CountView customMessageTabCount,
      @NonNull CountView customNotificationTabCount, @NonNull LinearLayout linearHomeTabs,
      @NonNull RelativeLayout relativeCategorytab, @NonNull RelativeLayout relativeHometab,
      @NonNull RelativeLayout relativeMessageTab, @NonNull RelativeLayout relativeMoreOptions,
      @NonNull RelativeLayout relativeProfiletab, @NonNull TextView txtCategoryTab,
      @NonNull TextView txtHomeTab, @NonNull TextView txtMessageTab, @NonNull TextView txtMoreTab,
      @NonNull TextView txtProfileTab) {
    this.rootView = rootView;
    this.customHomeTabCount = customHomeTabCount;
    this.customMessageTabCount = customMessageTabCount;
    this.customNotificationTabCount = customNotificationTabCount;
    this.linearHomeTabs = linearHomeTabs;
    this.relativeCategorytab = relativeCategorytab;
    this.relativeHometab = relativeHometab;
    this.relativeMessageTab = relativeMessageTab;
    this.relativeMoreOptions = relativeMoreOptions;
    this.relativeProfiletab = relativeProfiletab;
    this.txtCategoryTab = txtCategoryTab;
    this.txtHomeTab = txtHomeTab;
    this.txtMessageTab = txtMessageTab;
    this.txtMoreTab = txtMoreTab;
    this.txtProfileTab = txtProfileTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent. The root therefore gets no layout params
   * from a parent and is not attached.
   */
  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when requested, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing. The checks
    // run in declaration order and the first failure wins; for example, with both
    // customMessageTabCount and txtMoreTab absent, the message names customMessageTabCount.
    missingId: {
      id = R.id.customHomeTabCount;
      CountView customHomeTabCount = ViewBindings.findChildViewById(rootView, id);
      if (customHomeTabCount == null) {
        break missingId;
      }

      id = R.id.customMessageTabCount;
      CountView customMessageTabCount = ViewBindings.findChildViewById(rootView, id);
      if (customMessageTabCount == null) {
        break missingId;
      }

      id = R.id.customNotificationTabCount;
      CountView customNotificationTabCount = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationTabCount == null) {
        break missingId;
      }

      // The root carries this id itself, and findChildViewById only searches below the root, so
      // the root is cast instead of looked up. Its id is therefore never checked. A root that is
      // not a LinearLayout throws ClassCastException here, after the three CountView lookups have
      // already succeeded.
      LinearLayout linearHomeTabs = (LinearLayout) rootView;

      id = R.id.relativeCategorytab;
      RelativeLayout relativeCategorytab = ViewBindings.findChildViewById(rootView, id);
      if (relativeCategorytab == null) {
        break missingId;
      }

      id = R.id.relativeHometab;
      RelativeLayout relativeHometab = ViewBindings.findChildViewById(rootView, id);
      if (relativeHometab == null) {
        break missingId;
      }

      id = R.id.relativeMessageTab;
      RelativeLayout relativeMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (relativeMessageTab == null) {
        break missingId;
      }

      id = R.id.relativeMoreOptions;
      RelativeLayout relativeMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (relativeMoreOptions == null) {
        break missingId;
      }

      id = R.id.relativeProfiletab;
      RelativeLayout relativeProfiletab = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfiletab == null) {
        break missingId;
      }

      id = R.id.txtCategoryTab;
      TextView txtCategoryTab = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTab == null) {
        break missingId;
      }

      id = R.id.txtHomeTab;
      TextView txtHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeTab == null) {
        break missingId;
      }

      id = R.id.txtMessageTab;
      TextView txtMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageTab == null) {
        break missingId;
      }

      id = R.id.txtMoreTab;
      TextView txtMoreTab = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreTab == null) {
        break missingId;
      }

      id = R.id.txtProfileTab;
      TextView txtProfileTab = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileTab == null) {
        break missingId;
      }

      // rootView and linearHomeTabs receive the same object, so getRoot() and the field both refer
      // to the root.
      return new BottomNavigationBinding((LinearLayout) rootView, customHomeTabCount,
          customMessageTabCount, customNotificationTabCount, linearHomeTabs, relativeCategorytab,
          relativeHometab, relativeMessageTab, relativeMoreOptions, relativeProfiletab,
          txtCategoryTab, txtHomeTab, txtMessageTab, txtMoreTab, txtProfileTab);
    }
    // Converts the failing id into its package:id/name form for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
