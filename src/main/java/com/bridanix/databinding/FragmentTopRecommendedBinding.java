/*
 * Builds a typed holder for the fragment_top_recommended layout. inflate creates the view tree and
 * hands its root to bind, which looks up productName, rrClose, rrShare and webview by id and
 * throws if any of them is absent. The constructor is private and only bind calls it, so every
 * instance holds all four views, none of them null, next to the root CoordinatorLayout.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class FragmentTopRecommendedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TypefaceTextView productName;

  @NonNull
  public final ImageView rrClose;

  @NonNull
  public final ImageView rrShare;

  @NonNull
  public final WebView webview;

  private FragmentTopRecommendedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TypefaceTextView productName, @NonNull ImageView rrClose, @NonNull ImageView rrShare,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.productName = productName;
    this.rrClose = rrClose;
    this.rrShare = rrShare;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, while parent still
    // supplies layout params; attaching happens below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_top_recommended, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopRecommendedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.productName;
      TypefaceTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rrClose;
      ImageView rrClose = ViewBindings.findChildViewById(rootView, id);
      if (rrClose == null) {
        break missingId;
      }

      id = R.id.rrShare;
      ImageView rrShare = ViewBindings.findChildViewById(rootView, id);
      if (rrShare == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even after all
      // four children were found.
      return new FragmentTopRecommendedBinding((CoordinatorLayout) rootView, productName, rrClose,
          rrShare, webview);
    }
    // getResourceName yields the full name of the first missing id, for example one ending in
    // id/webview when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
