/*
 * Wraps the country_code_item layout, a RelativeLayout root with two TypefaceTextView children and
 * a plain View, and also exposes that root a second time as relMain. The inflate overloads build
 * the tree and pass it to bind. bind looks up the three children by id, aliases the root and
 * constructs the binding. A failed lookup ends in a NullPointerException naming the missing id.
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

public final class CountryCodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView countryName;

  @NonNull
  public final View divider;

  @NonNull
  public final TypefaceTextView flagText;

  /**
   * Same object as rootView, kept as a separate public field.
   */
  @NonNull
  public final RelativeLayout relMain;

  private CountryCodeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView countryName, @NonNull View divider, @NonNull TypefaceTextView flagText,
      @NonNull RelativeLayout relMain) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.divider = divider;
    this.flagText = flagText;
    this.relMain = relMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only countryName, divider and flagText are searched for. A failed lookup leaves its id in id
    // for the message after the block.
    missingId: {
      id = R.id.countryName;
      TypefaceTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flagText;
      TypefaceTextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      // relMain is the root view itself, so it needs no lookup or null check. Both this cast and
      // the one in the constructor call throw ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout relMain = (RelativeLayout) rootView;

      return new CountryCodeItemBinding((RelativeLayout) rootView, countryName, divider, flagText,
          relMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
