/*
 * Binds the msrecentvisitedproducts layout, whose root is a RelativeLayout, to typed final fields
 * for a header, a back image, a progress bar, a CustomScrollView with a LinearLayout, and a
 * no-results text. Callers use inflate to create the tree or bind to wrap one that already exists,
 * and both paths pass through the same checked lookups. Either every required view is found and a
 * binding is returned, or a NullPointerException names the first view missing in lookup order. All
 * fields are final, so a binding never switches to another tree.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bridanix.customview.CustomScrollView;

/**
 * Each instance wraps exactly one inflated view tree. getRoot returns that tree's RelativeLayout,
 * and every public field points at a descendant found by ID.
 */
public final class MsrecentvisitedproductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerview1;

  @NonNull
  public final TextView hederText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final CustomScrollView sclist;

  @NonNull
  public final LinearLayout sclistlnr;

  @NonNull
  public final TextView txtNoResults;

  private MsrecentvisitedproductsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerview1, @NonNull TextView hederText, @NonNull ImageView imgBack,
      @NonNull ProgressBar progressBarSpec, @NonNull CustomScrollView sclist,
      @NonNull LinearLayout sclistlnr, @NonNull TextView txtNoResults) {
    this.rootView = rootView;
    this.headerview1 = headerview1;
    this.hederText = hederText;
    this.imgBack = imgBack;
    this.progressBarSpec = progressBarSpec;
    this.sclist = sclist;
    this.sclistlnr = sclistlnr;
    this.txtNoResults = txtNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsrecentvisitedproductsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without parent-derived layout params; adding it
    // anywhere is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsrecentvisitedproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.msrecentvisitedproducts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsrecentvisitedproductsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each step stores the ID in id before the search, so a break leaves id pointing at the first
    // view that could not be found. That ID is what the message reports.
    missingId: {
      id = R.id.headerview1;
      RelativeLayout headerview1 = ViewBindings.findChildViewById(rootView, id);
      if (headerview1 == null) {
        break missingId;
      }

      id = R.id.hederText;
      TextView hederText = ViewBindings.findChildViewById(rootView, id);
      if (hederText == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.sclist;
      // sclist is typed as the project's CustomScrollView. If the view with this ID were some
      // other class, the assignment would fail with a ClassCastException rather than returning
      // null.
      CustomScrollView sclist = ViewBindings.findChildViewById(rootView, id);
      if (sclist == null) {
        break missingId;
      }

      id = R.id.sclistlnr;
      LinearLayout sclistlnr = ViewBindings.findChildViewById(rootView, id);
      if (sclistlnr == null) {
        break missingId;
      }

      id = R.id.txtNoResults;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups have succeeded.
      return new MsrecentvisitedproductsBinding((RelativeLayout) rootView, headerview1, hederText,
          imgBack, progressBarSpec, sclist, sclistlnr, txtNoResults);
    }
    // getResourceName gives the package:type/entry name for the failed ID, which is attached to
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
