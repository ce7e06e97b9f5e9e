/*
 * Binds the readall_advice_header layout, whose LinearLayout root doubles as the adviceLayout
 * field, to two required TextViews. inflate inflates without attaching and passes the root to
 * bind. bind casts the root first, then looks up info_layout_advice and writereview_layout_advice
 * in order. It throws a NullPointerException naming the first missing ID.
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

public final class ReadallAdviceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, not a looked-up child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout adviceLayout;

  @NonNull
  public final TextView infoLayoutAdvice;

  @NonNull
  public final TextView writereviewLayoutAdvice;

  private ReadallAdviceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adviceLayout, @NonNull TextView infoLayoutAdvice,
      @NonNull TextView writereviewLayoutAdvice) {
    this.rootView = rootView;
    this.adviceLayout = adviceLayout;
    this.infoLayoutAdvice = infoLayoutAdvice;
    this.writereviewLayoutAdvice = writereviewLayoutAdvice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadallAdviceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadallAdviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.readall_advice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadallAdviceHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    LinearLayout adviceLayout = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a non-LinearLayout root throws a
    // ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.info_layout_advice;
      TextView infoLayoutAdvice = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutAdvice == null) {
        break missingId;
      }

      id = R.id.writereview_layout_advice;
      TextView writereviewLayoutAdvice = ViewBindings.findChildViewById(rootView, id);
      if (writereviewLayoutAdvice == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the already cast adviceLayout, and
      // both refer to the same view.
      return new ReadallAdviceHeaderBinding((LinearLayout) rootView, adviceLayout, infoLayoutAdvice,
          writereviewLayoutAdvice);
    }
    // id keeps the ID of whichever of the two lookups returned null, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
