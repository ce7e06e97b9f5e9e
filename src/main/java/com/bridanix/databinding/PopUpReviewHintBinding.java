/*
 * Binds the pop_up_review_hint layout, a RelativeLayout root with four TextView children, to typed
 * fields. inflate creates the tree and calls bind. bind takes popup from the root itself and looks
 * up txtOriginal, txtOrignal, txtPointers and txtPointersValue as separate ids, so the layout must
 * define all four.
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

public final class PopUpReviewHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind takes it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final TextView txtOriginal;

  @NonNull
  public final TextView txtOrignal;

  @NonNull
  public final TextView txtPointers;

  @NonNull
  public final TextView txtPointersValue;

  /**
   * Private so that instances come only from bind after every child lookup succeeds.
   */
  private PopUpReviewHintBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout popup,
      @NonNull TextView txtOriginal, @NonNull TextView txtOrignal, @NonNull TextView txtPointers,
      @NonNull TextView txtPointersValue) {
    this.rootView = rootView;
    this.popup = popup;
    this.txtOriginal = txtOriginal;
    this.txtOrignal = txtOrignal;
    this.txtPointers = txtPointers;
    this.txtPointersValue = txtPointersValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpReviewHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpReviewHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.pop_up_review_hint, parent, false);
    // A true flag needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpReviewHintBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findChildViewById never returns the starting view, so the root's own id is taken by cast.
      // A root of another class throws ClassCastException here, before any child is checked.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.txtOriginal;
      TextView txtOriginal = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginal == null) {
        break missingId;
      }

      // A separate id from txtOriginal, checked on its own, so the layout must contain both.
      id = R.id.txtOrignal;
      TextView txtOrignal = ViewBindings.findChildViewById(rootView, id);
      if (txtOrignal == null) {
        break missingId;
      }

      id = R.id.txtPointers;
      TextView txtPointers = ViewBindings.findChildViewById(rootView, id);
      if (txtPointers == null) {
        break missingId;
      }

      id = R.id.txtPointersValue;
      TextView txtPointersValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPointersValue == null) {
        break missingId;
      }

      return new PopUpReviewHintBinding((RelativeLayout) rootView, popup, txtOriginal, txtOrignal,
          txtPointers, txtPointersValue);
    }
    // The resource name of the first missing id in check order becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
