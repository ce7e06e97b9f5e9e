/*
 * Binds the taptorate_readall layout, a RelativeLayout holding a rating bar, two text views, a
 * CircularImageView and a separator. inflate builds the tree, optionally adds it to a parent, and
 * hands the root to bind. bind finds the five children by id in a fixed order. It either returns a
 * fully populated binding or throws a NullPointerException naming the first id not found.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.utility.CircularImageView;

public final class TaptorateReadallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.main_strtRating, so the field name and the id spelling differ; search
   * layouts for the underscored form.
   */
  @NonNull
  public final RatingBar mainStrtRating;

  @NonNull
  public final TextView txtTaprate;

  @NonNull
  public final TextView txtUserName;

  /**
   * Typed as CircularImageView; in bind the lookup result is cast on assignment, so a different
   * view class under R.id.userImage throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final CircularImageView userImage;

  @NonNull
  public final View viewSeperator;

  private TaptorateReadallBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar mainStrtRating, @NonNull TextView txtTaprate, @NonNull TextView txtUserName,
      @NonNull CircularImageView userImage, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.mainStrtRating = mainStrtRating;
    this.txtTaprate = txtTaprate;
    this.txtUserName = txtUserName;
    this.userImage = userImage;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaptorateReadallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaptorateReadallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the root is returned rather than the parent;
    // the optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.taptorate_readall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaptorateReadallBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here with id still set to the failing lookup; for example, a
    // missing userImage leaves id = R.id.userImage even though the first three views were found.
    missingId: {
      id = R.id.main_strtRating;
      RatingBar mainStrtRating = ViewBindings.findChildViewById(rootView, id);
      if (mainStrtRating == null) {
        break missingId;
      }

      id = R.id.txt_taprate;
      TextView txtTaprate = ViewBindings.findChildViewById(rootView, id);
      if (txtTaprate == null) {
        break missingId;
      }

      id = R.id.txt_userName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircularImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new TaptorateReadallBinding((RelativeLayout) rootView, mainStrtRating, txtTaprate,
          txtUserName, userImage, viewSeperator);
    }
    // Converts the int left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
