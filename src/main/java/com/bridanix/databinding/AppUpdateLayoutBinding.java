/*
 * Inflates or wraps the app update layout and finds its two buttons and two text views once,
 * keeping them in final fields so callers can use them without searching again. Both inflate
 * overloads end in bind, which checks each required id in a fixed order. It builds the object only
 * when all four views are found; otherwise it throws a NullPointerException naming the first
 * missing id. getRoot returns the RelativeLayout that bind was given.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class AppUpdateLayoutBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final Button btnSkip;

  public final Button btnUpdate;

  public final TextView txtBrowse;

  public final TextView txtUpdateText;

  private AppUpdateLayoutBinding(RelativeLayout rootView, Button btnSkip, Button btnUpdate,
      TextView txtBrowse, TextView txtUpdateText) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUpdate = btnUpdate;
    this.txtBrowse = txtBrowse;
    this.txtUpdateText = txtUpdateText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppUpdateLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static AppUpdateLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout params while attaching follows the caller's flag; when attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.app_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppUpdateLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.txtBrowse;
      TextView txtBrowse = ViewBindings.findChildViewById(rootView, id);
      if (txtBrowse == null) {
        break missingId;
      }

      id = R.id.txtUpdateText;
      TextView txtUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateText == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new AppUpdateLayoutBinding((RelativeLayout) rootView, btnSkip, btnUpdate, txtBrowse,
          txtUpdateText);
    }
    // A missing btnSkip, for example, gives "Missing required view with ID:
    // com.bridanix:id/btnSkip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
