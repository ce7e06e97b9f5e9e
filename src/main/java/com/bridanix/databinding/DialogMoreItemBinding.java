/*
 * Binds the dialog_more_item layout: a RelativeLayout root with a View, an ImageView and a
 * TextView as fields. Callers either inflate it or bind a view they already hold, then read the
 * three children directly.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class DialogMoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class with this id passes the cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textItem;

  private DialogMoreItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView imgIcon, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh view tree, so two calls yield two independent bindings.
    View root = inflater.inflate(R.layout.dialog_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // The three lookups run in the order divider, imgIcon, textItem. If imgIcon and textItem are
    // both missing, only imgIcon is named in the exception.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all three
      // children were found.
      return new DialogMoreItemBinding((RelativeLayout) rootView, divider, imgIcon, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
