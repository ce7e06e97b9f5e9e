/*
 * Binds the userprofile_batch_hint tree and exposes seven views besides the LinearLayout root.
 * bind looks up each child by ID in declaration order and stops at the first one not found,
 * throwing with that ID's resource name. One field, linearBatchHint, is not a child: it is the
 * root itself, so it and getRoot return the same object.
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

public final class UserprofileBatchHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are set once in the constructor and never reassigned, so callers can hold them
   * for the life of this binding.
   */
  @NonNull
  public final ImageView imgBatchHint;

  @NonNull
  public final LinearLayout linearBatchHint;

  @NonNull
  public final RelativeLayout relativeGotIt;

  /**
   * Typed as a plain View, so callers get no widget-specific API from it without a cast.
   */
  @NonNull
  public final View reviewHintSeperator;

  @NonNull
  public final TextView txtBatchHintContent;

  @NonNull
  public final TextView txtBatchHintTitle;

  @NonNull
  public final TextView txtGotIt;

  private UserprofileBatchHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBatchHint, @NonNull LinearLayout linearBatchHint,
      @NonNull RelativeLayout relativeGotIt, @NonNull View reviewHintSeperator,
      @NonNull TextView txtBatchHintContent, @NonNull TextView txtBatchHintTitle,
      @NonNull TextView txtGotIt) {
    this.rootView = rootView;
    this.imgBatchHint = imgBatchHint;
    this.linearBatchHint = linearBatchHint;
    this.relativeGotIt = relativeGotIt;
    this.reviewHintSeperator = reviewHintSeperator;
    this.txtBatchHintContent = txtBatchHintContent;
    this.txtBatchHintTitle = txtBatchHintTitle;
    this.txtGotIt = txtGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserprofileBatchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserprofileBatchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView. Otherwise the result is the
    // unattached or newly attached root.
    View root = inflater.inflate(R.layout.userprofile_batch_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserprofileBatchHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBatchHint;
      ImageView imgBatchHint = ViewBindings.findChildViewById(rootView, id);
      if (imgBatchHint == null) {
        break missingId;
      }

      // No lookup is done for this field. The root is cast directly, so a non-LinearLayout root
      // throws ClassCastException here, after imgBatchHint has been found.
      LinearLayout linearBatchHint = (LinearLayout) rootView;

      id = R.id.relativeGotIt;
      RelativeLayout relativeGotIt = ViewBindings.findChildViewById(rootView, id);
      if (relativeGotIt == null) {
        break missingId;
      }

      id = R.id.reviewHintSeperator;
      // findChildViewById is generic, so the returned view is cast to the local's type. A View
      // target accepts any view type with this ID.
      View reviewHintSeperator = ViewBindings.findChildViewById(rootView, id);
      if (reviewHintSeperator == null) {
        break missingId;
      }

      id = R.id.txtBatchHintContent;
      TextView txtBatchHintContent = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchHintContent == null) {
        break missingId;
      }

      id = R.id.txtBatchHintTitle;
      TextView txtBatchHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchHintTitle == null) {
        break missingId;
      }

      id = R.id.txtGotIt;
      TextView txtGotIt = ViewBindings.findChildViewById(rootView, id);
      if (txtGotIt == null) {
        break missingId;
      }

      // rootView and linearBatchHint are the same instance passed twice, once for getRoot and once
      // as the public field.
      return new UserprofileBatchHintBinding((LinearLayout) rootView, imgBatchHint,
          linearBatchHint, relativeGotIt, reviewHintSeperator, txtBatchHintContent,
          txtBatchHintTitle, txtGotIt);
    }
    // id is only reassigned before each lookup, so at this point it names the view whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
