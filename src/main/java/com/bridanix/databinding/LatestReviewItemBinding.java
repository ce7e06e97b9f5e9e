/*
 * Gives typed access to the latest_review_item layout. inflate builds the view tree and passes its
 * root to bind, which fetches the title and read-now views by id and wraps them together with the
 * root. If a lookup fails, bind throws with the missing id's resource name instead.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class LatestReviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView latestReviewTitle;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final TypefaceTextView readnowButton;

  private LatestReviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView latestReviewTitle, @NonNull LinearLayout lnrMain,
      @NonNull TypefaceTextView readnowButton) {
    this.rootView = rootView;
    this.latestReviewTitle = latestReviewTitle;
    this.lnrMain = lnrMain;
    this.readnowButton = readnowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is left to the addView below, so bind
    // always gets the layout's own root rather than parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.latest_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestReviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.latestReviewTitle;
      TypefaceTextView latestReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (latestReviewTitle == null) {
        break missingId;
      }

      // lnrMain is not looked up: it is the root itself cast to LinearLayout, so lnrMain and
      // getRoot() return the same object. findChildViewById searches only below the root and would
      // not find it.
      LinearLayout lnrMain = (LinearLayout) rootView;

      id = R.id.readnowButton;
      TypefaceTextView readnowButton = ViewBindings.findChildViewById(rootView, id);
      if (readnowButton == null) {
        break missingId;
      }

      return new LatestReviewItemBinding((LinearLayout) rootView, latestReviewTitle, lnrMain,
          readnowButton);
    }
    // Reached only through a break. For example, when readnowButton is absent the message names
    // readnowButton's id, but a missing latestReviewTitle is reported instead, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
