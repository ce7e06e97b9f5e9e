/*
 * Binds the rar_saveddraftview layout, a LinearLayout root with two required children, to typed
 * final fields. The inflate overloads inflate the layout and hand the root to bind, which looks up
 * btnSavedDraftFinishreview and then txtsavedDraft. It builds the binding only if both are found,
 * and otherwise throws a NullPointerException naming the missing ID.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class RarSaveddraftviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView btnSavedDraftFinishreview;

  @NonNull
  public final TextView txtsavedDraft;

  private RarSaveddraftviewBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView btnSavedDraftFinishreview, @NonNull TextView txtsavedDraft) {
    this.rootView = rootView;
    this.btnSavedDraftFinishreview = btnSavedDraftFinishreview;
    this.txtsavedDraft = txtsavedDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RarSaveddraftviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RarSaveddraftviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true the view is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.rar_saveddraftview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RarSaveddraftviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnSavedDraftFinishreview;
      TypefaceTextView btnSavedDraftFinishreview = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedDraftFinishreview == null) {
        break missingId;
      }

      id = R.id.txtsavedDraft;
      TextView txtsavedDraft = ViewBindings.findChildViewById(rootView, id);
      if (txtsavedDraft == null) {
        break missingId;
      }

      // The cast happens only after both children are found, so a root that is not a LinearLayout
      // throws a ClassCastException at this point.
      return new RarSaveddraftviewBinding((LinearLayout) rootView, btnSavedDraftFinishreview,
          txtsavedDraft);
    }
    // id still holds the ID of the lookup that broke out, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
