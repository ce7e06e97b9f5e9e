/*
 * Gives typed access to the chat_layout view tree under a RelativeLayout root: a ListView, an
 * AutoCompleteTextView search field, a LoaderView, progress and snackbar views, and a
 * ScrollToTopView. inflate creates the tree from R.layout.chat_layout and feeds it to bind, which
 * looks up twelve child IDs in field order and throws at the first absent one. A binding exists
 * only when every lookup succeeded, so callers can read any field without null checks.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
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

/**
 * All fields are final and assigned once by the private constructor, so a binding keeps pointing
 * at the views found during bind for its whole life.
 */
public final class ChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView allChatList;

  @NonNull
  public final View chatDivider;

  @NonNull
  public final AutoCompleteTextView chatSearch;

  @NonNull
  public final LoaderView chatSkypeLoader;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout linearProgressBar;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final RelativeLayout relSnackbar;

  @NonNull
  public final ScrollToTopView scrolltoTop;

  @NonNull
  public final TextView snackbarView;

  @NonNull
  public final TextView txtNoMatchFound;

  /**
   * Parameter order must match the argument order in bind, because several parameters share a type
   * and a mismatch would still compile.
   */
  private ChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ListView allChatList,
      @NonNull View chatDivider, @NonNull AutoCompleteTextView chatSearch,
      @NonNull LoaderView chatSkypeLoader, @NonNull ImageView imgCancel,
      @NonNull LinearLayout linearProgressBar, @NonNull ProgressBar progressBarSpec,
      @NonNull TextView progresstext, @NonNull RelativeLayout relSnackbar,
      @NonNull ScrollToTopView scrolltoTop, @NonNull TextView snackbarView,
      @NonNull TextView txtNoMatchFound) {
    this.rootView = rootView;
    this.allChatList = allChatList;
    this.chatDivider = chatDivider;
    this.chatSearch = chatSearch;
    this.chatSkypeLoader = chatSkypeLoader;
    this.imgCancel = imgCancel;
    this.linearProgressBar = linearProgressBar;
    this.progressBarSpec = progressBarSpec;
    this.progresstext = progresstext;
    this.relSnackbar = relSnackbar;
    this.scrolltoTop = scrolltoTop;
    this.snackbarView = snackbarView;
    this.txtNoMatchFound = txtNoMatchFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done separately so bind receives
    // the same root whether attachToParent is true or false.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID so it can be reported.
    int id;
    // Lookups run in field order, so if both chatSearch and txtNoMatchFound are absent, the
    // message reports chatSearch.
    missingId: {
      id = R.id.allChatList;
      ListView allChatList = ViewBindings.findChildViewById(rootView, id);
      if (allChatList == null) {
        break missingId;
      }

      id = R.id.chatDivider;
      View chatDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatDivider == null) {
        break missingId;
      }

      id = R.id.chatSearch;
      AutoCompleteTextView chatSearch = ViewBindings.findChildViewById(rootView, id);
      if (chatSearch == null) {
        break missingId;
      }

      id = R.id.chatSkypeLoader;
      // findChildViewById is generic, and its return type is taken from this variable, so a view
      // with this ID that is not a LoaderView fails with ClassCastException here instead of
      // breaking out.
      LoaderView chatSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (chatSkypeLoader == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.linearProgressBar;
      LinearLayout linearProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      id = R.id.relSnackbar;
      RelativeLayout relSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (relSnackbar == null) {
        break missingId;
      }

      id = R.id.scrolltoTop;
      ScrollToTopView scrolltoTop = ViewBindings.findChildViewById(rootView, id);
      if (scrolltoTop == null) {
        break missingId;
      }

      id = R.id.snackbarView;
      TextView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      id = R.id.txtNoMatchFound;
      TextView txtNoMatchFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMatchFound == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; progresstext, snackbarView and
      // txtNoMatchFound are all TextView, so swapping them here would compile but bind the wrong
      // views.
      return new ChatLayoutBinding((RelativeLayout) rootView, allChatList, chatDivider, chatSearch,
          chatSkypeLoader, imgCancel, linearProgressBar, progressBarSpec, progresstext, relSnackbar,
          scrolltoTop, snackbarView, txtNoMatchFound);
    }
    // Runs only after a break, when id holds the ID whose lookup returned null; getResourceName
    // converts it to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
