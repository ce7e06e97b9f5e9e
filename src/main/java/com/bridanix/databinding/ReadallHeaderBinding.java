/*
 * Gives typed access to the views of the readall_header layout so callers skip repeated id
 * lookups. Both inflate overloads build the tree and pass its root to bind, and bind can also take
 * a root inflated elsewhere. The root LinearLayout doubles as linearHeader, so bind searches only
 * for the six text views below it. The binding holds nothing but final view references, and a
 * missing child ends in a NullPointerException rather than a half-filled object.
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

public final class ReadallHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callLayout;

  @NonNull
  public final TextView infoLayoutNew;

  /**
   * Same object as rootView and getRoot(), since bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final TextView txtBeenHere;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final TextView variantsLayoutNew;

  @NonNull
  public final TextView writereviewLayoutNew;

  private ReadallHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView callLayout,
      @NonNull TextView infoLayoutNew, @NonNull LinearLayout linearHeader,
      @NonNull TextView txtBeenHere, @NonNull TextView txtSummary,
      @NonNull TextView variantsLayoutNew, @NonNull TextView writereviewLayoutNew) {
    this.rootView = rootView;
    this.callLayout = callLayout;
    this.infoLayoutNew = infoLayoutNew;
    this.linearHeader = linearHeader;
    this.txtBeenHere = txtBeenHere;
    this.txtSummary = txtSummary;
    this.variantsLayoutNew = variantsLayoutNew;
    this.writereviewLayoutNew = writereviewLayoutNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against, and the
   * view stays detached.
   */
  @NonNull
  public static ReadallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root, which bind needs, and not
    // parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.readall_header, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadallHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in "id".
    int id;
    // Lookups run in field order and the first miss wins: with info_layout_new and txtSummary both
    // absent, the message names info_layout_new.
    missingId: {
      id = R.id.call_layout;
      TextView callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.info_layout_new;
      TextView infoLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutNew == null) {
        break missingId;
      }

      // The root itself carries this id, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout linearHeader = (LinearLayout) rootView;

      id = R.id.txtBeenHere;
      TextView txtBeenHere = ViewBindings.findChildViewById(rootView, id);
      if (txtBeenHere == null) {
        break missingId;
      }

      id = R.id.txtSummary;
      TextView txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.variants_layout_new;
      TextView variantsLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (variantsLayoutNew == null) {
        break missingId;
      }

      id = R.id.writereview_layout_new;
      TextView writereviewLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (writereviewLayoutNew == null) {
        break missingId;
      }

      return new ReadallHeaderBinding((LinearLayout) rootView, callLayout, infoLayoutNew,
          linearHeader, txtBeenHere, txtSummary, variantsLayoutNew, writereviewLayoutNew);
    }
    // getResourceName returns "package:type/entry", for example "com.bridanix:id/txtSummary",
    // which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
