/*
 * Binds the views of the profile screen layout to typed fields, so callers reach each child view
 * through a field instead of looking it up by ID themselves. Both inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind looks up every required child
 * under that root in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names the missing ID. When every lookup succeeds, the private constructor stores
 * the root and all found children in final fields, and the fields stay tied to that single view
 * tree for the life of the binding object.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridanix.R;
import com.bridanix.fragment.CustomViewPager;
import com.bridanix.profile.view.PagerSlidingTabStrip;
import com.bridanix.utility.CircularImageViewProfile;

/**
 * The only ways to create an instance are the static inflate and bind methods, because the
 * constructor is private; each instance holds views from exactly one inflated tree and never swaps
 * them, since every field is final.
 */
public final class ActivityProfileScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the narrower RelativeLayout
   * type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is filled by bind from a lookup under the root, so none of them can
   * be null once an instance exists; bind throws before construction if any one is absent.
   */
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final CircularImageViewProfile headerLogo;

  @NonNull
  public final ImageView imageUserVerified;

  @NonNull
  public final ImageView imgBeginnerBatch;

  @NonNull
  public final ImageView imgCategoryBatch;

  @NonNull
  public final ImageView imgCelebrityBatch;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ImageView imgPopularBatch;

  @NonNull
  public final ImageView imgShareIcon;

  @NonNull
  public final ImageView imgStarWriterBatch;

  @NonNull
  public final ImageView imgStickEdit;

  @NonNull
  public final ImageView imgStickM2M;

  @NonNull
  public final ImageView imgStickTrustedMember;

  @NonNull
  public final ImageView imgUserCurrentBatch;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final ImageView imgback1;

  @NonNull
  public final LinearLayout layoutprogressdialog;

  @NonNull
  public final LinearLayout linearBeginnerBatch;

  @NonNull
  public final LinearLayout linearCategoryBatch;

  @NonNull
  public final LinearLayout linearCelebrityBatch;

  @NonNull
  public final LinearLayout linearFollow;

  @NonNull
  public final LinearLayout linearPopularBatch;

  @NonNull
  public final LinearLayout linearProfileBatches;

  @NonNull
  public final LinearLayout linearShareView;

  @NonNull
  public final LinearLayout linearStarBatch;

  @NonNull
  public final LinearLayout linearUserText;

  @NonNull
  public final RelativeLayout nameHeader;

  /**
   * Typed as the project's own pager class; bind receives it from a generic lookup, so a view with
   * this ID of a different class fails with a ClassCastException in bind rather than here.
   */
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final FloatingActionButton photoadd;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final TextView progresstext;

  /**
   * Typed as LinearLayout even though its name starts like the RelativeLayout fields; the declared
   * type here and in bind is what counts, so the layout must give this ID to a LinearLayout.
   */
  @NonNull
  public final LinearLayout relEditAchive;

  @NonNull
  public final RelativeLayout relEditProfile;

  @NonNull
  public final RelativeLayout relScrollHeader;

  @NonNull
  public final RelativeLayout relativeBatch;

  /**
   * Held as plain View, so only View methods are available on it without a cast; the same is true
   * of viewSeperator.
   */
  @NonNull
  public final View shareView;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final TextView txtAchieve;

  @NonNull
  public final TextView txtBeginnerBatch;

  @NonNull
  public final TextView txtCategoryBatch;

  @NonNull
  public final TextView txtCelebrityBatch;

  @NonNull
  public final TextView txtEditMember;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMsPoints;

  @NonNull
  public final TextView txtNoResults;

  @NonNull
  public final TextView txtPopularBatch;

  @NonNull
  public final TextView txtShareHint;

  @NonNull
  public final TextView txtShareOk;

  @NonNull
  public final TextView txtStarWriterBatch;

  @NonNull
  public final TextView txtStickUserName;

  @NonNull
  public final TextView txtTrustMember;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userid;

  /**
   * Last of the 54 child fields; the constructor parameters and the argument list in bind follow
   * this same order, so adding or removing a view means changing all three places together.
   */
  @NonNull
  public final View viewSeperator;

  /**
   * Only stores references and does no checks of its own, so bind must already have confirmed
   * every argument is non-null and of the right type.
   */
  private ActivityProfileScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout header, @NonNull CircularImageViewProfile headerLogo,
      @NonNull ImageView imageUserVerified, @NonNull ImageView imgBeginnerBatch,
      @NonNull ImageView imgCategoryBatch, @NonNull ImageView imgCelebrityBatch,
      @NonNull ImageView imgFollow, @NonNull ImageView imgPopularBatch,
      @NonNull ImageView imgShareIcon, @NonNull ImageView imgStarWriterBatch,
      @NonNull ImageView imgStickEdit, @NonNull ImageView imgStickM2M,
      @NonNull ImageView imgStickTrustedMember, @NonNull ImageView imgUserCurrentBatch,
      @NonNull ImageView imgback, @NonNull ImageView imgback1,
      @NonNull LinearLayout layoutprogressdialog, @NonNull LinearLayout linearBeginnerBatch,
      @NonNull LinearLayout linearCategoryBatch, @NonNull LinearLayout linearCelebrityBatch,
      @NonNull LinearLayout linearFollow, @NonNull LinearLayout linearPopularBatch,
      @NonNull LinearLayout linearProfileBatches, @NonNull LinearLayout linearShareView,
      @NonNull LinearLayout linearStarBatch, @NonNull LinearLayout linearUserText,
      @NonNull RelativeLayout nameHeader, @NonNull CustomViewPager pager,
      @NonNull FloatingActionButton photoadd, @NonNull ProgressBar progressBarSpec,
      @NonNull TextView progresstext, @NonNull LinearLayout relEditAchive,
      @NonNull RelativeLayout relEditProfile, @NonNull RelativeLayout relScrollHeader,
      @NonNull RelativeLayout relativeBatch, @NonNull View shareView,
      @NonNull PagerSlidingTabStrip tabs, @NonNull TextView txtAchieve,
      @NonNull TextView txtBeginnerBatch, @NonNull TextView txtCategoryBatch,
      @NonNull TextView txtCelebrityBatch, @NonNull TextView txtEditMember,
      @NonNull TextView txtMessage, @NonNull TextView txtMsPoints, @NonNull TextView txtNoResults,
      @NonNull TextView txtPopularBatch, @NonNull TextView txtShareHint,
      @NonNull TextView txtShareOk, @NonNull TextView txtStarWriterBatch,
      @NonNull TextView txtStickUserName, @NonNull TextView txtTrustMember,
      @NonNull TextView userName, @NonNull TextView userid, @NonNull View viewSeperator) {
    // The root is stored first and the child fields follow in declaration order; the order has no
    // effect at run time but makes it easier to check this list against the parameter list and
    // against the call in bind.
    this.rootView = rootView;
    this.header = header;
    this.headerLogo = headerLogo;
    this.imageUserVerified = imageUserVerified;
    this.imgBeginnerBatch = imgBeginnerBatch;
    this.imgCategoryBatch = imgCategoryBatch;
    this.imgCelebrityBatch = imgCelebrityBatch;
    this.imgFollow = imgFollow;
    this.imgPopularBatch = imgPopularBatch;
    this.imgShareIcon = imgShareIcon;
    this.imgStarWriterBatch = imgStarWriterBatch;
    this.imgStickEdit = imgStickEdit;
    this.imgStickM2M = imgStickM2M;
    this.imgStickTrustedMember = imgStickTrustedMember;
    this.imgUserCurrentBatch = imgUserCurrentBatch;
    this.imgback = imgback;
    this.imgback1 = imgback1;
    this.layoutprogressdialog = layoutprogressdialog;
    this.linearBeginnerBatch = linearBeginnerBatch;
    this.linearCategoryBatch = linearCategoryBatch;
    this.linearCelebrityBatch = linearCelebrityBatch;
    this.linearFollow = linearFollow;
    this.linearPopularBatch = linearPopularBatch;
    this.linearProfileBatches = linearProfileBatches;
    this.linearShareView = linearShareView;
    this.linearStarBatch = linearStarBatch;
    this.linearUserText = linearUserText;
    this.nameHeader = nameHeader;
    this.pager = pager;
    this.photoadd = photoadd;
    this.progressBarSpec = progressBarSpec;
    this.progresstext = progresstext;
    this.relEditAchive = relEditAchive;
    this.relEditProfile = relEditProfile;
    this.relScrollHeader = relScrollHeader;
    this.relativeBatch = relativeBatch;
    this.shareView = shareView;
    this.tabs = tabs;
    this.txtAchieve = txtAchieve;
    this.txtBeginnerBatch = txtBeginnerBatch;
    this.txtCategoryBatch = txtCategoryBatch;
    this.txtCelebrityBatch = txtCelebrityBatch;
    this.txtEditMember = txtEditMember;
    this.txtMessage = txtMessage;
    this.txtMsPoints = txtMsPoints;
    this.txtNoResults = txtNoResults;
    this.txtPopularBatch = txtPopularBatch;
    this.txtShareHint = txtShareHint;
    this.txtShareOk = txtShareOk;
    this.txtStarWriterBatch = txtStarWriterBatch;
    this.txtStickUserName = txtStickUserName;
    this.txtTrustMember = txtTrustMember;
    this.userName = userName;
    this.userid = userid;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, typed as RelativeLayout; an activity would
    // normally pass this to setContentView.
    return rootView;
  }

  /**
   * Convenience form for cases with no parent, such as an activity's content view; it delegates
   * with a null parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView directly and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller wants attaching; this way the
    // inflater returns the layout's own root rather than the parent, and a non-null parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_profile_screen, parent, false);
    // Attaching is done by hand after inflating, so the view added to the parent is the same root
    // object that bind receives and that getRoot later returns.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same checks in bind, so inflate fails in the same way
    // as bind when the layout lacks a required ID.
    return bind(root);
  }

  /**
   * Can also wrap a view tree that is already inflated, for example one included in a larger
   * layout; rootView must be a RelativeLayout, or the cast in the return statement throws a
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityProfileScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message after the block needs.
    int id;
    // A break from this labeled block skips the return and goes straight to the throw below; if
    // all lookups succeed, control leaves through the return and never reaches the exception.
    missingId: {
      // Each step first stores the ID in id and only then looks it up, so whenever a break happens
      // id names exactly the view that was not found.
      id = R.id.header;
      // ViewBindings.findChildViewById searches the views below rootView for the ID and returns
      // the match cast to the type of the variable it is assigned to, or null if nothing matches.
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout lacks this ID; checks run in declaration order and stop at
      // the first failure, so only the earliest missing view is reported even if several are
      // absent.
      if (header == null) {
        break missingId;
      }

      // The resource ID is header_logo while the field is headerLogo; the binding maps the
      // underscore name to the field, so renaming the ID in the layout means changing this
      // constant too.
      id = R.id.header_logo;
      CircularImageViewProfile headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.imageUserVerified;
      ImageView imageUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageUserVerified == null) {
        break missingId;
      }

      id = R.id.imgBeginnerBatch;
      ImageView imgBeginnerBatch = ViewBindings.findChildViewById(rootView, id);
      if (imgBeginnerBatch == null) {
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

      id = R.id.imgFollow;
      ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.imgPopularBatch;
      ImageView imgPopularBatch = ViewBindings.findChildViewById(rootView, id);
      if (imgPopularBatch == null) {
        break missingId;
      }

      id = R.id.imgShareIcon;
      ImageView imgShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      id = R.id.imgStarWriterBatch;
      ImageView imgStarWriterBatch = ViewBindings.findChildViewById(rootView, id);
      if (imgStarWriterBatch == null) {
        break missingId;
      }

      id = R.id.imgStickEdit;
      ImageView imgStickEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgStickEdit == null) {
        break missingId;
      }

      id = R.id.imgStickM2M;
      ImageView imgStickM2M = ViewBindings.findChildViewById(rootView, id);
      if (imgStickM2M == null) {
        break missingId;
      }

      id = R.id.imgStickTrustedMember;
      ImageView imgStickTrustedMember = ViewBindings.findChildViewById(rootView, id);
      if (imgStickTrustedMember == null) {
        break missingId;
      }

      id = R.id.imgUserCurrentBatch;
      ImageView imgUserCurrentBatch = ViewBindings.findChildViewById(rootView, id);
      if (imgUserCurrentBatch == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.imgback1;
      ImageView imgback1 = ViewBindings.findChildViewById(rootView, id);
      if (imgback1 == null) {
        break missingId;
      }

      id = R.id.layoutprogressdialog;
      LinearLayout layoutprogressdialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutprogressdialog == null) {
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

      id = R.id.linearFollow;
      LinearLayout linearFollow = ViewBindings.findChildViewById(rootView, id);
      if (linearFollow == null) {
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

      id = R.id.linearShareView;
      LinearLayout linearShareView = ViewBindings.findChildViewById(rootView, id);
      if (linearShareView == null) {
        break missingId;
      }

      id = R.id.linearStarBatch;
      LinearLayout linearStarBatch = ViewBindings.findChildViewById(rootView, id);
      if (linearStarBatch == null) {
        break missingId;
      }

      id = R.id.linearUserText;
      LinearLayout linearUserText = ViewBindings.findChildViewById(rootView, id);
      if (linearUserText == null) {
        break missingId;
      }

      id = R.id.nameHeader;
      RelativeLayout nameHeader = ViewBindings.findChildViewById(rootView, id);
      if (nameHeader == null) {
        break missingId;
      }

      // Example: if header through nameHeader are all found but pager is not, id still equals
      // R.id.pager when the break runs, and the exception names the pager resource.
      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.photoadd;
      FloatingActionButton photoadd = ViewBindings.findChildViewById(rootView, id);
      if (photoadd == null) {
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

      // The generic lookup casts the match to LinearLayout; if the layout gives this ID to another
      // kind of view, a ClassCastException is thrown here instead of the NullPointerException used
      // for missing views.
      id = R.id.relEditAchive;
      LinearLayout relEditAchive = ViewBindings.findChildViewById(rootView, id);
      if (relEditAchive == null) {
        break missingId;
      }

      id = R.id.relEditProfile;
      RelativeLayout relEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (relEditProfile == null) {
        break missingId;
      }

      id = R.id.relScrollHeader;
      RelativeLayout relScrollHeader = ViewBindings.findChildViewById(rootView, id);
      if (relScrollHeader == null) {
        break missingId;
      }

      id = R.id.relativeBatch;
      RelativeLayout relativeBatch = ViewBindings.findChildViewById(rootView, id);
      if (relativeBatch == null) {
        break missingId;
      }

      // Looked up as plain View, so any kind of view with this ID is accepted and this step can
      // only fail when the ID is missing.
      id = R.id.shareView;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtAchieve;
      TextView txtAchieve = ViewBindings.findChildViewById(rootView, id);
      if (txtAchieve == null) {
        break missingId;
      }

      id = R.id.txtBeginnerBatch;
      TextView txtBeginnerBatch = ViewBindings.findChildViewById(rootView, id);
      if (txtBeginnerBatch == null) {
        break missingId;
      }

      id = R.id.txtCategoryBatch;
      TextView txtCategoryBatch = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryBatch == null) {
        break missingId;
      }

      id = R.id.txtCelebrityBatch;
      TextView txtCelebrityBatch = ViewBindings.findChildViewById(rootView, id);
      if (txtCelebrityBatch == null) {
        break missingId;
      }

      id = R.id.txtEditMember;
      TextView txtEditMember = ViewBindings.findChildViewById(rootView, id);
      if (txtEditMember == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMsPoints;
      TextView txtMsPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtMsPoints == null) {
        break missingId;
      }

      id = R.id.txtNoResults;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      id = R.id.txtPopularBatch;
      TextView txtPopularBatch = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularBatch == null) {
        break missingId;
      }

      id = R.id.txtShareHint;
      TextView txtShareHint = ViewBindings.findChildViewById(rootView, id);
      if (txtShareHint == null) {
        break missingId;
      }

      id = R.id.txtShareOk;
      TextView txtShareOk = ViewBindings.findChildViewById(rootView, id);
      if (txtShareOk == null) {
        break missingId;
      }

      id = R.id.txtStarWriterBatch;
      TextView txtStarWriterBatch = ViewBindings.findChildViewById(rootView, id);
      if (txtStarWriterBatch == null) {
        break missingId;
      }

      id = R.id.txtStickUserName;
      TextView txtStickUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtStickUserName == null) {
        break missingId;
      }

      id = R.id.txtTrustMember;
      TextView txtTrustMember = ViewBindings.findChildViewById(rootView, id);
      if (txtTrustMember == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userid;
      TextView userid = ViewBindings.findChildViewById(rootView, id);
      if (userid == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all 54 required children were found under
      // this root.
      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups pass, so a root that is not a
      // RelativeLayout fails here with a ClassCastException rather than with the missing-ID
      // message.
      return new ActivityProfileScreenBinding((RelativeLayout) rootView, header, headerLogo,
          imageUserVerified, imgBeginnerBatch, imgCategoryBatch, imgCelebrityBatch, imgFollow,
          imgPopularBatch, imgShareIcon, imgStarWriterBatch, imgStickEdit, imgStickM2M,
          imgStickTrustedMember, imgUserCurrentBatch, imgback, imgback1, layoutprogressdialog,
          linearBeginnerBatch, linearCategoryBatch, linearCelebrityBatch, linearFollow,
          linearPopularBatch, linearProfileBatches, linearShareView, linearStarBatch, linearUserText,
          nameHeader, pager, photoadd, progressBarSpec, progresstext, relEditAchive, relEditProfile,
          relScrollHeader, relativeBatch, shareView, tabs, txtAchieve, txtBeginnerBatch,
          txtCategoryBatch, txtCelebrityBatch, txtEditMember, txtMessage, txtMsPoints, txtNoResults,
          txtPopularBatch, txtShareHint, txtShareOk, txtStarWriterBatch, txtStickUserName,
          txtTrustMember, userName, userid, viewSeperator);
    }
    // Reached only after a break; getResources().getResourceName turns the numeric ID back into
    // its full resource name so the message is readable, and it can itself throw if the ID does
    // not resolve to a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the missing view's name lets the caller tell which layout ID is
    // absent; nothing is caught here, so the exception passes up through inflate to whoever asked
    // for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
