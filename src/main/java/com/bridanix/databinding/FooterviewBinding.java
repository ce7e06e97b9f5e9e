/*
 * Holds typed references to the two TextViews of the footerview layout, whose root must be a
 * LinearLayout. Both inflate overloads funnel into bind, which looks the children up in a fixed
 * order and throws a NullPointerException naming the first id not found, so a binding is only
 * built with all its views present.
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

public final class FooterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtDidnt;

  private FooterviewBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TextView txtDidnt) {
    this.rootView = rootView;
    this.textView = textView;
    this.txtDidnt = txtDidnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; with attachToParent true the root
    // is added here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.footerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_didnt;
      TextView txtDidnt = ViewBindings.findChildViewById(rootView, id);
      if (txtDidnt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // both children were found.
      return new FooterviewBinding((LinearLayout) rootView, textView, txtDidnt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
