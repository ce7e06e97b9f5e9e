/*
 * Binds the custom_private_fragement layout to typed public fields. The layout has a
 * RelativeLayout root with two ImageViews, a CircularImageView, two inner LinearLayouts and eleven
 * TextView children. The inflate overloads build the tree and pass it to bind, which looks up
 * sixteen children by id in a fixed order and aliases the root as relmain. It then hands the root
 * plus all seventeen field values to the private constructor. Because every lookup must succeed,
 * the layout has to contain each of these ids beneath the root. A caller can also pass a tree
 * inflated elsewhere to bind directly.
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

import com.bridanix.R;
import com.bridanix.utility.CircularImageView;

public final class CustomPrivateFragementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final CircularImageView imgUserImage;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutPhoto;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout relmain;

  @NonNull
  public final TextView txtActivityId;

  @NonNull
  public final TextView txtCatId;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtProduct1;

  @NonNull
  public final TextView txtReviewd;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTrustedId;

  @NonNull
  public final TextView txtTrustedName;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserName;

  /**
   * The parameter order matches the field order and the argument order in bind. Eleven of the
   * parameters are TextView, so swapping two of them would still compile but would wire fields to
   * the wrong views.
   */
  private CustomPrivateFragementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFirst, @NonNull ImageView imgSecond,
      @NonNull CircularImageView imgUserImage, @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutPhoto, @NonNull RelativeLayout relmain,
      @NonNull TextView txtActivityId, @NonNull TextView txtCatId, @NonNull TextView txtLevel,
      @NonNull TextView txtProduct, @NonNull TextView txtProduct1, @NonNull TextView txtReviewd,
      @NonNull TextView txtTime, @NonNull TextView txtTrustedId, @NonNull TextView txtTrustedName,
      @NonNull TextView txtUserId, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgUserImage = imgUserImage;
    this.layoutFirst = layoutFirst;
    this.layoutPhoto = layoutPhoto;
    this.relmain = relmain;
    this.txtActivityId = txtActivityId;
    this.txtCatId = txtCatId;
    this.txtLevel = txtLevel;
    this.txtProduct = txtProduct;
    this.txtProduct1 = txtProduct1;
    this.txtReviewd = txtReviewd;
    this.txtTime = txtTime;
    this.txtTrustedId = txtTrustedId;
    this.txtTrustedName = txtTrustedName;
    this.txtUserId = txtUserId;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPrivateFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPrivateFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so the inflater returns the layout root for bind.
    // Attachment happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_private_fragement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPrivateFragementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in the order below, and the first null one stops the sequence with id
    // still holding that child's id. For example, if every view up to txtTime is present but
    // txtTrustedId is missing, the message ends in the resource name for txtTrustedId. The views
    // after it are never searched.
    missingId: {
      id = R.id.imgFirst;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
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

      // relmain needs no search because it is the root. Placing the cast here does not affect
      // which missing id is reported, since id is left unchanged.
      RelativeLayout relmain = (RelativeLayout) rootView;

      id = R.id.txtActivityId;
      TextView txtActivityId = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityId == null) {
        break missingId;
      }

      id = R.id.txtCatId;
      TextView txtCatId = ViewBindings.findChildViewById(rootView, id);
      if (txtCatId == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtProduct1;
      TextView txtProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct1 == null) {
        break missingId;
      }

      id = R.id.txtReviewd;
      TextView txtReviewd = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewd == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTrustedId;
      TextView txtTrustedId = ViewBindings.findChildViewById(rootView, id);
      if (txtTrustedId == null) {
        break missingId;
      }

      id = R.id.txtTrustedName;
      TextView txtTrustedName = ViewBindings.findChildViewById(rootView, id);
      if (txtTrustedName == null) {
        break missingId;
      }

      id = R.id.txtUserId;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree's top view is not a RelativeLayout,
      // and this happens only after all lookups have succeeded.
      return new CustomPrivateFragementBinding((RelativeLayout) rootView, imgFirst, imgSecond,
          imgUserImage, layoutFirst, layoutPhoto, relmain, txtActivityId, txtCatId, txtLevel,
          txtProduct, txtProduct1, txtReviewd, txtTime, txtTrustedId, txtTrustedName, txtUserId,
          txtUserName);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
