/*
 * Gives typed access to the two placeholder views of the corporate_review_place_holder layout,
 * under a RelativeLayout root. inflate builds the tree and hands its root to bind. bind finds both
 * children by id or throws a NullPointerException naming the missing one.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class CorporateReviewPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any view class for this id without failing the
   * assignment.
   */
  @NonNull
  public final View checkboxPlaceHolder;

  @NonNull
  public final View reviewtitlePlaceholder;

  private CorporateReviewPlaceHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull View checkboxPlaceHolder, @NonNull View reviewtitlePlaceholder) {
    this.rootView = rootView;
    this.checkboxPlaceHolder = checkboxPlaceHolder;
    this.reviewtitlePlaceholder = reviewtitlePlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateReviewPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateReviewPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the layout root; attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.corporate_review_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateReviewPlaceHolderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // The resource id is checkbox_placeHolder while the field is checkboxPlaceHolder, so the
      // layout must use the underscored name.
      id = R.id.checkbox_placeHolder;
      View checkboxPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPlaceHolder == null) {
        break missingId;
      }

      // Also an underscored id, reviewtitle_placeholder, bound to the field
      // reviewtitlePlaceholder.
      id = R.id.reviewtitle_placeholder;
      View reviewtitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (reviewtitlePlaceholder == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout for the cast.
      return new CorporateReviewPlaceHolderBinding((RelativeLayout) rootView, checkboxPlaceHolder,
          reviewtitlePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
