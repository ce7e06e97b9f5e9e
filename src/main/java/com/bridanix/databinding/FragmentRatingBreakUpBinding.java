/*
 * Binds the fragment_rating_break_up layout, a RelativeLayout holding a LoaderView, a RecyclerView
 * and a TypefaceTextView, to final fields. The inflate overloads build the layout and call bind.
 * bind looks up the three children in turn and throws NullPointerException naming the first absent
 * id, so a returned binding has all three set.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.loader.LoaderView;

public final class FragmentRatingBreakUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoaderView ratingBreakUpSkypeLoader;

  @NonNull
  public final RecyclerView recyclerRating;

  @NonNull
  public final TypefaceTextView txtNoResult;

  private FragmentRatingBreakUpBinding(@NonNull RelativeLayout rootView,
      @NonNull LoaderView ratingBreakUpSkypeLoader, @NonNull RecyclerView recyclerRating,
      @NonNull TypefaceTextView txtNoResult) {
    this.rootView = rootView;
    this.ratingBreakUpSkypeLoader = ratingBreakUpSkypeLoader;
    this.recyclerRating = recyclerRating;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBreakUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBreakUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_rating_break_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBreakUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // If the loader is found but the RecyclerView is not, id remains R.id.recycler_rating when the
    // block is left, and txtNoResult is never searched.
    missingId: {
      id = R.id.ratingBreakUpSkypeLoader;
      LoaderView ratingBreakUpSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (ratingBreakUpSkypeLoader == null) {
        break missingId;
      }

      // The field is named recyclerRating, but the lookup uses the layout id recycler_rating;
      // renaming either side must keep this line pointing at the id in the layout.
      id = R.id.recycler_rating;
      RecyclerView recyclerRating = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRating == null) {
        break missingId;
      }

      id = R.id.txtNoResult;
      TypefaceTextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentRatingBreakUpBinding((RelativeLayout) rootView, ratingBreakUpSkypeLoader,
          recyclerRating, txtNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
