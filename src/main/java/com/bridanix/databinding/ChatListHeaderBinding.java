/*
 * Binds chat_list_header, a RelativeLayout root holding an ImageView, a LinearLayout, two
 * TextViews and a plain View. inflate builds the tree and hands it to bind, which resolves the
 * five child IDs in order. It then either constructs the binding, whose fields never change, or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ChatListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView kycImg;

  @NonNull
  public final LinearLayout linearSubmit;

  @NonNull
  public final TextView txtKyc;

  @NonNull
  public final TextView txtKycSubmit;

  @NonNull
  public final View viewKycSubmit;

  /**
   * txtKyc and txtKycSubmit share a type, so this parameter order must match the arguments in bind
   * or the two would be silently swapped.
   */
  private ChatListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView kycImg,
      @NonNull LinearLayout linearSubmit, @NonNull TextView txtKyc, @NonNull TextView txtKycSubmit,
      @NonNull View viewKycSubmit) {
    this.rootView = rootView;
    this.kycImg = kycImg;
    this.linearSubmit = linearSubmit;
    this.txtKyc = txtKyc;
    this.txtKycSubmit = txtKycSubmit;
    this.viewKycSubmit = viewKycSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.chat_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListHeaderBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID so it can be reported.
    int id;
    // Lookups follow field order; with both kycImg and viewKycSubmit absent, kycImg is the one
    // reported.
    missingId: {
      id = R.id.kycImg;
      ImageView kycImg = ViewBindings.findChildViewById(rootView, id);
      if (kycImg == null) {
        break missingId;
      }

      id = R.id.linearSubmit;
      LinearLayout linearSubmit = ViewBindings.findChildViewById(rootView, id);
      if (linearSubmit == null) {
        break missingId;
      }

      id = R.id.txtKyc;
      TextView txtKyc = ViewBindings.findChildViewById(rootView, id);
      if (txtKyc == null) {
        break missingId;
      }

      id = R.id.txtKycSubmit;
      TextView txtKycSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtKycSubmit == null) {
        break missingId;
      }

      id = R.id.viewKycSubmit;
      // Typed as plain View, so any view class carrying this ID satisfies the lookup.
      View viewKycSubmit = ViewBindings.findChildViewById(rootView, id);
      if (viewKycSubmit == null) {
        break missingId;
      }

      return new ChatListHeaderBinding((RelativeLayout) rootView, kycImg, linearSubmit, txtKyc,
          txtKycSubmit, viewKycSubmit);
    }
    // Reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
