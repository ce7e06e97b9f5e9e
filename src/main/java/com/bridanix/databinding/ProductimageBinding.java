/*
 * Binds the productimage layout: inflate builds the layout and hands its root to bind, which
 * resolves a grid, an image, a toolbar, a progress bar and text views by id and stores them with
 * the root. The root also fills the msusertimeline field, so that field and getRoot return the
 * same RelativeLayout. bind stops at the first missing view and throws with its resource name.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class ProductimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView imgPhotoUpload;

  @NonNull
  public final LinearLayout lnrmain;

  @NonNull
  public final RelativeLayout msusertimeline;

  @NonNull
  public final TypefaceTextView noresults;

  @NonNull
  public final ProgressBar progressBartimeline;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView username;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private ProductimageBinding(@NonNull RelativeLayout rootView, @NonNull GridView gridview,
      @NonNull ImageView imgPhotoUpload, @NonNull LinearLayout lnrmain,
      @NonNull RelativeLayout msusertimeline, @NonNull TypefaceTextView noresults,
      @NonNull ProgressBar progressBartimeline, @NonNull Toolbar toolBar,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.imgPhotoUpload = imgPhotoUpload;
    this.lnrmain = lnrmain;
    this.msusertimeline = msusertimeline;
    this.noresults = noresults;
    this.progressBartimeline = progressBartimeline;
    this.toolBar = toolBar;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that layout params still come from
    // parent. Attaching happens below only when requested, and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.productimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductimageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one first writes its id, so on a null result the break
    // leaves id naming the view that was missing.
    missingId: {
      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.imgPhotoUpload;
      ImageView imgPhotoUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoUpload == null) {
        break missingId;
      }

      id = R.id.lnrmain;
      LinearLayout lnrmain = ViewBindings.findChildViewById(rootView, id);
      if (lnrmain == null) {
        break missingId;
      }

      // There is no lookup here: msusertimeline is the root view itself, so it can never be
      // missing. The cast runs before the later lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException even when every child exists.
      RelativeLayout msusertimeline = (RelativeLayout) rootView;

      id = R.id.noresults;
      TypefaceTextView noresults = ViewBindings.findChildViewById(rootView, id);
      if (noresults == null) {
        break missingId;
      }

      id = R.id.progressBartimeline;
      ProgressBar progressBartimeline = ViewBindings.findChildViewById(rootView, id);
      if (progressBartimeline == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ProductimageBinding((RelativeLayout) rootView, gridview, imgPhotoUpload, lnrmain,
          msusertimeline, noresults, progressBartimeline, toolBar, username);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
