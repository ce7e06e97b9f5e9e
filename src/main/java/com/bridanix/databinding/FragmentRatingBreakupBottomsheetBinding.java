/*
 * Binds the fragment_rating_breakup_bottomsheet layout, a CoordinatorLayout root holding a
 * ViewPager and a PagerSlidingTabStrip, to final fields. inflate builds the layout and hands its
 * root to bind. bind finds the pager first and the tab strip second and throws
 * NullPointerException for the first one missing. This class only exposes the two views and does
 * not connect the tab strip to the pager.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;
import com.bridanix.fragment.PagerSlidingTabStrip;

public final class FragmentRatingBreakupBottomsheetBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to it, so the layout root must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager peopleRatedPager;

  @NonNull
  public final PagerSlidingTabStrip peopleRatedTab;

  private FragmentRatingBreakupBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager peopleRatedPager, @NonNull PagerSlidingTabStrip peopleRatedTab) {
    this.rootView = rootView;
    this.peopleRatedPager = peopleRatedPager;
    this.peopleRatedTab = peopleRatedTab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBreakupBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBreakupBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_rating_breakup_bottomsheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBreakupBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // With the pager present and the tab strip missing, id is R.id.peopleRatedTab when the block
    // is left, and that name goes into the message.
    missingId: {
      id = R.id.peopleRatedPager;
      ViewPager peopleRatedPager = ViewBindings.findChildViewById(rootView, id);
      if (peopleRatedPager == null) {
        break missingId;
      }

      id = R.id.peopleRatedTab;
      PagerSlidingTabStrip peopleRatedTab = ViewBindings.findChildViewById(rootView, id);
      if (peopleRatedTab == null) {
        break missingId;
      }

      return new FragmentRatingBreakupBottomsheetBinding((CoordinatorLayout) rootView,
          peopleRatedPager, peopleRatedTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
