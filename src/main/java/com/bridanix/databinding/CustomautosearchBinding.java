/*
 * Binds the customautosearch layout, whose root is a RelativeLayout, to one object with a final
 * typed reference per view. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up 29 required children by id in declaration order and stops with a
 * NullPointerException naming the first one it cannot find; otherwise it hands them to the private
 * constructor. headerImage is the one field not found by lookup: bind fills it with the root
 * itself, so headerImage and getRoot() return the same view. Because the binding holds direct
 * references, it stays tied to the single tree it was built from.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.customview.KeyboardListenerEditText;

public final class CustomautosearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addProduct;

  @NonNull
  public final LinearLayout addnewProduct;

  @NonNull
  public final Button btnSearchFinishReview;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * recentDivider and trendingSeparator.
   */
  @NonNull
  public final View customView;

  /**
   * Typed as KeyboardListenerEditText, so the generic lookup in bind is cast to that class at
   * assignment, and a view of another class under customtext fails there with ClassCastException.
   */
  @NonNull
  public final KeyboardListenerEditText customtext;

  @NonNull
  public final LinearLayout draftSearchLayout;

  @NonNull
  public final RelativeLayout editTextlayout;

  /**
   * Holds the same object as rootView, not a separate child, so changes made through headerImage
   * apply to the whole layout root.
   */
  @NonNull
  public final RelativeLayout headerImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout headerlayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearProgressBar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noresult;

  @NonNull
  public final LinearLayout noresultLayout;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final RelativeLayout recenVisitLayout;

  @NonNull
  public final View recentDivider;

  @NonNull
  public final RecyclerView recyclerRecentVisit;

  @NonNull
  public final RecyclerView recyclerTrending;

  @NonNull
  public final RelativeLayout relativeSearchBackGround;

  @NonNull
  public final ScrollView sclist;

  @NonNull
  public final RelativeLayout trendingLayout;

  @NonNull
  public final View trendingSeparator;

  @NonNull
  public final TextView trendingTitle;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtRecentlyVisited;

  @NonNull
  public final TextView txtSerchRvwSaved;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final ImageView txtmsidclear;

  /**
   * Private, so only bind builds instances, and only after every lookup has returned a non-null
   * view; the arguments follow the field order.
   */
  private CustomautosearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView addProduct,
      @NonNull LinearLayout addnewProduct, @NonNull Button btnSearchFinishReview,
      @NonNull View customView, @NonNull KeyboardListenerEditText customtext,
      @NonNull LinearLayout draftSearchLayout, @NonNull RelativeLayout editTextlayout,
      @NonNull RelativeLayout headerImage, @NonNull TextView headerText,
      @NonNull RelativeLayout headerlayout, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearProgressBar, @NonNull LinearLayout main, @NonNull TextView noresult,
      @NonNull LinearLayout noresultLayout, @NonNull ProgressBar progressBarSpec,
      @NonNull RelativeLayout recenVisitLayout, @NonNull View recentDivider,
      @NonNull RecyclerView recyclerRecentVisit, @NonNull RecyclerView recyclerTrending,
      @NonNull RelativeLayout relativeSearchBackGround, @NonNull ScrollView sclist,
      @NonNull RelativeLayout trendingLayout, @NonNull View trendingSeparator,
      @NonNull TextView trendingTitle, @NonNull TextView txtProgress,
      @NonNull TextView txtRecentlyVisited, @NonNull TextView txtSerchRvwSaved,
      @NonNull TextView txtViewAll, @NonNull ImageView txtmsidclear) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.addnewProduct = addnewProduct;
    this.btnSearchFinishReview = btnSearchFinishReview;
    this.customView = customView;
    this.customtext = customtext;
    this.draftSearchLayout = draftSearchLayout;
    this.editTextlayout = editTextlayout;
    this.headerImage = headerImage;
    this.headerText = headerText;
    this.headerlayout = headerlayout;
    this.imgBack = imgBack;
    this.linearProgressBar = linearProgressBar;
    this.main = main;
    this.noresult = noresult;
    this.noresultLayout = noresultLayout;
    this.progressBarSpec = progressBarSpec;
    this.recenVisitLayout = recenVisitLayout;
    this.recentDivider = recentDivider;
    this.recyclerRecentVisit = recyclerRecentVisit;
    this.recyclerTrending = recyclerTrending;
    this.relativeSearchBackGround = relativeSearchBackGround;
    this.sclist = sclist;
    this.trendingLayout = trendingLayout;
    this.trendingSeparator = trendingSeparator;
    this.trendingTitle = trendingTitle;
    this.txtProgress = txtProgress;
    this.txtRecentlyVisited = txtRecentlyVisited;
    this.txtSerchRvwSaved = txtSerchRvwSaved;
    this.txtViewAll = txtViewAll;
    this.txtmsidclear = txtmsidclear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is also the object stored in
    // headerImage.
    return rootView;
  }

  @NonNull
  public static CustomautosearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and stays detached
    // until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomautosearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater: parent only supplies layout params, and the manual add
    // below keeps root as the inflated layout rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.customautosearch, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomautosearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup below jumps past the return to the error lines after the block, skipping
    // every later lookup.
    missingId: {
      id = R.id.addProduct;
      // Lookups follow declaration order, and id is set before each one, so the error names the
      // earliest missing view: if addProduct is present but addnewProduct and imgBack are both
      // absent, the message reports addnewProduct.
      TextView addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.addnewProduct;
      LinearLayout addnewProduct = ViewBindings.findChildViewById(rootView, id);
      if (addnewProduct == null) {
        break missingId;
      }

      id = R.id.btnSearchFinishReview;
      Button btnSearchFinishReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFinishReview == null) {
        break missingId;
      }

      id = R.id.customView;
      // Any View class is accepted here, since the variable is typed View.
      View customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.customtext;
      KeyboardListenerEditText customtext = ViewBindings.findChildViewById(rootView, id);
      if (customtext == null) {
        break missingId;
      }

      id = R.id.draftSearchLayout;
      LinearLayout draftSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (draftSearchLayout == null) {
        break missingId;
      }

      id = R.id.editTextlayout;
      RelativeLayout editTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextlayout == null) {
        break missingId;
      }

      // The root is cast and used as headerImage without a lookup, so a root that is not a
      // RelativeLayout fails here with ClassCastException before the remaining lookups run. id is
      // not updated, but no break can happen before the next assignment.
      RelativeLayout headerImage = (RelativeLayout) rootView;

      // Lookups resume on the root's descendants; findChildViewById searches the children of
      // rootView, not rootView itself.
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      RelativeLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearProgressBar;
      LinearLayout linearProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.main;
      // The id main is matched against descendants only, so a root that itself carries that id
      // does not satisfy this lookup.
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.noresult;
      TextView noresult = ViewBindings.findChildViewById(rootView, id);
      if (noresult == null) {
        break missingId;
      }

      id = R.id.noresultLayout;
      LinearLayout noresultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noresultLayout == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.recenVisitLayout;
      RelativeLayout recenVisitLayout = ViewBindings.findChildViewById(rootView, id);
      if (recenVisitLayout == null) {
        break missingId;
      }

      id = R.id.recentDivider;
      View recentDivider = ViewBindings.findChildViewById(rootView, id);
      if (recentDivider == null) {
        break missingId;
      }

      id = R.id.recyclerRecentVisit;
      // Only the RecyclerView itself is looked up; this class sets no adapter or layout manager on
      // it.
      RecyclerView recyclerRecentVisit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentVisit == null) {
        break missingId;
      }

      id = R.id.recyclerTrending;
      RecyclerView recyclerTrending = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrending == null) {
        break missingId;
      }

      id = R.id.relativeSearchBackGround;
      RelativeLayout relativeSearchBackGround = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearchBackGround == null) {
        break missingId;
      }

      id = R.id.sclist;
      ScrollView sclist = ViewBindings.findChildViewById(rootView, id);
      if (sclist == null) {
        break missingId;
      }

      id = R.id.trendingLayout;
      RelativeLayout trendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendingLayout == null) {
        break missingId;
      }

      id = R.id.trendingSeparator;
      View trendingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (trendingSeparator == null) {
        break missingId;
      }

      id = R.id.trendingTitle;
      TextView trendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (trendingTitle == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtRecentlyVisited;
      TextView txtRecentlyVisited = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentlyVisited == null) {
        break missingId;
      }

      id = R.id.txtSerchRvwSaved;
      TextView txtSerchRvwSaved = ViewBindings.findChildViewById(rootView, id);
      if (txtSerchRvwSaved == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.txtmsidclear;
      ImageView txtmsidclear = ViewBindings.findChildViewById(rootView, id);
      if (txtmsidclear == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the root cast repeats the one made for
      // headerImage, so it cannot fail at this point.
      return new CustomautosearchBinding((RelativeLayout) rootView, addProduct, addnewProduct,
          btnSearchFinishReview, customView, customtext, draftSearchLayout, editTextlayout,
          headerImage, headerText, headerlayout, imgBack, linearProgressBar, main, noresult,
          noresultLayout, progressBarSpec, recenVisitLayout, recentDivider, recyclerRecentVisit,
          recyclerTrending, relativeSearchBackGround, sclist, trendingLayout, trendingSeparator,
          trendingTitle, txtProgress, txtRecentlyVisited, txtSerchRvwSaved, txtViewAll,
          txtmsidclear);
    }
    // Turns the numeric id left by the break into its package:id/entry name, so a missing
    // txtViewAll yields a message ending in id/txtViewAll.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
