/*
 * Binds the rar_popup_layout layout: a RelativeLayout root, also exposed as popup, and one text
 * view. inflate creates the tree and forwards it to bind. bind reuses the root as popup, looks up
 * the text view by id, and throws a NullPointerException naming that id if the text view is
 * missing.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class RarPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final TypefaceTextView txtCorporate;

  private RarPopupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popup, @NonNull TypefaceTextView txtCorporate) {
    this.rootView = rootView;
    this.popup = popup;
    this.txtCorporate = txtCorporate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RarPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RarPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.rar_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RarPopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before txtCorporate is searched. id needs no value yet because no break
      // comes before it is assigned.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.txtCorporate;
      TypefaceTextView txtCorporate = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporate == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as popup.
      return new RarPopupLayoutBinding((RelativeLayout) rootView, popup, txtCorporate);
    }
    // The only break path is the txtCorporate check, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
