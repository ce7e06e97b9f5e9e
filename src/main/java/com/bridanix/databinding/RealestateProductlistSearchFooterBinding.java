/*
 * Binds the children of the realestate_productlist_search_footer layout to typed fields. inflate
 * builds the view tree and passes its root to bind, which finds each required child by id and
 * hands them all to the private constructor. bind either returns a binding with every field set or
 * throws, naming the first id it could not find.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class RealestateProductlistSearchFooterBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers attach or show the whole footer through
   * that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeEstateMain;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtDidnt;

  private RealestateProductlistSearchFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeEstateMain, @NonNull TextView textView,
      @NonNull TextView txtDidnt) {
    this.rootView = rootView;
    this.relativeEstateMain = relativeEstateMain;
    this.textView = textView;
    this.txtDidnt = txtDidnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealestateProductlistSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealestateProductlistSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters. The addView
    // below does any attaching, which means passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.realestate_productlist_search_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealestateProductlistSearchFooterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    // id is set before each lookup, so a break leaves it holding the failing id. For example, if
    // relativeEstateMain is found but textView is not, the message names textView's resource.
    missingId: {
      id = R.id.relativeEstateMain;
      RelativeLayout relativeEstateMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeEstateMain == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_didnt;
      TextView txtDidnt = ViewBindings.findChildViewById(rootView, id);
      if (txtDidnt == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind requires a LinearLayout root; any other root
      // throws ClassCastException here.
      return new RealestateProductlistSearchFooterBinding((LinearLayout) rootView,
          relativeEstateMain, textView, txtDidnt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
