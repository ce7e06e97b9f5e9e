/*
 * Inflates bank_layout and holds its LinearLayout root with two required children, an ImageView
 * and a LinearLayout. bind builds the object only if both ids resolve; otherwise it throws a
 * NullPointerException naming the first one missing, checking imgBankImg before lnrBank.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class BankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBankImg;

  /**
   * Found by id lookup in bind, not taken from the root, so it is a view inside the root layout.
   */
  @NonNull
  public final LinearLayout lnrBank;

  private BankLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBankImg,
      @NonNull LinearLayout lnrBank) {
    this.rootView = rootView;
    this.imgBankImg = imgBankImg;
    this.lnrBank = lnrBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root because false is passed; attaching below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgBankImg;
      ImageView imgBankImg = ViewBindings.findChildViewById(rootView, id);
      if (imgBankImg == null) {
        break missingId;
      }

      id = R.id.lnrBank;
      LinearLayout lnrBank = ViewBindings.findChildViewById(rootView, id);
      if (lnrBank == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BankLayoutBinding((LinearLayout) rootView, imgBankImg, lnrBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
