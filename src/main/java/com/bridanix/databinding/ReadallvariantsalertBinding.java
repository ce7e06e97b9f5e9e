/*
 * Holds typed references to the views of the readallvariantsalert layout, whose root is a
 * RelativeLayout. inflate creates the view tree and hands its root to bind, which finds seven
 * required children by id in a fixed order. bind builds the instance only when all of them are
 * present and otherwise throws a NullPointerException that names the missing id. The resulting
 * fields are final, so a binding always points at one view tree.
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

public final class ReadallvariantsalertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closebutton;

  @NonNull
  public final LinearLayout linearVariantProgressBar;

  @NonNull
  public final ListView listItems;

  /**
   * A nested RelativeLayout found by the id main_layout. It is a separate object from the root
   * returned by getRoot, because the lookup only searches below the root.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final LinearLayout txtuniquequestion;

  private ReadallvariantsalertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closebutton, @NonNull LinearLayout linearVariantProgressBar,
      @NonNull ListView listItems, @NonNull RelativeLayout mainLayout,
      @NonNull ProgressBar progressBarSpec, @NonNull TextView progresstext,
      @NonNull LinearLayout txtuniquequestion) {
    this.rootView = rootView;
    this.closebutton = closebutton;
    this.linearVariantProgressBar = linearVariantProgressBar;
    this.listItems = listItems;
    this.mainLayout = mainLayout;
    this.progressBarSpec = progressBarSpec;
    this.progresstext = progresstext;
    this.txtuniquequestion = txtuniquequestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadallvariantsalertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadallvariantsalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so inflate returns the layout
    // root instead of the parent, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.readallvariantsalert, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadallvariantsalertBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // If closebutton and linearVariantProgressBar are found but listItems is not, the break leaves
    // id equal to R.id.listItems and the four later lookups never run.
    missingId: {
      id = R.id.closebutton;
      ImageView closebutton = ViewBindings.findChildViewById(rootView, id);
      if (closebutton == null) {
        break missingId;
      }

      id = R.id.linearVariantProgressBar;
      LinearLayout linearVariantProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearVariantProgressBar == null) {
        break missingId;
      }

      id = R.id.listItems;
      ListView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      id = R.id.txtuniquequestion;
      LinearLayout txtuniquequestion = ViewBindings.findChildViewById(rootView, id);
      if (txtuniquequestion == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; with another root type every lookup can succeed
      // and the call still fails here.
      return new ReadallvariantsalertBinding((RelativeLayout) rootView, closebutton,
          linearVariantProgressBar, listItems, mainLayout, progressBarSpec, progresstext,
          txtuniquequestion);
    }
    // Turns the last id tried into its resource name, so the message says which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
