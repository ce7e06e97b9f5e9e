/*
 * Holds direct references to the views of the contest_layout layout, so callers can reach them
 * without their own lookups. Both inflate overloads build that layout and pass its root to bind.
 * bind finds each required descendant by id in a fixed order and calls the private constructor
 * only after every search has succeeded, so every public field of a returned instance is non-null.
 * If an id is absent, bind stops at the first one and throws a NullPointerException naming it. The
 * root of the tree must be a RelativeLayout, because bind casts to it and getRoot returns it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

/**
 * Instances never change: every field is final and set once by the constructor, and the only way
 * to create one is bind, called directly or through inflate.
 */
public final class ContestLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. It stays private and is reached through getRoot, unlike the
   * child views, which are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonParticipate;

  @NonNull
  public final Toolbar headerLayout;

  @NonNull
  public final ImageView imgContestLogo;

  @NonNull
  public final ImageView imgNoResults;

  /**
   * Typed as plain View, so bind accepts whatever kind of view carries this id. Callers need a
   * cast for anything beyond View methods.
   */
  @NonNull
  public final View inviteFriedView;

  @NonNull
  public final LinearLayout layoutPointsHistory;

  @NonNull
  public final LinearLayout layoutReviewTitle;

  @NonNull
  public final RelativeLayout layoutReviewTitleHeader;

  @NonNull
  public final LinearLayout layoutShareUnshare;

  @NonNull
  public final LinearLayout layoutheader;

  @NonNull
  public final RelativeLayout layoutparentShareunshare;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearPoints;

  /**
   * One of two separate ProgressBar fields. mainProgressBar and progressBar come from different
   * ids, so swapping them still compiles but drives the wrong view.
   */
  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeContestNoResult;

  @NonNull
  public final RelativeLayout relativeRatingCommentparent;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView textnoresultNetwork;

  @NonNull
  public final TextView txtApproval;

  @NonNull
  public final TextView txtBonus;

  @NonNull
  public final TextView txtBonusValue;

  @NonNull
  public final TextView txtInvitePoints;

  @NonNull
  public final TextView txtInviteactivity;

  @NonNull
  public final TextView txtMsPoints;

  @NonNull
  public final TextView txtMsPointsHead;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtReviewActivity;

  @NonNull
  public final TextView txtReviewPoints;

  @NonNull
  public final TextView txtReviewTitle;

  @NonNull
  public final TextView txtShareActivity;

  @NonNull
  public final TextView txtSharePoints;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTapToRetry;

  @NonNull
  public final TextView txtWriteShareWin;

  /**
   * One of two WebViews. This one is bound from id webview, the other from
   * webview_payment_history.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final WebView webviewPaymentHistory;

  /**
   * Private, so bind's success path is its only caller. It stores each argument unchanged and does
   * no null checks of its own, relying on bind having rejected missing views. Arguments are
   * positional and many share a type, so swapping two TextViews in bind's call would compile and
   * bind the wrong views.
   */
  private ContestLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonParticipate,
      @NonNull Toolbar headerLayout, @NonNull ImageView imgContestLogo,
      @NonNull ImageView imgNoResults, @NonNull View inviteFriedView,
      @NonNull LinearLayout layoutPointsHistory, @NonNull LinearLayout layoutReviewTitle,
      @NonNull RelativeLayout layoutReviewTitleHeader, @NonNull LinearLayout layoutShareUnshare,
      @NonNull LinearLayout layoutheader, @NonNull RelativeLayout layoutparentShareunshare,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearPoints,
      @NonNull ProgressBar mainProgressBar, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeContestNoResult,
      @NonNull RelativeLayout relativeRatingCommentparent, @NonNull ScrollView scrollview,
      @NonNull TextView textnoresultNetwork, @NonNull TextView txtApproval,
      @NonNull TextView txtBonus, @NonNull TextView txtBonusValue, @NonNull TextView txtInvitePoints,
      @NonNull TextView txtInviteactivity, @NonNull TextView txtMsPoints,
      @NonNull TextView txtMsPointsHead, @NonNull TextView txtNext,
      @NonNull TextView txtReviewActivity, @NonNull TextView txtReviewPoints,
      @NonNull TextView txtReviewTitle, @NonNull TextView txtShareActivity,
      @NonNull TextView txtSharePoints, @NonNull TextView txtStatus, @NonNull TextView txtTapToRetry,
      @NonNull TextView txtWriteShareWin, @NonNull WebView webview,
      @NonNull WebView webviewPaymentHistory) {
    this.rootView = rootView;
    this.buttonParticipate = buttonParticipate;
    this.headerLayout = headerLayout;
    this.imgContestLogo = imgContestLogo;
    this.imgNoResults = imgNoResults;
    this.inviteFriedView = inviteFriedView;
    this.layoutPointsHistory = layoutPointsHistory;
    this.layoutReviewTitle = layoutReviewTitle;
    this.layoutReviewTitleHeader = layoutReviewTitleHeader;
    this.layoutShareUnshare = layoutShareUnshare;
    this.layoutheader = layoutheader;
    this.layoutparentShareunshare = layoutparentShareunshare;
    this.linearLayout1 = linearLayout1;
    this.linearPoints = linearPoints;
    this.mainProgressBar = mainProgressBar;
    this.progressBar = progressBar;
    this.relativeContestNoResult = relativeContestNoResult;
    this.relativeRatingCommentparent = relativeRatingCommentparent;
    this.scrollview = scrollview;
    this.textnoresultNetwork = textnoresultNetwork;
    this.txtApproval = txtApproval;
    this.txtBonus = txtBonus;
    this.txtBonusValue = txtBonusValue;
    this.txtInvitePoints = txtInvitePoints;
    this.txtInviteactivity = txtInviteactivity;
    this.txtMsPoints = txtMsPoints;
    this.txtMsPointsHead = txtMsPointsHead;
    this.txtNext = txtNext;
    this.txtReviewActivity = txtReviewActivity;
    this.txtReviewPoints = txtReviewPoints;
    this.txtReviewTitle = txtReviewTitle;
    this.txtShareActivity = txtShareActivity;
    this.txtSharePoints = txtSharePoints;
    this.txtStatus = txtStatus;
    this.txtTapToRetry = txtTapToRetry;
    this.txtWriteShareWin = txtWriteShareWin;
    this.webview = webview;
    this.webviewPaymentHistory = webviewPaymentHistory;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. The narrowed return type saves
   * callers a cast from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ContestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates contest_layout and binds it in one step. parent may be null only when attachToParent
   * is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ContestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the returned view is the layout root itself rather than the
    // parent. parent, when given, still supplies layout params for the root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.contest_layout, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent. A null parent here throws a NullPointerException
      // before any binding happens.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown even though root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches contest_layout, not only one built by inflate. Lookups
   * use ViewBindings.findChildViewById, which searches beneath rootView. If rootView is not a
   * ViewGroup, the first lookup already returns null, and the error names buttonParticipate.
   */
  @NonNull
  public static ContestLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block lets a failed lookup jump past the return while id still holds the id that
    // failed, so one error path serves every lookup.
    missingId: {
      // id is assigned before each search rather than after, so at a break it names the view that
      // was just searched for.
      id = R.id.buttonParticipate;
      // The result is assigned to the declared type without a check of its own. If a view with
      // this id exists but is not a Button, the assignment throws ClassCastException instead of
      // the missing-view error.
      Button buttonParticipate = ViewBindings.findChildViewById(rootView, id);
      if (buttonParticipate == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported. For example, if both headerLayout and txtBonus are missing, the
      // error names headerLayout.
      id = R.id.headerLayout;
      Toolbar headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgContestLogo;
      ImageView imgContestLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgContestLogo == null) {
        break missingId;
      }

      id = R.id.imgNoResults;
      ImageView imgNoResults = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResults == null) {
        break missingId;
      }

      id = R.id.inviteFriedView;
      View inviteFriedView = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriedView == null) {
        break missingId;
      }

      // The layout id is layoutPoints_history, while the local and the field are
      // layoutPointsHistory. Renaming either side alone breaks the link.
      id = R.id.layoutPoints_history;
      LinearLayout layoutPointsHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsHistory == null) {
        break missingId;
      }

      id = R.id.layoutReviewTitle;
      LinearLayout layoutReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewTitle == null) {
        break missingId;
      }

      id = R.id.layoutReviewTitleHeader;
      RelativeLayout layoutReviewTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewTitleHeader == null) {
        break missingId;
      }

      id = R.id.layoutShareUnshare;
      LinearLayout layoutShareUnshare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareUnshare == null) {
        break missingId;
      }

      id = R.id.layoutheader;
      LinearLayout layoutheader = ViewBindings.findChildViewById(rootView, id);
      if (layoutheader == null) {
        break missingId;
      }

      id = R.id.layoutparentShareunshare;
      RelativeLayout layoutparentShareunshare = ViewBindings.findChildViewById(rootView, id);
      if (layoutparentShareunshare == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearPoints;
      LinearLayout linearPoints = ViewBindings.findChildViewById(rootView, id);
      if (linearPoints == null) {
        break missingId;
      }

      id = R.id.mainProgressBar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeContestNoResult;
      RelativeLayout relativeContestNoResult = ViewBindings.findChildViewById(rootView, id);
      if (relativeContestNoResult == null) {
        break missingId;
      }

      id = R.id.relativeRatingCommentparent;
      RelativeLayout relativeRatingCommentparent = ViewBindings.findChildViewById(rootView, id);
      if (relativeRatingCommentparent == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.textnoresultNetwork;
      TextView textnoresultNetwork = ViewBindings.findChildViewById(rootView, id);
      if (textnoresultNetwork == null) {
        break missingId;
      }

      id = R.id.txtApproval;
      TextView txtApproval = ViewBindings.findChildViewById(rootView, id);
      if (txtApproval == null) {
        break missingId;
      }

      id = R.id.txtBonus;
      TextView txtBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtBonus == null) {
        break missingId;
      }

      id = R.id.txtBonusValue;
      TextView txtBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusValue == null) {
        break missingId;
      }

      id = R.id.txtInvitePoints;
      TextView txtInvitePoints = ViewBindings.findChildViewById(rootView, id);
      if (txtInvitePoints == null) {
        break missingId;
      }

      id = R.id.txtInviteactivity;
      TextView txtInviteactivity = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteactivity == null) {
        break missingId;
      }

      id = R.id.txtMsPoints;
      TextView txtMsPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtMsPoints == null) {
        break missingId;
      }

      id = R.id.txtMsPointsHead;
      TextView txtMsPointsHead = ViewBindings.findChildViewById(rootView, id);
      if (txtMsPointsHead == null) {
        break missingId;
      }

      // Looked up under id txt_next but stored as txtNext, so a search of the layout for the field
      // name finds nothing.
      id = R.id.txt_next;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtReviewActivity;
      TextView txtReviewActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewActivity == null) {
        break missingId;
      }

      id = R.id.txtReviewPoints;
      TextView txtReviewPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewPoints == null) {
        break missingId;
      }

      // Looked up under id txt_reviewTitle and stored as txtReviewTitle.
      id = R.id.txt_reviewTitle;
      TextView txtReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewTitle == null) {
        break missingId;
      }

      id = R.id.txtShareActivity;
      TextView txtShareActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtShareActivity == null) {
        break missingId;
      }

      id = R.id.txtSharePoints;
      TextView txtSharePoints = ViewBindings.findChildViewById(rootView, id);
      if (txtSharePoints == null) {
        break missingId;
      }

      // Looked up under id txt_status and stored as txtStatus.
      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTapToRetry;
      TextView txtTapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtTapToRetry == null) {
        break missingId;
      }

      id = R.id.txtWriteShareWin;
      TextView txtWriteShareWin = ViewBindings.findChildViewById(rootView, id);
      if (txtWriteShareWin == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Looked up under id webview_payment_history and stored as webviewPaymentHistory.
      id = R.id.webview_payment_history;
      WebView webviewPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (webviewPaymentHistory == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is cast to RelativeLayout only here,
      // after the searches, so a tree that has all the ids under a different root type fails with
      // ClassCastException rather than the missing-view error.
      return new ContestLayoutBinding((RelativeLayout) rootView, buttonParticipate, headerLayout,
          imgContestLogo, imgNoResults, inviteFriedView, layoutPointsHistory, layoutReviewTitle,
          layoutReviewTitleHeader, layoutShareUnshare, layoutheader, layoutparentShareunshare,
          linearLayout1, linearPoints, mainProgressBar, progressBar, relativeContestNoResult,
          relativeRatingCommentparent, scrollview, textnoresultNetwork, txtApproval, txtBonus,
          txtBonusValue, txtInvitePoints, txtInviteactivity, txtMsPoints, txtMsPointsHead, txtNext,
          txtReviewActivity, txtReviewPoints, txtReviewTitle, txtShareActivity, txtSharePoints,
          txtStatus, txtTapToRetry, txtWriteShareWin, webview, webviewPaymentHistory);
    }
    // Turns the failing numeric id into its resource name in package:type/entry form. For example,
    // if txtBonus was the first missing view, the name ends in id/txtBonus.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return true. Callers never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
