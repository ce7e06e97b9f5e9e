/*
 * Wraps the question_item layout so callers reach its eleven named child views through final
 * fields instead of repeated lookups. Callers either inflate the layout, optionally attaching it
 * to a parent, or pass an already inflated root to bind. Both paths end in bind, which resolves
 * every child by id and runs the private constructor only after all eleven are found. A missing
 * child stops binding with a NullPointerException naming that id, so bind never returns a
 * half-filled instance.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

public final class QuestionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView answerTxt;

  @NonNull
  public final View divider;

  @NonNull
  public final TypefaceEditText edtAnswer;

  @NonNull
  public final ImageView imgAnswers;

  @NonNull
  public final View mainDivider;

  @NonNull
  public final TypefaceTextView numAnswers;

  @NonNull
  public final TypefaceTextView questionTxt;

  @NonNull
  public final RecyclerView recyclerAnswers;

  @NonNull
  public final TypefaceTextView submit;

  @NonNull
  public final TypefaceTextView timeTxt;

  @NonNull
  public final TypefaceTextView username;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private QuestionItemBinding(@NonNull RelativeLayout rootView, @NonNull TypefaceTextView answerTxt,
      @NonNull View divider, @NonNull TypefaceEditText edtAnswer, @NonNull ImageView imgAnswers,
      @NonNull View mainDivider, @NonNull TypefaceTextView numAnswers,
      @NonNull TypefaceTextView questionTxt, @NonNull RecyclerView recyclerAnswers,
      @NonNull TypefaceTextView submit, @NonNull TypefaceTextView timeTxt,
      @NonNull TypefaceTextView username) {
    this.rootView = rootView;
    this.answerTxt = answerTxt;
    this.divider = divider;
    this.edtAnswer = edtAnswer;
    this.imgAnswers = imgAnswers;
    this.mainDivider = mainDivider;
    this.numAnswers = numAnswers;
    this.questionTxt = questionTxt;
    this.recyclerAnswers = recyclerAnswers;
    this.submit = submit;
    this.timeTxt = timeTxt;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built from it. Attaching is
    // done separately below, so the returned view is always the inflated root and not the parent.
    // If attachToParent is true while parent is null, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so whenever a break leaves the block, id already
    // holds the id that failed. For example, if edtAnswer and submit are both absent, binding
    // stops at edtAnswer and only that name is reported.
    missingId: {
      id = R.id.answerTxt;
      TypefaceTextView answerTxt = ViewBindings.findChildViewById(rootView, id);
      if (answerTxt == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtAnswer;
      TypefaceEditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.imgAnswers;
      ImageView imgAnswers = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswers == null) {
        break missingId;
      }

      id = R.id.mainDivider;
      View mainDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainDivider == null) {
        break missingId;
      }

      id = R.id.numAnswers;
      TypefaceTextView numAnswers = ViewBindings.findChildViewById(rootView, id);
      if (numAnswers == null) {
        break missingId;
      }

      id = R.id.questionTxt;
      TypefaceTextView questionTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTxt == null) {
        break missingId;
      }

      id = R.id.recyclerAnswers;
      RecyclerView recyclerAnswers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswers == null) {
        break missingId;
      }

      id = R.id.submit;
      TypefaceTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TypefaceTextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.username;
      TypefaceTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // all eleven lookups succeed.
      return new QuestionItemBinding((RelativeLayout) rootView, answerTxt, divider, edtAnswer,
          imgAnswers, mainDivider, numAnswers, questionTxt, recyclerAnswers, submit, timeTxt,
          username);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
