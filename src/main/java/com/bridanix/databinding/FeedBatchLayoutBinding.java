/*
 * Binds the feed_batch_layout views: an image and a text view found by id, plus the root itself
 * exposed a second time as relativeBadge. The inflate overloads inflate the layout and pass its
 * root to bind. Bind either throws a NullPointerException naming the first absent id or builds the
 * binding.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class FeedBatchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFeedBatch;

  /**
   * This is the same object as rootView and getRoot, not a child. Bind takes it from the root
   * without a lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout relativeBadge;

  @NonNull
  public final TextView txtFeedBatchText;

  private FeedBatchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFeedBatch,
      @NonNull RelativeLayout relativeBadge, @NonNull TextView txtFeedBatchText) {
    this.rootView = rootView;
    this.imgFeedBatch = imgFeedBatch;
    this.relativeBadge = relativeBadge;
    this.txtFeedBatchText = txtFeedBatchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here. The root is added afterwards so that bind
    // receives the inflated root rather than the parent, and the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feed_batch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBatchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imgFeedBatch;
      ImageView imgFeedBatch = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedBatch == null) {
        break missingId;
      }

      // There is no lookup here because the root is the badge container. A root that is not a
      // RelativeLayout fails at this cast with ClassCastException before txtFeedBatchText is
      // searched, but a missing imgFeedBatch is still reported first.
      RelativeLayout relativeBadge = (RelativeLayout) rootView;

      id = R.id.txtFeedBatchText;
      TextView txtFeedBatchText = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedBatchText == null) {
        break missingId;
      }

      return new FeedBatchLayoutBinding((RelativeLayout) rootView, imgFeedBatch, relativeBadge,
          txtFeedBatchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
