/*
 * Gives typed access to the four required children of the loader_item layout: a LinearLayout, a
 * ProgressBar, a TextView and a LoaderView. inflate builds the view tree and passes it to bind.
 * bind looks the children up by id in a fixed order and builds the object only when all four are
 * found. A child that is missing from the layout makes bind throw a NullPointerException naming
 * the first id that was not found.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.loader.LoaderView;

@SuppressWarnings("all")
public final class LoaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearReadAllProgressBar;

  @NonNull
  public final ProgressBar progressReadAllBarSpec;

  @NonNull
  public final TextView progressReadAlltext;

  /**
   * The lookup result is assigned to LoaderView without a type check, so a view with this id but
   * of another class fails in bind with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final LoaderView readAllSkypeLoader;

  private LoaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearReadAllProgressBar,
      @NonNull ProgressBar progressReadAllBarSpec, @NonNull TextView progressReadAlltext,
      @NonNull LoaderView readAllSkypeLoader) {
    this.rootView = rootView;
    this.linearReadAllProgressBar = linearReadAllProgressBar;
    this.progressReadAllBarSpec = progressReadAllBarSpec;
    this.progressReadAlltext = progressReadAlltext;
    this.readAllSkypeLoader = readAllSkypeLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters; attaching happens below
    // through addView, and only when asked for.
    View root = inflater.inflate(R.layout.loader_item, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.linearReadAllProgressBar;
      LinearLayout linearReadAllProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearReadAllProgressBar == null) {
        break missingId;
      }

      id = R.id.progressReadAllBarSpec;
      ProgressBar progressReadAllBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressReadAllBarSpec == null) {
        break missingId;
      }

      id = R.id.progressReadAlltext;
      TextView progressReadAlltext = ViewBindings.findChildViewById(rootView, id);
      if (progressReadAlltext == null) {
        break missingId;
      }

      // This is the last lookup, so a failure here means the other three children were found.
      id = R.id.readAllSkypeLoader;
      LoaderView readAllSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (readAllSkypeLoader == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all four lookups have passed.
      return new LoaderItemBinding((LinearLayout) rootView, linearReadAllProgressBar,
          progressReadAllBarSpec, progressReadAlltext, readAllSkypeLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
