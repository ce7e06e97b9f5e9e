/*
 * Holds direct references to the views of the travel_dialog_view layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind, or
 * a caller hands an existing tree straight to bind. bind finds each required child by id in a
 * fixed order and builds an instance only when all of them are present; otherwise it throws with
 * the name of the first missing id. The root LinearLayout is held privately and returned by
 * getRoot, and the same object is also published as linearlayoutbackground. No field is reassigned
 * after the private constructor sets it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

/**
 * Implements ViewBinding, so code that handles any binding can get the root view through getRoot.
 */
public final class TravelDialogViewBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot; bind casts it to LinearLayout, so a
   * root of another type throws ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView howtoreachText;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutByair;

  @NonNull
  public final LinearLayout layoutByrail;

  /**
   * The same object as rootView, because bind takes it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout linearlayoutbackground;

  @NonNull
  public final TextView producttitle;

  @NonNull
  public final TextView txtByair;

  @NonNull
  public final TextView txtByairContent;

  @NonNull
  public final TextView txtByroad;

  @NonNull
  public final TextView txtByroadContent;

  @NonNull
  public final TextView txtRail;

  @NonNull
  public final TextView txtRailContent;

  @NonNull
  public final TextView txtWhattodoContent;

  @NonNull
  public final TextView txtWhattoseeProducttitle;

  @NonNull
  public final TextView txtWhattoseeProducttitle1;

  @NonNull
  public final TextView txtWhattoseeProducttitleContent;

  @NonNull
  public final TextView txtWhattoseeProducttitleContent1;

  @NonNull
  public final TextView whattodoText;

  @NonNull
  public final TextView whattoseeText;

  private TravelDialogViewBinding(@NonNull LinearLayout rootView, @NonNull TextView howtoreachText,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutByair,
      @NonNull LinearLayout layoutByrail, @NonNull LinearLayout linearlayoutbackground,
      @NonNull TextView producttitle, @NonNull TextView txtByair, @NonNull TextView txtByairContent,
      @NonNull TextView txtByroad, @NonNull TextView txtByroadContent, @NonNull TextView txtRail,
      @NonNull TextView txtRailContent, @NonNull TextView txtWhattodoContent,
      @NonNull TextView txtWhattoseeProducttitle, @NonNull TextView txtWhattoseeProducttitle1,
      @NonNull TextView txtWhattoseeProducttitleContent,
      @NonNull TextView txtWhattoseeProducttitleContent1, @NonNull TextView whattodoText,
      @NonNull TextView whattoseeText) {
    this.rootView = rootView;
    this.howtoreachText = howtoreachText;
    this.imgClose = imgClose;
    this.layoutByair = layoutByair;
    this.layoutByrail = layoutByrail;
    this.linearlayoutbackground = linearlayoutbackground;
    this.producttitle = producttitle;
    this.txtByair = txtByair;
    this.txtByairContent = txtByairContent;
    this.txtByroad = txtByroad;
    this.txtByroadContent = txtByroadContent;
    this.txtRail = txtRail;
    this.txtRailContent = txtRailContent;
    this.txtWhattodoContent = txtWhattodoContent;
    this.txtWhattoseeProducttitle = txtWhattoseeProducttitle;
    this.txtWhattoseeProducttitle1 = txtWhattoseeProducttitle1;
    this.txtWhattoseeProducttitleContent = txtWhattoseeProducttitleContent;
    this.txtWhattoseeProducttitleContent1 = txtWhattoseeProducttitleContent1;
    this.whattodoText = whattodoText;
    this.whattoseeText = whattoseeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static TravelDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, goes to the inflater only so that the root's layout params are built
   * from it, and attaching is done separately with addView. If attachToParent is true, parent must
   * not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static TravelDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding the listed ids, whether freshly
   * inflated or already on screen. Lookups run in declaration order and stop at the first miss, so
   * if both img_close and whattosee_text are absent, the exception names img_close only.
   */
  @NonNull
  public static TravelDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.howtoreach_text;
      // findChildViewById searches the views below rootView and returns null when no view has this
      // id; id is set before each lookup so that the code after the block can report the one that
      // failed.
      TextView howtoreachText = ViewBindings.findChildViewById(rootView, id);
      if (howtoreachText == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_byair;
      LinearLayout layoutByair = ViewBindings.findChildViewById(rootView, id);
      if (layoutByair == null) {
        break missingId;
      }

      id = R.id.layout_byrail;
      LinearLayout layoutByrail = ViewBindings.findChildViewById(rootView, id);
      if (layoutByrail == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself serves as this view; the cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout linearlayoutbackground = (LinearLayout) rootView;

      id = R.id.producttitle;
      TextView producttitle = ViewBindings.findChildViewById(rootView, id);
      if (producttitle == null) {
        break missingId;
      }

      id = R.id.txt_byair;
      TextView txtByair = ViewBindings.findChildViewById(rootView, id);
      if (txtByair == null) {
        break missingId;
      }

      id = R.id.txt_byair_content;
      TextView txtByairContent = ViewBindings.findChildViewById(rootView, id);
      if (txtByairContent == null) {
        break missingId;
      }

      id = R.id.txt_byroad;
      TextView txtByroad = ViewBindings.findChildViewById(rootView, id);
      if (txtByroad == null) {
        break missingId;
      }

      id = R.id.txt_byroad_content;
      TextView txtByroadContent = ViewBindings.findChildViewById(rootView, id);
      if (txtByroadContent == null) {
        break missingId;
      }

      id = R.id.txt_rail;
      TextView txtRail = ViewBindings.findChildViewById(rootView, id);
      if (txtRail == null) {
        break missingId;
      }

      id = R.id.txt_rail_content;
      TextView txtRailContent = ViewBindings.findChildViewById(rootView, id);
      if (txtRailContent == null) {
        break missingId;
      }

      id = R.id.txt_whattodo_content;
      TextView txtWhattodoContent = ViewBindings.findChildViewById(rootView, id);
      if (txtWhattodoContent == null) {
        break missingId;
      }

      id = R.id.txt_whattosee_producttitle;
      TextView txtWhattoseeProducttitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWhattoseeProducttitle == null) {
        break missingId;
      }

      id = R.id.txt_whattosee_producttitle1;
      TextView txtWhattoseeProducttitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWhattoseeProducttitle1 == null) {
        break missingId;
      }

      id = R.id.txt_whattosee_producttitle_content;
      TextView txtWhattoseeProducttitleContent = ViewBindings.findChildViewById(rootView, id);
      if (txtWhattoseeProducttitleContent == null) {
        break missingId;
      }

      id = R.id.txt_whattosee_producttitle_content1;
      TextView txtWhattoseeProducttitleContent1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWhattoseeProducttitleContent1 == null) {
        break missingId;
      }

      id = R.id.whattodo_text;
      TextView whattodoText = ViewBindings.findChildViewById(rootView, id);
      if (whattodoText == null) {
        break missingId;
      }

      id = R.id.whattosee_text;
      TextView whattoseeText = ViewBindings.findChildViewById(rootView, id);
      if (whattoseeText == null) {
        break missingId;
      }

      // Reached only when all 18 child lookups succeeded; the root appears twice in the call, once
      // as rootView and once as linearlayoutbackground.
      return new TravelDialogViewBinding((LinearLayout) rootView, howtoreachText, imgClose,
          layoutByair, layoutByrail, linearlayoutbackground, producttitle, txtByair,
          txtByairContent, txtByroad, txtByroadContent, txtRail, txtRailContent,
          txtWhattodoContent, txtWhattoseeProducttitle, txtWhattoseeProducttitle1,
          txtWhattoseeProducttitleContent, txtWhattoseeProducttitleContent1, whattodoText,
          whattoseeText);
    }
    // Turns the numeric id left by the failed lookup into its resource name, for example the name
    // of R.id.img_close when that view was the first one missing, so the message names the layout
    // entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding; a mismatch between the layout and these ids
    // surfaces here as a NullPointerException that carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
