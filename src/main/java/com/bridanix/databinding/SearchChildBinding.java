/*
 * Binds the search_child layout: a RelativeLayout root with one ImageView and three TextViews,
 * exposed as final fields. Both inflate methods end in bind, which walks the ids imgCorp,
 * txtCatId, txtSearchResult and txtType in that order. The first id that
 * ViewBindings.findChildViewById cannot find under the root ends the walk and becomes the message
 * of a NullPointerException. When all four are present, the root is cast to RelativeLayout and
 * wrapped together with the views.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class SearchChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCorp;

  @NonNull
  public final TextView txtCatId;

  @NonNull
  public final TextView txtSearchResult;

  @NonNull
  public final TextView txtType;

  private SearchChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCorp,
      @NonNull TextView txtCatId, @NonNull TextView txtSearchResult, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imgCorp = imgCorp;
    this.txtCatId = txtCatId;
    this.txtSearchResult = txtSearchResult;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, not the parent;
    // when attachToParent is true it is added with addView instead.
    View root = inflater.inflate(R.layout.search_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCorp;
      ImageView imgCorp = ViewBindings.findChildViewById(rootView, id);
      if (imgCorp == null) {
        break missingId;
      }

      id = R.id.txtCatId;
      TextView txtCatId = ViewBindings.findChildViewById(rootView, id);
      if (txtCatId == null) {
        break missingId;
      }

      id = R.id.txtSearchResult;
      TextView txtSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchResult == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new SearchChildBinding((RelativeLayout) rootView, imgCorp, txtCatId, txtSearchResult,
          txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
