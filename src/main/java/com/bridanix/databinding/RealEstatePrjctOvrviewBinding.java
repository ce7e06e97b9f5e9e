/*
 * Holds typed references to the views of the real_estate_prjct_ovrview layout, so callers can
 * reach them without doing their own id lookups. Both inflate overloads turn the layout resource
 * into a view tree and pass its root to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up 29 descendants by id in a fixed order and builds the object only once
 * every one is found. The first absent id stops the lookups with a NullPointerException naming
 * that resource. Every reference is final and set once by the private constructor, so another tree
 * needs a fresh inflate or bind.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.utility.ExpandableTextView;

/**
 * Callers read the public view fields directly. bind casts the root to LinearLayout, so the
 * layout's top element must be of that class.
 */
public final class RealEstatePrjctOvrviewBinding implements ViewBinding {
  /**
   * The top of the tree, exposed only through getRoot; it is the same object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds a descendant of the root found by its matching R.id name. Its
   * declared type is the class the view must have in the layout, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final View amenitiesDivider;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final LinearLayout lnrAmenities;

  @NonNull
  public final LinearLayout lnrDescription;

  @NonNull
  public final LinearLayout lnrFloorPlan;

  @NonNull
  public final LinearLayout lnrHighLightDesc;

  @NonNull
  public final LinearLayout lnrHighlight;

  @NonNull
  public final LinearLayout lnrLoan;

  @NonNull
  public final LinearLayout lnrLocation;

  @NonNull
  public final LinearLayout lnrOverview;

  @NonNull
  public final LinearLayout lnrPrjctViews;

  @NonNull
  public final View loanDivider;

  @NonNull
  public final View mapSeperator;

  @NonNull
  public final View overviewDivider;

  @NonNull
  public final View projectDescriptionDivider;

  @NonNull
  public final RecyclerView recyclerAmenities;

  @NonNull
  public final RecyclerView recyclerLoan;

  @NonNull
  public final RecyclerView recyclerOverview;

  @NonNull
  public final RelativeLayout relImgMapProject;

  @NonNull
  public final TextView txtAmenities;

  @NonNull
  public final TextView txtDescHead;

  /**
   * Typed as the app's ExpandableTextView, so the layout must declare that class for this id; a
   * plain TextView here would fail the cast in bind.
   */
  @NonNull
  public final ExpandableTextView txtDescription;

  @NonNull
  public final TextView txtFloorPlan;

  @NonNull
  public final TextView txtHighlight;

  @NonNull
  public final TextView txtLoan;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMapAddress;

  @NonNull
  public final TextView txtOverview;

  @NonNull
  public final View unitsDivider;

  /**
   * Private, so instances come only from bind, which passes non-null views found under rootView;
   * the constructor only stores them.
   */
  private RealEstatePrjctOvrviewBinding(@NonNull LinearLayout rootView,
      @NonNull View amenitiesDivider, @NonNull ImageView imgMap, @NonNull LinearLayout lnrAmenities,
      @NonNull LinearLayout lnrDescription, @NonNull LinearLayout lnrFloorPlan,
      @NonNull LinearLayout lnrHighLightDesc, @NonNull LinearLayout lnrHighlight,
      @NonNull LinearLayout lnrLoan, @NonNull LinearLayout lnrLocation,
      @NonNull LinearLayout lnrOverview, @NonNull LinearLayout lnrPrjctViews,
      @NonNull View loanDivider, @NonNull View mapSeperator, @NonNull View overviewDivider,
      @NonNull View projectDescriptionDivider, @NonNull RecyclerView recyclerAmenities,
      @NonNull RecyclerView recyclerLoan, @NonNull RecyclerView recyclerOverview,
      @NonNull RelativeLayout relImgMapProject, @NonNull TextView txtAmenities,
      @NonNull TextView txtDescHead, @NonNull ExpandableTextView txtDescription,
      @NonNull TextView txtFloorPlan, @NonNull TextView txtHighlight, @NonNull TextView txtLoan,
      @NonNull TextView txtLocation, @NonNull TextView txtMapAddress, @NonNull TextView txtOverview,
      @NonNull View unitsDivider) {
    this.rootView = rootView;
    this.amenitiesDivider = amenitiesDivider;
    this.imgMap = imgMap;
    this.lnrAmenities = lnrAmenities;
    this.lnrDescription = lnrDescription;
    this.lnrFloorPlan = lnrFloorPlan;
    this.lnrHighLightDesc = lnrHighLightDesc;
    this.lnrHighlight = lnrHighlight;
    this.lnrLoan = lnrLoan;
    this.lnrLocation = lnrLocation;
    this.lnrOverview = lnrOverview;
    this.lnrPrjctViews = lnrPrjctViews;
    this.loanDivider = loanDivider;
    this.mapSeperator = mapSeperator;
    this.overviewDivider = overviewDivider;
    this.projectDescriptionDivider = projectDescriptionDivider;
    this.recyclerAmenities = recyclerAmenities;
    this.recyclerLoan = recyclerLoan;
    this.recyclerOverview = recyclerOverview;
    this.relImgMapProject = relImgMapProject;
    this.txtAmenities = txtAmenities;
    this.txtDescHead = txtDescHead;
    this.txtDescription = txtDescription;
    this.txtFloorPlan = txtFloorPlan;
    this.txtHighlight = txtHighlight;
    this.txtLoan = txtLoan;
    this.txtLocation = txtLocation;
    this.txtMapAddress = txtMapAddress;
    this.txtOverview = txtOverview;
    this.unitsDivider = unitsDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build params
   * from and the view is not attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static RealEstatePrjctOvrviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstatePrjctOvrviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater build the root's layout
    // params from parent's type. It also means inflate returns the layout's own root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.real_estate_prjct_ovrview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding all 29 ids. If the tree lacks one,
   * nothing is built.
   */
  @NonNull
  public static RealEstatePrjctOvrviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if imgMap is absent, id equals R.id.imgMap at the break, the message ends in
      // id/imgMap, and later ids such as lnrAmenities are never looked up.
      id = R.id.amenitiesDivider;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id; the result is then cast to the variable's declared type.
      View amenitiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesDivider == null) {
        break missingId;
      }

