/*
 * Binds the rar_loadmore_button layout, a LinearLayout root with one text view exposed as a final
 * field. inflate builds the tree and passes it to bind, which finds the text view by id. If the
 * text view is absent, bind throws a NullPointerException naming the id.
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

public final class RarLoadmoreButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView loadmoreButton;

  private RarLoadmoreButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView loadmoreButton) {
    this.rootView = rootView;
    this.loadmoreButton = loadmoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RarLoadmoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RarLoadmoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Passing attachToParent as true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.rar_loadmore_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RarLoadmoreButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loadmoreButton;
      TypefaceTextView loadmoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreButton == null) {
        break missingId;
      }

      // The cast runs only when loadmoreButton was found. A root of another class throws
      // ClassCastException.
      return new RarLoadmoreButtonBinding((LinearLayout) rootView, loadmoreButton);
    }
    // Reached only when loadmoreButton is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
