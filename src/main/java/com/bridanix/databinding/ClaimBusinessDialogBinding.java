/*
 * Binds the claim_business_dialog resource to its ScrollView root and eighteen child views. The
 * children are a RelativeLayout, an ImageView, two TypefaceTextViews, seven TypefaceEditText
 * fields and seven TextInputLayouts. inflate builds the tree and passes its root to bind, which
 * looks up every child by ID in alphabetical field order. The binding is constructed only after
 * all lookups succeed. The first ID not found is reported in a NullPointerException, so a partly
 * filled binding is never returned.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

public final class ClaimBusinessDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each TextInputLayout is held as its own field next to the TypefaceEditText fields, and the
   * binding records no link between a wrapper and an input.
   */
  @NonNull
  public final TextInputLayout codeWrapper;

  @NonNull
  public final TypefaceEditText company;

  @NonNull
  public final TextInputLayout companyWrapper;

  @NonNull
  public final TypefaceEditText countryCode;

  @NonNull
  public final TypefaceEditText designation;

  @NonNull
  public final TextInputLayout designationWrapper;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TypefaceEditText mail;

  @NonNull
  public final TextInputLayout mailWrapper;

  @NonNull
  public final TextInputLayout nameWrapper;

  @NonNull
  public final TypefaceTextView pageHead;

  @NonNull
  public final TypefaceEditText personName;

  @NonNull
  public final TypefaceEditText phone;

  @NonNull
  public final TextInputLayout phoneWrapper;

  /**
   * submit is typed as a TypefaceTextView, so any click handling is attached to that text view.
   */
  @NonNull
  public final TypefaceTextView submit;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TypefaceEditText website;

  @NonNull
  public final TextInputLayout websiteWrapper;

  /**
   * Private; reached only from bind after all eighteen lookups succeed, with arguments in the same
   * alphabetical order as the fields.
   */
  private ClaimBusinessDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout codeWrapper, @NonNull TypefaceEditText company,
      @NonNull TextInputLayout companyWrapper, @NonNull TypefaceEditText countryCode,
      @NonNull TypefaceEditText designation, @NonNull TextInputLayout designationWrapper,
      @NonNull ImageView imgBack, @NonNull TypefaceEditText mail,
      @NonNull TextInputLayout mailWrapper, @NonNull TextInputLayout nameWrapper,
      @NonNull TypefaceTextView pageHead, @NonNull TypefaceEditText personName,
      @NonNull TypefaceEditText phone, @NonNull TextInputLayout phoneWrapper,
      @NonNull TypefaceTextView submit, @NonNull RelativeLayout toolbar,
      @NonNull TypefaceEditText website, @NonNull TextInputLayout websiteWrapper) {
    this.rootView = rootView;
    this.codeWrapper = codeWrapper;
    this.company = company;
    this.companyWrapper = companyWrapper;
    this.countryCode = countryCode;
    this.designation = designation;
    this.designationWrapper = designationWrapper;
    this.imgBack = imgBack;
    this.mail = mail;
    this.mailWrapper = mailWrapper;
    this.nameWrapper = nameWrapper;
    this.pageHead = pageHead;
    this.personName = personName;
    this.phone = phone;
    this.phoneWrapper = phoneWrapper;
    this.submit = submit;
    this.toolbar = toolbar;
    this.website = website;
    this.websiteWrapper = websiteWrapper;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, typed so it can be handed to a container without a cast.
    return rootView;
  }

  @NonNull
  public static ClaimBusinessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving the caller to place getRoot() wherever the
    // content is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimBusinessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so this call returns the layout's
    // ScrollView rather than parent, and bind can cast it.
    View root = inflater.inflate(R.layout.claim_business_dialog, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimBusinessDialogBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and reaches the error
    // path.
    int id;
    missingId: {
      // Every lookup assigns id first; with eighteen checks in a row, a layout missing both mail
      // and website reports only mail, the earlier one.
      id = R.id.codeWrapper;
      TextInputLayout codeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (codeWrapper == null) {
        break missingId;
      }

      id = R.id.company;
      TypefaceEditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.companyWrapper;
      TextInputLayout companyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (companyWrapper == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TypefaceEditText countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.designation;
      TypefaceEditText designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.designationWrapper;
      TextInputLayout designationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (designationWrapper == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.mail;
      TypefaceEditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mailWrapper;
      TextInputLayout mailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mailWrapper == null) {
        break missingId;
      }

      id = R.id.nameWrapper;
      TextInputLayout nameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nameWrapper == null) {
        break missingId;
      }

      id = R.id.pageHead;
      TypefaceTextView pageHead = ViewBindings.findChildViewById(rootView, id);
      if (pageHead == null) {
        break missingId;
      }

      id = R.id.personName;
      TypefaceEditText personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.phone;
      TypefaceEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneWrapper;
      TextInputLayout phoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapper == null) {
        break missingId;
      }

      id = R.id.submit;
      TypefaceTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.website;
      TypefaceEditText website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.websiteWrapper;
      TextInputLayout websiteWrapper = ViewBindings.findChildViewById(rootView, id);
      if (websiteWrapper == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws a ClassCastException here even
      // after every child was found.
      return new ClaimBusinessDialogBinding((ScrollView) rootView, codeWrapper, company,
          companyWrapper, countryCode, designation, designationWrapper, imgBack, mail, mailWrapper,
          nameWrapper, pageHead, personName, phone, phoneWrapper, submit, toolbar, website,
          websiteWrapper);
    }
    // Only a break reaches this; getResourceName gives the package:type/entry name for id, so a
    // missing websiteWrapper appears by name instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
