/*
 * Wraps the activity_gallery layout, whose top view is an ElasticDragDismissFrameLayout, in an
 * object with typed references to its views, among them a ViewPager. The inflate methods create
 * the tree and pass its root to bind, which can also bind a tree inflated elsewhere. bind looks up
 * each required id under the root in field order and builds the binding through the private
 * constructor. It throws a NullPointerException naming the first id that is not found.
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
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.ElasticDragDismissFrameLayout;

public final class ActivityGalleryBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot, and the same object as elasticDragDismissFrameLayout.
   */
  @NonNull
  private final ElasticDragDismissFrameLayout rootView;

  @NonNull
  public final TextView countofphoto;

  /**
   * bind fills this by casting the root itself, not by looking up a child, so it always equals the
   * root.
   */
  @NonNull
  public final ElasticDragDismissFrameLayout elasticDragDismissFrameLayout;

  @NonNull
  public final TextView floorplan;

  @NonNull
  public final LinearLayout imageBg;

  @NonNull
  public final TypefaceTextView imageText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final TextView txtUserID;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only assigns the references it receives; bind, its only caller, has already checked each
   * looked-up view for null.
   */
  private ActivityGalleryBinding(@NonNull ElasticDragDismissFrameLayout rootView,
      @NonNull TextView countofphoto,
      @NonNull ElasticDragDismissFrameLayout elasticDragDismissFrameLayout,
      @NonNull TextView floorplan, @NonNull LinearLayout imageBg,
      @NonNull TypefaceTextView imageText, @NonNull ImageView imgBack,
      @NonNull ImageView imgPlayIcon, @NonNull TextView txtUserID, @NonNull TextView txtUsername,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.countofphoto = countofphoto;
    this.elasticDragDismissFrameLayout = elasticDragDismissFrameLayout;
    this.floorplan = floorplan;
    this.imageBg = imageBg;
    this.imageText = imageText;
    this.imgBack = imgBack;
    this.imgPlayIcon = imgPlayIcon;
    this.txtUserID = txtUserID;
    this.txtUsername = txtUsername;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ElasticDragDismissFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is always off during inflation, so bind receives the layout root and not parent;
   * attaching afterwards through addView requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an activity_gallery root. The first id found missing, in field order, is the
   * one reported.
   */
  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out jumps to the throw with id left at the failed lookup; for example, if viewPager
    // is absent, the eight lookups before it succeed and the message names viewPager.
    missingId: {
      id = R.id.countofphoto;
      TextView countofphoto = ViewBindings.findChildViewById(rootView, id);
      if (countofphoto == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, but only after countofphoto has
      // been found.
      ElasticDragDismissFrameLayout elasticDragDismissFrameLayout = (ElasticDragDismissFrameLayout) rootView;

      id = R.id.floorplan;
      TextView floorplan = ViewBindings.findChildViewById(rootView, id);
      if (floorplan == null) {
        break missingId;
      }

      id = R.id.imageBg;
      LinearLayout imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // The layout id uses an underscore (image_text) while the field name is camelCase, so
      // renaming one does not rename the other.
      id = R.id.image_text;
      TypefaceTextView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPlayIcon;
      ImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.txtUserID;
      TextView txtUserID = ViewBindings.findChildViewById(rootView, id);
      if (txtUserID == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is cast again for the private rootView
      // field.
      return new ActivityGalleryBinding((ElasticDragDismissFrameLayout) rootView, countofphoto,
          elasticDragDismissFrameLayout, floorplan, imageBg, imageText, imgBack, imgPlayIcon,
          txtUserID, txtUsername, viewPager);
    }
    // Converts the id to its resource name so the message identifies the view instead of giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
