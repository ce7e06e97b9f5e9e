/*
 * Binds the fragment_invite_friends layout, exposing an EditText, a ListView, a ProgressBar, a
 * TextView and a LinearLayout as fields on a RelativeLayout root. Instances are created only
 * through the static factories: inflate builds the view tree and passes its root to bind. bind
 * checks the five children in a fixed order and throws a NullPointerException naming the first
 * missing id. Fields are final and set once, so a binding keeps pointing at the views it was built
 * from.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class FragmentInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtInviteSuggestion;

  @NonNull
  public final LinearLayout linearInviteProgressDialog;

  @NonNull
  public final ListView listInviteFriends;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progresstext;

  /**
   * Private so that instances come only from bind, which has already verified that every argument
   * is non-null.
   */
  private FragmentInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtInviteSuggestion,
      @NonNull LinearLayout linearInviteProgressDialog, @NonNull ListView listInviteFriends,
      @NonNull ProgressBar progressBar, @NonNull TextView progresstext) {
    this.rootView = rootView;
    this.edtInviteSuggestion = edtInviteSuggestion;
    this.linearInviteProgressDialog = linearInviteProgressDialog;
    this.listInviteFriends = listInviteFriends;
    this.progressBar = progressBar;
    this.progresstext = progresstext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and never attaches here; the manual addView below
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edtInviteSuggestion;
      EditText edtInviteSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (edtInviteSuggestion == null) {
        break missingId;
      }

      // If the EditText above was found but this layout is missing, id now holds this value and
      // the exception names this layout's resource, not the EditText's.
      id = R.id.linearInviteProgressDialog;
      LinearLayout linearInviteProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearInviteProgressDialog == null) {
        break missingId;
      }

      id = R.id.listInviteFriends;
      ListView listInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (listInviteFriends == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      return new FragmentInviteFriendsBinding((RelativeLayout) rootView, edtInviteSuggestion,
          linearInviteProgressDialog, listInviteFriends, progressBar, progresstext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
