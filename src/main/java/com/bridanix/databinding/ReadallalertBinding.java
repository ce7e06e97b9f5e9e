/*
 * Binds the readallalert layout to typed fields: a LinearLayout root with eighteen required
 * children, the same ids that ReadallalertBelowBinding resolves in readallalert_below. Callers
 * either inflate, which builds the tree and calls bind on the new root, or call bind on a root
 * they inflated themselves. bind checks every child in declaration order before calling the
 * private constructor, so a built binding never has a null field. The root has no named field and
 * is reached through getRoot(); the object holds no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ReadallalertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout linearRatingView;

  @NonNull
  public final LinearLayout linearSummary;

  @NonNull
  public final LinearLayout lnrmidratgraph;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView ratpercent1;

  @NonNull
  public final TextView ratpercent2;

  @NonNull
  public final TextView ratpercent3;

  @NonNull
  public final TextView ratpercent4;

  @NonNull
  public final TextView ratpercent5;

  @NonNull
  public final LinearLayout relmidrating;

  /**
   * Only the view reference is stored, and the adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView summaryUniqueQuestions;

  @NonNull
  public final TextView txtProductSummary;

  @NonNull
  public final TextView txtRating1;

  @NonNull
  public final TextView txtRating2;

  @NonNull
  public final TextView txtRating3;

  @NonNull
  public final TextView txtRating4;

  @NonNull
  public final TextView txtRating5;

  private ReadallalertBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCloseDialog,
      @NonNull LinearLayout linearRatingView, @NonNull LinearLayout linearSummary,
      @NonNull LinearLayout lnrmidratgraph, @NonNull TextView productText,
      @NonNull TextView ratpercent1, @NonNull TextView ratpercent2, @NonNull TextView ratpercent3,
      @NonNull TextView ratpercent4, @NonNull TextView ratpercent5,
      @NonNull LinearLayout relmidrating, @NonNull RecyclerView summaryUniqueQuestions,
      @NonNull TextView txtProductSummary, @NonNull TextView txtRating1,
      @NonNull TextView txtRating2, @NonNull TextView txtRating3, @NonNull TextView txtRating4,
      @NonNull TextView txtRating5) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.linearRatingView = linearRatingView;
    this.linearSummary = linearSummary;
    this.lnrmidratgraph = lnrmidratgraph;
    this.productText = productText;
    this.ratpercent1 = ratpercent1;
    this.ratpercent2 = ratpercent2;
    this.ratpercent3 = ratpercent3;
    this.ratpercent4 = ratpercent4;
    this.ratpercent5 = ratpercent5;
    this.relmidrating = relmidrating;
    this.summaryUniqueQuestions = summaryUniqueQuestions;
    this.txtProductSummary = txtProductSummary;
    this.txtRating1 = txtRating1;
    this.txtRating2 = txtRating2;
    this.txtRating3 = txtRating3;
    this.txtRating4 = txtRating4;
    this.txtRating5 = txtRating5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadallalertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadallalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflated root, not parent, comes back for bind;
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.readallalert, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadallalertBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in "id".
    int id;
    // The first absent id ends the search: a layout lacking both imgCloseDialog and txtRating5
    // reports imgCloseDialog, because it is checked first.
    missingId: {
      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.linearRatingView;
      LinearLayout linearRatingView = ViewBindings.findChildViewById(rootView, id);
      if (linearRatingView == null) {
        break missingId;
      }

      id = R.id.linearSummary;
      LinearLayout linearSummary = ViewBindings.findChildViewById(rootView, id);
      if (linearSummary == null) {
        break missingId;
      }

      id = R.id.lnrmidratgraph;
      LinearLayout lnrmidratgraph = ViewBindings.findChildViewById(rootView, id);
      if (lnrmidratgraph == null) {
        break missingId;
      }

      id = R.id.productText;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      // Each numbered view has its own id and check, and missing any one of ratpercent1 to
      // ratpercent5 fails the whole bind.
      id = R.id.ratpercent1;
      TextView ratpercent1 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent1 == null) {
        break missingId;
      }

      id = R.id.ratpercent2;
      TextView ratpercent2 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent2 == null) {
        break missingId;
      }

      id = R.id.ratpercent3;
      TextView ratpercent3 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent3 == null) {
        break missingId;
      }

      id = R.id.ratpercent4;
      TextView ratpercent4 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent4 == null) {
        break missingId;
      }

      id = R.id.ratpercent5;
      TextView ratpercent5 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent5 == null) {
        break missingId;
      }

      id = R.id.relmidrating;
      LinearLayout relmidrating = ViewBindings.findChildViewById(rootView, id);
      if (relmidrating == null) {
        break missingId;
      }

      id = R.id.summaryUniqueQuestions;
      // Because the generic lookup is unchecked, a view with this id of another type throws
      // ClassCastException at this assignment rather than returning null.
      RecyclerView summaryUniqueQuestions = ViewBindings.findChildViewById(rootView, id);
      if (summaryUniqueQuestions == null) {
        break missingId;
      }

      id = R.id.txtProductSummary;
      TextView txtProductSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtProductSummary == null) {
        break missingId;
      }

      // txtRating1 to txtRating5 are resolved after txtProductSummary, so a missing summary is
      // reported before any of them.
      id = R.id.txtRating1;
      TextView txtRating1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating1 == null) {
        break missingId;
      }

      id = R.id.txtRating2;
      TextView txtRating2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating2 == null) {
        break missingId;
      }

      id = R.id.txtRating3;
      TextView txtRating3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating3 == null) {
        break missingId;
      }

      id = R.id.txtRating4;
      TextView txtRating4 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating4 == null) {
        break missingId;
      }

      id = R.id.txtRating5;
      TextView txtRating5 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating5 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new ReadallalertBinding((LinearLayout) rootView, imgCloseDialog, linearRatingView,
          linearSummary, lnrmidratgraph, productText, ratpercent1, ratpercent2, ratpercent3,
          ratpercent4, ratpercent5, relmidrating, summaryUniqueQuestions, txtProductSummary,
          txtRating1, txtRating2, txtRating3, txtRating4, txtRating5);
    }
    // getResourceName gives "package:type/entry", for example "com.bridanix:id/txtRating5".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked exception, so callers get no binding at all rather than one
    // with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
