/*
 * Gives typed access to the three TextViews of the subcatgeory_alert layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes it to bind. bind finds each TextView by id
 * in a fixed order and returns a binding only if all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class SubcatgeoryAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msnamelevel1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBanktitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private SubcatgeoryAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView msnamelevel1,
      @NonNull TextView title, @NonNull TextView txtBanktitle) {
    this.rootView = rootView;
    this.msnamelevel1 = msnamelevel1;
    this.title = title;
    this.txtBanktitle = txtBanktitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcatgeoryAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcatgeoryAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent LayoutParams still apply, then adds the view itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.subcatgeory_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcatgeoryAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.msnamelevel1;
      TextView msnamelevel1 = ViewBindings.findChildViewById(rootView, id);
      if (msnamelevel1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtBanktitle;
      TextView txtBanktitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBanktitle == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the root element is not a
      // LinearLayout, even after all three lookups pass.
      return new SubcatgeoryAlertBinding((LinearLayout) rootView, msnamelevel1, title,
          txtBanktitle);
    }
    // Example: with msnamelevel1 and title present and txtBanktitle absent, id is
    // R.id.txtBanktitle and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
