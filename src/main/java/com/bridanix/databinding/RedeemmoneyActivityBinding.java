/*
 * Holds direct references to the views of R.layout.redeemmoney_activity: a toolbar, several
 * EditText fields, two RoundedImageView slots, ImageViews, text views, a scroll view and a button.
 * inflate inflates the layout and hands the root to bind. bind looks up each of the 26 child views
 * by id in a fixed order, and the first id that finds nothing makes it throw a
 * NullPointerException carrying that id's resource name. The private constructor runs only when
 * every lookup succeeds, so each public field of a returned binding is non-null and fixed for the
 * binding's lifetime.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;

/**
 * Implements ViewBinding only through getRoot; nothing here observes data or updates views after
 * construction.
 */
public final class RedeemmoneyActivityBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast to LinearLayout in bind; a root of any other type fails with
   * ClassCastException, but only after all child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView buttonUpload;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editAddress;

  /**
   * Typed as the custom TypefaceEditText rather than EditText, so the view with id edit_mobile
   * must be that class or a subclass, otherwise the assignment from findChildViewById throws
   * ClassCastException.
   */
  @NonNull
  public final TypefaceEditText editMobile;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPintCode;

  @NonNull
  public final EditText editState;

  @NonNull
  public final EditText editTown;

  @NonNull
  public final TypefaceTextView flagText;

  /**
   * Both photo slots share the RoundedImageView type from the makeramen library but are found
   * through separate ids.
   */
  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image2;

  @NonNull
  public final ImageView imgMore1;

  @NonNull
  public final ImageView imgMore2;

  @NonNull
  public final LinearLayout linearImgText;

  @NonNull
  public final TypefaceTextView maxPhotoText;

  @NonNull
  public final TypefaceTextView plus;

  @NonNull
  public final RelativeLayout relativeMobileNo;

  @NonNull
  public final ScrollView scrollRedeemMoney;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so the layout must declare
   * that class for the cast to hold.
   */
  @NonNull
  public final Toolbar toolbarRedeemmoney;

  @NonNull
  public final TextView txtDynamicNote;

  @NonNull
  public final TextView txtIdProof;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtRedeemMoneyToolbarTitle;

  @NonNull
  public final TextView txtUserImage;

  @NonNull
  public final TextView txtUserImage1;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a value for every
   * argument only after checking it is non-null.
   */
  private RedeemmoneyActivityBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull TextView buttonUpload, @NonNull View divider, @NonNull EditText editAddress,
      @NonNull TypefaceEditText editMobile, @NonNull EditText editName,
      @NonNull EditText editPintCode, @NonNull EditText editState, @NonNull EditText editTown,
      @NonNull TypefaceTextView flagText, @NonNull RoundedImageView image1,
      @NonNull RoundedImageView image2, @NonNull ImageView imgMore1, @NonNull ImageView imgMore2,
      @NonNull LinearLayout linearImgText, @NonNull TypefaceTextView maxPhotoText,
      @NonNull TypefaceTextView plus, @NonNull RelativeLayout relativeMobileNo,
      @NonNull ScrollView scrollRedeemMoney, @NonNull Toolbar toolbarRedeemmoney,
      @NonNull TextView txtDynamicNote, @NonNull TextView txtIdProof, @NonNull TextView txtNote,
      @NonNull TextView txtRedeemMoneyToolbarTitle, @NonNull TextView txtUserImage,
      @NonNull TextView txtUserImage1) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonUpload = buttonUpload;
    this.divider = divider;
    this.editAddress = editAddress;
    this.editMobile = editMobile;
    this.editName = editName;
    this.editPintCode = editPintCode;
    this.editState = editState;
    this.editTown = editTown;
    this.flagText = flagText;
    this.image1 = image1;
    this.image2 = image2;
    this.imgMore1 = imgMore1;
    this.imgMore2 = imgMore2;
    this.linearImgText = linearImgText;
    this.maxPhotoText = maxPhotoText;
    this.plus = plus;
    this.relativeMobileNo = relativeMobileNo;
    this.scrollRedeemMoney = scrollRedeemMoney;
    this.toolbarRedeemmoney = toolbarRedeemmoney;
    this.txtDynamicNote = txtDynamicNote;
    this.txtIdProof = txtIdProof;
    this.txtNote = txtNote;
    this.txtRedeemMoneyToolbarTitle = txtRedeemMoneyToolbarTitle;
    this.txtUserImage = txtUserImage;
    this.txtUserImage1 = txtUserImage1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; it is the view that bind received.
    return rootView;
  }

  @NonNull
  public static RedeemmoneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemmoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the explicit addView below, keeping inflation and attachment as separate steps.
    View root = inflater.inflate(R.layout.redeemmoney_activity, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view is reported even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on the root from inflate or on any root already inflated from this layout; nothing is
   * inflated here.
   */
  @NonNull
  public static RedeemmoneyActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the value that failed, which
    // skips the constructor; success returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      // Lookups follow field order, so when several views are missing only the first one in this
      // sequence is named.
      id = R.id.buttonNext;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id; its generic result is cast to the declared type on assignment.
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonUpload;
      TextView buttonUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      TypefaceEditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_pintCode;
      EditText editPintCode = ViewBindings.findChildViewById(rootView, id);
      if (editPintCode == null) {
        break missingId;
      }

      id = R.id.edit_state;
      EditText editState = ViewBindings.findChildViewById(rootView, id);
      if (editState == null) {
        break missingId;
      }

      id = R.id.edit_town;
      EditText editTown = ViewBindings.findChildViewById(rootView, id);
      if (editTown == null) {
        break missingId;
      }

      id = R.id.flagText;
      TypefaceTextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.image1;
      RoundedImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RoundedImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.imgMore1;
      ImageView imgMore1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMore1 == null) {
        break missingId;
      }

      id = R.id.imgMore2;
      ImageView imgMore2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMore2 == null) {
        break missingId;
      }

      id = R.id.linearImgText;
      LinearLayout linearImgText = ViewBindings.findChildViewById(rootView, id);
      if (linearImgText == null) {
        break missingId;
      }

      id = R.id.maxPhotoText;
      TypefaceTextView maxPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (maxPhotoText == null) {
        break missingId;
      }

      id = R.id.plus;
      TypefaceTextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.relativeMobileNo;
      RelativeLayout relativeMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (relativeMobileNo == null) {
        break missingId;
      }

      id = R.id.scrollRedeemMoney;
      ScrollView scrollRedeemMoney = ViewBindings.findChildViewById(rootView, id);
      if (scrollRedeemMoney == null) {
        break missingId;
      }

      id = R.id.toolbar_redeemmoney;
      Toolbar toolbarRedeemmoney = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRedeemmoney == null) {
        break missingId;
      }

      id = R.id.txtDynamicNote;
      TextView txtDynamicNote = ViewBindings.findChildViewById(rootView, id);
      if (txtDynamicNote == null) {
        break missingId;
      }

      id = R.id.txt_idProof;
      TextView txtIdProof = ViewBindings.findChildViewById(rootView, id);
      if (txtIdProof == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txt_RedeemMoney_ToolbarTitle;
      TextView txtRedeemMoneyToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemMoneyToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_UserImage;
      TextView txtUserImage = ViewBindings.findChildViewById(rootView, id);
      if (txtUserImage == null) {
        break missingId;
      }

      // The last lookup; getting past this check means all 26 views were found.
      id = R.id.txt_UserImage1;
      TextView txtUserImage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserImage1 == null) {
        break missingId;
      }

      // This cast is the only check on rootView's own type, and it happens after all child
      // lookups.
      return new RedeemmoneyActivityBinding((LinearLayout) rootView, buttonNext, buttonUpload,
          divider, editAddress, editMobile, editName, editPintCode, editState, editTown, flagText,
          image1, image2, imgMore1, imgMore2, linearImgText, maxPhotoText, plus, relativeMobileNo,
          scrollRedeemMoney, toolbarRedeemmoney, txtDynamicNote, txtIdProof, txtNote,
          txtRedeemMoneyToolbarTitle, txtUserImage, txtUserImage1);
    }
    // Resolves the numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning a binding whose fields, declared non-null, would hold
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
