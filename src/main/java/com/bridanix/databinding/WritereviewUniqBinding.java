/*
 * Binds the writereview_uniq layout, a LinearLayout root holding a rating-bar container and a
 * question text view, to typed fields. Both inflate methods end in bind, which returns a binding
 * only when both child views are found.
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

public final class WritereviewUniqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearRatingBar;

  @NonNull
  public final TextView txtuniqueqsn1;

  private WritereviewUniqBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRatingBar, @NonNull TextView txtuniqueqsn1) {
    this.rootView = rootView;
    this.linearRatingBar = linearRatingBar;
    this.txtuniqueqsn1 = txtuniqueqsn1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WritereviewUniqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WritereviewUniqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // parameters while leaving attachment to attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.writereview_uniq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WritereviewUniqBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id kept, so the NullPointerException below names
    // it by resource name. For example, a layout that lacks txtuniqueqsn1 passes the
    // linearRatingBar check and then fails on that id.
    missingId: {
      id = R.id.linearRatingBar;
      LinearLayout linearRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (linearRatingBar == null) {
        break missingId;
      }

      id = R.id.txtuniqueqsn1;
      TextView txtuniqueqsn1 = ViewBindings.findChildViewById(rootView, id);
      if (txtuniqueqsn1 == null) {
        break missingId;
      }

      return new WritereviewUniqBinding((LinearLayout) rootView, linearRatingBar, txtuniqueqsn1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
