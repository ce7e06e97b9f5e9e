/*
 * Binds the profiletrustedlist_items layout, whose root must be a LinearLayout, to thirteen typed
 * child-view fields. It uses two project view classes, TypefaceTextView and CircularImageView. The
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be applied to
 * a view that is already inflated. bind resolves every child in a fixed order and throws at the
 * first one that is absent, so no field of an instance is null.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.utility.CircularImageView;

public final class ProfiletrustedlistItemsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout followMainLayout;

  @NonNull
  public final View followerSeperator;

  @NonNull
  public final ImageView imgUserBadge;

  @NonNull
  public final LinearLayout lnrreviewdesc;

  @NonNull
  public final TypefaceTextView msid;

  @NonNull
  public final TypefaceTextView productname;

  @NonNull
  public final ImageView profileVerified;

  @NonNull
  public final RelativeLayout reluserImage;

  @NonNull
  public final TypefaceTextView reviewtitle;

  @NonNull
  public final TypefaceTextView trustid;

  /**
   * Bound as an ImageView, so only ImageView methods are available through this field.
   */
  @NonNull
  public final ImageView txtFollow;

  /**
   * Typed as CircularImageView; bind casts the view with id userimage to that class.
   */
  @NonNull
  public final CircularImageView userimage;

  /**
   * Bound from the resource id userreview_count, so the id and the field name differ in form.
   */
  @NonNull
  public final TypefaceTextView userreviewCount;

  /**
   * Private; bind is the only caller and passes only views it has checked against null.
   */
  private ProfiletrustedlistItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout followMainLayout, @NonNull View followerSeperator,
      @NonNull ImageView imgUserBadge, @NonNull LinearLayout lnrreviewdesc,
      @NonNull TypefaceTextView msid, @NonNull TypefaceTextView productname,
      @NonNull ImageView profileVerified, @NonNull RelativeLayout reluserImage,
      @NonNull TypefaceTextView reviewtitle, @NonNull TypefaceTextView trustid,
      @NonNull ImageView txtFollow, @NonNull CircularImageView userimage,
      @NonNull TypefaceTextView userreviewCount) {
    this.rootView = rootView;
    this.followMainLayout = followMainLayout;
    this.followerSeperator = followerSeperator;
    this.imgUserBadge = imgUserBadge;
    this.lnrreviewdesc = lnrreviewdesc;
    this.msid = msid;
    this.productname = productname;
    this.profileVerified = profileVerified;
    this.reluserImage = reluserImage;
    this.reviewtitle = reviewtitle;
    this.trustid = trustid;
    this.txtFollow = txtFollow;
    this.userimage = userimage;
    this.userreviewCount = userreviewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfiletrustedlistItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfiletrustedlistItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; true would return
    // parent instead.
    View root = inflater.inflate(R.layout.profiletrustedlist_items, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfiletrustedlistItemsBinding bind(@NonNull View rootView) {
    // After a break, holds the id whose lookup returned null.
    int id;
    // A failed lookup breaks out of this labeled block past the return, straight to the throw.
    missingId: {
      id = R.id.followMainLayout;
      // Null here means no view under rootView has this id; a view of another class throws
      // ClassCastException at this assignment.
      LinearLayout followMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (followMainLayout == null) {
        break missingId;
      }

      id = R.id.followerSeperator;
      View followerSeperator = ViewBindings.findChildViewById(rootView, id);
      if (followerSeperator == null) {
        break missingId;
      }

      id = R.id.imgUserBadge;
      ImageView imgUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgUserBadge == null) {
        break missingId;
      }

      id = R.id.lnrreviewdesc;
      LinearLayout lnrreviewdesc = ViewBindings.findChildViewById(rootView, id);
      if (lnrreviewdesc == null) {
        break missingId;
      }

      id = R.id.msid;
      TypefaceTextView msid = ViewBindings.findChildViewById(rootView, id);
      if (msid == null) {
        break missingId;
      }

      id = R.id.productname;
      TypefaceTextView productname = ViewBindings.findChildViewById(rootView, id);
      if (productname == null) {
        break missingId;
      }

      id = R.id.profileVerified;
      ImageView profileVerified = ViewBindings.findChildViewById(rootView, id);
      if (profileVerified == null) {
        break missingId;
      }

      id = R.id.reluserImage;
      RelativeLayout reluserImage = ViewBindings.findChildViewById(rootView, id);
      if (reluserImage == null) {
        break missingId;
      }

      id = R.id.reviewtitle;
      TypefaceTextView reviewtitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewtitle == null) {
        break missingId;
      }

      id = R.id.trustid;
      TypefaceTextView trustid = ViewBindings.findChildViewById(rootView, id);
      if (trustid == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      ImageView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.userimage;
      // A view with this id that is not a CircularImageView fails the cast rather than yielding
      // null.
      CircularImageView userimage = ViewBindings.findChildViewById(rootView, id);
      if (userimage == null) {
        break missingId;
      }

      id = R.id.userreview_count;
      TypefaceTextView userreviewCount = ViewBindings.findChildViewById(rootView, id);
      if (userreviewCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ProfiletrustedlistItemsBinding((LinearLayout) rootView, followMainLayout,
          followerSeperator, imgUserBadge, lnrreviewdesc, msid, productname, profileVerified,
          reluserImage, reviewtitle, trustid, txtFollow, userimage, userreviewCount);
    }
    // For example, if msid is absent, id remains R.id.msid and the message ends with id/msid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
