/*
 * Shows a category's top-recommended web page in a full-height bottom sheet and reports open and
 * close events to an OnSheetDragListener. A caller creates it with newInstance, sets catId, the
 * listener and the share text, and shows it. onCreateView inflates the layout, and
 * onActivityCreated wires the close and share buttons, installs the JavaScript bridge and loads
 * the page for catId. The sheet callback, the close button, onDismiss and the page's
 * reloadTopRecommended call all report through the same listener, which the host uses to track
 * whether the sheet is up and to reopen it for another category. catId is the only state kept
 * across recreation.
 */
package com.bridanix.toprecommended.view;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bridanix.R;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.adapters.ShareAdapter;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.utility.CommonUtilities;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Bottom sheet that shows the top-recommended page for one category in a WebView. onSlide,
 * onDismiss, closeReadReview and the page bridge call the listener when one is set. catId and
 * the listener must be set before the sheet's views are created.
 */
public class TopRecommendedFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Assigned in onActivityCreated and null before then.
     */
    private WebView webview;
    /**
     * Text handed to the share action; while it is null the share button does nothing.
     */
    private String shareUrl;
    /**
     * May stay null; every call on it in this class is guarded.
     */
    private OnSheetDragListener onSheetDragListener;
    /**
     * Category id placed in the page URL. It is read once in onActivityCreated, so setCatId must
     * run before then, and it is saved across recreation.
     */
    private String catId;
    /**
     * Root inflated by onCreateView; the button lookups in onActivityCreated, onSlide and
     * onDismiss all go through it.
     */
    private View topRecommendedView;

    public TopRecommendedFragment() {
    }

    /**
     * Takes no arguments; catId, the listener and the share text are set afterwards through the
     * setters.
     */
    public static TopRecommendedFragment newInstance() {
        return new TopRecommendedFragment();
    }

    @Override
    public void onStart() {
        super.onStart();

        //to make dialog full screen
        Dialog dialog = getDialog();

        if (dialog != null) {
            // design_bottom_sheet is the container that BottomSheetDialog wraps the fragment's
            // view in. Setting its height to MATCH_PARENT makes the sheet as tall as the window.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            // After layout, set the peek height to the view's measured height

            final View view = getView();
            // Posted so it runs after the next layout pass, when getMeasuredHeight returns the
            // real height. Making the peek height equal to that full height means the collapsed
            // state already shows the whole sheet.
            view.post(new Runnable() {
                @Override
                public void run() {
                    // The behavior is held by the CoordinatorLayout params of the view's parent,
                    // which is the sheet container.
                    BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
                    // After the peek height is set, the container's own parent is made
                    // transparent, so only the sheet's background is drawn.
                    behavior.setPeekHeight(view.getMeasuredHeight());
                    ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
                }

            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom theme is applied here because setStyle has to be called before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // A catId given through setCatId takes priority; the saved one is used only when the
        // fragment was recreated without it.
        if (savedInstanceState != null && catId == null) {
            catId = savedInstanceState.getString("catId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only catId is written, under the key that onCreate reads back.
        outState.putString("catId", catId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so topRecommendedView is already inflated.
        webview = topRecommendedView.findViewById(R.id.webview);
        topRecommendedView.findViewById(R.id.rrClose).setOnClickListener(this);
        topRecommendedView.findViewById(R.id.rrShare).setOnClickListener(this);
        // The bridge and JavaScript are set up before loadUrl so that the first page load can
        // already call AndroidFunction.
        webViewMethod();
        loadWebView(catId);
    }

    /**
     * Builds the URL from the mshost string resource. For catId "42" it loads
     * <mshost>/android/topRecommended_App.aspx?P_ID=42&Platform=A. The id is appended as is,
     * without encoding, and a null id becomes the text null.
     */
    public void loadWebView(String catId) {
        webview.loadUrl(getString(R.string.mshost) + "/android/topRecommended_App.aspx?P_ID=" + catId + "&Platform=A");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because later lifecycle calls and the sheet callback look up the buttons
        // through it.
        topRecommendedView = inflater.inflate(R.layout.fragment_top_recommended, container, false);
        return topRecommendedView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Only on API level 27 (O_MR1) is the dialog window made full screen.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // The sheet view exists only once the dialog is shown, so the slide and state callback is
        // attached at that point.
        dialog.setOnShowListener(dialogInterface -> {
            View view = dialog.findViewById(R.id.design_bottom_sheet);
            if (view != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
            }
        });

        dialog.getWindow().getAttributes().windowAnimations = R.style.bottom_dialog_animation;
        setWhiteNavigationBar(dialog);
        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Turns sheet movement into listener events and button visibility; a sheet dragged fully down
     * is dismissed.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Hidden means the sheet was swiped away. dismiss() then leads to onDismiss, which
            // notifies the listener.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // slideOffset is 0 at the peek height and turns negative as the sheet moves toward
            // hidden. A drag just past -0.01 therefore counts as closing and hides the buttons,
            // while anything at or above it shows them again. This runs on every slide step, so
            // the listener can get many opened or closed calls during one drag.
            if (slideOffset < -0.01) {
                if (onSheetDragListener != null)
                    onSheetDragListener.topRecommendedclosed();
                topRecommendedView.findViewById(R.id.rrClose).setVisibility(View.GONE);
                topRecommendedView.findViewById(R.id.rrShare).setVisibility(View.GONE);
            } else {
                if (onSheetDragListener != null)
                    onSheetDragListener.topRecommendedOpened();
                topRecommendedView.findViewById(R.id.rrClose).setVisibility(View.VISIBLE);
                topRecommendedView.findViewById(R.id.rrShare).setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Layer 1 is a white rectangle inset from the top by heightPixels, so on a display reported as
     * 1920 pixels high it starts at y=1920 and covers only what lies beyond that height. Layer 0
     * is a GradientDrawable with no color set. Nothing happens when the dialog has no window.
     */
    private void setWhiteNavigationBar(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            GradientDrawable dimDrawable = new GradientDrawable();

            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.WHITE);

            Drawable[] layers = {dimDrawable, navigationBarDrawable};

            LayerDrawable windowBackground = new LayerDrawable(layers);
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);

            window.setBackgroundDrawable(windowBackground);
        }
    }

    /**
     * Enables JavaScript and exposes a TopRecommendedInterface to the page as the global object
     * AndroidFunction, so page script can call redirectToRar and reloadTopRecommended.
     */
    private void webViewMethod() {
        TopRecommendedInterface webAppInterface = new TopRecommendedInterface(getActivity());
        // Enable JavaScript
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        // Bind the Javascript Interface
        webview.addJavascriptInterface(webAppInterface, "AndroidFunction");
        // Disable the horizontal scrollbar
        webview.setHorizontalScrollBarEnabled(false);
        // Enable the vertical scrollbar
        webview.setVerticalScrollBarEnabled(true);
    }

    @Override
    public void onClick(View view) {
        // Close notifies the listener and dismisses the sheet. Share passes shareUrl to
        // CommonUtilities.directShare, but only once shareUrl has been set.
        if (view.getId() == R.id.rrClose) {
            closeReadReview();
        } else if (view.getId() == R.id.rrShare) {
            if (shareUrl != null)
                CommonUtilities.directShare(getActivity(), shareUrl);
        }
    }

    /**
     * Builds a dialog that lists every app accepting a plain-text ACTION_SEND, sorted by display
     * name, logs a share event, and sends shareUrl to the app the user picks. If any exception
     * occurs before dialog.show(), it is caught and no dialog appears.
     */
    @SuppressWarnings("unused")
    private void reviewShare() {
        HashMap<String, Object> eventMap = new HashMap<>();
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_box);

            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.customsharelayout, null);
            GridView listView = (GridView) layout.findViewById(R.id.listItems);
            listView.setVisibility(View.VISIBLE);
            // FEATURE_NO_TITLE has to be requested before setContentView, or the request throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            dialog.getWindow().setBackgroundDrawable(this.getResources().getDrawable(R.drawable.dialog_box));

            final PackageManager pm = getActivity().getPackageManager();
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            String emailMessage = shareUrl;
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Loving the BridaNix App");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, emailMessage);
            sharingIntent.setType("text/plain");

            // Flag 0 returns all matching activities; the sort orders them by each app's
            // user-visible label.
            List<ResolveInfo> appsList = pm.queryIntentActivities(sharingIntent, 0);
            Collections.sort(appsList, new ResolveInfo.DisplayNameComparator(pm));
            final ShareAdapter adapter = new ShareAdapter(pm, appsList, getActivity());
            listView.setAdapter(adapter);
            eventMap.put("Action Taken", "Share This Product");
            CommonUtilities.sendWizRocketEvent(getActivity(), "Overflow Menu", eventMap);

            // The label of the tapped cell decides the text: three labels get a suffix added to
            // shareUrl, and all others get it unchanged. In both cases the intent is pinned to the
            // chosen activity by package and class name.
            listView.setOnItemClickListener((adapterView, view, i, l) -> {
                try {
                    TextView app_name = (TextView) view.findViewById(R.id.label);
                    if (app_name.getText().toString().equalsIgnoreCase("Tweet") || app_name.getText().toString().equalsIgnoreCase("Direct Message") || app_name.getText().toString().equalsIgnoreCase("Twitter")) {
                        Intent sharingIntent1 = sharingIntent;
                        sharingIntent1.putExtra(Intent.EXTRA_TEXT, shareUrl + " via @BridaNix");
                        ActivityInfo activity = ((ResolveInfo) adapter.getItem(i)).activityInfo;
                        ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                        sharingIntent1.setComponent(name);
                        startActivity(sharingIntent1);
                    } else {
                        ActivityInfo activity = ((ResolveInfo) adapter.getItem(i)).activityInfo;
                        ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                        sharingIntent.setComponent(name);
                        startActivity(sharingIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Height ranges choose the window size. Heights from 1101 to 1199 use 6/8 of the width
            // and (height+900)/2, and anything above 1200 uses 6/7 of the width and
            // (height+550)/2; for width 900 and height 1600 that gives 771 by 1075. Heights of
            // 1100 or less, and exactly 1200, keep the default size.
            int width = CommonUtilities.getDeviceWidth(getActivity());
            int height = CommonUtilities.getDeviceHeight(getActivity());
            if (height > 1100 && height < 1200)
                dialog.getWindow().setLayout((6 * width) / 8, (height + 900) / 2);
            else if (height > 1500)
                dialog.getWindow().setLayout((6 * width) / 7, (height + 550) / 2);
            else if (height > 1260)
                dialog.getWindow().setLayout((6 * width) / 7, (height + 550) / 2);
            else if (height > 1200)
                dialog.getWindow().setLayout((6 * width) / 7, (height + 550) / 2);

            dialog.show();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Notifies the listener before dismissing; dismiss() then reaches onDismiss, which sends
     * topRecommendedclosed a second time.
     */
    private void closeReadReview() {
        if (onSheetDragListener != null)
            onSheetDragListener.topRecommendedclosed();
        this.dismiss();
    }

    /**
     * Used by both share paths. The adapter passes the title, a blank line and the share link;
     * null leaves the share button inactive.
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public class TopRecommendedInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        TopRecommendedInterface(Context c) {
            mContext = c;
        }

        /**
         * Opens the listing screen that matches the category type
         */
        @JavascriptInterface
        public void redirectToRar(String catId, String catType) {
            // catType is compared case-insensitively with two fixed codes. One opens
            // RealEstateProjects with catId; the other opens TravelMainActivity with catId sent as
            // destinationid plus two fixed flags. A null or any other value opens
            // NewReadAllActivity with catId.
            if (catType != null && catType.equalsIgnoreCase("925923732")) {
                Intent rar = new Intent(getContext(), RealEstateProjects.class);
                Bundle b = new Bundle();
                b.putString("catId", catId);
                rar.putExtras(b);
                getContext().startActivity(rar);
            } else if (catType != null && catType.equalsIgnoreCase("143")) {
                Intent travel = new Intent(getContext(), TravelMainActivity.class);
                Bundle b = new Bundle();
                b.putString("destinationid", catId);
                b.putString("location_based", "yes");
                b.putString("isFromSubCat", "1");
                travel.putExtras(b);
                getContext().startActivity(travel);
            } else {
                Intent rar = new Intent(getContext(), NewReadAllActivity.class);
                Bundle b = new Bundle();
                b.putString("catId", catId);
                rar.putExtras(b);
                getContext().startActivity(rar);
            }
        }

        @JavascriptInterface
        public void reloadTopRecommended(String catId, String catName) {
            // The current sheet is closed first, and the listener then decides how to show the new
            // category; with no listener the call only dismisses.
            dismiss();
            if (onSheetDragListener != null)
                onSheetDragListener.reOpenDialog(catId, catName);
        }
    }

    /**
     * Implemented by the host. The closed and opened calls follow the sheet's visibility, and
     * reOpenDialog asks for a new sheet for a category chosen in the page.
     */
    public interface OnSheetDragListener {
        void topRecommendedclosed();

        void topRecommendedOpened();

        void reOpenDialog(String catId, String catName);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hides the close and share buttons; onSlide shows them again if the sheet moves back up.
        if (onSheetDragListener != null)
            onSheetDragListener.topRecommendedclosed();
        topRecommendedView.findViewById(R.id.rrClose).setVisibility(View.GONE);
        topRecommendedView.findViewById(R.id.rrShare).setVisibility(View.GONE);
    }

    /**
     * Must be set before the sheet moves or closes, or those events are lost. The adapter calls it
     * right after show(), which commits asynchronously.
     */
    public void setListener(OnSheetDragListener onSheetDragListener) {
        this.onSheetDragListener = onSheetDragListener;
    }

    /**
     * Read only in onActivityCreated, so it must be set before the fragment's views are created.
     * Changing it later does not reload the page; loadWebView does that.
     */
    public void setCatId(String catId) {
        this.catId = catId;
    }
}
