/*
 * Gives typed access to the views of the corporate_review_item_footer layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind finds seven required
 * children below the root in field order. A missing child stops bind with a NullPointerException
 * that names it, so a layout lacking any one of the seven cannot be bound at all. The binding
 * holds only the root and those view references.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class CorporateReviewItemFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView averageTime;

  /**
   * Bound as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View corporatefooterDivider;

  /**
   * Found like the other children; bind sets no visibility or progress on it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefaceTextView sendM2M;

  @NonNull
  public final TypefaceTextView txtAverageTime;

  @NonNull
  public final TypefaceTextView txtNoResults;

  @NonNull
  public final TypefaceTextView viewMore;

  /**
   * Private; reached only from bind once all seven views are known to exist.
   */
  private CorporateReviewItemFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView averageTime, @NonNull View corporatefooterDivider,
      @NonNull ProgressBar progressBar, @NonNull TypefaceTextView sendM2M,
      @NonNull TypefaceTextView txtAverageTime, @NonNull TypefaceTextView txtNoResults,
      @NonNull TypefaceTextView viewMore) {
    this.rootView = rootView;
    this.averageTime = averageTime;
    this.corporatefooterDivider = corporatefooterDivider;
    this.progressBar = progressBar;
    this.sendM2M = sendM2M;
    this.txtAverageTime = txtAverageTime;
    this.txtNoResults = txtNoResults;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateReviewItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateReviewItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's LayoutParams because attachToRoot is false;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.corporate_review_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateReviewItemFooterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Example: if averageTime, corporatefooterDivider and progressBar are found but sendM2M is
      // not, id holds R.id.sendM2M when the block is left, and the message names it.
      id = R.id.averageTime;
      TypefaceTextView averageTime = ViewBindings.findChildViewById(rootView, id);
      if (averageTime == null) {
        break missingId;
      }

      id = R.id.corporatefooterDivider;
      View corporatefooterDivider = ViewBindings.findChildViewById(rootView, id);
      if (corporatefooterDivider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sendM2M;
      TypefaceTextView sendM2M = ViewBindings.findChildViewById(rootView, id);
      if (sendM2M == null) {
        break missingId;
      }

      id = R.id.txtAverageTime;
      TypefaceTextView txtAverageTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageTime == null) {
        break missingId;
      }

      id = R.id.txtNoResults;
      TypefaceTextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      id = R.id.viewMore;
      TypefaceTextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null; the cast requires the root
      // passed in to be a RelativeLayout.
      return new CorporateReviewItemFooterBinding((RelativeLayout) rootView, averageTime,
          corporatefooterDivider, progressBar, sendM2M, txtAverageTime, txtNoResults, viewMore);
    }
    // The last id assigned is the one that failed, converted to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
