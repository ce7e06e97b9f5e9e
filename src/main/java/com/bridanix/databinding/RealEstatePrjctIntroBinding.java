/*
 * Binds the real_estate_prjct_intro layout. inflate builds the tree from it, and bind fills
 * twenty-five public fields: twenty-four views found by id and lnrProjectInfo, which is the root
 * itself. Lookups run in a fixed order and stop at the first null, so the error names the earliest
 * missing view. The private constructor then stores every reference once; no other state is kept.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class RealEstatePrjctIntroBinding implements ViewBinding {
  /**
   * The same object as lnrProjectInfo, because both come from casts of the one root view in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView btnContact;

  @NonNull
  public final TypefaceTextView btnWriteReview;

  @NonNull
  public final ImageView imgPrjctCorp;

  @NonNull
  public final LinearLayout introLoading;

  @NonNull
  public final LinearLayout lnrFollowLayout;

  /**
   * Not found by lookup: bind fills it with the root. Hiding it or changing its padding acts on
   * the whole bound tree, exactly as acting on getRoot would.
   */
  @NonNull
  public final LinearLayout lnrProjectInfo;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final RatingBar productRating;

  /**
   * Filled from the id progressBarReadAll_new, whose spelling differs from this field name.
   */
  @NonNull
  public final ProgressBar progressBarReadAllNew;

  /**
   * Filled from the id progresstext_new4.
   */
  @NonNull
  public final TextView progresstextNew4;

  @NonNull
  public final RelativeLayout relRating;

  @NonNull
  public final RelativeLayout relprojName;

  @NonNull
  public final TypefaceTextView textFollowProject;

  @NonNull
  public final TextView txtBuldrName;

  @NonNull
  public final TextView txtEstateReviews;

  @NonNull
  public final TextView txtFlatType;

  @NonNull
  public final TypefaceTextView txtFollowerCountProj;

  @NonNull
  public final TextView txtLocality;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPrjctName;

  @NonNull
  public final TextView txtPrjctPrice;

  @NonNull
  public final TextView txtReadyTime;

  /**
   * Filled from the id txt_star_rating, not from an id spelled like this field.
   */
  @NonNull
  public final TextView txtStarRating;

  @NonNull
  public final TextView txtStatus;

  /**
   * Typed as plain View, so any element type under the id view passes bind. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so a binding exists only after bind has checked all twenty-four looked-up views for
   * null.
   */
  private RealEstatePrjctIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView btnContact, @NonNull TypefaceTextView btnWriteReview,
      @NonNull ImageView imgPrjctCorp, @NonNull LinearLayout introLoading,
      @NonNull LinearLayout lnrFollowLayout, @NonNull LinearLayout lnrProjectInfo,
      @NonNull LinearLayout lnrRecommandation, @NonNull RatingBar productRating,
      @NonNull ProgressBar progressBarReadAllNew, @NonNull TextView progresstextNew4,
      @NonNull RelativeLayout relRating, @NonNull RelativeLayout relprojName,
      @NonNull TypefaceTextView textFollowProject, @NonNull TextView txtBuldrName,
      @NonNull TextView txtEstateReviews, @NonNull TextView txtFlatType,
      @NonNull TypefaceTextView txtFollowerCountProj, @NonNull TextView txtLocality,
      @NonNull TextView txtPercentage, @NonNull TextView txtPrjctName, @NonNull TextView txtPrjctPrice,
      @NonNull TextView txtReadyTime, @NonNull TextView txtStarRating, @NonNull TextView txtStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnWriteReview = btnWriteReview;
    this.imgPrjctCorp = imgPrjctCorp;
    this.introLoading = introLoading;
    this.lnrFollowLayout = lnrFollowLayout;
    this.lnrProjectInfo = lnrProjectInfo;
    this.lnrRecommandation = lnrRecommandation;
    this.productRating = productRating;
    this.progressBarReadAllNew = progressBarReadAllNew;
    this.progresstextNew4 = progresstextNew4;
    this.relRating = relRating;
    this.relprojName = relprojName;
    this.textFollowProject = textFollowProject;
    this.txtBuldrName = txtBuldrName;
    this.txtEstateReviews = txtEstateReviews;
    this.txtFlatType = txtFlatType;
    this.txtFollowerCountProj = txtFollowerCountProj;
    this.txtLocality = txtLocality;
    this.txtPercentage = txtPercentage;
    this.txtPrjctName = txtPrjctName;
    this.txtPrjctPrice = txtPrjctPrice;
    this.txtReadyTime = txtReadyTime;
    this.txtStarRating = txtStarRating;
    this.txtStatus = txtStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstatePrjctIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is left unattached, and its XML layout attributes
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstatePrjctIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The inflater only reads layout params from the
    // parent, and the manual addView below does the attaching, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.real_estate_prjct_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstatePrjctIntroBinding bind(@NonNull View rootView) {
    // Set before each lookup. A null result breaks out of the labelled block, leaving id on the
    // missing view for the message built after the block.
    int id;
    missingId: {
      id = R.id.btnContact;
      // The generic lookup infers TypefaceTextView here. An element of a plain TextView type under
      // btnContact passes the null check but throws ClassCastException at this assignment.
      TypefaceTextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnWriteReview;
      TypefaceTextView btnWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteReview == null) {
        break missingId;
      }

      id = R.id.imgPrjctCorp;
      ImageView imgPrjctCorp = ViewBindings.findChildViewById(rootView, id);
      if (imgPrjctCorp == null) {
        break missingId;
      }

      id = R.id.introLoading;
      LinearLayout introLoading = ViewBindings.findChildViewById(rootView, id);
      if (introLoading == null) {
        break missingId;
      }

      id = R.id.lnrFollowLayout;
      LinearLayout lnrFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnrFollowLayout == null) {
        break missingId;
      }

      // No id is stored for this step, so id still names lnrFollowLayout. That causes no problem,
      // because this step cannot break and the next step overwrites id.
      LinearLayout lnrProjectInfo = (LinearLayout) rootView;

      id = R.id.lnrRecommandation;
      LinearLayout lnrRecommandation = ViewBindings.findChildViewById(rootView, id);
      if (lnrRecommandation == null) {
        break missingId;
      }

      id = R.id.productRating;
      RatingBar productRating = ViewBindings.findChildViewById(rootView, id);
      if (productRating == null) {
        break missingId;
      }

      id = R.id.progressBarReadAll_new;
      ProgressBar progressBarReadAllNew = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReadAllNew == null) {
        break missingId;
      }

      id = R.id.progresstext_new4;
      TextView progresstextNew4 = ViewBindings.findChildViewById(rootView, id);
      if (progresstextNew4 == null) {
        break missingId;
      }

      id = R.id.relRating;
      RelativeLayout relRating = ViewBindings.findChildViewById(rootView, id);
      if (relRating == null) {
        break missingId;
      }

      id = R.id.relprojName;
      RelativeLayout relprojName = ViewBindings.findChildViewById(rootView, id);
      if (relprojName == null) {
        break missingId;
      }

      id = R.id.textFollowProject;
      TypefaceTextView textFollowProject = ViewBindings.findChildViewById(rootView, id);
      if (textFollowProject == null) {
        break missingId;
      }

      id = R.id.txtBuldrName;
      TextView txtBuldrName = ViewBindings.findChildViewById(rootView, id);
      if (txtBuldrName == null) {
        break missingId;
      }

      id = R.id.txtEstateReviews;
      TextView txtEstateReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtEstateReviews == null) {
        break missingId;
      }

      id = R.id.txtFlatType;
      TextView txtFlatType = ViewBindings.findChildViewById(rootView, id);
      if (txtFlatType == null) {
        break missingId;
      }

      id = R.id.txtFollowerCountProj;
      TypefaceTextView txtFollowerCountProj = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowerCountProj == null) {
        break missingId;
      }

      id = R.id.txtLocality;
      TextView txtLocality = ViewBindings.findChildViewById(rootView, id);
      if (txtLocality == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txtPrjctName;
      TextView txtPrjctName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrjctName == null) {
        break missingId;
      }

      id = R.id.txtPrjctPrice;
      TextView txtPrjctPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrjctPrice == null) {
        break missingId;
      }

      id = R.id.txtReadyTime;
      TextView txtReadyTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReadyTime == null) {
        break missingId;
      }

      id = R.id.txt_star_rating;
      TextView txtStarRating = ViewBindings.findChildViewById(rootView, id);
      if (txtStarRating == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.view;
      // The inferred type here is View, so this lookup can fail only by returning null, never
      // through a cast.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root again for the rootView field. A root that is not a LinearLayout would
      // already have failed at the earlier cast for lnrProjectInfo.
      return new RealEstatePrjctIntroBinding((LinearLayout) rootView, btnContact, btnWriteReview,
          imgPrjctCorp, introLoading, lnrFollowLayout, lnrProjectInfo, lnrRecommandation,
          productRating, progressBarReadAllNew, progresstextNew4, relRating, relprojName,
          textFollowProject, txtBuldrName, txtEstateReviews, txtFlatType, txtFollowerCountProj,
          txtLocality, txtPercentage, txtPrjctName, txtPrjctPrice, txtReadyTime, txtStarRating,
          txtStatus, view);
    }
    // The resource name has the form package:id/name, for example ending in id/txtStatus when that
    // view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
