/*
 * Binds the saveddraftview layout: a LinearLayout root with a Button and a TextView looked up by
 * id. inflate always inflates detached, attaches with addView only when asked, then calls bind;
 * bind can also be given an already-inflated root. bind checks btnSavedDraftFinishreview before
 * txtsavedDraft and throws a NullPointerException naming the first id it cannot find.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class SaveddraftviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSavedDraftFinishreview;

  @NonNull
  public final TextView txtsavedDraft;

  /**
   * Private: instances come only from bind, after both lookups have succeeded.
   */
  private SaveddraftviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSavedDraftFinishreview, @NonNull TextView txtsavedDraft) {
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
  public static SaveddraftviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveddraftviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saveddraftview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveddraftviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id; the return
    // inside is the only normal exit.
    missingId: {
      id = R.id.btnSavedDraftFinishreview;
      Button btnSavedDraftFinishreview = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedDraftFinishreview == null) {
        break missingId;
      }

      id = R.id.txtsavedDraft;
      TextView txtsavedDraft = ViewBindings.findChildViewById(rootView, id);
      if (txtsavedDraft == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new SaveddraftviewBinding((LinearLayout) rootView, btnSavedDraftFinishreview,
          txtsavedDraft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
