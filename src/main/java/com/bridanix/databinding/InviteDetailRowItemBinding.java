/*
 * Binds invite_detail_row_item, a layout whose RelativeLayout root is also exposed as
 * LnrCatItemMain. bind casts the root and then requires a CheckBox, a CircularImageView, a
 * TextView and a plain View beneath it, throwing with the first missing id. On success the binding
 * holds the root under both names along with the four children.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.utility.CircularImageView;

public final class InviteDetailRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root for both parameters.
   */
  @NonNull
  public final RelativeLayout LnrCatItemMain;

  @NonNull
  public final CheckBox chkInviteFriend;

  @NonNull
  public final CircularImageView imgInviteDetail;

  @NonNull
  public final TextView txtInviteTextEmail;

  /**
   * Typed only as View, so a view of any kind at this id passes the lookup.
   */
  @NonNull
  public final View txtRatingSeperator;

  /**
   * Private; bind calls it only after all four children were found.
   */
  private InviteDetailRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LnrCatItemMain, @NonNull CheckBox chkInviteFriend,
      @NonNull CircularImageView imgInviteDetail, @NonNull TextView txtInviteTextEmail,
      @NonNull View txtRatingSeperator) {
    this.rootView = rootView;
    this.LnrCatItemMain = LnrCatItemMain;
    this.chkInviteFriend = chkInviteFriend;
    this.imgInviteDetail = imgInviteDetail;
    this.txtInviteTextEmail = txtInviteTextEmail;
    this.txtRatingSeperator = txtRatingSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteDetailRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteDetailRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_detail_row_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteDetailRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child is present; no null check is needed, because the
      // root is the view itself.
      RelativeLayout LnrCatItemMain = (RelativeLayout) rootView;

      id = R.id.chkInviteFriend;
      CheckBox chkInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (chkInviteFriend == null) {
        break missingId;
      }

      id = R.id.imgInviteDetail;
      CircularImageView imgInviteDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteDetail == null) {
        break missingId;
      }

      id = R.id.txtInviteTextEmail;
      TextView txtInviteTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteTextEmail == null) {
        break missingId;
      }

      id = R.id.txtRatingSeperator;
      View txtRatingSeperator = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingSeperator == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both root arguments refer to one object.
      return new InviteDetailRowItemBinding((RelativeLayout) rootView, LnrCatItemMain,
          chkInviteFriend, imgInviteDetail, txtInviteTextEmail, txtRatingSeperator);
    }
    // If the check box was found but the image was not, id is R.id.imgInviteDetail here and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
