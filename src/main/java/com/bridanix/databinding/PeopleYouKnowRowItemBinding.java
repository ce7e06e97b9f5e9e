/*
 * Binds the people_you_know_row_item layout, whose root is a RelativeLayout, to typed fields.
 * inflate creates the tree and calls bind, which resolves seven child views by id and passes them
 * to the private constructor. The root does double duty: it is stored both as rootView and as
 * LnrCatItemMain, so both fields hold the same object. If any required id is absent, bind throws
 * before creating a binding.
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

public final class PeopleYouKnowRowItemBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same reference as rootView, because bind takes it from the root by a cast instead of a
   * search. A change made through either field affects the one view.
   */
  @NonNull
  public final RelativeLayout LnrCatItemMain;

  @NonNull
  public final ImageView imageUserVerified;

  @NonNull
  public final ImageView imgUserBadge;

  @NonNull
  public final CircularImageView imgYouTrustedMember;

  @NonNull
  public final LinearLayout linearKnow;

  @NonNull
  public final RelativeLayout relImgTrust;

  @NonNull
  public final TextView txtPeopleKnowMsId;

  @NonNull
  public final TextView txtYouTrustedMember;

  /**
   * Private so that only bind, after all of its null checks, can build an instance.
   */
  private PeopleYouKnowRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LnrCatItemMain, @NonNull ImageView imageUserVerified,
      @NonNull ImageView imgUserBadge, @NonNull CircularImageView imgYouTrustedMember,
      @NonNull LinearLayout linearKnow, @NonNull RelativeLayout relImgTrust,
      @NonNull TextView txtPeopleKnowMsId, @NonNull TextView txtYouTrustedMember) {
    this.rootView = rootView;
    this.LnrCatItemMain = LnrCatItemMain;
    this.imageUserVerified = imageUserVerified;
    this.imgUserBadge = imgUserBadge;
    this.imgYouTrustedMember = imgYouTrustedMember;
    this.linearKnow = linearKnow;
    this.relImgTrust = relImgTrust;
    this.txtPeopleKnowMsId = txtPeopleKnowMsId;
    this.txtYouTrustedMember = txtYouTrustedMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleYouKnowRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot to a container itself before the
    // root's layout params take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleYouKnowRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. parent, when present, only supplies
    // layout params at this step.
    View root = inflater.inflate(R.layout.people_you_know_row_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleYouKnowRowItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failing lookup jumps past the return with id holding the missing id.
    missingId: {
      // findChildViewById skips the view it starts from, so the layout's top-level id can only be
      // reached by casting rootView. A root of another class throws ClassCastException here,
      // before any child is checked.
      RelativeLayout LnrCatItemMain = (RelativeLayout) rootView;

      id = R.id.imageUserVerified;
      ImageView imageUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageUserVerified == null) {
        break missingId;
      }

      id = R.id.imgUserBadge;
      ImageView imgUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgUserBadge == null) {
        break missingId;
      }

      id = R.id.imgYouTrustedMember;
      CircularImageView imgYouTrustedMember = ViewBindings.findChildViewById(rootView, id);
      if (imgYouTrustedMember == null) {
        break missingId;
      }

      id = R.id.linearKnow;
      LinearLayout linearKnow = ViewBindings.findChildViewById(rootView, id);
      if (linearKnow == null) {
        break missingId;
      }

      id = R.id.relImgTrust;
      RelativeLayout relImgTrust = ViewBindings.findChildViewById(rootView, id);
      if (relImgTrust == null) {
        break missingId;
      }

      id = R.id.txtPeopleKnowMsId;
      TextView txtPeopleKnowMsId = ViewBindings.findChildViewById(rootView, id);
      if (txtPeopleKnowMsId == null) {
        break missingId;
      }

      id = R.id.txtYouTrustedMember;
      TextView txtYouTrustedMember = ViewBindings.findChildViewById(rootView, id);
      if (txtYouTrustedMember == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held as LnrCatItemMain.
      return new PeopleYouKnowRowItemBinding((RelativeLayout) rootView, LnrCatItemMain,
          imageUserVerified, imgUserBadge, imgYouTrustedMember, linearKnow, relImgTrust,
          txtPeopleKnowMsId, txtYouTrustedMember);
    }
    // id holds the value set just before the failed lookup. For example, if the first four
    // children are found but relImgTrust is not, the message names relImgTrust.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
