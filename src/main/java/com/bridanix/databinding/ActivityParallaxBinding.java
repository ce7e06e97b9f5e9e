/*
 * Binds the views of the activity_parallax layout to typed final fields, so callers reach them
 * without their own findViewById calls. An instance comes only from inflate or bind. inflate
 * builds the layout from R.layout.activity_parallax, optionally adds it to a parent, and hands the
 * root to bind. bind looks up every required child id in a fixed order and calls the private
 * constructor only when all are found. The first missing id stops the search and is reported by
 * resource name in a NullPointerException. The fields are final, so one instance stays tied to one
 * inflated view tree.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.fragment.CustomViewPager;
import com.bridanix.fragment.PagerSlidingTabStrip;

/**
 * Every field is non-null because bind throws before construction if any lookup returns null, and
 * no field is reassigned afterwards.
 */
public final class ActivityParallaxBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout catNameLayout;

  @NonNull
  public final ImageView dropdown;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final TypefaceTextView followerCountTravel;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headertransparentview;

  @NonNull
  public final ImageView imagBack;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCorporate;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout layoutprogressdialog;

  @NonNull
  public final LinearLayout lnrFollowing;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final RelativeLayout lnrSorting;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final TypefaceTextView questAnsText;

  @NonNull
  public final ImageView rarSearchIcon;

  @NonNull
  public final ImageView rarShareIcon;

  @NonNull
  public final RelativeLayout relProdName;

  @NonNull
  public final RelativeLayout relQuesAns;

  @NonNull
  public final RelativeLayout relRarHeader;

  @NonNull
  public final RelativeLayout relRating;

  @NonNull
  public final RelativeLayout relSnackbarCorp;

  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final HorizontalScrollView scrollSorting;

  @NonNull
  public final ScrollToTopView scrolltoTop;

  @NonNull
  public final TextView snackbarViewCorp;

  @NonNull
  public final TextView sortTab1;

  @NonNull
  public final TextView sortTab2;

  @NonNull
  public final TextView sortTab3;

  @NonNull
  public final TextView sortTab4;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final TypefaceTextView textFollowTravel;

  @NonNull
  public final Toolbar toolbarTravelMain;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id; the same holds for
   * transparentview and travelMainTransparentView.
   */
  @NonNull
  public final View topdivider;

  @NonNull
  public final View transparentview;

  @NonNull
  public final View travelMainTransparentView;

  @NonNull
  public final TextView txtCatName;

  @NonNull
  public final TextView txtNoResults;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtStarRating;

  @NonNull
  public final TextView txtTravelMain;

  @NonNull
  public final TextView txtprodrecd;

  @NonNull
  public final RelativeLayout viewpagerlayout;

  @NonNull
  public final TypefaceTextView writeReviewTravel;

  /**
   * Private so that only bind creates instances, which means every argument has already passed a
   * null check; arguments are stored as given, in field order, with no further checks.
   */
  private ActivityParallaxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout catNameLayout, @NonNull ImageView dropdown, @NonNull ImageView fab,
      @NonNull TypefaceTextView followerCountTravel, @NonNull RelativeLayout header,
      @NonNull ImageView headertransparentview, @NonNull ImageView imagBack,
      @NonNull ImageView imgCancel, @NonNull ImageView imgCorporate, @NonNull ImageView imgHeader,
      @NonNull LinearLayout layoutprogressdialog, @NonNull LinearLayout lnrFollowing,
      @NonNull LinearLayout lnrRecommandation, @NonNull RelativeLayout lnrSorting,
      @NonNull CustomViewPager pager, @NonNull TextView productName,
      @NonNull ProgressBar progressBarSpec, @NonNull TextView progresstext,
      @NonNull TypefaceTextView questAnsText, @NonNull ImageView rarSearchIcon,
      @NonNull ImageView rarShareIcon, @NonNull RelativeLayout relProdName,
      @NonNull RelativeLayout relQuesAns, @NonNull RelativeLayout relRarHeader,
      @NonNull RelativeLayout relRating, @NonNull RelativeLayout relSnackbarCorp,
      @NonNull RatingBar resRating, @NonNull HorizontalScrollView scrollSorting,
      @NonNull ScrollToTopView scrolltoTop, @NonNull TextView snackbarViewCorp,
      @NonNull TextView sortTab1, @NonNull TextView sortTab2, @NonNull TextView sortTab3,
      @NonNull TextView sortTab4, @NonNull PagerSlidingTabStrip tabs,
      @NonNull TypefaceTextView textFollowTravel, @NonNull Toolbar toolbarTravelMain,
      @NonNull View topdivider, @NonNull View transparentview,
      @NonNull View travelMainTransparentView, @NonNull TextView txtCatName,
      @NonNull TextView txtNoResults, @NonNull TextView txtReviewCount,
      @NonNull TextView txtStarRating, @NonNull TextView txtTravelMain,
      @NonNull TextView txtprodrecd, @NonNull RelativeLayout viewpagerlayout,
      @NonNull TypefaceTextView writeReviewTravel) {
    this.rootView = rootView;
    this.catNameLayout = catNameLayout;
    this.dropdown = dropdown;
    this.fab = fab;
    this.followerCountTravel = followerCountTravel;
    this.header = header;
    this.headertransparentview = headertransparentview;
    this.imagBack = imagBack;
    this.imgCancel = imgCancel;
    this.imgCorporate = imgCorporate;
    this.imgHeader = imgHeader;
    this.layoutprogressdialog = layoutprogressdialog;
    this.lnrFollowing = lnrFollowing;
    this.lnrRecommandation = lnrRecommandation;
    this.lnrSorting = lnrSorting;
    this.pager = pager;
    this.productName = productName;
    this.progressBarSpec = progressBarSpec;
    this.progresstext = progresstext;
    this.questAnsText = questAnsText;
    this.rarSearchIcon = rarSearchIcon;
    this.rarShareIcon = rarShareIcon;
    this.relProdName = relProdName;
    this.relQuesAns = relQuesAns;
    this.relRarHeader = relRarHeader;
    this.relRating = relRating;
    this.relSnackbarCorp = relSnackbarCorp;
    this.resRating = resRating;
    this.scrollSorting = scrollSorting;
    this.scrolltoTop = scrolltoTop;
    this.snackbarViewCorp = snackbarViewCorp;
    this.sortTab1 = sortTab1;
    this.sortTab2 = sortTab2;
    this.sortTab3 = sortTab3;
    this.sortTab4 = sortTab4;
    this.tabs = tabs;
    this.textFollowTravel = textFollowTravel;
    this.toolbarTravelMain = toolbarTravelMain;
    this.topdivider = topdivider;
    this.transparentview = transparentview;
    this.travelMainTransparentView = travelMainTransparentView;
    this.txtCatName = txtCatName;
    this.txtNoResults = txtNoResults;
    this.txtReviewCount = txtReviewCount;
    this.txtStarRating = txtStarRating;
    this.txtTravelMain = txtTravelMain;
    this.txtprodrecd = txtprodrecd;
    this.viewpagerlayout = viewpagerlayout;
    this.writeReviewTravel = writeReviewTravel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root's layout_ attributes get no
    // parent to resolve against and the view is left detached; the caller must add getRoot() to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout root
    // rather than parent; parent is still passed so the root receives layout params that suit it.
    View root = inflater.inflate(R.layout.activity_parallax, parent, false);
    // Attaching is done by hand after inflation, and this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout and which contains all 48
   * ids looked up below; it does not inflate anything itself.
   */
  @NonNull
  public static ActivityParallaxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call. The block ends in
    // a return, so control reaches the code after it only when a lookup failed.
    missingId: {
      // Ids are checked in this fixed order and the first missing one wins: if both fab and tabs
      // are absent, the search stops at fab, and id still holds R.id.fab when the message is
      // built.
      id = R.id.catNameLayout;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to this local's type, so a view of the wrong class under this id fails with
      // ClassCastException rather than returning null.
      RelativeLayout catNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (catNameLayout == null) {
        break missingId;
      }

      id = R.id.dropdown;
      ImageView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.followerCountTravel;
      TypefaceTextView followerCountTravel = ViewBindings.findChildViewById(rootView, id);
      if (followerCountTravel == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headertransparentview;
      ImageView headertransparentview = ViewBindings.findChildViewById(rootView, id);
      if (headertransparentview == null) {
        break missingId;
      }

      id = R.id.imagBack;
      ImageView imagBack = ViewBindings.findChildViewById(rootView, id);
      if (imagBack == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgCorporate;
      ImageView imgCorporate = ViewBindings.findChildViewById(rootView, id);
      if (imgCorporate == null) {
        break missingId;
      }

      // The layout id is img_header while the field is imgHeader; res_rating, txt_catName,
      // txt_reviewCount and txt_star_rating follow the same camel-case mapping. Renaming an id in
      // the layout means changing its lookup line, not just the field.
      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.layoutprogressdialog;
      LinearLayout layoutprogressdialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutprogressdialog == null) {
        break missingId;
      }

      id = R.id.lnrFollowing;
      LinearLayout lnrFollowing = ViewBindings.findChildViewById(rootView, id);
      if (lnrFollowing == null) {
        break missingId;
      }

      id = R.id.lnrRecommandation;
      LinearLayout lnrRecommandation = ViewBindings.findChildViewById(rootView, id);
      if (lnrRecommandation == null) {
        break missingId;
      }

      id = R.id.lnrSorting;
      RelativeLayout lnrSorting = ViewBindings.findChildViewById(rootView, id);
      if (lnrSorting == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      id = R.id.questAnsText;
      TypefaceTextView questAnsText = ViewBindings.findChildViewById(rootView, id);
      if (questAnsText == null) {
        break missingId;
      }

      id = R.id.rarSearchIcon;
      ImageView rarSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (rarSearchIcon == null) {
        break missingId;
      }

      id = R.id.rarShareIcon;
      ImageView rarShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (rarShareIcon == null) {
        break missingId;
      }

      id = R.id.relProdName;
      RelativeLayout relProdName = ViewBindings.findChildViewById(rootView, id);
      if (relProdName == null) {
        break missingId;
      }

      id = R.id.relQuesAns;
      RelativeLayout relQuesAns = ViewBindings.findChildViewById(rootView, id);
      if (relQuesAns == null) {
        break missingId;
      }

      id = R.id.relRarHeader;
      RelativeLayout relRarHeader = ViewBindings.findChildViewById(rootView, id);
      if (relRarHeader == null) {
        break missingId;
      }

      id = R.id.relRating;
      RelativeLayout relRating = ViewBindings.findChildViewById(rootView, id);
      if (relRating == null) {
        break missingId;
      }

      id = R.id.relSnackbarCorp;
      RelativeLayout relSnackbarCorp = ViewBindings.findChildViewById(rootView, id);
      if (relSnackbarCorp == null) {
        break missingId;
      }

      id = R.id.res_rating;
      RatingBar resRating = ViewBindings.findChildViewById(rootView, id);
      if (resRating == null) {
        break missingId;
      }

      id = R.id.scrollSorting;
      HorizontalScrollView scrollSorting = ViewBindings.findChildViewById(rootView, id);
      if (scrollSorting == null) {
        break missingId;
      }

      id = R.id.scrolltoTop;
      ScrollToTopView scrolltoTop = ViewBindings.findChildViewById(rootView, id);
      if (scrolltoTop == null) {
        break missingId;
      }

      id = R.id.snackbarViewCorp;
      TextView snackbarViewCorp = ViewBindings.findChildViewById(rootView, id);
      if (snackbarViewCorp == null) {
        break missingId;
      }

      id = R.id.sortTab1;
      TextView sortTab1 = ViewBindings.findChildViewById(rootView, id);
      if (sortTab1 == null) {
        break missingId;
      }

      id = R.id.sortTab2;
      TextView sortTab2 = ViewBindings.findChildViewById(rootView, id);
      if (sortTab2 == null) {
        break missingId;
      }

      id = R.id.sortTab3;
      TextView sortTab3 = ViewBindings.findChildViewById(rootView, id);
      if (sortTab3 == null) {
        break missingId;
      }

      id = R.id.sortTab4;
      TextView sortTab4 = ViewBindings.findChildViewById(rootView, id);
      if (sortTab4 == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textFollowTravel;
      TypefaceTextView textFollowTravel = ViewBindings.findChildViewById(rootView, id);
      if (textFollowTravel == null) {
        break missingId;
      }

      id = R.id.toolbarTravelMain;
      Toolbar toolbarTravelMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTravelMain == null) {
        break missingId;
      }

      id = R.id.topdivider;
      View topdivider = ViewBindings.findChildViewById(rootView, id);
      if (topdivider == null) {
        break missingId;
      }

      id = R.id.transparentview;
      View transparentview = ViewBindings.findChildViewById(rootView, id);
      if (transparentview == null) {
        break missingId;
      }

      id = R.id.travelMainTransparentView;
      View travelMainTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (travelMainTransparentView == null) {
        break missingId;
      }

      id = R.id.txt_catName;
      TextView txtCatName = ViewBindings.findChildViewById(rootView, id);
      if (txtCatName == null) {
        break missingId;
      }

      id = R.id.txtNoResults;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      id = R.id.txt_reviewCount;
      TextView txtReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewCount == null) {
        break missingId;
      }

      id = R.id.txt_star_rating;
      TextView txtStarRating = ViewBindings.findChildViewById(rootView, id);
      if (txtStarRating == null) {
        break missingId;
      }

      id = R.id.txtTravelMain;
      TextView txtTravelMain = ViewBindings.findChildViewById(rootView, id);
      if (txtTravelMain == null) {
        break missingId;
      }

      id = R.id.txtprodrecd;
      TextView txtprodrecd = ViewBindings.findChildViewById(rootView, id);
      if (txtprodrecd == null) {
        break missingId;
      }

      id = R.id.viewpagerlayout;
      RelativeLayout viewpagerlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerlayout == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor call means all 48 lookups returned
      // non-null.
      id = R.id.writeReviewTravel;
      TypefaceTextView writeReviewTravel = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewTravel == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed to bind is a RelativeLayout; otherwise a
      // ClassCastException follows the successful lookups. Argument order must match the
      // constructor exactly, since many parameters share a type and a swap would still compile.
      return new ActivityParallaxBinding((RelativeLayout) rootView, catNameLayout, dropdown, fab,
          followerCountTravel, header, headertransparentview, imagBack, imgCancel, imgCorporate,
          imgHeader, layoutprogressdialog, lnrFollowing, lnrRecommandation, lnrSorting, pager,
          productName, progressBarSpec, progresstext, questAnsText, rarSearchIcon, rarShareIcon,
          relProdName, relQuesAns, relRarHeader, relRating, relSnackbarCorp, resRating,
          scrollSorting, scrolltoTop, snackbarViewCorp, sortTab1, sortTab2, sortTab3, sortTab4, tabs,
          textFollowTravel, toolbarTravelMain, topdivider, transparentview, travelMainTransparentView,
          txtCatName, txtNoResults, txtReviewCount, txtStarRating, txtTravelMain, txtprodrecd,
          viewpagerlayout, writeReviewTravel);
    }
    // Converts the last attempted id into its resource name, of the form package:id/fab, so the
    // message names the layout id rather than a bare integer. The local shares its name with the
    // label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resolved name to the fixed prefix, so the message for a missing fab ends
    // with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
