/*
 * Wraps the chat_header_view layout, a LinearLayout root with one required TextView,
 * txtChatLoadMore; inflate builds the tree and delegates to bind, which either returns a binding
 * holding both views or throws with the missing ID's name.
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

import com.bridanix.R;

public final class ChatHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChatLoadMore;

  private ChatHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtChatLoadMore) {
    this.rootView = rootView;
    this.txtChatLoadMore = txtChatLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHeaderViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.txtChatLoadMore;
      TextView txtChatLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtChatLoadMore == null) {
        break missingId;
      }

      return new ChatHeaderViewBinding((LinearLayout) rootView, txtChatLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
