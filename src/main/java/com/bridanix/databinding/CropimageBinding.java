/*
 * Gives typed access to the cropimage layout: a RelativeLayout root with discard and save
 * TypefaceTextView children, a CropImageView and an inner RelativeLayout. The inflate overloads
 * build the tree and call bind, which resolves the four children by id in order and constructs the
 * binding. The relative field is a child found by id, distinct from the root.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.crop.CropImageView;

public final class CropimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView discard;

  @NonNull
  public final CropImageView image;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TypefaceTextView save;

  private CropimageBinding(@NonNull RelativeLayout rootView, @NonNull TypefaceTextView discard,
      @NonNull CropImageView image, @NonNull RelativeLayout relative,
      @NonNull TypefaceTextView save) {
    this.rootView = rootView;
    this.discard = discard;
    this.image = image;
    this.relative = relative;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root, which bind needs.
    // Attaching to the parent is left to addView when requested.
    View root = inflater.inflate(R.layout.cropimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropimageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's id. For instance, a
    // missing image view yields a message ending in its resource name.
    missingId: {
      id = R.id.discard;
      TypefaceTextView discard = ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.image;
      CropImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.save;
      TypefaceTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root cast requires the top of the tree to be a RelativeLayout.
      return new CropimageBinding((RelativeLayout) rootView, discard, image, relative, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
