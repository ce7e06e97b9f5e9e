/*
 * Holds typed references to the nineteen views of the redeem-account layout: five text-entry
 * fields, a submit button, a toolbar, a scroll view, and a set of labels and images. The inflate
 * overloads build the tree from R.layout.activity_redeem_account and give its root to bind, which
 * fetches each view below the root in a fixed order. Any absent id aborts with a
 * NullPointerException naming it, so callers reading fields of a returned binding never meet null.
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

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

/**
 * Final with a private constructor; instances come only from bind.
 */
public final class ActivityRedeemAccountBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; none of the nineteen public fields refers to it,
   * since each is found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  /**
   * Five EditText fields in all; each is fetched as EditText, so a view of another class under its
   * id fails with ClassCastException when bound.
   */
  @NonNull
  public final EditText editAccountNumber;

  @NonNull
  public final EditText editBankName;

  @NonNull
  public final EditText editBranchName;

  @NonNull
  public final EditText editConfirmAccount;

  @NonNull
  public final EditText editIfsc;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final TextView noteHeading;

  @NonNull
  public final ScrollView scrollRedeemAccount;

  /**
   * Typed as the project's TypefaceTextView, so the layout must place exactly that class, or a
   * subclass, under this id.
   */
  @NonNull
  public final TypefaceTextView stringcaution;

  @NonNull
  public final Toolbar toolbarRedeemAccounts;

  @NonNull
  public final TextView txtBalanceMspoints;

  @NonNull
  public final TextView txtBalancePrice;

  @NonNull
  public final TextView txtMsPointsEarned;

  @NonNull
  public final TextView txtMsPointsPrice;

  @NonNull
  public final TypefaceTextView txtNewnote;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtRedeemMoneyAccountToolbarTitle;

  /**
   * Takes every view already checked for null by bind; it only stores them.
   */
  private ActivityRedeemAccountBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSubmit,
      @NonNull EditText editAccountNumber, @NonNull EditText editBankName,
      @NonNull EditText editBranchName, @NonNull EditText editConfirmAccount,
      @NonNull EditText editIfsc, @NonNull RelativeLayout first, @NonNull ImageView imgQuestion,
      @NonNull TextView noteHeading, @NonNull ScrollView scrollRedeemAccount,
      @NonNull TypefaceTextView stringcaution, @NonNull Toolbar toolbarRedeemAccounts,
      @NonNull TextView txtBalanceMspoints, @NonNull TextView txtBalancePrice,
      @NonNull TextView txtMsPointsEarned, @NonNull TextView txtMsPointsPrice,
      @NonNull TypefaceTextView txtNewnote, @NonNull TextView txtNote,
      @NonNull TextView txtRedeemMoneyAccountToolbarTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editAccountNumber = editAccountNumber;
    this.editBankName = editBankName;
    this.editBranchName = editBranchName;
    this.editConfirmAccount = editConfirmAccount;
    this.editIfsc = editIfsc;
    this.first = first;
    this.imgQuestion = imgQuestion;
    this.noteHeading = noteHeading;
    this.scrollRedeemAccount = scrollRedeemAccount;
    this.stringcaution = stringcaution;
    this.toolbarRedeemAccounts = toolbarRedeemAccounts;
    this.txtBalanceMspoints = txtBalanceMspoints;
    this.txtBalancePrice = txtBalancePrice;
    this.txtMsPointsEarned = txtMsPointsEarned;
    this.txtMsPointsPrice = txtMsPointsPrice;
    this.txtNewnote = txtNewnote;
    this.txtNote = txtNote;
    this.txtRedeemMoneyAccountToolbarTitle = txtRedeemMoneyAccountToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it returns the layout's root instead of parent;
    // bind relies on getting that root.
    View root = inflater.inflate(R.layout.activity_redeem_account, parent, false);
    // Requires parent to be non-null in this case, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before the lookup, so the value left in id on break is exactly the one not
    // found.
    missingId: {
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // Ids map to field names by dropping underscores and capitalising the next letter:
      // edit_accountNumber gives editAccountNumber.
      id = R.id.edit_accountNumber;
      EditText editAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (editAccountNumber == null) {
        break missingId;
      }

      id = R.id.edit_bankName;
      EditText editBankName = ViewBindings.findChildViewById(rootView, id);
      if (editBankName == null) {
        break missingId;
      }

      id = R.id.edit_branchName;
      EditText editBranchName = ViewBindings.findChildViewById(rootView, id);
      if (editBranchName == null) {
        break missingId;
      }

      id = R.id.edit_confirmAccount;
      EditText editConfirmAccount = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmAccount == null) {
        break missingId;
      }

      id = R.id.edit_ifsc;
      EditText editIfsc = ViewBindings.findChildViewById(rootView, id);
      if (editIfsc == null) {
        break missingId;
      }

      // The field keeps the id's name unchanged, since first has no underscore.
      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.note_heading;
      TextView noteHeading = ViewBindings.findChildViewById(rootView, id);
      if (noteHeading == null) {
        break missingId;
      }

      id = R.id.scrollRedeemAccount;
      ScrollView scrollRedeemAccount = ViewBindings.findChildViewById(rootView, id);
      if (scrollRedeemAccount == null) {
        break missingId;
      }

      id = R.id.stringcaution;
      TypefaceTextView stringcaution = ViewBindings.findChildViewById(rootView, id);
      if (stringcaution == null) {
        break missingId;
      }

      id = R.id.toolbar_redeem_accounts;
      Toolbar toolbarRedeemAccounts = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRedeemAccounts == null) {
        break missingId;
      }

      id = R.id.txt_balance_mspoints;
      TextView txtBalanceMspoints = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceMspoints == null) {
        break missingId;
      }

      // The capital P in the id becomes the field's capital P: txt_balance_Price gives
      // txtBalancePrice, while txt_msPoints_price gives txtMsPointsPrice.
      id = R.id.txt_balance_Price;
      TextView txtBalancePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePrice == null) {
        break missingId;
      }

      id = R.id.txt_msPoints_earned;
      TextView txtMsPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (txtMsPointsEarned == null) {
        break missingId;
      }

      id = R.id.txt_msPoints_price;
      TextView txtMsPointsPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMsPointsPrice == null) {
        break missingId;
      }

      // Like stringcaution, this one must be a TypefaceTextView.
      id = R.id.txt_newnote;
      TypefaceTextView txtNewnote = ViewBindings.findChildViewById(rootView, id);
      if (txtNewnote == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      // The longest id, txt_RedeemMoney_account_ToolbarTitle, becomes
      // txtRedeemMoneyAccountToolbarTitle; its view is the last checked.
      id = R.id.txt_RedeemMoney_account_ToolbarTitle;
      TextView txtRedeemMoneyAccountToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemMoneyAccountToolbarTitle == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException in this cast.
      return new ActivityRedeemAccountBinding((LinearLayout) rootView, buttonSubmit,
          editAccountNumber, editBankName, editBranchName, editConfirmAccount, editIfsc, first,
          imgQuestion, noteHeading, scrollRedeemAccount, stringcaution, toolbarRedeemAccounts,
          txtBalanceMspoints, txtBalancePrice, txtMsPointsEarned, txtMsPointsPrice, txtNewnote,
          txtNote, txtRedeemMoneyAccountToolbarTitle);
    }
    // For example, "com.bridanix:id/edit_ifsc" when that field is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is returned: every failure leaves through this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
