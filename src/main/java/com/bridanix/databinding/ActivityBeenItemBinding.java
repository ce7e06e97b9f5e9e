/*
 * Binds the activity_been_item layout to a LinearLayout root and nine typed fields, so callers
 * reach the child views without calling findViewById. inflate creates the view tree and passes it
 * to bind. bind resolves the children in a fixed order and stops at the first absent ID. One
 * field, lnrBeenHere, is the root itself rather than a child. Since bind throws on any gap, a
 * returned binding never holds a null field.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class ActivityBeenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView btnAddPhoto;

  @NonNull
  public final TypefaceTextView btnAddReview;

  @NonNull
  public final ImageView imgBeenUserProfile;

  @NonNull
  public final LinearLayout linearBeenHere;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of looking it
   * up by ID.
   */
  @NonNull
  public final LinearLayout lnrBeenHere;

  @NonNull
  public final RelativeLayout relativeBeenHere;

  @NonNull
  public final TypefaceTextView txtBeenHere;

  @NonNull
  public final TypefaceTextView txtBeenProductLocation;

  @NonNull
  public final TypefaceTextView txtBeenProductName;

  /**
   * Only bind calls this constructor, and only after every child argument is non-null.
   */
  private ActivityBeenItemBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView btnAddPhoto, @NonNull TypefaceTextView btnAddReview,
      @NonNull ImageView imgBeenUserProfile, @NonNull LinearLayout linearBeenHere,
      @NonNull LinearLayout lnrBeenHere, @NonNull RelativeLayout relativeBeenHere,
      @NonNull TypefaceTextView txtBeenHere, @NonNull TypefaceTextView txtBeenProductLocation,
      @NonNull TypefaceTextView txtBeenProductName) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnAddReview = btnAddReview;
    this.imgBeenUserProfile = imgBeenUserProfile;
    this.linearBeenHere = linearBeenHere;
    this.lnrBeenHere = lnrBeenHere;
    this.relativeBeenHere = relativeBeenHere;
    this.txtBeenHere = txtBeenHere;
    this.txtBeenProductLocation = txtBeenProductLocation;
    this.txtBeenProductName = txtBeenProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get matching layout params; the inflater itself
    // never attaches it.
    View root = inflater.inflate(R.layout.activity_been_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeenItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnAddPhoto;
      // btnAddPhoto and btnAddReview are TypefaceTextView, not Button, so the views under these
      // IDs must be that class or a subclass.
      TypefaceTextView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btnAddReview;
      TypefaceTextView btnAddReview = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReview == null) {
        break missingId;
      }

      id = R.id.imgBeenUserProfile;
      // Returns null when no descendant of the root has this ID; the root's own ID is never
      // matched.
      ImageView imgBeenUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgBeenUserProfile == null) {
        break missingId;
      }

      id = R.id.linearBeenHere;
      LinearLayout linearBeenHere = ViewBindings.findChildViewById(rootView, id);
      if (linearBeenHere == null) {
        break missingId;
      }

      // Taken straight from the root without an ID check, so this step cannot fail on a missing
      // view, only on a wrong root type.
      LinearLayout lnrBeenHere = (LinearLayout) rootView;

      id = R.id.relativeBeenHere;
      RelativeLayout relativeBeenHere = ViewBindings.findChildViewById(rootView, id);
      if (relativeBeenHere == null) {
        break missingId;
      }

      id = R.id.txtBeenHere;
      TypefaceTextView txtBeenHere = ViewBindings.findChildViewById(rootView, id);
      if (txtBeenHere == null) {
        break missingId;
      }

      id = R.id.txtBeenProductLocation;
      TypefaceTextView txtBeenProductLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtBeenProductLocation == null) {
        break missingId;
      }

      id = R.id.txtBeenProductName;
      TypefaceTextView txtBeenProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtBeenProductName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout again, so the first and sixth arguments are the same
      // object.
      return new ActivityBeenItemBinding((LinearLayout) rootView, btnAddPhoto, btnAddReview,
          imgBeenUserProfile, linearBeenHere, lnrBeenHere, relativeBeenHere, txtBeenHere,
          txtBeenProductLocation, txtBeenProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing ID is turned into its resource name for the message; a bad or unknown ID here
    // would make getResourceName throw instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
