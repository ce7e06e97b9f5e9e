/*
 * Binds the leads_details_item layout: a RelativeLayout root with a header text view and an
 * editable value field. inflate produces the view, optionally adds it to a parent and passes it to
 * bind, which looks up both children by id and throws naming the first one not found.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

public final class LeadsDetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView sectionHeader;

  @NonNull
  public final TypefaceEditText sectionValue;

  private LeadsDetailsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView sectionHeader, @NonNull TypefaceEditText sectionValue) {
    this.rootView = rootView;
    this.sectionHeader = sectionHeader;
    this.sectionValue = sectionValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches addView on null and throws; the false
    // passed to the inflater only lets parent supply layout params.
    View root = inflater.inflate(R.layout.leads_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadsDetailsItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // sectionHeader is checked first, so if both views are absent the error names sectionHeader.
      id = R.id.sectionHeader;
      TypefaceTextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.sectionValue;
      TypefaceEditText sectionValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionValue == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a RelativeLayout.
      return new LeadsDetailsItemBinding((RelativeLayout) rootView, sectionHeader, sectionValue);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
