/*
 * Binds the profilephoto_grid layout, whose root must be a RelativeLayout, to thirteen typed view
 * fields, two of them project view classes (HeaderGridView and LoaderView). Instances come from
 * the inflate overloads, which inflate the layout and pass its root to bind, or from bind on an
 * existing view. bind resolves twelve children by id in a fixed order and throws at the first one
 * it cannot find. The thirteenth field, relativeContainer, is the root itself rather than a child.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.customview.HeaderGridView;
import com.bridanix.loader.LoaderView;

public final class ProfilephotoGridBinding implements ViewBinding {
  /**
   * Same object as relativeContainer; both hold the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProfileUploadPhoto;

  /**
   * Bound from the resource id grid_products, so the field name and the id differ in form.
   */
  @NonNull
  public final HeaderGridView gridProducts;

  @NonNull
  public final LinearLayout linearNoResult;

  @NonNull
  public final TextView lnrLoadMore;

  @NonNull
  public final ProgressBar photoProgressBar;

  @NonNull
  public final LinearLayout photoProgressLayout;

  /**
   * Bound as LoaderView; bind casts whatever view carries this id to that class.
   */
  @NonNull
  public final LoaderView profilePhotoSkypeLoader;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final LinearLayout progresslayout;

  @NonNull
  public final TextView progresstext;

  /**
   * Not looked up by id: bind assigns the root view itself, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView txtLoadingPhoto;

  @NonNull
  public final TextView txtNoResults;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private ProfilephotoGridBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProfileUploadPhoto, @NonNull HeaderGridView gridProducts,
      @NonNull LinearLayout linearNoResult, @NonNull TextView lnrLoadMore,
      @NonNull ProgressBar photoProgressBar, @NonNull LinearLayout photoProgressLayout,
      @NonNull LoaderView profilePhotoSkypeLoader, @NonNull ProgressBar progressBarSpec,
      @NonNull LinearLayout progresslayout, @NonNull TextView progresstext,
      @NonNull RelativeLayout relativeContainer, @NonNull TextView txtLoadingPhoto,
      @NonNull TextView txtNoResults) {
    this.rootView = rootView;
    this.btnProfileUploadPhoto = btnProfileUploadPhoto;
    this.gridProducts = gridProducts;
    this.linearNoResult = linearNoResult;
    this.lnrLoadMore = lnrLoadMore;
    this.photoProgressBar = photoProgressBar;
    this.photoProgressLayout = photoProgressLayout;
    this.profilePhotoSkypeLoader = profilePhotoSkypeLoader;
    this.progressBarSpec = progressBarSpec;
    this.progresslayout = progresslayout;
    this.progresstext = progresstext;
    this.relativeContainer = relativeContainer;
    this.txtLoadingPhoto = txtLoadingPhoto;
    this.txtNoResults = txtNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilephotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilephotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; with true it would return
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.profilephoto_grid, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilephotoGridBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Any break leaves this block before the return and reaches the throw at its end.
    missingId: {
      id = R.id.btnProfileUploadPhoto;
      Button btnProfileUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileUploadPhoto == null) {
        break missingId;
      }

      id = R.id.grid_products;
      // Cast to HeaderGridView. A view with this id but a different class fails with
      // ClassCastException, not null.
      HeaderGridView gridProducts = ViewBindings.findChildViewById(rootView, id);
      if (gridProducts == null) {
        break missingId;
      }

      id = R.id.linearNoResult;
      LinearLayout linearNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linearNoResult == null) {
        break missingId;
      }

      id = R.id.lnrLoadMore;
      TextView lnrLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (lnrLoadMore == null) {
        break missingId;
      }

      id = R.id.photoProgressBar;
      ProgressBar photoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (photoProgressBar == null) {
        break missingId;
      }

      id = R.id.photoProgressLayout;
      LinearLayout photoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoProgressLayout == null) {
        break missingId;
      }

      id = R.id.profilePhotoSkypeLoader;
      LoaderView profilePhotoSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoSkypeLoader == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.progresslayout;
      LinearLayout progresslayout = ViewBindings.findChildViewById(rootView, id);
      if (progresslayout == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      // Takes the root directly, with no lookup and no null check, because the field refers to the
      // root itself. The same cast is repeated in the constructor call below.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.txtLoadingPhoto;
      TextView txtLoadingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingPhoto == null) {
        break missingId;
      }

      id = R.id.txtNoResults;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ProfilephotoGridBinding((RelativeLayout) rootView, btnProfileUploadPhoto,
          gridProducts, linearNoResult, lnrLoadMore, photoProgressBar, photoProgressLayout,
          profilePhotoSkypeLoader, progressBarSpec, progresslayout, progresstext, relativeContainer,
          txtLoadingPhoto, txtNoResults);
    }
    // For example, if txtLoadingPhoto is absent, id is R.id.txtLoadingPhoto and the message ends
    // with id/txtLoadingPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