      id = R.id.imgMap;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.lnrAmenities;
      LinearLayout lnrAmenities = ViewBindings.findChildViewById(rootView, id);
      if (lnrAmenities == null) {
        break missingId;
      }

      id = R.id.lnrDescription;
      LinearLayout lnrDescription = ViewBindings.findChildViewById(rootView, id);
      if (lnrDescription == null) {
        break missingId;
      }

      id = R.id.lnrFloorPlan;
      LinearLayout lnrFloorPlan = ViewBindings.findChildViewById(rootView, id);
      if (lnrFloorPlan == null) {
        break missingId;
      }

      id = R.id.lnrHighLightDesc;
      LinearLayout lnrHighLightDesc = ViewBindings.findChildViewById(rootView, id);
      if (lnrHighLightDesc == null) {
        break missingId;
      }

      id = R.id.lnrHighlight;
      LinearLayout lnrHighlight = ViewBindings.findChildViewById(rootView, id);
      if (lnrHighlight == null) {
        break missingId;
      }

      id = R.id.lnrLoan;
      LinearLayout lnrLoan = ViewBindings.findChildViewById(rootView, id);
      if (lnrLoan == null) {
        break missingId;
      }

      id = R.id.lnrLocation;
      LinearLayout lnrLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnrLocation == null) {
        break missingId;
      }

      id = R.id.lnrOverview;
      LinearLayout lnrOverview = ViewBindings.findChildViewById(rootView, id);
      if (lnrOverview == null) {
        break missingId;
      }

      id = R.id.lnrPrjctViews;
      LinearLayout lnrPrjctViews = ViewBindings.findChildViewById(rootView, id);
      if (lnrPrjctViews == null) {
        break missingId;
      }

      id = R.id.loanDivider;
      View loanDivider = ViewBindings.findChildViewById(rootView, id);
      if (loanDivider == null) {
        break missingId;
      }

      id = R.id.mapSeperator;
      View mapSeperator = ViewBindings.findChildViewById(rootView, id);
      if (mapSeperator == null) {
        break missingId;
      }

      id = R.id.overviewDivider;
      View overviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (overviewDivider == null) {
        break missingId;
      }

      id = R.id.projectDescriptionDivider;
      View projectDescriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (projectDescriptionDivider == null) {
        break missingId;
      }

      id = R.id.recyclerAmenities;
      RecyclerView recyclerAmenities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAmenities == null) {
        break missingId;
      }

      id = R.id.recyclerLoan;
      RecyclerView recyclerLoan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoan == null) {
        break missingId;
      }

      id = R.id.recyclerOverview;
      RecyclerView recyclerOverview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOverview == null) {
        break missingId;
      }

      id = R.id.relImgMapProject;
      RelativeLayout relImgMapProject = ViewBindings.findChildViewById(rootView, id);
      if (relImgMapProject == null) {
        break missingId;
      }

      id = R.id.txtAmenities;
      TextView txtAmenities = ViewBindings.findChildViewById(rootView, id);
      if (txtAmenities == null) {
        break missingId;
      }

      id = R.id.txtDescHead;
      TextView txtDescHead = ViewBindings.findChildViewById(rootView, id);
      if (txtDescHead == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      ExpandableTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtFloorPlan;
      TextView txtFloorPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorPlan == null) {
        break missingId;
      }

      id = R.id.txtHighlight;
      TextView txtHighlight = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlight == null) {
        break missingId;
      }

      id = R.id.txtLoan;
      TextView txtLoan = ViewBindings.findChildViewById(rootView, id);
      if (txtLoan == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtMapAddress;
      TextView txtMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMapAddress == null) {
        break missingId;
      }

      id = R.id.txtOverview;
      TextView txtOverview = ViewBindings.findChildViewById(rootView, id);
      if (txtOverview == null) {
        break missingId;
      }

      id = R.id.unitsDivider;
      View unitsDivider = ViewBindings.findChildViewById(rootView, id);
      if (unitsDivider == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The root's own cast is checked last, so a
      // non-LinearLayout root throws ClassCastException only after every child was found.
      return new RealEstatePrjctOvrviewBinding((LinearLayout) rootView, amenitiesDivider, imgMap,
          lnrAmenities, lnrDescription, lnrFloorPlan, lnrHighLightDesc, lnrHighlight, lnrLoan,
          lnrLocation, lnrOverview, lnrPrjctViews, loanDivider, mapSeperator, overviewDivider,
          projectDescriptionDivider, recyclerAmenities, recyclerLoan, recyclerOverview,
          relImgMapProject, txtAmenities, txtDescHead, txtDescription, txtFloorPlan, txtHighlight,
          txtLoan, txtLocation, txtMapAddress, txtOverview, unitsDivider);
    }
    // Runs only after a break. getResourceName turns the int id into a readable package:type/entry
    // name, such as one ending in id/txtMapAddress, and throws Resources.NotFoundException for an
    // id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that catches it must
    // expect that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
