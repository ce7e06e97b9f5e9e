/*
 * Inflates the trusted_people_layout tree, or wraps one already inflated, and exposes its
 * RelativeLayout root plus five child views as final fields. Both inflate overloads end in bind.
 * bind looks up each child by ID in a fixed order and either builds the holder or throws on the
 * first ID it cannot find. A returned instance therefore has every field non-null.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class TrustedPeopleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listViewTrusted;

  @NonNull
  public final ProgressBar peopleKnowProgressBar;

  @NonNull
  public final ScrollToTopView scrolltoTop;

  @NonNull
  public final LoaderView trustedSkypeLoader;

  @NonNull
  public final TextView txtTrustHintText;

  private TrustedPeopleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listViewTrusted, @NonNull ProgressBar peopleKnowProgressBar,
      @NonNull ScrollToTopView scrolltoTop, @NonNull LoaderView trustedSkypeLoader,
      @NonNull TextView txtTrustHintText) {
    this.rootView = rootView;
    this.listViewTrusted = listViewTrusted;
    this.peopleKnowProgressBar = peopleKnowProgressBar;
    this.scrolltoTop = scrolltoTop;
    this.trustedSkypeLoader = trustedSkypeLoader;
    this.txtTrustHintText = txtTrustHintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrustedPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrustedPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent but
    // still return the layout's own root rather than parent. Attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.trusted_people_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrustedPeopleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, with id still holding
    // the ID that was being searched.
    missingId: {
      id = R.id.listViewTrusted;
      ListView listViewTrusted = ViewBindings.findChildViewById(rootView, id);
      if (listViewTrusted == null) {
        break missingId;
      }

      id = R.id.peopleKnowProgressBar;
      ProgressBar peopleKnowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (peopleKnowProgressBar == null) {
        break missingId;
      }

      id = R.id.scrolltoTop;
      ScrollToTopView scrolltoTop = ViewBindings.findChildViewById(rootView, id);
      if (scrolltoTop == null) {
        break missingId;
      }

      id = R.id.trustedSkypeLoader;
      LoaderView trustedSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (trustedSkypeLoader == null) {
        break missingId;
      }

      id = R.id.txtTrustHintText;
      TextView txtTrustHintText = ViewBindings.findChildViewById(rootView, id);
      if (txtTrustHintText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new TrustedPeopleLayoutBinding((RelativeLayout) rootView, listViewTrusted,
          peopleKnowProgressBar, scrolltoTop, trustedSkypeLoader, txtTrustHintText);
    }
    // For example, if the list is found but the progress bar is not, id is
    // R.id.peopleKnowProgressBar and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
