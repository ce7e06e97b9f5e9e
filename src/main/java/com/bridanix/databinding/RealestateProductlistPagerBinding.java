/*
 * Binds the realestate_productlist_pager layout, a LinearLayout root containing a CardView, image
 * views, nested linear and relative layouts and a set of text views. The inflate overloads create
 * the hierarchy and pass its root to bind. bind looks up eighteen child ids in turn and either
 * hands all of them to the private constructor or throws a NullPointerException naming the first
 * id it could not find. Every text field here is a plain TextView, so any TextView subclass in the
 * layout satisfies the lookups.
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

public final class RealestateProductlistPagerBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind obtains it by casting, so the root's own id is not among those
   * checked.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant of the root, found by id like the other children, not the root itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView contactButton;

  @NonNull
  public final LinearLayout linearEstateDes;

  @NonNull
  public final LinearLayout linearRealEstate;

  /**
   * Typed as RelativeLayout and bound from linear_realEstate_title. A different view class at that
   * id throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout linearRealEstateTitle;

  @NonNull
  public final ImageView prodimage;

  @NonNull
  public final TextView readyCount;

  @NonNull
  public final RelativeLayout relativeContact;

  @NonNull
  public final RelativeLayout relativeEstateMain;

  @NonNull
  public final RelativeLayout relstatus;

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
  public final TextView txtProjectStatus;

  @NonNull
  public final TextView underConCount;

  @NonNull
  public final TextView upcomingCount;

  /**
   * Only bind calls this, and only once all eighteen lookups are non-null.
   */
  private RealestateProductlistPagerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView contactButton,
      @NonNull LinearLayout linearEstateDes, @NonNull LinearLayout linearRealEstate,
      @NonNull RelativeLayout linearRealEstateTitle, @NonNull ImageView prodimage,
      @NonNull TextView readyCount, @NonNull RelativeLayout relativeContact,
      @NonNull RelativeLayout relativeEstateMain, @NonNull RelativeLayout relstatus,
      @NonNull TextView subText1, @NonNull TextView subText2, @NonNull TextView subText3,
      @NonNull TextView title, @NonNull TextView txtEstateReviews, @NonNull TextView txtProjectStatus,
      @NonNull TextView underConCount, @NonNull TextView upcomingCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contactButton = contactButton;
    this.linearEstateDes = linearEstateDes;
    this.linearRealEstate = linearRealEstate;
    this.linearRealEstateTitle = linearRealEstateTitle;
    this.prodimage = prodimage;
    this.readyCount = readyCount;
    this.relativeContact = relativeContact;
    this.relativeEstateMain = relativeEstateMain;
    this.relstatus = relstatus;
    this.subText1 = subText1;
    this.subText2 = subText2;
    this.subText3 = subText3;
    this.title = title;
    this.txtEstateReviews = txtEstateReviews;
    this.txtProjectStatus = txtProjectStatus;
    this.underConCount = underConCount;
    this.upcomingCount = upcomingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealestateProductlistPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealestateProductlistPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root, which bind must receive.
    // The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.realestate_productlist_pager, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent; the view is then
      // not attached and nothing is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealestateProductlistPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the error path, and a complete pass returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      // The id is snake case while the field is camel case, and both must be kept in step with the
      // layout.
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

      id = R.id.readyCount;
      // readyCount is a plain TextView here, so any TextView subclass found at that id binds
      // without a cast failure.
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

      id = R.id.relstatus;
      RelativeLayout relstatus = ViewBindings.findChildViewById(rootView, id);
      if (relstatus == null) {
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

      id = R.id.txtProjectStatus;
      TextView txtProjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectStatus == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, after all child lookups
      // have already succeeded.
      return new RealestateProductlistPagerBinding((LinearLayout) rootView, cardView, contactButton,
          linearEstateDes, linearRealEstate, linearRealEstateTitle, prodimage, readyCount,
          relativeContact, relativeEstateMain, relstatus, subText1, subText2, subText3, title,
          txtEstateReviews, txtProjectStatus, underConCount, upcomingCount);
    }
    // id is the first lookup that came back null. For example, if relstatus and title are both
    // gone, relstatus is tried first and is the only one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
