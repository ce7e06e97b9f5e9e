/*
 * Binds the views of the content_real_estate_home layout to typed final fields, so callers reach
 * them without their own findViewById calls. Either inflate overload reads the layout and hands
 * its root to bind. bind looks up each required child by id and stops at the first one that is
 * missing; otherwise it builds the binding through the private constructor. Fields are set once
 * there and never reassigned, so one binding stays tied to one inflated view tree.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.loader.LoaderView;

public final class ContentRealEstateHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linearProgressBar;

  @NonNull
  public final LinearLayout linearSkypeLoader;

  @NonNull
  public final LinearLayout listProperties;

  @NonNull
  public final ProgressBar progressBarSpec;

  /**
   * Not a nested child: it is the root itself, which bind obtains by casting rootView rather than
   * by an id lookup.
   */
  @NonNull
  public final NestedScrollView scrollViewNested;

  @NonNull
  public final LoaderView skypeLoader;

  @NonNull
  public final TextView txtDummy;

  @NonNull
  public final TextView txtHomeBottom;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtSkypeLoader;

  private ContentRealEstateHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout linearProgressBar, @NonNull LinearLayout linearSkypeLoader,
      @NonNull LinearLayout listProperties, @NonNull ProgressBar progressBarSpec,
      @NonNull NestedScrollView scrollViewNested, @NonNull LoaderView skypeLoader,
      @NonNull TextView txtDummy, @NonNull TextView txtHomeBottom, @NonNull TextView txtProgress,
      @NonNull TextView txtSkypeLoader) {
    this.rootView = rootView;
    this.linearProgressBar = linearProgressBar;
    this.linearSkypeLoader = linearSkypeLoader;
    this.listProperties = listProperties;
    this.progressBarSpec = progressBarSpec;
    this.scrollViewNested = scrollViewNested;
    this.skypeLoader = skypeLoader;
    this.txtDummy = txtDummy;
    this.txtHomeBottom = txtHomeBottom;
    this.txtProgress = txtProgress;
    this.txtSkypeLoader = txtSkypeLoader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRealEstateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without parent layout params; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRealEstateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attaching left to addView
    // below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_real_estate_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRealEstateHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block leaves it
    // naming exactly the view that was not found.
    missingId: {
      id = R.id.linearProgressBar;
      LinearLayout linearProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.linearSkypeLoader;
      LinearLayout linearSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (linearSkypeLoader == null) {
        break missingId;
      }

      id = R.id.listProperties;
      LinearLayout listProperties = ViewBindings.findChildViewById(rootView, id);
      if (listProperties == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView, but only
      // after the four lookups above succeed, since a missing view exits earlier.
      NestedScrollView scrollViewNested = (NestedScrollView) rootView;

      id = R.id.skypeLoader;
      LoaderView skypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (skypeLoader == null) {
        break missingId;
      }

      id = R.id.txtDummy;
      TextView txtDummy = ViewBindings.findChildViewById(rootView, id);
      if (txtDummy == null) {
        break missingId;
      }

      id = R.id.txtHomeBottom;
      TextView txtHomeBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeBottom == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtSkypeLoader;
      TextView txtSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (txtSkypeLoader == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ContentRealEstateHomeBinding((NestedScrollView) rootView, linearProgressBar,
          linearSkypeLoader, listProperties, progressBarSpec, scrollViewNested, skypeLoader,
          txtDummy, txtHomeBottom, txtProgress, txtSkypeLoader);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/name, so the
    // message says which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
