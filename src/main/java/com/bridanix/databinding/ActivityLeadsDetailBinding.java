/*
 * Binds the leads-detail layout, whose root is a RelativeLayout, to four typed child fields.
 * inflate builds the tree from R.layout.activity_leads_detail and passes it to bind. bind looks up
 * each child in turn and either builds the binding or throws naming the first absent ID.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class ActivityLeadsDetailBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView headerText;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final LinearLayout lnrDetails;

  @NonNull
  public final RelativeLayout tabs;

  private ActivityLeadsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView headerText, @NonNull ImageButton imgBack,
      @NonNull LinearLayout lnrDetails, @NonNull RelativeLayout tabs) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.imgBack = imgBack;
    this.lnrDetails = lnrDetails;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters; when attachToParent is true, it must be
    // non-null for the manual addView.
    View root = inflater.inflate(R.layout.activity_leads_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A null result breaks out of this labeled block, and id is left on the ID that failed. If
    // headerText and imgBack resolve but lnrDetails does not, the exception names lnrDetails and
    // tabs is never looked up.
    missingId: {
      id = R.id.headerText;
      // The ID is shared by name with other layouts, but the lookup only searches this tree. Here
      // the view must be a TypefaceTextView, or the assignment throws ClassCastException.
      TypefaceTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lnrDetails;
      LinearLayout lnrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetails == null) {
        break missingId;
      }

      id = R.id.tabs;
      RelativeLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityLeadsDetailBinding((RelativeLayout) rootView, headerText, imgBack,
          lnrDetails, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
