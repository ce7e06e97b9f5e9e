/*
 * Binds the custom_review_text layout to one object that holds a typed reference to each of its
 * views. Both inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * eight required children by id in a fixed order and hands them, with the LinearLayout root, to
 * the private constructor. It throws at the first child it cannot find, so a binding exists only
 * once every child was found, and its final fields keep pointing at that one view tree.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.crop.CustomEditText;

public final class CustomReviewTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton customRadioOne;

  @NonNull
  public final RadioButton customRadioTwo;

  @NonNull
  public final RadioGroup radioCustomReview;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final Spinner spinCustomReviewText;

  @NonNull
  public final CustomEditText txtCustomReview;

  @NonNull
  public final TextView txtCustomReviewTitle;

  @NonNull
  public final TypefaceTextView txtCustomSpinnerTitle;

  /**
   * Private, so bind is the only caller, and every argument has already been looked up and found
   * non-null.
   */
  private CustomReviewTextBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton customRadioOne, @NonNull RadioButton customRadioTwo,
      @NonNull RadioGroup radioCustomReview, @NonNull RelativeLayout relativeTitle,
      @NonNull Spinner spinCustomReviewText, @NonNull CustomEditText txtCustomReview,
      @NonNull TextView txtCustomReviewTitle, @NonNull TypefaceTextView txtCustomSpinnerTitle) {
    this.rootView = rootView;
    this.customRadioOne = customRadioOne;
    this.customRadioTwo = customRadioTwo;
    this.radioCustomReview = radioCustomReview;
    this.relativeTitle = relativeTitle;
    this.spinCustomReviewText = spinCustomReviewText;
    this.txtCustomReview = txtCustomReview;
    this.txtCustomReviewTitle = txtCustomReviewTitle;
    this.txtCustomSpinnerTitle = txtCustomSpinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReviewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReviewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is given only so the root's layout params
    // are made for it, and the manual add below keeps root as the inflated layout, since an
    // attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.custom_review_text, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReviewTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_radio_one;
      // Lookup order decides what is reported: if both radio buttons are missing, id still holds
      // R.id.custom_radio_one when the block is left, so only that one is named.
      RadioButton customRadioOne = ViewBindings.findChildViewById(rootView, id);
      if (customRadioOne == null) {
        break missingId;
      }

      id = R.id.custom_radio_two;
      RadioButton customRadioTwo = ViewBindings.findChildViewById(rootView, id);
      if (customRadioTwo == null) {
        break missingId;
      }

      id = R.id.radio_custom_review;
      RadioGroup radioCustomReview = ViewBindings.findChildViewById(rootView, id);
      if (radioCustomReview == null) {
        break missingId;
      }

      id = R.id.relativeTitle;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.spin_custom_review_text;
      Spinner spinCustomReviewText = ViewBindings.findChildViewById(rootView, id);
      if (spinCustomReviewText == null) {
        break missingId;
      }

      id = R.id.txt_custom_review;
      CustomEditText txtCustomReview = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomReview == null) {
        break missingId;
      }

      id = R.id.txt_custom_review_title;
      TextView txtCustomReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomReviewTitle == null) {
        break missingId;
      }

      id = R.id.txt_custom_spinner_title;
      TypefaceTextView txtCustomSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomSpinnerTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException, not with the missing-view error.
      return new CustomReviewTextBinding((LinearLayout) rootView, customRadioOne, customRadioTwo,
          radioCustomReview, relativeTitle, spinCustomReviewText, txtCustomReview,
          txtCustomReviewTitle, txtCustomSpinnerTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so a missing
    // txt_custom_review gives a message ending in id/txt_custom_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
