/*
 * Binds the circle_graph_layout resource to typed, non-null references to its RelativeLayout root
 * and twenty child views. The children are four CircleProgressView gauges with four
 * RelativeLayouts and four TextViews, a LinearLayout, a ProgressBar, five more TextViews and a
 * plain View. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up each child by ID in a fixed sequence and only then calls the private constructor. A missing
 * child stops bind with a NullPointerException naming that ID, so a returned binding always has
 * every field filled.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.bridanix.R;

public final class CircleGraphLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once by the constructor, so callers read them
   * directly instead of repeating ID lookups on the tree the binding was built from.
   */
  @NonNull
  public final CircleProgressView circleView1;

  @NonNull
  public final CircleProgressView circleView2;

  @NonNull
  public final CircleProgressView circleView3;

  @NonNull
  public final CircleProgressView circleView4;

  @NonNull
  public final LinearLayout linearCircleView;

  /**
   * Filled from the view whose ID is player_exp_bar; the other IDs in this layout match their
   * field names exactly.
   */
  @NonNull
  public final ProgressBar playerExpBar;

  @NonNull
  public final RelativeLayout relativeCircle1;

  @NonNull
  public final RelativeLayout relativeCircle2;

  @NonNull
  public final RelativeLayout relativeCircle3;

  @NonNull
  public final RelativeLayout relativeCircle4;

  @NonNull
  public final TextView txtCircleText1;

  @NonNull
  public final TextView txtCircleText2;

  @NonNull
  public final TextView txtCircleText3;

  @NonNull
  public final TextView txtCircleText4;

  @NonNull
  public final TextView txtDataName;

  @NonNull
  public final TextView txtLikes;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls it only after all
   * twenty lookups succeed; the arguments follow the field order.
   */
  private CircleGraphLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView circleView1, @NonNull CircleProgressView circleView2,
      @NonNull CircleProgressView circleView3, @NonNull CircleProgressView circleView4,
      @NonNull LinearLayout linearCircleView, @NonNull ProgressBar playerExpBar,
      @NonNull RelativeLayout relativeCircle1, @NonNull RelativeLayout relativeCircle2,
      @NonNull RelativeLayout relativeCircle3, @NonNull RelativeLayout relativeCircle4,
      @NonNull TextView txtCircleText1, @NonNull TextView txtCircleText2,
      @NonNull TextView txtCircleText3, @NonNull TextView txtCircleText4,
      @NonNull TextView txtDataName, @NonNull TextView txtLikes, @NonNull TextView txtProfile,
      @NonNull TextView txtReview, @NonNull TextView txtTips, @NonNull View view1) {
    this.rootView = rootView;
    this.circleView1 = circleView1;
    this.circleView2 = circleView2;
    this.circleView3 = circleView3;
    this.circleView4 = circleView4;
    this.linearCircleView = linearCircleView;
    this.playerExpBar = playerExpBar;
    this.relativeCircle1 = relativeCircle1;
    this.relativeCircle2 = relativeCircle2;
    this.relativeCircle3 = relativeCircle3;
    this.relativeCircle4 = relativeCircle4;
    this.txtCircleText1 = txtCircleText1;
    this.txtCircleText2 = txtCircleText2;
    this.txtCircleText3 = txtCircleText3;
    this.txtCircleText4 = txtCircleText4;
    this.txtDataName = txtDataName;
    this.txtLikes = txtLikes;
    this.txtProfile = txtProfile;
    this.txtReview = txtReview;
    this.txtTips = txtTips;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static CircleGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container and the caller must add getRoot() somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleGraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false, so the inflater builds layout params from parent while
    // attachment waits for the step below; bind therefore receives the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.circle_graph_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleGraphLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID that failed is still available after a break.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names exactly the view that was not
      // found; since lookups run in this order, a layout missing both txtLikes and txtTips reports
      // only txtLikes.
      id = R.id.circleView1;
      // findChildViewById searches the views below rootView and yields null when none has the ID.
      CircleProgressView circleView1 = ViewBindings.findChildViewById(rootView, id);
      if (circleView1 == null) {
        break missingId;
      }

      id = R.id.circleView2;
      CircleProgressView circleView2 = ViewBindings.findChildViewById(rootView, id);
      if (circleView2 == null) {
        break missingId;
      }

      id = R.id.circleView3;
      CircleProgressView circleView3 = ViewBindings.findChildViewById(rootView, id);
      if (circleView3 == null) {
        break missingId;
      }

      id = R.id.circleView4;
      CircleProgressView circleView4 = ViewBindings.findChildViewById(rootView, id);
      if (circleView4 == null) {
        break missingId;
      }

      id = R.id.linearCircleView;
      LinearLayout linearCircleView = ViewBindings.findChildViewById(rootView, id);
      if (linearCircleView == null) {
        break missingId;
      }

      id = R.id.player_exp_bar;
      ProgressBar playerExpBar = ViewBindings.findChildViewById(rootView, id);
      if (playerExpBar == null) {
        break missingId;
      }

      id = R.id.relativeCircle1;
      RelativeLayout relativeCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeCircle1 == null) {
        break missingId;
      }

      id = R.id.relativeCircle2;
      RelativeLayout relativeCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeCircle2 == null) {
        break missingId;
      }

      id = R.id.relativeCircle3;
      RelativeLayout relativeCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeCircle3 == null) {
        break missingId;
      }

      id = R.id.relativeCircle4;
      RelativeLayout relativeCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeCircle4 == null) {
        break missingId;
      }

      id = R.id.txtCircleText1;
      TextView txtCircleText1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleText1 == null) {
        break missingId;
      }

      id = R.id.txtCircleText2;
      TextView txtCircleText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleText2 == null) {
        break missingId;
      }

      id = R.id.txtCircleText3;
      TextView txtCircleText3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleText3 == null) {
        break missingId;
      }

      id = R.id.txtCircleText4;
      TextView txtCircleText4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleText4 == null) {
        break missingId;
      }

      id = R.id.txtDataName;
      TextView txtDataName = ViewBindings.findChildViewById(rootView, id);
      if (txtDataName == null) {
        break missingId;
      }

      id = R.id.txtLikes;
      TextView txtLikes = ViewBindings.findChildViewById(rootView, id);
      if (txtLikes == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txtReview;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txtTips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException even when every child was found.
      return new CircleGraphLayoutBinding((RelativeLayout) rootView, circleView1, circleView2,
          circleView3, circleView4, linearCircleView, playerExpBar, relativeCircle1, relativeCircle2,
          relativeCircle3, relativeCircle4, txtCircleText1, txtCircleText2, txtCircleText3,
          txtCircleText4, txtDataName, txtLikes, txtProfile, txtReview, txtTips, view1);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message shows a readable name such as one ending in id/view1 instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
