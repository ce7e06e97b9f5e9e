/*
 * Binds the answer_item layout, a RelativeLayout root with three TypefaceTextViews and a plain
 * View, to typed fields. Callers get an instance from inflate, which creates the tree, or from
 * bind on a tree that already exists. Either way, all four children must be present or no instance
 * is made.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class AnswerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView answerTxt;

  /**
   * Typed as plain View, so any view class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TypefaceTextView timeTxt;

  @NonNull
  public final TypefaceTextView username;

  private AnswerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView answerTxt, @NonNull View divider,
      @NonNull TypefaceTextView timeTxt, @NonNull TypefaceTextView username) {
    this.rootView = rootView;
    this.answerTxt = answerTxt;
    this.divider = divider;
    this.timeTxt = timeTxt;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout parameters for
    // the root without adding it. The addView call below is what attaches it, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the order answerTxt, divider, timeTxt, username. The id is stored before
      // each lookup so the error path can name the missing view.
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

      return new AnswerItemBinding((RelativeLayout) rootView, answerTxt, divider, timeTxt,
          username);
    }
    // Worked case: if timeTxt is absent, answerTxt and divider were already found, username is
    // never checked, and the message ends in id/timeTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
