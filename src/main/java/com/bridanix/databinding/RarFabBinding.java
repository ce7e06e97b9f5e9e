/*
 * Binds the rar_fab layout: a LinearLayout root holding four LinearLayout children and four
 * TextViews, all eight exposed as final fields. inflate builds the tree and passes it to bind.
 * bind checks the eight ids one after another and constructs the binding only when every one
 * resolves. The first id that cannot be found ends binding with a NullPointerException carrying
 * that id's resource name.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class RarFabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addProduct;

  @NonNull
  public final TextView compareProduct;

  /**
   * The four LinearLayout fields are each found by their own id, independently of the TextView
   * fields. bind does not check how these views are nested relative to each other.
   */
  @NonNull
  public final LinearLayout lnrAddProduct;

  @NonNull
  public final LinearLayout lnrCompareProduct;

  @NonNull
  public final LinearLayout lnrUploadPhoto;

  @NonNull
  public final LinearLayout lnrWriteReview;

  @NonNull
  public final TextView uploadPhoto;

  @NonNull
  public final TextView writeReview;

  /**
   * Private, so instances exist only after bind has found all eight children.
   */
  private RarFabBinding(@NonNull LinearLayout rootView, @NonNull TextView addProduct,
      @NonNull TextView compareProduct, @NonNull LinearLayout lnrAddProduct,
      @NonNull LinearLayout lnrCompareProduct, @NonNull LinearLayout lnrUploadPhoto,
      @NonNull LinearLayout lnrWriteReview, @NonNull TextView uploadPhoto,
      @NonNull TextView writeReview) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.compareProduct = compareProduct;
    this.lnrAddProduct = lnrAddProduct;
    this.lnrCompareProduct = lnrCompareProduct;
    this.lnrUploadPhoto = lnrUploadPhoto;
    this.lnrWriteReview = lnrWriteReview;
    this.uploadPhoto = uploadPhoto;
    this.writeReview = writeReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RarFabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RarFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens below only when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rar_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RarFabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order written, and id is updated before each search. If uploadPhoto
    // and writeReview are both missing, the break after uploadPhoto leaves the block, and the
    // message names uploadPhoto alone.
    missingId: {
      id = R.id.addProduct;
      TextView addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.compareProduct;
      TextView compareProduct = ViewBindings.findChildViewById(rootView, id);
      if (compareProduct == null) {
        break missingId;
      }

      id = R.id.lnrAddProduct;
      LinearLayout lnrAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (lnrAddProduct == null) {
        break missingId;
      }

      id = R.id.lnrCompareProduct;
      LinearLayout lnrCompareProduct = ViewBindings.findChildViewById(rootView, id);
      if (lnrCompareProduct == null) {
        break missingId;
      }

      id = R.id.lnrUploadPhoto;
      LinearLayout lnrUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lnrUploadPhoto == null) {
        break missingId;
      }

      id = R.id.lnrWriteReview;
      LinearLayout lnrWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (lnrWriteReview == null) {
        break missingId;
      }

      id = R.id.uploadPhoto;
      TextView uploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhoto == null) {
        break missingId;
      }

      id = R.id.writeReview;
      TextView writeReview = ViewBindings.findChildViewById(rootView, id);
      if (writeReview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another class throws
      // ClassCastException after all lookups pass.
      return new RarFabBinding((LinearLayout) rootView, addProduct, compareProduct, lnrAddProduct,
          lnrCompareProduct, lnrUploadPhoto, lnrWriteReview, uploadPhoto, writeReview);
    }
    // Only a break can reach this point, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
