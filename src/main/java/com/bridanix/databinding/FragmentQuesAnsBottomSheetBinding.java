/*
 * Gives typed access to the ten child views of the fragment_ques_ans_bottom_sheet layout, whose
 * root is a FrameLayout. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up each child by id in declaration order and builds the binding through the private
 * constructor only when all of them are found. A missing child stops the search at that point and
 * raises NullPointerException naming it, so a returned binding never holds a null field. The
 * object keeps no other state than these view references.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

/**
 * Immutable after construction: every field is final and refers to views of the single tree passed
 * to bind.
 */
public final class FragmentQuesAnsBottomSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose covariant override returns FrameLayout rather than View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TypefaceTextView btnSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final TypefaceEditText edtQuestion;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearProgressBar;

  @NonNull
  public final TypefaceTextView productName;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final RecyclerView recyclerQuestions;

  @NonNull
  public final TextView txtProgress;

  private FragmentQuesAnsBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomDivider, @NonNull TypefaceTextView btnSubmit, @NonNull View divider,
      @NonNull TypefaceEditText edtQuestion, @NonNull ImageView imgClose,
      @NonNull LinearLayout linearProgressBar, @NonNull TypefaceTextView productName,
      @NonNull ProgressBar progressBarSpec, @NonNull RecyclerView recyclerQuestions,
      @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.edtQuestion = edtQuestion;
    this.imgClose = imgClose;
    this.linearProgressBar = linearProgressBar;
    this.productName = productName;
    this.progressBarSpec = progressBarSpec;
    this.recyclerQuestions = recyclerQuestions;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuesAnsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root carries no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuesAnsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. With true and a parent,
    // it would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_ques_ans_bottom_sheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuesAnsBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run top to bottom and id is overwritten before each one, so on failure it holds the
    // first view not found. If bottomDivider, btnSubmit and divider are present but edtQuestion is
    // not, id stays R.id.edtQuestion and the last six ids are never searched.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TypefaceTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtQuestion;
      // The target type comes from the generic return of findChildViewById, so a view of another
      // class under this id fails with ClassCastException on assignment instead of yielding null.
      TypefaceEditText edtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edtQuestion == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linearProgressBar;
      LinearLayout linearProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.productName;
      TypefaceTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.recyclerQuestions;
      RecyclerView recyclerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuestions == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // Only reached after all ten checks pass; the cast to FrameLayout fails with
      // ClassCastException if the layout root is another type.
      return new FragmentQuesAnsBottomSheetBinding((FrameLayout) rootView, bottomDivider, btnSubmit,
          divider, edtQuestion, imgClose, linearProgressBar, productName, progressBarSpec,
          recyclerQuestions, txtProgress);
    }
    // Turns the int id into a readable name such as "com.bridanix:id/btnSubmit" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
