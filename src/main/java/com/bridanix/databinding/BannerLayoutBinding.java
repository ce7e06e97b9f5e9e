/*
 * Inflates banner_layout and keeps references to its RelativeLayout root, a footer LinearLayout,
 * two ImageViews and a title TextView. inflate leads to bind, which checks each required child by
 * id in turn and either calls the private constructor with all of them or throws a
 * NullPointerException naming the first missing one. relativeBanner is the root itself, so it
 * needs no lookup.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerFooter;

  @NonNull
  public final ImageView imgMovie;

  @NonNull
  public final ImageView imgPlayIcon;

  /**
   * Same object as rootView; bind fills it from the cast root.
   */
  @NonNull
  public final RelativeLayout relativeBanner;

  @NonNull
  public final TextView txtBannerTitle;

  private BannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerFooter, @NonNull ImageView imgMovie,
      @NonNull ImageView imgPlayIcon, @NonNull RelativeLayout relativeBanner,
      @NonNull TextView txtBannerTitle) {
    this.rootView = rootView;
    this.bannerFooter = bannerFooter;
    this.imgMovie = imgMovie;
    this.imgPlayIcon = imgPlayIcon;
    this.relativeBanner = relativeBanner;
    this.txtBannerTitle = txtBannerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root; addView below attaches it only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerFooter;
      LinearLayout bannerFooter = ViewBindings.findChildViewById(rootView, id);
      if (bannerFooter == null) {
        break missingId;
      }

      id = R.id.imgMovie;
      ImageView imgMovie = ViewBindings.findChildViewById(rootView, id);
      if (imgMovie == null) {
        break missingId;
      }

      id = R.id.imgPlayIcon;
      ImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      // This cast runs after the first three lookups, so a missing one of those is reported before
      // a root of the wrong type would raise ClassCastException here.
      RelativeLayout relativeBanner = (RelativeLayout) rootView;

      id = R.id.txtBannerTitle;
      TextView txtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerTitle == null) {
        break missingId;
      }

      // rootView and relativeBanner are passed as the same object.
      return new BannerLayoutBinding((RelativeLayout) rootView, bannerFooter, imgMovie, imgPlayIcon,
          relativeBanner, txtBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
