/*
 * Binds the ifsc_layout layout, whose single required child is a TypefaceTextView with id
 * txtCorporate. The inflate overloads create the tree and delegate to bind. bind either returns a
 * binding that holds the LinearLayout root and that view, or throws with the missing id's name.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class IfscLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView txtCorporate;

  /**
   * Private; bind is its only caller, and it calls it only after confirming that txtCorporate
   * exists.
   */
  private IfscLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView txtCorporate) {
    this.rootView = rootView;
    this.txtCorporate = txtCorporate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IfscLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IfscLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves here only for layout params; attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ifsc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IfscLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtCorporate;
      TypefaceTextView txtCorporate = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporate == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a wrong root type shows up as a
      // ClassCastException only when txtCorporate was found.
      return new IfscLayoutBinding((LinearLayout) rootView, txtCorporate);
    }
    // Only the single break reaches this line, so id is always R.id.txtCorporate here and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
