/*
 * Binds the threedotdiloge layout, whose root is a ConstraintLayout holding two option text views,
 * a close icon, another ConstraintLayout and a LinearLayout. inflate creates the tree and passes
 * its root to bind. bind finds each child by id and throws a NullPointerException with the
 * resource name of the first one missing. Only when all five are present does it build the
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ThreedotdilogeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockOption;

  @NonNull
  public final ImageView closeicon;

  /**
   * Found by id under the root, so it is a separate view from rootView despite the shared type and
   * similar name.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView suspectedOption;

  private ThreedotdilogeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blockOption,
      @NonNull ImageView closeicon, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout linearLayout2, @NonNull TextView suspectedOption) {
    this.rootView = rootView;
    this.blockOption = blockOption;
    this.closeicon = closeicon;
    this.constraintLayout = constraintLayout;
    this.linearLayout2 = linearLayout2;
    this.suspectedOption = suspectedOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreedotdilogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreedotdilogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only for layout params, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.threedotdiloge, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreedotdilogeBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the error path knows which id failed.
    int id;
    missingId: {
      // blockOption is checked first, so if several ids are missing it is the one reported.
      id = R.id.block_option;
      TextView blockOption = ViewBindings.findChildViewById(rootView, id);
      if (blockOption == null) {
        break missingId;
      }

      id = R.id.closeicon;
      ImageView closeicon = ViewBindings.findChildViewById(rootView, id);
      if (closeicon == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.suspected_option;
      TextView suspectedOption = ViewBindings.findChildViewById(rootView, id);
      if (suspectedOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ThreedotdilogeBinding((ConstraintLayout) rootView, blockOption, closeicon,
          constraintLayout, linearLayout2, suspectedOption);
    }
    // getResourceName maps the int left in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
