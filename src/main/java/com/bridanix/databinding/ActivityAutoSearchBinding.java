/*
 * Binds the activity_auto_search layout to a RelativeLayout root and eight typed fields, one of
 * which is the root itself. inflate builds the view tree and hands it to bind. bind looks up each
 * required child, stops at the first absent ID, and throws an exception that names it. A returned
 * binding therefore holds no null field, and callers can use the fields directly.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ActivityAutoSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout autoSearchFrame;

  @NonNull
  public final ImageView imgSearchBack;

  @NonNull
  public final TextView imgSearchLogo;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RelativeLayout searchMain;

  @NonNull
  public final Toolbar toolbarSearch;

  @NonNull
  public final TextView txtMemberSearch;

  @NonNull
  public final TextView txtProductSearch;

  private ActivityAutoSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout autoSearchFrame, @NonNull ImageView imgSearchBack,
      @NonNull TextView imgSearchLogo, @NonNull LinearLayout linearSearch,
      @NonNull RelativeLayout searchMain, @NonNull Toolbar toolbarSearch,
      @NonNull TextView txtMemberSearch, @NonNull TextView txtProductSearch) {
    this.rootView = rootView;
    this.autoSearchFrame = autoSearchFrame;
    this.imgSearchBack = imgSearchBack;
    this.imgSearchLogo = imgSearchLogo;
    this.linearSearch = linearSearch;
    this.searchMain = searchMain;
    this.toolbarSearch = toolbarSearch;
    this.txtMemberSearch = txtMemberSearch;
    this.txtProductSearch = txtProductSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here in every case, so the parent only shapes layout params;
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_auto_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.autoSearchFrame;
      // The lookup skips rootView itself and returns null when no descendant has this ID, which
      // triggers the break.
      FrameLayout autoSearchFrame = ViewBindings.findChildViewById(rootView, id);
      if (autoSearchFrame == null) {
        break missingId;
      }

      id = R.id.imgSearchBack;
      ImageView imgSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBack == null) {
        break missingId;
      }

      id = R.id.imgSearchLogo;
      // Declared as TextView, so whatever view carries this ID must be a TextView or subclass, or
      // the assignment throws ClassCastException.
      TextView imgSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchLogo == null) {
        break missingId;
      }

      id = R.id.linearSearch;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      // Not looked up and not checked: searchMain is the root cast to RelativeLayout, so
      // searchMain and getRoot() return the same object.
      RelativeLayout searchMain = (RelativeLayout) rootView;

      id = R.id.toolbarSearch;
      // The expected type is the AndroidX Toolbar; a platform android.widget.Toolbar under this ID
      // would fail the assignment.
      Toolbar toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.txtMemberSearch;
      TextView txtMemberSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberSearch == null) {
        break missingId;
      }

      id = R.id.txtProductSearch;
      TextView txtProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtProductSearch == null) {
        break missingId;
      }

      // The root is cast a second time here, so a non-RelativeLayout root would already have
      // failed at the searchMain cast above.
      return new ActivityAutoSearchBinding((RelativeLayout) rootView, autoSearchFrame,
          imgSearchBack, imgSearchLogo, linearSearch, searchMain, toolbarSearch, txtMemberSearch,
          txtProductSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of the first missing ID, not its raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
