/*
 * Maps the fragment_sharing_bottom_sheet layout, a FrameLayout root, to twelve final fields: six
 * TypefaceTextView items, four divider Views and two RelativeLayout containers. Callers use an
 * inflate overload, which creates the layout and forwards its root to bind, or they call bind on
 * an existing root. bind resolves the ids one by one in field order and returns a binding only
 * when all twelve are found. The first absent id stops the remaining lookups and becomes the text
 * of a NullPointerException.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

/**
 * Fields are public final and set once from bind, so each binding stays tied to the tree it was
 * created from.
 */
public final class FragmentSharingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefaceTextView cancelText;

  @NonNull
  public final TypefaceTextView copyText;

  /**
   * The divider fields are plain View, so a view of any class under these ids passes the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TypefaceTextView moreText;

  /**
   * relmain and relshare are both found as descendants below the FrameLayout root, never as the
   * root itself, because findChildViewById skips the root.
   */
  @NonNull
  public final RelativeLayout relmain;

  @NonNull
  public final RelativeLayout relshare;

  @NonNull
  public final TypefaceTextView shareText;

  @NonNull
  public final TypefaceTextView twitterText;

  @NonNull
  public final TypefaceTextView whatsappText;

  private FragmentSharingBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull TypefaceTextView cancelText, @NonNull TypefaceTextView copyText,
      @NonNull View divider1, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull TypefaceTextView moreText, @NonNull RelativeLayout relmain,
      @NonNull RelativeLayout relshare, @NonNull TypefaceTextView shareText,
      @NonNull TypefaceTextView twitterText, @NonNull TypefaceTextView whatsappText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.copyText = copyText;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.moreText = moreText;
    this.relmain = relmain;
    this.relshare = relshare;
    this.shareText = shareText;
    this.twitterText = twitterText;
    this.whatsappText = whatsappText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root and not the parent;
    // otherwise bind would search the parent's tree.
    View root = inflater.inflate(R.layout.fragment_sharing_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharingBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Twelve checks run in field order, and id is overwritten before each one. If cancelText,
    // copyText and divider1 are found but divider3 is missing, the block is left with id equal to
    // R.id.divider3, and the last eight views are never searched.
    missingId: {
      id = R.id.cancelText;
      TypefaceTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.copyText;
      TypefaceTextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.moreText;
      TypefaceTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.relmain;
      RelativeLayout relmain = ViewBindings.findChildViewById(rootView, id);
      if (relmain == null) {
        break missingId;
      }

      id = R.id.relshare;
      RelativeLayout relshare = ViewBindings.findChildViewById(rootView, id);
      if (relshare == null) {
        break missingId;
      }

      id = R.id.shareText;
      TypefaceTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.twitterText;
      TypefaceTextView twitterText = ViewBindings.findChildViewById(rootView, id);
      if (twitterText == null) {
        break missingId;
      }

      id = R.id.whatsappText;
      TypefaceTextView whatsappText = ViewBindings.findChildViewById(rootView, id);
      if (whatsappText == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the cast requires a FrameLayout root and throws
      // ClassCastException for any other root type.
      return new FragmentSharingBottomSheetBinding((FrameLayout) rootView, cancelText, copyText,
          divider1, divider3, divider4, divider5, moreText, relmain, relshare, shareText,
          twitterText, whatsappText);
    }
    // Converts the int id into a name like "com.bridanix:id/whatsappText" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
