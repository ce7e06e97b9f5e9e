/*
 * Binds the corporate products layout, holding nine views found under a RelativeLayout root,
 * including a custom LoaderView, a RecyclerView, a ProgressBar and several TextViews. inflate
 * creates the view tree and hands the root to bind. bind resolves each view by id in declaration
 * order and returns a binding only when all nine are present; otherwise it throws, naming the
 * first missing id. Every field is final and non-null once a binding exists.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.bridanix.loader.LoaderView;

public final class ActivityCorporateProductsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The custom LoaderView type is required like every other view: bind fails if the layout lacks
   * it.
   */
  @NonNull
  public final LoaderView addProductSkypeLoader;

  @NonNull
  public final RecyclerView corporateProductList;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final LinearLayout linearProgressAddProduct;

  @NonNull
  public final TextView noProducts;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final RelativeLayout tabs;

  @NonNull
  public final TextView txtHead;

  @NonNull
  public final TextView txtProgress;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityCorporateProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull LoaderView addProductSkypeLoader, @NonNull RecyclerView corporateProductList,
      @NonNull ImageButton imgClose, @NonNull LinearLayout linearProgressAddProduct,
      @NonNull TextView noProducts, @NonNull ProgressBar progressBarSpec,
      @NonNull RelativeLayout tabs, @NonNull TextView txtHead, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.addProductSkypeLoader = addProductSkypeLoader;
    this.corporateProductList = corporateProductList;
    this.imgClose = imgClose;
    this.linearProgressAddProduct = linearProgressAddProduct;
    this.noProducts = noProducts;
    this.progressBarSpec = progressBarSpec;
    this.tabs = tabs;
    this.txtHead = txtHead;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching is a separate step, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_corporate_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to its resource id.
    int id;
    missingId: {
      // If both noProducts and txtProgress are absent, the break happens at noProducts with id
      // still set to R.id.noProducts, so that is the name reported.
      id = R.id.addProductSkypeLoader;
      LoaderView addProductSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (addProductSkypeLoader == null) {
        break missingId;
      }

      id = R.id.corporateProductList;
      RecyclerView corporateProductList = ViewBindings.findChildViewById(rootView, id);
      if (corporateProductList == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linearProgressAddProduct;
      LinearLayout linearProgressAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressAddProduct == null) {
        break missingId;
      }

      id = R.id.noProducts;
      TextView noProducts = ViewBindings.findChildViewById(rootView, id);
      if (noProducts == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.tabs;
      RelativeLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtHead;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityCorporateProductsBinding((RelativeLayout) rootView, addProductSkypeLoader,
          corporateProductList, imgClose, linearProgressAddProduct, noProducts, progressBarSpec,
          tabs, txtHead, txtProgress);
    }
    // Reached only through a break, so id names the view whose lookup returned null, which the
    // message turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
