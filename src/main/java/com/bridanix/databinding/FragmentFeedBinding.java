/*
 * Binds the fragment_feed layout, a RelativeLayout root with two ListViews, a ProgressBar, a
 * ScrollToTopView, a LoaderView and the LinearLayouts and TextViews around them. The inflate
 * overloads create the layout and defer to bind, and bind can also adopt a view inflated
 * elsewhere. bind resolves the nine children one at a time in declaration order, stops at the
 * first one that is absent, and throws a NullPointerException carrying that id's resource name. A
 * binding object therefore only exists once every field is non-null.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.loader.LoaderView;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearProgressBar;

  @NonNull
  public final LinearLayout linearSkypeLoader;

  @NonNull
  public final ListView listSuggestedMembers;

  @NonNull
  public final ListView listViewBindFeed;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final ScrollToTopView scrolltoTop;

  @NonNull
  public final LoaderView skypeLoader;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtSkypeLoader;

  private FragmentFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearProgressBar, @NonNull LinearLayout linearSkypeLoader,
      @NonNull ListView listSuggestedMembers, @NonNull ListView listViewBindFeed,
      @NonNull ProgressBar progressBarSpec, @NonNull ScrollToTopView scrolltoTop,
      @NonNull LoaderView skypeLoader, @NonNull TextView txtProgress,
      @NonNull TextView txtSkypeLoader) {
    this.rootView = rootView;
    this.linearProgressBar = linearProgressBar;
    this.linearSkypeLoader = linearSkypeLoader;
    this.listSuggestedMembers = listSuggestedMembers;
    this.listViewBindFeed = listViewBindFeed;
    this.progressBarSpec = progressBarSpec;
    this.scrolltoTop = scrolltoTop;
    this.skypeLoader = skypeLoader;
    this.txtProgress = txtProgress;
    this.txtSkypeLoader = txtSkypeLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView, and each assignment casts to the field's type.
   * A view with the right id but a different class therefore throws ClassCastException instead of
   * taking the missing-id path.
   */
  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.linearProgressBar;
      LinearLayout linearProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.linearSkypeLoader;
      LinearLayout linearSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (linearSkypeLoader == null) {
        break missingId;
      }

      id = R.id.listSuggestedMembers;
      ListView listSuggestedMembers = ViewBindings.findChildViewById(rootView, id);
      if (listSuggestedMembers == null) {
        break missingId;
      }

      id = R.id.listViewBindFeed;
      ListView listViewBindFeed = ViewBindings.findChildViewById(rootView, id);
      if (listViewBindFeed == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.scrolltoTop;
      ScrollToTopView scrolltoTop = ViewBindings.findChildViewById(rootView, id);
      if (scrolltoTop == null) {
        break missingId;
      }

      id = R.id.skypeLoader;
      LoaderView skypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (skypeLoader == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtSkypeLoader;
      TextView txtSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (txtSkypeLoader == null) {
        break missingId;
      }

      // rootView is cast only here, after all nine lookups succeeded; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new FragmentFeedBinding((RelativeLayout) rootView, linearProgressBar, linearSkypeLoader,
          listSuggestedMembers, listViewBindFeed, progressBarSpec, scrolltoTop, skypeLoader,
          txtProgress, txtSkypeLoader);
    }
    // Reached only by a break, with id holding the last id searched; if linearSkypeLoader is
    // absent, bind stops at the second lookup and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
