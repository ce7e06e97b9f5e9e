/*
 * Binds the item_dialog layout: a RelativeLayout root with twelve required children, namely four
 * TextViews, three ImageViews, two RelativeLayouts, two LinearLayouts and one EditText. bind looks
 * each one up in field order and throws on the first one missing, so a returned binding holds
 * twelve non-null views plus the root. The inflate overloads differ only in how a parent is used.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyText;

  /**
   * An ImageView despite its name; bind's lookup is typed the same way, so a text view at this id
   * would fail the cast.
   */
  @NonNull
  public final ImageView doneText;

  @NonNull
  public final TextView hederText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imagedone;

  /**
   * Typed as RelativeLayout; the view at this id must match that type for bind to succeed.
   */
  @NonNull
  public final RelativeLayout linearlayoutboday;

  @NonNull
  public final LinearLayout lnrCaption;

  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final LinearLayout tagSelection;

  @NonNull
  public final TextView textSelectiontag;

  @NonNull
  public final TextView textView2;

  /**
   * An EditText, the only input view in this binding; it comes from the resource id
   * txt_reviewtitle.
   */
  @NonNull
  public final EditText txtReviewtitle;

  /**
   * Private, so every instance comes from bind with all twelve views checked.
   */
  private ItemDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyText,
      @NonNull ImageView doneText, @NonNull TextView hederText, @NonNull ImageView imageView2,
      @NonNull ImageView imagedone, @NonNull RelativeLayout linearlayoutboday,
      @NonNull LinearLayout lnrCaption, @NonNull RelativeLayout mainRelative,
      @NonNull LinearLayout tagSelection, @NonNull TextView textSelectiontag,
      @NonNull TextView textView2, @NonNull EditText txtReviewtitle) {
    this.rootView = rootView;
    this.applyText = applyText;
    this.doneText = doneText;
    this.hederText = hederText;
    this.imageView2 = imageView2;
    this.imagedone = imagedone;
    this.linearlayoutboday = linearlayoutboday;
    this.lnrCaption = lnrCaption;
    this.mainRelative = mainRelative;
    this.tagSelection = tagSelection;
    this.textSelectiontag = textSelectiontag;
    this.textView2 = textView2;
    this.txtReviewtitle = txtReviewtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in the addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Twelve checks run in field order; if both hederText and textView2 are missing, the break
    // happens at hederText and only that view is named.
    missingId: {
      id = R.id.applyText;
      TextView applyText = ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.doneText;
      ImageView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.hederText;
      TextView hederText = ViewBindings.findChildViewById(rootView, id);
      if (hederText == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imagedone;
      ImageView imagedone = ViewBindings.findChildViewById(rootView, id);
      if (imagedone == null) {
        break missingId;
      }

      id = R.id.linearlayoutboday;
      RelativeLayout linearlayoutboday = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutboday == null) {
        break missingId;
      }

      id = R.id.lnrCaption;
      LinearLayout lnrCaption = ViewBindings.findChildViewById(rootView, id);
      if (lnrCaption == null) {
        break missingId;
      }

      id = R.id.mainRelative;
      RelativeLayout mainRelative = ViewBindings.findChildViewById(rootView, id);
      if (mainRelative == null) {
        break missingId;
      }

      id = R.id.tagSelection;
      LinearLayout tagSelection = ViewBindings.findChildViewById(rootView, id);
      if (tagSelection == null) {
        break missingId;
      }

      // The resource id text_selectiontag feeds the field textSelectiontag; if the id is renamed
      // in the layout, R.id.text_selectiontag no longer resolves here.
      id = R.id.text_selectiontag;
      TextView textSelectiontag = ViewBindings.findChildViewById(rootView, id);
      if (textSelectiontag == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The id txt_reviewtitle feeds the field txtReviewtitle; it is the last check, so reaching
      // it means all eleven earlier views were found.
      id = R.id.txt_reviewtitle;
      EditText txtReviewtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewtitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child was found, so a missing view is
      // reported before a wrong root type would be.
      return new ItemDialogBinding((RelativeLayout) rootView, applyText, doneText, hederText,
          imageView2, imagedone, linearlayoutboday, lnrCaption, mainRelative, tagSelection,
          textSelectiontag, textView2, txtReviewtitle);
    }
    // getResourceName gives the "package:type/entry" form of the id that caused the break, and
    // that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
