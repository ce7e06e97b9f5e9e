/*
 * Binds the ten views of the question-and-answer layout to typed fields, so callers need no
 * repeated findViewById lookups. Either inflate overload inflates
 * R.layout.activity_question_answer and hands the root to bind. bind looks up each required child
 * by id in a fixed order, then either builds the binding or throws naming the first id it could
 * not find. The root and every field are assigned once in the private constructor, so a binding
 * exists only when all ten views were found.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

public final class ActivityQuestionAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to ConstraintLayout, so
   * a layout whose top element is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private ActivityQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the parent only supplies layout params, then adds the
   * root itself when asked. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views under rootView
   * rather than rootView itself. The result is assigned to a typed local, so a view with the right
   * id but the wrong class throws ClassCastException instead of being skipped.
   */
  @NonNull
  public static ActivityQuestionAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id just searched for,
    // which skips the return and reaches the throw below.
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

      // Reached only when all ten lookups returned non-null views.
      return new ActivityQuestionAnswerBinding((ConstraintLayout) rootView, bottomDivider,
          btnSubmit, divider, edtQuestion, imgClose, linearProgressBar, productName,
          progressBarSpec, recyclerQuestions, txtProgress);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, if
    // edtQuestion is absent, the first three lookups succeed, id holds R.id.edtQuestion, and the
    // message ends with id/edtQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
