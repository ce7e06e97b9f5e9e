/*
 * Binds the real_estate_row layout, a LinearLayout root holding a title, view-all controls and a
 * RecyclerView, to typed fields. inflate builds the tree and passes it to bind. bind maps the root
 * itself to one field, then finds each child by id, and returns a complete binding or throws for
 * the first missing child.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class RealEstateRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrRealEstateRowMain;

  @NonNull
  public final RelativeLayout lnrViewAll;

  @NonNull
  public final LinearLayout lnrrarviewall;

  @NonNull
  public final TextView rarviewall;

  /**
   * Only stored here; setting an adapter or layout manager on this list is up to the caller.
   */
  @NonNull
  public final RecyclerView realEstateHomeList;

  @NonNull
  public final TextView txtPrjTitle;

  @NonNull
  public final TextView txtPrjViewAll;

  private RealEstateRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrRealEstateRowMain, @NonNull RelativeLayout lnrViewAll,
      @NonNull LinearLayout lnrrarviewall, @NonNull TextView rarviewall,
      @NonNull RecyclerView realEstateHomeList, @NonNull TextView txtPrjTitle,
      @NonNull TextView txtPrjViewAll) {
    this.rootView = rootView;
    this.lnrRealEstateRowMain = lnrRealEstateRowMain;
    this.lnrViewAll = lnrViewAll;
    this.lnrrarviewall = lnrrarviewall;
    this.rarviewall = rarviewall;
    this.realEstateHomeList = realEstateHomeList;
    this.txtPrjTitle = txtPrjTitle;
    this.txtPrjViewAll = txtPrjViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.real_estate_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateRowBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root doubles as lnrRealEstateRowMain, so it is taken by cast instead of by id lookup.
      // This happens before id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout lnrRealEstateRowMain = (LinearLayout) rootView;

      // Each id is stored before its lookup, so a break leaves it naming the absent view. With
      // both lnrViewAll and txtPrjViewAll missing, lnrViewAll is the one reported.
      id = R.id.lnrViewAll;
      RelativeLayout lnrViewAll = ViewBindings.findChildViewById(rootView, id);
      if (lnrViewAll == null) {
        break missingId;
      }

      id = R.id.lnrrarviewall;
      LinearLayout lnrrarviewall = ViewBindings.findChildViewById(rootView, id);
      if (lnrrarviewall == null) {
        break missingId;
      }

      id = R.id.rarviewall;
      TextView rarviewall = ViewBindings.findChildViewById(rootView, id);
      if (rarviewall == null) {
        break missingId;
      }

      id = R.id.realEstateHomeList;
      RecyclerView realEstateHomeList = ViewBindings.findChildViewById(rootView, id);
      if (realEstateHomeList == null) {
        break missingId;
      }

      id = R.id.txtPrjTitle;
      TextView txtPrjTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPrjTitle == null) {
        break missingId;
      }

      id = R.id.txtPrjViewAll;
      TextView txtPrjViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtPrjViewAll == null) {
        break missingId;
      }

      // The same root object is passed twice, so getRoot() and lnrRealEstateRowMain always return
      // the same view.
      return new RealEstateRowBinding((LinearLayout) rootView, lnrRealEstateRowMain, lnrViewAll,
          lnrrarviewall, rarviewall, realEstateHomeList, txtPrjTitle, txtPrjViewAll);
    }
    // Reached only through a break, so id holds the first missing child, and getResourceName gives
    // its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
