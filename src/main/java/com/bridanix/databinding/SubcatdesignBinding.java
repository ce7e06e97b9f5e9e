/*
 * Gives typed access to the sixteen child views of the subcatdesign layout. These are a header
 * with back and search images and title text, a HeaderGridView and a ListView for content,
 * no-result and error text with retry text, and progress views including a LoaderView. Inflation
 * turns the layout resource into a view tree and hands it to bind. bind resolves every child by id
 * in a fixed order and stops at the first that is absent. A binding exists only when all sixteen
 * lookups succeed; after construction its final fields are never reassigned, and getRoot returns
 * the RelativeLayout bind was given.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.loader.LoaderView;
import com.bridanix.utility.HeaderGridView;

public final class SubcatdesignBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; it is not one of the sixteen children found by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoCompleteTravel;

  /**
   * The lookup result is cast to HeaderGridView when it is assigned in bind, so the view under
   * this id must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final HeaderGridView gridSubCategory;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSubCatNoResults;

  @NonNull
  public final ImageView imgactionBarsrch;

  @NonNull
  public final LinearLayout linearSubCatProgressBar;

  @NonNull
  public final TextView mainHeaderText;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final RelativeLayout relativeHead;

  @NonNull
  public final RelativeLayout relativeSubCatNoResult;

  /**
   * The same type rule applies here: the view with this id must be a LoaderView or bind fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LoaderView subCatSkypeLoader;

  @NonNull
  public final ListView travelContainerList;

  @NonNull
  public final TextView txtErrorText;

  @NonNull
  public final TextView txtSubCatNoResults;

  @NonNull
  public final TextView txtSubCatTapToRetry;

  /**
   * The parameter order matches the field list and the argument list in bind, so adding or
   * removing a view means editing all three in step.
   */
  private SubcatdesignBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoCompleteTravel, @NonNull HeaderGridView gridSubCategory,
      @NonNull ImageView imgBack, @NonNull ImageView imgSubCatNoResults,
      @NonNull ImageView imgactionBarsrch, @NonNull LinearLayout linearSubCatProgressBar,
      @NonNull TextView mainHeaderText, @NonNull ProgressBar progressBarSpec,
      @NonNull TextView progresstext, @NonNull RelativeLayout relativeHead,
      @NonNull RelativeLayout relativeSubCatNoResult, @NonNull LoaderView subCatSkypeLoader,
      @NonNull ListView travelContainerList, @NonNull TextView txtErrorText,
      @NonNull TextView txtSubCatNoResults, @NonNull TextView txtSubCatTapToRetry) {
    this.rootView = rootView;
    this.autoCompleteTravel = autoCompleteTravel;
    this.gridSubCategory = gridSubCategory;
    this.imgBack = imgBack;
    this.imgSubCatNoResults = imgSubCatNoResults;
    this.imgactionBarsrch = imgactionBarsrch;
    this.linearSubCatProgressBar = linearSubCatProgressBar;
    this.mainHeaderText = mainHeaderText;
    this.progressBarSpec = progressBarSpec;
    this.progresstext = progresstext;
    this.relativeHead = relativeHead;
    this.relativeSubCatNoResult = relativeSubCatNoResult;
    this.subCatSkypeLoader = subCatSkypeLoader;
    this.travelContainerList = travelContainerList;
    this.txtErrorText = txtErrorText;
    this.txtSubCatNoResults = txtSubCatNoResults;
    this.txtSubCatTapToRetry = txtSubCatTapToRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcatdesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent LayoutParams are generated and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcatdesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can still supply LayoutParams, then adds the view by hand
    // only when asked; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.subcatdesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups run on the freshly inflated tree before the caller sees it, so a layout without
    // one of the sixteen ids fails at inflation time.
    return bind(root);
  }

  @NonNull
  public static SubcatdesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before searching, so at any break the id variable already names
      // the view that was not found.
      id = R.id.autoCompleteTravel;
      TextView autoCompleteTravel = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTravel == null) {
        break missingId;
      }

      id = R.id.gridSubCategory;
      // The result is assigned to a typed local, which is where a wrong view class is detected.
      HeaderGridView gridSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (gridSubCategory == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSubCatNoResults;
      ImageView imgSubCatNoResults = ViewBindings.findChildViewById(rootView, id);
      if (imgSubCatNoResults == null) {
        break missingId;
      }

      id = R.id.imgactionBarsrch;
      ImageView imgactionBarsrch = ViewBindings.findChildViewById(rootView, id);
      if (imgactionBarsrch == null) {
        break missingId;
      }

      id = R.id.linearSubCatProgressBar;
      LinearLayout linearSubCatProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearSubCatProgressBar == null) {
        break missingId;
      }

      id = R.id.mainHeaderText;
      TextView mainHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderText == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      id = R.id.relativeHead;
      RelativeLayout relativeHead = ViewBindings.findChildViewById(rootView, id);
      if (relativeHead == null) {
        break missingId;
      }

      id = R.id.relativeSubCatNoResult;
      RelativeLayout relativeSubCatNoResult = ViewBindings.findChildViewById(rootView, id);
      if (relativeSubCatNoResult == null) {
        break missingId;
      }

      id = R.id.subCatSkypeLoader;
      LoaderView subCatSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (subCatSkypeLoader == null) {
        break missingId;
      }

      id = R.id.travelContainerList;
      ListView travelContainerList = ViewBindings.findChildViewById(rootView, id);
      if (travelContainerList == null) {
        break missingId;
      }

      id = R.id.txtErrorText;
      TextView txtErrorText = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorText == null) {
        break missingId;
      }

      id = R.id.txtSubCatNoResults;
      TextView txtSubCatNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCatNoResults == null) {
        break missingId;
      }

      id = R.id.txtSubCatTapToRetry;
      TextView txtSubCatTapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCatTapToRetry == null) {
        break missingId;
      }

      // The root is cast only after all sixteen children are found, so a root of another class
      // shows up as ClassCastException, not as a missing id.
      return new SubcatdesignBinding((RelativeLayout) rootView, autoCompleteTravel, gridSubCategory,
          imgBack, imgSubCatNoResults, imgactionBarsrch, linearSubCatProgressBar, mainHeaderText,
          progressBarSpec, progresstext, relativeHead, relativeSubCatNoResult, subCatSkypeLoader,
          travelContainerList, txtErrorText, txtSubCatNoResults, txtSubCatTapToRetry);
    }
    // Example: with autoCompleteTravel and gridSubCategory found and imgBack absent, the third
    // step breaks with id equal to R.id.imgBack. getResourceName then yields a name of the form
    // package:id/imgBack, and the thirteen later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
