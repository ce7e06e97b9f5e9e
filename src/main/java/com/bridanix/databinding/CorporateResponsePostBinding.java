/*
 * Gives typed access to the views of the corporate_response_post layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind finds five required
 * children below the root in field order and throws a NullPointerException naming the first one
 * missing. The returned object holds only references to those views and their root.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

public final class CorporateResponsePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceEditText editResponse;

  @NonNull
  public final ImageView imgAttachment;

  /**
   * Typed as RelativeLayout despite its name; the layout must declare this id as a RelativeLayout
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearPostResponse;

  @NonNull
  public final LinearLayout lnrResponse;

  @NonNull
  public final TypefaceTextView txtReadReviewPostResponse;

  /**
   * Private, so every instance comes from bind with all five views already checked non-null.
   */
  private CorporateResponsePostBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceEditText editResponse, @NonNull ImageView imgAttachment,
      @NonNull RelativeLayout linearPostResponse, @NonNull LinearLayout lnrResponse,
      @NonNull TypefaceTextView txtReadReviewPostResponse) {
    this.rootView = rootView;
    this.editResponse = editResponse;
    this.imgAttachment = imgAttachment;
    this.linearPostResponse = linearPostResponse;
    this.lnrResponse = lnrResponse;
    this.txtReadReviewPostResponse = txtReadReviewPostResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateResponsePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateResponsePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root; parent, if
    // given, only supplies LayoutParams. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.corporate_response_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateResponsePostBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.editResponse;
      // The two custom view types come from the app's own packages; a view with this id of any
      // other class fails the assignment with ClassCastException.
      TypefaceEditText editResponse = ViewBindings.findChildViewById(rootView, id);
      if (editResponse == null) {
        break missingId;
      }

      id = R.id.imgAttachment;
      ImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachment == null) {
        break missingId;
      }

      id = R.id.linearPostResponse;
      RelativeLayout linearPostResponse = ViewBindings.findChildViewById(rootView, id);
      if (linearPostResponse == null) {
        break missingId;
      }

      id = R.id.lnrResponse;
      LinearLayout lnrResponse = ViewBindings.findChildViewById(rootView, id);
      if (lnrResponse == null) {
        break missingId;
      }

      id = R.id.txtReadReviewPostResponse;
      TypefaceTextView txtReadReviewPostResponse = ViewBindings.findChildViewById(rootView, id);
      if (txtReadReviewPostResponse == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs the root passed to bind to be
      // a LinearLayout.
      return new CorporateResponsePostBinding((LinearLayout) rootView, editResponse, imgAttachment,
          linearPostResponse, lnrResponse, txtReadReviewPostResponse);
    }
    // id still holds the lookup that failed. For example, a missing lnrResponse yields a message
    // ending in its package:id/lnrResponse name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
