/*
 * Binds the media_recycler_item layout, whose RelativeLayout root holds three ImageViews and a
 * nested RelativeLayout. inflate builds the tree and passes it to bind. bind resolves the four
 * children by id in field order and builds the object only after all four are found. The first
 * child that is not found ends binding with a NullPointerException naming its id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

@SuppressWarnings("all")
public final class MediaRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All four view fields are final and non-null, because the constructor is reached only after
   * every lookup succeeded.
   */
  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final ImageView imgThumbNailClose;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final RelativeLayout relativeThumbNail;

  private MediaRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPlayIcon, @NonNull ImageView imgThumbNailClose,
      @NonNull ImageView imgThumbnail, @NonNull RelativeLayout relativeThumbNail) {
    // Keeps the bound root so getRoot hands back the exact tree the fields belong to, not a fresh
    // inflation.
    this.rootView = rootView;
    this.imgPlayIcon = imgPlayIcon;
    this.imgThumbNailClose = imgThumbNailClose;
    this.imgThumbnail = imgThumbnail;
    this.relativeThumbNail = relativeThumbNail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added to
    // parent through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.media_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaRecyclerItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // imgPlayIcon is checked first; if it and imgThumbnail were both absent, only imgPlayIcon's
      // id appears in the exception.
      id = R.id.imgPlayIcon;
      ImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.imgThumbNailClose;
      ImageView imgThumbNailClose = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbNailClose == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // relativeThumbNail is looked up among the root's descendants by id. Like the other
      // children, it must exist somewhere in the tree or binding fails.
      id = R.id.relativeThumbNail;
      RelativeLayout relativeThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (relativeThumbNail == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass, so a root of the wrong
      // type fails with ClassCastException, not the missing-view message.
      return new MediaRecyclerItemBinding((RelativeLayout) rootView, imgPlayIcon,
          imgThumbNailClose, imgThumbnail, relativeThumbNail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
