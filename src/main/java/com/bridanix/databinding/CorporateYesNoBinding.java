/*
 * Binds the corporate_yes_no layout, a LinearLayout holding two TypefaceTextView children, to
 * typed fields. The inflate overloads create the tree and forward it to bind, which finds both
 * children by id and builds the instance. The fields are final, so a binding keeps referring to
 * the tree it was built from.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class CorporateYesNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView resolveIssueNo;

  @NonNull
  public final TypefaceTextView resolveIssueYes;

  private CorporateYesNoBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView resolveIssueNo, @NonNull TypefaceTextView resolveIssueYes) {
    this.rootView = rootView;
    this.resolveIssueNo = resolveIssueNo;
    this.resolveIssueYes = resolveIssueYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. addView below does it only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.corporate_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateYesNoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // resolveIssueNo is checked first, so if both children are absent the error names
    // resolveIssueNo. The message is the fixed prefix followed by the resource name from
    // getResourceName.
    missingId: {
      id = R.id.resolveIssueNo;
      TypefaceTextView resolveIssueNo = ViewBindings.findChildViewById(rootView, id);
      if (resolveIssueNo == null) {
        break missingId;
      }

      id = R.id.resolveIssueYes;
      TypefaceTextView resolveIssueYes = ViewBindings.findChildViewById(rootView, id);
      if (resolveIssueYes == null) {
        break missingId;
      }

      return new CorporateYesNoBinding((LinearLayout) rootView, resolveIssueNo, resolveIssueYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
