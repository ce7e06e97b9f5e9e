/*
 * Turns the dialog_justifymsg layout into an object holding its LinearLayout root and five typed
 * child views. Both inflate overloads end in bind, which finds each child by id, casts it to its
 * field type and throws if one is absent. A returned binding therefore always holds all six views.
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

public final class DialogJustifymsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout llLocationDialog;

  @NonNull
  public final TextView txtButton1;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances exist only after bind has found every child, and no field is ever null.
   */
  private DialogJustifymsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCloseDialog,
      @NonNull LinearLayout llLocationDialog, @NonNull TextView txtButton1,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.llLocationDialog = llLocationDialog;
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
  public static DialogJustifymsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJustifymsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params.
    // attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.dialog_justifymsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJustifymsgBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // Children are checked in this order, and the first miss leaves the block. For example, if
    // txt_desc is absent, id still holds R.id.txt_desc and the message ends in a name like
    // package:id/txt_desc. txt_title is then never checked.
    missingId: {
      id = R.id.img_CloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.llLocationDialog;
      LinearLayout llLocationDialog = ViewBindings.findChildViewById(rootView, id);
      if (llLocationDialog == null) {
        break missingId;
      }

      id = R.id.txt_button1;
      TextView txtButton1 = ViewBindings.findChildViewById(rootView, id);
      if (txtButton1 == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogJustifymsgBinding((LinearLayout) rootView, imgCloseDialog, llLocationDialog,
          txtButton1, txtDesc, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
