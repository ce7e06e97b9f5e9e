/*
 * Binds the msappnotification layout, whose root is a RelativeLayout, and exposes twenty-one
 * required child views as final public fields. An instance is created only through bind, either
 * directly on an existing view tree or through the inflate overloads, which inflate the layout
 * first and then delegate. bind resolves ids in the same order as the constructor parameters and
 * stops at the first missing one. A layout change that drops or retypes one of these views
 * therefore surfaces here as an exception rather than later as a null field. Nothing is cached:
 * each successful call to bind returns a new object.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.customview.CustomScrollView;

public final class MsappnotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Lnrfilterrev;

  @NonNull
  public final LinearLayout Lnrspecsdisplay;

  @NonNull
  public final AutoCompleteTextView autocompletetextview;

  @NonNull
  public final LinearLayout bottomHeader;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView icSerach;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final LinearLayout lnrnotmsg;

  @NonNull
  public final LinearLayout lnrsrchmessage;

  @NonNull
  public final ProgressBar progressBartimeline;

  /**
   * Typed as the project's CustomScrollView, so the view under R.id.sclist must be that class or a
   * subclass, otherwise assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final CustomScrollView sclist;

  @NonNull
  public final LinearLayout sclistlnr;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtNoResults;

  @NonNull
  public final TextView txtNotificationHeading;

  @NonNull
  public final EditText txteditcomment1;

  @NonNull
  public final TextView txtmessages;

  @NonNull
  public final TextView txtnotification;

  /**
   * Typed as Button, so the view under R.id.txtpostcomment must be a Button or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final Button txtpostcomment;

  /**
   * Parameter order matches the order of lookups in bind; being private, the constructor is
   * reached only after all twenty-one views were found non-null.
   */
  private MsappnotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Lnrfilterrev, @NonNull LinearLayout Lnrspecsdisplay,
      @NonNull AutoCompleteTextView autocompletetextview, @NonNull LinearLayout bottomHeader,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView icSerach, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutNotification, @NonNull LinearLayout lnrnotmsg,
      @NonNull LinearLayout lnrsrchmessage, @NonNull ProgressBar progressBartimeline,
      @NonNull CustomScrollView sclist, @NonNull LinearLayout sclistlnr,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout topLayout,
      @NonNull TextView txtNoResults, @NonNull TextView txtNotificationHeading,
      @NonNull EditText txteditcomment1, @NonNull TextView txtmessages,
      @NonNull TextView txtnotification, @NonNull Button txtpostcomment) {
    this.rootView = rootView;
    this.Lnrfilterrev = Lnrfilterrev;
    this.Lnrspecsdisplay = Lnrspecsdisplay;
    this.autocompletetextview = autocompletetextview;
    this.bottomHeader = bottomHeader;
    this.headerLayout = headerLayout;
    this.icSerach = icSerach;
    this.imgBack = imgBack;
    this.layoutNotification = layoutNotification;
    this.lnrnotmsg = lnrnotmsg;
    this.lnrsrchmessage = lnrsrchmessage;
    this.progressBartimeline = progressBartimeline;
    this.sclist = sclist;
    this.sclistlnr = sclistlnr;
    this.searchLayout = searchLayout;
    this.topLayout = topLayout;
    this.txtNoResults = txtNoResults;
    this.txtNotificationHeading = txtNotificationHeading;
    this.txteditcomment1 = txteditcomment1;
    this.txtmessages = txtmessages;
    this.txtnotification = txtnotification;
    this.txtpostcomment = txtpostcomment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, the single view a caller places in
    // a container or window.
    return rootView;
  }

  @NonNull
  public static MsappnotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the root themselves; with a null parent the inflated root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsappnotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater returns the layout root rather than the
    // parent, then attaches it by hand when asked. attachToParent true needs a non-null parent,
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.msappnotification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsappnotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out
    // of this block, id names exactly the view that was missing.
    missingId: {
      id = R.id.Lnrfilterrev;
      LinearLayout Lnrfilterrev = ViewBindings.findChildViewById(rootView, id);
      if (Lnrfilterrev == null) {
        break missingId;
      }

      id = R.id.Lnrspecsdisplay;
      LinearLayout Lnrspecsdisplay = ViewBindings.findChildViewById(rootView, id);
      if (Lnrspecsdisplay == null) {
        break missingId;
      }

      id = R.id.autocompletetextview;
      AutoCompleteTextView autocompletetextview = ViewBindings.findChildViewById(rootView, id);
      if (autocompletetextview == null) {
        break missingId;
      }

      id = R.id.bottomHeader;
      LinearLayout bottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeader == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The layout id here is ic_serach while the field is icSerach, and layout_notification below
      // maps to layoutNotification. Renaming either id in the layout means changing these R.id
      // references too.
      id = R.id.ic_serach;
      ImageView icSerach = ViewBindings.findChildViewById(rootView, id);
      if (icSerach == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      LinearLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.lnrnotmsg;
      LinearLayout lnrnotmsg = ViewBindings.findChildViewById(rootView, id);
      if (lnrnotmsg == null) {
        break missingId;
      }

      id = R.id.lnrsrchmessage;
      LinearLayout lnrsrchmessage = ViewBindings.findChildViewById(rootView, id);
      if (lnrsrchmessage == null) {
        break missingId;
      }

      id = R.id.progressBartimeline;
      ProgressBar progressBartimeline = ViewBindings.findChildViewById(rootView, id);
      if (progressBartimeline == null) {
        break missingId;
      }

      id = R.id.sclist;
      CustomScrollView sclist = ViewBindings.findChildViewById(rootView, id);
      if (sclist == null) {
        break missingId;
      }

      id = R.id.sclistlnr;
      LinearLayout sclistlnr = ViewBindings.findChildViewById(rootView, id);
      if (sclistlnr == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txtNoResults;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      id = R.id.txtNotificationHeading;
      TextView txtNotificationHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationHeading == null) {
        break missingId;
      }

      id = R.id.txteditcomment1;
      EditText txteditcomment1 = ViewBindings.findChildViewById(rootView, id);
      if (txteditcomment1 == null) {
        break missingId;
      }

      id = R.id.txtmessages;
      TextView txtmessages = ViewBindings.findChildViewById(rootView, id);
      if (txtmessages == null) {
        break missingId;
      }

      id = R.id.txtnotification;
      TextView txtnotification = ViewBindings.findChildViewById(rootView, id);
      if (txtnotification == null) {
        break missingId;
      }

      id = R.id.txtpostcomment;
      Button txtpostcomment = ViewBindings.findChildViewById(rootView, id);
      if (txtpostcomment == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast still throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new MsappnotificationBinding((RelativeLayout) rootView, Lnrfilterrev, Lnrspecsdisplay,
          autocompletetextview, bottomHeader, headerLayout, icSerach, imgBack, layoutNotification,
          lnrnotmsg, lnrsrchmessage, progressBartimeline, sclist, sclistlnr, searchLayout,
          topLayout, txtNoResults, txtNotificationHeading, txteditcomment1, txtmessages,
          txtnotification, txtpostcomment);
    }
    // Example: if the layout lacks txtNoResults, the first fifteen lookups succeed and the
    // sixteenth breaks out with id equal to R.id.txtNoResults. The message then reads "Missing
    // required view with ID: " followed by a name of the form package:id/txtNoResults.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code that catches the failure by type must catch that
    // class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
