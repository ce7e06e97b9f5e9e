/*
 * Holds typed references to the nine required child views of the activity_invite_details layout,
 * whose root must be a RelativeLayout. inflate builds the tree and passes its root to bind. bind
 * finds each child by id in a fixed order and stops at the first one that is missing. Otherwise it
 * hands them all to the private constructor, so every field of a returned binding is non-null and
 * never reassigned.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.fragment.CustomViewPager;
import com.bridanix.fragment.PagerSlidingTabStrip;

public final class ActivityInviteDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInviteFriend;

  @NonNull
  public final LinearLayout linearAddFriends;

  /**
   * CustomViewPager and PagerSlidingTabStrip are only located here; the binding does not connect
   * the tab strip to the pager.
   */
  @NonNull
  public final CustomViewPager pagerInviteDetails;

  @NonNull
  public final PagerSlidingTabStrip tabsInviteDetails;

  /**
   * Typed as the androidx Toolbar, so a view of another Toolbar class at this id fails with
   * ClassCastException in bind rather than with the missing-view error.
   */
  @NonNull
  public final Toolbar toolbarInviteDetails;

  @NonNull
  public final TextView txtInviteDetailFriends;

  @NonNull
  public final TextView txtInviteDetailSelectAll;

  @NonNull
  public final TextView txtInviteDetailToolbarTitle;

  /**
   * A plain View, so any widget type may carry this id.
   */
  @NonNull
  public final View viewInviteDetailSeperator;

  /**
   * Private; only bind calls it, after checking each argument. Three TextView parameters sit side
   * by side, so their order must match the call in bind exactly.
   */
  private ActivityInviteDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInviteFriend, @NonNull LinearLayout linearAddFriends,
      @NonNull CustomViewPager pagerInviteDetails, @NonNull PagerSlidingTabStrip tabsInviteDetails,
      @NonNull Toolbar toolbarInviteDetails, @NonNull TextView txtInviteDetailFriends,
      @NonNull TextView txtInviteDetailSelectAll, @NonNull TextView txtInviteDetailToolbarTitle,
      @NonNull View viewInviteDetailSeperator) {
    this.rootView = rootView;
    this.btnInviteFriend = btnInviteFriend;
    this.linearAddFriends = linearAddFriends;
    this.pagerInviteDetails = pagerInviteDetails;
    this.tabsInviteDetails = tabsInviteDetails;
    this.toolbarInviteDetails = toolbarInviteDetails;
    this.txtInviteDetailFriends = txtInviteDetailFriends;
    this.txtInviteDetailSelectAll = txtInviteDetailSelectAll;
    this.txtInviteDetailToolbarTitle = txtInviteDetailToolbarTitle;
    this.viewInviteDetailSeperator = viewInviteDetailSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and the view is added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done
    // separately below, and a true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_invite_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // For a layout missing toolbar_invite_details, the first four lookups succeed, id is left as
    // R.id.toolbar_invite_details, and control jumps past the return to the throw.
    missingId: {
      id = R.id.btnInviteFriend;
      Button btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.linearAddFriends;
      LinearLayout linearAddFriends = ViewBindings.findChildViewById(rootView, id);
      if (linearAddFriends == null) {
        break missingId;
      }

      id = R.id.pagerInviteDetails;
      CustomViewPager pagerInviteDetails = ViewBindings.findChildViewById(rootView, id);
      if (pagerInviteDetails == null) {
        break missingId;
      }

      id = R.id.tabsInviteDetails;
      PagerSlidingTabStrip tabsInviteDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabsInviteDetails == null) {
        break missingId;
      }

      id = R.id.toolbar_invite_details;
      Toolbar toolbarInviteDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInviteDetails == null) {
        break missingId;
      }

      id = R.id.txtInviteDetailFriends;
      TextView txtInviteDetailFriends = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteDetailFriends == null) {
        break missingId;
      }

      id = R.id.txtInviteDetailSelectAll;
      TextView txtInviteDetailSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteDetailSelectAll == null) {
        break missingId;
      }

      id = R.id.txtInviteDetailToolbarTitle;
      TextView txtInviteDetailToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteDetailToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewInviteDetailSeperator;
      View viewInviteDetailSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteDetailSeperator == null) {
        break missingId;
      }

      // The cast assumes the root of this layout; any other root type ends in ClassCastException
      // here even though every child was found.
      return new ActivityInviteDetailsBinding((RelativeLayout) rootView, btnInviteFriend,
          linearAddFriends, pagerInviteDetails, tabsInviteDetails, toolbarInviteDetails,
          txtInviteDetailFriends, txtInviteDetailSelectAll, txtInviteDetailToolbarTitle,
          viewInviteDetailSeperator);
    }
    // id holds the first missing view, which is turned into a name such as
    // com.bridanix:id/btnInviteFriend for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
