/*
 * Binds the views of the activity_home_layout layout to typed public fields, so callers reach them
 * without repeated id lookups. Both inflate overloads load the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order, and only when all of them are found
 * does it call the private constructor, which stores them as given. The root is reused as
 * relativeHome rather than looked up. A binding therefore never holds a null view, and an absent
 * id stops construction with an exception that names it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.customview.CountView;
import com.bridanix.customview.RectangleView;
import com.bridanix.customview.UpperTriangularView;

public final class ActivityHomeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. relativeHome holds the same object, so both
   * fields act on one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields are set once by the constructor and read directly by callers; each stays
   * tied to the view tree this binding was built from.
   */
  @NonNull
  public final CountView customHomeTabCount;

  @NonNull
  public final CountView customMessageTabCount;

  @NonNull
  public final CountView customNotificationTabCount;

  /**
   * Declared as FrameLayout, so the view with this id in the layout must be a FrameLayout or a
   * subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final FrameLayout frameTabContent;

  @NonNull
  public final View hintTransparentView;

  @NonNull
  public final ImageView imgAnnouncementHome;

  @NonNull
  public final ImageView imgBannerAnnouncement;

  @NonNull
  public final ImageView imgBannerSearch;

  @NonNull
  public final ImageView imgChatHome;

  @NonNull
  public final ImageView imgSearchHome;

  @NonNull
  public final LinearLayout linearBlurView;

  @NonNull
  public final LinearLayout linearChatIconHint;

  @NonNull
  public final LinearLayout linearHomeTabs;

  @NonNull
  public final LinearLayout linearKyc;

  @NonNull
  public final LinearLayout linearTabsHint;

  /**
   * Typed as UpperTriangularView, not RectangleView. The assignment in bind casts to this type, so
   * the view carrying this id must be of that class or a subclass.
   */
  @NonNull
  public final UpperTriangularView rectangleSuggestionView;

  @NonNull
  public final RectangleView rectangleView;

  @NonNull
  public final RelativeLayout relativeBannerHead;

  @NonNull
  public final RelativeLayout relativeCategorytab;

  /**
   * Same object as rootView. bind takes it from the cast root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout relativeHome;

  @NonNull
  public final RelativeLayout relativeHometab;

  @NonNull
  public final RelativeLayout relativeKyc;

  @NonNull
  public final RelativeLayout relativeMessageTab;

  @NonNull
  public final RelativeLayout relativeMoreOptions;

  @NonNull
  public final RelativeLayout relativeProfiletab;

  @NonNull
  public final Toolbar toolbarHome;

  @NonNull
  public final View transparentview;

  @NonNull
  public final TextView txtCategoryTab;

  @NonNull
  public final TextView txtChatHint;

  @NonNull
  public final TextView txtChatOk;

  @NonNull
  public final TextView txtHeadLogo;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtHomeTab;

  @NonNull
  public final TextView txtMessageTab;

  @NonNull
  public final TextView txtMoreTab;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtProfileTab;

  @NonNull
  public final TextView txtTabsHint;

  /**
   * Private, so only bind can create an instance, and only after every view has passed its null
   * check. It copies references and does no lookups itself.
   */
  private ActivityHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CountView customHomeTabCount, @NonNull CountView customMessageTabCount,
      @NonNull CountView customNotificationTabCount, @NonNull FrameLayout frameTabContent,
      @NonNull View hintTransparentView, @NonNull ImageView imgAnnouncementHome,
      @NonNull ImageView imgBannerAnnouncement, @NonNull ImageView imgBannerSearch,
      @NonNull ImageView imgChatHome, @NonNull ImageView imgSearchHome,
      @NonNull LinearLayout linearBlurView, @NonNull LinearLayout linearChatIconHint,
      @NonNull LinearLayout linearHomeTabs, @NonNull LinearLayout linearKyc,
      @NonNull LinearLayout linearTabsHint, @NonNull UpperTriangularView rectangleSuggestionView,
      @NonNull RectangleView rectangleView, @NonNull RelativeLayout relativeBannerHead,
      @NonNull RelativeLayout relativeCategorytab, @NonNull RelativeLayout relativeHome,
      @NonNull RelativeLayout relativeHometab, @NonNull RelativeLayout relativeKyc,
      @NonNull RelativeLayout relativeMessageTab, @NonNull RelativeLayout relativeMoreOptions,
      @NonNull RelativeLayout relativeProfiletab, @NonNull Toolbar toolbarHome,
      @NonNull View transparentview, @NonNull TextView txtCategoryTab,
      @NonNull TextView txtChatHint, @NonNull TextView txtChatOk, @NonNull TextView txtHeadLogo,
      @NonNull TextView txtHeading, @NonNull TextView txtHomeTab, @NonNull TextView txtMessageTab,
      @NonNull TextView txtMoreTab, @NonNull TextView txtOk, @NonNull TextView txtProfileTab,
      @NonNull TextView txtTabsHint) {
    this.rootView = rootView;
    this.customHomeTabCount = customHomeTabCount;
    this.customMessageTabCount = customMessageTabCount;
    this.customNotificationTabCount = customNotificationTabCount;
    this.frameTabContent = frameTabContent;
    this.hintTransparentView = hintTransparentView;
    this.imgAnnouncementHome = imgAnnouncementHome;
    this.imgBannerAnnouncement = imgBannerAnnouncement;
    this.imgBannerSearch = imgBannerSearch;
    this.imgChatHome = imgChatHome;
    this.imgSearchHome = imgSearchHome;
    this.linearBlurView = linearBlurView;
    this.linearChatIconHint = linearChatIconHint;
    this.linearHomeTabs = linearHomeTabs;
    this.linearKyc = linearKyc;
    this.linearTabsHint = linearTabsHint;
    this.rectangleSuggestionView = rectangleSuggestionView;
    this.rectangleView = rectangleView;
    this.relativeBannerHead = relativeBannerHead;
    this.relativeCategorytab = relativeCategorytab;
    this.relativeHome = relativeHome;
    this.relativeHometab = relativeHometab;
    this.relativeKyc = relativeKyc;
    this.relativeMessageTab = relativeMessageTab;
    this.relativeMoreOptions = relativeMoreOptions;
    this.relativeProfiletab = relativeProfiletab;
    this.toolbarHome = toolbarHome;
    this.transparentview = transparentview;
    this.txtCategoryTab = txtCategoryTab;
    this.txtChatHint = txtChatHint;
    this.txtChatOk = txtChatOk;
    this.txtHeadLogo = txtHeadLogo;
    this.txtHeading = txtHeading;
    this.txtHomeTab = txtHomeTab;
    this.txtMessageTab = txtMessageTab;
    this.txtMoreTab = txtMoreTab;
    this.txtOk = txtOk;
    this.txtProfileTab = txtProfileTab;
    this.txtTabsHint = txtTabsHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides the View-returning method of ViewBinding with the narrower RelativeLayout type, so
    // callers can use RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that place the root themselves; with no parent, the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent only supplies
    // layout params, and the addView below attaches the view, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when the labeled block is left early it still holds the id
    // that failed.
    int id;
    // A break skips the constructor call and falls through to the exception below. Completing
    // every lookup returns from inside the block.
    missingId: {
      id = R.id.customHomeTabCount;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type, so a view with this id but of another class throws
      // ClassCastException instead of yielding null.
      CountView customHomeTabCount = ViewBindings.findChildViewById(rootView, id);
      if (customHomeTabCount == null) {
        break missingId;
      }

      id = R.id.customMessageTabCount;
      CountView customMessageTabCount = ViewBindings.findChildViewById(rootView, id);
      if (customMessageTabCount == null) {
        break missingId;
      }

      id = R.id.customNotificationTabCount;
      CountView customNotificationTabCount = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationTabCount == null) {
        break missingId;
      }

      id = R.id.frameTabContent;
      FrameLayout frameTabContent = ViewBindings.findChildViewById(rootView, id);
      if (frameTabContent == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class with this id passes the lookup.
      id = R.id.hintTransparentView;
      View hintTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (hintTransparentView == null) {
        break missingId;
      }

      id = R.id.imgAnnouncementHome;
      ImageView imgAnnouncementHome = ViewBindings.findChildViewById(rootView, id);
      if (imgAnnouncementHome == null) {
        break missingId;
      }

      id = R.id.imgBannerAnnouncement;
      ImageView imgBannerAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerAnnouncement == null) {
        break missingId;
      }

      id = R.id.imgBannerSearch;
      ImageView imgBannerSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerSearch == null) {
        break missingId;
      }

      id = R.id.imgChatHome;
      ImageView imgChatHome = ViewBindings.findChildViewById(rootView, id);
      if (imgChatHome == null) {
        break missingId;
      }

      id = R.id.imgSearchHome;
      ImageView imgSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchHome == null) {
        break missingId;
      }

      // Every lookup follows the same steps: assign id, search, break on null. Adding a required
      // view means adding one such step, a field and a constructor parameter in the matching
      // position.
      id = R.id.linearBlurView;
      LinearLayout linearBlurView = ViewBindings.findChildViewById(rootView, id);
      if (linearBlurView == null) {
        break missingId;
      }

      id = R.id.linearChatIconHint;
      LinearLayout linearChatIconHint = ViewBindings.findChildViewById(rootView, id);
      if (linearChatIconHint == null) {
        break missingId;
      }

      id = R.id.linearHomeTabs;
      LinearLayout linearHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (linearHomeTabs == null) {
        break missingId;
      }

      id = R.id.linearKyc;
      LinearLayout linearKyc = ViewBindings.findChildViewById(rootView, id);
      if (linearKyc == null) {
        break missingId;
      }

      id = R.id.linearTabsHint;
      LinearLayout linearTabsHint = ViewBindings.findChildViewById(rootView, id);
      if (linearTabsHint == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure. For example, if both linearKyc
      // and txtOk are missing, only linearKyc is reported.
      id = R.id.rectangleSuggestionView;
      UpperTriangularView rectangleSuggestionView = ViewBindings.findChildViewById(rootView, id);
      if (rectangleSuggestionView == null) {
        break missingId;
      }

      id = R.id.rectangleView;
      RectangleView rectangleView = ViewBindings.findChildViewById(rootView, id);
      if (rectangleView == null) {
        break missingId;
      }

      id = R.id.relativeBannerHead;
      RelativeLayout relativeBannerHead = ViewBindings.findChildViewById(rootView, id);
      if (relativeBannerHead == null) {
        break missingId;
      }

      id = R.id.relativeCategorytab;
      RelativeLayout relativeCategorytab = ViewBindings.findChildViewById(rootView, id);
      if (relativeCategorytab == null) {
        break missingId;
      }

      // No lookup is done here because findChildViewById never tests the root. A root of another
      // class throws ClassCastException at this point, before the remaining ids are checked.
      RelativeLayout relativeHome = (RelativeLayout) rootView;

      id = R.id.relativeHometab;
      RelativeLayout relativeHometab = ViewBindings.findChildViewById(rootView, id);
      if (relativeHometab == null) {
        break missingId;
      }

      id = R.id.relativeKyc;
      RelativeLayout relativeKyc = ViewBindings.findChildViewById(rootView, id);
      if (relativeKyc == null) {
        break missingId;
      }

      id = R.id.relativeMessageTab;
      RelativeLayout relativeMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (relativeMessageTab == null) {
        break missingId;
      }

      id = R.id.relativeMoreOptions;
      RelativeLayout relativeMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (relativeMoreOptions == null) {
        break missingId;
      }

      id = R.id.relativeProfiletab;
      RelativeLayout relativeProfiletab = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfiletab == null) {
        break missingId;
      }

      // The declared type is the appcompat Toolbar, so a platform Toolbar with this id would fail
      // the cast rather than match.
      id = R.id.toolbarHome;
      Toolbar toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      // Plain View type, so as with hintTransparentView, any view class carrying this id is
      // accepted.
      id = R.id.transparentview;
      View transparentview = ViewBindings.findChildViewById(rootView, id);
      if (transparentview == null) {
        break missingId;
      }

      id = R.id.txtCategoryTab;
      TextView txtCategoryTab = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTab == null) {
        break missingId;
      }

      id = R.id.txtChatHint;
      TextView txtChatHint = ViewBindings.findChildViewById(rootView, id);
      if (txtChatHint == null) {
        break missingId;
      }

      id = R.id.txtChatOk;
      TextView txtChatOk = ViewBindings.findChildViewById(rootView, id);
      if (txtChatOk == null) {
        break missingId;
      }

      id = R.id.txtHeadLogo;
      TextView txtHeadLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadLogo == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtHomeTab;
      TextView txtHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeTab == null) {
        break missingId;
      }

      id = R.id.txtMessageTab;
      TextView txtMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageTab == null) {
        break missingId;
      }

      id = R.id.txtMoreTab;
      TextView txtMoreTab = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreTab == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtProfileTab;
      TextView txtProfileTab = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileTab == null) {
        break missingId;
      }

      id = R.id.txtTabsHint;
      TextView txtTabsHint = ViewBindings.findChildViewById(rootView, id);
      if (txtTabsHint == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Many arguments share a type, so they must follow
      // the constructor's parameter order exactly, because a swap would still compile. The root is
      // cast again for the rootView field and is the same object as relativeHome.
      return new ActivityHomeLayoutBinding((RelativeLayout) rootView, customHomeTabCount,
          customMessageTabCount, customNotificationTabCount, frameTabContent,
          hintTransparentView, imgAnnouncementHome, imgBannerAnnouncement, imgBannerSearch,
          imgChatHome, imgSearchHome, linearBlurView, linearChatIconHint, linearHomeTabs,
          linearKyc, linearTabsHint, rectangleSuggestionView, rectangleView, relativeBannerHead,
          relativeCategorytab, relativeHome, relativeHometab, relativeKyc, relativeMessageTab,
          relativeMoreOptions, relativeProfiletab, toolbarHome, transparentview, txtCategoryTab,
          txtChatHint, txtChatOk, txtHeadLogo, txtHeading, txtHomeTab, txtMessageTab, txtMoreTab,
          txtOk, txtProfileTab, txtTabsHint);
    }
    // getResourceName turns the failing id into its full name in package:type/entry form. For
    // example, when txtOk is absent, the message names the txtOk id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches or retries, so the exception reaches the caller directly from bind or
    // through either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
