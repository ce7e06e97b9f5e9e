/*
 * Gives typed access to the two children of the corporate_review_item_header layout, a CheckBox
 * and a text view, under a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind finds both children or throws a NullPointerException naming the first one absent.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class CorporateReviewItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox reviewCheckAll;

  @NonNull
  public final TypefaceTextView txtReviewData;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private CorporateReviewItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox reviewCheckAll, @NonNull TypefaceTextView txtReviewData) {
    this.rootView = rootView;
    this.reviewCheckAll = reviewCheckAll;
    this.txtReviewData = txtReviewData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateReviewItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateReviewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root, not the parent, reaches bind; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.corporate_review_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateReviewItemHeaderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // reviewCheckAll is checked first: if both children are absent, the message names
      // reviewCheckAll; if only txtReviewData is absent, id holds R.id.txtReviewData and that is
      // reported.
      id = R.id.reviewCheckAll;
      CheckBox reviewCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (reviewCheckAll == null) {
        break missingId;
      }

      id = R.id.txtReviewData;
      TypefaceTextView txtReviewData = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewData == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a LinearLayout.
      return new CorporateReviewItemHeaderBinding((LinearLayout) rootView, reviewCheckAll,
          txtReviewData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
