/*
 * Binds the dialog_location layout so that its LinearLayout root and five children become final
 * fields: an ImageView, a nested LinearLayout and three TextViews. inflate creates the view tree
 * and hands it to bind. Only bind resolves the ids, so a binding for a view that already exists is
 * built by calling bind directly.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class DialogLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseDialog;

  /**
   * A LinearLayout nested inside the root, which is a different object from rootView.
   */
  @NonNull
  public final LinearLayout locationDialog;

  @NonNull
  public final TextView txtButton1;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  private DialogLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCloseDialog,
      @NonNull LinearLayout locationDialog, @NonNull TextView txtButton1,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.locationDialog = locationDialog;
    this.txtButton1 = txtButton1;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view comes back detached. When attachToParent is set, addView appends it after
    // the parent's existing children.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imgCloseDialog;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. The
      // result is cast to the declared type, so an id given to a different widget class throws
      // ClassCastException.
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.locationDialog;
      LinearLayout locationDialog = ViewBindings.findChildViewById(rootView, id);
      if (locationDialog == null) {
        break missingId;
      }

      id = R.id.txtButton1;
      TextView txtButton1 = ViewBindings.findChildViewById(rootView, id);
      if (txtButton1 == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogLocationBinding((LinearLayout) rootView, imgCloseDialog, locationDialog,
          txtButton1, txtDesc, txtTitle);
    }
    // Reached only by a break, with id set to the child that was not found. getResourceName turns
    // that id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
