/*
 * Binds the topics_layout resource, a RelativeLayout containing an AutoCompleteTextView and a
 * ListView. inflate builds the tree and hands the root to bind. bind looks up the two views by id
 * and throws a NullPointerException naming whichever is missing first, checking topicSearch before
 * topicsList.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class TopicsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView topicSearch;

  @NonNull
  public final ListView topicsList;

  private TopicsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView topicSearch, @NonNull ListView topicsList) {
    this.rootView = rootView;
    this.topicSearch = topicSearch;
    this.topicsList = topicsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.topics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If topicSearch is found but topicsList is not, id ends as R.id.topicsList and the message
      // names it.
      id = R.id.topicSearch;
      AutoCompleteTextView topicSearch = ViewBindings.findChildViewById(rootView, id);
      if (topicSearch == null) {
        break missingId;
      }

      id = R.id.topicsList;
      ListView topicsList = ViewBindings.findChildViewById(rootView, id);
      if (topicsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new TopicsLayoutBinding((RelativeLayout) rootView, topicSearch, topicsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
