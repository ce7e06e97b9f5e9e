/*
 * Binds the popup_layout view tree: the root RelativeLayout, which is also exposed as popup, and
 * one TypefaceTextView child. inflate builds the tree and defers to bind, which throws naming the
 * ID if the text view is absent.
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

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final TypefaceTextView txtCorporate;

  private PopupLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout popup,
      @NonNull TypefaceTextView txtCorporate) {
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
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than parent; attaching, which
    // needs a non-null parent, happens on the next step.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // popup is the root itself, taken by cast rather than looked up, so it never reaches the
      // missing-ID path; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.txtCorporate;
      TypefaceTextView txtCorporate = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporate == null) {
        break missingId;
      }

      return new PopupLayoutBinding((RelativeLayout) rootView, popup, txtCorporate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
