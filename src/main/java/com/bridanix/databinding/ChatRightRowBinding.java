/*
 * Holds the views of the chat_right_row layout: a RoundedImageView, two LinearLayout containers
 * and three TextViews below a LinearLayout root. inflate builds the tree and hands the root to
 * bind. bind resolves six views by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. The root LinearLayout is exposed both through getRoot and
 * through chatLinear.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;

public final class ChatRightRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root, not from an id.
   */
  @NonNull
  public final LinearLayout chatLinear;

  @NonNull
  public final RoundedImageView imgRight;

  @NonNull
  public final LinearLayout layoutImgRight;

  @NonNull
  public final LinearLayout singleMessageRight;

  @NonNull
  public final TextView txtImgRightTime;

  @NonNull
  public final TextView txtRightText;

  @NonNull
  public final TextView txtRightTimeStamp;

  private ChatRightRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatLinear,
      @NonNull RoundedImageView imgRight, @NonNull LinearLayout layoutImgRight,
      @NonNull LinearLayout singleMessageRight, @NonNull TextView txtImgRightTime,
      @NonNull TextView txtRightText, @NonNull TextView txtRightTimeStamp) {
    this.rootView = rootView;
    this.chatLinear = chatLinear;
    this.imgRight = imgRight;
    this.layoutImgRight = layoutImgRight;
    this.singleMessageRight = singleMessageRight;
    this.txtImgRightTime = txtImgRightTime;
    this.txtRightText = txtRightText;
    this.txtRightTimeStamp = txtRightTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRightRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. The root is attached afterwards
   * with addView when attachToParent is true, which throws NullPointerException if parent is null.
   */
  @NonNull
  public static ChatRightRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_right_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * chatLinear is taken from the root before any lookup, so a root that is not a LinearLayout
   * throws ClassCastException before any id is checked. Each later step sets id first, so after a
   * break id names the missing view. For example, if only txtRightText is absent, the first four
   * lookups succeed and the message names txtRightText.
   */
  @NonNull
  public static ChatRightRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout chatLinear = (LinearLayout) rootView;

      id = R.id.imgRight;
      RoundedImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layoutImgRight;
      LinearLayout layoutImgRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRight == null) {
        break missingId;
      }

      id = R.id.singleMessageRight;
      LinearLayout singleMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (singleMessageRight == null) {
        break missingId;
      }

      id = R.id.txtImgRightTime;
      TextView txtImgRightTime = ViewBindings.findChildViewById(rootView, id);
      if (txtImgRightTime == null) {
        break missingId;
      }

      id = R.id.txtRightText;
      TextView txtRightText = ViewBindings.findChildViewById(rootView, id);
      if (txtRightText == null) {
        break missingId;
      }

      id = R.id.txtRightTimeStamp;
      TextView txtRightTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (txtRightTimeStamp == null) {
        break missingId;
      }

      return new ChatRightRowBinding((LinearLayout) rootView, chatLinear, imgRight, layoutImgRight,
          singleMessageRight, txtImgRightTime, txtRightText, txtRightTimeStamp);
    }
    // Reached only by a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
