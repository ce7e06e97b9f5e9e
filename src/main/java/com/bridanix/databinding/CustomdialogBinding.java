/*
 * Binds the customdialog layout, whose root is a LinearLayout, to one object with a final typed
 * reference per view. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up eleven required children by id in declaration order and, if all are present, passes
 * them with the root to the private constructor; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class CustomdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText autosuggestion;

  @NonNull
  public final TextView btnCheckAll;

  @NonNull
  public final LinearLayout buttonOptions;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final RelativeLayout checkall;

  @NonNull
  public final TextView checkbox;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView hederText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ListView lvCheckBox;

  @NonNull
  public final TextView ok;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private CustomdialogBinding(@NonNull LinearLayout rootView, @NonNull EditText autosuggestion,
      @NonNull TextView btnCheckAll, @NonNull LinearLayout buttonOptions, @NonNull TextView cancle,
      @NonNull RelativeLayout checkall, @NonNull TextView checkbox, @NonNull TextView done,
      @NonNull TextView hederText, @NonNull ImageView imgBack, @NonNull ListView lvCheckBox,
      @NonNull TextView ok) {
    this.rootView = rootView;
    this.autosuggestion = autosuggestion;
    this.btnCheckAll = btnCheckAll;
    this.buttonOptions = buttonOptions;
    this.cancle = cancle;
    this.checkall = checkall;
    this.checkbox = checkbox;
    this.done = done;
    this.hederText = hederText;
    this.imgBack = imgBack;
    this.lvCheckBox = lvCheckBox;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only provides layout params, and the add below
    // keeps root as the layout itself instead of the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.customdialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.autosuggestion;
      // If autosuggestion exists but btnCheckAll and ok are missing, id holds R.id.btnCheckAll at
      // the break, so only that view is named.
      EditText autosuggestion = ViewBindings.findChildViewById(rootView, id);
      if (autosuggestion == null) {
        break missingId;
      }

      id = R.id.btnCheckAll;
      TextView btnCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAll == null) {
        break missingId;
      }

      id = R.id.button_options;
      // The field name and the id spelling differ here, so searching the layout for buttonOptions
      // finds nothing; the id is button_options.
      LinearLayout buttonOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptions == null) {
        break missingId;
      }

      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.checkall;
      RelativeLayout checkall = ViewBindings.findChildViewById(rootView, id);
      if (checkall == null) {
        break missingId;
      }

      id = R.id.checkbox;
      TextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.hederText;
      TextView hederText = ViewBindings.findChildViewById(rootView, id);
      if (hederText == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lvCheckBox;
      ListView lvCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lvCheckBox == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all eleven lookups, so a root of another type throws
      // ClassCastException.
      return new CustomdialogBinding((LinearLayout) rootView, autosuggestion, btnCheckAll,
          buttonOptions, cancle, checkall, checkbox, done, hederText, imgBack, lvCheckBox, ok);
    }
    // Converts the id left by the break into its package:id/entry name for the message, so it ends
    // in id/lvCheckBox when that list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
