/*
 * Turns the real_estate_projects layout into a typed set of view references. inflate builds the
 * view tree and passes its root to bind. bind finds each required child by ID and gives them to
 * the private constructor, which stores them in public final fields that callers read directly.
 * The included claim-business subtree is wrapped in its own RarClaimBusinessBinding instead of
 * being kept as a plain view. If any lookup comes back null, bind throws instead of returning, so
 * a binding that is handed out has every field filled.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.customview.ScrollingPagerIndicator;
import com.bridanix.loader.LoaderView;
import com.bridanix.utility.ExpandableTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout's root through
 * getRoot. Every other view is a public final field, set once in the constructor and never
 * reassigned.
 */
public final class RealEstateProjectsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed RelativeLayout because bind casts the
   * view it receives to that class before it calls the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View brandDescriptionDivider;

  @NonNull
  public final View builderCitiesSeparator;

  @NonNull
  public final LinearLayout buildersCities;

  @NonNull
  public final LinearLayout buildersProject;

  /**
   * A nested binding rather than a view. Its own child fields are resolved by
   * RarClaimBusinessBinding.bind on the included subtree, so a gap in that subtree fails there and
   * not in this class's lookups.
   */
  @NonNull
  public final RarClaimBusinessBinding claimBusinessLayout;

  @NonNull
  public final ImageView closeImag;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the library's RoundedImageView rather than ImageView, so its extra setters are
   * available without a cast.
   */
  @NonNull
  public final RoundedImageView imgBrand;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgMapForBrand;

  @NonNull
  public final ImageView imgPrjctShare;

  /**
   * Holds a TextView even though the name starts with img. Callers must treat it as text, and
   * casting it to ImageView would fail at run time.
   */
  @NonNull
  public final TextView imgReadAllLogo;

  @NonNull
  public final LinearLayout linearProgressBar;

  @NonNull
  public final LinearLayout linearSkypeLoader;

  @NonNull
  public final LinearLayout lnrDescBrand;

  @NonNull
  public final LinearLayout lnrLocationForBrand;

  @NonNull
  public final LinearLayout lnrMainLayout;

  @NonNull
  public final LinearLayout lnrOtherProjectList;

  @NonNull
  public final LinearLayout lnrRarLeadGeneration;

  @NonNull
  public final LinearLayout lnrSimilarProjectList;

  @NonNull
  public final LinearLayout lnrViews;

  @NonNull
  public final LinearLayout lnrViews1;

  @NonNull
  public final LinearLayout lnrViews11;

  @NonNull
  public final LinearLayout lnrViews2;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final View othersimilarSeparator;

  @NonNull
  public final TextView photoHead;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final ScrollingPagerIndicator rarIndicator;

  @NonNull
  public final ImageView rarSearchIcon;

  @NonNull
  public final RelativeLayout realEstateDialogLayout;

  @NonNull
  public final ViewPager realEstatePrjctsPager;

  @NonNull
  public final RelativeLayout relImgMapBrand;

  @NonNull
  public final RelativeLayout relSnackbarCorp;

  @NonNull
  public final ScrollToTopView scrolltoTop;

  @NonNull
  public final LoaderView skypeLoader;

  @NonNull
  public final TextView snackbarViewCorp;

  @NonNull
  public final LinearLayout tapToRetry;

  @NonNull
  public final Toolbar toolBarPrjcts;

  @NonNull
  public final View transparentview;

  @NonNull
  public final TextView txtCatID;

  @NonNull
  public final TextView txtDescBrand;

  /**
   * Typed as the utility ExpandableTextView rather than a plain TextView, so callers can use that
   * class's own methods on it directly.
   */
  @NonNull
  public final ExpandableTextView txtDescriptionBrand;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtLocationForBrand;

  @NonNull
  public final TextView txtMapAddressForBrand;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtShowArchive;

  @NonNull
  public final TextView txtSkypeLoader;

  @NonNull
  public final LinearLayout v1;

  @NonNull
  public final View v2;

  @NonNull
  public final LinearLayout viewLoc;

  @NonNull
  public final View viewV1;

  @NonNull
  public final NestedScrollView widgetScroll;

  /**
   * Private, so bind is the only way to build an instance, and any instance has already passed
   * every null check there. The constructor only stores the references it gets. It does not check
   * or copy them.
   */
  private RealEstateProjectsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull View brandDescriptionDivider, @NonNull View builderCitiesSeparator,
      @NonNull LinearLayout buildersCities, @NonNull LinearLayout buildersProject,
      @NonNull RarClaimBusinessBinding claimBusinessLayout, @NonNull ImageView closeImag,
      @NonNull ImageView fab, @NonNull ImageView galleryIcon, @NonNull LinearLayout imagesLayout,
      @NonNull ImageView imgBack, @NonNull RoundedImageView imgBrand, @NonNull ImageView imgCancel,
      @NonNull ImageView imgMapForBrand, @NonNull ImageView imgPrjctShare,
      @NonNull TextView imgReadAllLogo, @NonNull LinearLayout linearProgressBar,
      @NonNull LinearLayout linearSkypeLoader, @NonNull LinearLayout lnrDescBrand,
      @NonNull LinearLayout lnrLocationForBrand, @NonNull LinearLayout lnrMainLayout,
      @NonNull LinearLayout lnrOtherProjectList, @NonNull LinearLayout lnrRarLeadGeneration,
      @NonNull LinearLayout lnrSimilarProjectList, @NonNull LinearLayout lnrViews,
      @NonNull LinearLayout lnrViews1, @NonNull LinearLayout lnrViews11,
      @NonNull LinearLayout lnrViews2, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull View othersimilarSeparator, @NonNull TextView photoHead,
      @NonNull ProgressBar progressBarSpec, @NonNull ScrollingPagerIndicator rarIndicator,
      @NonNull ImageView rarSearchIcon, @NonNull RelativeLayout realEstateDialogLayout,
      @NonNull ViewPager realEstatePrjctsPager, @NonNull RelativeLayout relImgMapBrand,
      @NonNull RelativeLayout relSnackbarCorp, @NonNull ScrollToTopView scrolltoTop,
      @NonNull LoaderView skypeLoader, @NonNull TextView snackbarViewCorp,
      @NonNull LinearLayout tapToRetry, @NonNull Toolbar toolBarPrjcts,
      @NonNull View transparentview, @NonNull TextView txtCatID, @NonNull TextView txtDescBrand,
      @NonNull ExpandableTextView txtDescriptionBrand, @NonNull TextView txtHeading,
      @NonNull TextView txtLocationForBrand, @NonNull TextView txtMapAddressForBrand,
      @NonNull TextView txtProgress, @NonNull TextView txtShowArchive,
      @NonNull TextView txtSkypeLoader, @NonNull LinearLayout v1, @NonNull View v2,
      @NonNull LinearLayout viewLoc, @NonNull View viewV1, @NonNull NestedScrollView widgetScroll) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.brandDescriptionDivider = brandDescriptionDivider;
    this.builderCitiesSeparator = builderCitiesSeparator;
    this.buildersCities = buildersCities;
    this.buildersProject = buildersProject;
    this.claimBusinessLayout = claimBusinessLayout;
    this.closeImag = closeImag;
    this.fab = fab;
    this.galleryIcon = galleryIcon;
    this.imagesLayout = imagesLayout;
    this.imgBack = imgBack;
    this.imgBrand = imgBrand;
    this.imgCancel = imgCancel;
    this.imgMapForBrand = imgMapForBrand;
    this.imgPrjctShare = imgPrjctShare;
    this.imgReadAllLogo = imgReadAllLogo;
    this.linearProgressBar = linearProgressBar;
    this.linearSkypeLoader = linearSkypeLoader;
    this.lnrDescBrand = lnrDescBrand;
    this.lnrLocationForBrand = lnrLocationForBrand;
    this.lnrMainLayout = lnrMainLayout;
    this.lnrOtherProjectList = lnrOtherProjectList;
    this.lnrRarLeadGeneration = lnrRarLeadGeneration;
    this.lnrSimilarProjectList = lnrSimilarProjectList;
    this.lnrViews = lnrViews;
    this.lnrViews1 = lnrViews1;
    this.lnrViews11 = lnrViews11;
    this.lnrViews2 = lnrViews2;
    this.mainCollapsing = mainCollapsing;
    this.othersimilarSeparator = othersimilarSeparator;
    this.photoHead = photoHead;
    this.progressBarSpec = progressBarSpec;
    this.rarIndicator = rarIndicator;
    this.rarSearchIcon = rarSearchIcon;
    this.realEstateDialogLayout = realEstateDialogLayout;
    this.realEstatePrjctsPager = realEstatePrjctsPager;
    this.relImgMapBrand = relImgMapBrand;
    this.relSnackbarCorp = relSnackbarCorp;
    this.scrolltoTop = scrolltoTop;
    this.skypeLoader = skypeLoader;
    this.snackbarViewCorp = snackbarViewCorp;
    this.tapToRetry = tapToRetry;
    this.toolBarPrjcts = toolBarPrjcts;
    this.transparentview = transparentview;
    this.txtCatID = txtCatID;
    this.txtDescBrand = txtDescBrand;
    this.txtDescriptionBrand = txtDescriptionBrand;
    this.txtHeading = txtHeading;
    this.txtLocationForBrand = txtLocationForBrand;
    this.txtMapAddressForBrand = txtMapAddressForBrand;
    this.txtProgress = txtProgress;
    this.txtShowArchive = txtShowArchive;
    this.txtSkypeLoader = txtSkypeLoader;
    this.v1 = v1;
    this.v2 = v2;
    this.viewLoc = viewLoc;
    this.viewV1 = viewV1;
    this.widgetScroll = widgetScroll;
  }

  /**
   * Meets the ViewBinding contract by returning the same RelativeLayout object that was given to
   * bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The tree is built
   * without layout params from a parent and stays detached, so the caller must add it to a
   * hierarchy or set it as content.
   */
  @NonNull
  public static RealEstateProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it directly. When parent is given but attachToParent is false, the parent is
   * still passed to LayoutInflater, which uses it to build layout params for the root without
   * adding the root as a child.
   */
  @NonNull
  public static RealEstateProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false. With true, inflate would return the
    // parent instead of the layout's own root, and bind would then search and cast the wrong view.
    // Attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.real_estate_projects, parent, false);
    // The root is added to the parent before bind runs. So if bind throws for a missing ID, the
    // half-usable tree is already a child of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root handed to bind is always the freshly inflated layout root, so the final
    // RelativeLayout cast in bind holds as long as that layout's outer element stays a
    // RelativeLayout.
    return bind(root);
  }

  /**
   * Can be called on a view tree that was inflated elsewhere. rootView must be the root of this
   * layout, because every ID is searched beneath it. It must also be a RelativeLayout, or the cast
   * in the final constructor call throws ClassCastException once all lookups succeed.
   */
  @NonNull
  public static RealEstateProjectsBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup. When a lookup fails and breaks out of the block,
    // this is the ID that the error message reports.
    int id;
    // A labeled block acts as a single exit for failure. Each null result breaks to the code after
    // the block, which skips the return and reaches the throw. Only a run with no null results
    // reaches the constructor call inside.
    missingId: {
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches the views below rootView, and its generic return
      // type is taken from the variable it is assigned to. A view with this ID but of another
      // class therefore fails with ClassCastException here, not with the missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, and the first null ends the search. So only the earliest
      // missing ID is reported. For example, if both fab and widgetScroll were absent, the message
      // would name fab and widgetScroll would never be tried.
      id = R.id.brandDescriptionDivider;
      View brandDescriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (brandDescriptionDivider == null) {
        break missingId;
      }

      id = R.id.builderCitiesSeparator;
      View builderCitiesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (builderCitiesSeparator == null) {
        break missingId;
      }

      id = R.id.buildersCities;
      LinearLayout buildersCities = ViewBindings.findChildViewById(rootView, id);
      if (buildersCities == null) {
        break missingId;
      }

      id = R.id.buildersProject;
      LinearLayout buildersProject = ViewBindings.findChildViewById(rootView, id);
      if (buildersProject == null) {
        break missingId;
      }

      id = R.id.claimBusinessLayout;
      // Fetched as a plain View, because only the included subtree's root is needed here. Its
      // typed children are resolved by the nested binding on the next statement.
      View claimBusinessLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimBusinessLayout == null) {
        break missingId;
      }
      // Runs the nested bind right away, before the remaining lookups. A gap inside the included
      // layout therefore throws from RarClaimBusinessBinding even if later IDs in this method are
      // also missing.
      RarClaimBusinessBinding binding_claimBusinessLayout = RarClaimBusinessBinding.bind(claimBusinessLayout);

      id = R.id.closeImag;
      ImageView closeImag = ViewBindings.findChildViewById(rootView, id);
      if (closeImag == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.galleryIcon;
      ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.imagesLayout;
      LinearLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBrand;
      RoundedImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgMapForBrand;
      ImageView imgMapForBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgMapForBrand == null) {
        break missingId;
      }

      id = R.id.imgPrjctShare;
      ImageView imgPrjctShare = ViewBindings.findChildViewById(rootView, id);
      if (imgPrjctShare == null) {
        break missingId;
      }

      id = R.id.imgReadAllLogo;
      TextView imgReadAllLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgReadAllLogo == null) {
        break missingId;
      }

      id = R.id.linearProgressBar;
      LinearLayout linearProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.linearSkypeLoader;
      LinearLayout linearSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (linearSkypeLoader == null) {
        break missingId;
      }

      id = R.id.lnrDescBrand;
      LinearLayout lnrDescBrand = ViewBindings.findChildViewById(rootView, id);
      if (lnrDescBrand == null) {
        break missingId;
      }

      id = R.id.lnrLocationForBrand;
      LinearLayout lnrLocationForBrand = ViewBindings.findChildViewById(rootView, id);
      if (lnrLocationForBrand == null) {
        break missingId;
      }

      id = R.id.lnrMainLayout;
      LinearLayout lnrMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnrMainLayout == null) {
        break missingId;
      }

      id = R.id.lnrOtherProjectList;
      LinearLayout lnrOtherProjectList = ViewBindings.findChildViewById(rootView, id);
      if (lnrOtherProjectList == null) {
        break missingId;
      }

      id = R.id.lnrRarLeadGeneration;
      LinearLayout lnrRarLeadGeneration = ViewBindings.findChildViewById(rootView, id);
      if (lnrRarLeadGeneration == null) {
        break missingId;
      }

      id = R.id.lnrSimilarProjectList;
      LinearLayout lnrSimilarProjectList = ViewBindings.findChildViewById(rootView, id);
      if (lnrSimilarProjectList == null) {
        break missingId;
      }

      id = R.id.lnrViews;
      LinearLayout lnrViews = ViewBindings.findChildViewById(rootView, id);
      if (lnrViews == null) {
        break missingId;
      }

      id = R.id.lnrViews1;
      LinearLayout lnrViews1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrViews1 == null) {
        break missingId;
      }

      id = R.id.lnrViews11;
      LinearLayout lnrViews11 = ViewBindings.findChildViewById(rootView, id);
      if (lnrViews11 == null) {
        break missingId;
      }

      id = R.id.lnrViews2;
      LinearLayout lnrViews2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrViews2 == null) {
        break missingId;
      }

      // The resource name here uses an underscore, main_collapsing, while the field is
      // mainCollapsing. Messages and layout files use the resource form, not the field name.
      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.othersimilarSeparator;
      View othersimilarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (othersimilarSeparator == null) {
        break missingId;
      }

      id = R.id.photoHead;
      TextView photoHead = ViewBindings.findChildViewById(rootView, id);
      if (photoHead == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.rarIndicator;
      ScrollingPagerIndicator rarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rarIndicator == null) {
        break missingId;
      }

      id = R.id.rarSearchIcon;
      ImageView rarSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (rarSearchIcon == null) {
        break missingId;
      }

      id = R.id.realEstateDialogLayout;
      RelativeLayout realEstateDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (realEstateDialogLayout == null) {
        break missingId;
      }

      id = R.id.realEstatePrjctsPager;
      ViewPager realEstatePrjctsPager = ViewBindings.findChildViewById(rootView, id);
      if (realEstatePrjctsPager == null) {
        break missingId;
      }

      id = R.id.relImgMapBrand;
      RelativeLayout relImgMapBrand = ViewBindings.findChildViewById(rootView, id);
      if (relImgMapBrand == null) {
        break missingId;
      }

      id = R.id.relSnackbarCorp;
      RelativeLayout relSnackbarCorp = ViewBindings.findChildViewById(rootView, id);
      if (relSnackbarCorp == null) {
        break missingId;
      }

      id = R.id.scrolltoTop;
      // The custom ScrollToTopView and the LoaderView two lookups later go through the same
      // generic lookup. A layout that declares a different class under these IDs fails at the
      // assignment with ClassCastException.
      ScrollToTopView scrolltoTop = ViewBindings.findChildViewById(rootView, id);
      if (scrolltoTop == null) {
        break missingId;
      }

      id = R.id.skypeLoader;
      LoaderView skypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (skypeLoader == null) {
        break missingId;
      }

      id = R.id.snackbarViewCorp;
      TextView snackbarViewCorp = ViewBindings.findChildViewById(rootView, id);
      if (snackbarViewCorp == null) {
        break missingId;
      }

      id = R.id.tapToRetry;
      LinearLayout tapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (tapToRetry == null) {
        break missingId;
      }

      id = R.id.toolBarPrjcts;
      Toolbar toolBarPrjcts = ViewBindings.findChildViewById(rootView, id);
      if (toolBarPrjcts == null) {
        break missingId;
      }

      id = R.id.transparentview;
      View transparentview = ViewBindings.findChildViewById(rootView, id);
      if (transparentview == null) {
        break missingId;
      }

      id = R.id.txtCatID;
      TextView txtCatID = ViewBindings.findChildViewById(rootView, id);
      if (txtCatID == null) {
        break missingId;
      }

      id = R.id.txtDescBrand;
      TextView txtDescBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtDescBrand == null) {
        break missingId;
      }

      id = R.id.txtDescriptionBrand;
      ExpandableTextView txtDescriptionBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionBrand == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtLocationForBrand;
      TextView txtLocationForBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationForBrand == null) {
        break missingId;
      }

      id = R.id.txtMapAddressForBrand;
      TextView txtMapAddressForBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtMapAddressForBrand == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtShowArchive;
      TextView txtShowArchive = ViewBindings.findChildViewById(rootView, id);
      if (txtShowArchive == null) {
        break missingId;
      }

      id = R.id.txtSkypeLoader;
      TextView txtSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (txtSkypeLoader == null) {
        break missingId;
      }

      id = R.id.v1;
      LinearLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.viewLoc;
      LinearLayout viewLoc = ViewBindings.findChildViewById(rootView, id);
      if (viewLoc == null) {
        break missingId;
      }

      id = R.id.viewV1;
      View viewV1 = ViewBindings.findChildViewById(rootView, id);
      if (viewV1 == null) {
        break missingId;
      }

      // The last lookup. Reaching the next statement means every one of the preceding IDs resolved
      // to a non-null view of the expected class.
      id = R.id.widgetScroll;
      NestedScrollView widgetScroll = ViewBindings.findChildViewById(rootView, id);
      if (widgetScroll == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Because many neighbours
      // share a type, such as LinearLayout, TextView or View, swapping two of them would still
      // compile but would point fields at the wrong views.
      return new RealEstateProjectsBinding((RelativeLayout) rootView, appbar,
          brandDescriptionDivider, builderCitiesSeparator, buildersCities, buildersProject,
          binding_claimBusinessLayout, closeImag, fab, galleryIcon, imagesLayout, imgBack, imgBrand,
          imgCancel, imgMapForBrand, imgPrjctShare, imgReadAllLogo, linearProgressBar,
          linearSkypeLoader, lnrDescBrand, lnrLocationForBrand, lnrMainLayout,
          lnrOtherProjectList, lnrRarLeadGeneration, lnrSimilarProjectList, lnrViews, lnrViews1,
          lnrViews11, lnrViews2, mainCollapsing, othersimilarSeparator, photoHead,
          progressBarSpec, rarIndicator, rarSearchIcon, realEstateDialogLayout,
          realEstatePrjctsPager, relImgMapBrand, relSnackbarCorp, scrolltoTop, skypeLoader,
          snackbarViewCorp, tapToRetry, toolBarPrjcts, transparentview, txtCatID, txtDescBrand,
          txtDescriptionBrand, txtHeading, txtLocationForBrand, txtMapAddressForBrand, txtProgress,
          txtShowArchive, txtSkypeLoader, v1, v2, viewLoc, viewV1, widgetScroll);
    }
    // Reached only through a break. getResourceName turns the saved int ID into its
    // package:type/entry form, so a missing fab shows up as package:id/fab rather than a bare
    // number. If the ID has no resource name, getResourceName throws Resources.NotFoundException,
    // and that exception propagates instead of this one.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message names the missing view's
    // resource. The build of the whole binding is abandoned, and no partly filled instance
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
