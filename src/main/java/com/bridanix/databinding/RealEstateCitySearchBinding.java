/*
 * Holds typed references to the views of the real_estate_city_search layout, whose root is a
 * LinearLayout. inflate creates the views and hands the root to bind, which finds seven required
 * descendants by id in a fixed order. bind either throws a NullPointerException naming the first
 * absent one or builds the instance. Callers then read the final fields and display getRoot().
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class RealEstateCitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCitySearch;

  @NonNull
  public final TypefaceTextView emptyElement;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout linearCitySearch;

  @NonNull
  public final ListView listCities;

  /**
   * A RecyclerView held next to the ListView listCities; both are required, so the layout must
   * contain each id.
   */
  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final TextView priceDialogHeader;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private RealEstateCitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCitySearch, @NonNull TypefaceTextView emptyElement,
      @NonNull ImageView imgCloseDialog, @NonNull LinearLayout linearCitySearch,
      @NonNull ListView listCities, @NonNull RecyclerView listData,
      @NonNull TextView priceDialogHeader) {
    this.rootView = rootView;
    this.editCitySearch = editCitySearch;
    this.emptyElement = emptyElement;
    this.imgCloseDialog = imgCloseDialog;
    this.linearCitySearch = linearCitySearch;
    this.listCities = listCities;
    this.listData = listData;
    this.priceDialogHeader = priceDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root, not the parent, reaches bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.real_estate_city_search, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateCitySearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // If editCitySearch, emptyElement and imgCloseDialog are found but linearCitySearch is not, id
    // is left at R.id.linearCitySearch and the three later lookups are skipped.
    missingId: {
      id = R.id.editCitySearch;
      EditText editCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (editCitySearch == null) {
        break missingId;
      }

      id = R.id.emptyElement;
      // The lookup result is cast to TypefaceTextView on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the missing-view error.
      TypefaceTextView emptyElement = ViewBindings.findChildViewById(rootView, id);
      if (emptyElement == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.linearCitySearch;
      LinearLayout linearCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (linearCitySearch == null) {
        break missingId;
      }

      id = R.id.listCities;
      ListView listCities = ViewBindings.findChildViewById(rootView, id);
      if (listCities == null) {
        break missingId;
      }

      id = R.id.listData;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.priceDialogHeader;
      TextView priceDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceDialogHeader == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; linearCitySearch is a separate descendant, since
      // lookups never match the root.
      return new RealEstateCitySearchBinding((LinearLayout) rootView, editCitySearch, emptyElement,
          imgCloseDialog, linearCitySearch, listCities, listData, priceDialogHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
