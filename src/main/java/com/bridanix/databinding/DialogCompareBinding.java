/*
 * Gives typed access to the dialog_compare views: a search field with its container and clear
 * icon, a close icon, two LinearLayouts, a no-result text, a ScrollView and a heading. Inflating
 * goes through bind, which resolves the nine ids under the root in a fixed order. bind builds the
 * binding only when every one is present. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

/**
 * DialogCompareBinding.class
 *
 * This class is used as view binding class for  dialog_compare
 */
public final class DialogCompareBinding implements ViewBinding {
  /**
   * The root is not looked up by id; bind casts the given view to RelativeLayout and keeps it here
   * for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child RelativeLayout distinct from the root, since the lookups search only beneath the root
   * and never match the root itself.
   */
  @NonNull
  public final RelativeLayout editTextlayout;

  /**
   * Bound as EditText, so the view under this id must be an EditText or subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final EditText edtCompareSearch;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final ImageView imgSearchClear;

  @NonNull
  public final LinearLayout lnrCompareDialog;

  @NonNull
  public final LinearLayout lnrCompareResult;

  @NonNull
  public final TextView noResultFound;

  /**
   * Typed as ScrollView, so bind requires the view with this id to be that class or a subclass.
   */
  @NonNull
  public final ScrollView sclist;

  @NonNull
  public final TextView txtCompareHead;

  /**
   * Private, so a binding exists only after bind has found all nine views; each field then stays
   * fixed for the binding's life.
   */
  private DialogCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editTextlayout, @NonNull EditText edtCompareSearch,
      @NonNull ImageView imgCloseDialog, @NonNull ImageView imgSearchClear,
      @NonNull LinearLayout lnrCompareDialog, @NonNull LinearLayout lnrCompareResult,
      @NonNull TextView noResultFound, @NonNull ScrollView sclist,
      @NonNull TextView txtCompareHead) {
    this.rootView = rootView;
    this.editTextlayout = editTextlayout;
    this.edtCompareSearch = edtCompareSearch;
    this.imgCloseDialog = imgCloseDialog;
    this.imgSearchClear = imgSearchClear;
    this.lnrCompareDialog = lnrCompareDialog;
    this.lnrCompareResult = lnrCompareResult;
    this.noResultFound = noResultFound;
    this.sclist = sclist;
    this.txtCompareHead = txtCompareHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it only uses the parent for layout params, and
    // attachToParent decides below whether addView runs.
    View root = inflater.inflate(R.layout.dialog_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written before its lookup, so the value left in id when the block breaks
      // identifies the failing view. For example, an absent noResultFound leaves id as
      // R.id.noResultFound.
      id = R.id.editTextlayout;
      RelativeLayout editTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextlayout == null) {
        break missingId;
      }

      id = R.id.edtCompareSearch;
      EditText edtCompareSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtCompareSearch == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.imgSearchClear;
      ImageView imgSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchClear == null) {
        break missingId;
      }

      id = R.id.lnrCompareDialog;
      LinearLayout lnrCompareDialog = ViewBindings.findChildViewById(rootView, id);
      if (lnrCompareDialog == null) {
        break missingId;
      }

      id = R.id.lnrCompareResult;
      LinearLayout lnrCompareResult = ViewBindings.findChildViewById(rootView, id);
      if (lnrCompareResult == null) {
        break missingId;
      }

      id = R.id.noResultFound;
      TextView noResultFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultFound == null) {
        break missingId;
      }

      id = R.id.sclist;
      ScrollView sclist = ViewBindings.findChildViewById(rootView, id);
      if (sclist == null) {
        break missingId;
      }

      id = R.id.txtCompareHead;
      TextView txtCompareHead = ViewBindings.findChildViewById(rootView, id);
      if (txtCompareHead == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast of the root to
      // RelativeLayout happens here.
      return new DialogCompareBinding((RelativeLayout) rootView, editTextlayout, edtCompareSearch,
          imgCloseDialog, imgSearchClear, lnrCompareDialog, lnrCompareResult, noResultFound,
          sclist, txtCompareHead);
    }
    // The numeric id is turned into its resource name so the exception text names the absent
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
