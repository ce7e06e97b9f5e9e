/*
 * Gives typed access to sixteen views of the mobilecatlist layout: images, text fields, linear
 * layouts, a price layout and a RatingBar, all under a RelativeLayout root. Both inflate overloads
 * create the tree and pass it to bind. bind checks each required child in a fixed order, treats
 * the root itself as relmain, and then builds the holder through the private constructor. The
 * first missing child turns into a NullPointerException that names its resource, so a returned
 * binding never holds a null view.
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

public final class MobilecatlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgdivider;

  @NonNull
  public final ImageView imgrec;

  @NonNull
  public final LinearLayout lnrRating;

  @NonNull
  public final LinearLayout lnruserdescription;

  @NonNull
  public final LinearLayout lnruserdescription1;

  @NonNull
  public final LinearLayout lyrdist1;

  @NonNull
  public final TextView msnamelevel1;

  @NonNull
  public final RelativeLayout pricelayout;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RelativeLayout relmain;

  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtPriceValue;

  @NonNull
  public final TextView txtprodrecd;

  @NonNull
  public final TextView txtrevcount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private MobilecatlistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgdivider,
      @NonNull ImageView imgrec, @NonNull LinearLayout lnrRating,
      @NonNull LinearLayout lnruserdescription, @NonNull LinearLayout lnruserdescription1,
      @NonNull LinearLayout lyrdist1, @NonNull TextView msnamelevel1,
      @NonNull RelativeLayout pricelayout, @NonNull ImageView prodimage, @NonNull TextView rate,
      @NonNull RelativeLayout relmain, @NonNull RatingBar resRating, @NonNull TextView title,
      @NonNull TextView txtPriceValue, @NonNull TextView txtprodrecd,
      @NonNull TextView txtrevcount) {
    this.rootView = rootView;
    this.imgdivider = imgdivider;
    this.imgrec = imgrec;
    this.lnrRating = lnrRating;
    this.lnruserdescription = lnruserdescription;
    this.lnruserdescription1 = lnruserdescription1;
    this.lyrdist1 = lyrdist1;
    this.msnamelevel1 = msnamelevel1;
    this.pricelayout = pricelayout;
    this.prodimage = prodimage;
    this.rate = rate;
    this.relmain = relmain;
    this.resRating = resRating;
    this.title = title;
    this.txtPriceValue = txtPriceValue;
    this.txtprodrecd = txtprodrecd;
    this.txtrevcount = txtrevcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilecatlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilecatlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the inflater can build layout parameters that suit it; the
    // tree is not attached here, and bind always sees the inflated root.
    View root = inflater.inflate(R.layout.mobilecatlist, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilecatlistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path
    // below. Because the checks run in order, the first absent view decides which ID is reported
    // when several are missing.
    missingId: {
      id = R.id.imgdivider;
      ImageView imgdivider = ViewBindings.findChildViewById(rootView, id);
      if (imgdivider == null) {
        break missingId;
      }

      id = R.id.imgrec;
      ImageView imgrec = ViewBindings.findChildViewById(rootView, id);
      if (imgrec == null) {
        break missingId;
      }

      id = R.id.lnrRating;
      LinearLayout lnrRating = ViewBindings.findChildViewById(rootView, id);
      if (lnrRating == null) {
        break missingId;
      }

      id = R.id.lnruserdescription;
      LinearLayout lnruserdescription = ViewBindings.findChildViewById(rootView, id);
      if (lnruserdescription == null) {
        break missingId;
      }

      id = R.id.lnruserdescription1;
      LinearLayout lnruserdescription1 = ViewBindings.findChildViewById(rootView, id);
      if (lnruserdescription1 == null) {
        break missingId;
      }

      id = R.id.lyrdist1;
      LinearLayout lyrdist1 = ViewBindings.findChildViewById(rootView, id);
      if (lyrdist1 == null) {
        break missingId;
      }

      id = R.id.msnamelevel1;
      TextView msnamelevel1 = ViewBindings.findChildViewById(rootView, id);
      if (msnamelevel1 == null) {
        break missingId;
      }

      id = R.id.pricelayout;
      RelativeLayout pricelayout = ViewBindings.findChildViewById(rootView, id);
      if (pricelayout == null) {
        break missingId;
      }

      id = R.id.prodimage;
      ImageView prodimage = ViewBindings.findChildViewById(rootView, id);
      if (prodimage == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // The root view itself serves as relmain, so it needs no lookup or null check. The cast
      // throws ClassCastException if bind is given a view that is not a RelativeLayout.
      RelativeLayout relmain = (RelativeLayout) rootView;

      // The field resRating is filled from the resource ID res_rating, so a search for the field
      // name will not match the layout ID.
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

      id = R.id.txtPriceValue;
      TextView txtPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceValue == null) {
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

      // rootView is cast again here, which makes the root field and relmain the same
      // RelativeLayout instance.
      return new MobilecatlistBinding((RelativeLayout) rootView, imgdivider, imgrec, lnrRating,
          lnruserdescription, lnruserdescription1, lyrdist1, msnamelevel1, pricelayout, prodimage,
          rate, relmain, resRating, title, txtPriceValue, txtprodrecd, txtrevcount);
    }
    // For example, if the first nine lookups succeed but rate is missing, id still holds
    // R.id.rate. getResourceName then yields its full resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
