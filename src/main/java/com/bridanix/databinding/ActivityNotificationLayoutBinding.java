/*
 * Wraps the activity_notification_layout view tree, a LinearLayout root with one ImageView and
 * eight TextViews, in final typed references. inflate creates the tree and passes it to bind. bind
 * looks up the nine ids in order and either returns the complete binding or throws a
 * NullPointerException naming the first one not found.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ActivityNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgdivider;

  @NonNull
  public final TextView txtActivity;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtProdId;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTrustId;

  @NonNull
  public final TextView txtTypeID;

  private ActivityNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgdivider, @NonNull TextView txtActivity, @NonNull TextView txtDay,
      @NonNull TextView txtLevel, @NonNull TextView txtProdId, @NonNull TextView txtTime,
      @NonNull TextView txtTitle, @NonNull TextView txtTrustId, @NonNull TextView txtTypeID) {
    this.rootView = rootView;
    this.imgdivider = imgdivider;
    this.txtActivity = txtActivity;
    this.txtDay = txtDay;
    this.txtLevel = txtLevel;
    this.txtProdId = txtProdId;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTrustId = txtTrustId;
    this.txtTypeID = txtTypeID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below rather than by the inflater; attachToParent
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // A missing txt_day, for example, stops the search there: later ids such as txt_time are not
    // looked up, and id keeps R.id.txt_day for the message.
    missingId: {
      id = R.id.imgdivider;
      ImageView imgdivider = ViewBindings.findChildViewById(rootView, id);
      if (imgdivider == null) {
        break missingId;
      }

      id = R.id.txt_activity;
      TextView txtActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtActivity == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_level;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txt_prodId;
      TextView txtProdId = ViewBindings.findChildViewById(rootView, id);
      if (txtProdId == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_trustId;
      TextView txtTrustId = ViewBindings.findChildViewById(rootView, id);
      if (txtTrustId == null) {
        break missingId;
      }

      // Last required lookup; getting past it means all nine views exist in the tree.
      id = R.id.txt_typeID;
      TextView txtTypeID = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeID == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException. The eight TextView
      // arguments are matched by position, so their order must follow the constructor's
      // parameters.
      return new ActivityNotificationLayoutBinding((LinearLayout) rootView, imgdivider, txtActivity,
          txtDay, txtLevel, txtProdId, txtTime, txtTitle, txtTrustId, txtTypeID);
    }
    // getResourceName turns the numeric id into a readable name, such as one ending in id/txt_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
