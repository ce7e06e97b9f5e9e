/*
 * Wraps the expandable_list_header layout: a RelativeLayout root holding lock and arrow images, a
 * badge title and a head view. Callers inflate through either overload or call bind directly on an
 * existing view. bind resolves the four children in a fixed order and fails on the first one it
 * cannot find.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ExpandableListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgUpArrow;

  @NonNull
  public final TextView txtBadgeTitle;

  @NonNull
  public final View viewHead;

  /**
   * Every field is assigned once here from bind's successful lookups, so a holder never has a null
   * child.
   */
  private ExpandableListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLock,
      @NonNull ImageView imgUpArrow, @NonNull TextView txtBadgeTitle, @NonNull View viewHead) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.imgUpArrow = imgUpArrow;
    this.txtBadgeTitle = txtBadgeTitle;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params; passing false keeps inflate from adding
    // the view, which addView does next when asked.
    View root = inflater.inflate(R.layout.expandable_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // The lookup order matters for the error: if both imgLock and viewHead are absent, the message
    // names imgLock.
    missingId: {
      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgUpArrow;
      ImageView imgUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrow == null) {
        break missingId;
      }

      id = R.id.txtBadgeTitle;
      TextView txtBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeTitle == null) {
        break missingId;
      }

      id = R.id.viewHead;
      View viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ExpandableListHeaderBinding((RelativeLayout) rootView, imgLock, imgUpArrow,
          txtBadgeTitle, viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the missing child's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
