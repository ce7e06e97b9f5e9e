/*
 * Binds travel_photo_list, a LinearLayout cell with one ImageView and three TextViews. Both
 * inflate overloads end in bind, which looks the four views up in a fixed order. bind either
 * returns all four or throws, naming the missing id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class TravelPhotoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imggrid;

  @NonNull
  public final TextView txtCatId;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; reached only from bind once all four views were found.
   */
  private TravelPhotoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imggrid,
      @NonNull TextView txtCatId, @NonNull TextView txtPosition, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imggrid = imggrid;
    this.txtCatId = txtCatId;
    this.txtPosition = txtPosition;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only provides layout params; the next step attaches
    // explicitly if asked.
    View root = inflater.inflate(R.layout.travel_photo_list, parent, false);
    if (attachToParent) {
      // parent has to be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelPhotoListBinding bind(@NonNull View rootView) {
    // Remembers which lookup is running so the failure path can name it.
    int id;
    // Each failed lookup breaks to the throw below; the return is reached only if all four
    // succeed.
    missingId: {
      id = R.id.imggrid;
      ImageView imggrid = ViewBindings.findChildViewById(rootView, id);
      if (imggrid == null) {
        break missingId;
      }

      // Order matters for reporting: if both txt_catId and txt_title are missing, txt_catId is
      // named.
      id = R.id.txt_catId;
      TextView txtCatId = ViewBindings.findChildViewById(rootView, id);
      if (txtCatId == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // No field aliases the root; the cast throws ClassCastException if the root is not a
      // LinearLayout, and only after all four lookups passed.
      return new TravelPhotoListBinding((LinearLayout) rootView, imggrid, txtCatId, txtPosition,
          txtTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
