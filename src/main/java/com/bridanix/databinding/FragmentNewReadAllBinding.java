/*
 * Holds direct references to the views of the fragment_new_read_all layout, so callers need no
 * findViewById calls. Callers get an instance from either inflate overload, which creates the
 * layout and hands its root to bind, or they call bind on a root view they inflated themselves.
 * bind looks up eight child views in a fixed order and stops with an exception at the first one
 * that is absent, so a returned binding always has every public field set. The root view stays
 * private and is reached through getRoot.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.loader.LoaderView;

/**
 * Instances come only from bind through the private constructor, so all fields describe one
 * inflated view tree and are never reassigned.
 */
public final class FragmentNewReadAllBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to RelativeLayout, so a root of any other
   * type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerNofrag;

  @NonNull
  public final LinearLayout linearReadAllProgressBar;

  @NonNull
  public final LinearLayout linearReviews;

  @NonNull
  public final ProgressBar progressReadAllBarSpec;

  @NonNull
  public final TextView progressReadAlltext;

  @NonNull
  public final LoaderView readAllSkypeLoader;

  @NonNull
  public final TextView viewnoarchivereviewfrag;

  @NonNull
  public final TypefaceTextView viewnoreviewfrag;

  private FragmentNewReadAllBinding(@NonNull RelativeLayout rootView, @NonNull View dividerNofrag,
      @NonNull LinearLayout linearReadAllProgressBar, @NonNull LinearLayout linearReviews,
      @NonNull ProgressBar progressReadAllBarSpec, @NonNull TextView progressReadAlltext,
      @NonNull LoaderView readAllSkypeLoader, @NonNull TextView viewnoarchivereviewfrag,
      @NonNull TypefaceTextView viewnoreviewfrag) {
    this.rootView = rootView;
    this.dividerNofrag = dividerNofrag;
    this.linearReadAllProgressBar = linearReadAllProgressBar;
    this.linearReviews = linearReviews;
    this.progressReadAllBarSpec = progressReadAllBarSpec;
    this.progressReadAlltext = progressReadAlltext;
    this.readAllSkypeLoader = readAllSkypeLoader;
    this.viewnoarchivereviewfrag = viewnoarchivereviewfrag;
    this.viewnoreviewfrag = viewnoreviewfrag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewReadAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until someone adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewReadAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without attaching, and it returns the layout root itself. With true, the
    // inflater would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_new_read_all, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewReadAllBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is overwritten before each lookup, so on failure it holds the first missing view. For
    // example, if dividerNofrag is found but linearReadAllProgressBar is not, id stays
    // R.id.linearReadAllProgressBar and the remaining six views are never searched.
    missingId: {
      id = R.id.dividerNofrag;
      // findChildViewById searches the views below rootView, not rootView itself; if rootView is
      // not a ViewGroup, this first lookup already returns null.
      View dividerNofrag = ViewBindings.findChildViewById(rootView, id);
      if (dividerNofrag == null) {
        break missingId;
      }

      id = R.id.linearReadAllProgressBar;
      LinearLayout linearReadAllProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearReadAllProgressBar == null) {
        break missingId;
      }

      id = R.id.linearReviews;
      LinearLayout linearReviews = ViewBindings.findChildViewById(rootView, id);
      if (linearReviews == null) {
        break missingId;
      }

      id = R.id.progressReadAllBarSpec;
      ProgressBar progressReadAllBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressReadAllBarSpec == null) {
        break missingId;
      }

      id = R.id.progressReadAlltext;
      TextView progressReadAlltext = ViewBindings.findChildViewById(rootView, id);
      if (progressReadAlltext == null) {
        break missingId;
      }

      id = R.id.readAllSkypeLoader;
      LoaderView readAllSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (readAllSkypeLoader == null) {
        break missingId;
      }

      id = R.id.viewnoarchivereviewfrag;
      TextView viewnoarchivereviewfrag = ViewBindings.findChildViewById(rootView, id);
      if (viewnoarchivereviewfrag == null) {
        break missingId;
      }

      id = R.id.viewnoreviewfrag;
      TypefaceTextView viewnoreviewfrag = ViewBindings.findChildViewById(rootView, id);
      if (viewnoreviewfrag == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument meets the @NonNull
      // contract of the fields.
      return new FragmentNewReadAllBinding((RelativeLayout) rootView, dividerNofrag,
          linearReadAllProgressBar, linearReviews, progressReadAllBarSpec, progressReadAlltext,
          readAllSkypeLoader, viewnoarchivereviewfrag, viewnoreviewfrag);
    }
    // Reports the resource name rather than the raw int, e.g. "com.bridanix:id/linearReviews".
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
