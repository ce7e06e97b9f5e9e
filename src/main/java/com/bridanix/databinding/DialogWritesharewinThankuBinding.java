/*
 * Binds the dialog_writesharewin_thanku layout into a RelativeLayout root plus twelve required
 * children: six ImageViews, a nested LinearLayout, a nested RelativeLayout and four TextViews. It
 * resolves the same child ids in the same order as DialogWritereviewThankuBinding. Here, however,
 * every text child is a plain TextView, so any TextView class in the layout passes. bind performs
 * all lookups and casts, while inflate only creates the view tree and optionally attaches it, so
 * both paths yield the same fully populated binding.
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

public final class DialogWritesharewinThankuBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the very view that was passed to bind, stored after a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * firstlayout is a LinearLayout and secondlayout a RelativeLayout, and each cast must match the
   * class the layout declares.
   */
  @NonNull
  public final LinearLayout firstlayout;

  @NonNull
  public final ImageView icImageBanner;

  @NonNull
  public final TextView reviewContent;

  @NonNull
  public final TextView reviewContent2;

  @NonNull
  public final RelativeLayout secondlayout;

  @NonNull
  public final TextView txtShareReview;

  @NonNull
  public final TextView txtThanku;

  /**
   * Only bind calls this, and only once all twelve lookups have succeeded.
   */
  private DialogWritesharewinThankuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bttnFirst, @NonNull ImageView bttnFourth, @NonNull ImageView bttnSecond,
      @NonNull ImageView bttnThird, @NonNull ImageView closelayer,
      @NonNull LinearLayout firstlayout, @NonNull ImageView icImageBanner,
      @NonNull TextView reviewContent, @NonNull TextView reviewContent2,
      @NonNull RelativeLayout secondlayout, @NonNull TextView txtShareReview,
      @NonNull TextView txtThanku) {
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
  public static DialogWritesharewinThankuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container is known for layout params and no attachment
    // is attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWritesharewinThankuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. The optional addView below is the only
    // place the tree joins the parent.
    View root = inflater.inflate(R.layout.dialog_writesharewin_thanku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWritesharewinThankuBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // The label lets any failed lookup jump past the return straight to the error path, carrying
    // the current id.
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

      // The id ic_image_banner is read into the field icImageBanner. Field names also differ from
      // resource ids for reviewContent_2, txt_shareReview and txt_thanku.
      id = R.id.ic_image_banner;
      ImageView icImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (icImageBanner == null) {
        break missingId;
      }

      id = R.id.reviewContent;
      TextView reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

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
      TextView txtShareReview = ViewBindings.findChildViewById(rootView, id);
      if (txtShareReview == null) {
        break missingId;
      }

      id = R.id.txt_thanku;
      TextView txtThanku = ViewBindings.findChildViewById(rootView, id);
      if (txtThanku == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded. The RelativeLayout cast is the last
      // check and fails for any other root class.
      return new DialogWritesharewinThankuBinding((RelativeLayout) rootView, bttnFirst, bttnFourth,
          bttnSecond, bttnThird, closelayer, firstlayout, icImageBanner, reviewContent,
          reviewContent2, secondlayout, txtShareReview, txtThanku);
    }
    // getResourceName gives a package:type/entry string, for example package:id/closelayer when
    // closelayer is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
