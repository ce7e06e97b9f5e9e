/*
 * Gives typed access to the eight views of the book_appointment_dialog layout, which has a
 * RelativeLayout root. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each view by id, stops at the first one that is absent, and otherwise passes all of
 * them to the private constructor. The fields are public and final and set once, so code holding
 * the binding reads the views directly without any further lookups.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.loader.LoaderView;

public final class BookAppointmentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoaderView bookAppointmentSkypeLoader;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout dynamicLead;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout linearBookAppointment;

  @NonNull
  public final ScrollView scrollBookAppointment;

  @NonNull
  public final Toolbar toolBarBookAppointment;

  @NonNull
  public final TextView txtBookTitle;

  private BookAppointmentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LoaderView bookAppointmentSkypeLoader, @NonNull Button btnSubmit,
      @NonNull LinearLayout dynamicLead, @NonNull ImageView imgCloseDialog,
      @NonNull LinearLayout linearBookAppointment, @NonNull ScrollView scrollBookAppointment,
      @NonNull Toolbar toolBarBookAppointment, @NonNull TextView txtBookTitle) {
    this.rootView = rootView;
    this.bookAppointmentSkypeLoader = bookAppointmentSkypeLoader;
    this.btnSubmit = btnSubmit;
    this.dynamicLead = dynamicLead;
    this.imgCloseDialog = imgCloseDialog;
    this.linearBookAppointment = linearBookAppointment;
    this.scrollBookAppointment = scrollBookAppointment;
    this.toolBarBookAppointment = toolBarBookAppointment;
    this.txtBookTitle = txtBookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookAppointmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookAppointmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is left to the next step so it happens once. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.book_appointment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookAppointmentDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it still holds the id that was not found. Lookups run in field
    // order, so if btnSubmit and txtBookTitle are both absent, the message names btnSubmit.
    missingId: {
      id = R.id.bookAppointmentSkypeLoader;
      // findChildViewById searches the root's descendants, not the root itself. It returns null if
      // rootView is not a ViewGroup, which also leads to the exception below.
      LoaderView bookAppointmentSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSkypeLoader == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dynamicLead;
      LinearLayout dynamicLead = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLead == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.linearBookAppointment;
      LinearLayout linearBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (linearBookAppointment == null) {
        break missingId;
      }

      id = R.id.scrollBookAppointment;
      ScrollView scrollBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (scrollBookAppointment == null) {
        break missingId;
      }

      id = R.id.toolBarBookAppointment;
      Toolbar toolBarBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBookAppointment == null) {
        break missingId;
      }

      id = R.id.txtBookTitle;
      TextView txtBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBookTitle == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new BookAppointmentDialogBinding((RelativeLayout) rootView,
          bookAppointmentSkypeLoader, btnSubmit, dynamicLead, imgCloseDialog,
          linearBookAppointment, scrollBookAppointment, toolBarBookAppointment, txtBookTitle);
    }
    // getResourceName turns the numeric id into a package:id/name string so the message names the
    // view. The failure is thrown as a NullPointerException instead of being returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
