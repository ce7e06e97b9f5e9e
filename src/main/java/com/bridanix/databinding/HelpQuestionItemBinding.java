/*
 * Binds the help_question_item layout, a ConstraintLayout holding two TypefaceTextView children,
 * answer_text and question_text. inflate creates the tree and passes its root to bind. bind looks
 * up answer_text first and question_text second, and builds the holder only when both exist.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class HelpQuestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView answerText;

  @NonNull
  public final TypefaceTextView questionText;

  /**
   * Private, so instances come only from bind, with both text views already resolved.
   */
  private HelpQuestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView answerText, @NonNull TypefaceTextView questionText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; it becomes the actual parent only through
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.help_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpQuestionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Snake-case ids map to camel-case fields: answer_text fills answerText and question_text
      // fills questionText.
      id = R.id.answer_text;
      TypefaceTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.question_text;
      TypefaceTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      return new HelpQuestionItemBinding((ConstraintLayout) rootView, answerText, questionText);
    }
    // If both views are missing, the message names answer_text, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
