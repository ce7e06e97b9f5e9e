/*
 * Gives typed access to the two child views of the message_layout layout: a CustomViewPager and a
 * PagerSlidingTabStrip under a RelativeLayout root. Both inflate overloads build the view tree and
 * hand it to bind. bind finds each child by ID and stores it in the final fields. If a child is
 * absent, bind throws before any instance exists, so every instance holds non-null views.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.fragment.CustomViewPager;
import com.bridanix.fragment.PagerSlidingTabStrip;

public final class MessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager pagerChat;

  @NonNull
  public final PagerSlidingTabStrip tabsChat;

  private MessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager pagerChat, @NonNull PagerSlidingTabStrip tabsChat) {
    this.rootView = rootView;
    this.pagerChat = pagerChat;
    this.tabsChat = tabsChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // is done by the next step instead.
    View root = inflater.inflate(R.layout.message_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.pagerChat;
      CustomViewPager pagerChat = ViewBindings.findChildViewById(rootView, id);
      if (pagerChat == null) {
        break missingId;
      }

      id = R.id.tabsChat;
      PagerSlidingTabStrip tabsChat = ViewBindings.findChildViewById(rootView, id);
      // If pagerChat is found but tabsChat is not, id still holds R.id.tabsChat at the break, so
      // the exception names that view.
      if (tabsChat == null) {
        break missingId;
      }

      return new MessageLayoutBinding((RelativeLayout) rootView, pagerChat, tabsChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
