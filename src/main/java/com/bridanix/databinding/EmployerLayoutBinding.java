/*
 * Binds the employer_layout views into one object of final fields: a LinearLayout root with
 * images, a rating bar, text views, a separator and an included latest-review block. inflate
 * always inflates detached, optionally attaches, and then hands the root to bind. bind finds each
 * child by id in a fixed order and wraps the included block in its own LatestReviewItemBinding. It
 * either returns a complete binding or throws with the name of the first id it could not find.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class EmployerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCorp;

  @NonNull
  public final ImageView imgrec;

  /**
   * Nested binding for the included block, built by bind from the view whose id is latestReview
   * rather than stored as a plain view.
   */
  @NonNull
  public final LatestReviewItemBinding latestReview;

  @NonNull
  public final LinearLayout lnrRating;

  @NonNull
  public final TextView msnamelevel1;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final TypefaceTextView txtNumRate;

  @NonNull
  public final TypefaceTextView txtprodrecd;

  @NonNull
  public final TypefaceTextView txtrevcount;

  @NonNull
  public final View viewSeperator;

  private EmployerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCorp,
      @NonNull ImageView imgrec, @NonNull LatestReviewItemBinding latestReview,
      @NonNull LinearLayout lnrRating, @NonNull TextView msnamelevel1, @NonNull ImageView prodimage,
      @NonNull RelativeLayout relTitle, @NonNull RatingBar resRating,
      @NonNull TypefaceTextView title, @NonNull TypefaceTextView txtNumRate,
      @NonNull TypefaceTextView txtprodrecd, @NonNull TypefaceTextView txtrevcount,
      @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.imageCorp = imageCorp;
    this.imgrec = imgrec;
    this.latestReview = latestReview;
    this.lnrRating = lnrRating;
    this.msnamelevel1 = msnamelevel1;
    this.prodimage = prodimage;
    this.relTitle = relTitle;
    this.resRating = resRating;
    this.title = title;
    this.txtNumRate = txtNumRate;
    this.txtprodrecd = txtprodrecd;
    this.txtrevcount = txtrevcount;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so parent only supplies layout params; attaching then goes
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.employer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id always holds the id of the lookup in progress, so the exception after the block names the
    // first view that was absent.
    missingId: {
      id = R.id.imageCorp;
      ImageView imageCorp = ViewBindings.findChildViewById(rootView, id);
      if (imageCorp == null) {
        break missingId;
      }

      id = R.id.imgrec;
      ImageView imgrec = ViewBindings.findChildViewById(rootView, id);
      if (imgrec == null) {
        break missingId;
      }

      id = R.id.latestReview;
      // Looked up as a plain View because its children are reached only through the nested binding
      // created next.
      View latestReview = ViewBindings.findChildViewById(rootView, id);
      if (latestReview == null) {
        break missingId;
      }
      // The included block is bound before the remaining lookups, so any exception this call
      // raises surfaces ahead of a missing-view error for any later id.
      LatestReviewItemBinding binding_latestReview = LatestReviewItemBinding.bind(latestReview);

      id = R.id.lnrRating;
      LinearLayout lnrRating = ViewBindings.findChildViewById(rootView, id);
      if (lnrRating == null) {
        break missingId;
      }

      id = R.id.msnamelevel1;
      TextView msnamelevel1 = ViewBindings.findChildViewById(rootView, id);
      if (msnamelevel1 == null) {
        break missingId;
      }

      id = R.id.prodimage;
      ImageView prodimage = ViewBindings.findChildViewById(rootView, id);
      if (prodimage == null) {
        break missingId;
      }

      id = R.id.relTitle;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      // The field is resRating but the resource id is res_rating; renaming either side without the
      // other breaks this lookup.
      id = R.id.res_rating;
      RatingBar resRating = ViewBindings.findChildViewById(rootView, id);
      if (resRating == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtNumRate;
      TypefaceTextView txtNumRate = ViewBindings.findChildViewById(rootView, id);
      if (txtNumRate == null) {
        break missingId;
      }

      id = R.id.txtprodrecd;
      TypefaceTextView txtprodrecd = ViewBindings.findChildViewById(rootView, id);
      if (txtprodrecd == null) {
        break missingId;
      }

      id = R.id.txtrevcount;
      TypefaceTextView txtrevcount = ViewBindings.findChildViewById(rootView, id);
      if (txtrevcount == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      // Kept as a plain View since nothing of a more specific type is needed for the separator.
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; any other root type throws ClassCastException
      // here even though all lookups succeeded.
      return new EmployerLayoutBinding((LinearLayout) rootView, imageCorp, imgrec,
          binding_latestReview, lnrRating, msnamelevel1, prodimage, relTitle, resRating, title,
          txtNumRate, txtprodrecd, txtrevcount, viewSeperator);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing txtNumRate is reported by
    // its full resource name before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
