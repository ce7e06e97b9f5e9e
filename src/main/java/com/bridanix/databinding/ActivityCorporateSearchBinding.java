/*
 * Binds the corporate search layout, holding a TypefaceEditText input, a RecyclerView for results,
 * a no-result panel and its text, and two image views, all under a RelativeLayout root. inflate
 * creates the view tree and passes the root to bind, which resolves seven views by id and throws
 * for the first one missing. One field, relativeSearch, is not looked up at all but is the root
 * itself, so it and getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

public final class ActivityCorporateSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackSearch;

  @NonNull
  public final ImageView imgSearchClear;

  @NonNull
  public final LinearLayout lnrNoResult;

  /**
   * Found by id, unlike relativeSearch, which is the root.
   */
  @NonNull
  public final RelativeLayout relSearch;

  /**
   * Always the same object as rootView, since bind fills both from the root it was given.
   */
  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final TypefaceEditText searchInput;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TypefaceTextView txtNoResult;

  private ActivityCorporateSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackSearch, @NonNull ImageView imgSearchClear,
      @NonNull LinearLayout lnrNoResult, @NonNull RelativeLayout relSearch,
      @NonNull RelativeLayout relativeSearch, @NonNull TypefaceEditText searchInput,
      @NonNull RecyclerView searchList, @NonNull TypefaceTextView txtNoResult) {
    this.rootView = rootView;
    this.imgBackSearch = imgBackSearch;
    this.imgSearchClear = imgSearchClear;
    this.lnrNoResult = lnrNoResult;
    this.relSearch = relSearch;
    this.relativeSearch = relativeSearch;
    this.searchInput = searchInput;
    this.searchList = searchList;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_corporate_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to its resource id.
    int id;
    missingId: {
      id = R.id.imgBackSearch;
      ImageView imgBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBackSearch == null) {
        break missingId;
      }

      id = R.id.imgSearchClear;
      ImageView imgSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchClear == null) {
        break missingId;
      }

      id = R.id.lnrNoResult;
      LinearLayout lnrNoResult = ViewBindings.findChildViewById(rootView, id);
      if (lnrNoResult == null) {
        break missingId;
      }

      id = R.id.relSearch;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it has no missing check and leaves id
      // unchanged; the next lookup sets id again before it can break.
      RelativeLayout relativeSearch = (RelativeLayout) rootView;

      id = R.id.searchInput;
      TypefaceEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.txtNoResult;
      TypefaceTextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as relativeSearch; a root that is not
      // a RelativeLayout fails the earlier cast with ClassCastException.
      return new ActivityCorporateSearchBinding((RelativeLayout) rootView, imgBackSearch,
          imgSearchClear, lnrNoResult, relSearch, relativeSearch, searchInput, searchList,
          txtNoResult);
    }
    // Reached only through a break, so id holds the id of the first view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
