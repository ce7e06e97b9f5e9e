/*
 * Binds the travel_explore_guide layout, a RelativeLayout root holding a WebView, a close image, a
 * progress bar and a RelativeLayout tied to closing. bind looks up the four child ids in order,
 * reuses the root itself as linearlayoutbackground, and throws with the name of the first missing
 * id. inflate only builds the tree and delegates to bind.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class TravelExploreGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView guideWebview;

  @NonNull
  public final ImageView imgGuideClose;

  /**
   * The same object as rootView, taken from the root in bind rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout linearlayoutbackground;

  @NonNull
  public final ProgressBar progressBartimeline;

  @NonNull
  public final RelativeLayout relativeGuideClose;

  private TravelExploreGuideBinding(@NonNull RelativeLayout rootView, @NonNull WebView guideWebview,
      @NonNull ImageView imgGuideClose, @NonNull RelativeLayout linearlayoutbackground,
      @NonNull ProgressBar progressBartimeline, @NonNull RelativeLayout relativeGuideClose) {
    this.rootView = rootView;
    this.guideWebview = guideWebview;
    this.imgGuideClose = imgGuideClose;
    this.linearlayoutbackground = linearlayoutbackground;
    this.progressBartimeline = progressBartimeline;
    this.relativeGuideClose = relativeGuideClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelExploreGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The root is added before bind runs, so if
   * a lookup fails the view stays in the parent.
   */
  @NonNull
  public static TravelExploreGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_explore_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelExploreGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.guideWebview;
      WebView guideWebview = ViewBindings.findChildViewById(rootView, id);
      if (guideWebview == null) {
        break missingId;
      }

      id = R.id.imgGuideClose;
      ImageView imgGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideClose == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups, so a root that is not a RelativeLayout
      // throws ClassCastException before progressBartimeline is checked.
      RelativeLayout linearlayoutbackground = (RelativeLayout) rootView;

      id = R.id.progressBartimeline;
      ProgressBar progressBartimeline = ViewBindings.findChildViewById(rootView, id);
      if (progressBartimeline == null) {
        break missingId;
      }

      id = R.id.relativeGuideClose;
      RelativeLayout relativeGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (relativeGuideClose == null) {
        break missingId;
      }

      // Reached only when all four child lookups returned views.
      return new TravelExploreGuideBinding((RelativeLayout) rootView, guideWebview, imgGuideClose,
          linearlayoutbackground, progressBartimeline, relativeGuideClose);
    }
    // Names the first id whose lookup failed; no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
