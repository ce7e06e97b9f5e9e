/*
 * Binds the shopping_list layout: a LinearLayout root holding images, text views, a rating bar, a
 * separator and a nested latest-review section. inflate builds the views and passes the root to
 * bind, which resolves fourteen children in declaration order. The latestReview child is not
 * stored as a plain view but wrapped in its own LatestReviewItemBinding, so callers reach its
 * inner views through that object. Any absent child aborts binding with a NullPointerException
 * naming the first missing id.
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

public final class ShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCorp;

  @NonNull
  public final ImageView imgrec;

  /**
   * A nested binding built from the included view rather than the view itself; its own fields hold
   * that section's children.
   */
  @NonNull
  public final LatestReviewItemBinding latestReview;

  @NonNull
  public final LinearLayout lnrRating;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final TextView msnamelevel1;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * Looked up under the id res_rating; the field name is the camel-case form of that id.
   */
  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TypefaceTextView txtNumRate;

  @NonNull
  public final TextView txtprodrecd;

  @NonNull
  public final TextView txtrevcount;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSeperator;

  /**
   * Called only from bind, after all fourteen lookups and the nested bind have completed.
   */
  private ShoppingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCorp,
      @NonNull ImageView imgrec, @NonNull LatestReviewItemBinding latestReview,
      @NonNull LinearLayout lnrRating, @NonNull LinearLayout lnrRecommandation,
      @NonNull TextView msnamelevel1, @NonNull ImageView prodimage,
      @NonNull RelativeLayout relTitle, @NonNull RatingBar resRating, @NonNull TextView title,
      @NonNull TypefaceTextView txtNumRate, @NonNull TextView txtprodrecd,
      @NonNull TextView txtrevcount, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.imageCorp = imageCorp;
    this.imgrec = imgrec;
    this.latestReview = latestReview;
    this.lnrRating = lnrRating;
    this.lnrRecommandation = lnrRecommandation;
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
  public static ShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the return value as the layout's root instead of the parent;
    // the parent argument only supplies layout parameters here. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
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
      // Fetched as a plain View because it is handed on to LatestReviewItemBinding.bind instead of
      // being stored directly.
      View latestReview = ViewBindings.findChildViewById(rootView, id);
      if (latestReview == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view, and
      // it runs before the lookups that follow it.
      LatestReviewItemBinding binding_latestReview = LatestReviewItemBinding.bind(latestReview);

      id = R.id.lnrRating;
      LinearLayout lnrRating = ViewBindings.findChildViewById(rootView, id);
      if (lnrRating == null) {
        break missingId;
      }

      id = R.id.lnrRecommandation;
      LinearLayout lnrRecommandation = ViewBindings.findChildViewById(rootView, id);
      if (lnrRecommandation == null) {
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

      // The id is res_rating, so a missing rating bar is reported under that resource name, not
      // resRating.
      id = R.id.res_rating;
      RatingBar resRating = ViewBindings.findChildViewById(rootView, id);
      if (resRating == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtNumRate;
      TypefaceTextView txtNumRate = ViewBindings.findChildViewById(rootView, id);
      if (txtNumRate == null) {
        break missingId;
      }

      id = R.id.txtprodrecd;
      TextView txtprodrecd = ViewBindings.findChildViewById(rootView, id);
      if (txtprodrecd == null) {
        break missingId;
      }

      id = R.id.txtrevcount;
      TextView txtrevcount = ViewBindings.findChildViewById(rootView, id);
      if (txtrevcount == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw ClassCastException even when
      // every child was found.
      return new ShoppingListBinding((LinearLayout) rootView, imageCorp, imgrec, binding_latestReview,
          lnrRating, lnrRecommandation, msnamelevel1, prodimage, relTitle, resRating, title,
          txtNumRate, txtprodrecd, txtrevcount, viewSeperator);
    }
    // Example: if only txtrevcount is absent, every earlier lookup succeeds, id still holds
    // R.id.txtrevcount when the block is left, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
