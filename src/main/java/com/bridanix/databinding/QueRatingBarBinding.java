/*
 * Binds the que_rating_bar layout, whose LinearLayout root doubles as the Lnruniquequestion1
 * field, along with seven children found by id. inflate builds the root and passes it to bind,
 * which casts the root first and then checks each child in a fixed order. bind either returns a
 * binding whose fields are all non-null or throws, naming the first missing id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

/**
 * A view binding for {@code R.layout.que_rating_bar}, preserving compile-time
 * nullability while exposing simple access to child views.
 *
 * <p>
 * For inflated views, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or a variant; for views you already have, use {@link #bind(View)}.
 */
public final class QueRatingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself, so this and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout Lnruniquequestion1;

  @NonNull
  public final LinearLayout linearRatingView;

  @NonNull
  public final TextView ratingText1;

  @NonNull
  public final TextView ratingText2;

  @NonNull
  public final TextView ratingText3;

  @NonNull
  public final TextView ratingText4;

  @NonNull
  public final TextView ratingText5;

  @NonNull
  public final TextView txtUniqueQue;

  /**
   * Private; bind calls it only after all seven lookups have succeeded.
   */
  private QueRatingBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Lnruniquequestion1, @NonNull LinearLayout linearRatingView,
      @NonNull TextView ratingText1, @NonNull TextView ratingText2, @NonNull TextView ratingText3,
      @NonNull TextView ratingText4, @NonNull TextView ratingText5,
      @NonNull TextView txtUniqueQue) {
    this.rootView = rootView;
    this.Lnruniquequestion1 = Lnruniquequestion1;
    this.linearRatingView = linearRatingView;
    this.ratingText1 = ratingText1;
    this.ratingText2 = ratingText2;
    this.ratingText3 = ratingText3;
    this.ratingText4 = ratingText4;
    this.ratingText5 = ratingText5;
    this.txtUniqueQue = txtUniqueQue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.que_rating_bar, parent, false);
    // parent must be non-null when attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueRatingBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is checked, so a root that is not a LinearLayout throws
      // ClassCastException even if children are also missing.
      LinearLayout Lnruniquequestion1 = (LinearLayout) rootView;

      // From here the ids are checked in order, linearRatingView, ratingText1 to ratingText5, then
      // txtUniqueQue; a break leaves id at the first one not found.
      id = R.id.linearRatingView;
      LinearLayout linearRatingView = ViewBindings.findChildViewById(rootView, id);
      if (linearRatingView == null) {
        break missingId;
      }

      // The five rating texts are separate required fields; a layout with only four of them, for
      // example missing ratingText5, fails at that id.
      id = R.id.ratingText1;
      TextView ratingText1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingText1 == null) {
        break missingId;
      }

      id = R.id.ratingText2;
      TextView ratingText2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingText2 == null) {
        break missingId;
      }

      id = R.id.ratingText3;
      TextView ratingText3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingText3 == null) {
        break missingId;
      }

      id = R.id.ratingText4;
      TextView ratingText4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingText4 == null) {
        break missingId;
      }

      id = R.id.ratingText5;
      TextView ratingText5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingText5 == null) {
        break missingId;
      }

      id = R.id.txtUniqueQue;
      TextView txtUniqueQue = ViewBindings.findChildViewById(rootView, id);
      if (txtUniqueQue == null) {
        break missingId;
      }

      // Lnruniquequestion1 and rootView receive the same object here.
      return new QueRatingBarBinding((LinearLayout) rootView, Lnruniquequestion1, linearRatingView,
          ratingText1, ratingText2, ratingText3, ratingText4, ratingText5, txtUniqueQue);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of inflate after any attachment to the parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
