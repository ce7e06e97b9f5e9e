/*
 * Gives typed access to the views of the chat_pic_dialog layout: a chat image, a close image, and
 * the root LinearLayout. inflate creates the view tree and passes its root to bind. bind finds
 * both images by id and throws a NullPointerException naming the first one that is absent.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ChatPicDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChatImg;

  @NonNull
  public final ImageView imgClose;

  /**
   * Same object as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout linearPhotoDialog;

  private ChatPicDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChatImg,
      @NonNull ImageView imgClose, @NonNull LinearLayout linearPhotoDialog) {
    this.rootView = rootView;
    this.imgChatImg = imgChatImg;
    this.imgClose = imgClose;
    this.linearPhotoDialog = linearPhotoDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, then adds the root to parent itself when attachToParent is set. A
   * true flag with a null parent therefore throws at addView.
   */
  @NonNull
  public static ChatPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_pic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * imgChatImg is checked before imgClose, so when both are missing the message names imgChatImg.
   * The root is cast to LinearLayout for both rootView and linearPhotoDialog.
   */
  @NonNull
  public static ChatPicDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgChatImg;
      ImageView imgChatImg = ViewBindings.findChildViewById(rootView, id);
      if (imgChatImg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      LinearLayout linearPhotoDialog = (LinearLayout) rootView;

      return new ChatPicDialogBinding((LinearLayout) rootView, imgChatImg, imgClose,
          linearPhotoDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
