/*
 * Gives typed access to the views of the customfacebook_dialog layout. Either inflate method
 * builds the view tree and hands its root to bind. bind looks up the three required TextViews
 * under that root and stores them, with the root, in an immutable instance. The first lookup that
 * finds nothing leaves the labeled block and leads to an exception naming that id, so a returned
 * binding holds only non-null views.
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

/**
 * CustomfacebookDialogBinding.class
 *
 * This class is used as view binding class for  customfacebook_dialog
 */
public final class CustomfacebookDialogBinding implements ViewBinding {
  /**
   * This is the inflated root itself, cast to LinearLayout in bind, so a root of any other type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonShare;

  @NonNull
  public final TextView txtContentTitle;

  @NonNull
  public final TextView txtHeader;

  private CustomfacebookDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonShare, @NonNull TextView txtContentTitle,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.buttonShare = buttonShare;
    this.txtContentTitle = txtContentTitle;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomfacebookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomfacebookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left to the next step, so inflate(inflater) yields a root with no parent.
    View root = inflater.inflate(R.layout.customfacebook_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomfacebookDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming the view that was
      // not found. The lookups search only the root's descendants, not the root itself.
      id = R.id.button_share;
      TextView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.txt_ContentTitle;
      TextView txtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentTitle == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new CustomfacebookDialogBinding((LinearLayout) rootView, buttonShare,
          txtContentTitle, txtHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
