/*
 * Binds the walkthrough_single_view layout to typed fields, so callers reach its image, skip area
 * and two text views without repeated lookups. Callers either use one of the inflate methods,
 * which both end in bind, or pass an already inflated root to bind. bind checks every required
 * child and fails on the first one it cannot find.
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
import com.bridanix.corporate.customview.TypefaceTextView;

public final class WalkthroughSingleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout skipLayout;

  @NonNull
  public final TypefaceTextView txtSliderText;

  @NonNull
  public final TypefaceTextView txtSliderTitle;

  private WalkthroughSingleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout skipLayout,
      @NonNull TypefaceTextView txtSliderText, @NonNull TypefaceTextView txtSliderTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.skipLayout = skipLayout;
    this.txtSliderText = txtSliderText;
    this.txtSliderTitle = txtSliderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkthroughSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters; addView then attaches it, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.walkthrough_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkthroughSingleViewBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up as image, skip layout, slider text, then slider title. The first one not
    // found breaks out of this labelled block with id still holding its resource id, so the error
    // below names exactly that view.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.skipLayout;
      RelativeLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.txtSliderText;
      TypefaceTextView txtSliderText = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderText == null) {
        break missingId;
      }

      id = R.id.txtSliderTitle;
      TypefaceTextView txtSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new WalkthroughSingleViewBinding((RelativeLayout) rootView, imageView, skipLayout,
          txtSliderText, txtSliderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
