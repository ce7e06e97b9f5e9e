/*
 * Binds the videothumbnailr tree, a RelativeLayout root with two ImageViews. lnrvidiothumnail is
 * the root itself, cast rather than searched for. bind checks the two image children by ID,
 * vidiothumnail first, and throws with the first missing ID's name.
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

public final class VideothumbnailrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final RelativeLayout lnrvidiothumnail;

  @NonNull
  public final ImageView vidiothumnail;

  @NonNull
  public final ImageView widget37;

  private VideothumbnailrBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lnrvidiothumnail, @NonNull ImageView vidiothumnail,
      @NonNull ImageView widget37) {
    this.rootView = rootView;
    this.lnrvidiothumnail = lnrvidiothumnail;
    this.vidiothumnail = vidiothumnail;
    this.widget37 = widget37;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideothumbnailrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideothumbnailrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what gets bound. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.videothumbnailr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideothumbnailrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any ID is checked. No ID is recorded for it.
      RelativeLayout lnrvidiothumnail = (RelativeLayout) rootView;

      id = R.id.vidiothumnail;
      ImageView vidiothumnail = ViewBindings.findChildViewById(rootView, id);
      if (vidiothumnail == null) {
        break missingId;
      }

      id = R.id.widget37;
      // Looked up by ID like vidiothumnail. It is required too, and its absence breaks to the
      // error path with id set to R.id.widget37.
      ImageView widget37 = ViewBindings.findChildViewById(rootView, id);
      if (widget37 == null) {
        break missingId;
      }

      // rootView and lnrvidiothumnail are passed as the same reference.
      return new VideothumbnailrBinding((RelativeLayout) rootView, lnrvidiothumnail, vidiothumnail,
          widget37);
    }
    // Reached only through a break, each of which follows an assignment to id, so id is always set
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
