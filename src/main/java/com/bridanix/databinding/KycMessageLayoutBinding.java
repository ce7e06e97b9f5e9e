/*
 * Binds the kyc_message_layout, a RelativeLayout root whose only required child is an included
 * header wrapped in a ChatListHeaderBinding. inflate creates the tree and passes it to bind. bind
 * finds the header view by ID and hands it to ChatListHeaderBinding.bind to build the nested
 * binding.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class KycMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatListHeaderBinding chatHeader;

  private KycMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatListHeaderBinding chatHeader) {
    this.rootView = rootView;
    this.chatHeader = chatHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycMessageLayoutBinding bind(@NonNull View rootView) {
    // Looks up the included header view; a missing ID is reported.
    int id;
    missingId: {
      id = R.id.chat_header;
      // Looked up as a plain View; typed access comes from the nested binding built from it next.
      View chatHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatHeader == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method, since only a null
      // lookup here reaches the break.
      ChatListHeaderBinding binding_chatHeader = ChatListHeaderBinding.bind(chatHeader);

      return new KycMessageLayoutBinding((RelativeLayout) rootView, binding_chatHeader);
    }
    // id can only be R.id.chat_header at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
