/*
 * Gives typed access to the activity_walkthorugh layout: a RelativeLayout root with a
 * DotsIndicator, a skip TextView and a ViewPager2. inflate creates the view tree and calls bind,
 * which resolves the three ids in order and builds the binding only when every one is found. The
 * first absent id ends bind with a NullPointerException carrying that id's resource name.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bridanix.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Field names come from the layout ids, with underscores removed, so txt_skip becomes txtSkip and
 * view_pager becomes viewPager.
 */
public final class ActivityWalkthorughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWalkthorughBinding(@NonNull RelativeLayout rootView,
      @NonNull DotsIndicator indicator, @NonNull TextView txtSkip, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.txtSkip = txtSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkthorughBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree by forwarding a null parent and a false flag.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkthorughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_walkthorugh, parent, false);
    // Attaching calls addView on parent, so parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkthorughBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // On a null lookup, control leaves this block with id naming the failed view, so the
    // constructor never runs.
    missingId: {
      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after the indicator, the skip text and the pager are all found.
      return new ActivityWalkthorughBinding((RelativeLayout) rootView, indicator, txtSkip,
          viewPager);
    }
    // For example, a missing view_pager leaves R.id.view_pager in id, and the message shows a name
    // ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
