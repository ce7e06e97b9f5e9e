/*
 * Holds typed references to the views of the profile_layout resource, so callers can reach them
 * without their own findViewById calls. The inflate overloads build the view tree from
 * R.layout.profile_layout, optionally add it to a parent, and hand the root to bind. bind looks up
 * each required child by its R.id in a fixed sequence and stops at the first one that is absent,
 * throwing NullPointerException with that id's resource name. If every lookup succeeds, it passes
 * the found views to the private constructor. Every field is final and set once there, so an
 * instance never changes after bind returns it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.utility.CircularImageView;

/**
 * Implements ViewBinding by narrowing getRoot to RelativeLayout. Instances exist only through
 * bind, which either returns a fully populated binding or throws, so a caller never holds a
 * half-filled one.
 */
public final class ProfileLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, already cast to RelativeLayout. It stays private and
   * is reachable only through getRoot, while the child views are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared type is a constraint on the layout. The element with id Help must be a
   * TypefaceTextView or a subclass of it, or the assignment inside bind fails with
   * ClassCastException before the missing-view check can run.
   */
  @NonNull
  public final TypefaceTextView Help;

  @NonNull
  public final LinearLayout chagePwdLayout;

  @NonNull
  public final LinearLayout dashBoard;

  /**
   * Fields typed as plain View accept any element class with the matching id. The layout can swap
   * such an element's widget type without touching this class, whereas narrower fields like the
   * LinearLayout ones pin the element's class.
   */
  @NonNull
  public final View dividerDashBoard;

  @NonNull
  public final View draftDivider;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout feedLayout;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCorporateProducts;

  @NonNull
  public final ImageView imgGetVerified;

  @NonNull
  public final ImageView imgProfileDrafts;

  @NonNull
  public final ImageView imgRecentVisits;

  @NonNull
  public final ImageView imgReview;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final View inviteView;

  @NonNull
  public final TypefaceTextView lblChngePwd;

  @NonNull
  public final TypefaceTextView lblHelp;

  /**
   * Typed as a plain TextView, unlike most label fields here. The layout element for lblPhotos
   * only needs to be a TextView or a subclass of it for bind to accept it.
   */
  @NonNull
  public final TextView lblPhotos;

  @NonNull
  public final TypefaceTextView lblRateApp;

  @NonNull
  public final TypefaceTextView lblShareApp;

  @NonNull
  public final TextView lblTC;

  @NonNull
  public final TextView lblmessage;

  @NonNull
  public final TypefaceTextView lblsecurity;

  @NonNull
  public final LinearLayout linearProfileCorporateProducts;

  @NonNull
  public final LinearLayout linearProfileDrafts;

  @NonNull
  public final LinearLayout linearProfileGetVerified;

  @NonNull
  public final LinearLayout linearProfileRecentVisits;

  @NonNull
  public final LinearLayout linearProfileReviews;

  @NonNull
  public final ImageView lnredituserprofile;

  @NonNull
  public final LinearLayout msLayout;

  @NonNull
  public final LinearLayout msPoints;

  @NonNull
  public final View newView1;

  @NonNull
  public final View newView11;

  @NonNull
  public final View newView12;

  @NonNull
  public final View newView2;

  @NonNull
  public final View newView3;

  @NonNull
  public final View newView4;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TypefaceTextView notifyText;

  @NonNull
  public final TypefaceTextView points;

  @NonNull
  public final TypefaceTextView privacttext;

  @NonNull
  public final ImageView privacyicon;

  @NonNull
  public final LinearLayout privacylayout;

  @NonNull
  public final LinearLayout profileDet;

  @NonNull
  public final LinearLayout profileName;

  @NonNull
  public final LinearLayout profilePhotos;

  /**
   * Requires the layout element with id profilePic to be a CircularImageView or a subclass. A
   * plain ImageView there would make bind throw ClassCastException.
   */
  @NonNull
  public final CircularImageView profilePic;

  @NonNull
  public final LinearLayout profileTC;

  @NonNull
  public final LinearLayout profilemsg;

  @NonNull
  public final LinearLayout rateLayout;

  /**
   * Bound as a RelativeLayout in its own right, separate from rootView. bind reaches it through
   * the same descendant search as every other child.
   */
  @NonNull
  public final RelativeLayout relSnackbar;

  @NonNull
  public final LinearLayout scrollMenu;

  @NonNull
  public final LinearLayout securityLayout;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final ImageView signOut;

  @NonNull
  public final TypefaceTextView signOutText;

  /**
   * A plain TextView, so any TextView subclass in the layout under this id binds without error.
   */
  @NonNull
  public final TextView snackbarView;

  @NonNull
  public final TypefaceTextView subUserName;

  @NonNull
  public final TypefaceTextView textMSContest;

  @NonNull
  public final TypefaceTextView textmsPoints;

  @NonNull
  public final ImageView tmlIcon;

  @NonNull
  public final ImageView tmlIconmsg;

  @NonNull
  public final TypefaceTextView txtCorporateProducts;

  @NonNull
  public final TypefaceTextView txtDashBoard;

  @NonNull
  public final TypefaceTextView txtGetVerified;

  @NonNull
  public final TypefaceTextView txtProfileDrafts;

  @NonNull
  public final TypefaceTextView txtRecentVisits;

  @NonNull
  public final TypefaceTextView txtReviewText;

  @NonNull
  public final TypefaceTextView userfullname;

  @NonNull
  public final TypefaceTextView username;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewGetVerified;

  @NonNull
  public final View viewGetVerified1;

  @NonNull
  public final View viewMsPoint;

  @NonNull
  public final View viewRecentVisit;

  @NonNull
  public final View viewWriteShare;

  /**
   * The last field, matching the last lookup in bind and the last constructor argument. A new
   * field needs a matching parameter, assignment, lookup and argument, all placed at the same
   * position in each sequence.
   */
  @NonNull
  public final View viewmspoints;

  private ProfileLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView Help, @NonNull LinearLayout chagePwdLayout,
      @NonNull LinearLayout dashBoard, @NonNull View dividerDashBoard, @NonNull View draftDivider,
      @NonNull LinearLayout editLayout, @NonNull LinearLayout feedLayout,
      @NonNull LinearLayout helpLayout, @NonNull ImageView imageView, @NonNull ImageView imgCancel,
      @NonNull ImageView imgCorporateProducts, @NonNull ImageView imgGetVerified,
      @NonNull ImageView imgProfileDrafts, @NonNull ImageView imgRecentVisits,
      @NonNull ImageView imgReview, @NonNull LinearLayout inviteLayout, @NonNull View inviteView,
      @NonNull TypefaceTextView lblChngePwd, @NonNull TypefaceTextView lblHelp,
      @NonNull TextView lblPhotos, @NonNull TypefaceTextView lblRateApp,
      @NonNull TypefaceTextView lblShareApp, @NonNull TextView lblTC, @NonNull TextView lblmessage,
      @NonNull TypefaceTextView lblsecurity,
      @NonNull LinearLayout linearProfileCorporateProducts,
      @NonNull LinearLayout linearProfileDrafts,
      @NonNull LinearLayout linearProfileGetVerified,
      @NonNull LinearLayout linearProfileRecentVisits,
      @NonNull LinearLayout linearProfileReviews, @NonNull ImageView lnredituserprofile,
      @NonNull LinearLayout msLayout, @NonNull LinearLayout msPoints, @NonNull View newView1,
      @NonNull View newView11, @NonNull View newView12, @NonNull View newView2,
      @NonNull View newView3, @NonNull View newView4, @NonNull LinearLayout notificationLayout,
      @NonNull TypefaceTextView notifyText, @NonNull TypefaceTextView points,
      @NonNull TypefaceTextView privacttext, @NonNull ImageView privacyicon,
      @NonNull LinearLayout privacylayout, @NonNull LinearLayout profileDet,
      @NonNull LinearLayout profileName, @NonNull LinearLayout profilePhotos,
      @NonNull CircularImageView profilePic, @NonNull LinearLayout profileTC,
      @NonNull LinearLayout profilemsg, @NonNull LinearLayout rateLayout,
      @NonNull RelativeLayout relSnackbar, @NonNull LinearLayout scrollMenu,
      @NonNull LinearLayout securityLayout, @NonNull LinearLayout signLayout,
      @NonNull ImageView signOut, @NonNull TypefaceTextView signOutText,
      @NonNull TextView snackbarView, @NonNull TypefaceTextView subUserName,
      @NonNull TypefaceTextView textMSContest, @NonNull TypefaceTextView textmsPoints,
      @NonNull ImageView tmlIcon, @NonNull ImageView tmlIconmsg,
      @NonNull TypefaceTextView txtCorporateProducts, @NonNull TypefaceTextView txtDashBoard,
      @NonNull TypefaceTextView txtGetVerified, @NonNull TypefaceTextView txtProfileDrafts,
      @NonNull TypefaceTextView txtRecentVisits, @NonNull TypefaceTextView txtReviewText,
      @NonNull TypefaceTextView userfullname, @NonNull TypefaceTextView username,
      @NonNull ImageView verifiedImage, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view5, @NonNull View view6,
      @NonNull View viewGetVerified, @NonNull View viewGetVerified1, @NonNull View viewMsPoint,
      @NonNull View viewRecentVisit, @NonNull View viewWriteShare, @NonNull View viewmspoints) {
    // Stores the root exactly as bind received it. No copy is made, so changes made through
    // getRoot act on the live view tree.
    this.rootView = rootView;
    this.Help = Help;
    this.chagePwdLayout = chagePwdLayout;
    this.dashBoard = dashBoard;
    this.dividerDashBoard = dividerDashBoard;
    this.draftDivider = draftDivider;
    this.editLayout = editLayout;
    this.feedLayout = feedLayout;
    this.helpLayout = helpLayout;
    this.imageView = imageView;
    this.imgCancel = imgCancel;
    this.imgCorporateProducts = imgCorporateProducts;
    this.imgGetVerified = imgGetVerified;
    this.imgProfileDrafts = imgProfileDrafts;
    this.imgRecentVisits = imgRecentVisits;
    this.imgReview = imgReview;
    this.inviteLayout = inviteLayout;
    this.inviteView = inviteView;
    this.lblChngePwd = lblChngePwd;
    this.lblHelp = lblHelp;
    this.lblPhotos = lblPhotos;
    this.lblRateApp = lblRateApp;
    this.lblShareApp = lblShareApp;
    this.lblTC = lblTC;
    this.lblmessage = lblmessage;
    this.lblsecurity = lblsecurity;
    this.linearProfileCorporateProducts = linearProfileCorporateProducts;
    this.linearProfileDrafts = linearProfileDrafts;
    this.linearProfileGetVerified = linearProfileGetVerified;
    this.linearProfileRecentVisits = linearProfileRecentVisits;
    this.linearProfileReviews = linearProfileReviews;
    this.lnredituserprofile = lnredituserprofile;
    this.msLayout = msLayout;
    this.msPoints = msPoints;
    this.newView1 = newView1;
    this.newView11 = newView11;
    this.newView12 = newView12;
    this.newView2 = newView2;
    this.newView3 = newView3;
    this.newView4 = newView4;
    this.notificationLayout = notificationLayout;
    this.notifyText = notifyText;
    this.points = points;
    this.privacttext = privacttext;
    this.privacyicon = privacyicon;
    this.privacylayout = privacylayout;
    this.profileDet = profileDet;
    this.profileName = profileName;
    this.profilePhotos = profilePhotos;
    this.profilePic = profilePic;
    this.profileTC = profileTC;
    this.profilemsg = profilemsg;
    this.rateLayout = rateLayout;
    this.relSnackbar = relSnackbar;
    this.scrollMenu = scrollMenu;
    this.securityLayout = securityLayout;
    this.signLayout = signLayout;
    this.signOut = signOut;
    this.signOutText = signOutText;
    this.snackbarView = snackbarView;
    this.subUserName = subUserName;
    this.textMSContest = textMSContest;
    this.textmsPoints = textmsPoints;
    this.tmlIcon = tmlIcon;
    this.tmlIconmsg = tmlIconmsg;
    this.txtCorporateProducts = txtCorporateProducts;
    this.txtDashBoard = txtDashBoard;
    this.txtGetVerified = txtGetVerified;
    this.txtProfileDrafts = txtProfileDrafts;
    this.txtRecentVisits = txtRecentVisits;
    this.txtReviewText = txtReviewText;
    this.userfullname = userfullname;
    this.username = username;
    this.verifiedImage = verifiedImage;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
    this.viewGetVerified = viewGetVerified;
    this.viewGetVerified1 = viewGetVerified1;
    this.viewMsPoint = viewMsPoint;
    this.viewRecentVisit = viewRecentVisit;
    this.viewWriteShare = viewWriteShare;
    this.viewmspoints = viewmspoints;
  }

  /**
   * Satisfies ViewBinding.getRoot with the covariant RelativeLayout type. Callers can then use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root held since construction. Repeated calls give the same object.
    return rootView;
  }

  /**
   * Used when the caller adds the view itself, for example as an activity's content view. With no
   * parent, LayoutInflater builds no LayoutParams for the root, so layout_width and layout_height
   * on the root element only take effect once a container assigns its own params.
   */
  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which keeps the attach branch in the three-argument
    // overload from running. A null parent there with attachToParent true would throw.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the attach branch
   * calls parent.addView directly. When it is false, parent may be null, and any non-null parent
   * only supplies LayoutParams to the inflated root.
   */
  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always asks LayoutInflater not to attach. With attachToRoot true, inflate
    // returns the parent rather than the new root, and bind would then cast and search the wrong
    // view. Passing parent still lets the inflater resolve the root's layout attributes against
    // it.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    // The attach step is done by hand, so the returned root is always the inflated RelativeLayout.
    // The parent receives it only when the caller asked for that.
    if (attachToParent) {
      // Adds the root as the parent's last child, using the LayoutParams produced during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after the addView step. If a required view is missing, bind throws while the
    // new tree is already attached to the parent.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated from profile_layout elsewhere, such as by a fragment or an
   * adapter. The root must be a RelativeLayout, and each id looked up below must exist somewhere
   * beneath it. Otherwise the call ends in an exception and returns nothing.
   */
  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // A labeled block gives a single exit for all failures. The success path returns from inside
    // the block, so the code after it runs only when some break missingId has fired. The label and
    // the later String local share a name; Java keeps labels and variables in separate namespaces,
    // so this compiles. The lookups follow field names in character order, with uppercase sorting
    // before lowercase, which is why Help comes first.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the id of the view that was
      // not found.
      id = R.id.Help;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when none carries the id. If two descendants share an id, the one found first
      // while walking rootView's children in order is used. The generic result is cast to the
      // local's declared type at this assignment.
      TypefaceTextView Help = ViewBindings.findChildViewById(rootView, id);
      if (Help == null) {
        // Exits at the first absent view, with no further lookups. If both Help and viewmspoints
        // were missing, only Help would be reported.
        break missingId;
      }

      id = R.id.chagePwdLayout;
      LinearLayout chagePwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (chagePwdLayout == null) {
        break missingId;
      }

      id = R.id.dashBoard;
      LinearLayout dashBoard = ViewBindings.findChildViewById(rootView, id);
      if (dashBoard == null) {
        break missingId;
      }

      id = R.id.dividerDashBoard;
      View dividerDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (dividerDashBoard == null) {
        break missingId;
      }

      id = R.id.draftDivider;
      View draftDivider = ViewBindings.findChildViewById(rootView, id);
      if (draftDivider == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.feedLayout;
      LinearLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.helpLayout;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Example: a tree that lacks only imgCancel passes the nine checks above it, then breaks
      // here with id equal to R.id.imgCancel. The throw reports that name, and the lookups after
      // this one never run.
      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgCorporateProducts;
      ImageView imgCorporateProducts = ViewBindings.findChildViewById(rootView, id);
      if (imgCorporateProducts == null) {
        break missingId;
      }

      id = R.id.imgGetVerified;
      ImageView imgGetVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgGetVerified == null) {
        break missingId;
      }

      id = R.id.imgProfileDrafts;
      ImageView imgProfileDrafts = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileDrafts == null) {
        break missingId;
      }

      id = R.id.imgRecentVisits;
      ImageView imgRecentVisits = ViewBindings.findChildViewById(rootView, id);
      if (imgRecentVisits == null) {
        break missingId;
      }

      id = R.id.imgReview;
      ImageView imgReview = ViewBindings.findChildViewById(rootView, id);
      if (imgReview == null) {
        break missingId;
      }

      id = R.id.inviteLayout;
      LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.inviteView;
      View inviteView = ViewBindings.findChildViewById(rootView, id);
      if (inviteView == null) {
        break missingId;
      }

      id = R.id.lblChngePwd;
      TypefaceTextView lblChngePwd = ViewBindings.findChildViewById(rootView, id);
      if (lblChngePwd == null) {
        break missingId;
      }

      id = R.id.lblHelp;
      TypefaceTextView lblHelp = ViewBindings.findChildViewById(rootView, id);
      if (lblHelp == null) {
        break missingId;
      }

      id = R.id.lblPhotos;
      // Any TextView or subclass with id lblPhotos passes here. For lookups whose local is a
      // narrower type, a mismatched element class fails at the cast, not at the null check.
      TextView lblPhotos = ViewBindings.findChildViewById(rootView, id);
      if (lblPhotos == null) {
        break missingId;
      }

      id = R.id.lblRateApp;
      TypefaceTextView lblRateApp = ViewBindings.findChildViewById(rootView, id);
      if (lblRateApp == null) {
        break missingId;
      }

      id = R.id.lblShareApp;
      TypefaceTextView lblShareApp = ViewBindings.findChildViewById(rootView, id);
      if (lblShareApp == null) {
        break missingId;
      }

      id = R.id.lblTC;
      TextView lblTC = ViewBindings.findChildViewById(rootView, id);
      if (lblTC == null) {
        break missingId;
      }

      id = R.id.lblmessage;
      TextView lblmessage = ViewBindings.findChildViewById(rootView, id);
      if (lblmessage == null) {
        break missingId;
      }

      id = R.id.lblsecurity;
      TypefaceTextView lblsecurity = ViewBindings.findChildViewById(rootView, id);
      if (lblsecurity == null) {
        break missingId;
      }

      id = R.id.linearProfileCorporateProducts;
      LinearLayout linearProfileCorporateProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileCorporateProducts == null) {
        break missingId;
      }

      id = R.id.linearProfileDrafts;
      LinearLayout linearProfileDrafts = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileDrafts == null) {
        break missingId;
      }

      id = R.id.linearProfileGetVerified;
      LinearLayout linearProfileGetVerified = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileGetVerified == null) {
        break missingId;
      }

      id = R.id.linearProfileRecentVisits;
      LinearLayout linearProfileRecentVisits = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileRecentVisits == null) {
        break missingId;
      }

      id = R.id.linearProfileReviews;
      LinearLayout linearProfileReviews = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileReviews == null) {
        break missingId;
      }

      id = R.id.lnredituserprofile;
      // An ImageView is required under this id. The view itself is returned, not a container
      // around it.
      ImageView lnredituserprofile = ViewBindings.findChildViewById(rootView, id);
      if (lnredituserprofile == null) {
        break missingId;
      }

      id = R.id.msLayout;
      LinearLayout msLayout = ViewBindings.findChildViewById(rootView, id);
      if (msLayout == null) {
        break missingId;
      }

      id = R.id.msPoints;
      LinearLayout msPoints = ViewBindings.findChildViewById(rootView, id);
      if (msPoints == null) {
        break missingId;
      }

      id = R.id.newView1;
      View newView1 = ViewBindings.findChildViewById(rootView, id);
      if (newView1 == null) {
        break missingId;
      }

      id = R.id.newView11;
      View newView11 = ViewBindings.findChildViewById(rootView, id);
      if (newView11 == null) {
        break missingId;
      }

      id = R.id.newView12;
      View newView12 = ViewBindings.findChildViewById(rootView, id);
      if (newView12 == null) {
        break missingId;
      }

      id = R.id.newView2;
      View newView2 = ViewBindings.findChildViewById(rootView, id);
      if (newView2 == null) {
        break missingId;
      }

      id = R.id.newView3;
      View newView3 = ViewBindings.findChildViewById(rootView, id);
      if (newView3 == null) {
        break missingId;
      }

      id = R.id.newView4;
      View newView4 = ViewBindings.findChildViewById(rootView, id);
      if (newView4 == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notifyText;
      TypefaceTextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.points;
      TypefaceTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.privacttext;
      TypefaceTextView privacttext = ViewBindings.findChildViewById(rootView, id);
      if (privacttext == null) {
        break missingId;
      }

      id = R.id.privacyicon;
      ImageView privacyicon = ViewBindings.findChildViewById(rootView, id);
      if (privacyicon == null) {
        break missingId;
      }

      id = R.id.privacylayout;
      LinearLayout privacylayout = ViewBindings.findChildViewById(rootView, id);
      if (privacylayout == null) {
        break missingId;
      }

      id = R.id.profileDet;
      LinearLayout profileDet = ViewBindings.findChildViewById(rootView, id);
      if (profileDet == null) {
        break missingId;
      }

      id = R.id.profileName;
      LinearLayout profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profilePhotos;
      LinearLayout profilePhotos = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotos == null) {
        break missingId;
      }

      id = R.id.profilePic;
      // A view with id profilePic that is not a CircularImageView throws ClassCastException here.
      // That exception escapes bind directly and bypasses the missing-id message.
      CircularImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profileTC;
      LinearLayout profileTC = ViewBindings.findChildViewById(rootView, id);
      if (profileTC == null) {
        break missingId;
      }

      id = R.id.profilemsg;
      LinearLayout profilemsg = ViewBindings.findChildViewById(rootView, id);
      if (profilemsg == null) {
        break missingId;
      }

      id = R.id.rateLayout;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.relSnackbar;
      // The lookup covers the whole subtree, so a RelativeLayout nested at any depth under the
      // root is found.
      RelativeLayout relSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (relSnackbar == null) {
        break missingId;
      }

      id = R.id.scrollMenu;
      LinearLayout scrollMenu = ViewBindings.findChildViewById(rootView, id);
      if (scrollMenu == null) {
        break missingId;
      }

      id = R.id.securityLayout;
      LinearLayout securityLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityLayout == null) {
        break missingId;
      }

      id = R.id.signLayout;
      LinearLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.signOut;
      ImageView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.signOutText;
      TypefaceTextView signOutText = ViewBindings.findChildViewById(rootView, id);
      if (signOutText == null) {
        break missingId;
      }

      id = R.id.snackbarView;
      // snackbarView is looked up from rootView like every other child, not from inside
      // relSnackbar. It is found wherever it sits in the tree.
      TextView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      id = R.id.subUserName;
      TypefaceTextView subUserName = ViewBindings.findChildViewById(rootView, id);
      if (subUserName == null) {
        break missingId;
      }

      id = R.id.textMSContest;
      TypefaceTextView textMSContest = ViewBindings.findChildViewById(rootView, id);
      if (textMSContest == null) {
        break missingId;
      }

      id = R.id.textmsPoints;
      TypefaceTextView textmsPoints = ViewBindings.findChildViewById(rootView, id);
      if (textmsPoints == null) {
        break missingId;
      }

      id = R.id.tmlIcon;
      ImageView tmlIcon = ViewBindings.findChildViewById(rootView, id);
      if (tmlIcon == null) {
        break missingId;
      }

      id = R.id.tmlIconmsg;
      ImageView tmlIconmsg = ViewBindings.findChildViewById(rootView, id);
      if (tmlIconmsg == null) {
        break missingId;
      }

      id = R.id.txtCorporateProducts;
      TypefaceTextView txtCorporateProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporateProducts == null) {
        break missingId;
      }

      id = R.id.txtDashBoard;
      TypefaceTextView txtDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (txtDashBoard == null) {
        break missingId;
      }

      id = R.id.txtGetVerified;
      TypefaceTextView txtGetVerified = ViewBindings.findChildViewById(rootView, id);
      if (txtGetVerified == null) {
        break missingId;
      }

      id = R.id.txtProfileDrafts;
      TypefaceTextView txtProfileDrafts = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileDrafts == null) {
        break missingId;
      }

      id = R.id.txtRecentVisits;
      TypefaceTextView txtRecentVisits = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentVisits == null) {
        break missingId;
      }

      id = R.id.txtReviewText;
      TypefaceTextView txtReviewText = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewText == null) {
        break missingId;
      }

      id = R.id.userfullname;
      TypefaceTextView userfullname = ViewBindings.findChildViewById(rootView, id);
      if (userfullname == null) {
        break missingId;
      }

      // The lookup is by resource id, not by text. A view merely showing the expected content does
      // not satisfy it.
      id = R.id.username;
      TypefaceTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verifiedImage;
      ImageView verifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImage == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.viewGetVerified;
      View viewGetVerified = ViewBindings.findChildViewById(rootView, id);
      if (viewGetVerified == null) {
        break missingId;
      }

      id = R.id.viewGetVerified1;
      View viewGetVerified1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGetVerified1 == null) {
        break missingId;
      }

      id = R.id.viewMsPoint;
      View viewMsPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewMsPoint == null) {
        break missingId;
      }

      id = R.id.viewRecentVisit;
      View viewRecentVisit = ViewBindings.findChildViewById(rootView, id);
      if (viewRecentVisit == null) {
        break missingId;
      }

      id = R.id.viewWriteShare;
      View viewWriteShare = ViewBindings.findChildViewById(rootView, id);
      if (viewWriteShare == null) {
        break missingId;
      }

      // The final check. Reaching the constructor call means every lookup above produced a
      // non-null view.
      id = R.id.viewmspoints;
      View viewmspoints = ViewBindings.findChildViewById(rootView, id);
      if (viewmspoints == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on the root's type. A root of any other class
      // throws ClassCastException here, after all children were found. The arguments must follow
      // the constructor's parameter order exactly.
      return new ProfileLayoutBinding((RelativeLayout) rootView, Help, chagePwdLayout, dashBoard,
          dividerDashBoard, draftDivider, editLayout, feedLayout, helpLayout, imageView, imgCancel,
          imgCorporateProducts, imgGetVerified, imgProfileDrafts, imgRecentVisits, imgReview,
          inviteLayout, inviteView, lblChngePwd, lblHelp, lblPhotos, lblRateApp, lblShareApp, lblTC,
          lblmessage, lblsecurity, linearProfileCorporateProducts, linearProfileDrafts,
          linearProfileGetVerified, linearProfileRecentVisits, linearProfileReviews,
          lnredituserprofile, msLayout, msPoints, newView1, newView11, newView12, newView2, newView3,
          newView4, notificationLayout, notifyText, points, privacttext, privacyicon, privacylayout,
          profileDet, profileName, profilePhotos, profilePic, profileTC, profilemsg, rateLayout,
          relSnackbar, scrollMenu, securityLayout, signLayout, signOut, signOutText, snackbarView,
          subUserName, textMSContest, textmsPoints, tmlIcon, tmlIconmsg, txtCorporateProducts,
          txtDashBoard, txtGetVerified, txtProfileDrafts, txtRecentVisits, txtReviewText,
          userfullname, username, verifiedImage, view1, view2, view3, view5, view6,
          viewGetVerified, viewGetVerified1, viewMsPoint, viewRecentVisit, viewWriteShare,
          viewmspoints);
    }
    // getResourceName gives the full package:type/entry form. A missing Help view is therefore
    // reported as "com.bridanix:id/Help" rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException instead of a null return, so a binding returned by bind
    // never needs a null check. The message names the first id, in lookup order, whose view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
