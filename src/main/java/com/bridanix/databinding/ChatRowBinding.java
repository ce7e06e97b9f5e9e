/*
 * Holds the views of the chat_row layout: a RoundedImageView, two LinearLayout containers and
 * three TextViews below a LinearLayout root. inflate creates the tree and passes the root to bind.
 * bind resolves six views by id in a fixed order and throws a NullPointerException naming the
 * first one absent. The root is exposed both through getRoot and through chatLinear.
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

public final class ChatRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatLinear;

  @NonNull
  public final RoundedImageView imgLeft;

  /**
   * Found under R.id.layoutImgRight, the same id ChatRightRowBinding resolves. The image and time
   * views here use their own ids, imgLeft and txtImgLeftTime.
   */
  @NonNull
  public final LinearLayout layoutImgRight;

  @NonNull
  public final LinearLayout singleMessageContainer;

  @NonNull
  public final TextView txtImgLeftTime;

  @NonNull
  public final TextView txtMessageText;

  @NonNull
  public final TextView txtTimeStamp;

  private ChatRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatLinear,
      @NonNull RoundedImageView imgLeft, @NonNull LinearLayout layoutImgRight,
      @NonNull LinearLayout singleMessageContainer, @NonNull TextView txtImgLeftTime,
      @NonNull TextView txtMessageText, @NonNull TextView txtTimeStamp) {
    this.rootView = rootView;
    this.chatLinear = chatLinear;
    this.imgLeft = imgLeft;
    this.layoutImgRight = layoutImgRight;
    this.singleMessageContainer = singleMessageContainer;
    this.txtImgLeftTime = txtImgLeftTime;
    this.txtMessageText = txtMessageText;
    this.txtTimeStamp = txtTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params and never attaches. addView runs only when
   * attachToParent is true, so true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * chatLinear comes from casting the root before any lookup, so a non-LinearLayout root throws
   * ClassCastException first. After that, lookups run in order, each storing its id before
   * searching. If imgLeft and txtTimeStamp are both missing, the break at imgLeft comes first, so
   * only imgLeft is named.
   */
  @NonNull
  public static ChatRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout chatLinear = (LinearLayout) rootView;

      id = R.id.imgLeft;
      RoundedImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.layoutImgRight;
      LinearLayout layoutImgRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRight == null) {
        break missingId;
      }

      id = R.id.singleMessageContainer;
      LinearLayout singleMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleMessageContainer == null) {
        break missingId;
      }

      id = R.id.txtImgLeftTime;
      TextView txtImgLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (txtImgLeftTime == null) {
        break missingId;
      }

      id = R.id.txtMessageText;
      TextView txtMessageText = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageText == null) {
        break missingId;
      }

      id = R.id.txtTimeStamp;
      TextView txtTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeStamp == null) {
        break missingId;
      }

      return new ChatRowBinding((LinearLayout) rootView, chatLinear, imgLeft, layoutImgRight,
          singleMessageContainer, txtImgLeftTime, txtMessageText, txtTimeStamp);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
