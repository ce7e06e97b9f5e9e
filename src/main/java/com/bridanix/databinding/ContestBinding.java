/*
 * Binds the views of the contest layout to final fields: a toolbar, two web views, a participate
 * button, and progress and no-result views under a RelativeLayout root. Callers either inflate the
 * layout through an inflate overload or call bind on a view tree they already have. Both paths end
 * in bind, which resolves each required child by id in a fixed order and throws on the first one
 * absent. The constructor is private, so every instance comes from bind with all fields set.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ContestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonParticipate;

  @NonNull
  public final Toolbar headerLayout;

  @NonNull
  public final ImageView imgContestLogo;

  @NonNull
  public final ImageView imgNoResults;

  /**
   * The field name drops the underscore of its resource id layoutContest_Points; bind looks it up
   * under that id.
   */
  @NonNull
  public final LinearLayout layoutContestPoints;

  @NonNull
  public final LinearLayout layoutContestView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeNoResult;

  @NonNull
  public final TextView textnoresultNetwork;

  @NonNull
  public final TextView txtTapToRetry;

  @NonNull
  public final TextView txtWriteShareWin;

  @NonNull
  public final WebView webview;

  /**
   * Looked up under the resource id webview_contest, which is a different view from webview above.
   */
  @NonNull
  public final WebView webviewContest;

  private ContestBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonParticipate,
      @NonNull Toolbar headerLayout, @NonNull ImageView imgContestLogo,
      @NonNull ImageView imgNoResults, @NonNull LinearLayout layoutContestPoints,
      @NonNull LinearLayout layoutContestView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeNoResult, @NonNull TextView textnoresultNetwork,
      @NonNull TextView txtTapToRetry, @NonNull TextView txtWriteShareWin, @NonNull WebView webview,
      @NonNull WebView webviewContest) {
    this.rootView = rootView;
    this.buttonParticipate = buttonParticipate;
    this.headerLayout = headerLayout;
    this.imgContestLogo = imgContestLogo;
    this.imgNoResults = imgNoResults;
    this.layoutContestPoints = layoutContestPoints;
    this.layoutContestView = layoutContestView;
    this.progressBar = progressBar;
    this.relativeNoResult = relativeNoResult;
    this.textnoresultNetwork = textnoresultNetwork;
    this.txtTapToRetry = txtTapToRetry;
    this.txtWriteShareWin = txtWriteShareWin;
    this.webview = webview;
    this.webviewContest = webviewContest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root comes back detached, and the
    // caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while the parent still supplies layout params;
    // attaching is left to addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, and a null result jumps past the return to
    // the code after this block, where id still names the failed lookup. Lookups run in this
    // order, so if several views are absent only the first is reported, e.g. buttonParticipate
    // before webview.
    missingId: {
      id = R.id.buttonParticipate;
      Button buttonParticipate = ViewBindings.findChildViewById(rootView, id);
      if (buttonParticipate == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      Toolbar headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgContestLogo;
      ImageView imgContestLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgContestLogo == null) {
        break missingId;
      }

      id = R.id.imgNoResults;
      ImageView imgNoResults = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResults == null) {
        break missingId;
      }

      // The resource id keeps its underscore while the Java field does not, so renaming the id in
      // the layout means changing this line with it.
      id = R.id.layoutContest_Points;
      LinearLayout layoutContestPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutContestPoints == null) {
        break missingId;
      }

      id = R.id.layoutContest_view;
      LinearLayout layoutContestView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContestView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeNoResult;
      RelativeLayout relativeNoResult = ViewBindings.findChildViewById(rootView, id);
      if (relativeNoResult == null) {
        break missingId;
      }

      id = R.id.textnoresultNetwork;
      TextView textnoresultNetwork = ViewBindings.findChildViewById(rootView, id);
      if (textnoresultNetwork == null) {
        break missingId;
      }

      id = R.id.txtTapToRetry;
      TextView txtTapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtTapToRetry == null) {
        break missingId;
      }

      id = R.id.txtWriteShareWin;
      TextView txtWriteShareWin = ViewBindings.findChildViewById(rootView, id);
      if (txtWriteShareWin == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_contest;
      WebView webviewContest = ViewBindings.findChildViewById(rootView, id);
      if (webviewContest == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type raises ClassCastException only
      // after every child was found; a missing child is reported first.
      return new ContestBinding((RelativeLayout) rootView, buttonParticipate, headerLayout,
          imgContestLogo, imgNoResults, layoutContestPoints, layoutContestView, progressBar,
          relativeNoResult, textnoresultNetwork, txtTapToRetry, txtWriteShareWin, webview,
          webviewContest);
    }
    // The message is built from the full resource name of the failed id and thrown as
    // NullPointerException, so callers that catch other exception types will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
