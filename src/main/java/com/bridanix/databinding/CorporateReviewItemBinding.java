/*
 * Gives typed access to the views of the corporate_review_item layout. bind finds nine required
 * children below the root in field order and throws a NullPointerException naming the first one
 * missing. relMain is not looked up but set to the root itself, so relMain and getRoot return the
 * same RelativeLayout. The inflate overloads create the layout and route its root through bind.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class CorporateReviewItemBinding implements ViewBinding {
  /**
   * Also stored in relMain by bind, so both fields refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArchive;

  @NonNull
  public final ImageView imgVerified;

  @NonNull
  public final TypefaceTextView readmore;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final ImageView reviewArrow;

  @NonNull
  public final CheckBox reviewCheckBox;

  @NonNull
  public final TypefaceTextView reviewDate;

  @NonNull
  public final View reviewDivider;

  @NonNull
  public final TypefaceTextView reviewTitle;

  /**
   * Private; bind passes the same root view as both rootView and relMain.
   */
  private CorporateReviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArchive, @NonNull ImageView imgVerified,
      @NonNull TypefaceTextView readmore, @NonNull RelativeLayout relMain,
      @NonNull RelativeLayout relTitle, @NonNull ImageView reviewArrow,
      @NonNull CheckBox reviewCheckBox, @NonNull TypefaceTextView reviewDate,
      @NonNull View reviewDivider, @NonNull TypefaceTextView reviewTitle) {
    this.rootView = rootView;
    this.imgArchive = imgArchive;
    this.imgVerified = imgVerified;
    this.readmore = readmore;
    this.relMain = relMain;
    this.relTitle = relTitle;
    this.reviewArrow = reviewArrow;
    this.reviewCheckBox = reviewCheckBox;
    this.reviewDate = reviewDate;
    this.reviewDivider = reviewDivider;
    this.reviewTitle = reviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root rather than the parent;
    // attaching is done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.corporate_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateReviewItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Example: if imgArchive, imgVerified and readmore are found but reviewArrow is not, id
      // holds R.id.reviewArrow at the break and the message carries that name.
      id = R.id.imgArchive;
      ImageView imgArchive = ViewBindings.findChildViewById(rootView, id);
      if (imgArchive == null) {
        break missingId;
      }

      id = R.id.imgVerified;
      ImageView imgVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.readmore;
      TypefaceTextView readmore = ViewBindings.findChildViewById(rootView, id);
      if (readmore == null) {
        break missingId;
      }

      // relMain is the root, so it is cast rather than searched for, because findChildViewById
      // looks only beneath the root. This cast runs before the remaining lookups, so a root of
      // another type fails here with ClassCastException before relTitle is looked up. id is left
      // unchanged here because there is no lookup that can fail.
      RelativeLayout relMain = (RelativeLayout) rootView;

      id = R.id.relTitle;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.reviewArrow;
      ImageView reviewArrow = ViewBindings.findChildViewById(rootView, id);
      if (reviewArrow == null) {
        break missingId;
      }

      id = R.id.reviewCheckBox;
      CheckBox reviewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (reviewCheckBox == null) {
        break missingId;
      }

      id = R.id.reviewDate;
      TypefaceTextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.reviewDivider;
      View reviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (reviewDivider == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TypefaceTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is cast again here and passed a second time as
      // relMain.
      return new CorporateReviewItemBinding((RelativeLayout) rootView, imgArchive, imgVerified,
          readmore, relMain, relTitle, reviewArrow, reviewCheckBox, reviewDate, reviewDivider,
          reviewTitle);
    }
    // id names the lookup that failed and is never the root's own id, since the root is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
