/*
 * Binds the leads_header_view layout, a RelativeLayout root holding one enquiry text view. inflate
 * builds the view and delegates to bind, which finds that single child or throws a
 * NullPointerException carrying its resource name.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class LeadsHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView enquiryTxt;

  private LeadsHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView enquiryTxt) {
    this.rootView = rootView;
    this.enquiryTxt = enquiryTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.leads_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadsHeaderViewBinding bind(@NonNull View rootView) {
    // With one required view, the check throws inline instead of using the labeled break the other
    // bindings use for several lookups.
    int id = R.id.enquiryTxt;
    TypefaceTextView enquiryTxt = ViewBindings.findChildViewById(rootView, id);
    if (enquiryTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LeadsHeaderViewBinding((RelativeLayout) rootView, enquiryTxt);
  }
}
