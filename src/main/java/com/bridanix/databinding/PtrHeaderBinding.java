/*
 * Binds the ptr_header layout, a LinearLayout root with six child views found by id. inflate
 * creates the root and passes it to bind, which looks the children up in a fixed order and either
 * builds the binding or throws, naming the first missing id. Every field is final and non-null
 * once a binding exists.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

/**
 * A view binding for {@code R.layout.ptr_header}, preserving compile-time
 * nullability while exposing simple access to child views.
 *
 * <p>
 * For inflated views, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or a variant; for views you already have, use {@link #bind(View)}.
 */
public final class PtrHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ptrIdHeader;

  @NonNull
  public final ImageView ptrIdImage;

  @NonNull
  public final TextView ptrIdLastUpdated;

  @NonNull
  public final ProgressBar ptrIdSpinner;

  @NonNull
  public final TextView ptrIdText;

  @NonNull
  public final LinearLayout ptrIdTextwrapper;

  /**
   * Private; bind calls it only after all six lookups have returned views.
   */
  private PtrHeaderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ptrIdHeader,
      @NonNull ImageView ptrIdImage, @NonNull TextView ptrIdLastUpdated,
      @NonNull ProgressBar ptrIdSpinner, @NonNull TextView ptrIdText,
      @NonNull LinearLayout ptrIdTextwrapper) {
    this.rootView = rootView;
    this.ptrIdHeader = ptrIdHeader;
    this.ptrIdImage = ptrIdImage;
    this.ptrIdLastUpdated = ptrIdLastUpdated;
    this.ptrIdSpinner = ptrIdSpinner;
    this.ptrIdText = ptrIdText;
    this.ptrIdTextwrapper = ptrIdTextwrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout root itself and not
    // the parent.
    View root = inflater.inflate(R.layout.ptr_header, parent, false);
    // Attachment happens only on request and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits to the error path with id holding the failed lookup; success returns from
    // inside the block.
    missingId: {
      // Order is ptr_id_header first through ptr_id_textwrapper last; if, say, both ptr_id_image
      // and ptr_id_text are missing, only ptr_id_image is reported.
      id = R.id.ptr_id_header;
      RelativeLayout ptrIdHeader = ViewBindings.findChildViewById(rootView, id);
      if (ptrIdHeader == null) {
        break missingId;
      }

      id = R.id.ptr_id_image;
      ImageView ptrIdImage = ViewBindings.findChildViewById(rootView, id);
      if (ptrIdImage == null) {
        break missingId;
      }

      id = R.id.ptr_id_last_updated;
      TextView ptrIdLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (ptrIdLastUpdated == null) {
        break missingId;
      }

      id = R.id.ptr_id_spinner;
      ProgressBar ptrIdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ptrIdSpinner == null) {
        break missingId;
      }

      id = R.id.ptr_id_text;
      TextView ptrIdText = ViewBindings.findChildViewById(rootView, id);
      if (ptrIdText == null) {
        break missingId;
      }

      id = R.id.ptr_id_textwrapper;
      LinearLayout ptrIdTextwrapper = ViewBindings.findChildViewById(rootView, id);
      if (ptrIdTextwrapper == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child check has passed.
      return new PtrHeaderBinding((LinearLayout) rootView, ptrIdHeader, ptrIdImage,
          ptrIdLastUpdated, ptrIdSpinner, ptrIdText, ptrIdTextwrapper);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
