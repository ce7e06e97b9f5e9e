/*
 * Holds typed references to the views of the lead_generation_dialog layout, so callers reach them
 * as fields instead of looking them up by id. The inflate overloads inflate that layout,
 * optionally add it to a parent, then hand the root to bind. bind resolves every child by id and
 * builds the object through the private constructor. It either returns a fully populated instance
 * or throws, so every public field is non-null once an instance exists. The fields are final and
 * set once, and the binding never queries the hierarchy again after construction.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class LeadGenerationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView btnContactBuilder;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editInterested;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editmobileNo;

  @NonNull
  public final ImageView imgCloseDialog;

  /**
   * Not a child lookup: bind passes the root view itself here, so this field and getRoot() return
   * the same LinearLayout, and changes to one show on the other.
   */
  @NonNull
  public final LinearLayout lnrCntctBuilder;

  @NonNull
  public final LinearLayout lnrContactInfo;

  @NonNull
  public final LinearLayout lnrLeadGeneration;

  @NonNull
  public final LinearLayout lnrMobile;

  @NonNull
  public final EditText mobCountryCode;

  @NonNull
  public final ScrollView scrollviewlead;

  @NonNull
  public final TextView txtDescError;

  @NonNull
  public final TextView txtDescriptionHead;

  @NonNull
  public final TextView txtEmailError;

  @NonNull
  public final TextView txtEmailHead;

  @NonNull
  public final TextView txtHeadingText;

  @NonNull
  public final TextView txtMobileError;

  @NonNull
  public final TextView txtMobileHead;

  @NonNull
  public final TextView txtNameError;

  @NonNull
  public final TextView txtNameHead;

  /**
   * Only bind calls this, after each view has been found, so the constructor does no checking of
   * its own. The argument order must match the positional call in bind, where same-typed EditText
   * and TextView parameters would swap silently if reordered.
   */
  private LeadGenerationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView btnContactBuilder, @NonNull EditText editEmail,
      @NonNull EditText editInterested, @NonNull EditText editName, @NonNull EditText editmobileNo,
      @NonNull ImageView imgCloseDialog, @NonNull LinearLayout lnrCntctBuilder,
      @NonNull LinearLayout lnrContactInfo, @NonNull LinearLayout lnrLeadGeneration,
      @NonNull LinearLayout lnrMobile, @NonNull EditText mobCountryCode,
      @NonNull ScrollView scrollviewlead, @NonNull TextView txtDescError,
      @NonNull TextView txtDescriptionHead, @NonNull TextView txtEmailError,
      @NonNull TextView txtEmailHead, @NonNull TextView txtHeadingText,
      @NonNull TextView txtMobileError, @NonNull TextView txtMobileHead,
      @NonNull TextView txtNameError, @NonNull TextView txtNameHead) {
    this.rootView = rootView;
    this.btnContactBuilder = btnContactBuilder;
    this.editEmail = editEmail;
    this.editInterested = editInterested;
    this.editName = editName;
    this.editmobileNo = editmobileNo;
    this.imgCloseDialog = imgCloseDialog;
    this.lnrCntctBuilder = lnrCntctBuilder;
    this.lnrContactInfo = lnrContactInfo;
    this.lnrLeadGeneration = lnrLeadGeneration;
    this.lnrMobile = lnrMobile;
    this.mobCountryCode = mobCountryCode;
    this.scrollviewlead = scrollviewlead;
    this.txtDescError = txtDescError;
    this.txtDescriptionHead = txtDescriptionHead;
    this.txtEmailError = txtEmailError;
    this.txtEmailHead = txtEmailHead;
    this.txtHeadingText = txtHeadingText;
    this.txtMobileError = txtMobileError;
    this.txtMobileHead = txtMobileHead;
    this.txtNameError = txtNameError;
    this.txtNameHead = txtNameHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadGenerationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadGenerationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attach, so the inflater can create layout params from parent
    // while the add stays under this method's control. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lead_generation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookup is shared with bind, so a layout missing a required id fails here too.
    return bind(root);
  }

  @NonNull
  public static LeadGenerationDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so when a break jumps to the throw below, id
    // names the first missing view in this order. For example, if editEmail is absent,
    // btnContactBuilder passes, id becomes R.id.editEmail and the later lookups never run.
    missingId: {
      id = R.id.btnContactBuilder;
      // Searches only the views under rootView; a root that is not a ViewGroup yields null here,
      // and the first id is reported as missing.
      TypefaceTextView btnContactBuilder = ViewBindings.findChildViewById(rootView, id);
      if (btnContactBuilder == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editInterested;
      EditText editInterested = ViewBindings.findChildViewById(rootView, id);
      if (editInterested == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editmobileNo;
      EditText editmobileNo = ViewBindings.findChildViewById(rootView, id);
      if (editmobileNo == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      // No lookup for lnrCntctBuilder happens between imgCloseDialog and lnrContactInfo, because
      // the root view fills that slot in the constructor call.
      id = R.id.lnrContactInfo;
      LinearLayout lnrContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnrContactInfo == null) {
        break missingId;
      }

      id = R.id.lnrLeadGeneration;
      LinearLayout lnrLeadGeneration = ViewBindings.findChildViewById(rootView, id);
      if (lnrLeadGeneration == null) {
        break missingId;
      }

      id = R.id.lnrMobile;
      LinearLayout lnrMobile = ViewBindings.findChildViewById(rootView, id);
      if (lnrMobile == null) {
        break missingId;
      }

      id = R.id.mobCountryCode;
      EditText mobCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (mobCountryCode == null) {
        break missingId;
      }

      id = R.id.scrollviewlead;
      ScrollView scrollviewlead = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewlead == null) {
        break missingId;
      }

      id = R.id.txtDescError;
      TextView txtDescError = ViewBindings.findChildViewById(rootView, id);
      if (txtDescError == null) {
        break missingId;
      }

      id = R.id.txtDescriptionHead;
      TextView txtDescriptionHead = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionHead == null) {
        break missingId;
      }

      id = R.id.txtEmailError;
      TextView txtEmailError = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailError == null) {
        break missingId;
      }

      id = R.id.txtEmailHead;
      TextView txtEmailHead = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailHead == null) {
        break missingId;
      }

      id = R.id.txtHeadingText;
      TextView txtHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingText == null) {
        break missingId;
      }

      id = R.id.txtMobileError;
      TextView txtMobileError = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileError == null) {
        break missingId;
      }

      id = R.id.txtMobileHead;
      TextView txtMobileHead = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileHead == null) {
        break missingId;
      }

      id = R.id.txtNameError;
      TextView txtNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtNameError == null) {
        break missingId;
      }

      id = R.id.txtNameHead;
      TextView txtNameHead = ViewBindings.findChildViewById(rootView, id);
      if (txtNameHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; rootView is
      // passed twice, as the root and as lnrCntctBuilder.
      return new LeadGenerationDialogBinding((LinearLayout) rootView, btnContactBuilder, editEmail,
          editInterested, editName, editmobileNo, imgCloseDialog, (LinearLayout) rootView,
          lnrContactInfo, lnrLeadGeneration, lnrMobile, mobCountryCode, scrollviewlead,
          txtDescError, txtDescriptionHead, txtEmailError, txtEmailHead, txtHeadingText,
          txtMobileError, txtMobileHead, txtNameError, txtNameHead);
    }
    // Turns the numeric id into its resource name, such as "com.bridanix:id/editEmail", so the
    // failure says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers catching a
    // failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
