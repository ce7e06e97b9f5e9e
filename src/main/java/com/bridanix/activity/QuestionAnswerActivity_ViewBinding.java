/*
 * Connects a QuestionAnswerActivity to its layout: the constructor looks up eight views by id,
 * stores them in the activity's fields, and routes clicks on the submit button and the close image
 * to onSubmitClick and onImageClose. unbind reverses this by nulling those fields and detaching
 * both click listeners, and it may run only once per binding.
 */
package com.bridanix.activity;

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

public class QuestionAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private QuestionAnswerActivity target;

  /**
   * Held only so unbind can detach the submit button's click listener.
   */
  private View view7f0a00af;

  private View view7f0a02c7;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups throw.
   */
  public QuestionAnswerActivity_ViewBinding(QuestionAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionAnswerActivity_ViewBinding(final QuestionAnswerActivity target, View source) {
    this.target = target;

    View view;
    target.productName = Utils.findRequiredViewAsType(source, 2131363216, "field 'productName'", TextView.class);
    // One view backs both the submit field and its click handler, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'submit' and method 'onSubmitClick'");
    target.submit = Utils.castView(view, R.id.btnSubmit, "field 'submit'", TextView.class);
    view7f0a00af = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
      public void doClick(View p0) {
        target.onImageClose();
      }
    });
    target.linearProgressBar = Utils.findRequiredViewAsType(source, 2131362814, "field 'linearProgressBar'", LinearLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    QuestionAnswerActivity target = this.target;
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

    // Removing the listeners drops the anonymous classes that hold the activity.
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
    view7f0a02c7.setOnClickListener(null);
    view7f0a02c7 = null;
  }
}
