/*
 * Binds the activity_welcome layout, a RelativeLayout root holding a logo image, its LinearLayout
 * container, a ProgressBar and a TextView. The inflate overloads create the tree and pass its root
 * to bind. bind resolves the four ids in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException with the resource name of the first missing
 * id.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

/**
 * Only bind constructs instances, so every public field is non-null once one exists.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final LinearLayout lnrLogo;

  @NonNull
  public final ProgressBar progressDialogWelcome;

  @NonNull
  public final TextView textView1;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imglogo,
      @NonNull LinearLayout lnrLogo, @NonNull ProgressBar progressDialogWelcome,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imglogo = imglogo;
    this.lnrLogo = lnrLogo;
    this.progressDialogWelcome = progressDialogWelcome;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attaching to the explicit addView step; parent still sets the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // With this flag true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // Each missing view breaks out of this block with id set to its resource id, skipping
    // construction.
    missingId: {
      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.lnrLogo;
      LinearLayout lnrLogo = ViewBindings.findChildViewById(rootView, id);
      if (lnrLogo == null) {
        break missingId;
      }

      id = R.id.progressDialogWelcome;
      ProgressBar progressDialogWelcome = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogWelcome == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only when the logo, its container, the progress bar and the text view are all
      // found.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, imglogo, lnrLogo,
          progressDialogWelcome, textView1);
    }
    // For example, if progressDialogWelcome is absent, the exception message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
