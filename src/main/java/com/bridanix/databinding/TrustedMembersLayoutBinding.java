/*
 * Turns the trusted_members_layout tree into one object with a final field for each of its five
 * required views, so callers look each one up only once. The inflate overloads create the tree and
 * pass its root to bind. bind checks each id in order and builds the object only if all are found;
 * otherwise it throws, naming the first missing id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.fragment.CustomViewPager;
import com.bridanix.fragment.PagerSlidingTabStrip;

public final class TrustedMembersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView imgTrustedLogo;

  @NonNull
  public final ImageView imgTrustedSearch;

  @NonNull
  public final Toolbar toolBarTrusted;

  @NonNull
  public final PagerSlidingTabStrip trustTabs;

  @NonNull
  public final CustomViewPager trustedPager;

  private TrustedMembersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView imgTrustedLogo, @NonNull ImageView imgTrustedSearch,
      @NonNull Toolbar toolBarTrusted, @NonNull PagerSlidingTabStrip trustTabs,
      @NonNull CustomViewPager trustedPager) {
    this.rootView = rootView;
    this.imgTrustedLogo = imgTrustedLogo;
    this.imgTrustedSearch = imgTrustedSearch;
    this.toolBarTrusted = toolBarTrusted;
    this.trustTabs = trustTabs;
    this.trustedPager = trustedPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrustedMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrustedMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent still supplies layout params,
    // and attaching is done below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.trusted_members_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrustedMembersLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgTrustedLogo;
      // Lookups run in the written order and stop at the first miss, so only that id is reported.
      TypefaceTextView imgTrustedLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTrustedLogo == null) {
        break missingId;
      }

      id = R.id.imgTrustedSearch;
      ImageView imgTrustedSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgTrustedSearch == null) {
        break missingId;
      }

      id = R.id.toolBarTrusted;
      Toolbar toolBarTrusted = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTrusted == null) {
        break missingId;
      }

      id = R.id.trustTabs;
      PagerSlidingTabStrip trustTabs = ViewBindings.findChildViewById(rootView, id);
      if (trustTabs == null) {
        break missingId;
      }

      id = R.id.trustedPager;
      CustomViewPager trustedPager = ViewBindings.findChildViewById(rootView, id);
      if (trustedPager == null) {
        break missingId;
      }

      // Reached only when all five lookups passed; the cast requires the root to be a
      // LinearLayout.
      return new TrustedMembersLayoutBinding((LinearLayout) rootView, imgTrustedLogo,
          imgTrustedSearch, toolBarTrusted, trustTabs, trustedPager);
    }
    // id holds the failing lookup's id here, e.g. a missing trustedPager gives a message ending in
    // id/trustedPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
