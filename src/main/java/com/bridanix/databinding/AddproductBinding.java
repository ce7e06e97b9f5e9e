/*
 * Gathers the fifteen child views of the addproduct layout under its RelativeLayout root into
 * public final fields, among them two EditTexts, a ProgressBar, a LoaderView and two
 * TypefaceTextViews. Instances come only from the static methods: inflate creates the tree and
 * hands it to bind. bind resolves every id in turn and either returns a fully populated instance
 * or throws on the first missing view. Callers read the fields directly; the class holds no other
 * state.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.loader.LoaderView;

public final class AddproductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own LoaderView, so the view with this id in the layout must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LoaderView addProductSkypeLoader;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView hederTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearAddProduct;

  @NonNull
  public final LinearLayout linearProgressAddProduct;

  @NonNull
  public final ProgressBar progressBarSpec;

  /**
   * The field name is the camel-case form of the resource id text_discription_data used in bind,
   * so search the layout by that id rather than by this name.
   */
  @NonNull
  public final EditText textDiscriptionData;

  @NonNull
  public final TextView txtCategoryValue;

  @NonNull
  public final TypefaceTextView txtNo;

  @NonNull
  public final EditText txtProdtitle;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtSubCategoryValue;

  @NonNull
  public final TextView txtWriteReview;

  @NonNull
  public final TypefaceTextView txtYes;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   * The arguments follow the same order as the fields.
   */
  private AddproductBinding(@NonNull RelativeLayout rootView,
      @NonNull LoaderView addProductSkypeLoader, @NonNull RelativeLayout headerLayout,
      @NonNull TextView hederTitle, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearAddProduct, @NonNull LinearLayout linearProgressAddProduct,
      @NonNull ProgressBar progressBarSpec, @NonNull EditText textDiscriptionData,
      @NonNull TextView txtCategoryValue, @NonNull TypefaceTextView txtNo,
      @NonNull EditText txtProdtitle, @NonNull TextView txtProgress,
      @NonNull TextView txtSubCategoryValue, @NonNull TextView txtWriteReview,
      @NonNull TypefaceTextView txtYes) {
    this.rootView = rootView;
    this.addProductSkypeLoader = addProductSkypeLoader;
    this.headerLayout = headerLayout;
    this.hederTitle = hederTitle;
    this.imgBack = imgBack;
    this.linearAddProduct = linearAddProduct;
    this.linearProgressAddProduct = linearProgressAddProduct;
    this.progressBarSpec = progressBarSpec;
    this.textDiscriptionData = textDiscriptionData;
    this.txtCategoryValue = txtCategoryValue;
    this.txtNo = txtNo;
    this.txtProdtitle = txtProdtitle;
    this.txtProgress = txtProgress;
    this.txtSubCategoryValue = txtSubCategoryValue;
    this.txtWriteReview = txtWriteReview;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent, when given, only for layout parameters. The tree is attached
    // solely by the addView call, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.addproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddproductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id first and then looks the view up. A null result jumps past the
      // return to the throw below, with id still naming that view.
      id = R.id.addProductSkypeLoader;
      LoaderView addProductSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (addProductSkypeLoader == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.hederTitle;
      TextView hederTitle = ViewBindings.findChildViewById(rootView, id);
      if (hederTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearAddProduct;
      LinearLayout linearAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearAddProduct == null) {
        break missingId;
      }

      id = R.id.linearProgressAddProduct;
      LinearLayout linearProgressAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressAddProduct == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      // The id text_discription_data maps to the field textDiscriptionData; a layout without this
      // id makes bind stop here.
      id = R.id.text_discription_data;
      EditText textDiscriptionData = ViewBindings.findChildViewById(rootView, id);
      if (textDiscriptionData == null) {
        break missingId;
      }

      id = R.id.txtCategoryValue;
      TextView txtCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryValue == null) {
        break missingId;
      }

      id = R.id.txtNo;
      // The generic lookup returns whatever view carries this id, and the implicit cast to
      // TypefaceTextView throws ClassCastException if the layout uses a plain TextView instead.
      TypefaceTextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_prodtitle;
      EditText txtProdtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProdtitle == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtSubCategoryValue;
      TextView txtSubCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCategoryValue == null) {
        break missingId;
      }

      id = R.id.txtWriteReview;
      TextView txtWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (txtWriteReview == null) {
        break missingId;
      }

      id = R.id.txtYes;
      TypefaceTextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast requires the layout's top
      // element to be a RelativeLayout.
      return new AddproductBinding((RelativeLayout) rootView, addProductSkypeLoader, headerLayout,
          hederTitle, imgBack, linearAddProduct, linearProgressAddProduct, progressBarSpec,
          textDiscriptionData, txtCategoryValue, txtNo, txtProdtitle, txtProgress,
          txtSubCategoryValue, txtWriteReview, txtYes);
    }
    // Worked case: a layout lacking txt_prodtitle leaves id equal to R.id.txt_prodtitle, so the
    // message ends with id/txt_prodtitle, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
