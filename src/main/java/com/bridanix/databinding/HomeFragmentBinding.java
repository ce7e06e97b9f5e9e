/*
 * Binds the home_fragment layout, whose FrameLayout root holds six id'd views, among them a
 * CustomViewPager and a PagerSlidingTabStrip from com.bridanix.fragment. inflate creates the tree
 * and hands its root to bind. bind resolves header, pagerHome, relativeNewNotification, tabsHome
 * and the two notification TextViews in that order. A missing id stops it with a
 * NullPointerException; otherwise the private constructor receives all six views plus the root,
 * and the references stay fixed after that.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.fragment.CustomViewPager;
import com.bridanix.fragment.PagerSlidingTabStrip;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout nested inside the root FrameLayout, separate from rootView.
   */
  @NonNull
  public final FrameLayout header;

  /**
   * Typed as CustomViewPager, so the view with id pagerHome must be that class or a subclass of
   * it.
   */
  @NonNull
  public final CustomViewPager pagerHome;

  @NonNull
  public final RelativeLayout relativeNewNotification;

  @NonNull
  public final PagerSlidingTabStrip tabsHome;

  @NonNull
  public final TextView txtNewPrivateNotification;

  @NonNull
  public final TextView txtNewPublicNotification;

  private HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout header,
      @NonNull CustomViewPager pagerHome, @NonNull RelativeLayout relativeNewNotification,
      @NonNull PagerSlidingTabStrip tabsHome, @NonNull TextView txtNewPrivateNotification,
      @NonNull TextView txtNewPublicNotification) {
    this.rootView = rootView;
    this.header = header;
    this.pagerHome = pagerHome;
    this.relativeNewNotification = relativeNewNotification;
    this.tabsHome = tabsHome;
    this.txtNewPrivateNotification = txtNewPrivateNotification;
    this.txtNewPublicNotification = txtNewPublicNotification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; the returned root is what bind needs, and
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pagerHome;
      // The type argument is inferred from this declaration, so a view with this id that is not a
      // CustomViewPager raises ClassCastException before the null check.
      CustomViewPager pagerHome = ViewBindings.findChildViewById(rootView, id);
      if (pagerHome == null) {
        break missingId;
      }

      id = R.id.relativeNewNotification;
      RelativeLayout relativeNewNotification = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewNotification == null) {
        break missingId;
      }

      id = R.id.tabsHome;
      PagerSlidingTabStrip tabsHome = ViewBindings.findChildViewById(rootView, id);
      if (tabsHome == null) {
        break missingId;
      }

      id = R.id.txtNewPrivateNotification;
      // If tabsHome exists but txtNewPrivateNotification does not, the block breaks here and
      // txtNewPublicNotification is never looked up.
      TextView txtNewPrivateNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPrivateNotification == null) {
        break missingId;
      }

      id = R.id.txtNewPublicNotification;
      TextView txtNewPublicNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPublicNotification == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; swapping the two TextViews would still
      // compile yet exchange the two fields.
      return new HomeFragmentBinding((FrameLayout) rootView, header, pagerHome,
          relativeNewNotification, tabsHome, txtNewPrivateNotification, txtNewPublicNotification);
    }
    // The resource name of the failed id goes into the message, for example one ending in
    // id/tabsHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
