/*
 * Binds the mswrite_uniq_ques layout, whose root is a LinearLayout, to typed fields: two inner
 * LinearLayouts, two TextViews, and a RatingBar. The root itself is also exposed as uniqques.
 * Inflate creates the tree and calls bind. bind checks each child in order, builds the binding
 * only when none is missing, and otherwise throws a NullPointerException naming the first absent
 * ID.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class MswriteUniqQuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with a capital letter because it matches the resource ID Lnruniqques
   * exactly. The same holds for Lnruniqquesans.
   */
  @NonNull
  public final LinearLayout Lnruniqques;

  @NonNull
  public final LinearLayout Lnruniqquesans;

  @NonNull
  public final TextView txtuniqques;

  @NonNull
  public final TextView txtuniqquesid;

  /**
   * This is the same object as rootView and is not a child found by lookup; bind fills it by
   * casting the root.
   */
  @NonNull
  public final LinearLayout uniqques;

  @NonNull
  public final RatingBar uniqquesans;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed
   * every argument is non-null.
   */
  private MswriteUniqQuesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Lnruniqques,
      @NonNull LinearLayout Lnruniqquesans, @NonNull TextView txtuniqques,
      @NonNull TextView txtuniqquesid, @NonNull LinearLayout uniqques,
      @NonNull RatingBar uniqquesans) {
    this.rootView = rootView;
    this.Lnruniqques = Lnruniqques;
    this.Lnruniqquesans = Lnruniqquesans;
    this.txtuniqques = txtuniqques;
    this.txtuniqquesid = txtuniqquesid;
    this.uniqques = uniqques;
    this.uniqquesans = uniqquesans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MswriteUniqQuesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params supplied by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MswriteUniqQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The manual addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mswrite_uniq_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MswriteUniqQuesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Setting id before each search means a break leaves it holding the missing ID. For example,
    // if only uniqquesans is absent, the message names uniqquesans.
    missingId: {
      id = R.id.Lnruniqques;
      LinearLayout Lnruniqques = ViewBindings.findChildViewById(rootView, id);
      if (Lnruniqques == null) {
        break missingId;
      }

      id = R.id.Lnruniqquesans;
      LinearLayout Lnruniqquesans = ViewBindings.findChildViewById(rootView, id);
      if (Lnruniqquesans == null) {
        break missingId;
      }

      id = R.id.txtuniqques;
      TextView txtuniqques = ViewBindings.findChildViewById(rootView, id);
      if (txtuniqques == null) {
        break missingId;
      }

      id = R.id.txtuniqquesid;
      TextView txtuniqquesid = ViewBindings.findChildViewById(rootView, id);
      if (txtuniqquesid == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up. If it is not a LinearLayout, this
      // cast throws ClassCastException, but only after the four earlier lookups have passed.
      LinearLayout uniqques = (LinearLayout) rootView;

      id = R.id.uniqquesans;
      RatingBar uniqquesans = ViewBindings.findChildViewById(rootView, id);
      if (uniqquesans == null) {
        break missingId;
      }

      return new MswriteUniqQuesBinding((LinearLayout) rootView, Lnruniqques, Lnruniqquesans,
          txtuniqques, txtuniqquesid, uniqques, uniqquesans);
    }
    // The ID is resolved to its resource name only when binding fails, to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
