/*
 * Binds the limitlogindiloge layout, a ConstraintLayout holding two buttons and two text views.
 * inflate builds the view and hands it to bind. bind fetches Logoutbtn, okbtn, textView7 and
 * textView8 in that order, and either constructs the binding or throws with the resource name of
 * the first one absent.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class LimitlogindilogeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Logoutbtn;

  @NonNull
  public final Button okbtn;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private LimitlogindilogeBinding(@NonNull ConstraintLayout rootView, @NonNull Button Logoutbtn,
      @NonNull Button okbtn, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.Logoutbtn = Logoutbtn;
    this.okbtn = okbtn;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitlogindilogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitlogindilogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then calls addView when asked, so a true attachToParent with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.limitlogindiloge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitlogindilogeBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // If Logoutbtn is absent, id is R.id.Logoutbtn when the break fires and no further lookups
      // run, so the message names only that view even when others are missing too.
      id = R.id.Logoutbtn;
      Button Logoutbtn = ViewBindings.findChildViewById(rootView, id);
      if (Logoutbtn == null) {
        break missingId;
      }

      id = R.id.okbtn;
      Button okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type,
      // after all four lookups have already succeeded.
      return new LimitlogindilogeBinding((ConstraintLayout) rootView, Logoutbtn, okbtn, textView7,
          textView8);
    }
    // A resource name rather than a raw id keeps the message readable, e.g.
    // "com.bridanix:id/okbtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view surface at bind time, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
