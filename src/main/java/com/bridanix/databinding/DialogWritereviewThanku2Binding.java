/*
 * Binds the dialog_writereview_thanku2 layout, a LinearLayout root holding one ImageView and two
 * TextViews, into final fields. inflate creates the tree, and bind resolves and type-checks the
 * three children. bind fails with a NullPointerException naming the first absent id.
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

public final class DialogWritereviewThanku2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtThankyou;

  /**
   * Takes views that have already been checked. The only caller is bind, so every argument is
   * non-null.
   */
  private DialogWritereviewThanku2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProduct, @NonNull TextView txtContent, @NonNull TextView txtThankyou) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.txtContent = txtContent;
    this.txtThankyou = txtThankyou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWritereviewThanku2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWritereviewThanku2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed. The parent argument affects only the layout params and whether
    // the result is added to that parent.
    View root = inflater.inflate(R.layout.dialog_writereview_thanku2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWritereviewThanku2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // If both txt_content and txt_thankyou are missing, the exception names txt_content, because
    // the block is left at the first miss.
    missingId: {
      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_thankyou;
      TextView txtThankyou = ViewBindings.findChildViewById(rootView, id);
      if (txtThankyou == null) {
        break missingId;
      }

      // rootView is cast here, after the lookups. A wrongly typed root with all children present
      // therefore throws ClassCastException rather than the missing-view error.
      return new DialogWritereviewThanku2Binding((LinearLayout) rootView, imgProduct, txtContent,
          txtThankyou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
