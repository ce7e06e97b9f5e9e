/*
 * Binds a QuesAnsBottomSheetFragment's view fields to the views inside a root view, and later
 * releases them. The constructor looks up each required view by id, stores it in the fragment, and
 * attaches debounced click listeners that call the fragment's submit and close handlers. unbind
 * can run only once per binding; it nulls the fragment's view fields and detaches both listeners.
 */
package com.bridanix.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridanix.R;

public class QuesAnsBottomSheetFragment_ViewBinding implements Unbinder {
  private QuesAnsBottomSheetFragment target;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view7f0a00af;

  /**
   * Holds the close image for the same reason.
   */
  private View view7f0a02c7;

  public QuesAnsBottomSheetFragment_ViewBinding(final QuesAnsBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    target.productName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'productName'", TextView.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'submit' and method 'onSubmitClick'");
    target.submit = Utils.castView(view, R.id.btnSubmit, "field 'submit'", TextView.class);
    view7f0a00af = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
    target.edtQuestion = Utils.findRequiredViewAsType(source, R.id.edtQuestion, "field 'edtQuestion'", EditText.class);
    target.recyclerViewQuestions = Utils.findRequiredViewAsType(source, R.id.recyclerQuestions, "field 'recyclerViewQuestions'", RecyclerView.class);
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottomDivider, "field 'bottomDivider'");
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onImageClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view7f0a02c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClose();
      }
    });
    target.linearProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_container, "field 'linearProgressBar'", LinearLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    QuesAnsBottomSheetFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.submit = null;
    target.edtQuestion = null;
    target.recyclerViewQuestions = null;
    target.bottomDivider = null;
    target.imgClose = null;
    target.linearProgressBar = null;
    target.divider = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
    view7f0a02c7.setOnClickListener(null);
    view7f0a02c7 = null;
  }
}
