/*
 * Holds typed references to the views of the activity_profile_activity layout, so callers can
 * reach each one without their own findViewById calls. A caller gets an instance from either
 * inflate overload, which inflates the layout and hands its root to bind, or calls bind directly
 * on a view tree inflated elsewhere. bind looks up each required id under the root in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException naming it. When
 * every lookup succeeds, bind passes all the views to the private constructor, which stores them
 * in final fields. The root must be a RelativeLayout, since bind casts it to that type and getRoot
 * returns it as one.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.loader.LoaderView;
import com.bridanix.utility.CircularImageViewProfile;

/**
 * The object cannot change after construction, and each public field points at a view inside the
 * one hierarchy whose top is rootView, so holding a binding keeps that whole view tree reachable.
 */
public final class ActivityProfileActivityBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, private and exposed only through getRoot; bind fills it with
   * the very view it was given, cast to RelativeLayout, so it is the same object the caller passed
   * in or that inflate produced.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.app_bar; the layout id uses an underscore while the field is camel case, so a
   * search of the layout for appBar will not find it. It is the first id bind checks.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Bound from R.id.bannerImage as a RelativeLayout, while bannerImg below comes from
   * R.id.bannerImg as a LinearLayout; the near-identical names refer to two distinct views of
   * different classes.
   */
  @NonNull
  public final RelativeLayout bannerImage;

  @NonNull
  public final LinearLayout bannerImg;

  @NonNull
  public final ConstraintLayout bioconsta;

  @NonNull
  public final TextView biography;

  /**
   * Typed as the app's TypefaceTextView rather than a plain TextView, so code using this field can
   * reach that class's own members without a cast.
   */
  @NonNull
  public final TypefaceTextView content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView fllowerdata;

  @NonNull
  public final TypefaceTextView goldUserText;

  @NonNull
  public final TypefaceTextView headerName;

  @NonNull
  public final ConstraintLayout horlin;

  /**
   * The ImageView fields from here through imgUserCurrentBatch only need the layout view to be an
   * ImageView or a subclass, and bind looks them up in this same order.
   */
  @NonNull
  public final ImageView imageUserVerified;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBeginnerBatch;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCategoryBatch;

  @NonNull
  public final ImageView imgCelebrityBatch;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgPopularBatch;

  @NonNull
  public final ImageView imgReportMenu;

  @NonNull
  public final ImageView imgStarWriterBatch;

  @NonNull
  public final ImageView imgUserCurrentBatch;

  @NonNull
  public final LinearLayout linearBeginnerBatch;

  @NonNull
  public final LinearLayout linearCategoryBatch;

  @NonNull
  public final LinearLayout linearCelebrityBatch;

  @NonNull
  public final LinearLayout linearPopularBatch;

  @NonNull
  public final LinearLayout linearProfileBatches;

  @NonNull
  public final LinearLayout linearReadAllProgressBar;

  @NonNull
  public final LinearLayout linearStarBatch;

  @NonNull
  public final TextView linestand;

  @NonNull
  public final LinearLayout linnerreward;

  @NonNull
  public final LinearLayout lnrBadgeDetails;

  /**
   * A separate view from lnrBadgeDetails, bound from its own id R.id.lnrBadgeDetails1; bind
   * requires both to be present.
   */
  @NonNull
  public final LinearLayout lnrBadgeDetails1;

  @NonNull
  public final ConstraintLayout lnrButton;

  @NonNull
  public final LinearLayout lnrUserDetails;

  @NonNull
  public final LinearLayout lnrmsid;

  @NonNull
  public final TypefaceTextView locationname;

  @NonNull
  public final ConstraintLayout maintwobutton;

  @NonNull
  public final TextView merembershipdate;

  @NonNull
  public final TypefaceTextView msId;

  @NonNull
  public final TypefaceTextView msPoint;

  @NonNull
  public final ImageView nextBadge;

  @NonNull
  public final ImageView photoadd;

  /**
   * Declared with the app's CircularImageViewProfile type, so the layout must use that class or a
   * subclass at R.id.profileImg.
   */
  @NonNull
  public final CircularImageViewProfile profileImg;

  /**
   * Every field is required: hiding this ProgressBar through its visibility leaves bind working,
   * but removing its element from the layout makes bind throw the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ProgressBar progressReadAllBarSpec;

  @NonNull
  public final TextView progressReadAlltext;

  @NonNull
  public final LoaderView readAllSkypeLoader;

  @NonNull
  public final RelativeLayout relSnackbar;

  @NonNull
  public final RelativeLayout relativeBatch;

  /**
   * Bound from R.id.relativeBatch1, a different id from relativeBatch; both are RelativeLayouts,
   * so swapping them in the constructor call would still compile.
   */
  @NonNull
  public final RelativeLayout relativeBatch1;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeNextBadge;

  @NonNull
  public final ImageView rewardimage;

  @NonNull
  public final ScrollToTopView scrolltoTop;

  @NonNull
  public final TextView snackbarView;

  /**
   * Five plain TextView fields are identified only by numbered ids; because the constructor takes
   * them positionally with the same type, exchanging two of them in the bind call would compile
   * and bind the wrong views.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textnoresult;

  @NonNull
  public final ConstraintLayout threeone;

  @NonNull
  public final ConstraintLayout threetwo;

  /**
   * Resolved through com.bridanix.R.id.title, so a view carrying only the platform's
   * android:id/title would not satisfy this lookup.
   */
  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TypefaceTextView txtAchieve;

  @NonNull
  public final TypefaceTextView txtBeginnerBatch;

  @NonNull
  public final TypefaceTextView txtCategoryBatch;

  @NonNull
  public final TypefaceTextView txtCelebrityBatch;

  @NonNull
  public final TypefaceTextView txtEditMember;

  @NonNull
  public final TypefaceTextView txtPopularBatch;

  @NonNull
  public final TypefaceTextView txtStarWriterBatch;

  @NonNull
  public final TypefaceTextView username;

  /**
   * Takes every view positionally in the same order as the field declarations and only stores
   * them; it does no checks of its own and relies on bind having already rejected every null. Many
   * parameters share a type, for example the ImageViews and LinearLayouts, so a call that swaps
   * two of them still compiles.
   */
  private ActivityProfileActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout bannerImage, @NonNull LinearLayout bannerImg,
      @NonNull ConstraintLayout bioconsta, @NonNull TextView biography,
      @NonNull TypefaceTextView content, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView fllowerdata, @NonNull TypefaceTextView goldUserText,
      @NonNull TypefaceTextView headerName, @NonNull ConstraintLayout horlin,
      @NonNull ImageView imageUserVerified, @NonNull ImageView imgBack,
      @NonNull ImageView imgBeginnerBatch, @NonNull ImageView imgCancel,
      @NonNull ImageView imgCategoryBatch, @NonNull ImageView imgCelebrityBatch,
      @NonNull ImageView imgEdit, @NonNull ImageView imgFollow, @NonNull ImageView imgMsg,
      @NonNull ImageView imgPopularBatch, @NonNull ImageView imgReportMenu,
      @NonNull ImageView imgStarWriterBatch, @NonNull ImageView imgUserCurrentBatch,
      @NonNull LinearLayout linearBeginnerBatch, @NonNull LinearLayout linearCategoryBatch,
      @NonNull LinearLayout linearCelebrityBatch, @NonNull LinearLayout linearPopularBatch,
      @NonNull LinearLayout linearProfileBatches, @NonNull LinearLayout linearReadAllProgressBar,
      @NonNull LinearLayout linearStarBatch, @NonNull TextView linestand,
      @NonNull LinearLayout linnerreward, @NonNull LinearLayout lnrBadgeDetails,
      @NonNull LinearLayout lnrBadgeDetails1, @NonNull ConstraintLayout lnrButton,
      @NonNull LinearLayout lnrUserDetails, @NonNull LinearLayout lnrmsid,
      @NonNull TypefaceTextView locationname, @NonNull ConstraintLayout maintwobutton,
      @NonNull TextView merembershipdate, @NonNull TypefaceTextView msId,
      @NonNull TypefaceTextView msPoint, @NonNull ImageView nextBadge,
      @NonNull ImageView photoadd, @NonNull CircularImageViewProfile profileImg,
      @NonNull ProgressBar progressReadAllBarSpec, @NonNull TextView progressReadAlltext,
      @NonNull LoaderView readAllSkypeLoader, @NonNull RelativeLayout relSnackbar,
      @NonNull RelativeLayout relativeBatch, @NonNull RelativeLayout relativeBatch1,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeNextBadge,
      @NonNull ImageView rewardimage, @NonNull ScrollToTopView scrolltoTop,
      @NonNull TextView snackbarView, @NonNull TextView textView10, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView9,
      @NonNull TextView textnoresult, @NonNull ConstraintLayout threeone,
      @NonNull ConstraintLayout threetwo, @NonNull TypefaceTextView title, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TypefaceTextView txtAchieve,
      @NonNull TypefaceTextView txtBeginnerBatch, @NonNull TypefaceTextView txtCategoryBatch,
      @NonNull TypefaceTextView txtCelebrityBatch, @NonNull TypefaceTextView txtEditMember,
      @NonNull TypefaceTextView txtPopularBatch, @NonNull TypefaceTextView txtStarWriterBatch,
      @NonNull TypefaceTextView username) {
    // Each field is final, so Java requires each to be assigned exactly once in this constructor;
    // adding a field without an assignment here stops the class from compiling.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerImage = bannerImage;
    this.bannerImg = bannerImg;
    this.bioconsta = bioconsta;
    this.biography = biography;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.fllowerdata = fllowerdata;
    this.goldUserText = goldUserText;
    this.headerName = headerName;
    this.horlin = horlin;
    this.imageUserVerified = imageUserVerified;
    this.imgBack = imgBack;
    this.imgBeginnerBatch = imgBeginnerBatch;
    this.imgCancel = imgCancel;
    this.imgCategoryBatch = imgCategoryBatch;
    this.imgCelebrityBatch = imgCelebrityBatch;
    this.imgEdit = imgEdit;
    this.imgFollow = imgFollow;
    this.imgMsg = imgMsg;
    this.imgPopularBatch = imgPopularBatch;
    this.imgReportMenu = imgReportMenu;
    this.imgStarWriterBatch = imgStarWriterBatch;
    this.imgUserCurrentBatch = imgUserCurrentBatch;
    this.linearBeginnerBatch = linearBeginnerBatch;
    this.linearCategoryBatch = linearCategoryBatch;
    this.linearCelebrityBatch = linearCelebrityBatch;
    this.linearPopularBatch = linearPopularBatch;
    this.linearProfileBatches = linearProfileBatches;
    this.linearReadAllProgressBar = linearReadAllProgressBar;
    this.linearStarBatch = linearStarBatch;
    this.linestand = linestand;
    this.linnerreward = linnerreward;
    this.lnrBadgeDetails = lnrBadgeDetails;
    this.lnrBadgeDetails1 = lnrBadgeDetails1;
    this.lnrButton = lnrButton;
    this.lnrUserDetails = lnrUserDetails;
    this.lnrmsid = lnrmsid;
    this.locationname = locationname;
    this.maintwobutton = maintwobutton;
    this.merembershipdate = merembershipdate;
    this.msId = msId;
    this.msPoint = msPoint;
    this.nextBadge = nextBadge;
    this.photoadd = photoadd;
    this.profileImg = profileImg;
    this.progressReadAllBarSpec = progressReadAllBarSpec;
    this.progressReadAlltext = progressReadAlltext;
    this.readAllSkypeLoader = readAllSkypeLoader;
    this.relSnackbar = relSnackbar;
    this.relativeBatch = relativeBatch;
    this.relativeBatch1 = relativeBatch1;
    this.relativeLayout = relativeLayout;
    this.relativeNextBadge = relativeNextBadge;
    this.rewardimage = rewardimage;
    this.scrolltoTop = scrolltoTop;
    this.snackbarView = snackbarView;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView9 = textView9;
    this.textnoresult = textnoresult;
    this.threeone = threeone;
    this.threetwo = threetwo;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.txtAchieve = txtAchieve;
    this.txtBeginnerBatch = txtBeginnerBatch;
    this.txtCategoryBatch = txtCategoryBatch;
    this.txtCelebrityBatch = txtCelebrityBatch;
    this.txtEditMember = txtEditMember;
    this.txtPopularBatch = txtPopularBatch;
    this.txtStarWriterBatch = txtStarWriterBatch;
    this.username = username;
  }

  /**
   * Narrows the return type from View to RelativeLayout, which Java allows as a covariant override
   * of ViewBinding.getRoot; every call returns the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached, and
   * its layout_ attributes are not turned into LayoutParams until it is added to some parent.
   */
  @NonNull
  public static ActivityProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it only so the root gets LayoutParams of the
   * parent's type; attachment is done by hand afterwards. A true attachToParent with a null parent
   * reaches parent.addView and throws NullPointerException, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true, LayoutInflater would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_profile_activity, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the value handed to bind; addView with one
      // argument appends it as the parent's last child.
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, and its lookups search only under root
    // either way.
    return bind(root);
  }

  /**
   * Accepts a root inflated from activity_profile_activity by inflate or by any other path and
   * resolves every field from it. Each lookup assigns id first and then breaks out of the labeled
   * block on null, so after the block id holds the id that failed. The block's only normal exit is
   * the return of a fully built binding. Example: if bannerImage is absent, app_bar is found, id
   * becomes R.id.bannerImage, the check breaks out, and the thrown message names bannerImage.
   */
  @NonNull
  public static ActivityProfileActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported below.
    int id;
    // missingId labels a block, not a loop; break missingId jumps past the return to the error
    // code. The String local named missingId after the block is a separate variable, since Java
    // keeps labels and variables in different namespaces.
    missingId: {
      // Lookups run in field declaration order, so when several ids are absent only the first in
      // this order is reported; with both app_bar and username gone, the message names app_bar.
      id = R.id.app_bar;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of another class under this id throws ClassCastException here instead
      // of taking the missing-id path. The same holds for every lookup below.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      RelativeLayout bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerImg;
      LinearLayout bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.bioconsta;
      ConstraintLayout bioconsta = ViewBindings.findChildViewById(rootView, id);
      if (bioconsta == null) {
        break missingId;
      }

      id = R.id.biography;
      TextView biography = ViewBindings.findChildViewById(rootView, id);
      if (biography == null) {
        break missingId;
      }

      // This is the app's own R.id.content from com.bridanix.R. It is a different id from
      // android.R.id.content, the platform's content frame.
      id = R.id.content;
      TypefaceTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fllowerdata;
      TextView fllowerdata = ViewBindings.findChildViewById(rootView, id);
      if (fllowerdata == null) {
        break missingId;
      }

      id = R.id.goldUserText;
      TypefaceTextView goldUserText = ViewBindings.findChildViewById(rootView, id);
      if (goldUserText == null) {
        break missingId;
      }

      id = R.id.headerName;
      TypefaceTextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.horlin;
      ConstraintLayout horlin = ViewBindings.findChildViewById(rootView, id);
      if (horlin == null) {
        break missingId;
      }

      id = R.id.imageUserVerified;
      ImageView imageUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageUserVerified == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBeginnerBatch;
      ImageView imgBeginnerBatch = ViewBindings.findChildViewById(rootView, id);
      if (imgBeginnerBatch == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgCategoryBatch;
      ImageView imgCategoryBatch = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryBatch == null) {
        break missingId;
      }

      id = R.id.imgCelebrityBatch;
      ImageView imgCelebrityBatch = ViewBindings.findChildViewById(rootView, id);
      if (imgCelebrityBatch == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgFollow;
      ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.imgMsg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.imgPopularBatch;
      ImageView imgPopularBatch = ViewBindings.findChildViewById(rootView, id);
      if (imgPopularBatch == null) {
        break missingId;
      }

      id = R.id.imgReportMenu;
      ImageView imgReportMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgReportMenu == null) {
        break missingId;
      }

      id = R.id.imgStarWriterBatch;
      ImageView imgStarWriterBatch = ViewBindings.findChildViewById(rootView, id);
      if (imgStarWriterBatch == null) {
        break missingId;
      }

      id = R.id.imgUserCurrentBatch;
      ImageView imgUserCurrentBatch = ViewBindings.findChildViewById(rootView, id);
      if (imgUserCurrentBatch == null) {
        break missingId;
      }

      id = R.id.linearBeginnerBatch;
      LinearLayout linearBeginnerBatch = ViewBindings.findChildViewById(rootView, id);
      if (linearBeginnerBatch == null) {
        break missingId;
      }

      id = R.id.linearCategoryBatch;
      LinearLayout linearCategoryBatch = ViewBindings.findChildViewById(rootView, id);
      if (linearCategoryBatch == null) {
        break missingId;
      }

      id = R.id.linearCelebrityBatch;
      LinearLayout linearCelebrityBatch = ViewBindings.findChildViewById(rootView, id);
      if (linearCelebrityBatch == null) {
        break missingId;
      }

      id = R.id.linearPopularBatch;
      LinearLayout linearPopularBatch = ViewBindings.findChildViewById(rootView, id);
      if (linearPopularBatch == null) {
        break missingId;
      }

      id = R.id.linearProfileBatches;
      LinearLayout linearProfileBatches = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileBatches == null) {
        break missingId;
      }

      id = R.id.linearReadAllProgressBar;
      LinearLayout linearReadAllProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearReadAllProgressBar == null) {
        break missingId;
      }

      id = R.id.linearStarBatch;
      LinearLayout linearStarBatch = ViewBindings.findChildViewById(rootView, id);
      if (linearStarBatch == null) {
        break missingId;
      }

      id = R.id.linestand;
      TextView linestand = ViewBindings.findChildViewById(rootView, id);
      if (linestand == null) {
        break missingId;
      }

      id = R.id.linnerreward;
      LinearLayout linnerreward = ViewBindings.findChildViewById(rootView, id);
      if (linnerreward == null) {
        break missingId;
      }

      id = R.id.lnrBadgeDetails;
      LinearLayout lnrBadgeDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrBadgeDetails == null) {
        break missingId;
      }

      id = R.id.lnrBadgeDetails1;
      LinearLayout lnrBadgeDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrBadgeDetails1 == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, unlike the lnr-prefixed fields around it that are
      // LinearLayouts; the cast follows the declared type, not the prefix.
      id = R.id.lnrButton;
      ConstraintLayout lnrButton = ViewBindings.findChildViewById(rootView, id);
      if (lnrButton == null) {
        break missingId;
      }

      id = R.id.lnrUserDetails;
      LinearLayout lnrUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrUserDetails == null) {
        break missingId;
      }

      id = R.id.lnrmsid;
      LinearLayout lnrmsid = ViewBindings.findChildViewById(rootView, id);
      if (lnrmsid == null) {
        break missingId;
      }

      id = R.id.locationname;
      TypefaceTextView locationname = ViewBindings.findChildViewById(rootView, id);
      if (locationname == null) {
        break missingId;
      }

      id = R.id.maintwobutton;
      ConstraintLayout maintwobutton = ViewBindings.findChildViewById(rootView, id);
      if (maintwobutton == null) {
        break missingId;
      }

      id = R.id.merembershipdate;
      TextView merembershipdate = ViewBindings.findChildViewById(rootView, id);
      if (merembershipdate == null) {
        break missingId;
      }

      id = R.id.msId;
      TypefaceTextView msId = ViewBindings.findChildViewById(rootView, id);
      if (msId == null) {
        break missingId;
      }

      id = R.id.msPoint;
      TypefaceTextView msPoint = ViewBindings.findChildViewById(rootView, id);
      if (msPoint == null) {
        break missingId;
      }

      id = R.id.nextBadge;
      ImageView nextBadge = ViewBindings.findChildViewById(rootView, id);
      if (nextBadge == null) {
        break missingId;
      }

      id = R.id.photoadd;
      ImageView photoadd = ViewBindings.findChildViewById(rootView, id);
      if (photoadd == null) {
        break missingId;
      }

      // The app's own view classes, here and at readAllSkypeLoader, scrolltoTop and the
      // TypefaceTextView lookups, must match the class the layout declares at that id or a
      // subclass of it, or this assignment fails its cast.
      id = R.id.profileImg;
      CircularImageViewProfile profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.progressReadAllBarSpec;
      ProgressBar progressReadAllBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressReadAllBarSpec == null) {
        break missingId;
      }

      id = R.id.progressReadAlltext;
      TextView progressReadAlltext = ViewBindings.findChildViewById(rootView, id);
      if (progressReadAlltext == null) {
        break missingId;
      }

      id = R.id.readAllSkypeLoader;
      LoaderView readAllSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (readAllSkypeLoader == null) {
        break missingId;
      }

      id = R.id.relSnackbar;
      RelativeLayout relSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (relSnackbar == null) {
        break missingId;
      }

      id = R.id.relativeBatch;
      RelativeLayout relativeBatch = ViewBindings.findChildViewById(rootView, id);
      if (relativeBatch == null) {
        break missingId;
      }

      id = R.id.relativeBatch1;
      RelativeLayout relativeBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeBatch1 == null) {
        break missingId;
      }

      // Found below rootView like every other lookup; this field is kept apart from rootView,
      // which only getRoot exposes, even though both are RelativeLayouts.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeNextBadge;
      RelativeLayout relativeNextBadge = ViewBindings.findChildViewById(rootView, id);
      if (relativeNextBadge == null) {
        break missingId;
      }

      id = R.id.rewardimage;
      ImageView rewardimage = ViewBindings.findChildViewById(rootView, id);
      if (rewardimage == null) {
        break missingId;
      }

      id = R.id.scrolltoTop;
      ScrollToTopView scrolltoTop = ViewBindings.findChildViewById(rootView, id);
      if (scrolltoTop == null) {
        break missingId;
      }

      id = R.id.snackbarView;
      TextView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textnoresult;
      TextView textnoresult = ViewBindings.findChildViewById(rootView, id);
      if (textnoresult == null) {
        break missingId;
      }

      id = R.id.threeone;
      ConstraintLayout threeone = ViewBindings.findChildViewById(rootView, id);
      if (threeone == null) {
        break missingId;
      }

      id = R.id.threetwo;
      ConstraintLayout threetwo = ViewBindings.findChildViewById(rootView, id);
      if (threetwo == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast to the appcompat Toolbar imported above; an android.widget.Toolbar at this id in the
      // layout would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // R.id.toolbar_layout is another underscore id mapped to a camel-case field, toolbarLayout.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txtAchieve;
      TypefaceTextView txtAchieve = ViewBindings.findChildViewById(rootView, id);
      if (txtAchieve == null) {
        break missingId;
      }

      id = R.id.txtBeginnerBatch;
      TypefaceTextView txtBeginnerBatch = ViewBindings.findChildViewById(rootView, id);
      if (txtBeginnerBatch == null) {
        break missingId;
      }

      id = R.id.txtCategoryBatch;
      TypefaceTextView txtCategoryBatch = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryBatch == null) {
        break missingId;
      }

      id = R.id.txtCelebrityBatch;
      TypefaceTextView txtCelebrityBatch = ViewBindings.findChildViewById(rootView, id);
      if (txtCelebrityBatch == null) {
        break missingId;
      }

      id = R.id.txtEditMember;
      TypefaceTextView txtEditMember = ViewBindings.findChildViewById(rootView, id);
      if (txtEditMember == null) {
        break missingId;
      }

      id = R.id.txtPopularBatch;
      TypefaceTextView txtPopularBatch = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularBatch == null) {
        break missingId;
      }

      id = R.id.txtStarWriterBatch;
      TypefaceTextView txtStarWriterBatch = ViewBindings.findChildViewById(rootView, id);
      if (txtStarWriterBatch == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required view was found.
      id = R.id.username;
      TypefaceTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all lookups pass, so a layout with a
      // different root class fails here with ClassCastException, never with the missing-view
      // message. The arguments follow the constructor's parameter order exactly.
      return new ActivityProfileActivityBinding((RelativeLayout) rootView, appBar, bannerImage,
          bannerImg, bioconsta, biography, content, coordinatorLayout, fllowerdata, goldUserText,
          headerName, horlin, imageUserVerified, imgBack, imgBeginnerBatch, imgCancel,
          imgCategoryBatch, imgCelebrityBatch, imgEdit, imgFollow, imgMsg, imgPopularBatch,
          imgReportMenu, imgStarWriterBatch, imgUserCurrentBatch, linearBeginnerBatch,
          linearCategoryBatch, linearCelebrityBatch, linearPopularBatch, linearProfileBatches,
          linearReadAllProgressBar, linearStarBatch, linestand, linnerreward, lnrBadgeDetails,
          lnrBadgeDetails1, lnrButton, lnrUserDetails, lnrmsid, locationname, maintwobutton,
          merembershipdate, msId, msPoint, nextBadge, photoadd, profileImg, progressReadAllBarSpec,
          progressReadAlltext, readAllSkypeLoader, relSnackbar, relativeBatch, relativeBatch1,
          relativeLayout, relativeNextBadge, rewardimage, scrolltoTop, snackbarView, textView10,
          textView12, textView13, textView14, textView9, textnoresult, threeone, threetwo, title,
          toolbar, toolbarLayout, txtAchieve, txtBeginnerBatch, txtCategoryBatch,
          txtCelebrityBatch, txtEditMember, txtPopularBatch, txtStarWriterBatch, username);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName
    // returns a string of the form package:type/entry, for example one ending in id/bannerImage;
    // an id these resources do not know would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly bound
    // object; concat appends the resource name to the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
