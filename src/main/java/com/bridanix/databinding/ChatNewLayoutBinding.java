/*
 * Holds typed references to the views of the chat_new_layout resource, so callers can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up each required view by id in a fixed order. It wraps the included send area in its own
 * ChatSendLayoutBinding. It stops at the first missing view with a NullPointerException that names
 * it. Once built, the object does not change, and getRoot returns the LinearLayout at the top of
 * the tree.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.loader.LoaderView;
import com.bridanix.utility.CircularImageView;

public final class ChatNewLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to LinearLayout, so a layout whose root
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatKyc;

  @NonNull
  public final ListView chatList;

  /**
   * Nested binding for the included send area, built by ChatSendLayoutBinding.bind on the view
   * found under R.id.chatSendlayout. The send area's attachment image, input box and send text are
   * reached through this object's fields.
   */
  @NonNull
  public final ChatSendLayoutBinding chatSendlayout;

  @NonNull
  public final View chatTransparentView;

  @NonNull
  public final LoaderView chatWindowLoader;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgChatBack;

  @NonNull
  public final ImageView imgTrust;

  @NonNull
  public final CircularImageView imgUserPic;

  @NonNull
  public final LinearLayout linearChatHint;

  /**
   * Same object as rootView: bind assigns the root itself rather than looking this id up.
   */
  @NonNull
  public final LinearLayout linearChatLayout;

  @NonNull
  public final LinearLayout linearProgressBarChat;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final RelativeLayout relativeChatHeader;

  @NonNull
  public final RelativeLayout relativeChatKyc;

  @NonNull
  public final TextView txtChatHint;

  @NonNull
  public final TextView txtHeaderText;

  @NonNull
  public final TextView txtProgress;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument reaching it is
   * null.
   */
  private ChatNewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatKyc,
      @NonNull ListView chatList, @NonNull ChatSendLayoutBinding chatSendlayout,
      @NonNull View chatTransparentView, @NonNull LoaderView chatWindowLoader,
      @NonNull TextView empty, @NonNull RelativeLayout headerLayout, @NonNull ImageView imgChatBack,
      @NonNull ImageView imgTrust, @NonNull CircularImageView imgUserPic,
      @NonNull LinearLayout linearChatHint, @NonNull LinearLayout linearChatLayout,
      @NonNull LinearLayout linearProgressBarChat, @NonNull ProgressBar progressBarSpec,
      @NonNull RelativeLayout relativeChatHeader, @NonNull RelativeLayout relativeChatKyc,
      @NonNull TextView txtChatHint, @NonNull TextView txtHeaderText,
      @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.chatKyc = chatKyc;
    this.chatList = chatList;
    this.chatSendlayout = chatSendlayout;
    this.chatTransparentView = chatTransparentView;
    this.chatWindowLoader = chatWindowLoader;
    this.empty = empty;
    this.headerLayout = headerLayout;
    this.imgChatBack = imgChatBack;
    this.imgTrust = imgTrust;
    this.imgUserPic = imgUserPic;
    this.linearChatHint = linearChatHint;
    this.linearChatLayout = linearChatLayout;
    this.linearProgressBarChat = linearProgressBarChat;
    this.progressBarSpec = progressBarSpec;
    this.relativeChatHeader = relativeChatHeader;
    this.relativeChatKyc = relativeChatKyc;
    this.txtChatHint = txtChatHint;
    this.txtHeaderText = txtHeaderText;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ChatNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater, which uses it to build the root's layout params, but attach
   * is always false there. The root is added with addView only when attachToParent is true, so
   * true with a null parent fails at addView with NullPointerException. The result goes through
   * bind, so a missing view throws here just as it does there.
   */
  @NonNull
  public static ChatNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is found with ViewBindings.findChildViewById, which yields null when the id
   * is absent below the root. The id is stored before each lookup, so when a null breaks out of
   * the labelled block, id holds the missing view's id. For example, with no chatList view the
   * message is "Missing required view with ID:" followed by a name of the form
   * package:id/chatList. Views found before the break are discarded.
   */
  @NonNull
  public static ChatNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chatKyc;
      LinearLayout chatKyc = ViewBindings.findChildViewById(rootView, id);
      if (chatKyc == null) {
        break missingId;
      }

      id = R.id.chatList;
      ListView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chatSendlayout;
      View chatSendlayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSendlayout == null) {
        break missingId;
      }
      // Binding the include at this point means a missing view inside the send area throws from
      // ChatSendLayoutBinding.bind, naming that inner id, before the remaining outer views are
      // checked.
      ChatSendLayoutBinding binding_chatSendlayout = ChatSendLayoutBinding.bind(chatSendlayout);

      id = R.id.chatTransparentView;
      View chatTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (chatTransparentView == null) {
        break missingId;
      }

      id = R.id.chatWindowLoader;
      LoaderView chatWindowLoader = ViewBindings.findChildViewById(rootView, id);
      if (chatWindowLoader == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgChatBack;
      ImageView imgChatBack = ViewBindings.findChildViewById(rootView, id);
      if (imgChatBack == null) {
        break missingId;
      }

      id = R.id.imgTrust;
      ImageView imgTrust = ViewBindings.findChildViewById(rootView, id);
      if (imgTrust == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      CircularImageView imgUserPic = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.linearChatHint;
      LinearLayout linearChatHint = ViewBindings.findChildViewById(rootView, id);
      if (linearChatHint == null) {
        break missingId;
      }

      // The root doubles as linearChatLayout, so no lookup or id update happens here. A root that
      // is not a LinearLayout throws ClassCastException at this cast, after the earlier lookups
      // have already succeeded.
      LinearLayout linearChatLayout = (LinearLayout) rootView;

      id = R.id.linearProgressBarChat;
      LinearLayout linearProgressBarChat = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBarChat == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.relativeChatHeader;
      RelativeLayout relativeChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeChatHeader == null) {
        break missingId;
      }

      id = R.id.relativeChatKyc;
      RelativeLayout relativeChatKyc = ViewBindings.findChildViewById(rootView, id);
      if (relativeChatKyc == null) {
        break missingId;
      }

      id = R.id.txtChatHint;
      TextView txtChatHint = ViewBindings.findChildViewById(rootView, id);
      if (txtChatHint == null) {
        break missingId;
      }

      id = R.id.txtHeaderText;
      TextView txtHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderText == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      return new ChatNewLayoutBinding((LinearLayout) rootView, chatKyc, chatList,
          binding_chatSendlayout, chatTransparentView, chatWindowLoader, empty, headerLayout,
          imgChatBack, imgTrust, imgUserPic, linearChatHint, linearChatLayout,
          linearProgressBarChat, progressBarSpec, relativeChatHeader, relativeChatKyc,
          txtChatHint, txtHeaderText, txtProgress);
    }
    // Reached only through a break, when id names the first view that was not found.
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
