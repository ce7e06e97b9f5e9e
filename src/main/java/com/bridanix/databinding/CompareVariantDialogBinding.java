/*
 * Wraps the compare_variant_dialog layout: three TextViews and a LinearLayout under a LinearLayout
 * root. inflate creates the tree and hands its root to bind. bind looks up the four ids in order
 * and builds the binding only when every one is found.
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

public final class CompareVariantDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catid;

  @NonNull
  public final TextView image;

  @NonNull
  public final TextView produtctname;

  @NonNull
  public final LinearLayout variantsMainlayout;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private CompareVariantDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView catid,
      @NonNull TextView image, @NonNull TextView produtctname,
      @NonNull LinearLayout variantsMainlayout) {
    this.rootView = rootView;
    this.catid = catid;
    this.image = image;
    this.produtctname = produtctname;
    this.variantsMainlayout = variantsMainlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareVariantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareVariantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root for bind. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.compare_variant_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareVariantDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this block with id holding the lookup that returned null. Falling past the
    // block means failure.
    missingId: {
      // Order matters for the error. For example, if both image and variantsMainlayout are
      // missing, the message names image.
      id = R.id.catid;
      TextView catid = ViewBindings.findChildViewById(rootView, id);
      if (catid == null) {
        break missingId;
      }

      id = R.id.image;
      TextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.produtctname;
      TextView produtctname = ViewBindings.findChildViewById(rootView, id);
      if (produtctname == null) {
        break missingId;
      }

      id = R.id.variantsMainlayout;
      LinearLayout variantsMainlayout = ViewBindings.findChildViewById(rootView, id);
      if (variantsMainlayout == null) {
        break missingId;
      }

      // All four views were found. The cast assumes the layout root is a LinearLayout.
      return new CompareVariantDialogBinding((LinearLayout) rootView, catid, image, produtctname,
          variantsMainlayout);
    }
    // The resource name replaces the raw integer id in the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
