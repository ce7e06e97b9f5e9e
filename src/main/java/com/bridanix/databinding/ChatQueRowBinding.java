/*
 * Wraps the chat_que_row layout: a LinearLayout root holding one TextView, txtCityRow. Both
 * inflate methods end in bind, which looks that view up by id and fails with a
 * NullPointerException naming it if it is absent.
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

public final class ChatQueRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCityRow;

  private ChatQueRowBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCityRow) {
    this.rootView = rootView;
    this.txtCityRow = txtCityRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatQueRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params and never attaches. Attachment happens
   * through addView only when attachToParent is true, so a null parent with true throws there.
   */
  @NonNull
  public static ChatQueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_que_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view there is no labelled block: the lookup result is tested directly.
   * The root must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ChatQueRowBinding bind(@NonNull View rootView) {
    int id = R.id.txtCityRow;
    TextView txtCityRow = ViewBindings.findChildViewById(rootView, id);
    if (txtCityRow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChatQueRowBinding((LinearLayout) rootView, txtCityRow);
  }
}
