/*
 * Binds one real_estate_home_list layout. inflate builds the tree from that layout and passes its
 * root to bind. bind resolves seventeen children by id and hands them, with the root, to the
 * private constructor. Callers can inflate a new tree or bind one that is already inflated, then
 * read the views straight from the fields. Any lookup that finds nothing stops bind with an
 * exception naming the id, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;

public final class RealEstateHomeListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it is given,
   * so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactButton;

  @NonNull
  public final LinearLayout linearEstateDes;

  @NonNull
  public final LinearLayout linearRealEstate;

  /**
   * Filled from the id linear_realEstate_title, whose name differs from this field's. Searching
   * the layout for the field name will not find the element.
   */
  @NonNull
  public final RelativeLayout linearRealEstateTitle;

  /**
   * Typed as the library's RoundedImageView. The element with id prodimage must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView prodimage;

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
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private RealEstateHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactButton, @NonNull LinearLayout linearEstateDes,
      @NonNull LinearLayout linearRealEstate, @NonNull RelativeLayout linearRealEstateTitle,
      @NonNull RoundedImageView prodimage, @NonNull TextView readyCount,
      @NonNull RelativeLayout relativeContact, @NonNull RelativeLayout relativeEstateMain,
      @NonNull RelativeLayout relstatus, @NonNull TextView subText1, @NonNull TextView subText2,
      @NonNull TextView subText3, @NonNull TextView title, @NonNull TextView txtEstateReviews,
      @NonNull TextView txtProjectStatus, @NonNull TextView underConCount,
      @NonNull TextView upcomingCount) {
    this.rootView = rootView;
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

  /**
   * Inflates with no parent. The inflater then has no container to resolve the root's XML layout
   * attributes against, and the tree is left unattached.
   */
  @NonNull
  public static RealEstateHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attachment happens in the next step, so a null
    // parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.real_estate_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateHomeListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. A break leaves the block with id still naming the
    // missing view, which the code after the block turns into a message.
    int id;
    missingId: {
      id = R.id.contactButton;
      // findChildViewById is generic and infers ImageView here. The cast is checked at this
      // assignment, so an element of another type under this id throws ClassCastException instead
      // of taking the missing-id path.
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

      id = R.id.linear_realEstate_title;
      RelativeLayout linearRealEstateTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearRealEstateTitle == null) {
        break missingId;
      }

      id = R.id.prodimage;
      RoundedImageView prodimage = ViewBindings.findChildViewById(rootView, id);
      if (prodimage == null) {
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

      // The cast requires the layout's outer element to be a LinearLayout. Otherwise
      // ClassCastException is thrown here, after every lookup has already passed.
      return new RealEstateHomeListBinding((LinearLayout) rootView, contactButton, linearEstateDes,
          linearRealEstate, linearRealEstateTitle, prodimage, readyCount, relativeContact,
          relativeEstateMain, relstatus, subText1, subText2, subText3, title, txtEstateReviews,
          txtProjectStatus, underConCount, upcomingCount);
    }
    // Only reached through a break. getResourceName gives the full name, such as package:id/title,
    // so the message points at the first view in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
