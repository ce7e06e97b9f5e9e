/*
 * Binds the member_search_item layout, whose RelativeLayout root holds two ImageViews, a
 * CircularImageView, two LinearLayouts, a plain View and two TextViews. inflate builds the tree
 * and passes it to bind. bind first takes the root itself as LnrCatItemMain, then looks up the
 * other eight children by id in field order. Any child that is not found ends binding with a
 * NullPointerException naming its id, so an instance always has all fields non-null.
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

@SuppressWarnings("all")
public final class MemberSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout LnrCatItemMain;

  @NonNull
  public final ImageView imageUserVerified;

  @NonNull
  public final ImageView imageUserVerifiedCorp;

  /**
   * Typed as the project's CircularImageView; the lookup assigns it without a type check, so a
   * child with this id of another class fails in bind with ClassCastException.
   */
  @NonNull
  public final CircularImageView imgSearchUser;

  @NonNull
  public final LinearLayout linearKnow;

  @NonNull
  public final LinearLayout linearUsername;

  /**
   * Declared as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View txtKnowSeperator;

  @NonNull
  public final TextView txtSearchMsId;

  @NonNull
  public final TextView txtSearchUsername;

  private MemberSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LnrCatItemMain, @NonNull ImageView imageUserVerified,
      @NonNull ImageView imageUserVerifiedCorp, @NonNull CircularImageView imgSearchUser,
      @NonNull LinearLayout linearKnow, @NonNull LinearLayout linearUsername,
      @NonNull View txtKnowSeperator, @NonNull TextView txtSearchMsId,
      @NonNull TextView txtSearchUsername) {
    this.rootView = rootView;
    this.LnrCatItemMain = LnrCatItemMain;
    this.imageUserVerified = imageUserVerified;
    this.imageUserVerifiedCorp = imageUserVerifiedCorp;
    this.imgSearchUser = imgSearchUser;
    this.linearKnow = linearKnow;
    this.linearUsername = linearUsername;
    this.txtKnowSeperator = txtKnowSeperator;
    this.txtSearchMsId = txtSearchMsId;
    this.txtSearchUsername = txtSearchUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters; adding it to the parent is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.member_search_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberSearchItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The root is taken by cast, not lookup, so this step needs no id and cannot hit the
      // missing-view path; a non-RelativeLayout root throws ClassCastException here, before any
      // child is checked.
      RelativeLayout LnrCatItemMain = (RelativeLayout) rootView;

      // The first id lookup; if both verification images were missing, only imageUserVerified is
      // named in the exception.
      id = R.id.imageUserVerified;
      ImageView imageUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageUserVerified == null) {
        break missingId;
      }

      id = R.id.imageUserVerifiedCorp;
      ImageView imageUserVerifiedCorp = ViewBindings.findChildViewById(rootView, id);
      if (imageUserVerifiedCorp == null) {
        break missingId;
      }

      id = R.id.imgSearchUser;
      CircularImageView imgSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchUser == null) {
        break missingId;
      }

      id = R.id.linearKnow;
      LinearLayout linearKnow = ViewBindings.findChildViewById(rootView, id);
      if (linearKnow == null) {
        break missingId;
      }

      id = R.id.linearUsername;
      LinearLayout linearUsername = ViewBindings.findChildViewById(rootView, id);
      if (linearUsername == null) {
        break missingId;
      }

      // Any view type is accepted for this id because the local is a plain View.
      id = R.id.txtKnowSeperator;
      View txtKnowSeperator = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowSeperator == null) {
        break missingId;
      }

      id = R.id.txtSearchMsId;
      TextView txtSearchMsId = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchMsId == null) {
        break missingId;
      }

      id = R.id.txtSearchUsername;
      TextView txtSearchUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchUsername == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as LnrCatItemMain.
      return new MemberSearchItemBinding((RelativeLayout) rootView, LnrCatItemMain,
          imageUserVerified, imageUserVerifiedCorp, imgSearchUser, linearKnow, linearUsername,
          txtKnowSeperator, txtSearchMsId, txtSearchUsername);
    }
    // Reached only through a break. The id left from the failed lookup is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
