/*
 * Binds the feedback layout. inflate builds the view tree from R.layout.feedback and may add it to
 * a parent, then bind looks up eight required descendants by id and hands them to the private
 * constructor. Each instance holds the root LinearLayout plus non-null references to two
 * EditTexts, an ImageView, a RelativeLayout and four TextViews. Lookup stops at the first id not
 * found and throws, so callers get either a complete binding or none.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class FeedbackBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView hederTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView textEmailId;

  @NonNull
  public final EditText textEmailinfo;

  @NonNull
  public final TextView txtFeedbackTitle;

  @NonNull
  public final EditText txtProdtitle;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null; it
   * stores references and does no lookups.
   */
  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView doneText,
      @NonNull RelativeLayout headerLayout, @NonNull TextView hederTitle,
      @NonNull ImageView imgBack, @NonNull TextView textEmailId, @NonNull EditText textEmailinfo,
      @NonNull TextView txtFeedbackTitle, @NonNull EditText txtProdtitle) {
    this.rootView = rootView;
    this.doneText = doneText;
    this.headerLayout = headerLayout;
    this.hederTitle = hederTitle;
    this.imgBack = imgBack;
    this.textEmailId = textEmailId;
    this.textEmailinfo = textEmailinfo;
    this.txtFeedbackTitle = txtFeedbackTitle;
    this.txtProdtitle = txtProdtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no layout parameters, so the caller must
    // supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent while leaving it detached; addView below then attaches it. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it holds the
    // id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.doneText;
      // Lookups run in the declared order, starting with doneText; if several views are missing,
      // only the first one is reported.
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.hederTitle;
      TextView hederTitle = ViewBindings.findChildViewById(rootView, id);
      if (hederTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.text_EmailId;
      TextView textEmailId = ViewBindings.findChildViewById(rootView, id);
      if (textEmailId == null) {
        break missingId;
      }

      id = R.id.text_emailinfo;
      EditText textEmailinfo = ViewBindings.findChildViewById(rootView, id);
      if (textEmailinfo == null) {
        break missingId;
      }

      id = R.id.txtFeedbackTitle;
      TextView txtFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.txt_prodtitle;
      EditText txtProdtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProdtitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new FeedbackBinding((LinearLayout) rootView, doneText, headerLayout, hederTitle,
          imgBack, textEmailId, textEmailinfo, txtFeedbackTitle, txtProdtitle);
    }
    // Reached only through a break. For example, if doneText, headerLayout and hederTitle are
    // found but imgBack is not, id is R.id.imgBack and the message carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
