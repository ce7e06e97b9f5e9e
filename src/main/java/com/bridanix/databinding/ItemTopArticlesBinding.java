/*
 * Holds typed references to the views of the item_top_articles layout. Both inflate methods create
 * the view tree and hand it to bind, which looks up each required child and throws if one is
 * absent. bind also accepts a tree inflated elsewhere.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class ItemTopArticlesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView articleName;

  @NonNull
  public final RoundedImageView imageTopView;

  @NonNull
  public final RelativeLayout relMain;

  private ItemTopArticlesBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView articleName, @NonNull RoundedImageView imageTopView,
      @NonNull RelativeLayout relMain) {
    this.rootView = rootView;
    this.articleName = articleName;
    this.imageTopView = imageTopView;
    this.relMain = relMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the view
    // detached. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_top_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopArticlesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.articleName;
      TypefaceTextView articleName = ViewBindings.findChildViewById(rootView, id);
      if (articleName == null) {
        break missingId;
      }

      id = R.id.imageTopView;
      RoundedImageView imageTopView = ViewBindings.findChildViewById(rootView, id);
      if (imageTopView == null) {
        break missingId;
      }

      // relMain is not searched for because it is the root itself. relMain and getRoot() therefore
      // return the same object, and a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout relMain = (RelativeLayout) rootView;

      return new ItemTopArticlesBinding((RelativeLayout) rootView, articleName, imageTopView,
          relMain);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
