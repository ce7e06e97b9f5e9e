/*
 * Inflates or binds the real_estate_rar layout and keeps typed references to its two slide images
 * and its ViewPager. Both inflate overloads end in bind. bind looks up each child by id and either
 * returns a fully populated instance or throws, naming the first id it could not find. Only bind
 * creates instances, so every public field is non-null once an object exists.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;

public final class RealEstateRarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeftSlide;

  @NonNull
  public final ImageView imgRightSlide;

  @NonNull
  public final ViewPager imgViewPager;

  private RealEstateRarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeftSlide,
      @NonNull ImageView imgRightSlide, @NonNull ViewPager imgViewPager) {
    this.rootView = rootView;
    this.imgLeftSlide = imgLeftSlide;
    this.imgRightSlide = imgRightSlide;
    this.imgViewPager = imgViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateRarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateRarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without attaching
    // the view; attaching is done just below. If attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.real_estate_rar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateRarBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the absent view. If
      // imgRightSlide and imgViewPager are both missing, only imgRightSlide is reported.
      id = R.id.imgLeftSlide;
      ImageView imgLeftSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftSlide == null) {
        break missingId;
      }

      id = R.id.imgRightSlide;
      ImageView imgRightSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgRightSlide == null) {
        break missingId;
      }

      id = R.id.imgViewPager;
      ViewPager imgViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new RealEstateRarBinding((LinearLayout) rootView, imgLeftSlide, imgRightSlide,
          imgViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
