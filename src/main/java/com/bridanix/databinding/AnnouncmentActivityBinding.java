/*
 * Holds the views of the announcment_activity layout: a RelativeLayout root containing a
 * WrapContentViewPager from the app's utility package, an ImageView and a LinearLayout. inflate
 * produces the tree and bind turns it into an instance. bind looks up each child by id and throws
 * on the first one that is absent.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.utility.WrapContentViewPager;

public final class AnnouncmentActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the app's WrapContentViewPager type, so the layout must use that class for this
   * id, or bind fails on the cast.
   */
  @NonNull
  public final WrapContentViewPager announcementPager;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout linearPager;

  private AnnouncmentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull WrapContentViewPager announcementPager, @NonNull ImageView imgCloseDialog,
      @NonNull LinearLayout linearPager) {
    this.rootView = rootView;
    this.announcementPager = announcementPager;
    this.imgCloseDialog = imgCloseDialog;
    this.linearPager = linearPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here. The tree joins the parent
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.announcment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncmentActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run announcementPager, imgCloseDialog, linearPager in that order, and id tracks the
      // current one for the error path.
      id = R.id.announcementPager;
      WrapContentViewPager announcementPager = ViewBindings.findChildViewById(rootView, id);
      if (announcementPager == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.linearPager;
      LinearLayout linearPager = ViewBindings.findChildViewById(rootView, id);
      if (linearPager == null) {
        break missingId;
      }

      return new AnnouncmentActivityBinding((RelativeLayout) rootView, announcementPager,
          imgCloseDialog, linearPager);
    }
    // Worked case: without imgCloseDialog in the layout, id is R.id.imgCloseDialog here, and the
    // message ends in id/imgCloseDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
