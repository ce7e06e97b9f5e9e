/*
 * Gives typed access to the fifteen views of the customlayout layout. The inflate overloads create
 * the tree and delegate to bind. bind resolves every id under the root in a fixed order and passes
 * the results to the private constructor. If any lookup returns null, the labeled block is left
 * and a NullPointerException names the first id that failed, so no partly filled binding is ever
 * returned.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

/**
 * CustomlayoutBinding.class
 *
 * This class is used as view binding class for  customlayout
 */
public final class CustomlayoutBinding implements ViewBinding {
  /**
   * This is the only view not found by id: bind casts the given root to LinearLayout, so binding a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ProductName;

  @NonNull
  public final TextView catIdText;

  @NonNull
  public final ImageView imgCorpVerified;

  @NonNull
  public final TextView isAdvice;

  @NonNull
  public final TextView isDestination;

  @NonNull
  public final TextView isWebview;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView pageUrl;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView reviewCountText;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View searchSeperator;

  @NonNull
  public final TextView shareUrl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCatgeoryname;

  /**
   * The view with this id must be the app's TypefaceTextView or a subclass, because the generic
   * lookup result is cast on assignment in bind.
   */
  @NonNull
  public final TypefaceTextView txtVariants;

  /**
   * Private, so instances come only from bind after all fifteen lookups have succeeded; the
   * argument order must match the call at the end of bind.
   */
  private CustomlayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ProductName,
      @NonNull TextView catIdText, @NonNull ImageView imgCorpVerified,
      @NonNull TextView isAdvice, @NonNull TextView isDestination, @NonNull TextView isWebview,
      @NonNull TextView level, @NonNull TextView pageUrl, @NonNull TextView rating,
      @NonNull TextView reviewCountText, @NonNull View searchSeperator,
      @NonNull TextView shareUrl, @NonNull TextView title, @NonNull TextView txtCatgeoryname,
      @NonNull TypefaceTextView txtVariants) {
    this.rootView = rootView;
    this.ProductName = ProductName;
    this.catIdText = catIdText;
    this.imgCorpVerified = imgCorpVerified;
    this.isAdvice = isAdvice;
    this.isDestination = isDestination;
    this.isWebview = isWebview;
    this.level = level;
    this.pageUrl = pageUrl;
    this.rating = rating;
    this.reviewCountText = reviewCountText;
    this.searchSeperator = searchSeperator;
    this.shareUrl = shareUrl;
    this.title = title;
    this.txtCatgeoryname = txtCatgeoryname;
    this.txtVariants = txtVariants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the parent only supplies layout params, and
    // attachment happens below when requested.
    View root = inflater.inflate(R.layout.customlayout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomlayoutBinding bind(@NonNull View rootView) {
    // id is the only state that passes from the search to the error path: it holds the last id
    // tried when the block is left.
    int id;
    missingId: {
      // Lookups stop at the first absent view. For example, if both ProductName and title are
      // absent, only ProductName is reported, because it is checked first.
      id = R.id.ProductName;
      TextView ProductName = ViewBindings.findChildViewById(rootView, id);
      if (ProductName == null) {
        break missingId;
      }

      id = R.id.catId_text;
      TextView catIdText = ViewBindings.findChildViewById(rootView, id);
      if (catIdText == null) {
        break missingId;
      }

      id = R.id.imgCorpVerified;
      ImageView imgCorpVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgCorpVerified == null) {
        break missingId;
      }

      id = R.id.isAdvice;
      TextView isAdvice = ViewBindings.findChildViewById(rootView, id);
      if (isAdvice == null) {
        break missingId;
      }

      id = R.id.isDestination;
      TextView isDestination = ViewBindings.findChildViewById(rootView, id);
      if (isDestination == null) {
        break missingId;
      }

      id = R.id.isWebview;
      TextView isWebview = ViewBindings.findChildViewById(rootView, id);
      if (isWebview == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.pageUrl;
      TextView pageUrl = ViewBindings.findChildViewById(rootView, id);
      if (pageUrl == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.review_count_text;
      TextView reviewCountText = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountText == null) {
        break missingId;
      }

      id = R.id.searchSeperator;
      View searchSeperator = ViewBindings.findChildViewById(rootView, id);
      if (searchSeperator == null) {
        break missingId;
      }

      id = R.id.shareUrl;
      TextView shareUrl = ViewBindings.findChildViewById(rootView, id);
      if (shareUrl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtCatgeoryname;
      TextView txtCatgeoryname = ViewBindings.findChildViewById(rootView, id);
      if (txtCatgeoryname == null) {
        break missingId;
      }

      id = R.id.txtVariants;
      // The lookup is typed as TypefaceTextView, so a view of another class under this id fails
      // with ClassCastException rather than reaching the null check.
      TypefaceTextView txtVariants = ViewBindings.findChildViewById(rootView, id);
      if (txtVariants == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root is cast here, which is where a
      // non-LinearLayout root fails.
      return new CustomlayoutBinding((LinearLayout) rootView, ProductName, catIdText,
          imgCorpVerified, isAdvice, isDestination, isWebview, level, pageUrl, rating,
          reviewCountText, searchSeperator, shareUrl, title, txtCatgeoryname, txtVariants);
    }
    // Converts the failing numeric id into its resource name, so the message names the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
