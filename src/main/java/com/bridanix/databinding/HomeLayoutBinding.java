/*
 * Gives typed access to the views of the home_layout layout, so callers need no findViewById calls
 * of their own. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up each child by id and stops at the first required view that is absent; otherwise it passes
 * every view to the private constructor. Three views (imgCancel, relSnackbar, snackbarView) are
 * looked up but not required, so their fields may be null. All fields are final, so a binding
 * keeps referring to the one tree it was bound to.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.NonSwipeableViewPager;
import com.bridanix.fragment.CustomViewPager;
import com.bridanix.fragment.PagerSlidingTabStrip;

public final class HomeLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to FrameLayout,
   * so a root of another type ends in a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final NonSwipeableViewPager homeMoviePager;

  /**
   * May be null: bind stores whatever the imgCancel lookup returns without checking it, so callers
   * must test it before use.
   */
  @Nullable
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgHiddenAnnouncementHome;

  @NonNull
  public final ImageView imgHiddenSearchHome;

  @NonNull
  public final ImageView imgHomeLeftArrow;

  @NonNull
  public final ImageView imgHomeRightArrow;

  @NonNull
  public final CustomViewPager pagerHome;

  /**
   * Optional like imgCancel, so it may be null.
   */
  @Nullable
  public final RelativeLayout relSnackbar;

  @NonNull
  public final RelativeLayout relativeNewNotification;

  @NonNull
  public final RelativeLayout relativeViewPager;

  /**
   * Optional like imgCancel, so it may be null.
   */
  @Nullable
  public final TextView snackbarView;

  @NonNull
  public final PagerSlidingTabStrip tabsHome;

  @NonNull
  public final View tabsSeperator;

  @NonNull
  public final Toolbar toolbarHiddenHeader;

  @NonNull
  public final TextView txtHiddenHeadLogo;

  @NonNull
  public final TypefaceTextView txtNewPrivateNotification;

  @NonNull
  public final TypefaceTextView txtNewPublicNotification;

  private HomeLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout header,
      @NonNull NonSwipeableViewPager homeMoviePager, @Nullable ImageView imgCancel,
      @NonNull ImageView imgHiddenAnnouncementHome, @NonNull ImageView imgHiddenSearchHome,
      @NonNull ImageView imgHomeLeftArrow, @NonNull ImageView imgHomeRightArrow,
      @NonNull CustomViewPager pagerHome, @Nullable RelativeLayout relSnackbar,
      @NonNull RelativeLayout relativeNewNotification, @NonNull RelativeLayout relativeViewPager,
      @Nullable TextView snackbarView, @NonNull PagerSlidingTabStrip tabsHome,
      @NonNull View tabsSeperator, @NonNull Toolbar toolbarHiddenHeader,
      @NonNull TextView txtHiddenHeadLogo, @NonNull TypefaceTextView txtNewPrivateNotification,
      @NonNull TypefaceTextView txtNewPublicNotification) {
    this.rootView = rootView;
    this.header = header;
    this.homeMoviePager = homeMoviePager;
    this.imgCancel = imgCancel;
    this.imgHiddenAnnouncementHome = imgHiddenAnnouncementHome;
    this.imgHiddenSearchHome = imgHiddenSearchHome;
    this.imgHomeLeftArrow = imgHomeLeftArrow;
    this.imgHomeRightArrow = imgHomeRightArrow;
    this.pagerHome = pagerHome;
    this.relSnackbar = relSnackbar;
    this.relativeNewNotification = relativeNewNotification;
    this.relativeViewPager = relativeViewPager;
    this.snackbarView = snackbarView;
    this.tabsHome = tabsHome;
    this.tabsSeperator = tabsSeperator;
    this.toolbarHiddenHeader = toolbarHiddenHeader;
    this.txtHiddenHeadLogo = txtHiddenHeadLogo;
    this.txtNewPrivateNotification = txtNewPrivateNotification;
    this.txtNewPublicNotification = txtNewPublicNotification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same view that was passed to bind, now known to be a FrameLayout.
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params that suit
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and addView is called on parent directly, so
      // parent must not be null in that case.
      parent.addView(root);
    }
    // Binding runs after any attach step, and the same root comes back from getRoot.
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each required lookup writes id before it searches, so at any break id holds exactly the id
    // of the view that was not found; if header exists but homeMoviePager does not, id is
    // R.id.homeMoviePager and the message names it.
    missingId: {
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.homeMoviePager;
      NonSwipeableViewPager homeMoviePager = ViewBindings.findChildViewById(rootView, id);
      if (homeMoviePager == null) {
        break missingId;
      }

      // Optional lookup: it leaves id untouched and never breaks, and a null result is passed on
      // as imgCancel.
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, R.id.imgCancel);

      id = R.id.imgHiddenAnnouncementHome;
      ImageView imgHiddenAnnouncementHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHiddenAnnouncementHome == null) {
        break missingId;
      }

      id = R.id.imgHiddenSearchHome;
      ImageView imgHiddenSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHiddenSearchHome == null) {
        break missingId;
      }

      id = R.id.imgHomeLeftArrow;
      ImageView imgHomeLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeLeftArrow == null) {
        break missingId;
      }

      id = R.id.imgHomeRightArrow;
      ImageView imgHomeRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeRightArrow == null) {
        break missingId;
      }

      id = R.id.pagerHome;
      CustomViewPager pagerHome = ViewBindings.findChildViewById(rootView, id);
      if (pagerHome == null) {
        break missingId;
      }

      // Kept even when null, like imgCancel.
      RelativeLayout relSnackbar = ViewBindings.findChildViewById(rootView, R.id.relSnackbar);

      id = R.id.relativeNewNotification;
      RelativeLayout relativeNewNotification = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewNotification == null) {
        break missingId;
      }

      id = R.id.relativeViewPager;
      RelativeLayout relativeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (relativeViewPager == null) {
        break missingId;
      }

      // Kept even when null, like imgCancel.
      TextView snackbarView = ViewBindings.findChildViewById(rootView, R.id.snackbarView);

      id = R.id.tabsHome;
      PagerSlidingTabStrip tabsHome = ViewBindings.findChildViewById(rootView, id);
      if (tabsHome == null) {
        break missingId;
      }

      id = R.id.tabsSeperator;
      View tabsSeperator = ViewBindings.findChildViewById(rootView, id);
      if (tabsSeperator == null) {
        break missingId;
      }

      id = R.id.toolbarHiddenHeader;
      Toolbar toolbarHiddenHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHiddenHeader == null) {
        break missingId;
      }

      id = R.id.txtHiddenHeadLogo;
      TextView txtHiddenHeadLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtHiddenHeadLogo == null) {
        break missingId;
      }

      id = R.id.txtNewPrivateNotification;
      TypefaceTextView txtNewPrivateNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPrivateNotification == null) {
        break missingId;
      }

      id = R.id.txtNewPublicNotification;
      TypefaceTextView txtNewPublicNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPublicNotification == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every required view was found, so a missing view is
      // reported before a wrong root type would be.
      return new HomeLayoutBinding((FrameLayout) rootView, header, homeMoviePager, imgCancel,
          imgHiddenAnnouncementHome, imgHiddenSearchHome, imgHomeLeftArrow, imgHomeRightArrow,
          pagerHome, relSnackbar, relativeNewNotification, relativeViewPager, snackbarView,
          tabsHome, tabsSeperator, toolbarHiddenHeader, txtHiddenHeadLogo, txtNewPrivateNotification,
          txtNewPublicNotification);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name for the
    // message; only a break leads here.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, and the failure surfaces as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
