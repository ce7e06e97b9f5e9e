/*
 * Gives typed access to the facbook_email_dialog layout, whose LinearLayout root holds three text
 * views: cancel, sign-up and an unable-to-retrieve message. The inflate overloads build the tree
 * and hand it to bind, which finds the three children by ID and either constructs the holder or
 * throws with the first absent ID.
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

public final class FacbookEmailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSignUp;

  @NonNull
  public final TextView txtUnableToRetrive;

  /**
   * Fields are final and set only here, so the holder's views never change after binding.
   */
  private FacbookEmailDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtSignUp, @NonNull TextView txtUnableToRetrive) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtSignUp = txtSignUp;
    this.txtUnableToRetrive = txtUnableToRetrive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacbookEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a standalone tree with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacbookEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards gives one path into bind;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.facbook_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacbookEmailDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.txtCancel;
      // Lookups stop at the first null, and the IDs after it are not searched.
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      id = R.id.txtUnableToRetrive;
      TextView txtUnableToRetrive = ViewBindings.findChildViewById(rootView, id);
      if (txtUnableToRetrive == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind must receive this layout's root view.
      return new FacbookEmailDialogBinding((LinearLayout) rootView, txtCancel, txtSignUp,
          txtUnableToRetrive);
    }
    // Turns the numeric ID into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
