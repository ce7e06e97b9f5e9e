/*
 * Gives typed access to the dialog_country_codes views: a RecyclerView, a close icon, a custom
 * edit field, an inner LinearLayout and a custom header text. inflate creates the tree and defers
 * to bind. bind checks the five ids under the root in order and casts the root to LinearLayout. A
 * single absent id aborts with a NullPointerException naming it, so no binding is built.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

/**
 * DialogCountryCodesBinding.class
 *
 * This class is used as view binding class for  dialog_country_codes
 */
public final class DialogCountryCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx RecyclerView, so the view with this id must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final ImageView imgCloseDialog;

  /**
   * Bound as the TypefaceEditText from the customview package, a different package from the
   * TypefaceTextView used for sortHeader; the view under this id must match that class.
   */
  @NonNull
  public final TypefaceEditText inputCountry;

  /**
   * A child LinearLayout found by id beneath the root, not the root itself, because the lookups
   * skip the root.
   */
  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final TypefaceTextView sortHeader;

  private DialogCountryCodesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countryList, @NonNull ImageView imgCloseDialog,
      @NonNull TypefaceEditText inputCountry, @NonNull LinearLayout lnrMain,
      @NonNull TypefaceTextView sortHeader) {
    this.rootView = rootView;
    this.countryList = countryList;
    this.imgCloseDialog = imgCloseDialog;
    this.inputCountry = inputCountry;
    this.lnrMain = lnrMain;
    this.sortHeader = sortHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params here; attaching happens in the next step when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_country_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryCodesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: if countryList and sortHeader are both
      // absent, the error names countryList.
      id = R.id.countryList;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.inputCountry;
      TypefaceEditText inputCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputCountry == null) {
        break missingId;
      }

      id = R.id.lnrMain;
      LinearLayout lnrMain = ViewBindings.findChildViewById(rootView, id);
      if (lnrMain == null) {
        break missingId;
      }

      id = R.id.sortHeader;
      TypefaceTextView sortHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortHeader == null) {
        break missingId;
      }

      // Reached only after all five views were found; the root cast to LinearLayout may still
      // throw ClassCastException for another root type.
      return new DialogCountryCodesBinding((LinearLayout) rootView, countryList, imgCloseDialog,
          inputCountry, lnrMain, sortHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
