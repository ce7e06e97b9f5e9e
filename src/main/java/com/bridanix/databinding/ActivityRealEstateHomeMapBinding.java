/*
 * Binds the seven required views of the map screen layout, including its ViewPager, loader and
 * no-result panel, to typed fields. Either inflate overload inflates
 * R.layout.activity_real_estate_home_map and passes the root to bind. bind checks the ids in
 * declaration order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.loader.LoaderView;

public final class ActivityRealEstateHomeMapBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dummyView;

  @NonNull
  public final ImageView ivMapClose;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final ViewPager projectsViewPager;

  @NonNull
  public final LoaderView readAllSkypeLoader;

  @NonNull
  public final RelativeLayout relativeNoresult;

  @NonNull
  public final TypefaceTextView tvFilter;

  private ActivityRealEstateHomeMapBinding(@NonNull RelativeLayout rootView,
      @NonNull View dummyView, @NonNull ImageView ivMapClose, @NonNull RelativeLayout loaderLayout,
      @NonNull ViewPager projectsViewPager, @NonNull LoaderView readAllSkypeLoader,
      @NonNull RelativeLayout relativeNoresult, @NonNull TypefaceTextView tvFilter) {
    this.rootView = rootView;
    this.dummyView = dummyView;
    this.ivMapClose = ivMapClose;
    this.loaderLayout = loaderLayout;
    this.projectsViewPager = projectsViewPager;
    this.readAllSkypeLoader = readAllSkypeLoader;
    this.relativeNoresult = relativeNoresult;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealEstateHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added to it afterwards
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityRealEstateHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_estate_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search beneath rootView and assign into typed locals. A view found under an id but of
   * another class therefore throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityRealEstateHomeMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out here with id left at the failed id. For instance, if
    // readAllSkypeLoader is absent, the four earlier lookups succeed and the two later ones are
    // never tried.
    missingId: {
      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.ivMapClose;
      ImageView ivMapClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMapClose == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      RelativeLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.projectsViewPager;
      ViewPager projectsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (projectsViewPager == null) {
        break missingId;
      }

      id = R.id.readAllSkypeLoader;
      LoaderView readAllSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (readAllSkypeLoader == null) {
        break missingId;
      }

      id = R.id.relativeNoresult;
      RelativeLayout relativeNoresult = ViewBindings.findChildViewById(rootView, id);
      if (relativeNoresult == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TypefaceTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only after all seven lookups found views.
      return new ActivityRealEstateHomeMapBinding((RelativeLayout) rootView, dummyView, ivMapClose,
          loaderLayout, projectsViewPager, readAllSkypeLoader, relativeNoresult, tvFilter);
    }
    // Converts the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
