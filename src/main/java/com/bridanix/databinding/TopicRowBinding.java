/*
 * Binds the topic_row layout, a RelativeLayout row with a user picture, user name, topic text and
 * subtext, a time text and two status images. inflate builds the row and passes its root to bind.
 * bind fetches seven children by id in order and takes layoutTopicRow from the root itself. It
 * either returns the filled binding or throws a NullPointerException naming the first missing id.
 * The same RelativeLayout is reachable through both getRoot and layoutTopicRow.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.utility.CircularImageView;

public final class TopicRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgReadStatus;

  /**
   * Refers to the root view, not a child; bind never looks it up by id.
   */
  @NonNull
  public final RelativeLayout layoutTopicRow;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView topicSubText;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final TextView txtUTime;

  @NonNull
  public final TextView txtUserName;

  /**
   * Typed as CircularImageView; bind casts the lookup result on assignment, so another class under
   * R.id.userPic throws ClassCastException.
   */
  @NonNull
  public final CircularImageView userPic;

  private TopicRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgReadStatus,
      @NonNull RelativeLayout layoutTopicRow, @NonNull ImageView messageStatus,
      @NonNull TextView topicSubText, @NonNull TextView topicText, @NonNull TextView txtUTime,
      @NonNull TextView txtUserName, @NonNull CircularImageView userPic) {
    this.rootView = rootView;
    this.imgReadStatus = imgReadStatus;
    this.layoutTopicRow = layoutTopicRow;
    this.messageStatus = messageStatus;
    this.topicSubText = topicSubText;
    this.topicText = topicText;
    this.txtUTime = txtUTime;
    this.txtUserName = txtUserName;
    this.userPic = userPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.topic_row, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a break the error path can name the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.imgReadStatus;
      ImageView imgReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgReadStatus == null) {
        break missingId;
      }

      // The root is reused as this field; the cast throws ClassCastException when the root is not
      // a RelativeLayout, before the remaining lookups run.
      RelativeLayout layoutTopicRow = (RelativeLayout) rootView;

      id = R.id.messageStatus;
      ImageView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.topicSubText;
      TextView topicSubText = ViewBindings.findChildViewById(rootView, id);
      if (topicSubText == null) {
        break missingId;
      }

      id = R.id.topicText;
      TextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      id = R.id.txtUTime;
      TextView txtUTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUTime == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.userPic;
      CircularImageView userPic = ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new TopicRowBinding((RelativeLayout) rootView, imgReadStatus, layoutTopicRow,
          messageStatus, topicSubText, topicText, txtUTime, txtUserName, userPic);
    }
    // Maps the failing id to its resource name; for example, a missing txtUTime yields a message
    // ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
