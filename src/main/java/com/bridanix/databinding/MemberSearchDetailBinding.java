/*
 * Binds the member_search_detail layout: a RelativeLayout root holding a ListView, a ProgressBar,
 * a LoaderView and a TextView. inflate builds the tree and always ends in bind, which finds the
 * four children by id in a fixed order. bind builds the object only when every child is present
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.loader.LoaderView;

@SuppressWarnings("all")
public final class MemberSearchDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final and non-null once bound; it refers to the child found under the root, not to a new
   * ListView.
   */
  @NonNull
  public final ListView listMemberSearch;

  @NonNull
  public final ProgressBar memberSearchProgressBar;

  /**
   * Typed as the project's LoaderView; a child with this id but of another class fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final LoaderView memberSearchSkypeLoader;

  @NonNull
  public final TextView txtSearchHint;

  private MemberSearchDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listMemberSearch, @NonNull ProgressBar memberSearchProgressBar,
      @NonNull LoaderView memberSearchSkypeLoader, @NonNull TextView txtSearchHint) {
    this.rootView = rootView;
    this.listMemberSearch = listMemberSearch;
    this.memberSearchProgressBar = memberSearchProgressBar;
    this.memberSearchSkypeLoader = memberSearchSkypeLoader;
    this.txtSearchHint = txtSearchHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout parameters; inflation never attaches, and addView
    // below does so when attachToParent is true.
    View root = inflater.inflate(R.layout.member_search_detail, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException before
    // any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberSearchDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups follow field order, so with several children missing, the id of the earliest one
      // in this sequence is the one reported.
      id = R.id.listMemberSearch;
      ListView listMemberSearch = ViewBindings.findChildViewById(rootView, id);
      if (listMemberSearch == null) {
        break missingId;
      }

      id = R.id.memberSearchProgressBar;
      ProgressBar memberSearchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (memberSearchProgressBar == null) {
        break missingId;
      }

      id = R.id.memberSearchSkypeLoader;
      LoaderView memberSearchSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (memberSearchSkypeLoader == null) {
        break missingId;
      }

      id = R.id.txtSearchHint;
      TextView txtSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHint == null) {
        break missingId;
      }

      // All four lookups passed at this point; the root must still be a RelativeLayout or the cast
      // throws.
      return new MemberSearchDetailBinding((RelativeLayout) rootView, listMemberSearch,
          memberSearchProgressBar, memberSearchSkypeLoader, txtSearchHint);
    }
    // Reached only after a break. The resource name of the failed id makes the message readable,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
