/*
 * Binds travel_product_list, a LinearLayout holding a CustomViewPager and a PagerSlidingTabStrip.
 * inflate creates the tree and hands it to bind, which finds both views by id. The pager is
 * checked first, so if both are missing the error names travelProductListPager.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.fragment.CustomViewPager;
import com.bridanix.fragment.PagerSlidingTabStrip;

public final class TravelProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager travelProductListPager;

  @NonNull
  public final PagerSlidingTabStrip travelProductListTabs;

  /**
   * Private; bind is the only caller and passes it non-null views.
   */
  private TravelProductListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager travelProductListPager,
      @NonNull PagerSlidingTabStrip travelProductListTabs) {
    this.rootView = rootView;
    this.travelProductListPager = travelProductListPager;
    this.travelProductListTabs = travelProductListTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the parent only supplies layout params, and the next step attaches if
    // requested.
    View root = inflater.inflate(R.layout.travel_product_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelProductListBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup breaks out to the throw; the return needs both views present.
    missingId: {
      id = R.id.travelProductListPager;
      CustomViewPager travelProductListPager = ViewBindings.findChildViewById(rootView, id);
      if (travelProductListPager == null) {
        break missingId;
      }

      id = R.id.travelProductListTabs;
      PagerSlidingTabStrip travelProductListTabs = ViewBindings.findChildViewById(rootView, id);
      if (travelProductListTabs == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a non-LinearLayout root gives
      // ClassCastException rather than the missing-id error.
      return new TravelProductListBinding((LinearLayout) rootView, travelProductListPager,
          travelProductListTabs);
    }
    // Names the absent view by resource name, e.g. one ending in id/travelProductListTabs when
    // only the tab strip is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
