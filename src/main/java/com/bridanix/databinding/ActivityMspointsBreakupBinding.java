/*
 * Binds the activity_mspoints_breakup layout to public final references: a LinearLayout root
 * holding 31 required views, namely images, containers, a Toolbar, a ProgressBar, a ScrollView,
 * TextViews and a WebView. inflate builds the tree from the layout resource and passes it to bind.
 * bind looks each id up in a fixed order and either constructs the binding with every reference
 * filled or stops at the first missing id and throws. Because the references are fixed at
 * construction, a binding stays tied to the one view tree it was built from, and a new tree needs
 * a new bind call.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityMspointsBreakupBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it receives to LinearLayout before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as plain View, so bind accepts any view class that carries the inviteFriedView id;
   * code that needs a specific subtype must cast it itself.
   */
  @NonNull
  public final View inviteFriedView;

  @NonNull
  public final View inviteFriedView1;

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
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeRatingCommentparent;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Typed as the androidx.appcompat Toolbar, so the layout must use that class for toolbar_rating;
   * a platform Toolbar there makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarRating;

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
  public final TextView txtNext;

  @NonNull
  public final TextView txtNote;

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
  public final TextView txtmspointsBreakup;

  @NonNull
  public final WebView webviewPaymentHistory;

  private ActivityMspointsBreakupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageArrow, @NonNull ImageView imgBack, @NonNull View inviteFriedView,
      @NonNull View inviteFriedView1, @NonNull LinearLayout layoutPointsHistory,
      @NonNull LinearLayout layoutReviewTitle, @NonNull RelativeLayout layoutReviewTitleHeader,
      @NonNull LinearLayout layoutShareUnshare, @NonNull LinearLayout layoutheader,
      @NonNull RelativeLayout layoutparentShareunshare, @NonNull LinearLayout linearLayout1,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeRatingCommentparent,
      @NonNull ScrollView scrollview, @NonNull Toolbar toolbarRating, @NonNull TextView txtApproval,
      @NonNull TextView txtBonus, @NonNull TextView txtBonusValue,
      @NonNull TextView txtInvitePoints, @NonNull TextView txtInviteactivity,
      @NonNull TextView txtMsPoints, @NonNull TextView txtNext, @NonNull TextView txtNote,
      @NonNull TextView txtReviewActivity, @NonNull TextView txtReviewPoints,
      @NonNull TextView txtReviewTitle, @NonNull TextView txtShareActivity,
      @NonNull TextView txtSharePoints, @NonNull TextView txtStatus,
      @NonNull TextView txtmspointsBreakup, @NonNull WebView webviewPaymentHistory) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imgBack = imgBack;
    this.inviteFriedView = inviteFriedView;
    this.inviteFriedView1 = inviteFriedView1;
    this.layoutPointsHistory = layoutPointsHistory;
    this.layoutReviewTitle = layoutReviewTitle;
    this.layoutReviewTitleHeader = layoutReviewTitleHeader;
    this.layoutShareUnshare = layoutShareUnshare;
    this.layoutheader = layoutheader;
    this.layoutparentShareunshare = layoutparentShareunshare;
    this.linearLayout1 = linearLayout1;
    this.progressBar = progressBar;
    this.relativeRatingCommentparent = relativeRatingCommentparent;
    this.scrollview = scrollview;
    this.toolbarRating = toolbarRating;
    this.txtApproval = txtApproval;
    this.txtBonus = txtBonus;
    this.txtBonusValue = txtBonusValue;
    this.txtInvitePoints = txtInvitePoints;
    this.txtInviteactivity = txtInviteactivity;
    this.txtMsPoints = txtMsPoints;
    this.txtNext = txtNext;
    this.txtNote = txtNote;
    this.txtReviewActivity = txtReviewActivity;
    this.txtReviewPoints = txtReviewPoints;
    this.txtReviewTitle = txtReviewTitle;
    this.txtShareActivity = txtShareActivity;
    this.txtSharePoints = txtSharePoints;
    this.txtStatus = txtStatus;
    this.txtmspointsBreakup = txtmspointsBreakup;
    this.webviewPaymentHistory = webviewPaymentHistory;
  }

  /**
   * Narrows the ViewBinding root type to LinearLayout, so callers get the container without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMspointsBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout parameters from a container,
    // and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMspointsBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching. When attachToParent is true, the
    // addView call below attaches instead, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_mspoints_breakup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups below decides which id the exception reports when several are absent:
   * imageArrow is checked first, so a tree lacking both imageArrow and webview_payment_history
   * reports imageArrow.
   */
  @NonNull
  public static ActivityMspointsBreakupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // A break from this labelled block skips the return, so control leaves it only by returning a
    // complete binding or by falling through to the throw.
    missingId: {
      id = R.id.imageArrow;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing carries the id. Its generic result is cast at this
      // assignment, so a view with the right id but another class throws ClassCastException
      // instead of taking the missing-id path.
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.inviteFriedView;
      View inviteFriedView = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriedView == null) {
        break missingId;
      }

      id = R.id.inviteFriedView1;
      View inviteFriedView1 = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriedView1 == null) {
        break missingId;
      }

      // The resource id layoutPoints_history is spelt differently from the field
      // layoutPointsHistory; a layout edit must keep this id, not the field name.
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

      // R.id values are shared across the whole app, so R.id.progressBar is the same number the
      // YouTube binding uses; the lookup is still confined to this rootView's subtree.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.toolbar_rating;
      Toolbar toolbarRating = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRating == null) {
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

      // txt_next and txt_note are both required; removing either from the layout makes every bind
      // of this layout throw.
      id = R.id.txt_next;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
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

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtmspointsBreakup;
      TextView txtmspointsBreakup = ViewBindings.findChildViewById(rootView, id);
      if (txtmspointsBreakup == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 31 views were found and id is no longer
      // read.
      id = R.id.webview_payment_history;
      WebView webviewPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (webviewPaymentHistory == null) {
        break missingId;
      }

      // Arguments are positional and most share the type TextView, so two swapped names would
      // still compile and bind a field to the wrong view; the order must follow the constructor's
      // parameter list.
      return new ActivityMspointsBreakupBinding((LinearLayout) rootView, imageArrow, imgBack,
          inviteFriedView, inviteFriedView1, layoutPointsHistory, layoutReviewTitle,
          layoutReviewTitleHeader, layoutShareUnshare, layoutheader, layoutparentShareunshare,
          linearLayout1, progressBar, relativeRatingCommentparent, scrollview, toolbarRating,
          txtApproval, txtBonus, txtBonusValue, txtInvitePoints, txtInviteactivity, txtMsPoints,
          txtNext, txtNote, txtReviewActivity, txtReviewPoints, txtReviewTitle, txtShareActivity,
          txtSharePoints, txtStatus, txtmspointsBreakup, webviewPaymentHistory);
    }
    // Converts the value left in id by the failing step into its resource name. For example, if
    // txt_note is absent, the lookups through txt_next succeed, id holds R.id.txt_note, and the
    // message ends with id/txt_note.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, which is the type a caller would have to
    // catch around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
