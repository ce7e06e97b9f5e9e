/*
 * Binds the projcts_rar layout by either inflating it or taking an existing root, then resolving
 * each required child view once into final public fields. Both inflate overloads end in bind, so
 * the same lookups run in the same fixed order whichever entry point is used. bind either returns
 * a fully populated binding or throws, which is what allows every field to be declared non-null.
 * Callers then read the fields directly instead of searching the view tree again.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

/**
 * A view binding for {@code R.layout.projcts_rar}, preserving compile-time
 * nullability while exposing simple access to child views.
 *
 * <p>
 * For inflated views, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or a variant; for views you already have, use {@link #bind(View)}.
 */
public final class ProjctsRarBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object as lnrLoading, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerNoReview;

  @NonNull
  public final LinearLayout listviewfooter;

  /**
   * Not found by id: bind sets this to the root view itself, so changes made through it, such as
   * visibility, affect the whole layout.
   */
  @NonNull
  public final LinearLayout lnrLoading;

  @NonNull
  public final LinearLayout lnrReviews;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LinearLayout moreReviewLoading;

  @NonNull
  public final ProgressBar progressBarReadAllNew;

  @NonNull
  public final ProgressBar progressBarReadAllNew1;

  @NonNull
  public final TextView progresstextNew1;

  @NonNull
  public final TextView progresstextNew2;

  @NonNull
  public final RelativeLayout relSpinnerText;

  @NonNull
  public final RelativeLayout relSpinnerView;

  @NonNull
  public final TextView reviewHead;

  @NonNull
  public final Spinner spinnerPage;

  @NonNull
  public final TextView txtCustomSpinnerRar;

  @NonNull
  public final TextView txtRarSummary;

  @NonNull
  public final TextView viewNoArchiveReviews;

  /**
   * TypefaceTextView is the app's own view class; the generic lookup in bind is cast to it on
   * assignment, so a view of another type under that id throws ClassCastException.
   */
  @NonNull
  public final TypefaceTextView viewmore;

  @NonNull
  public final TypefaceTextView viewnoreviews;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has passed
   * its null check; the constructor itself checks nothing.
   */
  private ProjctsRarBinding(@NonNull LinearLayout rootView, @NonNull View dividerNoReview,
      @NonNull LinearLayout listviewfooter, @NonNull LinearLayout lnrLoading,
      @NonNull LinearLayout lnrReviews, @NonNull LinearLayout loading,
      @NonNull LinearLayout moreReviewLoading, @NonNull ProgressBar progressBarReadAllNew,
      @NonNull ProgressBar progressBarReadAllNew1, @NonNull TextView progresstextNew1,
      @NonNull TextView progresstextNew2, @NonNull RelativeLayout relSpinnerText,
      @NonNull RelativeLayout relSpinnerView, @NonNull TextView reviewHead,
      @NonNull Spinner spinnerPage, @NonNull TextView txtCustomSpinnerRar,
      @NonNull TextView txtRarSummary, @NonNull TextView viewNoArchiveReviews,
      @NonNull TypefaceTextView viewmore, @NonNull TypefaceTextView viewnoreviews) {
    this.rootView = rootView;
    this.dividerNoReview = dividerNoReview;
    this.listviewfooter = listviewfooter;
    this.lnrLoading = lnrLoading;
    this.lnrReviews = lnrReviews;
    this.loading = loading;
    this.moreReviewLoading = moreReviewLoading;
    this.progressBarReadAllNew = progressBarReadAllNew;
    this.progressBarReadAllNew1 = progressBarReadAllNew1;
    this.progresstextNew1 = progresstextNew1;
    this.progresstextNew2 = progresstextNew2;
    this.relSpinnerText = relSpinnerText;
    this.relSpinnerView = relSpinnerView;
    this.reviewHead = reviewHead;
    this.spinnerPage = spinnerPage;
    this.txtCustomSpinnerRar = txtCustomSpinnerRar;
    this.txtRarSummary = txtRarSummary;
    this.viewNoArchiveReviews = viewNoArchiveReviews;
    this.viewmore = viewmore;
    this.viewnoreviews = viewnoreviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are generated for the root.
   */
  @NonNull
  public static ProjctsRarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjctsRarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind needs
    // rather than the parent; passing parent still lets its LayoutParams type apply to the root's
    // layout attributes.
    View root = inflater.inflate(R.layout.projcts_rar, parent, false);
    // Attaching is done separately, only on request; with attachToParent true, parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjctsRarBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; a failed lookup breaks out with it still set, and
    // the error message then names that id.
    int id;
    // Each break jumps straight to the error code below the block, while success returns from
    // inside, so that code runs only when a view is missing.
    missingId: {
      // Lookups follow the constructor's parameter order and stop at the first gap. Example: with
      // dividerNoReview and listviewfooter found but lnrReviews absent, id is R.id.lnrReviews at
      // the break and only that view is reported, even if later ones are also missing.
      id = R.id.dividerNoReview;
      View dividerNoReview = ViewBindings.findChildViewById(rootView, id);
      if (dividerNoReview == null) {
        break missingId;
      }

      id = R.id.listviewfooter;
      LinearLayout listviewfooter = ViewBindings.findChildViewById(rootView, id);
      if (listviewfooter == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as lnrLoading, and the cast throws
      // ClassCastException if the root is not a LinearLayout, before any later id is checked.
      LinearLayout lnrLoading = (LinearLayout) rootView;

      id = R.id.lnrReviews;
      LinearLayout lnrReviews = ViewBindings.findChildViewById(rootView, id);
      if (lnrReviews == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The id moreReview_loading differs from the field name moreReviewLoading; search the layout
      // by the id.
      id = R.id.moreReview_loading;
      LinearLayout moreReviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (moreReviewLoading == null) {
        break missingId;
      }

      id = R.id.progressBarReadAll_new;
      ProgressBar progressBarReadAllNew = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReadAllNew == null) {
        break missingId;
      }

      id = R.id.progressBarReadAll_new1;
      ProgressBar progressBarReadAllNew1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReadAllNew1 == null) {
        break missingId;
      }

      id = R.id.progresstext_new1;
      TextView progresstextNew1 = ViewBindings.findChildViewById(rootView, id);
      if (progresstextNew1 == null) {
        break missingId;
      }

      id = R.id.progresstext_new2;
      TextView progresstextNew2 = ViewBindings.findChildViewById(rootView, id);
      if (progresstextNew2 == null) {
        break missingId;
      }

      id = R.id.relSpinnerText;
      RelativeLayout relSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (relSpinnerText == null) {
        break missingId;
      }

      id = R.id.relSpinnerView;
      RelativeLayout relSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (relSpinnerView == null) {
        break missingId;
      }

      id = R.id.reviewHead;
      TextView reviewHead = ViewBindings.findChildViewById(rootView, id);
      if (reviewHead == null) {
        break missingId;
      }

      id = R.id.spinnerPage;
      Spinner spinnerPage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPage == null) {
        break missingId;
      }

      id = R.id.txt_custom_spinner_rar;
      TextView txtCustomSpinnerRar = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomSpinnerRar == null) {
        break missingId;
      }

      id = R.id.txtRarSummary;
      TextView txtRarSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtRarSummary == null) {
        break missingId;
      }

      id = R.id.viewNoArchiveReviews;
      TextView viewNoArchiveReviews = ViewBindings.findChildViewById(rootView, id);
      if (viewNoArchiveReviews == null) {
        break missingId;
      }

      id = R.id.viewmore;
      TypefaceTextView viewmore = ViewBindings.findChildViewById(rootView, id);
      if (viewmore == null) {
        break missingId;
      }

      id = R.id.viewnoreviews;
      TypefaceTextView viewnoreviews = ViewBindings.findChildViewById(rootView, id);
      if (viewnoreviews == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null.
      return new ProjctsRarBinding((LinearLayout) rootView, dividerNoReview, listviewfooter,
          lnrLoading, lnrReviews, loading, moreReviewLoading, progressBarReadAllNew,
          progressBarReadAllNew1, progresstextNew1, progresstextNew2, relSpinnerText,
          relSpinnerView, reviewHead, spinnerPage, txtCustomSpinnerRar, txtRarSummary,
          viewNoArchiveReviews, viewmore, viewnoreviews);
    }
    // getResourceName turns the failing id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any root whose children do not match this layout; it is unchecked, so callers
    // need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
