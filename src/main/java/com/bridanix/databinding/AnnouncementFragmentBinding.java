/*
 * Binds the announcement_fragment layout: a LinearLayout root with a ScrollView, a Button, two
 * TypefaceTextViews, a RoundedImageView from the makeramen library and two inner LinearLayouts.
 * bind resolves seven views by id under the root and also exposes the root itself as layoutFirst,
 * so that field and getRoot() return the same object. Any missing id ends in an exception before
 * an instance exists.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class AnnouncementFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView announcementScroll;

  @NonNull
  public final Button buttonParticipate;

  @NonNull
  public final TypefaceTextView hederText;

  @NonNull
  public final RoundedImageView icImageBanner;

  /**
   * Always the same LinearLayout as rootView, assigned from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout linearIndicator;

  @NonNull
  public final LinearLayout linearScroll;

  @NonNull
  public final TypefaceTextView reviewContent;

  private AnnouncementFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView announcementScroll, @NonNull Button buttonParticipate,
      @NonNull TypefaceTextView hederText, @NonNull RoundedImageView icImageBanner,
      @NonNull LinearLayout layoutFirst, @NonNull LinearLayout linearIndicator,
      @NonNull LinearLayout linearScroll, @NonNull TypefaceTextView reviewContent) {
    this.rootView = rootView;
    this.announcementScroll = announcementScroll;
    this.buttonParticipate = buttonParticipate;
    this.hederText = hederText;
    this.icImageBanner = icImageBanner;
    this.layoutFirst = layoutFirst;
    this.linearIndicator = linearIndicator;
    this.linearScroll = linearScroll;
    this.reviewContent = reviewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.announcement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.announcementScroll;
      ScrollView announcementScroll = ViewBindings.findChildViewById(rootView, id);
      if (announcementScroll == null) {
        break missingId;
      }

      id = R.id.buttonParticipate;
      Button buttonParticipate = ViewBindings.findChildViewById(rootView, id);
      if (buttonParticipate == null) {
        break missingId;
      }

      id = R.id.hederText;
      TypefaceTextView hederText = ViewBindings.findChildViewById(rootView, id);
      if (hederText == null) {
        break missingId;
      }

      // The resource id ic_image_banner differs from the field name icImageBanner; use the id when
      // editing the layout.
      id = R.id.ic_image_banner;
      RoundedImageView icImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (icImageBanner == null) {
        break missingId;
      }

      // No lookup or null check happens here. The root is taken as layoutFirst directly, so this
      // step never triggers the missing-view error, and the cast fails only if the root is not a
      // LinearLayout.
      LinearLayout layoutFirst = (LinearLayout) rootView;

      id = R.id.linearIndicator;
      LinearLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.linearScroll;
      LinearLayout linearScroll = ViewBindings.findChildViewById(rootView, id);
      if (linearScroll == null) {
        break missingId;
      }

      id = R.id.reviewContent;
      TypefaceTextView reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as layoutFirst.
      return new AnnouncementFragmentBinding((LinearLayout) rootView, announcementScroll,
          buttonParticipate, hederText, icImageBanner, layoutFirst, linearIndicator, linearScroll,
          reviewContent);
    }
    // The failing id is resolved only at this point. A missing linearIndicator yields a message
    // ending in id/linearIndicator, and linearScroll and reviewContent are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
