/*
 * Gives typed access to the views of the corporate_product_item layout. Both inflate overloads
 * build the view tree and hand its root to bind. bind finds the fourteen required children below
 * that root in field order and throws a NullPointerException naming the first one it cannot find.
 * When all are found, it returns an instance whose public fields hold them. The instance keeps no
 * other state, so each call to bind runs a fresh set of lookups.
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

public final class CorporateProductItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and returned by getRoot; every public field
   * below refers to a view beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgrec;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final LinearLayout lnrTextRating;

  @NonNull
  public final TextView msnamelevel1;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final RelativeLayout relData;

  @NonNull
  public final RelativeLayout relproduct;

  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final RelativeLayout retativeRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtNumRate;

  @NonNull
  public final TextView txtprodrecd;

  @NonNull
  public final TextView txtrevcount;

  @NonNull
  public final View viewSeperator;

  /**
   * Private, so instances are made only by bind, after all fourteen views were found; each
   * argument is stored unchanged in the field of the same name.
   */
  private CorporateProductItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgrec,
      @NonNull LinearLayout lnrRecommandation, @NonNull LinearLayout lnrTextRating,
      @NonNull TextView msnamelevel1, @NonNull ImageView prodimage, @NonNull RelativeLayout relData,
      @NonNull RelativeLayout relproduct, @NonNull RatingBar resRating,
      @NonNull RelativeLayout retativeRating, @NonNull TextView title, @NonNull TextView txtNumRate,
      @NonNull TextView txtprodrecd, @NonNull TextView txtrevcount, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.imgrec = imgrec;
    this.lnrRecommandation = lnrRecommandation;
    this.lnrTextRating = lnrTextRating;
    this.msnamelevel1 = msnamelevel1;
    this.prodimage = prodimage;
    this.relData = relData;
    this.relproduct = relproduct;
    this.resRating = resRating;
    this.retativeRating = retativeRating;
    this.title = title;
    this.txtNumRate = txtNumRate;
    this.txtprodrecd = txtprodrecd;
    this.txtrevcount = txtrevcount;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no LayoutParams from a parent and is not
   * attached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static CorporateProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies the root's LayoutParams and the
    // returned view is the layout root, not the parent, which is what bind needs. Attaching is
    // then done by hand, so passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.corporate_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateProductItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Example: if imgrec and lnrRecommandation are found but lnrTextRating is not, id holds
      // R.id.lnrTextRating at the break, so the exception below names that id; id must be assigned
      // before each lookup for the report to be right.
      id = R.id.imgrec;
      ImageView imgrec = ViewBindings.findChildViewById(rootView, id);
      if (imgrec == null) {
        break missingId;
      }

      id = R.id.lnrRecommandation;
      LinearLayout lnrRecommandation = ViewBindings.findChildViewById(rootView, id);
      if (lnrRecommandation == null) {
        break missingId;
      }

      id = R.id.lnrTextRating;
      LinearLayout lnrTextRating = ViewBindings.findChildViewById(rootView, id);
      if (lnrTextRating == null) {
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

      id = R.id.relData;
      RelativeLayout relData = ViewBindings.findChildViewById(rootView, id);
      if (relData == null) {
        break missingId;
      }

      id = R.id.relproduct;
      RelativeLayout relproduct = ViewBindings.findChildViewById(rootView, id);
      if (relproduct == null) {
        break missingId;
      }

      // The resource id is res_rating while the field is resRating, so the layout must declare the
      // underscored name.
      id = R.id.res_rating;
      RatingBar resRating = ViewBindings.findChildViewById(rootView, id);
      if (resRating == null) {
        break missingId;
      }

      id = R.id.retativeRating;
      RelativeLayout retativeRating = ViewBindings.findChildViewById(rootView, id);
      if (retativeRating == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtNumRate;
      TextView txtNumRate = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if the view given to bind is not a RelativeLayout.
      return new CorporateProductItemBinding((RelativeLayout) rootView, imgrec, lnrRecommandation,
          lnrTextRating, msnamelevel1, prodimage, relData, relproduct, resRating, retativeRating,
          title, txtNumRate, txtprodrecd, txtrevcount, viewSeperator);
    }
    // getResourceName turns the last id tried into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
