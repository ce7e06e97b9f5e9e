/*
 * Shows a destination's "around" items as a two-column grid, loaded over HTTP and parsed from a
 * JSON "results" array into TravelProductModel rows. onCreateView builds the views, adds a header
 * placeholder sized to the host TravelMainActivity header, shows a loader and starts
 * DownloadWebPageTask. onPostExecute then fills the grid through imageadapter, or shows the "No
 * Updates" text. Scrolling toggles the activity's bars and reports to mScrollTabHolder. A
 * broadcast receiver, registered in onCreateView or onResume and unregistered in onPause or
 * onDestroy, moves the shared header and recolors the toolbar from the grid's scroll offset.
 */
package com.bridanix.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.customview.HeaderGridView;
import com.bridanix.customview.ScrollTabHolderFragment;
import com.bridanix.intefaces.TravelListener;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.TravelProductModel;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Assumes its host activity is a TravelMainActivity that extends BridaNixAppActivity: casts to
 * both appear throughout for the header, toolbar, fonts and destination id.
 */
public class TravelAroundFragement extends ScrollTabHolderFragment implements AbsListView.OnScrollListener,
        View.OnClickListener, View.OnTouchListener {

    private static String ARG_POSITION = "position";
    public ImageLoader imageLoader;
    /**
     * Latest offset from getScrollY, refreshed on every onScroll callback.
     */
    public int currentScroll = 0;
    private View view;
    private IntentFilter filter;
    private HeaderGridView mListView;
    /**
     * First visible grid position seen at the previous onScroll, compared against the next one to
     * tell scroll direction.
     */
    private int mLastFirstVisibleItem;
    private Bundle bundle;
    /**
     * Replaced with a new list by every loadPhoto call, so each load starts empty before
     * onPostExecute appends parsed rows.
     */
    private ArrayList<TravelProductModel> arrboundprods = null;
    private DownloadWebPageTask task;
    private TextView txtNoResults = null;
    private DisplayImageOptions options2;
    /**
     * width1 and height are the display size in pixels, read in initObjects; width1 sizes grid
     * images in imageadapter.getView.
     */
    private Integer defaultimageonerror = 0, width1 = 0, height = 0;
    LinearLayout progresslayout = null;
    private LoaderView travelPhotoSkypeLoader;
    /**
     * Guards against registering the receiver twice, since onCreateView and onResume both try; it
     * is set before registerReceiver and cleared after each unregister.
     */
    private Boolean isRegistered = false;
    private BroadcastReceiver receiver;
    private TravelListener travelListener;

    private Context context;
    private String userId = "", imgPath = "", mString;
    private boolean mVisible = true;

    public void setTravelListener(TravelListener travelListener) {
        this.travelListener = travelListener;
    }

    public int getcurrentFirstVisiblePosition() {
        return mListView.getFirstVisiblePosition();
    }

    /**
     * The position is only stored in the fragment arguments under "position".
     */
    public static Fragment newInstance(int position) {
        TravelAroundFragement f = new TravelAroundFragement();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The order matters: initObjects sets context and width1 used later by the adapter and the
        // task, and initializeViews must find txtNoResults and mListView before the typeface,
        // header and text steps use them.
        view = inflater.inflate(R.layout.travel_photo_layout, null);
        initObjects();
        initializeViews();
        setCustomTypeface();
        setListener();
        addHeaderView();

        initValues();
        if (!isRegistered) {
            initBroadcastReceiver();
        }

        // Code 1 shows the loader that suits the device; onPostExecute hides it again with code 0.
        setLoaderVisibility(1);
        loadPhoto();
        return view;
    }

    public void onScrolltoTop() {
        mListView.setSelection(0);
    }

    private void setCustomTypeface() {
        txtNoResults.setTypeface(((BridaNixAppActivity) (getActivity())).customFontRegularOpen);
    }

    /**
     * Inflates a blank header with the grid as parent, so it gets grid layout params, then sets
     * its height to the activity's mHeaderHeight, leaving room under the shared header that floats
     * over the grid.
     */
    private void addHeaderView() {
        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View placeholderView = mInflater.inflate(R.layout.view_header_placeholder, mListView,
                false);
        mListView.addHeaderView(placeholderView);
        CommonUtilities.getScreenDensity(getActivity());
        placeholderView.getLayoutParams().height = ((TravelMainActivity) getActivity()).mHeaderHeight;
    }

    private void initValues() {
        txtNoResults.setText("No Updates");
    }

    private void initializeViews() {
        txtNoResults = (TextView) view.findViewById(R.id.txtNoResults);
        mListView = (HeaderGridView) view.findViewById(R.id.grid_products);
        mListView.setNumColumns(2);
        travelPhotoSkypeLoader = (LoaderView) view.findViewById(R.id.profilePhotoSkypeLoader);
        progresslayout = (LinearLayout) view.findViewById(R.id.progresslayout);
    }

    private void initObjects() {
        bundle = getActivity().getIntent().getExtras();
        CommonUtilities.setAnalyticsScreenName(getActivity(), "Around Tapped In Destination");
        userId = CommonUtilities.getStringFromPref(getActivity(), "mUserId");

        context = getActivity();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        width1 = display.getWidth();
        height = display.getHeight();

        // options2 shows the card_border color while loading, for an empty URI and on failure,
        // caches on disk but not in memory, and uses RGB_565, which takes two bytes per pixel
        // instead of four.
        imageLoader = ImageLoader.getInstance();
        defaultimageonerror = R.color.card_border;
        options2 = new DisplayImageOptions.Builder().showImageOnLoading(defaultimageonerror)
                .showImageForEmptyUri(defaultimageonerror).showImageOnFail(defaultimageonerror)
                .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(false).cacheOnDisk(true).build();

    }

    /**
     * Unregisters only when a registration is recorded, then clears the flag so onDestroy does not
     * unregister a second time.
     */
    @Override
    public void onPause() {
        if (isRegistered != null && isRegistered) {
            getActivity().unregisterReceiver(receiver);
            isRegistered = false;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Re-registers on return to the foreground, because onPause removed the receiver.
        if (!isRegistered) {
            initBroadcastReceiver();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (isRegistered != null && isRegistered) {
            getActivity().unregisterReceiver(receiver);
            isRegistered = false;
        }
        super.onDestroy();
    }

    private void initBroadcastReceiver() {
        // Flag is set first; the receiver listens for the
        // "com.bridanix.Fragments.TravelAroundFragement" action.
        isRegistered = true;
        filter = new IntentFilter();
        filter.addAction("com.bridanix.Fragments.TravelAroundFragement");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (mListView != null) {
                    // Recomputes the scroll offset on each broadcast instead of using
                    // currentScroll, so the header matches the grid as laid out now.
                    int scrollY = getScrollY(mListView);
                    // The header follows the scroll but stops at mMinHeaderTranslation; with
                    // scrollY 940 and a minimum of -500 it sits at -500, with scrollY 100 at -100.
                    if (((TravelMainActivity) getActivity()).mHeader != null &&
                            ((TravelMainActivity) getActivity()).mMinHeaderTranslation != null)
                        ((TravelMainActivity) getActivity()).mHeader.setTranslationY(
                                Math.max(-scrollY, ((TravelMainActivity)
                                        getActivity()).mMinHeaderTranslation));

                    // While the header has not reached its minimum (scrollY 100 against -500), the
                    // toolbar stays transparent and the title hidden; past it (scrollY 940) the
                    // title shows and the toolbar gets a solid color. A null minimum always takes
                    // the transparent branch.
                    if (((TravelMainActivity) getActivity()).mMinHeaderTranslation == null
                            || -scrollY >= ((TravelMainActivity) getActivity()).mMinHeaderTranslation) {
                        ((TravelMainActivity) getActivity()).toolbarTravelMain
                                .setBackgroundColor(getActivity().getResources().getColor(
                                        R.color.transparent1));
                        ((TravelMainActivity) getActivity()).headerText.setVisibility(View.GONE);
                    }
                    else {
                        ((TravelMainActivity) getActivity()).headerText.setVisibility(View.VISIBLE);
                        // A dominantColor of 0 means none was set, so a fixed dark blue is used
                        // instead.
                        if (((TravelMainActivity) getActivity()).dominantColor == 0) {
                            ((TravelMainActivity) getActivity()).toolbarTravelMain
                                    .setBackgroundColor(Color.parseColor("#242c42"));
                        }
                        else {
                            ((TravelMainActivity) getActivity()).toolbarTravelMain
                                    .setBackgroundColor(((TravelMainActivity) getActivity())
                                            .dominantColor);
                        }

                    }

                }

            }
        };
        // Registered on the activity, so it must be unregistered on the activity, as onPause and
        // onDestroy do.
        getActivity().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Estimates the grid's pixel scroll from the first visible child alone, assuming every child
     * has that child's height; with no children it returns 0.
     */
    public int getScrollY(AbsListView listView) {
        View c = listView.getChildAt(0);
        if (c == null) {
            return 0;
        }

        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int top = c.getTop();

        int headerHeight = 0;
        // Once the first visible position is 1 or more, the header placeholder has scrolled away,
        // so its height is added back.
        if (firstVisiblePosition >= 1) {
            headerHeight = ((TravelMainActivity) getActivity()).mHeaderHeight;
        }

        // Example: first visible position 3, child top -40, height 200, header 300 gives 40 + 600
        // + 300 = 940.
        return -top + firstVisiblePosition * c.getHeight() + headerHeight;
    }

    public void loadPhoto() {
        // The URL joins the mshost string, apiKey, the activity's destination id and version with
        // section=around; the response is handled in onPostExecute.
        arrboundprods = new ArrayList<TravelProductModel>();
        inittask();
        task.execute(new String[] {
                getString(R.string.mshost) + "/android/app.asmx/getDestination_withVersion?apikey="
                        + WelcomeActivity.apiKey + "&destinationID=" + ((TravelMainActivity)
                                getActivity()).getDestinationID() + "&version="
                        + TravelMainActivity.version + "&section=around",
        });

    }

    /**
     * Reuses a task retained by the activity across a configuration change and points it at the
     * current activity; otherwise creates a new one.
     */
    private void inittask() {
        task = (DownloadWebPageTask) getActivity().getLastCustomNonConfigurationInstance();

        if (task != null) {
            task.mActivity = getActivity();
        }
        else {
            task = new DownloadWebPageTask(getActivity());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mListView.setOnScrollListener(this);

    }

    /**
     * Called to line this grid up with the shared header. A request for 0 is ignored once the grid
     * has scrolled past position 0; otherwise it jumps, with zero duration, to the position equal
     * to the column count (2), offset by scrollHeight.
     */
    @Override
    public void adjustScroll(int scrollHeight) {

        if (scrollHeight == 0 && mListView.getFirstVisiblePosition() >= 1) {
            return;
        }
        mListView.smoothScrollToPositionFromTop(mListView.getNumColumns(), scrollHeight, 0);

    }

    /**
     * Reads the first visible position again instead of using firstVisibleItem, then calls toggle
     * with false for the first argument when it grew and true when it shrank; an unchanged
     * position makes no call.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {

        currentScroll = getScrollY(mListView);

        int mCurrentFirstVisibleItem = this.mListView.getFirstVisiblePosition();
        if (mCurrentFirstVisibleItem > mLastFirstVisibleItem) {
            ((TravelMainActivity) getActivity()).toggle(false, true, false);
        }
        else if (mCurrentFirstVisibleItem < mLastFirstVisibleItem) {
            ((TravelMainActivity) getActivity()).toggle(true, true, false);
        }

        mLastFirstVisibleItem = mCurrentFirstVisibleItem;

        // Forwards every scroll event to the tab holder with a trailing 0.
        if (mScrollTabHolder != null)
            mScrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, 0);

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
    }

    public void onBackPressed() {

        ((TravelMainActivity) getActivity()).goBackToList();
    }

    // 1 shows the loader, 0 hides it
    private void setLoaderVisibility(int loaderVisibility) {
        boolean isTablet = getActivity().getResources().getBoolean(R.bool.isTablet);
        // Tablets use the progress layout and phones the LoaderView; values other than 0 and 1
        // change nothing.
        switch (loaderVisibility) {
            case 1: {
                if (isTablet) {
                    view.findViewById(R.id.progresslayout).setVisibility(View.VISIBLE);
                    travelPhotoSkypeLoader.setVisibility(View.GONE);
                }
                else {
                    view.findViewById(R.id.progresslayout).setVisibility(View.GONE);
                    travelPhotoSkypeLoader.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 0: {
                view.findViewById(R.id.progresslayout).setVisibility(View.GONE);
                travelPhotoSkypeLoader.setVisibility(View.GONE);
                break;
            }
        }
    }

    private void setListener() {

    }

    /**
     * Binds TravelProductModel rows to travel_around_list cells; it reads context, width1,
     * imageLoader and options2 from the fragment.
     */
    public class imageadapter extends ArrayAdapter<TravelProductModel> {

        private ArrayList<TravelProductModel> items;
        private Point size;
        private View v;

        public imageadapter(Context context, int textViewResourceId,
                ArrayList<TravelProductModel> items) {
            super(context, textViewResourceId, items);
            this.items = items;
            size = new Point();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when the grid supplies one and inflates a new cell otherwise; the
         * field v always holds the cell most recently returned.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            this.v = convertView;

            if (v == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.travel_around_list, null);
            }

            if (items.size() > 0) {
                TravelProductModel o = items.get(position);
                if (o != null) {

                    TextView txtTitle, txtCatId, txtReviews, txtPercentage, txtNumRate;
                    // The cell's view id becomes the row's cat_id, and the same id is written into
                    // the txt_catId text that the item click listener reads back.
                    v.setId(o.getcat_id());

                    ImageView imgprod = (ImageView) v.findViewById(R.id.prodimage);
                    txtTitle = (TextView) v.findViewById(R.id.title);
                    txtCatId = (TextView) v.findViewById(R.id.txt_catId);
                    txtReviews = (TextView) v.findViewById(R.id.txtMovieReviews);
                    txtTitle.setTypeface(((BridaNixAppActivity) getActivity()).customFontSemiboldOpen);
                    txtNumRate = (TextView) v.findViewById(R.id.txtNumRate);
                    txtPercentage = (TextView) v.findViewById(R.id.txtPercentage);

                    RatingBar productRating = (RatingBar) v.findViewById(R.id.productRating);
                    txtPercentage.setTypeface(
                            ((BridaNixAppActivity) getActivity()).customFontSemiboldOpen);
                    txtReviews.setTypeface(((BridaNixAppActivity) getActivity()).customFontSemiboldOpen);

                    // A non-blank rating shows as text and on the bar, e.g. "4.5" gives 4.5; a
                    // null or blank one shows "0 " and an empty bar. A rating that does not parse
                    // as a float throws here.
                    String rating = o.getrating();
                    if (rating != null && rating.trim().length() > 0) {
                        txtNumRate.setText(rating);
                        productRating.setRating(Float.parseFloat(o.getrating()));

                    }
                    else {
                        txtNumRate.setText("0 ");
                        productRating.setRating(0);

                    }

                    txtNumRate.setTypeface(
                            ((BridaNixAppActivity) getActivity()).customFontSemiboldOpen);
                    // Recommendation gets a "%" suffix, e.g. "85" gives "85%"; blank gives "0%".
                    if (o.getRecoomendation() != null
                            && o.getRecoomendation().trim().length() > 0)
                        txtPercentage.setText(o.getRecoomendation() + "%");
                    else
                        txtPercentage.setText("0%");
                    // Picks the singular only for exactly 1: "1" gives "1 Review", "3" gives "3
                    // Reviews", blank gives "0 Reviews".
                    if (o.getrevcount() != null && o.getrevcount().trim().length() > 0) {
                        if (Integer.parseInt(o.getrevcount()) == 1)
                            txtReviews.setText(o.getrevcount() + " Review");
                        else
                            txtReviews.setText(o.getrevcount() + " Reviews");
                    }
                    else
                        txtReviews.setText("0 Reviews");

                    txtTitle.setText(o.getTitle());
                    txtCatId.setText(String.valueOf(o.getcat_id()));

                    // Minimum image size comes from half the screen width; at width1 1080 the
                    // height is 540 - 100 = 440 and the width 540 - 30 = 510.
                    int hi = 0, wi = 0;
                    hi = width1 / 2 - 100;
                    wi = width1 / 2 - 30;

                    imageLoader.displayImage(o.getImg(), imgprod, options2);
                    imgprod.setMinimumWidth(wi);
                    imgprod.setMinimumHeight(hi);

                }
            }

            return v;
        }

    }

    /**
     * Fetches the first URL as text in the background and parses it on the main thread; mActivity
     * can be re-pointed by inittask after a configuration change.
     */
    public class DownloadWebPageTask extends AsyncTask<String, Void, String> {

        private HttpURLConnection ucon;
        private List<String> cookies;

        int responsecode = 0;
        String postIds;
        Activity mActivity;

        DownloadWebPageTask(Activity activity) {
            this.mActivity = activity;
        }

        @Override
        protected String doInBackground(String... urls) {
            // Returns "" when there is no network, null when the request throws, "" when cancelled
            // before reading, and the body with each line ending in "\n" otherwise.
            String response = "";
            boolean isConnected = CommonUtilities.isNetworkConnection(context);
            if (isConnected) {
                response = null;
                try {
                    URL Url;

                    Url = new URL(urls[0]);

                    ucon = (HttpURLConnection) Url.openConnection();
                    ucon.setRequestProperty("Content-Language", "en-US");
                    ucon.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded");
                    ucon.setRequestProperty("Connection", "Keep-Alive");
                    try (InputStream is = ucon.getInputStream()) {

                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    responsecode = ucon.getResponseCode();
                    String line = null;
                    // Cancellation is checked once, before reading; a cancel during the read still
                    // returns the full body.
                    if (isCancelled() == false) {

                        while ((line = reader.readLine()) != null) {
                            sb.append(line + "\n");
                        }
                        response = sb.toString();
                    }
                    else
                        response = "";
                    }

                } catch (Exception e) {
                    Log.d("", "sdfdsf" + e.toString());
                } finally {
                    if (ucon != null) {
                        ucon.disconnect();
                    }
                }
            }
            return response;

        }

        @Override
        protected void onPostExecute(String response) {

            // Skips all UI work when the fragment has no activity or no loader view, which avoids
            // touching views after detach.
            if (getActivity() != null && travelPhotoSkypeLoader != null) {
                setLoaderVisibility(0);

                try {
                    // An empty results array shows the empty state. An empty response from the
                    // no-network path fails in new JSONObject and reaches the catch below. A null
                    // response throws there and reaches the same catch.
                    if (mActivity == null) {
                        // Without an activity reference the empty state is shown and parsing is
                        // skipped.
                        progresslayout.setVisibility(View.GONE);
                        mListView.setVisibility(View.GONE);
                        view.findViewById(R.id.txtNoResults).setVisibility(View.VISIBLE);
                        return;
                    }

                    progresslayout.setVisibility(View.GONE);
                    JSONObject jsondata;
                    // Any missing key, a non-numeric "ID" or malformed JSON throws, and the outer
                    // catch shows the empty state instead of a partial grid.
                    jsondata = new JSONObject(response);

                    JSONArray arrdata = jsondata.getJSONArray("results");
                    if (arrdata.length() == 0) {
                        mListView.setVisibility(View.GONE);
                        view.findViewById(R.id.txtNoResults).setVisibility(View.VISIBLE);
                        return;
                    }

                    // Appends each result to arrboundprods in response order; "recommendation",
                    // "rating", "title", "Image", "reviewCount" and "ID" are all required in every
                    // result.
                    for (int i = 0; i <= arrdata.length() - 1; i++) {
                        JSONObject objresults = arrdata.getJSONObject(i);
                        String title = "";
                        String id = objresults.getString("ID");
                        title = objresults.getString("title");
                        objresults.getString("Image");
                        String revcount = objresults.getString("reviewCount");

                        String imburl = (String) getText(R.string.prodimagephysicalpath_l);
                        String imgact_path = objresults.getString("Image");
                        TravelProductModel prodobj = new TravelProductModel();
                        prodobj.setrecoomendation(objresults.getString("recommendation"));
                        prodobj.serating(objresults.getString("rating"));
                        prodobj.settitle(title);
                        prodobj.setImg(imgact_path);
                        prodobj.setcat_id(Integer.parseInt(id));

                        prodobj.setrevcount(revcount);
                        arrboundprods.add(prodobj);
                    }

                    mListView.setVisibility(View.VISIBLE);
                    // The adapter is created only after every row is parsed, so the grid never
                    // shows a partial list.
                    mListView.setAdapter(new imageadapter(getActivity(), 0, arrboundprods));
                    mListView.setVerticalSpacing(
                            CommonUtilities.dpToPx(20.0F, getActivity()));
                    mListView.setHorizontalSpacing(
                            CommonUtilities.dpToPx(10.0F, getActivity()));

                    // Clicks at position 0 are ignored. For other positions the clicked title is
                    // added to the activity's strAroundViewed list, and the category id is passed
                    // on to NewReadAllActivity.
                    mListView.setOnItemClickListener((AdapterView<?> parent, View v, final int position,
                            long id) -> {
                        if (position != 0)
                            try {
                                TextView txtTitle = (TextView) v.findViewById(R.id.txt_title);
                                if (txtTitle != null) {
                                    TravelMainActivity activity = (TravelMainActivity) getActivity();
                                    if (activity.strAroundViewed != null && activity.strAroundViewed
                                            .trim().length() > 0) {
                                        // The duplicate check compares whole entries of the
                                        // comma-separated list, so a title already listed is not
                                        // appended again.
                                        if (!java.util.Arrays.asList(activity.strAroundViewed.split(","))
                                                .contains(txtTitle.getText().toString())) {
                                            activity.strAroundViewed += ","
                                                    + txtTitle.getText().toString();
                                        }
                                    }
                                    else {
                                        activity.strAroundViewed = txtTitle.getText().toString();
                                    }
                                }
                                // Reuses the activity intent's extras bundle from initObjects, so
                                // catId is added to the extras the activity was started with.
                                TextView strcatid = (TextView) v.findViewById(R.id.txt_catId);
                                bundle.putString("catId", strcatid.getText().toString());

                                Intent i = new Intent(getActivity(), NewReadAllActivity.class);

                                i.putExtras(bundle);

                                startActivity(i);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                    });

                } catch (Exception ex) {
                    // Any failure while parsing or binding hides the loader and the grid and shows
                    // "No Updates".
                    progresslayout.setVisibility(View.GONE);
                    mListView.setVisibility(View.GONE);
                    view.findViewById(R.id.txtNoResults).setVisibility(View.VISIBLE);
                }
            }

        }
    }

}
