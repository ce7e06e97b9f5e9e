/*
 * Binds the fragment_list layout: a RelativeLayout root containing a RecyclerView, a LoaderView,
 * two ProgressBars with their LinearLayout and TextView holders, a no-result area, a FrameLayout
 * and a Button. The inflate overloads build the tree and hand its root to bind. bind runs fourteen
 * lookups in order and builds the binding only when all succeed; otherwise it throws with the
 * first missing id's resource name. fragmentContainer is the root itself, so it and getRoot return
 * the same object.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.loader.LoaderView;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProfileUploadPhoto;

  /**
   * Not a child: bind assigns the cast root here, so this equals getRoot().
   */
  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayout linearNoResult;

  /**
   * A RecyclerView; if the view under this id is of another class, the cast in bind's generic
   * lookup throws ClassCastException.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FrameLayout mainlayout;

  @NonNull
  public final LoaderView profileSkypeLoader;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final ProgressBar progressTabBarSpec;

  @NonNull
  public final LinearLayout progressTablayout;

  @NonNull
  public final TextView progressTabtext;

  @NonNull
  public final LinearLayout progresslayout;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final RelativeLayout sclistLayout;

  @NonNull
  public final TextView txtNoResults;

  /**
   * Only stores references and runs no checks of its own, relying on bind to have found every
   * view.
   */
  private FragmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProfileUploadPhoto, @NonNull RelativeLayout fragmentContainer,
      @NonNull LinearLayout linearContainer, @NonNull LinearLayout linearNoResult,
      @NonNull RecyclerView listView, @NonNull FrameLayout mainlayout,
      @NonNull LoaderView profileSkypeLoader, @NonNull ProgressBar progressBarSpec,
      @NonNull ProgressBar progressTabBarSpec, @NonNull LinearLayout progressTablayout,
      @NonNull TextView progressTabtext, @NonNull LinearLayout progresslayout,
      @NonNull TextView progresstext, @NonNull RelativeLayout sclistLayout,
      @NonNull TextView txtNoResults) {
    this.rootView = rootView;
    this.btnProfileUploadPhoto = btnProfileUploadPhoto;
    this.fragmentContainer = fragmentContainer;
    this.linearContainer = linearContainer;
    this.linearNoResult = linearNoResult;
    this.listView = listView;
    this.mainlayout = mainlayout;
    this.profileSkypeLoader = profileSkypeLoader;
    this.progressBarSpec = progressBarSpec;
    this.progressTabBarSpec = progressTabBarSpec;
    this.progressTablayout = progressTablayout;
    this.progressTabtext = progressTabtext;
    this.progresslayout = progresslayout;
    this.progresstext = progresstext;
    this.sclistLayout = sclistLayout;
    this.txtNoResults = txtNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attachment is done below by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as its root is a RelativeLayout and
   * all fourteen ids exist beneath it.
   */
  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnProfileUploadPhoto;
      Button btnProfileUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileUploadPhoto == null) {
        break missingId;
      }

      // Uses the root directly, so no id is set and no null check is needed; the cast throws
      // ClassCastException if the root is another ViewGroup type.
      RelativeLayout fragmentContainer = (RelativeLayout) rootView;

      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.linearNoResult;
      LinearLayout linearNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linearNoResult == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      FrameLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.profileSkypeLoader;
      LoaderView profileSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (profileSkypeLoader == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.progressTabBarSpec;
      ProgressBar progressTabBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressTabBarSpec == null) {
        break missingId;
      }

      id = R.id.progressTablayout;
      LinearLayout progressTablayout = ViewBindings.findChildViewById(rootView, id);
      if (progressTablayout == null) {
        break missingId;
      }

      id = R.id.progressTabtext;
      TextView progressTabtext = ViewBindings.findChildViewById(rootView, id);
      if (progressTabtext == null) {
        break missingId;
      }

      id = R.id.progresslayout;
      LinearLayout progresslayout = ViewBindings.findChildViewById(rootView, id);
      if (progresslayout == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      id = R.id.sclistLayout;
      RelativeLayout sclistLayout = ViewBindings.findChildViewById(rootView, id);
      if (sclistLayout == null) {
        break missingId;
      }

      id = R.id.txtNoResults;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list, because several
      // neighbouring arguments share a type and a swap would still compile; exchanging
      // progresslayout and progressTablayout would bind each field to the other view.
      return new FragmentListBinding((RelativeLayout) rootView, btnProfileUploadPhoto,
          fragmentContainer, linearContainer, linearNoResult, listView, mainlayout,
          profileSkypeLoader, progressBarSpec, progressTabBarSpec, progressTablayout,
          progressTabtext, progresslayout, progresstext, sclistLayout, txtNoResults);
    }
    // Only reached via break, with id holding the failed lookup's id; if txtNoResults is absent
    // after thirteen successes, the message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
