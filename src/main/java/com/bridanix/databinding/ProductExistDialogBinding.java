/*
 * Binds the product_exist_dialog view tree: a LinearLayout root, also exposed as
 * linearExistDialog, holding two TextViews. inflate builds the tree and passes its root to bind,
 * which can also take a root inflated elsewhere and throws naming the first of the two text view
 * IDs it cannot find.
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

public final class ProductExistDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearExistDialog;

  @NonNull
  public final TextView txtAlreadyExist;

  @NonNull
  public final TextView txtHaveALook;

  private ProductExistDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearExistDialog, @NonNull TextView txtAlreadyExist,
      @NonNull TextView txtHaveALook) {
    this.rootView = rootView;
    this.linearExistDialog = linearExistDialog;
    this.txtAlreadyExist = txtAlreadyExist;
    this.txtHaveALook = txtHaveALook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductExistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductExistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below so bind gets the dialog
    // root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_exist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductExistDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linearExistDialog is the root itself, so no lookup or null check is needed; a root of
      // another type throws ClassCastException.
      LinearLayout linearExistDialog = (LinearLayout) rootView;

      id = R.id.txtAlreadyExist;
      TextView txtAlreadyExist = ViewBindings.findChildViewById(rootView, id);
      if (txtAlreadyExist == null) {
        break missingId;
      }

      id = R.id.txtHaveALook;
      TextView txtHaveALook = ViewBindings.findChildViewById(rootView, id);
      if (txtHaveALook == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and as linearExistDialog.
      return new ProductExistDialogBinding((LinearLayout) rootView, linearExistDialog,
          txtAlreadyExist, txtHaveALook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
