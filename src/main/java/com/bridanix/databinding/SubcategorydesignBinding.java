/*
 * Gives typed access to the views of the subcategorydesign layout, whose root is a FrameLayout.
 * The views include an AutoCompleteTextView, a GridView, five ImageViews, three LinearLayouts,
 * three RelativeLayouts and a title TextView. Inflation builds the tree and passes it to bind.
 * bind looks up fourteen children by id and reuses the root for frameSubCategory. The binding is
 * built only when every lookup succeeds; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class SubcategorydesignBinding implements ViewBinding {
  /**
   * The view given to bind; frameSubCategory refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be an AutoCompleteTextView or subclass, since the assignment in bind casts the lookup
   * result to that type.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTravel;

  /**
   * Not looked up by id: bind fills it with the root view, so it is identical to getRoot.
   */
  @NonNull
  public final FrameLayout frameSubCategory;

  @NonNull
  public final GridView gridSubCat;

  @NonNull
  public final ImageView imgBG;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBuzIcon;

  @NonNull
  public final ImageView imgactionBarsrch;

  @NonNull
  public final RelativeLayout layoutcatgeoryItems;

  /**
   * Unlike the field of the same name in SubcategoryDialogBinding, this one is a LinearLayout
   * found by id rather than the root.
   */
  @NonNull
  public final LinearLayout linearlayoutbackground;

  @NonNull
  public final LinearLayout lnractionslide;

  @NonNull
  public final LinearLayout lnractionsrch;

  @NonNull
  public final TextView mainHeaderText;

  @NonNull
  public final ImageView recentVisitsIcon;

  @NonNull
  public final RelativeLayout relativeHead;

  @NonNull
  public final RelativeLayout searchTravelLayout;

  /**
   * The parameter order mirrors the fields and the argument list in bind; both must change
   * together when a view is added or dropped.
   */
  private SubcategorydesignBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTravel, @NonNull FrameLayout frameSubCategory,
      @NonNull GridView gridSubCat, @NonNull ImageView imgBG, @NonNull ImageView imgBack,
      @NonNull ImageView imgBuzIcon, @NonNull ImageView imgactionBarsrch,
      @NonNull RelativeLayout layoutcatgeoryItems, @NonNull LinearLayout linearlayoutbackground,
      @NonNull LinearLayout lnractionslide, @NonNull LinearLayout lnractionsrch,
      @NonNull TextView mainHeaderText, @NonNull ImageView recentVisitsIcon,
      @NonNull RelativeLayout relativeHead, @NonNull RelativeLayout searchTravelLayout) {
    this.rootView = rootView;
    this.autoCompleteTravel = autoCompleteTravel;
    this.frameSubCategory = frameSubCategory;
    this.gridSubCat = gridSubCat;
    this.imgBG = imgBG;
    this.imgBack = imgBack;
    this.imgBuzIcon = imgBuzIcon;
    this.imgactionBarsrch = imgactionBarsrch;
    this.layoutcatgeoryItems = layoutcatgeoryItems;
    this.linearlayoutbackground = linearlayoutbackground;
    this.lnractionslide = lnractionslide;
    this.lnractionsrch = lnractionsrch;
    this.mainHeaderText = mainHeaderText;
    this.recentVisitsIcon = recentVisitsIcon;
    this.relativeHead = relativeHead;
    this.searchTravelLayout = searchTravelLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategorydesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's layout_* attributes produce no LayoutParams and the
    // caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategorydesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent can still provide LayoutParams, then attaches only
    // on request; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.subcategorydesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategorydesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.autoCompleteTravel;
      // The lookup runs before the root cast, so a layout missing this id reports it as missing
      // even if the root also has the wrong class.
      AutoCompleteTextView autoCompleteTravel = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTravel == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, and id is left at R.id.autoCompleteTravel.
      // A root that is not a FrameLayout throws ClassCastException only after autoCompleteTravel
      // was found.
      FrameLayout frameSubCategory = (FrameLayout) rootView;

      id = R.id.gridSubCat;
      GridView gridSubCat = ViewBindings.findChildViewById(rootView, id);
      if (gridSubCat == null) {
        break missingId;
      }

      id = R.id.imgBG;
      ImageView imgBG = ViewBindings.findChildViewById(rootView, id);
      if (imgBG == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBuzIcon;
      ImageView imgBuzIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBuzIcon == null) {
        break missingId;
      }

      id = R.id.imgactionBarsrch;
      ImageView imgactionBarsrch = ViewBindings.findChildViewById(rootView, id);
      if (imgactionBarsrch == null) {
        break missingId;
      }

      id = R.id.layoutcatgeoryItems;
      RelativeLayout layoutcatgeoryItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutcatgeoryItems == null) {
        break missingId;
      }

      id = R.id.linearlayoutbackground;
      // Typed as LinearLayout here, so the view with this id must be a LinearLayout or bind throws
      // ClassCastException.
      LinearLayout linearlayoutbackground = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutbackground == null) {
        break missingId;
      }

      id = R.id.lnractionslide;
      LinearLayout lnractionslide = ViewBindings.findChildViewById(rootView, id);
      if (lnractionslide == null) {
        break missingId;
      }

      id = R.id.lnractionsrch;
      LinearLayout lnractionsrch = ViewBindings.findChildViewById(rootView, id);
      if (lnractionsrch == null) {
        break missingId;
      }

      id = R.id.mainHeaderText;
      TextView mainHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderText == null) {
        break missingId;
      }

      id = R.id.recentVisitsIcon;
      ImageView recentVisitsIcon = ViewBindings.findChildViewById(rootView, id);
      if (recentVisitsIcon == null) {
        break missingId;
      }

      id = R.id.relativeHead;
      RelativeLayout relativeHead = ViewBindings.findChildViewById(rootView, id);
      if (relativeHead == null) {
        break missingId;
      }

      id = R.id.searchTravelLayout;
      RelativeLayout searchTravelLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTravelLayout == null) {
        break missingId;
      }

      // The root is cast a second time for rootView and is passed as both the root and
      // frameSubCategory.
      return new SubcategorydesignBinding((FrameLayout) rootView, autoCompleteTravel,
          frameSubCategory, gridSubCat, imgBG, imgBack, imgBuzIcon, imgactionBarsrch,
          layoutcatgeoryItems, linearlayoutbackground, lnractionslide, lnractionsrch, mainHeaderText,
          recentVisitsIcon, relativeHead, searchTravelLayout);
    }
    // Example: if autoCompleteTravel and gridSubCat exist but imgBG does not, the break leaves id
    // at R.id.imgBG and the message ends with its resource name; imgBack and later views are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
