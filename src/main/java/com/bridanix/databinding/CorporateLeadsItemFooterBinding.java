/*
 * Binds the corporate_leads_item_footer layout, a RelativeLayout root with a ProgressBar and two
 * TypefaceTextViews. inflate builds the view tree and calls bind. bind finds each child by id in
 * order, then either returns a binding whose three views are all non-null or throws a
 * NullPointerException naming the first missing id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class CorporateLeadsItemFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefaceTextView txtNoResults;

  @NonNull
  public final TypefaceTextView viewMore;

  private CorporateLeadsItemFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TypefaceTextView txtNoResults,
      @NonNull TypefaceTextView viewMore) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.txtNoResults = txtNoResults;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateLeadsItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateLeadsItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the footer root. Attaching happens
    // afterwards only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.corporate_leads_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateLeadsItemFooterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // progressBar is searched first, so a footer that lacks every child reports progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtNoResults;
      TypefaceTextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      id = R.id.viewMore;
      TypefaceTextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all lookups, so a root of another ViewGroup type that
      // has all three ids throws ClassCastException.
      return new CorporateLeadsItemFooterBinding((RelativeLayout) rootView, progressBar,
          txtNoResults, viewMore);
    }
    // getResourceName yields the full package:type/entry name. For example, when only viewMore is
    // absent, the name ends in id/viewMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
