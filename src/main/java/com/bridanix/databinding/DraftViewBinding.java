/*
 * Binds the views of the draft_view layout into one object of typed final fields: a RelativeLayout
 * root holding a clear button, a drafts list, a toolbar and three text views. Callers either use
 * inflate, which always ends in bind, or call bind directly on a root that is already inflated.
 * bind looks up each child by id and either returns a fully populated binding or throws, so no
 * field of a returned binding is left null.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class DraftViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClearDrafts;

  @NonNull
  public final ListView listDrafts;

  /**
   * Points at the same RelativeLayout as rootView; bind fills it by casting the root itself, not
   * by an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeRatingCommentparent;

  @NonNull
  public final Toolbar toolbarDrafts;

  @NonNull
  public final TextView txtDraftsHint;

  @NonNull
  public final TextView txtDraftsSelectAll;

  @NonNull
  public final TextView txtDraftsToolbarTitle;

  private DraftViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClearDrafts,
      @NonNull ListView listDrafts, @NonNull RelativeLayout relativeRatingCommentparent,
      @NonNull Toolbar toolbarDrafts, @NonNull TextView txtDraftsHint,
      @NonNull TextView txtDraftsSelectAll, @NonNull TextView txtDraftsToolbarTitle) {
    this.rootView = rootView;
    this.btnClearDrafts = btnClearDrafts;
    this.listDrafts = listDrafts;
    this.relativeRatingCommentparent = relativeRatingCommentparent;
    this.toolbarDrafts = toolbarDrafts;
    this.txtDraftsHint = txtDraftsHint;
    this.txtDraftsSelectAll = txtDraftsSelectAll;
    this.txtDraftsToolbarTitle = txtDraftsToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
    // then done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.draft_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each step stores its id in id before searching, so after a break id still holds the id of
    // the view that was not found, and the exception names that view.
    missingId: {
      id = R.id.btnClearDrafts;
      Button btnClearDrafts = ViewBindings.findChildViewById(rootView, id);
      if (btnClearDrafts == null) {
        break missingId;
      }

      id = R.id.listDrafts;
      ListView listDrafts = ViewBindings.findChildViewById(rootView, id);
      if (listDrafts == null) {
        break missingId;
      }

      // Reuses the root as this field; a root that is not a RelativeLayout makes this cast throw
      // ClassCastException instead of the missing-view error.
      RelativeLayout relativeRatingCommentparent = (RelativeLayout) rootView;

      id = R.id.toolbar_drafts;
      Toolbar toolbarDrafts = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDrafts == null) {
        break missingId;
      }

      id = R.id.txtDraftsHint;
      TextView txtDraftsHint = ViewBindings.findChildViewById(rootView, id);
      if (txtDraftsHint == null) {
        break missingId;
      }

      id = R.id.txtDraftsSelectAll;
      TextView txtDraftsSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtDraftsSelectAll == null) {
        break missingId;
      }

      id = R.id.txtDraftsToolbarTitle;
      TextView txtDraftsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDraftsToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field handed to the constructor is
      // non-null.
      return new DraftViewBinding((RelativeLayout) rootView, btnClearDrafts, listDrafts,
          relativeRatingCommentparent, toolbarDrafts, txtDraftsHint, txtDraftsSelectAll,
          txtDraftsToolbarTitle);
    }
    // Turns the numeric id into its resource name in package:type/entry form, e.g. an absent
    // toolbar_drafts is reported by that full name, then fails with NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
