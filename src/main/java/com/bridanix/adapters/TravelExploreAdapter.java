/*
 * Fills a vertical list with travel sections, one row per TravelExploreModel. Once a section's
 * data has arrived its row shows a horizontal RecyclerView backed by a fresh
 * TravelHorizontalAdapter; until then a spinner is shown. The row at guidePosition can instead
 * show HTML guide text, and touching that guide opens a full-screen dialog that loads a guide page
 * for the activity's destination. The "view all" link starts ProductListActivity for its section.
 * setProductItems must be called before the adapter is attached, and the other setters take effect
 * on the next bind. The constructor measures a sample item row once to get the width passed to
 * each horizontal adapter.
 */
package com.bridanix.adapters;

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
import com.bridanix.models.TravelExploreModel;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class TravelExploreAdapter extends BaseAdapter {

    private ArrayList<TravelExploreModel> productItems;
    private TravelExploreModel travelBean;
    /**
     * One holder field is shared by all rows and reassigned at the start of every getView, so it
     * always refers to the row being bound.
     */
    private ViewHolder holder = null;
    /**
     * Holds a color resource used as the loading, empty and failure image in options2.
     */
    private Integer defaultimageonerror = 0;

    private Point size;

    private String layoutType, isSubCat, guidePosition, guideText, guideHeader;
    private Activity activity;

    private ImageLoader imageLoader;
    private DisplayImageOptions options2;

    /**
     * Forwarded to each horizontal adapter when a row is bound, so a change shows only after rows
     * are rebound.
     */
    private boolean isNewLayout;

    /**
     * Built on the first touch of the guide with a network connection and reused afterwards; it
     * stays null while offline.
     */
    private Dialog guideDialog;

    public boolean isNewLayout() {
        return isNewLayout;
    }

    /**
     * Width of one rating strip in a travel item, computed once in the constructor and handed to
     * every TravelHorizontalAdapter.
     */
    private int totalWidth;

    public void setNewLayout(boolean isNewLayout) {
        this.isNewLayout = isNewLayout;
    }

    /**
     * activity must be a BridaNixAppActivity for the typefaces and a TravelMainActivity for the
     * guide URL; either cast throws otherwise.
     */
    public TravelExploreAdapter(Activity context) {

        this.activity = context;

        size = new Point();
        imageLoader = ImageLoader.getInstance();
        defaultimageonerror = R.color.card_border;

        // Images are scaled exactly and decoded as RGB_565, cached on disk but not in memory.
        options2 = new DisplayImageOptions.Builder().showImageOnLoading(defaultimageonerror).showImageForEmptyUri(defaultimageonerror)
                .showImageOnFail(defaultimageonerror).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
                .cacheOnDisk(true).build();

        LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This row is inflated only to be measured and is never attached or kept.
        View myConvertView = inflate.inflate(R.layout.travel_item, null, false);
        TextView txtMovieReviews = (TextView) myConvertView.findViewById(R.id.txtMovieReviews);
        RatingBar productRating = (RatingBar) myConvertView.findViewById(R.id.productRating);
        TextView txtPercentage = (TextView) myConvertView.findViewById(R.id.txtPercentage);
        ImageView imgRecommendation = (ImageView) myConvertView.findViewById(R.id.imgRecommendation);

        // A zero measure spec is UNSPECIFIED, so each view reports the size its content wants.
        txtMovieReviews.measure(0, 0);
        productRating.measure(0, 0);
        txtPercentage.measure(0, 0);
        imgRecommendation.measure(0, 0);
        // Each of five stars is counted as a square as tall as the bar: a 30 px tall bar adds 150,
        // then the two text widths, the image width and dpToPx of 40.
        int width = productRating.getMeasuredHeight();

        int tempwidth = width * 5;
        tempwidth += txtMovieReviews.getMeasuredWidth();
        tempwidth += txtPercentage.getMeasuredWidth();
        tempwidth += imgRecommendation.getMeasuredWidth();
        tempwidth += CommonUtilities.dpToPx(40, activity);
        totalWidth = tempwidth;

    }

    @Override
    public int getCount() {
        // Throws until setProductItems has supplied a list.
        return productItems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {

        // Recycled rows keep their holder in the view tag, so lookups and typefaces are set only
        // when a row is first inflated.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.travel_explore_layout, null);
            holder = new ViewHolder();
            holder.txtTitle = (TextView) convertView.findViewById(R.id.travelTitle);
            holder.txtSeeAll = (TextView) convertView.findViewById(R.id.txtSeeAll);
            holder.linearlayoutbackground = (LinearLayout) convertView.findViewById(R.id.linearlayoutbackground);
            holder.recyclerTravelList = (RecyclerView) convertView.findViewById(R.id.recyclerTravelList);
            holder.webGuide = (WebView) convertView.findViewById(R.id.webGuide);
            holder.txtSeeAll.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
            holder.txtTitle.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);

            holder.lnrrarviewall = (LinearLayout) convertView.findViewById(R.id.lnrrarviewall);

            holder.rarviewall = (TextView) convertView.findViewById(R.id.rarviewall);

            holder.sectionDivider = convertView.findViewById(R.id.sectionDivider);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        travelBean = productItems.get(position);

        if (travelBean != null) {
            // Color and size are reset on every bind because the guide branch below may have
            // replaced the title text on a recycled row.
            holder.txtTitle.setTextColor(activity.getResources().getColor(R.color.green_new));
            holder.txtTitle.setTextSize(19);
            // The last section gets no divider below it.
            if (position != productItems.size() - 1) {
                holder.sectionDivider.setVisibility(View.VISIBLE);
            } else {
                holder.sectionDivider.setVisibility(View.GONE);
            }
            holder.txtTitle.setText(travelBean.getHeader());

            holder.rarviewall.setText("View all " + travelBean.getHeader());
            holder.rarviewall.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);

            // The count is compared with the number of sections in this adapter, not with the
            // section's own item list; a non-numeric count makes Integer.parseInt throw. txtSeeAll
            // is set GONE in all three branches, so only lnrrarviewall can appear.
            if (travelBean.getCount() != null && Integer.parseInt(travelBean.getCount()) > productItems.size()) {
                holder.lnrrarviewall.setVisibility(View.VISIBLE);
                holder.txtSeeAll.setVisibility(View.GONE);
            } else if (travelBean.getIsLoadMore() != null && travelBean.getIsLoadMore().equalsIgnoreCase("1")) {
                holder.lnrrarviewall.setVisibility(View.VISIBLE);
                holder.txtSeeAll.setVisibility(View.GONE);
            } else {
                holder.txtSeeAll.setVisibility(View.GONE);
                holder.lnrrarviewall.setVisibility(View.GONE);
            }

        }
        // At the guide position with non-empty text, the row shows guideHeader and the HTML guide
        // in place of the list. The spinner is hidden there even when the text is empty.
        if (guidePosition != null && position == Integer.parseInt(guidePosition)) {
            if (guideText != null && !guideText.equalsIgnoreCase("")) {
                holder.linearlayoutbackground.setVisibility(View.VISIBLE);
                holder.txtTitle.setText(guideHeader);
                holder.webGuide.setVisibility(View.VISIBLE);
                holder.webGuide.loadDataWithBaseURL(null, guideText, "text/html; charset=utf-8", "UTF-8", null);
                holder.txtSeeAll.setVisibility(View.GONE);
                holder.lnrrarviewall.setVisibility(View.GONE);
                holder.recyclerTravelList.setVisibility(View.GONE);
            }
            setLoaderVisibility(0, convertView);
        }
        // This runs after the guide branch, so once a section's data has arrived its list replaces
        // the guide even at guidePosition.
        if (travelBean != null && travelBean.isResponseReceived()) {
            holder.linearlayoutbackground.setVisibility(View.VISIBLE);
            holder.webGuide.setVisibility(View.GONE);
            holder.recyclerTravelList.setHasFixedSize(true);
            // A new adapter and layout manager are built on each bind, so a recycled row never
            // keeps the previous section's items.
            TravelHorizontalAdapter tAdapter = new TravelHorizontalAdapter(activity, layoutType, isSubCat, productItems.get(position).getTypeDest(), productItems
                    .get(position).getLevel1());
            tAdapter.setRecyclerList(productItems.get(position).getRecyclerList());
            tAdapter.setTotalWidth(totalWidth);
            tAdapter.setNewLayout(isNewLayout);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerTravelList.setLayoutManager(mLayoutManager);
            holder.recyclerTravelList.setAdapter(tAdapter);
            holder.recyclerTravelList.setVisibility(View.VISIBLE);
            setLoaderVisibility(0, convertView);
        } else {
            // Rows still waiting for data show the spinner, except the guide row, which keeps
            // whatever the guide branch set.
            if (guidePosition == null || position != Integer.parseInt(guidePosition)) {
                holder.webGuide.setVisibility(View.GONE);
                holder.recyclerTravelList.setVisibility(View.GONE);
                setLoaderVisibility(1, convertView);
            }
        }

        // Both listeners capture this bind's position and are replaced on every bind, so a
        // recycled row opens the section it currently shows.
        holder.txtSeeAll.setOnClickListener(view -> getListing(position));

        holder.lnrrarviewall.setOnClickListener(view -> getListing(position));

        // Every touch event, not just a tap, opens the dialog: the first builds it, and later ones
        // hide the back image and show the existing one.
        holder.webGuide.setOnTouchListener(new View.OnTouchListener() {
            private static final long MAX_TOUCH_DURATION = 100;
            private long m_DownTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (guideDialog == null) {
                    ((WebView) v).getSettings().setBuiltInZoomControls(false);
                    showGuideDialog();
                } else {
                    activity.findViewById(R.id.imagBack).setVisibility(View.GONE);
                    guideDialog.show();
                }
                // Returning false leaves the event for the WebView to handle as well.
                return false;
            }

        });
        return convertView;
    }

    /**
     * Does nothing when the section has no redirection. Otherwise it passes the section's ID,
     * title and redirection as extras "level1", "title" and "fragment".
     */
    private void getListing(int position) {
        String strFragment = productItems.get(position).getRedirection();
        if (strFragment != null) {
            Bundle args = new Bundle();
            args.putString("level1", productItems.get(position).getID());
            args.putString("title", productItems.get(position).getTitle());
            args.putString("fragment", strFragment);
            String type = productItems.get(position).getType();
            // Any non-blank type marks the listing as a destination, for example " hotel " sets
            // isDestination to "1".
            if (type != null && type.trim().length() > 0) {
                args.putString("isDestination", "1");
            }
            Intent intent = new Intent(activity, ProductListActivity.class);
            intent.putExtras(args);
            activity.startActivity(intent);
        }
    }

    public class ViewHolder {
        private TextView txtSeeAll, txtTitle;
        private LinearLayout linearlayoutbackground, lnrrarviewall;
        private View sectionDivider;
        private RecyclerView recyclerTravelList;
        private WebView webGuide;
        private TextView rarviewall;
    }


    /**
     * With no network, only a message is shown and no dialog is built. Otherwise the dialog is
     * created once and kept in guideDialog. The back image stays hidden while the dialog exists and
     * comes back on dismiss.
     */
    private void showGuideDialog() {

        if (CommonUtilities.isNetworkConnection(activity)) {

            if (this.guideDialog == null) {
                // The translucent, title-less theme lets the guide layout fill the screen over the
                // activity.
                this.guideDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);

                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View v_guide = inflater.inflate(R.layout.travel_explore_guide, null);
                final ProgressBar progressBartimeline = (ProgressBar) v_guide.findViewById(R.id.progressBartimeline);
                this.guideDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_travel_animation;
                WebView webviewguide = (WebView) v_guide.findViewById(R.id.guideWebview);
                webviewguide.setVisibility(View.VISIBLE);
                View linear_title_bar_web = v_guide.findViewById(R.id.relativeGuideClose);
                linear_title_bar_web.setAlpha(1.0f);
                // The close image dismisses the dialog, and the dismiss listener then restores the
                // back image.
                v_guide.findViewById(R.id.imgGuideClose).setOnClickListener(view -> guideDialog.dismiss());
                // Links load inside the same WebView instead of leaving the app, and the progress
                // bar is hidden after the first page finishes and is not shown again.
                webviewguide.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        progressBartimeline.setVisibility(View.GONE);
                    }

                });
                // The page URL is built from the host resource, the shared API key and the
                // destination ID, so the activity must be a TravelMainActivity.
                webviewguide.loadUrl(activity.getString(R.string.mshost) + "/android/travel_guide.aspx?apikey=" + WelcomeActivity.apiKey + "&catid="
                        + ((TravelMainActivity) activity).getDestinationID() + "&platform=A");
                // Android requires window features to be requested before setContentView, so these
                // two calls must stay in this order.
                this.guideDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.guideDialog.setContentView(v_guide);
                // Touches outside do not close the dialog; it closes through the close image or
                // the back key.
                this.guideDialog.setCanceledOnTouchOutside(false);
                this.guideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog2) {
                        activity.findViewById(R.id.imagBack).setVisibility(View.VISIBLE);
                    }
                });
                activity.findViewById(R.id.imagBack).setVisibility(View.GONE);
            }
            if (!this.guideDialog.isShowing()) {
                this.guideDialog.show();
            }
        } else {
            CommonUtilities.customMessage(activity, activity.getString(R.string.network_connection));
        }
    }

    /**
     * Mode 0 hides this row's spinner, mode 1 shows it, and any other value changes nothing.
     */
    private void setLoaderVisibility(int mode, View convertView) {
        switch (mode) {
            case 0:
                convertView.findViewById(R.id.travelRecyclerProgress).setVisibility(View.GONE);
                break;

            case 1:
                convertView.findViewById(R.id.travelRecyclerProgress).setVisibility(View.VISIBLE);
                break;
        }
    }

    public ArrayList<TravelExploreModel> getProductItems() {
        return productItems;
    }

    public void setProductItems(ArrayList<TravelExploreModel> productItems) {
        this.productItems = productItems;
    }

    /**
     * The position is kept as text and parsed in getView on every bind, so a non-numeric value
     * makes each bind throw.
     */
    public void setGuidePosition(String position) {
        guidePosition = position;
    }

    /**
     * Layout type and the sub-category flag are passed to each horizontal adapter when a row is
     * bound.
     */
    public void setLayoutType(String type) {
        layoutType = type;
    }

    public void setFromSubCat(String type) {
        isSubCat = type;
    }

    public void setGuideText(String text) {
        guideText = text;
    }

    public void setGuideHeader(String text) {
        guideHeader = text;
    }
}
