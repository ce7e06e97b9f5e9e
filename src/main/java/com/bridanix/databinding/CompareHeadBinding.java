/*
 * Binds the compare_head layout, whose root is a LinearLayout, to an object holding its four
 * required descendants: an ImageView, a LinearLayout, a RelativeLayout and a TextView. inflate
 * builds the tree and hands it to bind, which looks up imgDownArrow, linearCompare, relMainHead
 * and txtHeader in that order. It constructs the binding only if all four are found. The first
 * missing id stops the search and is named in a NullPointerException, so a returned binding never
 * has a null field.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class CompareHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final LinearLayout linearCompare;

  @NonNull
  public final RelativeLayout relMainHead;

  @NonNull
  public final TextView txtHeader;

  private CompareHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDownArrow,
      @NonNull LinearLayout linearCompare, @NonNull RelativeLayout relMainHead,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.imgDownArrow = imgDownArrow;
    this.linearCompare = linearCompare;
    this.relMainHead = relMainHead;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching later gives the root parent-derived LayoutParams while still
    // returning the layout root rather than parent; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.compare_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgDownArrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.linearCompare;
      LinearLayout linearCompare = ViewBindings.findChildViewById(rootView, id);
      if (linearCompare == null) {
        break missingId;
      }

      id = R.id.relMainHead;
      RelativeLayout relMainHead = ViewBindings.findChildViewById(rootView, id);
      if (relMainHead == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new CompareHeadBinding((LinearLayout) rootView, imgDownArrow, linearCompare,
          relMainHead, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
