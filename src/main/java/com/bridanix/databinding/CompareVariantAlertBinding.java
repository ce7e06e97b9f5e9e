/*
 * Wraps the compare_variant_alert layout, whose root is a RelativeLayout holding an ImageView, a
 * ScrollView and two LinearLayouts. inflate builds the tree and hands its root to bind. bind finds
 * each required child and either returns a complete binding or throws, naming the first id it
 * could not find.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class CompareVariantAlertBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match this layout's root, and returned as such by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout lnrVariantDialog;

  @NonNull
  public final ScrollView sclist;

  @NonNull
  public final LinearLayout txtuniquequestion;

  private CompareVariantAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCloseDialog, @NonNull LinearLayout lnrVariantDialog,
      @NonNull ScrollView sclist, @NonNull LinearLayout txtuniquequestion) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.lnrVariantDialog = lnrVariantDialog;
    this.sclist = sclist;
    this.txtuniquequestion = txtuniquequestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareVariantAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, as addView is called on it.
   */
  @NonNull
  public static CompareVariantAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.compare_variant_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareVariantAlertBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks to the throw below with id still set to the missing view's id.
    missingId: {
      // Checks run in this order, so if imgCloseDialog and sclist are both missing, only
      // imgCloseDialog is reported.
      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.lnrVariantDialog;
      LinearLayout lnrVariantDialog = ViewBindings.findChildViewById(rootView, id);
      if (lnrVariantDialog == null) {
        break missingId;
      }

      id = R.id.sclist;
      ScrollView sclist = ViewBindings.findChildViewById(rootView, id);
      if (sclist == null) {
        break missingId;
      }

      id = R.id.txtuniquequestion;
      LinearLayout txtuniquequestion = ViewBindings.findChildViewById(rootView, id);
      if (txtuniquequestion == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new CompareVariantAlertBinding((RelativeLayout) rootView, imgCloseDialog,
          lnrVariantDialog, sclist, txtuniquequestion);
    }
    // Turns the integer id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
