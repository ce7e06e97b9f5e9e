/*
 * Gives typed access to the corporate_send_m2m layout: a RelativeLayout root containing an error
 * text, a close image, an inner LinearLayout, a send text and an EditText for the message. Both
 * inflate overloads end in bind, which resolves the five children by id in a fixed order. It then
 * passes them, with the cast root, to the private constructor. A caller holding an already
 * inflated tree can call bind directly.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class CorporateSendM2mBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView errorMsg;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TypefaceTextView sendMessage;

  @NonNull
  public final EditText txtMessage;

  private CorporateSendM2mBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView errorMsg, @NonNull ImageView imgCloseDialog,
      @NonNull LinearLayout mainLayout, @NonNull TypefaceTextView sendMessage,
      @NonNull EditText txtMessage) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.imgCloseDialog = imgCloseDialog;
    this.mainLayout = mainLayout;
    this.sendMessage = sendMessage;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateSendM2mBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateSendM2mBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is done by addView below. This way the returned
    // view is the inflated layout's root rather than the parent.
    View root = inflater.inflate(R.layout.corporate_send_m2m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateSendM2mBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first missing child. Because id was assigned just
    // before that lookup, the error below names that child rather than an earlier or later view.
    missingId: {
      id = R.id.errorMsg;
      TypefaceTextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      TypefaceTextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the tree passed to bind does not have a
      // RelativeLayout at its top.
      return new CorporateSendM2mBinding((RelativeLayout) rootView, errorMsg, imgCloseDialog,
          mainLayout, sendMessage, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
