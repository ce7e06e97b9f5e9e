/*
 * Wraps the activity_help layout, whose top view is a ConstraintLayout, in an object with typed
 * references to its views, such as a RecyclerView and a RadioGroup containing two RadioButtons.
 * The inflate methods create the tree and hand its root to bind, and callers can also call bind
 * directly on a tree inflated elsewhere. bind finds each required id under the root in field order
 * and builds the binding through the private constructor. It stops at the first id that is missing
 * and throws a NullPointerException naming it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.loader.LoaderView;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Root returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderView addProductSkypeLoader;

  @NonNull
  public final TypefaceTextView categorySelected;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RadioButton notUseful;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final TypefaceTextView txtHelp;

  @NonNull
  public final RadioButton useful;

  /**
   * Stores the references without checks, because bind, which is its only caller, has already
   * null-checked each looked-up view.
   */
  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderView addProductSkypeLoader, @NonNull TypefaceTextView categorySelected,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView imgBack,
      @NonNull RadioButton notUseful, @NonNull RecyclerView questionList,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout relativeBottom,
      @NonNull TypefaceTextView txtHelp, @NonNull RadioButton useful) {
    this.rootView = rootView;
    this.addProductSkypeLoader = addProductSkypeLoader;
    this.categorySelected = categorySelected;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.notUseful = notUseful;
    this.questionList = questionList;
    this.radioGroup = radioGroup;
    this.relativeBottom = relativeBottom;
    this.txtHelp = txtHelp;
    this.useful = useful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment always off, so the root passed to bind is the layout's own top view;
   * a true attachToParent then adds it through addView and needs a non-null parent.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and end at the first null, so only one missing id is ever reported,
   * even when several are absent.
   */
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.addProductSkypeLoader;
      LoaderView addProductSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (addProductSkypeLoader == null) {
        break missingId;
      }

      // Several layout ids here are snake_case while their fields are camelCase; the lookup uses
      // the layout id, such as category_selected for categorySelected.
      id = R.id.category_selected;
      TypefaceTextView categorySelected = ViewBindings.findChildViewById(rootView, id);
      if (categorySelected == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The radio buttons are looked up directly under the root, not through radioGroup, so each
      // one is found wherever it sits in the tree.
      id = R.id.not_useful;
      RadioButton notUseful = ViewBindings.findChildViewById(rootView, id);
      if (notUseful == null) {
        break missingId;
      }

      id = R.id.question_list;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.txtHelp;
      TypefaceTextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.useful;
      RadioButton useful = ViewBindings.findChildViewById(rootView, id);
      if (useful == null) {
        break missingId;
      }

      // Reached only if every view was found; the root is cast only here, so a root that is not a
      // ConstraintLayout fails with ClassCastException after all lookups have passed.
      return new ActivityHelpBinding((ConstraintLayout) rootView, addProductSkypeLoader,
          categorySelected, headerLayout, imgBack, notUseful, questionList, radioGroup,
          relativeBottom, txtHelp, useful);
    }
    // Resolves the failed id to its resource name, for example one ending in id/question_list, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
