/*
 * Binds the searchmembers layout, exposing its LinearLayout root, three more LinearLayouts, a
 * CircularImageView and a TextView. inflate produces the view tree, and bind resolves the children
 * by id in a fixed order, stopping at the first one absent. The root serves twice: it is kept
 * privately for getRoot and is also published as LnrCatItemMain, so both refer to the same object.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.utility.CircularImageView;

public final class SearchmembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child; changes made through one show through the
   * other.
   */
  @NonNull
  public final LinearLayout LnrCatItemMain;

  @NonNull
  public final LinearLayout lnrImage;

  @NonNull
  public final LinearLayout lnrRating;

  @NonNull
  public final LinearLayout lnrreviewdesc;

  @NonNull
  public final CircularImageView srchmemimage;

  @NonNull
  public final TextView txtsrchmem;

  /**
   * Reached only from bind once all five child lookups succeed.
   */
  private SearchmembersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LnrCatItemMain, @NonNull LinearLayout lnrImage,
      @NonNull LinearLayout lnrRating, @NonNull LinearLayout lnrreviewdesc,
      @NonNull CircularImageView srchmemimage, @NonNull TextView txtsrchmem) {
    this.rootView = rootView;
    this.LnrCatItemMain = LnrCatItemMain;
    this.lnrImage = lnrImage;
    this.lnrRating = lnrRating;
    this.lnrreviewdesc = lnrreviewdesc;
    this.srchmemimage = srchmemimage;
    this.txtsrchmem = txtsrchmem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchmembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchmembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searchmembers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchmembersBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root needs no lookup or null check: it is the view passed in, cast to LinearLayout, so
      // a different root type fails here with ClassCastException.
      LinearLayout LnrCatItemMain = (LinearLayout) rootView;
      // Example of the ordering: if lnrImage exists but lnrRating does not, id is left at
      // R.id.lnrRating when the block is exited, and that is the name put in the exception.
      id = R.id.lnrImage;
      LinearLayout lnrImage = ViewBindings.findChildViewById(rootView, id);
      if (lnrImage == null) {
        break missingId;
      }

      id = R.id.lnrRating;
      LinearLayout lnrRating = ViewBindings.findChildViewById(rootView, id);
      if (lnrRating == null) {
        break missingId;
      }

      id = R.id.lnrreviewdesc;
      LinearLayout lnrreviewdesc = ViewBindings.findChildViewById(rootView, id);
      if (lnrreviewdesc == null) {
        break missingId;
      }

      id = R.id.srchmemimage;
      CircularImageView srchmemimage = ViewBindings.findChildViewById(rootView, id);
      if (srchmemimage == null) {
        break missingId;
      }

      id = R.id.txtsrchmem;
      TextView txtsrchmem = ViewBindings.findChildViewById(rootView, id);
      if (txtsrchmem == null) {
        break missingId;
      }

      return new SearchmembersBinding((LinearLayout) rootView, LnrCatItemMain, lnrImage, lnrRating,
          lnrreviewdesc, srchmemimage, txtsrchmem);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
