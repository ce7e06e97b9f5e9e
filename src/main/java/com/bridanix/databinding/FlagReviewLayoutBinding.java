/*
 * Binds flag_review_layout: a LinearLayout root and three required TextViews, tvFake, tvIrrevelant
 * and tvJunk. inflate creates the tree and may add it to a parent; bind resolves the three views
 * in that order and builds the instance only when all exist, otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FlagReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFake;

  @NonNull
  public final TextView tvIrrevelant;

  @NonNull
  public final TextView tvJunk;

  /**
   * Private, and bind is the only caller, so all three text views are non-null once an instance
   * exists.
   */
  private FlagReviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFake,
      @NonNull TextView tvIrrevelant, @NonNull TextView tvJunk) {
    this.rootView = rootView;
    this.tvFake = tvFake;
    this.tvIrrevelant = tvIrrevelant;
    this.tvJunk = tvJunk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flag_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagReviewLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup; for example, with tvFake found and tvIrrevelant missing, the
    // break leaves R.id.tvIrrevelant here and tvJunk is never searched.
    int id;
    missingId: {
      id = R.id.tvFake;
      TextView tvFake = ViewBindings.findChildViewById(rootView, id);
      if (tvFake == null) {
        break missingId;
      }

      id = R.id.tvIrrevelant;
      TextView tvIrrevelant = ViewBindings.findChildViewById(rootView, id);
      if (tvIrrevelant == null) {
        break missingId;
      }

      id = R.id.tvJunk;
      TextView tvJunk = ViewBindings.findChildViewById(rootView, id);
      if (tvJunk == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FlagReviewLayoutBinding((LinearLayout) rootView, tvFake, tvIrrevelant, tvJunk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
