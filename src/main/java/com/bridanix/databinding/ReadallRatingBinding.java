/*
 * Gives typed access to the readall_rating layout, whose root is a RelativeLayout holding one
 * LinearLayout and four text views. The inflate overloads build the tree and forward its root to
 * bind. bind looks up each child by id and builds the binding only once every lookup has
 * succeeded. The object keeps only final view references and no other state.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ReadallRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firslayout;

  @NonNull
  public final TextView notUsefulText;

  @NonNull
  public final TextView somewhatUsefulText;

  @NonNull
  public final TextView usefullText;

  @NonNull
  public final TextView veryusefulText;

  private ReadallRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firslayout, @NonNull TextView notUsefulText,
      @NonNull TextView somewhatUsefulText, @NonNull TextView usefullText,
      @NonNull TextView veryusefulText) {
    this.rootView = rootView;
    this.firslayout = firslayout;
    this.notUsefulText = notUsefulText;
    this.somewhatUsefulText = somewhatUsefulText;
    this.usefullText = usefullText;
    this.veryusefulText = veryusefulText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadallRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadallRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.readall_rating, parent, false);
    // Attachment happens after inflation so that bind receives the inflated root. A null parent
    // with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadallRatingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in "id".
    int id;
    // Each miss jumps past the return. Since firslayout is checked first, a layout missing both it
    // and not_useful_text reports firslayout.
    missingId: {
      id = R.id.firslayout;
      LinearLayout firslayout = ViewBindings.findChildViewById(rootView, id);
      if (firslayout == null) {
        break missingId;
      }

      id = R.id.not_useful_text;
      TextView notUsefulText = ViewBindings.findChildViewById(rootView, id);
      if (notUsefulText == null) {
        break missingId;
      }

      id = R.id.somewhat_useful_text;
      TextView somewhatUsefulText = ViewBindings.findChildViewById(rootView, id);
      if (somewhatUsefulText == null) {
        break missingId;
      }

      id = R.id.usefull_text;
      TextView usefullText = ViewBindings.findChildViewById(rootView, id);
      if (usefullText == null) {
        break missingId;
      }

      id = R.id.veryuseful_text;
      TextView veryusefulText = ViewBindings.findChildViewById(rootView, id);
      if (veryusefulText == null) {
        break missingId;
      }

      // The root has no field of its own here, and a root that is not a RelativeLayout throws
      // ClassCastException on this cast.
      return new ReadallRatingBinding((RelativeLayout) rootView, firslayout, notUsefulText,
          somewhatUsefulText, usefullText, veryusefulText);
    }
    // The message carries the resource name, such as "com.bridanix:id/veryuseful_text", rather
    // than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
