/*
 * Binds the dialog_writereview_thanku layout into a RelativeLayout root and twelve required
 * children: six ImageViews, a nested LinearLayout, a nested RelativeLayout and four text views,
 * three of which are TypefaceTextView. inflate builds the tree, and bind finds every child by id
 * in a fixed order, casting each to its declared class. Any absent child aborts the whole bind
 * with a NullPointerException naming that id. A returned binding therefore always holds all
 * thirteen views.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class DialogWritereviewThankuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four bttn fields are declared First, Fourth, Second, Third, and bind looks them up in that
   * same order.
   */
  @NonNull
  public final ImageView bttnFirst;

  @NonNull
  public final ImageView bttnFourth;

  @NonNull
  public final ImageView bttnSecond;

  @NonNull
  public final ImageView bttnThird;

  @NonNull
  public final ImageView closelayer;

  @NonNull
  public final LinearLayout firstlayout;

  @NonNull
  public final ImageView icImageBanner;

  /**
   * Typed TypefaceTextView, unlike reviewContent2, so the layout must declare this id with that
   * class or a subclass.
   */
  @NonNull
  public final TypefaceTextView reviewContent;

  @NonNull
  public final TextView reviewContent2;

  @NonNull
  public final RelativeLayout secondlayout;

  @NonNull
  public final TypefaceTextView txtShareReview;

  @NonNull
  public final TypefaceTextView txtThanku;

  /**
   * Takes thirteen arguments in the same order as the fields. Swapping two arguments of the same
   * type, such as the four bttn ImageViews, would still compile but would wire up the wrong views.
   */
  private DialogWritereviewThankuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bttnFirst, @NonNull ImageView bttnFourth, @NonNull ImageView bttnSecond,
      @NonNull ImageView bttnThird, @NonNull ImageView closelayer,
      @NonNull LinearLayout firstlayout, @NonNull ImageView icImageBanner,
      @NonNull TypefaceTextView reviewContent, @NonNull TextView reviewContent2,
      @NonNull RelativeLayout secondlayout, @NonNull TypefaceTextView txtShareReview,
      @NonNull TypefaceTextView txtThanku) {
    this.rootView = rootView;
    this.bttnFirst = bttnFirst;
    this.bttnFourth = bttnFourth;
    this.bttnSecond = bttnSecond;
    this.bttnThird = bttnThird;
    this.closelayer = closelayer;
    this.firstlayout = firstlayout;
    this.icImageBanner = icImageBanner;
    this.reviewContent = reviewContent;
    this.reviewContent2 = reviewContent2;
    this.secondlayout = secondlayout;
    this.txtShareReview = txtShareReview;
    this.txtThanku = txtThanku;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWritereviewThankuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWritereviewThankuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException after
    // inflation has already happened.
    View root = inflater.inflate(R.layout.dialog_writereview_thanku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWritereviewThankuBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // There are twelve lookups, and a miss in any of them ends the block. When several ids are
    // missing, only the first is reported, so repairing a layout may take repeated runs.
    missingId: {
      id = R.id.bttnFirst;
      ImageView bttnFirst = ViewBindings.findChildViewById(rootView, id);
      if (bttnFirst == null) {
        break missingId;
      }

      id = R.id.bttnFourth;
      ImageView bttnFourth = ViewBindings.findChildViewById(rootView, id);
      if (bttnFourth == null) {
        break missingId;
      }

      id = R.id.bttnSecond;
      ImageView bttnSecond = ViewBindings.findChildViewById(rootView, id);
      if (bttnSecond == null) {
        break missingId;
      }

      id = R.id.bttnThird;
      ImageView bttnThird = ViewBindings.findChildViewById(rootView, id);
      if (bttnThird == null) {
        break missingId;
      }

      id = R.id.closelayer;
      ImageView closelayer = ViewBindings.findChildViewById(rootView, id);
      if (closelayer == null) {
        break missingId;
      }

      id = R.id.firstlayout;
      LinearLayout firstlayout = ViewBindings.findChildViewById(rootView, id);
      if (firstlayout == null) {
        break missingId;
      }

      id = R.id.ic_image_banner;
      ImageView icImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (icImageBanner == null) {
        break missingId;
      }

      id = R.id.reviewContent;
      // The generic result is cast to TypefaceTextView on assignment. A plain TextView under this
      // id throws ClassCastException, not the missing-view error.
      TypefaceTextView reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      // The field name reviewContent2 maps to the id reviewContent_2, and both reviewContent ids
      // must be present.
      id = R.id.reviewContent_2;
      TextView reviewContent2 = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent2 == null) {
        break missingId;
      }

      id = R.id.secondlayout;
      RelativeLayout secondlayout = ViewBindings.findChildViewById(rootView, id);
      if (secondlayout == null) {
        break missingId;
      }

      id = R.id.txt_shareReview;
      TypefaceTextView txtShareReview = ViewBindings.findChildViewById(rootView, id);
      if (txtShareReview == null) {
        break missingId;
      }

      id = R.id.txt_thanku;
      TypefaceTextView txtThanku = ViewBindings.findChildViewById(rootView, id);
      if (txtThanku == null) {
        break missingId;
      }

      return new DialogWritereviewThankuBinding((RelativeLayout) rootView, bttnFirst, bttnFourth,
          bttnSecond, bttnThird, closelayer, firstlayout, icImageBanner, reviewContent,
          reviewContent2, secondlayout, txtShareReview, txtThanku);
    }
    // For example, with id equal to R.id.txt_thanku, the message is the fixed prefix followed by a
    // name like package:id/txt_thanku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
