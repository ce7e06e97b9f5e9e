/*
 * Binds the chat_kyc_layout tree, whose RelativeLayout root also fills the relativeTransChatKyc
 * field, plus one TextView child; inflate produces the tree and hands it to bind, which checks
 * that one lookup and either returns the binding or throws with the absent ID's resource name.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ChatKycLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeTransChatKyc;

  @NonNull
  public final TextView txtChatKyc;

  private ChatKycLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeTransChatKyc, @NonNull TextView txtChatKyc) {
    this.rootView = rootView;
    this.relativeTransChatKyc = relativeTransChatKyc;
    this.txtChatKyc = txtChatKyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatKycLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatKycLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_kyc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatKycLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID so it can be reported.
    int id;
    missingId: {
      // No lookup here: the root itself is relativeTransChatKyc, so this field and getRoot return
      // the same object, and this step cannot break out of the block, though a non-RelativeLayout
      // root throws ClassCastException.
      RelativeLayout relativeTransChatKyc = (RelativeLayout) rootView;

      // txtChatKyc is the only ID that can be missing, so it is the only name the exception
      // message can ever carry.
      id = R.id.txtChatKyc;
      TextView txtChatKyc = ViewBindings.findChildViewById(rootView, id);
      if (txtChatKyc == null) {
        break missingId;
      }

      return new ChatKycLayoutBinding((RelativeLayout) rootView, relativeTransChatKyc, txtChatKyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
