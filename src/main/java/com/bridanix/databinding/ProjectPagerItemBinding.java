/*
 * Binds the project_pager_item layout, whose root is a CardView, to sixteen child views that are
 * all located by id beneath the root. inflate produces the root and hands it to bind. bind checks
 * each child in turn and builds the binding only when none is missing, otherwise throwing with the
 * first missing id's name. The resulting public fields are final and non-null for the binding's
 * lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

/**
 * A view binding for {@code R.layout.project_pager_item}, preserving compile-time
 * nullability while exposing simple access to child views.
 *
 * <p>
 * For inflated views, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or a variant; for views you already have, use {@link #bind(View)}.
 */
public final class ProjectPagerItemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it; a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView contactButton;

  @NonNull
  public final LinearLayout linearEstateDes;

  @NonNull
  public final LinearLayout linearRealEstate;

  /**
   * Declared as a RelativeLayout despite its name; the view under linear_realEstate_title must be
   * a RelativeLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearRealEstateTitle;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final ImageView projectStatus;

  @NonNull
  public final TextView readyCount;

  @NonNull
  public final RelativeLayout relativeContact;

  @NonNull
  public final RelativeLayout relativeEstateMain;

  @NonNull
  public final TextView subText1;

  @NonNull
  public final TextView subText2;

  @NonNull
  public final TextView subText3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtEstateReviews;

  @NonNull
  public final TextView underConCount;

  @NonNull
  public final TextView upcomingCount;

  /**
   * Private, reached only from bind after all sixteen lookups are non-null; it stores references
   * without checking them.
   */
  private ProjectPagerItemBinding(@NonNull CardView rootView, @NonNull ImageView contactButton,
      @NonNull LinearLayout linearEstateDes, @NonNull LinearLayout linearRealEstate,
      @NonNull RelativeLayout linearRealEstateTitle, @NonNull ImageView prodimage,
      @NonNull ImageView projectStatus, @NonNull TextView readyCount,
      @NonNull RelativeLayout relativeContact, @NonNull RelativeLayout relativeEstateMain,
      @NonNull TextView subText1, @NonNull TextView subText2, @NonNull TextView subText3,
      @NonNull TextView title, @NonNull TextView txtEstateReviews,
      @NonNull TextView underConCount, @NonNull TextView upcomingCount) {
    this.rootView = rootView;
    this.contactButton = contactButton;
    this.linearEstateDes = linearEstateDes;
    this.linearRealEstate = linearRealEstate;
    this.linearRealEstateTitle = linearRealEstateTitle;
    this.prodimage = prodimage;
    this.projectStatus = projectStatus;
    this.readyCount = readyCount;
    this.relativeContact = relativeContact;
    this.relativeEstateMain = relativeEstateMain;
    this.subText1 = subText1;
    this.subText2 = subText2;
    this.subText3 = subText3;
    this.title = title;
    this.txtEstateReviews = txtEstateReviews;
    this.underConCount = underConCount;
    this.upcomingCount = upcomingCount;
  }

  /**
   * Narrows the ViewBinding return type from View to CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ProjectPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so root is always the CardView
    // layout root; parent, when given, still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.project_pager_item, parent, false);
    // parent is required here when attachToParent is true, even though it may otherwise be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectPagerItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds exactly the id that was not found.
    int id;
    missingId: {
      // Every child is searched for below rootView in the constructor's parameter order; the first
      // null ends the search, so only one missing view is reported per call.
      id = R.id.contactButton;
      ImageView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.linearEstateDes;
      LinearLayout linearEstateDes = ViewBindings.findChildViewById(rootView, id);
      if (linearEstateDes == null) {
        break missingId;
      }

      id = R.id.linearRealEstate;
      LinearLayout linearRealEstate = ViewBindings.findChildViewById(rootView, id);
      if (linearRealEstate == null) {
        break missingId;
      }

      // The id linear_realEstate_title maps to the field linearRealEstateTitle; search layouts by
      // the id.
      id = R.id.linear_realEstate_title;
      RelativeLayout linearRealEstateTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearRealEstateTitle == null) {
        break missingId;
      }

      id = R.id.prodimage;
      ImageView prodimage = ViewBindings.findChildViewById(rootView, id);
      if (prodimage == null) {
        break missingId;
      }

      id = R.id.projectStatus;
      ImageView projectStatus = ViewBindings.findChildViewById(rootView, id);
      if (projectStatus == null) {
        break missingId;
      }

      id = R.id.readyCount;
      TextView readyCount = ViewBindings.findChildViewById(rootView, id);
      if (readyCount == null) {
        break missingId;
      }

      id = R.id.relativeContact;
      RelativeLayout relativeContact = ViewBindings.findChildViewById(rootView, id);
      if (relativeContact == null) {
        break missingId;
      }

      id = R.id.relativeEstateMain;
      RelativeLayout relativeEstateMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeEstateMain == null) {
        break missingId;
      }

      id = R.id.subText1;
      TextView subText1 = ViewBindings.findChildViewById(rootView, id);
      if (subText1 == null) {
        break missingId;
      }

      id = R.id.subText2;
      TextView subText2 = ViewBindings.findChildViewById(rootView, id);
      if (subText2 == null) {
        break missingId;
      }

      id = R.id.subText3;
      TextView subText3 = ViewBindings.findChildViewById(rootView, id);
      if (subText3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtEstateReviews;
      TextView txtEstateReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtEstateReviews == null) {
        break missingId;
      }

      id = R.id.underConCount;
      TextView underConCount = ViewBindings.findChildViewById(rootView, id);
      if (underConCount == null) {
        break missingId;
      }

      id = R.id.upcomingCount;
      TextView upcomingCount = ViewBindings.findChildViewById(rootView, id);
      if (upcomingCount == null) {
        break missingId;
      }

      // Runs only after all checks pass; the cast here is the only place the root's type is
      // checked, so a non-CardView root with every child present still throws ClassCastException.
      return new ProjectPagerItemBinding((CardView) rootView, contactButton, linearEstateDes,
          linearRealEstate, linearRealEstateTitle, prodimage, projectStatus, readyCount,
          relativeContact, relativeEstateMain, subText1, subText2, subText3, title,
          txtEstateReviews, underConCount, upcomingCount);
    }
    // Resolves the missing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates from inflate too, after any attachment to the parent has already
    // happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
