/*
 * Wraps the chat_transparent_view layout, whose only named view is its RelativeLayout root. bind
 * does no id lookups, so it never reports a missing view. It only checks for a null root and casts
 * it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridanix.R;

public final class ChatTransparentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout chatTransparentView;

  private ChatTransparentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatTransparentView) {
    this.rootView = rootView;
    this.chatTransparentView = chatTransparentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTransparentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTransparentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_transparent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws NullPointerException with the message rootView. A view that is not a
   * RelativeLayout throws ClassCastException at the cast. The resulting binding holds the root
   * twice, as rootView and chatTransparentView.
   */
  @NonNull
  public static ChatTransparentViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout chatTransparentView = (RelativeLayout) rootView ;
    return new ChatTransparentViewBinding((RelativeLayout) rootView, chatTransparentView);
  }
}
