/*
 * Inflates block_layout and holds its LinearLayout root plus a close image, two inner layouts, a
 * divider and five TypefaceTextViews. Creation runs inflate, then bind, then the private
 * constructor; bind resolves the required ids in a fixed order and throws a NullPointerException
 * naming the first missing one. lnrblocklayout is the root itself, and a found view of the wrong
 * type fails its typed assignment with ClassCastException.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class BlockLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout linearMain;

  /**
   * Same object as rootView; filled from the root cast rather than an id lookup.
   */
  @NonNull
  public final LinearLayout lnrblocklayout;

  @NonNull
  public final RelativeLayout nestedMain;

  /**
   * Typed as plain View, so any view type under this id passes the lookup.
   */
  @NonNull
  public final View subcatDivider;

  @NonNull
  public final TypefaceTextView txtBlock;

  @NonNull
  public final TypefaceTextView txtCancel;

  @NonNull
  public final TypefaceTextView txtHeadingText;

  @NonNull
  public final TypefaceTextView txtReason;

  @NonNull
  public final TypefaceTextView txtReason1;

  /**
   * Only bind calls this, once all nine lookups have returned non-null views.
   */
  private BlockLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCloseDialog,
      @NonNull LinearLayout linearMain, @NonNull LinearLayout lnrblocklayout,
      @NonNull RelativeLayout nestedMain, @NonNull View subcatDivider,
      @NonNull TypefaceTextView txtBlock, @NonNull TypefaceTextView txtCancel,
      @NonNull TypefaceTextView txtHeadingText, @NonNull TypefaceTextView txtReason,
      @NonNull TypefaceTextView txtReason1) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.linearMain = linearMain;
    this.lnrblocklayout = lnrblocklayout;
    this.nestedMain = nestedMain;
    this.subcatDivider = subcatDivider;
    this.txtBlock = txtBlock;
    this.txtCancel = txtCancel;
    this.txtHeadingText = txtHeadingText;
    this.txtReason = txtReason;
    this.txtReason1 = txtReason1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root; attaching below happens only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.linearMain;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      // No id is set or searched here; the cast throws ClassCastException if the root is not a
      // LinearLayout, after the two lookups above have passed.
      LinearLayout lnrblocklayout = (LinearLayout) rootView;

      id = R.id.nestedMain;
      RelativeLayout nestedMain = ViewBindings.findChildViewById(rootView, id);
      if (nestedMain == null) {
        break missingId;
      }

      id = R.id.subcatDivider;
      View subcatDivider = ViewBindings.findChildViewById(rootView, id);
      if (subcatDivider == null) {
        break missingId;
      }

      id = R.id.txtBlock;
      TypefaceTextView txtBlock = ViewBindings.findChildViewById(rootView, id);
      if (txtBlock == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TypefaceTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtHeadingText;
      TypefaceTextView txtHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingText == null) {
        break missingId;
      }

      id = R.id.txtReason;
      TypefaceTextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      // A separate id from txtReason; both are required.
      id = R.id.txtReason1;
      TypefaceTextView txtReason1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReason1 == null) {
        break missingId;
      }

      // rootView and lnrblocklayout are passed as the same object.
      return new BlockLayoutBinding((LinearLayout) rootView, imgCloseDialog, linearMain,
          lnrblocklayout, nestedMain, subcatDivider, txtBlock, txtCancel, txtHeadingText, txtReason,
          txtReason1);
    }
    // id here always names one of the nine looked-up views, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
