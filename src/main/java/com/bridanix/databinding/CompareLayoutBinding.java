/*
 * Binds the compare_layout tree, rooted at a LinearLayout, to an object with 22 final public
 * references to required descendants, including a Button, a RecyclerView and two ProgressBars.
 * Either inflate overload inflates the layout and calls bind. bind resolves the ids one by one in
 * field order and calls the private constructor only when all 22 exist. The first absent id ends
 * the search with a NullPointerException naming it, so a returned binding has no null field.
 * Several ids, such as imgClose, also appear in CompareDetailsBinding, but the widget classes can
 * differ: imgClose is an ImageView here and an ImageButton there.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class CompareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCompare;

  @NonNull
  public final ImageView imgClear1;

  @NonNull
  public final ImageView imgClear2;

  /**
   * Typed ImageView, so an ImageButton under this id also binds, since ImageButton extends
   * ImageView.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgProduct1;

  @NonNull
  public final ImageView imgProduct2;

  @NonNull
  public final LinearLayout lnrAddProduct;

  @NonNull
  public final RelativeLayout lnrProduct1;

  @NonNull
  public final RelativeLayout lnrProduct2;

  @NonNull
  public final LinearLayout lnrProductName1;

  @NonNull
  public final LinearLayout lnrProductName2;

  @NonNull
  public final LinearLayout lnrSpinner1;

  @NonNull
  public final LinearLayout lnrSpinner2;

  /**
   * The RecyclerView is only located here; no adapter or layout manager is set, so the owner must
   * supply both before it can show any items.
   */
  @NonNull
  public final RecyclerView popularRecListview;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView txtHead;

  @NonNull
  public final TextView txtListHead;

  @NonNull
  public final TextView txtProductName1;

  @NonNull
  public final TextView txtProductName2;

  @NonNull
  public final TextView txtVariant1;

  @NonNull
  public final TextView txtVariant2;

  /**
   * Private, so only bind can build an instance, and only after confirming that each argument was
   * found.
   */
  private CompareLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCompare,
      @NonNull ImageView imgClear1, @NonNull ImageView imgClear2, @NonNull ImageView imgClose,
      @NonNull ImageView imgProduct1, @NonNull ImageView imgProduct2,
      @NonNull LinearLayout lnrAddProduct, @NonNull RelativeLayout lnrProduct1,
      @NonNull RelativeLayout lnrProduct2, @NonNull LinearLayout lnrProductName1,
      @NonNull LinearLayout lnrProductName2, @NonNull LinearLayout lnrSpinner1,
      @NonNull LinearLayout lnrSpinner2, @NonNull RecyclerView popularRecListview,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull TextView txtHead, @NonNull TextView txtListHead, @NonNull TextView txtProductName1,
      @NonNull TextView txtProductName2, @NonNull TextView txtVariant1,
      @NonNull TextView txtVariant2) {
    this.rootView = rootView;
    this.btnCompare = btnCompare;
    this.imgClear1 = imgClear1;
    this.imgClear2 = imgClear2;
    this.imgClose = imgClose;
    this.imgProduct1 = imgProduct1;
    this.imgProduct2 = imgProduct2;
    this.lnrAddProduct = lnrAddProduct;
    this.lnrProduct1 = lnrProduct1;
    this.lnrProduct2 = lnrProduct2;
    this.lnrProductName1 = lnrProductName1;
    this.lnrProductName2 = lnrProductName2;
    this.lnrSpinner1 = lnrSpinner1;
    this.lnrSpinner2 = lnrSpinner2;
    this.popularRecListview = popularRecListview;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.txtHead = txtHead;
    this.txtListHead = txtListHead;
    this.txtProductName1 = txtProductName1;
    this.txtProductName2 = txtProductName2;
    this.txtVariant1 = txtVariant1;
    this.txtVariant2 = txtVariant2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static CompareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes in the XML are not applied, since the
    // inflater has no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.compare_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception leaves root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static CompareLayoutBinding bind(@NonNull View rootView) {
    // Tracks which lookup is running, so the failure path after the labeled block can name the id
    // that was not found.
    int id;
    // Every lookup that finds nothing breaks out of this block; the return at its end is the only
    // way to leave it normally.
    missingId: {
      id = R.id.btnCompare;
      // The generic lookup casts to Button on assignment; a view with this id but another class
      // throws ClassCastException instead of reaching the missing-view path.
      Button btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.imgClear1;
      ImageView imgClear1 = ViewBindings.findChildViewById(rootView, id);
      if (imgClear1 == null) {
        break missingId;
      }

      id = R.id.imgClear2;
      ImageView imgClear2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClear2 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgProduct1;
      ImageView imgProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct1 == null) {
        break missingId;
      }

      id = R.id.imgProduct2;
      ImageView imgProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct2 == null) {
        break missingId;
      }

      id = R.id.lnrAddProduct;
      LinearLayout lnrAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (lnrAddProduct == null) {
        break missingId;
      }

      id = R.id.lnrProduct1;
      RelativeLayout lnrProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrProduct1 == null) {
        break missingId;
      }

      id = R.id.lnrProduct2;
      RelativeLayout lnrProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrProduct2 == null) {
        break missingId;
      }

      id = R.id.lnrProductName1;
      LinearLayout lnrProductName1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrProductName1 == null) {
        break missingId;
      }

      id = R.id.lnrProductName2;
      LinearLayout lnrProductName2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrProductName2 == null) {
        break missingId;
      }

      id = R.id.lnrSpinner1;
      LinearLayout lnrSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrSpinner1 == null) {
        break missingId;
      }

      id = R.id.lnrSpinner2;
      LinearLayout lnrSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrSpinner2 == null) {
        break missingId;
      }

      id = R.id.popularRecListview;
      RecyclerView popularRecListview = ViewBindings.findChildViewById(rootView, id);
      if (popularRecListview == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.txtHead;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txtListHead;
      TextView txtListHead = ViewBindings.findChildViewById(rootView, id);
      if (txtListHead == null) {
        break missingId;
      }

      id = R.id.txtProductName1;
      TextView txtProductName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName1 == null) {
        break missingId;
      }

      id = R.id.txtProductName2;
      TextView txtProductName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName2 == null) {
        break missingId;
      }

      id = R.id.txtVariant1;
      TextView txtVariant1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVariant1 == null) {
        break missingId;
      }

      id = R.id.txtVariant2;
      TextView txtVariant2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVariant2 == null) {
        break missingId;
      }

      // The root cast needs compare_layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new CompareLayoutBinding((LinearLayout) rootView, btnCompare, imgClear1, imgClear2,
          imgClose, imgProduct1, imgProduct2, lnrAddProduct, lnrProduct1, lnrProduct2,
          lnrProductName1, lnrProductName2, lnrSpinner1, lnrSpinner2, popularRecListview,
          progressBar1, progressBar2, txtHead, txtListHead, txtProductName1, txtProductName2,
          txtVariant1, txtVariant2);
    }
    // For example, a missing popularRecListview gives a message ending in
    // com.bridanix:id/popularRecListview, even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
