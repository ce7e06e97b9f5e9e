/*
 * Binds the people_know_row_item layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required descendant by
 * id and passes the root plus nineteen child views to the private constructor, which stores them
 * in final fields. Callers get the binding from inflate, or from bind if they already hold an
 * inflated root, then read the public fields or call getRoot; no lookups happen after
 * construction. The root must be a LinearLayout and every listed id must exist below it, or bind
 * throws and creates no binding.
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

import com.bridanix.R;
import com.bridanix.utility.CircularImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every view field is
 * final, so it is fixed once bind succeeds.
 */
public final class PeopleKnowRowItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this RelativeLayout is found by id among the root's descendants, so the
   * layout must give it that id somewhere below the outer LinearLayout.
   */
  @NonNull
  public final RelativeLayout LnrCatItemMain;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView imageVerified;

  @NonNull
  public final ImageView imgKnowAddToCircle;

  @NonNull
  public final ImageView imgKnowMessage;

  @NonNull
  public final CircularImageView imgKnowUser;

  @NonNull
  public final ImageView imgUserBadge;

  @NonNull
  public final LinearLayout linearKnow;

  @NonNull
  public final RelativeLayout relImgKnowUser;

  @NonNull
  public final RelativeLayout relativeKnowFollow;

  @NonNull
  public final RelativeLayout relativeKnowMessage;

  @NonNull
  public final ImageView txtFollow;

  @NonNull
  public final TextView txtFollowText;

  @NonNull
  public final TextView txtKnowMsId;

  @NonNull
  public final TextView txtKnowRating;

  /**
   * Declared as plain View, so a view of any class under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View txtKnowSeperator;

  @NonNull
  public final TextView txtKnowUsername;

  @NonNull
  public final ImageView txtMessage;

  @NonNull
  public final TextView txtMessageText;

  /**
   * Private so that instances come only from bind, which has already rejected any null lookup. The
   * constructor itself only assigns and checks nothing.
   */
  private PeopleKnowRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout LnrCatItemMain, @NonNull LinearLayout followLayout,
      @NonNull ImageView imageVerified, @NonNull ImageView imgKnowAddToCircle,
      @NonNull ImageView imgKnowMessage, @NonNull CircularImageView imgKnowUser,
      @NonNull ImageView imgUserBadge, @NonNull LinearLayout linearKnow,
      @NonNull RelativeLayout relImgKnowUser, @NonNull RelativeLayout relativeKnowFollow,
      @NonNull RelativeLayout relativeKnowMessage, @NonNull ImageView txtFollow,
      @NonNull TextView txtFollowText, @NonNull TextView txtKnowMsId, @NonNull TextView txtKnowRating,
      @NonNull View txtKnowSeperator, @NonNull TextView txtKnowUsername, @NonNull ImageView txtMessage,
      @NonNull TextView txtMessageText) {
    this.rootView = rootView;
    this.LnrCatItemMain = LnrCatItemMain;
    this.followLayout = followLayout;
    this.imageVerified = imageVerified;
    this.imgKnowAddToCircle = imgKnowAddToCircle;
    this.imgKnowMessage = imgKnowMessage;
    this.imgKnowUser = imgKnowUser;
    this.imgUserBadge = imgUserBadge;
    this.linearKnow = linearKnow;
    this.relImgKnowUser = relImgKnowUser;
    this.relativeKnowFollow = relativeKnowFollow;
    this.relativeKnowMessage = relativeKnowMessage;
    this.txtFollow = txtFollow;
    this.txtFollowText = txtFollowText;
    this.txtKnowMsId = txtKnowMsId;
    this.txtKnowRating = txtKnowRating;
    this.txtKnowSeperator = txtKnowSeperator;
    this.txtKnowUsername = txtKnowUsername;
    this.txtMessage = txtMessage;
    this.txtMessageText = txtMessageText;
  }

  /**
   * Returns the outer view that inflate or the caller passed to bind, not any of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied until the caller adds getRoot to a parent itself.
   */
  @NonNull
  public static PeopleKnowRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleKnowRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root. With true it would return parent instead, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.people_know_row_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
   * but not rootView itself. The ids are checked in the order of the blocks below.
   */
  @NonNull
  public static PeopleKnowRowItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id it was looking
    // for. Only a pass in which every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.LnrCatItemMain;
      RelativeLayout LnrCatItemMain = ViewBindings.findChildViewById(rootView, id);
      if (LnrCatItemMain == null) {
        break missingId;
      }

      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.imageVerified;
      ImageView imageVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageVerified == null) {
        break missingId;
      }

      id = R.id.imgKnowAddToCircle;
      ImageView imgKnowAddToCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgKnowAddToCircle == null) {
        break missingId;
      }

      id = R.id.imgKnowMessage;
      ImageView imgKnowMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgKnowMessage == null) {
        break missingId;
      }

      id = R.id.imgKnowUser;
      // The lookup result is cast to CircularImageView on assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the null check.
      CircularImageView imgKnowUser = ViewBindings.findChildViewById(rootView, id);
      if (imgKnowUser == null) {
        break missingId;
      }

      id = R.id.imgUserBadge;
      ImageView imgUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgUserBadge == null) {
        break missingId;
      }

      id = R.id.linearKnow;
      LinearLayout linearKnow = ViewBindings.findChildViewById(rootView, id);
      if (linearKnow == null) {
        break missingId;
      }

      id = R.id.relImgKnowUser;
      RelativeLayout relImgKnowUser = ViewBindings.findChildViewById(rootView, id);
      if (relImgKnowUser == null) {
        break missingId;
      }

      id = R.id.relativeKnowFollow;
      RelativeLayout relativeKnowFollow = ViewBindings.findChildViewById(rootView, id);
      if (relativeKnowFollow == null) {
        break missingId;
      }

      id = R.id.relativeKnowMessage;
      RelativeLayout relativeKnowMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeKnowMessage == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      ImageView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtFollowText;
      TextView txtFollowText = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowText == null) {
        break missingId;
      }

      id = R.id.txtKnowMsId;
      TextView txtKnowMsId = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowMsId == null) {
        break missingId;
      }

      id = R.id.txtKnowRating;
      TextView txtKnowRating = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowRating == null) {
        break missingId;
      }

      id = R.id.txtKnowSeperator;
      View txtKnowSeperator = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowSeperator == null) {
        break missingId;
      }

      id = R.id.txtKnowUsername;
      TextView txtKnowUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowUsername == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ImageView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessageText;
      TextView txtMessageText = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageText == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // even after every child was found.
      return new PeopleKnowRowItemBinding((LinearLayout) rootView, LnrCatItemMain, followLayout,
          imageVerified, imgKnowAddToCircle, imgKnowMessage, imgKnowUser, imgUserBadge, linearKnow,
          relImgKnowUser, relativeKnowFollow, relativeKnowMessage, txtFollow, txtFollowText,
          txtKnowMsId, txtKnowRating, txtKnowSeperator, txtKnowUsername, txtMessage, txtMessageText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first one in check order is named. For example, if
    // both imgKnowUser and txtMessage are absent, the message reports imgKnowUser.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
