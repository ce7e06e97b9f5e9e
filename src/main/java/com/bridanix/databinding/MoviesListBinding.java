/*
 * Gives typed access to sixteen views of the movies_list layout: text views for action and cast,
 * images, linear layouts, and a RatingBar under a RelativeLayout root. Both inflate overloads
 * create the tree and hand it to bind. bind checks each required child in a fixed order, treats
 * the root as relmain, and builds the holder through the private constructor. A missing child ends
 * in a NullPointerException naming the first absent ID, so a returned binding always has every
 * view.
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

public final class MoviesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView castText;

  @NonNull
  public final TextView castTextValue;

  @NonNull
  public final ImageView imgdivider;

  @NonNull
  public final ImageView imgrec;

  @NonNull
  public final ImageView listnavigate1;

  @NonNull
  public final LinearLayout lnrRating;

  @NonNull
  public final LinearLayout lnruserdescription;

  @NonNull
  public final LinearLayout lyrdist1;

  @NonNull
  public final TextView msnamelevel1;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final RelativeLayout relmain;

  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtprodrecd;

  @NonNull
  public final TextView txtrevcount;

  /**
   * Only bind invokes this, once every lookup has returned a view, so all arguments are non-null.
   */
  private MoviesListBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionText,
      @NonNull TextView castText, @NonNull TextView castTextValue, @NonNull ImageView imgdivider,
      @NonNull ImageView imgrec, @NonNull ImageView listnavigate1,
      @NonNull LinearLayout lnrRating, @NonNull LinearLayout lnruserdescription,
      @NonNull LinearLayout lyrdist1, @NonNull TextView msnamelevel1, @NonNull ImageView prodimage,
      @NonNull RelativeLayout relmain, @NonNull RatingBar resRating, @NonNull TextView title,
      @NonNull TextView txtprodrecd, @NonNull TextView txtrevcount) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.castText = castText;
    this.castTextValue = castTextValue;
    this.imgdivider = imgdivider;
    this.imgrec = imgrec;
    this.listnavigate1 = listnavigate1;
    this.lnrRating = lnrRating;
    this.lnruserdescription = lnruserdescription;
    this.lyrdist1 = lyrdist1;
    this.msnamelevel1 = msnamelevel1;
    this.prodimage = prodimage;
    this.relmain = relmain;
    this.resRating = resRating;
    this.title = title;
    this.txtprodrecd = txtprodrecd;
    this.txtrevcount = txtrevcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The tree is attached in the next step if
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.movies_list, parent, false);
    // addView is called on parent without a check, so attaching with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoviesListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path. Because the order is
    // fixed, actionText is reported first if several views are absent.
    missingId: {
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.castText;
      TextView castText = ViewBindings.findChildViewById(rootView, id);
      if (castText == null) {
        break missingId;
      }

      id = R.id.castTextValue;
      TextView castTextValue = ViewBindings.findChildViewById(rootView, id);
      if (castTextValue == null) {
        break missingId;
      }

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

      id = R.id.listnavigate1;
      ImageView listnavigate1 = ViewBindings.findChildViewById(rootView, id);
      if (listnavigate1 == null) {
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

      id = R.id.prodimage;
      ImageView prodimage = ViewBindings.findChildViewById(rootView, id);
      if (prodimage == null) {
        break missingId;
      }

      // The root view becomes relmain without any lookup. bind throws ClassCastException here if
      // it is given a view that is not a RelativeLayout.
      RelativeLayout relmain = (RelativeLayout) rootView;

      // The field resRating is bound from the resource ID res_rating, not from an ID matching the
      // field name.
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

      // rootView is cast once more, so the root field and relmain end up referring to one
      // RelativeLayout.
      return new MoviesListBinding((RelativeLayout) rootView, actionText, castText, castTextValue,
          imgdivider, imgrec, listnavigate1, lnrRating, lnruserdescription, lyrdist1, msnamelevel1,
          prodimage, relmain, resRating, title, txtprodrecd, txtrevcount);
    }
    // Example: if all lookups through title succeed but txtprodrecd is missing, id still holds
    // R.id.txtprodrecd, and getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
