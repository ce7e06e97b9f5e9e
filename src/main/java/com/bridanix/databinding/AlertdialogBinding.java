/*
 * Wraps the alertdialog layout, a LinearLayout root with two Buttons and two TextViews, in an
 * object whose fields bind fills once. The inflate overloads only create the view tree and, when
 * asked, add it to a parent before delegating to bind. bind is therefore also the entry point for
 * a tree that was inflated elsewhere.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class AlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final TextView texttitle;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private AlertdialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView content, @NonNull Button dialogButtonOK, @NonNull TextView texttitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.dialogButtonOK = dialogButtonOK;
    this.texttitle = texttitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the parent's layout
    // parameters while leaving attachment to the flag. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is cancel, content, dialogButtonOK, texttitle. If several views are missing,
      // only the first in this order is reported.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialogButtonOK;
      Button dialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOK == null) {
        break missingId;
      }

      id = R.id.texttitle;
      TextView texttitle = ViewBindings.findChildViewById(rootView, id);
      if (texttitle == null) {
        break missingId;
      }

      return new AlertdialogBinding((LinearLayout) rootView, cancel, content, dialogButtonOK,
          texttitle);
    }
    // getResourceName turns the numeric id into a package:id/name string, so a missing cancel
    // button produces a message ending in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
