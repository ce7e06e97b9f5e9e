/*
 * Binds the real_estate_search layout: a LinearLayout root with a search bar (text field, back and
 * clear icons), a scrolling result area and a no-result message. The inflate overloads build the
 * tree and pass it to bind. bind maps the root to activityBackground, then finds each child by id.
 * It returns a complete binding, or throws a NullPointerException naming the first child it could
 * not find. Every public field is final and non-null once an instance exists.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class RealEstateSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, so changes made through this field also affect getRoot().
   */
  @NonNull
  public final LinearLayout activityBackground;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBackSearch;

  @NonNull
  public final ImageView imgSearchClear;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final RelativeLayout relSearchBar;

  /**
   * Despite its name this is a LinearLayout; bind assigns the view found under relativeSearch to
   * this type, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeSearch;

  @NonNull
  public final ScrollView scrollSearch;

  @NonNull
  public final TextView txtNoResult;

  private RealEstateSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBackground, @NonNull EditText edtSearch,
      @NonNull ImageView imgBackSearch, @NonNull ImageView imgSearchClear,
      @NonNull LinearLayout linearView, @NonNull RelativeLayout relSearchBar,
      @NonNull LinearLayout relativeSearch, @NonNull ScrollView scrollSearch,
      @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.activityBackground = activityBackground;
    this.edtSearch = edtSearch;
    this.imgBackSearch = imgBackSearch;
    this.imgSearchClear = imgSearchClear;
    this.linearView = linearView;
    this.relSearchBar = relSearchBar;
    this.relativeSearch = relativeSearch;
    this.scrollSearch = scrollSearch;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not applied as layout
    // params and the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.real_estate_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken by cast instead of by id lookup, before any id is assigned, so a non-LinearLayout
      // root fails with ClassCastException, not the missing-view message.
      LinearLayout activityBackground = (LinearLayout) rootView;

      // id is set before each lookup so a break leaves it naming the absent view. If edtSearch and
      // txtNoResult are both missing, edtSearch is reported.
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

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

      id = R.id.linearView;
      LinearLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.relSearchBar;
      RelativeLayout relSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (relSearchBar == null) {
        break missingId;
      }

      id = R.id.relativeSearch;
      LinearLayout relativeSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.scrollSearch;
      ScrollView scrollSearch = ViewBindings.findChildViewById(rootView, id);
      if (scrollSearch == null) {
        break missingId;
      }

      id = R.id.txtNoResult;
      TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // rootView is passed both as the root and as activityBackground, so both refer to one view.
      return new RealEstateSearchBinding((LinearLayout) rootView, activityBackground, edtSearch,
          imgBackSearch, imgSearchClear, linearView, relSearchBar, relativeSearch, scrollSearch,
          txtNoResult);
    }
    // getResourceName converts the stored id into package:type/entry form, so a missing
    // scrollSearch gives a message ending in id/scrollSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
