/*
 * Binds the listviewfooter layout, whose LinearLayout root holds one required TextView, viewmore.
 * inflate builds the tree and calls bind, which checks for viewmore before building the object and
 * throws a NullPointerException naming the id if it is absent.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

@SuppressWarnings("all")
public final class ListviewfooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listviewfooter;

  @NonNull
  public final TextView viewmore;

  private ListviewfooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listviewfooter, @NonNull TextView viewmore) {
    this.rootView = rootView;
    this.listviewfooter = listviewfooter;
    this.viewmore = viewmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewfooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewfooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listviewfooter, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewfooterBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The root is bound by a cast instead of a lookup, so listviewfooter and getRoot return the
      // same object. This step cannot report a missing id; a root that is not a LinearLayout fails
      // with ClassCastException.
      LinearLayout listviewfooter = (LinearLayout) rootView;

      // viewmore is the only lookup, so any failure message from this bind names this id.
      id = R.id.viewmore;
      TextView viewmore = ViewBindings.findChildViewById(rootView, id);
      if (viewmore == null) {
        break missingId;
      }

      return new ListviewfooterBinding((LinearLayout) rootView, listviewfooter, viewmore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
