/*
 * Gives typed access to the prodphotoitems views: a RelativeLayout root, also exposed as relimage,
 * with two image views, one of them an AspectRatioImageView, and two text views. inflate creates
 * the tree and calls bind, which looks up four children by ID and throws naming the first missing
 * one.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.customview.AspectRatioImageView;

public final class ProdphotoitemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final AspectRatioImageView imggrid;

  @NonNull
  public final TextView produtname;

  @NonNull
  public final RelativeLayout relimage;

  @NonNull
  public final TextView txtPosition;

  private ProdphotoitemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVideoPlay,
      @NonNull AspectRatioImageView imggrid, @NonNull TextView produtname,
      @NonNull RelativeLayout relimage, @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.imgVideoPlay = imgVideoPlay;
    this.imggrid = imggrid;
    this.produtname = produtname;
    this.relimage = relimage;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProdphotoitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProdphotoitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the item root; a non-null parent is needed when
    // attachToParent is true because addView follows.
    View root = inflater.inflate(R.layout.prodphotoitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProdphotoitemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgVideoPlay;
      ImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.imggrid;
      // The child under this ID must be an AspectRatioImageView; another view class fails with
      // ClassCastException on this assignment.
      AspectRatioImageView imggrid = ViewBindings.findChildViewById(rootView, id);
      if (imggrid == null) {
        break missingId;
      }

      id = R.id.produtname;
      TextView produtname = ViewBindings.findChildViewById(rootView, id);
      if (produtname == null) {
        break missingId;
      }

      // relimage is the root, cast rather than looked up, and id is not updated here, so if the
      // later txt_position lookup fails the message still names that ID correctly.
      RelativeLayout relimage = (RelativeLayout) rootView;

      // The layout ID txt_position maps to the field txtPosition.
      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      return new ProdphotoitemsBinding((RelativeLayout) rootView, imgVideoPlay, imggrid,
          produtname, relimage, txtPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
