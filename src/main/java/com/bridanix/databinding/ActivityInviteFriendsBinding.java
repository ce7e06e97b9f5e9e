/*
 * Gives typed fields for the views of the invite-friends layout, so callers reach each child
 * without doing their own lookups. Callers start at an inflate method, which builds the tree from
 * R.layout.activity_invite_friends and passes its root to bind. bind can also be called on a tree
 * that already exists. bind looks up seventeen child views in a fixed order. It returns a binding
 * only when it finds all of them; otherwise it throws and names the first ID it could not find.
 * Every reference is final, so a binding never points at different views after it is built.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and reached through getRoot. bind casts the given root to
   * LinearLayout, so the layout's outermost element has to be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor to the view bind found for the matching R.id.
   * On a constructed binding none of them is null, because bind throws instead of building one
   * with a gap.
   */
  @NonNull
  public final RelativeLayout relativeShareCode;

  @NonNull
  public final Toolbar toolbarInviteFriends;

  @NonNull
  public final TextView txtInviteFacebook;

  @NonNull
  public final TextView txtInviteGmail;

  @NonNull
  public final TextView txtInviteMessaging;

  @NonNull
  public final TextView txtInviteMsId;

  @NonNull
  public final TextView txtInviteOverlayText;

  @NonNull
  public final TextView txtInviteText;

  @NonNull
  public final TextView txtInviteToolbarTitle;

  @NonNull
  public final TextView txtInviteTwitter;

  @NonNull
  public final TextView txtInviteWhatsApp;

  @NonNull
  public final TextView txtInviteYahoo;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView txtShareYourCode;

  @NonNull
  public final View viewInviteLeftSeperator;

  @NonNull
  public final View viewInviteRightSeperator;

  @NonNull
  public final View viewSeeMore;

  /**
   * Private, so bind is the only source of instances. Arguments arrive in the same order bind
   * resolves them. Many are TextViews, so swapping two of them would still compile but would wire
   * fields to the wrong views.
   */
  private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeShareCode, @NonNull Toolbar toolbarInviteFriends,
      @NonNull TextView txtInviteFacebook, @NonNull TextView txtInviteGmail,
      @NonNull TextView txtInviteMessaging, @NonNull TextView txtInviteMsId,
      @NonNull TextView txtInviteOverlayText, @NonNull TextView txtInviteText,
      @NonNull TextView txtInviteToolbarTitle, @NonNull TextView txtInviteTwitter,
      @NonNull TextView txtInviteWhatsApp, @NonNull TextView txtInviteYahoo,
      @NonNull TextView txtSeeMore, @NonNull TextView txtShareYourCode,
      @NonNull View viewInviteLeftSeperator, @NonNull View viewInviteRightSeperator,
      @NonNull View viewSeeMore) {
    this.rootView = rootView;
    this.relativeShareCode = relativeShareCode;
    this.toolbarInviteFriends = toolbarInviteFriends;
    this.txtInviteFacebook = txtInviteFacebook;
    this.txtInviteGmail = txtInviteGmail;
    this.txtInviteMessaging = txtInviteMessaging;
    this.txtInviteMsId = txtInviteMsId;
    this.txtInviteOverlayText = txtInviteOverlayText;
    this.txtInviteText = txtInviteText;
    this.txtInviteToolbarTitle = txtInviteToolbarTitle;
    this.txtInviteTwitter = txtInviteTwitter;
    this.txtInviteWhatsApp = txtInviteWhatsApp;
    this.txtInviteYahoo = txtInviteYahoo;
    this.txtSeeMore = txtSeeMore;
    this.txtShareYourCode = txtShareYourCode;
    this.viewInviteLeftSeperator = viewInviteLeftSeperator;
    this.viewInviteRightSeperator = viewInviteRightSeperator;
    this.viewSeeMore = viewSeeMore;
  }

  /**
   * Narrows the return type to LinearLayout through a covariant override of the interface method.
   * It returns the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's
   * layout_ attributes stay unapplied until the view is added to a container.
   */
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater even though attaching is forced off, so that layout
    // parameters suited to that parent are created. Any attach then happens by hand below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw while id still holds the ID just tried. For example, if relative_share_code is found
    // but toolbar_invite_friends is not, id equals R.id.toolbar_invite_friends at the break, and
    // that is the name reported.
    missingId: {
      id = R.id.relative_share_code;
      RelativeLayout relativeShareCode = ViewBindings.findChildViewById(rootView, id);
      if (relativeShareCode == null) {
        break missingId;
      }

      id = R.id.toolbar_invite_friends;
      Toolbar toolbarInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInviteFriends == null) {
        break missingId;
      }

      id = R.id.txtInviteFacebook;
      TextView txtInviteFacebook = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteFacebook == null) {
        break missingId;
      }

      id = R.id.txtInviteGmail;
      TextView txtInviteGmail = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteGmail == null) {
        break missingId;
      }

      id = R.id.txtInviteMessaging;
      TextView txtInviteMessaging = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteMessaging == null) {
        break missingId;
      }

      id = R.id.txtInviteMsId;
      TextView txtInviteMsId = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteMsId == null) {
        break missingId;
      }

      id = R.id.txtInviteOverlayText;
      TextView txtInviteOverlayText = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteOverlayText == null) {
        break missingId;
      }

      id = R.id.txtInviteText;
      TextView txtInviteText = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteText == null) {
        break missingId;
      }

      id = R.id.txtInviteToolbarTitle;
      TextView txtInviteToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtInviteTwitter;
      TextView txtInviteTwitter = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteTwitter == null) {
        break missingId;
      }

      id = R.id.txtInviteWhatsApp;
      TextView txtInviteWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteWhatsApp == null) {
        break missingId;
      }

      id = R.id.txtInviteYahoo;
      TextView txtInviteYahoo = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteYahoo == null) {
        break missingId;
      }

      id = R.id.txtSeeMore;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      id = R.id.txtShareYourCode;
      TextView txtShareYourCode = ViewBindings.findChildViewById(rootView, id);
      if (txtShareYourCode == null) {
        break missingId;
      }

      id = R.id.viewInviteLeftSeperator;
      View viewInviteLeftSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteLeftSeperator == null) {
        break missingId;
      }

      id = R.id.viewInviteRightSeperator;
      View viewInviteRightSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteRightSeperator == null) {
        break missingId;
      }

      id = R.id.viewSeeMore;
      View viewSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (viewSeeMore == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ActivityInviteFriendsBinding((LinearLayout) rootView, relativeShareCode,
          toolbarInviteFriends, txtInviteFacebook, txtInviteGmail, txtInviteMessaging,
          txtInviteMsId, txtInviteOverlayText, txtInviteText, txtInviteToolbarTitle, txtInviteTwitter,
          txtInviteWhatsApp, txtInviteYahoo, txtSeeMore, txtShareYourCode, viewInviteLeftSeperator,
          viewInviteRightSeperator, viewSeeMore);
    }
    // Turns the integer ID into its full package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
