/*
 * Gives typed access to the views of the activity_face_book_page layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind, and both inflate methods end in bind. bind looks up each
 * child by id in field-name order and calls the private constructor only when every lookup
 * succeeds, so a returned binding never holds a null view. The root appears twice: as the private
 * rootView returned by getRoot, and as the public field main.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.crop.CustomEditText;
import com.bridanix.customview.SelectionEndEditText;

public final class ActivityFaceBookPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button3;

  @NonNull
  public final CustomEditText facebookemailid;

  @NonNull
  public final TextView facebooksubmit;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout22;

  /**
   * bind takes this from the root itself by a cast, not by an id lookup, so it can never be the
   * view reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SelectionEndEditText otpDigit11;

  @NonNull
  public final SelectionEndEditText otpDigit22;

  @NonNull
  public final SelectionEndEditText otpDigit33;

  @NonNull
  public final SelectionEndEditText otpDigit44;

  @NonNull
  public final ConstraintLayout showandhide;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView timer;

  @NonNull
  public final Toolbar toolbarHome;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores each argument in the field
   * of the same name.
   */
  private ActivityFaceBookPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button3,
      @NonNull CustomEditText facebookemailid, @NonNull TextView facebooksubmit,
      @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout22,
      @NonNull ConstraintLayout main, @NonNull SelectionEndEditText otpDigit11,
      @NonNull SelectionEndEditText otpDigit22, @NonNull SelectionEndEditText otpDigit33,
      @NonNull SelectionEndEditText otpDigit44, @NonNull ConstraintLayout showandhide,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView timer, @NonNull Toolbar toolbarHome) {
    this.rootView = rootView;
    this.button3 = button3;
    this.facebookemailid = facebookemailid;
    this.facebooksubmit = facebooksubmit;
    this.imageView4 = imageView4;
    this.linearLayout22 = linearLayout22;
    this.main = main;
    this.otpDigit11 = otpDigit11;
    this.otpDigit22 = otpDigit22;
    this.otpDigit33 = otpDigit33;
    this.otpDigit44 = otpDigit44;
    this.showandhide = showandhide;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.timer = timer;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it would return the parent
    // instead of the layout root that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_face_book_page, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceBookPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.button3;
      // findChildViewById looks for the id among rootView's children and their descendants; a null
      // result leaves the block at once, and later views are not looked up.
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.facebookemailid;
      CustomEditText facebookemailid = ViewBindings.findChildViewById(rootView, id);
      if (facebookemailid == null) {
        break missingId;
      }

      id = R.id.facebooksubmit;
      TextView facebooksubmit = ViewBindings.findChildViewById(rootView, id);
      if (facebooksubmit == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout22;
      LinearLayout linearLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout22 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException instead of the
      // missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.otpDigit11;
      SelectionEndEditText otpDigit11 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit11 == null) {
        break missingId;
      }

      id = R.id.otpDigit22;
      SelectionEndEditText otpDigit22 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit22 == null) {
        break missingId;
      }

      id = R.id.otpDigit33;
      SelectionEndEditText otpDigit33 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit33 == null) {
        break missingId;
      }

      id = R.id.otpDigit44;
      SelectionEndEditText otpDigit44 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit44 == null) {
        break missingId;
      }

      id = R.id.showandhide;
      // A second ConstraintLayout found inside the root by id; it is a different view from main.
      ConstraintLayout showandhide = ViewBindings.findChildViewById(rootView, id);
      if (showandhide == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbarHome;
      Toolbar toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      // This is reached only after all sixteen lookups returned a view. rootView is cast again for
      // the rootView field, so the same object also fills main.
      return new ActivityFaceBookPageBinding((ConstraintLayout) rootView, button3, facebookemailid,
          facebooksubmit, imageView4, linearLayout22, main, otpDigit11, otpDigit22, otpDigit33,
          otpDigit44, showandhide, textView3, textView4, textView5, textView6, timer, toolbarHome);
    }
    // getResourceName returns the package:type/entry form, for example "com.bridanix:id/timer"
    // when the timer view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so callers that want to handle an incomplete layout
    // must catch that type. A complete layout has already returned inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
