/*
 * Binds the multiple_review_activity layout, whose root is a RelativeLayout, to typed final fields
 * for a back image, a header layout with its texts, and a RecyclerView. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each child by ID in a fixed order
 * and creates the binding only when all five are present; otherwise it throws with the first
 * missing ID's name. Because instances come only from bind, every public field is guaranteed
 * non-null.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class MultipleReviewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBadgeBack;

  @NonNull
  public final TextView multiplaeReviewsSubHeader;

  @NonNull
  public final RelativeLayout multipleReviewsHeader;

  @NonNull
  public final RecyclerView rvMultipleReview;

  @NonNull
  public final TextView txtBadgeHead;

  /**
   * This private constructor only stores references; the null checks it relies on are done in bind
   * before it is called.
   */
  private MultipleReviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBadgeBack, @NonNull TextView multiplaeReviewsSubHeader,
      @NonNull RelativeLayout multipleReviewsHeader, @NonNull RecyclerView rvMultipleReview,
      @NonNull TextView txtBadgeHead) {
    this.rootView = rootView;
    this.imgBadgeBack = imgBadgeBack;
    this.multiplaeReviewsSubHeader = multiplaeReviewsSubHeader;
    this.multipleReviewsHeader = multipleReviewsHeader;
    this.rvMultipleReview = rvMultipleReview;
    this.txtBadgeHead = txtBadgeHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // It returns the RelativeLayout given to bind, the view that holds all five bound children.
    return rootView;
  }

  @NonNull
  public static MultipleReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attach, so the caller receives a detached root to
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params and
    // returns the root rather than parent. The addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_review_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleReviewActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Before each search, id takes the next ID, so after a break it names the view that was
    // absent. If imgBadgeBack and txtBadgeHead are both missing, only imgBadgeBack is reported,
    // because it is checked first.
    missingId: {
      id = R.id.imgBadgeBack;
      ImageView imgBadgeBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeBack == null) {
        break missingId;
      }

      id = R.id.multiplaeReviewsSubHeader;
      TextView multiplaeReviewsSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (multiplaeReviewsSubHeader == null) {
        break missingId;
      }

      id = R.id.multipleReviewsHeader;
      RelativeLayout multipleReviewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (multipleReviewsHeader == null) {
        break missingId;
      }

      id = R.id.rvMultipleReview;
      // If the view with this ID is not a RecyclerView, this assignment throws ClassCastException;
      // it does not return null.
      RecyclerView rvMultipleReview = ViewBindings.findChildViewById(rootView, id);
      if (rvMultipleReview == null) {
        break missingId;
      }

      id = R.id.txtBadgeHead;
      TextView txtBadgeHead = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeHead == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast requires a RelativeLayout and
      // throws ClassCastException for any other root type.
      return new MultipleReviewActivityBinding((RelativeLayout) rootView, imgBadgeBack,
          multiplaeReviewsSubHeader, multipleReviewsHeader, rvMultipleReview, txtBadgeHead);
    }
    // getResourceName converts the failed numeric ID to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
