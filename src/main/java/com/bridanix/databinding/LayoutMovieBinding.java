/*
 * Wraps the layout_movie tree in a LayoutMovieBinding, with typed fields for a footer
 * LinearLayout, two ImageViews and a title TextView under a RelativeLayout root. inflate creates
 * the tree and passes its root to bind. bind finds the four children by id in order and builds the
 * binding, or throws naming the first id it did not find.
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

public final class LayoutMovieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerFooter;

  @NonNull
  public final ImageView imgMovie;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final TextView txtBannerTitle;

  private LayoutMovieBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerFooter, @NonNull ImageView imgMovie,
      @NonNull ImageView imgPlayIcon, @NonNull TextView txtBannerTitle) {
    this.rootView = rootView;
    this.bannerFooter = bannerFooter;
    this.imgMovie = imgMovie;
    this.imgPlayIcon = imgPlayIcon;
    this.txtBannerTitle = txtBannerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params. Attaching happens below, so that
    // bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups stop at the first null: if bannerFooter and txtBannerTitle are both missing, only
    // bannerFooter's id is reported.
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

      id = R.id.txtBannerTitle;
      TextView txtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new LayoutMovieBinding((RelativeLayout) rootView, bannerFooter, imgMovie, imgPlayIcon,
          txtBannerTitle);
    }
    // getResourceName turns the int id into a full name such as package:id/imgPlayIcon, which
    // identifies the missing view in the exception message better than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
