/*
 * A ListView adapter that draws one section per TravelExploreModel. Each section has a title, an
 * optional "View all" link, and one of three bodies: a horizontal RecyclerView filled by a
 * TravelHorizontalAdapter, a loader while the section's response is pending, or an HTML guide at
 * one chosen position. The constructor measures a sample travel_item row once to get totalWidth,
 * which it hands to every nested adapter. setProductItems must be called before the list asks for
 * getCount. A short tap on the guide opens a full-screen dialog that loads a web page for
 * TravelMainActivity's destination, and "View all" starts ProductListActivity.
 */
package com.bridanix.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.ProductListActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.TravelHorizontalAdapter;
import com.bridanix.models.TravelExploreModel;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class TravelExploreAdapter extends BaseAdapter {

    /**
     * Sections to show, one row each. getCount reads its size directly, so it must be set before
     * the adapter is attached.
     */
    private ArrayList<TravelExploreModel> productItems;
    /**
     * Shared across calls and overwritten at the start of every getView, so it only refers to the
     * row being bound during that call.
     */
    private ViewHolder holder = null;
    private Activity activity;
    private ImageLoader imageLoader;
    /**
     * Bean of the row currently being bound, replaced on each getView call.
     */
    private TravelExploreModel travelBean;
    private Integer defaultimageonerror = 0;
    private DisplayImageOptions options;
    /**
     * guidePosition is parsed with Integer.parseInt on every bind, so a non-numeric value throws
     * NumberFormatException. guideText is HTML loaded into that row's WebView, and guideHeader
     * replaces its title.
     */
    private String guidePosition, guideText, guideHeader;
    /**
     * Built lazily on the first short tap of a guide and then reused. Later taps show it again
     * without repeating the network check.
     */
    private Dialog guideDialog;
    private String layoutType, isSubCat;
    private boolean isNewLayout;
    /**
     * Computed once in the constructor from a measured sample row and passed unchanged to every
     * TravelHorizontalAdapter.
     */
    private int totalWidth;
    private Point size;

    public boolean isNewLayout() {
        return isNewLayout;
    }

    public void setNewLayout(boolean newLayout) {
        isNewLayout = newLayout;
    }

    /**
     * The activity must be a BridaNixAppActivity for the fonts used in getView. Images fall back
     * to the card_border colour and are cached on disk only.
     */
    public TravelExploreAdapter(Activity activity) {
        this.activity = activity;
        size = new Point();
        imageLoader = ImageLoader.getInstance();
        defaultimageonerror = R.color.card_border;
        // The same colour resource is used for loading, empty URI and failure. RGB_565 stores two
        // bytes per pixel instead of four for ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultimageonerror)
                .showImageForEmptyUri(defaultimageonerror)
                .showImageOnFail(defaultimageonerror)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
        LayoutInflater inflater = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View v = inflater.inflate(R.layout.travel_item, null, false);
        TextView movieReview = v.findViewById(R.id.txtMovieReviews);
        RatingBar ratingBar = v.findViewById(R.id.productRating);
        TextView txtPercentage = v.findViewById(R.id.txtPercentage);
        ImageView imgReccomendation = v.findViewById(R.id.imgRecommendation);

        // measure(0, 0) passes a MeasureSpec of UNSPECIFIED with size 0, so each view reports its
        // natural size without needing a parent.
        movieReview.measure(0, 0);
        ratingBar.measure(0, 0);
        txtPercentage.measure(0, 0);
        imgReccomendation.measure(0, 0);

        // Star width is estimated as five stars, each as wide as the bar is high. For example, a
        // 16px-high bar gives 80px.
        int starWidth = ratingBar.getMeasuredHeight() * 5;
        int movieWidth = movieReview.getMeasuredWidth();
        int percentWidth = txtPercentage.getMeasuredWidth();
        int imgWidth = imgReccomendation.getMeasuredWidth();

        // For example, stars 80px, review 120px, image 24px and percentage 40px at density 2 (40dp
        // = 80px) give 80+120+24+40+80 = 344px.
        totalWidth = starWidth + movieWidth + imgWidth + percentWidth + CommonUtilities.dpToPx(40, activity);

    }

    @Override
    public int getCount() {
        return productItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, so callers needing a section must read it through getProductItems.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the layout_* attributes on the XML root are not applied.
            convertView = inflater.inflate(R.layout.travel_explore_layout, null);
            holder = new ViewHolder();
            holder.txtTitle = convertView.findViewById(R.id.travelTitle);
            holder.txtSeeAll = convertView.findViewById(R.id.txtSeeAll);
            holder.linearlayoutbackground = convertView.findViewById(R.id.linearlayoutbackground);
            holder.recyclerTravelList = convertView.findViewById(R.id.recyclerTravelList);
            holder.webGuide = convertView.findViewById(R.id.webGuide);
            holder.txtSeeAll.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
            holder.txtTitle.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
            holder.lnrrarviewall = convertView.findViewById(R.id.lnrrarviewall);
            holder.rarviewall = convertView.findViewById(R.id.rarviewall);
            holder.sectionDivider = convertView.findViewById(R.id.sectionDivider);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null entry skips the title and link setup, leaving whatever the recycled row last
        // showed.
        travelBean = productItems.get(position);
        if (travelBean != null) {
            holder.txtTitle.setTextColor(activity.getResources().getColor(R.color.green_new));
            holder.txtTitle.setTextSize(19);

            // The divider separates sections, so only the last row hides it.
            if (position != productItems.size() - 1) {
                holder.sectionDivider.setVisibility(View.VISIBLE);
            } else {
                holder.sectionDivider.setVisibility(View.GONE);
            }

            holder.txtTitle.setText(travelBean.getHeader());
            holder.rarviewall.setText("View all " + travelBean.getHeader());
            holder.rarviewall.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
            // The count is parsed and compared with the number of sections, not with items in this
            // section. For example, count "12" with 5 sections shows the link. A non-numeric count
            // throws. txtSeeAll ends up hidden in every branch.
            if (travelBean.getCount() != null && Integer.parseInt(travelBean.getCount()) > productItems.size()) {
                holder.lnrrarviewall.setVisibility(View.VISIBLE);
                holder.txtSeeAll.setVisibility(View.GONE);
            } else {
                if (travelBean.getIsLoadMore() != null && travelBean.getIsLoadMore().equalsIgnoreCase("1")) {
                    holder.lnrrarviewall.setVisibility(View.VISIBLE);
                    holder.txtSeeAll.setVisibility(View.GONE);
                } else {
                    holder.txtSeeAll.setVisibility(View.GONE);
                    holder.lnrrarviewall.setVisibility(View.GONE);
                }
            }

        }

        // Guide Style which is added at selected position.
        if (guidePosition != null && position == Integer.parseInt(guidePosition)) {

            if (guideText != null && !guideText.equalsIgnoreCase("")) {
                holder.linearlayoutbackground.setVisibility(View.VISIBLE);
                holder.txtTitle.setText(guideHeader);
                holder.webGuide.setVisibility(View.VISIBLE);
                holder.webGuide.loadData(guideText, "text/html; charset=utf-8", "UTF-8");
                holder.txtSeeAll.setVisibility(View.GONE);
                holder.lnrrarviewall.setVisibility(View.GONE);
                holder.recyclerTravelList.setVisibility(View.GONE);
            }
            setLoaderVisibility(0, convertView);
        }

        // Load listing item
        if (travelBean != null && travelBean.isResponseReceived()) {
            holder.linearlayoutbackground.setVisibility(View.VISIBLE);
            holder.webGuide.setVisibility(View.GONE);
            holder.recyclerTravelList.setHasFixedSize(true);

            // A new adapter and a new LinearLayoutManager are made on every bind, so the
            // horizontal list starts again from its first item each time the row is rebound.
            TravelHorizontalAdapter adapter = new TravelHorizontalAdapter(activity, layoutType, isSubCat, productItems.get(position).getTypeDest(), productItems.get(position).getLevel1());
            adapter.setRecyclerList(productItems.get(position).getRecyclerList());
            adapter.setTotalWidth(totalWidth);
            adapter.setNewLayout(isNewLayout);
            holder.recyclerTravelList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            holder.recyclerTravelList.setAdapter(adapter);
            holder.recyclerTravelList.setVisibility(View.VISIBLE);
            setLoaderVisibility(0, convertView);
        } else {                                                        // Show the loader while the listing has not arrived yet
            // The guide row keeps the visibility chosen in the guide block rather than showing the
            // loader.
            if (guidePosition != null && position == Integer.parseInt(guidePosition)) {

            } else {
                holder.webGuide.setVisibility(View.GONE);
                holder.recyclerTravelList.setVisibility(View.GONE);
                setLoaderVisibility(1, convertView);
            }
        }

        // Listeners are set again on every bind so that they capture this row's position, not the
        // one the recycled view was first bound to.
        holder.txtSeeAll.setOnClickListener(view -> {
            getListing(position);
        });

        holder.lnrrarviewall.setOnClickListener(view -> {
            getListing(position);
        });

        // A new listener is set on each bind, each with its own down time. A press counts as a tap
        // when down-to-up takes at most 100 ms: down at 5000 and up at 5080 opens the guide, up at
        // 5150 does nothing. Returning false lets the WebView still handle the events, such as
        // scrolling.
        holder.webGuide.setOnTouchListener(new View.OnTouchListener() {

            private static final long MAX_TOUCH_DURATION = 100;
            private long m_DownTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        m_DownTime = event.getEventTime();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (MAX_TOUCH_DURATION >= (event.getEventTime() - m_DownTime)) {
                            // The first tap turns off zoom controls on the tapped WebView and
                            // builds the dialog. Later taps hide the back arrow and show the
                            // existing dialog directly.
                            if (guideDialog == null) {
                                ((WebView) v).getSettings().setBuiltInZoomControls(false);
                                showGuideDialog();
                            } else {
                                activity.findViewById(R.id.imagBack).setVisibility(View.GONE);
                                guideDialog.show();
                            }
                        }
                }
                return false;
            }
        });
        return convertView;
    }


    /**
     * Does nothing when the section has no redirection. The extras carry the section ID as level1,
     * the title, and the redirection as fragment. isDestination is added as "1" only when type is
     * non-blank.
     */
    private void getListing(int position) {
        String Redirection = productItems.get(position).getRedirection();
        if (Redirection != null) {
            Bundle b = new Bundle();
            b.putString("level1", productItems.get(position).getID());
            b.putString("title", productItems.get(position).getTitle());
            b.putString("fragment", Redirection);
            String type = productItems.get(position).getType();
            if (type != null && type.trim().length() > 0) {
                b.putString("isDestination", "1");
            }
            Intent intent = new Intent(activity, ProductListActivity.class);
            intent.putExtras(b);
            activity.startActivity(intent);
        }
    }

    /**
     * Without a network connection only a message is shown and no dialog is built. The activity
     * must be a TravelMainActivity, because the destination ID is read from it.
     */
    private void showGuideDialog() {

        if (CommonUtilities.isNetworkConnection(activity)) {
            if (guideDialog == null) {
                guideDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                LayoutInflater inflater = (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.travel_explore_guide, null);
                ProgressBar progressBartimeline = view.findViewById(R.id.progressBartimeline);
                // The animation style is set on the dialog window's attributes before the content
                // is set.
                guideDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_travel_animation;
                WebView wvWebView = view.findViewById(R.id.guideWebview);
                wvWebView.setVisibility(View.VISIBLE);
                View linearLayout = view.findViewById(R.id.relativeGuideClose);
                linearLayout.setAlpha((float) 1.0);
                view.findViewById(R.id.imgGuideClose).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        guideDialog.dismiss();
                    }

                });


                // Links are loaded in the same WebView, and returning true keeps them from being
                // handed to another app. onPageFinished hides the progress bar after each page,
                // including followed links.
                wvWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView webview, String url) {
                        progressBartimeline.setVisibility(View.GONE);
                    }
                });
                // The URL is built from the mshost string, WelcomeActivity's apiKey and the
                // destination ID of the hosting TravelMainActivity.
                wvWebView.loadUrl(activity.getString(R.string.mshost) + "/android/travel_guide.aspx?apikey=" + WelcomeActivity.apiKey + "&catid=" + ((TravelMainActivity) activity).getDestinationID());

                // requestWindowFeature must come before setContentView, or Android throws an
                // AndroidRuntimeException.
                guideDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                guideDialog.setContentView(view);
                guideDialog.setCanceledOnTouchOutside(false);
                // Dismissal restores the activity's back arrow, which is hidden below and on each
                // reshow from the touch listener.
                guideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        activity.findViewById(R.id.imagBack).setVisibility(View.VISIBLE);
                    }
                });
                activity.findViewById(R.id.imagBack).setVisibility(View.GONE);
            }

            // The guard avoids calling show on a dialog that is already visible.
            if (!guideDialog.isShowing())
                guideDialog.show();
        } else {
            CommonUtilities.customMessage(activity, activity.getString(R.string.network_connection));
        }
    }

    /**
     * Mode 0 hides the row's progress view and mode 1 shows it. Any other value does nothing.
     */
    private void setLoaderVisibility(int mode, View view) {
        switch (mode) {
            case 0:                                         // Loader Visibility Gone
                view.findViewById(R.id.travelRecyclerProgress).setVisibility(View.GONE);
                break;
            case 1:                                         // Loader Visibility Visible
                view.findViewById(R.id.travelRecyclerProgress).setVisibility(View.VISIBLE);
                break;
        }
    }

    public ArrayList<TravelExploreModel> getProductItems() {
        return productItems;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes to it appear on the next bind.
     */
    public void setProductItems(ArrayList<TravelExploreModel> productItems) {
        this.productItems = productItems;
    }

    public void setGuidePosition(String guidePosition) {
        this.guidePosition = guidePosition;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public void setFromSubCat(String isSubcat) {
        this.isSubCat = isSubcat;
    }

    public void setGuideText(String guideText) {
        this.guideText = guideText;
    }

    public void setGuideHeader(String guideHeader) {
        this.guideHeader = guideHeader;
    }

    /**
     * Holds the views found once per inflated row. It is stored as the row's tag and fetched again
     * when the row is recycled.
     */
    public class ViewHolder {

        private TextView txtTitle, txtSeeAll, rarviewall;

        private LinearLayout linearlayoutbackground, lnrrarviewall;
        private RecyclerView recyclerTravelList;
        private WebView webGuide;
        private View sectionDivider;

    }

}
