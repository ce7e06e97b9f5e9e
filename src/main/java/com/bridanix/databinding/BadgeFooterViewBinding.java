/*
 * Inflates badge_footer_view and exposes its LinearLayout root and one TypefaceTextView child;
 * bind checks that the child exists before building the object and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class BadgeFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view found under this id is not a TypefaceTextView, the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TypefaceTextView txtHowWorks;

  private BadgeFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView txtHowWorks) {
    this.rootView = rootView;
    this.txtHowWorks = txtHowWorks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns this layout's root; attaching happens below only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.badge_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeFooterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtHowWorks;
      TypefaceTextView txtHowWorks = ViewBindings.findChildViewById(rootView, id);
      if (txtHowWorks == null) {
        break missingId;
      }

      return new BadgeFooterViewBinding((LinearLayout) rootView, txtHowWorks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
