/*
 * Gives typed access to the highlight layout, a RelativeLayout with two TextViews,
 * txtHighlightMain and txtHighlightSub. Callers either inflate the layout through inflate or pass
 * an existing root to bind. Both paths end in bind, which resolves the two ids and throws if
 * either is absent.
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

public final class HighlightBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, narrowing the View type that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtHighlightMain;

  @NonNull
  public final TextView txtHighlightSub;

  private HighlightBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtHighlightMain,
      @NonNull TextView txtHighlightSub) {
    this.rootView = rootView;
    this.txtHighlightMain = txtHighlightMain;
    this.txtHighlightSub = txtHighlightSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtHighlightMain;
      TextView txtHighlightMain = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlightMain == null) {
        break missingId;
      }

      id = R.id.txtHighlightSub;
      TextView txtHighlightSub = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlightSub == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException when bind is handed a root of another
      // type.
      return new HighlightBinding((RelativeLayout) rootView, txtHighlightMain, txtHighlightSub);
    }
    // A missing view surfaces as a NullPointerException rather than as a null field, so no
    // instance holds empty references.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
