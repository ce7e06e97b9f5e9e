/*
 * Binds the rar_claim_business layout, exposing its ConstraintLayout root, three text views and
 * one image view as final fields. Both inflate overloads funnel into bind. bind finds each child
 * by id in a fixed order and constructs the binding only when all four exist. Otherwise it throws
 * a NullPointerException naming the first id that was not found.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class RarClaimBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView btnClaimBusiness;

  @NonNull
  public final TypefaceTextView desbusiness;

  @NonNull
  public final ImageView imgclaimBusiness;

  @NonNull
  public final TypefaceTextView txtbusiness;

  /**
   * Private, so the only way to get an instance is through bind after its null checks.
   */
  private RarClaimBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView btnClaimBusiness, @NonNull TypefaceTextView desbusiness,
      @NonNull ImageView imgclaimBusiness, @NonNull TypefaceTextView txtbusiness) {
    this.rootView = rootView;
    this.btnClaimBusiness = btnClaimBusiness;
    this.desbusiness = desbusiness;
    this.imgclaimBusiness = imgclaimBusiness;
    this.txtbusiness = txtbusiness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RarClaimBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RarClaimBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root. Attaching
    // afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rar_claim_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RarClaimBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. If desbusiness and txtbusiness are both absent,
    // the break after desbusiness fires first and its name goes into the message.
    missingId: {
      id = R.id.btnClaimBusiness;
      TypefaceTextView btnClaimBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimBusiness == null) {
        break missingId;
      }

      id = R.id.desbusiness;
      TypefaceTextView desbusiness = ViewBindings.findChildViewById(rootView, id);
      if (desbusiness == null) {
        break missingId;
      }

      id = R.id.imgclaimBusiness;
      ImageView imgclaimBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imgclaimBusiness == null) {
        break missingId;
      }

      id = R.id.txtbusiness;
      TypefaceTextView txtbusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtbusiness == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a wrong root type shows up as
      // ClassCastException only when all four children are present.
      return new RarClaimBusinessBinding((ConstraintLayout) rootView, btnClaimBusiness, desbusiness,
          imgclaimBusiness, txtbusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
