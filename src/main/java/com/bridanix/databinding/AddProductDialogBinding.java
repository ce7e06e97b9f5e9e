/*
 * Binds the add_product_dialog layout, a RelativeLayout root holding an ImageView, a ListView and
 * an inner RelativeLayout, into one object of final fields. inflate builds the view tree without
 * attaching it, adds it to the parent if asked, then passes it to bind. bind must find all three
 * views or it throws.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class AddProductDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSubCatClose;

  @NonNull
  public final ListView listCatSubcat;

  /**
   * Found by id under the root rather than cast from it, unlike rootView, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeCatSubcatClose;

  private AddProductDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSubCatClose, @NonNull ListView listCatSubcat,
      @NonNull RelativeLayout relativeCatSubcatClose) {
    this.rootView = rootView;
    this.imgSubCatClose = imgSubCatClose;
    this.listCatSubcat = listCatSubcat;
    this.relativeCatSubcatClose = relativeCatSubcatClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout parameters for
    // the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. id holds the identifier being
      // checked at the moment of the break.
      id = R.id.imgSubCatClose;
      ImageView imgSubCatClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSubCatClose == null) {
        break missingId;
      }

      id = R.id.listCatSubcat;
      ListView listCatSubcat = ViewBindings.findChildViewById(rootView, id);
      if (listCatSubcat == null) {
        break missingId;
      }

      id = R.id.relativeCatSubcatClose;
      RelativeLayout relativeCatSubcatClose = ViewBindings.findChildViewById(rootView, id);
      if (relativeCatSubcatClose == null) {
        break missingId;
      }

      return new AddProductDialogBinding((RelativeLayout) rootView, imgSubCatClose, listCatSubcat,
          relativeCatSubcatClose);
    }
    // Reached only through a break. The NullPointerException carries the resource name of the
    // missing view, for example a name ending in id/listCatSubcat when the ListView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
