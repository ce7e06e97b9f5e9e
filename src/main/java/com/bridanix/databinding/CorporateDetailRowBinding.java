/*
 * Binds the views of the corporate_detail_row layout, a LinearLayout root holding three
 * TypefaceTextViews and a divider, to final fields. inflate creates the row and passes it to bind.
 * bind looks up each child by id and throws a NullPointerException naming the first one that is
 * absent. The root itself is exposed twice, through getRoot and as lnrMain.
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

public final class CorporateDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView detailBody;

  /**
   * Typed as plain View, so bind accepts any kind of view with this id.
   */
  @NonNull
  public final View detailDivider;

  @NonNull
  public final TypefaceTextView detailHead;

  @NonNull
  public final TypefaceTextView issueStatus;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout lnrMain;

  private CorporateDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView detailBody, @NonNull View detailDivider,
      @NonNull TypefaceTextView detailHead, @NonNull TypefaceTextView issueStatus,
      @NonNull LinearLayout lnrMain) {
    this.rootView = rootView;
    this.detailBody = detailBody;
    this.detailDivider = detailDivider;
    this.detailHead = detailHead;
    this.issueStatus = issueStatus;
    this.lnrMain = lnrMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so root is the row itself, and parent, if given, only
    // supplies layout params. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.corporate_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateDetailRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.detailBody;
      TypefaceTextView detailBody = ViewBindings.findChildViewById(rootView, id);
      if (detailBody == null) {
        break missingId;
      }

      id = R.id.detailDivider;
      View detailDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailDivider == null) {
        break missingId;
      }

      id = R.id.detailHead;
      TypefaceTextView detailHead = ViewBindings.findChildViewById(rootView, id);
      if (detailHead == null) {
        break missingId;
      }

      id = R.id.issueStatus;
      TypefaceTextView issueStatus = ViewBindings.findChildViewById(rootView, id);
      if (issueStatus == null) {
        break missingId;
      }

      // Taken from rootView itself instead of by lookup, because findChildViewById searches only
      // below rootView. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout lnrMain = (LinearLayout) rootView;

      return new CorporateDetailRowBinding((LinearLayout) rootView, detailBody, detailDivider,
          detailHead, issueStatus, lnrMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
