/*
 * Binds the chat_send_layout views: an attachment ImageView, an EditText chatBox and a
 * TypefaceTextView txtChatSend under a RelativeLayout root. Besides its own inflate methods,
 * ChatNewLayoutBinding.bind calls bind here on the included view found under R.id.chatSendlayout.
 * A failure here therefore surfaces while binding that outer layout.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class ChatSendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final EditText chatBox;

  /**
   * Same object as rootView, taken from the root instead of an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutChatSend;

  @NonNull
  public final TypefaceTextView txtChatSend;

  private ChatSendLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView attachment,
      @NonNull EditText chatBox, @NonNull RelativeLayout layoutChatSend,
      @NonNull TypefaceTextView txtChatSend) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.chatBox = chatBox;
    this.layoutChatSend = layoutChatSend;
    this.txtChatSend = txtChatSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and attaches the root through addView only when attachToParent is
   * true. A null parent with true throws there.
   */
  @NonNull
  public static ChatSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run attachment, chatBox, then txtChatSend. layoutChatSend is cast from the root
   * between them without touching id, so a root that is not a RelativeLayout throws
   * ClassCastException only after attachment and chatBox were found.
   */
  @NonNull
  public static ChatSendLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attachment;
      ImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.chatBox;
      EditText chatBox = ViewBindings.findChildViewById(rootView, id);
      if (chatBox == null) {
        break missingId;
      }

      RelativeLayout layoutChatSend = (RelativeLayout) rootView;

      id = R.id.txtChatSend;
      TypefaceTextView txtChatSend = ViewBindings.findChildViewById(rootView, id);
      if (txtChatSend == null) {
        break missingId;
      }

      return new ChatSendLayoutBinding((RelativeLayout) rootView, attachment, chatBox,
          layoutChatSend, txtChatSend);
    }
    // id here is the last one assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
