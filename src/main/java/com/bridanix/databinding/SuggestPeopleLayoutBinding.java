/*
 * Holds typed references to the views of the suggest_people_layout resource, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up each of the sixteen child views by id and stops at the
 * first missing one with a NullPointerException that names it. Every field is final and set once
 * in the private constructor, so a binding exists only when every lookup succeeded and the root
 * was a RelativeLayout.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.loader.LoaderView;

public final class SuggestPeopleLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSuggestedArrow;

  @NonNull
  public final ImageView imgSuggestedArrow1;

  /**
   * Declared as plain View, so whatever widget class the layout uses for this id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View inviteSeperator;

  @NonNull
  public final LinearLayout linearSuggestion;

  @NonNull
  public final ListView listViewSuggestions;

  @NonNull
  public final RelativeLayout relativeSearchInvite;

  @NonNull
  public final RelativeLayout relativeTrustInvite;

  /**
   * Project view type: the generic result of findChildViewById is cast to ScrollToTopView on
   * assignment in bind, so a different class under this id fails there with ClassCastException
   * rather than at the null check.
   */
  @NonNull
  public final ScrollToTopView scrolltoTop;

  /**
   * Like inviteSeperator, searchSeperator and txtKnowSeperator, this is typed as View, so any
   * widget class with this id binds.
   */
  @NonNull
  public final View searchBelowSeperator;

  @NonNull
  public final View searchSeperator;

  @NonNull
  public final ProgressBar suggestProgressBar;

  @NonNull
  public final LoaderView suggestSkypeLoader;

  @NonNull
  public final View txtKnowSeperator;

  @NonNull
  public final TextView txtSearchMember;

  @NonNull
  public final TextView txtSuggestedMember;

  @NonNull
  public final TypefaceTextView txtTrustSuggestionHeader;

  private SuggestPeopleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSuggestedArrow, @NonNull ImageView imgSuggestedArrow1,
      @NonNull View inviteSeperator, @NonNull LinearLayout linearSuggestion,
      @NonNull ListView listViewSuggestions, @NonNull RelativeLayout relativeSearchInvite,
      @NonNull RelativeLayout relativeTrustInvite, @NonNull ScrollToTopView scrolltoTop,
      @NonNull View searchBelowSeperator, @NonNull View searchSeperator,
      @NonNull ProgressBar suggestProgressBar, @NonNull LoaderView suggestSkypeLoader,
      @NonNull View txtKnowSeperator, @NonNull TextView txtSearchMember,
      @NonNull TextView txtSuggestedMember, @NonNull TypefaceTextView txtTrustSuggestionHeader) {
    this.rootView = rootView;
    this.imgSuggestedArrow = imgSuggestedArrow;
    this.imgSuggestedArrow1 = imgSuggestedArrow1;
    this.inviteSeperator = inviteSeperator;
    this.linearSuggestion = linearSuggestion;
    this.listViewSuggestions = listViewSuggestions;
    this.relativeSearchInvite = relativeSearchInvite;
    this.relativeTrustInvite = relativeTrustInvite;
    this.scrolltoTop = scrolltoTop;
    this.searchBelowSeperator = searchBelowSeperator;
    this.searchSeperator = searchSeperator;
    this.suggestProgressBar = suggestProgressBar;
    this.suggestSkypeLoader = suggestSkypeLoader;
    this.txtKnowSeperator = txtKnowSeperator;
    this.txtSearchMember = txtSearchMember;
    this.txtSuggestedMember = txtSuggestedMember;
    this.txtTrustSuggestionHeader = txtTrustSuggestionHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SuggestPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so both cases go through the same bind call.
    View root = inflater.inflate(R.layout.suggest_people_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestPeopleLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the id of the view that was not found;
    // every break follows an assignment, so Java treats it as definitely assigned after the block.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.imgSuggestedArrow;
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported.
      ImageView imgSuggestedArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggestedArrow == null) {
        break missingId;
      }

      id = R.id.imgSuggestedArrow1;
      ImageView imgSuggestedArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggestedArrow1 == null) {
        break missingId;
      }

      id = R.id.inviteSeperator;
      View inviteSeperator = ViewBindings.findChildViewById(rootView, id);
      if (inviteSeperator == null) {
        break missingId;
      }

      id = R.id.linearSuggestion;
      LinearLayout linearSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (linearSuggestion == null) {
        break missingId;
      }

      id = R.id.listViewSuggestions;
      ListView listViewSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (listViewSuggestions == null) {
        break missingId;
      }

      id = R.id.relativeSearchInvite;
      RelativeLayout relativeSearchInvite = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearchInvite == null) {
        break missingId;
      }

      id = R.id.relativeTrustInvite;
      RelativeLayout relativeTrustInvite = ViewBindings.findChildViewById(rootView, id);
      if (relativeTrustInvite == null) {
        break missingId;
      }

      id = R.id.scrolltoTop;
      ScrollToTopView scrolltoTop = ViewBindings.findChildViewById(rootView, id);
      if (scrolltoTop == null) {
        break missingId;
      }

      id = R.id.searchBelowSeperator;
      View searchBelowSeperator = ViewBindings.findChildViewById(rootView, id);
      if (searchBelowSeperator == null) {
        break missingId;
      }

      id = R.id.searchSeperator;
      View searchSeperator = ViewBindings.findChildViewById(rootView, id);
      if (searchSeperator == null) {
        break missingId;
      }

      id = R.id.suggestProgressBar;
      ProgressBar suggestProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (suggestProgressBar == null) {
        break missingId;
      }

      id = R.id.suggestSkypeLoader;
      LoaderView suggestSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (suggestSkypeLoader == null) {
        break missingId;
      }

      id = R.id.txtKnowSeperator;
      View txtKnowSeperator = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowSeperator == null) {
        break missingId;
      }

      id = R.id.txtSearchMember;
      TextView txtSearchMember = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchMember == null) {
        break missingId;
      }

      id = R.id.txtSuggestedMember;
      TextView txtSuggestedMember = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestedMember == null) {
        break missingId;
      }

      id = R.id.txtTrustSuggestionHeader;
      TypefaceTextView txtTrustSuggestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTrustSuggestionHeader == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new SuggestPeopleLayoutBinding((RelativeLayout) rootView, imgSuggestedArrow,
          imgSuggestedArrow1, inviteSeperator, linearSuggestion, listViewSuggestions,
          relativeSearchInvite, relativeTrustInvite, scrolltoTop, searchBelowSeperator,
          searchSeperator, suggestProgressBar, suggestSkypeLoader, txtKnowSeperator,
          txtSearchMember, txtSuggestedMember, txtTrustSuggestionHeader);
    }
    // Turns the numeric id left by the failed lookup into its resource name; for example, a
    // missing txtSearchMember arrives here with id = R.id.txtSearchMember, and the message ends
    // with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
