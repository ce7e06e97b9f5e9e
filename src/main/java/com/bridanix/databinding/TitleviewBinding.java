/*
 * Binds the titleview layout, a RelativeLayout holding a text view, an image, two LinearLayouts
 * and a ScrollView, so callers reach those views through final fields. Calling inflate builds the
 * tree and forwards its root to bind. bind checks the five ids in order and throws a
 * NullPointerException naming the first absent one, so a returned binding has every field set.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class TitleviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnsendapp;

  @NonNull
  public final ImageView imgsubmitrev;

  @NonNull
  public final LinearLayout lnrcontactsapp;

  @NonNull
  public final LinearLayout lnrmailsend;

  /**
   * Typed as ScrollView; a view of another class under R.id.widgetscroll fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final ScrollView widgetscroll;

  private TitleviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnsendapp,
      @NonNull ImageView imgsubmitrev, @NonNull LinearLayout lnrcontactsapp,
      @NonNull LinearLayout lnrmailsend, @NonNull ScrollView widgetscroll) {
    this.rootView = rootView;
    this.btnsendapp = btnsendapp;
    this.imgsubmitrev = imgsubmitrev;
    this.lnrcontactsapp = lnrcontactsapp;
    this.lnrmailsend = lnrmailsend;
    this.widgetscroll = widgetscroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.titleview, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleviewBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only lnrmailsend is missing, the first three lookups succeed, id becomes
    // R.id.lnrmailsend, and the break skips widgetscroll and the constructor.
    missingId: {
      id = R.id.btnsendapp;
      TextView btnsendapp = ViewBindings.findChildViewById(rootView, id);
      if (btnsendapp == null) {
        break missingId;
      }

      id = R.id.imgsubmitrev;
      ImageView imgsubmitrev = ViewBindings.findChildViewById(rootView, id);
      if (imgsubmitrev == null) {
        break missingId;
      }

      id = R.id.lnrcontactsapp;
      LinearLayout lnrcontactsapp = ViewBindings.findChildViewById(rootView, id);
      if (lnrcontactsapp == null) {
        break missingId;
      }

      id = R.id.lnrmailsend;
      LinearLayout lnrmailsend = ViewBindings.findChildViewById(rootView, id);
      if (lnrmailsend == null) {
        break missingId;
      }

      id = R.id.widgetscroll;
      ScrollView widgetscroll = ViewBindings.findChildViewById(rootView, id);
      if (widgetscroll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new TitleviewBinding((RelativeLayout) rootView, btnsendapp, imgsubmitrev,
          lnrcontactsapp, lnrmailsend, widgetscroll);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
