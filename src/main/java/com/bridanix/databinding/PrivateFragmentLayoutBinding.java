/*
 * Holds typed references to every view of the private_fragment_layout tree that bind resolves,
 * under a RelativeLayout root. The inflate overloads create the tree and hand its root to bind;
 * bind can also wrap a root inflated elsewhere. bind resolves 26 children by ID in a fixed order,
 * takes relmain from the root itself, and calls the private constructor only when every lookup
 * succeeds; otherwise it throws naming the first absent ID. All fields are final, so a binding
 * keeps pointing at the views found at bind time for its whole life.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.utility.CircularImageView;

public final class PrivateFragmentLayoutBinding implements ViewBinding {
  /**
   * Same object as relmain; this private copy backs getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View feedReviewSeperator;

  @NonNull
  public final ImageView imageCorpVerified;

  @NonNull
  public final ImageView imageVerified;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RoundedImageView imgFirst;

  @NonNull
  public final RoundedImageView imgProduct;

  @NonNull
  public final RoundedImageView imgSecond;

  @NonNull
  public final ImageView imgUserBadge;

  @NonNull
  public final CircularImageView imgUserImage;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final TypefaceTextView productName;

  @NonNull
  public final RelativeLayout relProducts;

  @NonNull
  public final RelativeLayout relReviewContent;

  @NonNull
  public final RelativeLayout relUsernameTxt;

  /**
   * relmain refers to the root view, so changing its properties affects the whole layout rather
   * than one child.
   */
  @NonNull
  public final RelativeLayout relmain;

  @NonNull
  public final RelativeLayout relverified;

  @NonNull
  public final TextView reviewDetail;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TypefaceTextView txtMsId;

  @NonNull
  public final TypefaceTextView txtRecomand;

  @NonNull
  public final TextView txtReviewd;

  @NonNull
  public final TypefaceTextView txtStampVerify;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtVideo;

  @NonNull
  public final ImageView videoReview;

  /**
   * Arguments are positional and many share a type, so swapping two of the same type in the call
   * in bind would still compile yet bind the wrong views.
   */
  private PrivateFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull View feedReviewSeperator, @NonNull ImageView imageCorpVerified,
      @NonNull ImageView imageVerified, @NonNull ImageView imgClose,
      @NonNull RoundedImageView imgFirst, @NonNull RoundedImageView imgProduct,
      @NonNull RoundedImageView imgSecond, @NonNull ImageView imgUserBadge,
      @NonNull CircularImageView imgUserImage, @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutPhoto, @NonNull TypefaceTextView productName,
      @NonNull RelativeLayout relProducts, @NonNull RelativeLayout relReviewContent,
      @NonNull RelativeLayout relUsernameTxt, @NonNull RelativeLayout relmain,
      @NonNull RelativeLayout relverified, @NonNull TextView reviewDetail,
      @NonNull TextView reviewTitle, @NonNull TypefaceTextView txtMsId,
      @NonNull TypefaceTextView txtRecomand, @NonNull TextView txtReviewd,
      @NonNull TypefaceTextView txtStampVerify, @NonNull TextView txtTime,
      @NonNull TextView txtVideo, @NonNull ImageView videoReview) {
    this.rootView = rootView;
    this.divider = divider;
    this.feedReviewSeperator = feedReviewSeperator;
    this.imageCorpVerified = imageCorpVerified;
    this.imageVerified = imageVerified;
    this.imgClose = imgClose;
    this.imgFirst = imgFirst;
    this.imgProduct = imgProduct;
    this.imgSecond = imgSecond;
    this.imgUserBadge = imgUserBadge;
    this.imgUserImage = imgUserImage;
    this.layoutFirst = layoutFirst;
    this.layoutPhoto = layoutPhoto;
    this.productName = productName;
    this.relProducts = relProducts;
    this.relReviewContent = relReviewContent;
    this.relUsernameTxt = relUsernameTxt;
    this.relmain = relmain;
    this.relverified = relverified;
    this.reviewDetail = reviewDetail;
    this.reviewTitle = reviewTitle;
    this.txtMsId = txtMsId;
    this.txtRecomand = txtRecomand;
    this.txtReviewd = txtReviewd;
    this.txtStampVerify = txtStampVerify;
    this.txtTime = txtTime;
    this.txtVideo = txtVideo;
    this.videoReview = videoReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent, which is
    // what bind must search; parent is still given so the root's layout parameters fit it.
    View root = inflater.inflate(R.layout.private_fragment_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the next ID to id and then looks it up; a null breaks out of the labelled
    // block with id still naming that view, and the code after the block turns it into the error.
    // Example: if imgFirst is absent, the first five lookups succeed, id is R.id.imgFirst, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.divider;
      // findChildViewById infers its return type from the variable, so a view of another class
      // under this ID fails with ClassCastException here, not with the missing-ID error.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feedReviewSeperator;
      View feedReviewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (feedReviewSeperator == null) {
        break missingId;
      }

      id = R.id.imageCorpVerified;
      ImageView imageCorpVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageCorpVerified == null) {
        break missingId;
      }

      id = R.id.imageVerified;
      ImageView imageVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageVerified == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFirst;
      RoundedImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      RoundedImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      RoundedImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.imgUserBadge;
      ImageView imgUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgUserBadge == null) {
        break missingId;
      }

      id = R.id.imgUserImage;
      CircularImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.productName;
      TypefaceTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.relProducts;
      RelativeLayout relProducts = ViewBindings.findChildViewById(rootView, id);
      if (relProducts == null) {
        break missingId;
      }

      id = R.id.relReviewContent;
      RelativeLayout relReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (relReviewContent == null) {
        break missingId;
      }

      id = R.id.relUsernameTxt;
      RelativeLayout relUsernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (relUsernameTxt == null) {
        break missingId;
      }

      // relmain is the root itself and is not looked up; no id is set for it, so a root that is
      // not a RelativeLayout throws ClassCastException instead of the missing-ID message.
      RelativeLayout relmain = (RelativeLayout) rootView;

      id = R.id.relverified;
      RelativeLayout relverified = ViewBindings.findChildViewById(rootView, id);
      if (relverified == null) {
        break missingId;
      }

      id = R.id.reviewDetail;
      TextView reviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetail == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.txtMsId;
      TypefaceTextView txtMsId = ViewBindings.findChildViewById(rootView, id);
      if (txtMsId == null) {
        break missingId;
      }

      id = R.id.txtRecomand;
      TypefaceTextView txtRecomand = ViewBindings.findChildViewById(rootView, id);
      if (txtRecomand == null) {
        break missingId;
      }

      id = R.id.txtReviewd;
      TextView txtReviewd = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewd == null) {
        break missingId;
      }

      // The resource ID name differs from the field name, so searching the layout for
      // txtStampVerify will not find this view; look for txt_stamp_verify.
      id = R.id.txt_stamp_verify;
      TypefaceTextView txtStampVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtStampVerify == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtVideo;
      TextView txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      // As with txt_stamp_verify, the layout ID video_review maps to the field videoReview.
      id = R.id.video_review;
      ImageView videoReview = ViewBindings.findChildViewById(rootView, id);
      if (videoReview == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null views; rootView is passed twice, once
      // as the root and once as relmain.
      return new PrivateFragmentLayoutBinding((RelativeLayout) rootView, divider,
          feedReviewSeperator, imageCorpVerified, imageVerified, imgClose, imgFirst, imgProduct,
          imgSecond, imgUserBadge, imgUserImage, layoutFirst, layoutPhoto, productName,
          relProducts, relReviewContent, relUsernameTxt, relmain, relverified, reviewDetail,
          reviewTitle, txtMsId, txtRecomand, txtReviewd, txtStampVerify, txtTime, txtVideo,
          videoReview);
    }
    // getResourceName turns the ID into its package:type/entry form for the message; it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
