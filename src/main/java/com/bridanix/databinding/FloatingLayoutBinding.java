/*
 * Binds floating_layout, whose RelativeLayout root also fills the floatingLayout field, together
 * with ten required descendants: the linearFloating container, four lnr rows, a FloatingTriangle
 * and four TextViews. inflate builds the tree and may attach it; bind casts the root first, then
 * looks up the ten ids in a fixed order inside a labeled block. The first id not found breaks out
 * and is reported in a NullPointerException, so a returned instance has every field non-null and
 * rootView and floatingLayout refer to the same object.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.customview.FloatingTriangle;

public final class FloatingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout floatingLayout;

  @NonNull
  public final LinearLayout linearFloating;

  @NonNull
  public final LinearLayout lnrAddProduct;

  @NonNull
  public final LinearLayout lnrCompareProduct;

  @NonNull
  public final LinearLayout lnrUploadPhoto;

  @NonNull
  public final LinearLayout lnrWriteReview;

  /**
   * Typed as the custom FloatingTriangle view, so the view found under rectangleFloatingView must
   * be of that class.
   */
  @NonNull
  public final FloatingTriangle rectangleFloatingView;

  @NonNull
  public final TextView txtAddProduct;

  @NonNull
  public final TextView txtCompareProduct;

  @NonNull
  public final TextView txtUploadPhoto;

  @NonNull
  public final TextView txtWriteReview;

  /**
   * Takes the root and floatingLayout as separate parameters, though bind supplies the same
   * RelativeLayout for both.
   */
  private FloatingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout floatingLayout, @NonNull LinearLayout linearFloating,
      @NonNull LinearLayout lnrAddProduct, @NonNull LinearLayout lnrCompareProduct,
      @NonNull LinearLayout lnrUploadPhoto, @NonNull LinearLayout lnrWriteReview,
      @NonNull FloatingTriangle rectangleFloatingView, @NonNull TextView txtAddProduct,
      @NonNull TextView txtCompareProduct, @NonNull TextView txtUploadPhoto,
      @NonNull TextView txtWriteReview) {
    this.rootView = rootView;
    this.floatingLayout = floatingLayout;
    this.linearFloating = linearFloating;
    this.lnrAddProduct = lnrAddProduct;
    this.lnrCompareProduct = lnrCompareProduct;
    this.lnrUploadPhoto = lnrUploadPhoto;
    this.lnrWriteReview = lnrWriteReview;
    this.rectangleFloatingView = rectangleFloatingView;
    this.txtAddProduct = txtAddProduct;
    this.txtCompareProduct = txtCompareProduct;
    this.txtUploadPhoto = txtUploadPhoto;
    this.txtWriteReview = txtWriteReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can still provide layout parameters; addView attaches
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.floating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the floatingLayout view.
    RelativeLayout floatingLayout = (RelativeLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a RelativeLayout fails with a
    // ClassCastException even if every child is present.
    int id;
    missingId: {
      id = R.id.linearFloating;
      // findChildViewById searches only below the root and never matches the root itself, so
      // floatingLayout, the root's own view, is taken from the cast instead.
      LinearLayout linearFloating = ViewBindings.findChildViewById(rootView, id);
      if (linearFloating == null) {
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

      // Searched sixth; if it is missing, the four TextView lookups after it are skipped.
      id = R.id.rectangleFloatingView;
      FloatingTriangle rectangleFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (rectangleFloatingView == null) {
        break missingId;
      }

      id = R.id.txtAddProduct;
      TextView txtAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtAddProduct == null) {
        break missingId;
      }

      id = R.id.txtCompareProduct;
      TextView txtCompareProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtCompareProduct == null) {
        break missingId;
      }

      id = R.id.txtUploadPhoto;
      TextView txtUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPhoto == null) {
        break missingId;
      }

      id = R.id.txtWriteReview;
      TextView txtWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (txtWriteReview == null) {
        break missingId;
      }

      // floatingLayout is passed twice, filling both rootView and the floatingLayout field.
      return new FloatingLayoutBinding(floatingLayout, floatingLayout, linearFloating,
          lnrAddProduct, lnrCompareProduct, lnrUploadPhoto, lnrWriteReview, rectangleFloatingView,
          txtAddProduct, txtCompareProduct, txtUploadPhoto, txtWriteReview);
    }
    // Reached only by a break, with id naming the first of the ten views not found; for example
    // R.id.lnrUploadPhoto when linearFloating, lnrAddProduct and lnrCompareProduct were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
