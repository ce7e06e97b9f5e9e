/*
 * Binds the draft_row_item layout into a RelativeLayout root, a CheckBox, a RoundedImageView, a
 * nested RelativeLayout and three TypefaceTextView fields. LnrCatItemMain is not searched for:
 * bind takes it from the root itself, so that field and getRoot() refer to the same object. bind
 * resolves the six searched children in order and throws a NullPointerException naming the first
 * absent id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class DraftRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, set by a cast in bind. Changes made through this field or through
   * getRoot() affect one and the same view.
   */
  @NonNull
  public final RelativeLayout LnrCatItemMain;

  @NonNull
  public final CheckBox chkDraft;

  @NonNull
  public final RoundedImageView imgDraft;

  @NonNull
  public final RelativeLayout relativeProductName;

  @NonNull
  public final TypefaceTextView txtDraftDate;

  @NonNull
  public final TypefaceTextView txtDraftProductName;

  @NonNull
  public final TypefaceTextView txtDraftlevelName;

  /**
   * rootView and LnrCatItemMain arrive as the same reference.
   */
  private DraftRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LnrCatItemMain, @NonNull CheckBox chkDraft,
      @NonNull RoundedImageView imgDraft, @NonNull RelativeLayout relativeProductName,
      @NonNull TypefaceTextView txtDraftDate, @NonNull TypefaceTextView txtDraftProductName,
      @NonNull TypefaceTextView txtDraftlevelName) {
    this.rootView = rootView;
    this.LnrCatItemMain = LnrCatItemMain;
    this.chkDraft = chkDraft;
    this.imgDraft = imgDraft;
    this.relativeProductName = relativeProductName;
    this.txtDraftDate = txtDraftDate;
    this.txtDraftProductName = txtDraftProductName;
    this.txtDraftlevelName = txtDraftlevelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call produces a separate view tree and a separate binding.
    View root = inflater.inflate(R.layout.draft_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftRowItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // No lookup is needed for the root, since findChildViewById only searches descendants. A
      // root that is not a RelativeLayout throws ClassCastException here, before any child is
      // checked.
      RelativeLayout LnrCatItemMain = (RelativeLayout) rootView;

      id = R.id.chkDraft;
      CheckBox chkDraft = ViewBindings.findChildViewById(rootView, id);
      if (chkDraft == null) {
        break missingId;
      }

      id = R.id.imgDraft;
      // The layout must declare this id as RoundedImageView or a subclass, or the cast fails.
      RoundedImageView imgDraft = ViewBindings.findChildViewById(rootView, id);
      if (imgDraft == null) {
        break missingId;
      }

      id = R.id.relativeProductName;
      RelativeLayout relativeProductName = ViewBindings.findChildViewById(rootView, id);
      if (relativeProductName == null) {
        break missingId;
      }

      id = R.id.txtDraftDate;
      TypefaceTextView txtDraftDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDraftDate == null) {
        break missingId;
      }

      id = R.id.txtDraftProductName;
      TypefaceTextView txtDraftProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtDraftProductName == null) {
        break missingId;
      }

      id = R.id.txtDraftlevelName;
      TypefaceTextView txtDraftlevelName = ViewBindings.findChildViewById(rootView, id);
      if (txtDraftlevelName == null) {
        break missingId;
      }

      // The same root is cast again for the rootView argument, so both fields hold it.
      return new DraftRowItemBinding((RelativeLayout) rootView, LnrCatItemMain, chkDraft, imgDraft,
          relativeProductName, txtDraftDate, txtDraftProductName, txtDraftlevelName);
    }
    // For example, a layout lacking txtDraftDate gives a message ending in
    // package:id/txtDraftDate, and the two later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
