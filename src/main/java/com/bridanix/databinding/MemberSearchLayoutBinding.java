/*
 * Binds the member_search_layout layout: a LinearLayout root holding a plain View, an EditText, an
 * ImageView, a CustomViewPager, a PagerSlidingTabStrip and a RelativeLayout. inflate builds the
 * tree and always finishes in bind. bind resolves all six children by id in field order and builds
 * the object only if each one is found. Otherwise it throws a NullPointerException naming the
 * first id that was missing.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.fragment.CustomViewPager;
import com.bridanix.fragment.PagerSlidingTabStrip;

@SuppressWarnings("all")
public final class MemberSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view type with this id.
   */
  @NonNull
  public final View customView;

  @NonNull
  public final EditText edtSearchmember;

  @NonNull
  public final ImageView imgClear;

  /**
   * Typed as the project's CustomViewPager; the lookup result is assigned unchecked, so a
   * different class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final CustomViewPager memberSearchPager;

  /**
   * Like memberSearchPager, its type is a project class, so the child with this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final PagerSlidingTabStrip memberSearchTabs;

  @NonNull
  public final RelativeLayout relativeSearchHeader;

  private MemberSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull View customView,
      @NonNull EditText edtSearchmember, @NonNull ImageView imgClear,
      @NonNull CustomViewPager memberSearchPager, @NonNull PagerSlidingTabStrip memberSearchTabs,
      @NonNull RelativeLayout relativeSearchHeader) {
    this.rootView = rootView;
    this.customView = customView;
    this.edtSearchmember = edtSearchmember;
    this.imgClear = imgClear;
    this.memberSearchPager = memberSearchPager;
    this.memberSearchTabs = memberSearchTabs;
    this.relativeSearchHeader = relativeSearchHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the root; inflation never attaches it, and
    // addView below does when asked for.
    View root = inflater.inflate(R.layout.member_search_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberSearchLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // customView is checked first, so if it were missing together with later children, its id
      // alone is reported.
      id = R.id.customView;
      View customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.edtSearchmember;
      EditText edtSearchmember = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchmember == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.memberSearchPager;
      CustomViewPager memberSearchPager = ViewBindings.findChildViewById(rootView, id);
      if (memberSearchPager == null) {
        break missingId;
      }

      id = R.id.memberSearchTabs;
      PagerSlidingTabStrip memberSearchTabs = ViewBindings.findChildViewById(rootView, id);
      if (memberSearchTabs == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all six children were present
      // under the root.
      id = R.id.relativeSearchHeader;
      RelativeLayout relativeSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearchHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup passes, so a root of the wrong
      // type gives ClassCastException, not the missing-view message.
      return new MemberSearchLayoutBinding((LinearLayout) rootView, customView, edtSearchmember,
          imgClear, memberSearchPager, memberSearchTabs, relativeSearchHeader);
    }
    // Only a break reaches this point, and id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
