/*
 * Wraps the compare_rate_view layout so callers get typed references to its rating bars, layouts,
 * text views and one plain View, with no findViewById calls of their own. Either inflate overload
 * builds the view tree and passes its root to bind. A caller holding a tree that is already
 * inflated can call bind directly. bind finds every required id under the root in a fixed order
 * and hands all of them to the private constructor, which only stores them. An instance keeps no
 * other state and cannot be changed after it is built.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class CompareRateViewBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, so callers reach it only through getRoot, which returns
   * it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrRate;

  @NonNull
  public final LinearLayout lnrRateView;

  @NonNull
  public final LinearLayout lnrUniqRate;

  @NonNull
  public final RelativeLayout lnrUniqRate1;

  @NonNull
  public final RelativeLayout lnrUniqRate2;

  @NonNull
  public final RatingBar ratingBarBlue1;

  @NonNull
  public final RatingBar ratingBarBlue2;

  @NonNull
  public final RatingBar ratingBarOrange1;

  @NonNull
  public final RatingBar ratingBarOrange2;

  @NonNull
  public final RatingBar ratingBarRed1;

  @NonNull
  public final RatingBar ratingBarRed2;

  @NonNull
  public final RatingBar ratingBardarkGreen1;

  @NonNull
  public final RatingBar ratingBardarkGreen2;

  @NonNull
  public final RatingBar ratingBarlightGreen1;

  @NonNull
  public final RatingBar ratingBarlightGreen2;

  @NonNull
  public final RelativeLayout relativeRate1;

  @NonNull
  public final RelativeLayout relativeRate2;

  @NonNull
  public final RatingBar resRating1;

  @NonNull
  public final RatingBar resRating2;

  @NonNull
  public final TextView txtRate1;

  @NonNull
  public final TextView txtRate2;

  @NonNull
  public final TextView txtStarRate;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The arguments are stored as given, with no copying and no further checks.
   */
  private CompareRateViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnrRate,
      @NonNull LinearLayout lnrRateView, @NonNull LinearLayout lnrUniqRate,
      @NonNull RelativeLayout lnrUniqRate1, @NonNull RelativeLayout lnrUniqRate2,
      @NonNull RatingBar ratingBarBlue1, @NonNull RatingBar ratingBarBlue2,
      @NonNull RatingBar ratingBarOrange1, @NonNull RatingBar ratingBarOrange2,
      @NonNull RatingBar ratingBarRed1, @NonNull RatingBar ratingBarRed2,
      @NonNull RatingBar ratingBardarkGreen1, @NonNull RatingBar ratingBardarkGreen2,
      @NonNull RatingBar ratingBarlightGreen1, @NonNull RatingBar ratingBarlightGreen2,
      @NonNull RelativeLayout relativeRate1, @NonNull RelativeLayout relativeRate2,
      @NonNull RatingBar resRating1, @NonNull RatingBar resRating2, @NonNull TextView txtRate1,
      @NonNull TextView txtRate2, @NonNull TextView txtStarRate, @NonNull View view1) {
    this.rootView = rootView;
    this.lnrRate = lnrRate;
    this.lnrRateView = lnrRateView;
    this.lnrUniqRate = lnrUniqRate;
    this.lnrUniqRate1 = lnrUniqRate1;
    this.lnrUniqRate2 = lnrUniqRate2;
    this.ratingBarBlue1 = ratingBarBlue1;
    this.ratingBarBlue2 = ratingBarBlue2;
    this.ratingBarOrange1 = ratingBarOrange1;
    this.ratingBarOrange2 = ratingBarOrange2;
    this.ratingBarRed1 = ratingBarRed1;
    this.ratingBarRed2 = ratingBarRed2;
    this.ratingBardarkGreen1 = ratingBardarkGreen1;
    this.ratingBardarkGreen2 = ratingBardarkGreen2;
    this.ratingBarlightGreen1 = ratingBarlightGreen1;
    this.ratingBarlightGreen2 = ratingBarlightGreen2;
    this.relativeRate1 = relativeRate1;
    this.relativeRate2 = relativeRate2;
    this.resRating1 = resRating1;
    this.resRating2 = resRating2;
    this.txtRate1 = txtRate1;
    this.txtRate2 = txtRate2;
    this.txtStarRate = txtStarRate;
    this.view1 = view1;
  }

  /**
   * Meets the ViewBinding contract with a narrower LinearLayout return type, so callers can use
   * the root's LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from XML are not turned into layout params.
   * The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CompareRateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static CompareRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // rather than the layout's own root, and bind would then search and cast the wrong view.
    // Passing parent still builds the root's layout params for that parent type.
    View root = inflater.inflate(R.layout.compare_rate_view, parent, false);
    if (attachToParent) {
      // The view is attached only after inflation, so root still points at the inflated root when
      // it goes to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws. It throws NullPointerException naming the first
   * absent id, or ClassCastException if a found view or the root is not the expected class. It
   * never returns a partial binding.
   */
  @NonNull
  public static CompareRateViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump to the error path below while id still holds
    // the id that failed. Only the path where every lookup succeeds reaches the return inside it.
    missingId: {
      // The lookups run in this order, and the first null stops them, so only one missing id is
      // ever reported. For example, if lnrRate is found but lnrRateView and txtRate1 are both
      // absent, the break fires with id equal to R.id.lnrRateView, and txtRate1 is never looked
      // up.
      id = R.id.lnrRate;
      // findChildViewById returns null when no view under rootView has this id. The declared type
      // also fixes the expected class, so a view of another class with this id fails with
      // ClassCastException, not null.
      LinearLayout lnrRate = ViewBindings.findChildViewById(rootView, id);
      if (lnrRate == null) {
        break missingId;
      }

      id = R.id.lnrRateView;
      LinearLayout lnrRateView = ViewBindings.findChildViewById(rootView, id);
      if (lnrRateView == null) {
        break missingId;
      }

      id = R.id.lnrUniqRate;
      LinearLayout lnrUniqRate = ViewBindings.findChildViewById(rootView, id);
      if (lnrUniqRate == null) {
        break missingId;
      }

      id = R.id.lnrUniqRate1;
      RelativeLayout lnrUniqRate1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrUniqRate1 == null) {
        break missingId;
      }

      id = R.id.lnrUniqRate2;
      RelativeLayout lnrUniqRate2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrUniqRate2 == null) {
        break missingId;
      }

      id = R.id.ratingBarBlue1;
      RatingBar ratingBarBlue1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarBlue1 == null) {
        break missingId;
      }

      id = R.id.ratingBarBlue2;
      RatingBar ratingBarBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarBlue2 == null) {
        break missingId;
      }

      id = R.id.ratingBarOrange1;
      RatingBar ratingBarOrange1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarOrange1 == null) {
        break missingId;
      }

      id = R.id.ratingBarOrange2;
      RatingBar ratingBarOrange2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarOrange2 == null) {
        break missingId;
      }

      id = R.id.ratingBarRed1;
      RatingBar ratingBarRed1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRed1 == null) {
        break missingId;
      }

      id = R.id.ratingBarRed2;
      RatingBar ratingBarRed2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRed2 == null) {
        break missingId;
      }

      id = R.id.ratingBardarkGreen1;
      RatingBar ratingBardarkGreen1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBardarkGreen1 == null) {
        break missingId;
      }

      id = R.id.ratingBardarkGreen2;
      RatingBar ratingBardarkGreen2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBardarkGreen2 == null) {
        break missingId;
      }

      id = R.id.ratingBarlightGreen1;
      RatingBar ratingBarlightGreen1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarlightGreen1 == null) {
        break missingId;
      }

      id = R.id.ratingBarlightGreen2;
      RatingBar ratingBarlightGreen2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarlightGreen2 == null) {
        break missingId;
      }

      id = R.id.relativeRate1;
      RelativeLayout relativeRate1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeRate1 == null) {
        break missingId;
      }

      id = R.id.relativeRate2;
      RelativeLayout relativeRate2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeRate2 == null) {
        break missingId;
      }

      id = R.id.resRating1;
      RatingBar resRating1 = ViewBindings.findChildViewById(rootView, id);
      if (resRating1 == null) {
        break missingId;
      }

      id = R.id.resRating2;
      RatingBar resRating2 = ViewBindings.findChildViewById(rootView, id);
      if (resRating2 == null) {
        break missingId;
      }

      id = R.id.txtRate1;
      TextView txtRate1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRate1 == null) {
        break missingId;
      }

      id = R.id.txtRate2;
      TextView txtRate2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRate2 == null) {
        break missingId;
      }

      id = R.id.txtStarRate;
      TextView txtStarRate = ViewBindings.findChildViewById(rootView, id);
      if (txtStarRate == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id passes.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Every argument is non-null at this point. The cast assumes the layout's root element is a
      // LinearLayout.
      return new CompareRateViewBinding((LinearLayout) rootView, lnrRate, lnrRateView, lnrUniqRate,
          lnrUniqRate1, lnrUniqRate2, ratingBarBlue1, ratingBarBlue2, ratingBarOrange1,
          ratingBarOrange2, ratingBarRed1, ratingBarRed2, ratingBardarkGreen1, ratingBardarkGreen2,
          ratingBarlightGreen1, ratingBarlightGreen2, relativeRate1, relativeRate2, resRating1,
          resRating2, txtRate1, txtRate2, txtStarRate, view1);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked exception, not a null return. A caller binding a tree
    // that may lack some of these ids has to catch it or make sure the layout has them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
