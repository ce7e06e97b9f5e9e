/*
 * Downloads a destination's photo list as JSON, shows it in a header grid of rounded thumbnails,
 * and opens a full image viewer with a shared-element transition when a photo is tapped.
 * onCreateView sets up the views, shows a loader and starts DownloadWebPageTask. The task reads
 * the response off the main thread, and onPostExecute parses it into userImageList, attaches
 * TravelPhotoAdapter and installs the click handler. userImageList is shared by the adapter, the
 * click handler and the exit shared-element callback. Scroll events and a broadcast both turn the
 * grid's scroll offset into the host activity's header translation and toolbar styling.
 */
package com.bridanix.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.activity.ImageActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.customview.HeaderGridView;
import com.bridanix.customview.ScrollTabHolderFragment;
import com.bridanix.intefaces.TravelListener;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.userImageModel.UserImageModel;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TravelPhotoFragement extends ScrollTabHolderFragment implements

        AbsListView.OnScrollListener, View.OnClickListener, View.OnTouchListener, ViewTreeObserver.OnPreDrawListener {

    /**
     * Either a task handed back by the host activity's retained non-configuration instance or a
     * fresh one; see inittask.
     */
    private DownloadWebPageTask task;
    /**
     * Filled only by onPostExecute. Adapter positions, the viewer's position extras and the
     * shared-element lookup all index into this list, so its order must not change while the grid
     * is shown.
     */
    private ArrayList<UserImageModel> userImageList;
    /**
     * Extras keys that onReenter reads from the result intent; both hold indices into
     * userImageList.
     */
    public static final String EXTRA_CURRENT_ALBUM_POSITION = "extra_current_item_position";
    public static final String EXTRA_STARTING_ALBUM_POSITION = "extra_starting_item_position";
    private HeaderGridView mListView;
    private Context context;
    private View view;
    private LoaderView travelPhotoSkypeLoader;
    private ImageLoader imageLoader;
    private TextView txtNoResults = null;
    /**
     * width1 is the device width in pixels, from which the adapter sizes each thumbnail; height is
     * the device height.
     */
    private Integer defaultimageonerror = 0, width1 = 0, height = 0;
    private String userID, mString;
    private DisplayImageOptions options;
    private LinearLayout progresslayout = null;
    private IntentFilter filter;
    private BroadcastReceiver receiver;
    /**
     * True only while the receiver is registered, so pause and destroy never unregister it twice.
     */
    private Boolean isRegistered = false;
    private boolean mVisible = true;
    private Interpolator mInterpolator;
    private TravelListener travelListener;
    /**
     * The last offset computed by getScrollY, refreshed on every onScroll callback.
     */
    public int currentScroll = 0;
    /**
     * Taken from the first result object and passed to the image viewer with each tap.
     */
    public String prodName = "";

    /**
     * First visible grid position at the previous onScroll, used to tell scrolling down from
     * scrolling up.
     */
    private int mLastFirstVisibleItem;
    private static String ARG_POSITION = "position";

    public void setTravelListener(TravelListener listener) {
        travelListener = listener;
    }

    /**
     * Reads the grid directly, so it must not be called before onCreateView has bound mListView.
     */
    public int getcurrentFirstVisiblePosition() {
        return mListView.getFirstVisiblePosition();
    }

    public void onScrolltoTop() {
        mListView.setSelection(0);
    }


    /**
     * Set by onReenter and cleared by the callback's next onMapSharedElements, so it only affects
     * the one return transition.
     */
    private Bundle reenterState = null;

    /**
     * Called when the image viewer returns. It copies the extras so the shared-element callback
     * can remap to the photo the user ended on.
     */
    public void onReenter(final Intent intent) {
        reenterState = new Bundle(intent.getExtras());

        final int startingPosition = reenterState.getInt(EXTRA_STARTING_ALBUM_POSITION);
        final int currentPosition = reenterState.getInt(EXTRA_CURRENT_ALBUM_POSITION);
        // Both positions are adapter indices. Unless the viewer came back to the item it opened,
        // the enter transition waits for the next pre-draw, when the rows for the new item exist.
        if (startingPosition != currentPosition) {
            // Postponing holds the transition until onPreDraw starts it, after the grid has laid
            // out the row for the photo being returned to.
            ActivityCompat.postponeEnterTransition(getActivity());
            mListView.getViewTreeObserver().addOnPreDrawListener(this);
        }
        // Registering again keeps the callback in place even if the activity's callback was
        // replaced since onActivityCreated.
        ActivityCompat.setExitSharedElementCallback(getActivity(), sharedElementCallback);
    }


    /**
     * Remaps the returning shared element. Example: the viewer opened at index 2 and the user
     * swiped to 5, so the callback looks up userImageList.get(5)'s imageId. getView tagged that
     * thumbnail with the imageId, so findViewWithTag finds it, and it replaces the default
     * mapping.
     */
    private SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {

            if (reenterState != null) {
                final int startingPosition = reenterState.getInt(EXTRA_STARTING_ALBUM_POSITION);
                final int currentPosition = reenterState.getInt(EXTRA_CURRENT_ALBUM_POSITION);
                if (startingPosition != currentPosition) {
                    String id = userImageList.get(currentPosition).getImageId();
                    View newSharedElement = mListView.findViewWithTag(id);
                    // If the row for the new photo is off screen, no view carries the tag and the
                    // default mapping is left as it is.
                    if (newSharedElement != null) {
                        names.clear();
                        names.add(id);
                        sharedElements.clear();
                        sharedElements.put(id, newSharedElement);
                    }
                }
            }
            // Cleared on every call, so later exits, such as opening another photo, use the
            // default mapping.
            reenterState = null;
        }
    };


    /**
     * Stores the tab position under ARG_POSITION in the fragment's arguments.
     */
    public static Fragment newInstance(int position) {
        TravelPhotoFragement f = new TravelPhotoFragement();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The steps below depend on their order: views must be bound before initObjects styles
        // txtNoResults, and setLoaderVisibility needs the bound loader views before loadPhoto
        // starts the request.
        view = inflater.inflate(R.layout.travel_photo_layout, null);

        intializeViews();
        initObjects();
        initValues();
        setListener();
        addHeaderView(inflater);

        setLoaderVisibility(1);
        loadPhoto();

        return view;
    }

    private void initValues() {
        txtNoResults.setText("No Updates");
    }

    private void addHeaderView(LayoutInflater inflater) {
        // The placeholder gets the host's header height, so the first photo row starts just below
        // the host header that sits over the grid.
        View placeHolderView = inflater.inflate(R.layout.view_header_placeholder, mListView, false);
        mListView.addHeaderView(placeHolderView);
        CommonUtilities.getScreenDensity(getActivity());
        placeHolderView.getLayoutParams().height = ((TravelMainActivity) getActivity()).mHeaderHeight;
    }

    private void setListener() {
    }

    private void initObjects() {
        mInterpolator = new AccelerateDecelerateInterpolator();
        context = getActivity();
        userImageList = new ArrayList<>();
        userID = CommonUtilities.getStringFromPref(getActivity(), "mUserId");
        txtNoResults.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
        imageLoader = ImageLoader.getInstance();
        CommonUtilities.setAnalyticsScreenName(getActivity(), "Photos  Tapped In Destination");

        defaultimageonerror = R.color.card_border;

        // The same colour resource is shown while loading, for an empty URL and on failure. Images
        // are cached on disk but not in memory, and decoded as RGB_565, which uses two bytes per
        // pixel instead of four.
        options = new DisplayImageOptions.Builder().showImageOnLoading(defaultimageonerror)
                .showImageForEmptyUri(defaultimageonerror)
                .showImageOnFail(defaultimageonerror).imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
                .cacheOnDisc(true).build();

        width1 = CommonUtilities.getDeviceWidth(getActivity());
        height = CommonUtilities.getDeviceHeight(getActivity());
    }

    private void intializeViews() {
        mListView = (HeaderGridView) view.findViewById(R.id.grid_products);
        travelPhotoSkypeLoader = (LoaderView) view.findViewById(R.id.profilePhotoSkypeLoader);
        progresslayout = (LinearLayout) view.findViewById(R.id.progresslayout);
        txtNoResults = (TextView) view.findViewById(R.id.txtNoResults);
    }

    @Override
    public void onPause() {
        // Unregisters while paused so the receiver only reacts while the fragment is in front;
        // onResume registers it again.
        if (isRegistered != null && isRegistered == true) {
            getActivity().unregisterReceiver(receiver);
            isRegistered = false;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (!isRegistered) {
            initBroadcastReceiver();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (isRegistered != null && isRegistered == true) {
            getActivity().unregisterReceiver(receiver);
            isRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * The flag is set before registration, so a second onResume in a row does not register a
     * second receiver.
     */
    private void initBroadcastReceiver() {
        isRegistered = true;
        filter = new IntentFilter();
        filter.addAction("com.bridanix.Fragments.TravelPhotoFragement");
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (mListView != null) {
                    // Example: with mMinHeaderTranslation -300, a scroll of 100 moves the header
                    // to -100; a scroll of 500 clamps it at -300, so it never moves past its
                    // collapsed position.
                    int scrollY = getScrollY(mListView);

                    if (((TravelMainActivity) getActivity()).mMinHeaderTranslation != null) {
                        if (((TravelMainActivity) getActivity()).mHeader != null)
                            ((TravelMainActivity) getActivity()).mHeader.setTranslationY(Math.max(-scrollY, ((TravelMainActivity) getActivity()).mMinHeaderTranslation));
                    }
                    // While the header is not fully collapsed (or no limit is known), the toolbar
                    // is transparent and the title hidden. Once collapsed, the title shows and the
                    // toolbar takes dominantColor, or a fixed dark colour when dominantColor is 0.
                    if (((TravelMainActivity) getActivity()).mMinHeaderTranslation == null
                            || -scrollY >= ((TravelMainActivity) getActivity()).mMinHeaderTranslation) {
                        ((TravelMainActivity) getActivity()).toolbarTravelMain.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent1));
                        ((TravelMainActivity) getActivity()).headerText.setVisibility(View.GONE);
                    } else {
                        ((TravelMainActivity) getActivity()).headerText.setVisibility(View.VISIBLE);
                        if (((TravelMainActivity) getActivity()).dominantColor == 0)
                            ((TravelMainActivity) getActivity()).toolbarTravelMain.setBackgroundColor(Color.parseColor("#242c42"));
                        else
                            ((TravelMainActivity) getActivity()).toolbarTravelMain.setBackgroundColor(((TravelMainActivity) getActivity()).dominantColor);
                    }
                }

            }
        };

        // Registered for a single custom action; each broadcast re-runs the header sync from the
        // grid's current offset.
        getActivity().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Estimates how far the grid has scrolled from its first visible child, assuming rows of equal
     * height. Once past position 0 it adds the header height. Example: first visible position 3,
     * child top -40, child height 200, header height 300 gives 40 + 600 + 300 = 940.
     */
    public int getScrollY(AbsListView view) {
        int i = 0;
        final View child = view.getChildAt(i);
        // An empty grid has no child to measure, so it counts as unscrolled.
        if (child == null) {
            return 0;
        }
        final int firstVisiblePosition = view.getFirstVisiblePosition();
        final int top = child.getTop();

        if (firstVisiblePosition >= 1) {
            i = ((TravelMainActivity) getActivity()).mHeaderHeight;
        }
        Log.e("ssssssssssss", "" + -top + firstVisiblePosition * child.getHeight() + i);
        Log.d("ssssssssssss", "" + -top + firstVisiblePosition * child.getHeight() + i);
        return -top + firstVisiblePosition * child.getHeight() + i;
    }

    /**
     * Builds the request from the mshost string resource, the welcome screen's API key and the
     * host's destination id. The second argument is passed to doInBackground but never read there.
     */
    public void loadPhoto() {
        inittask();
        task.execute(getString(R.string.mshost) + "/android/app.asmx/getprodphotos_2?apikey=" + WelcomeActivity.apiKey + "&catid=" + ((TravelMainActivity) getActivity()).getDestinationID() + "&sortnum=0&frm=1", "photos");
    }

    private void inittask() {
        // If the host activity kept a task across a configuration change, it is re-linked to the
        // new activity instead of being replaced.
        task = (DownloadWebPageTask) getActivity().getLastCustomNonConfigurationInstance();
        if (task != null) {
            task.mActivity = getActivity(); // re-link the retained task to the current activity
        } else {
            task = new DownloadWebPageTask(getActivity());
        }
    }

    public class DownloadWebPageTask extends AsyncTask<String, Void, String> {

        int responsecode = 0;
        private HttpURLConnection ucon;
        private List<String> cookies;
        String postIds;


        Activity mActivity;

        DownloadWebPageTask(Activity activity) {
            mActivity = activity;
        }

        /**
         * Returns "" when there is no network or the task was cancelled, null when anything throws
         * (mresult is set to null before the request), and otherwise the body with each line
         * ending in "\n".
         */
        @Override
        protected String doInBackground(String... args) {
            StringBuilder jsonresult = null;
            String lineread, dataUrl = args[0];
            URL url;
            String mresult = "";
            Boolean isConnected = CommonUtilities
                    .isNetworkConnection(context);
            if (isConnected) {
                mresult = null;
                try {
                    url = new URL(dataUrl);
                    Log.d("travel photos", url.getPath());
                    ucon = (HttpURLConnection) url
                            .openConnection();
                    ucon.setRequestProperty("Content-Language", "en-US");
                    ucon.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded");
                    ucon.setRequestProperty("Connection", "Keep-Alive");

                    // try-with-resources closes the stream, and the finally block disconnects the
                    // connection on success and failure alike.
                    try (InputStream is = ucon.getInputStream()) {
                    BufferedReader rd = new BufferedReader(
                            new InputStreamReader(is, "UTF-8"), 8);
                    jsonresult = new StringBuilder();
                    // The status code is recorded but does not change what is returned; an HTTP
                    // error status makes getInputStream throw, which leads to the null result.
                    responsecode = ucon.getResponseCode();

                    if (!isCancelled()) {
                        while ((lineread = rd.readLine()) != null) {
                            jsonresult.append(lineread + "\n");
                        }
                        mresult = jsonresult.toString();
                    } else {
                        mresult = "";
                    }
                    }
                } catch (Exception e) {
                    Log.d("", "sdfdsf" + e.toString());
                } finally {
                    if (ucon != null) ucon.disconnect();
                }

            }

            return mresult;
        }

        @Override
        protected void onPostExecute(String results) {
            // Skips all UI work if the fragment has been detached or its views are gone by the
            // time the response arrives.
            if (getActivity() != null) {
                if (travelPhotoSkypeLoader == null) {
                    return;

                } else {

                    setLoaderVisibility(0);

                    try {
                        // Example: with no network the result is "" but mActivity is set, so the
                        // else branch runs. new JSONObject("") throws, and the outer catch shows
                        // the no-results text. A null result throws here and ends in the same
                        // catch.
                        if (results.equalsIgnoreCase("") && mActivity == null) {
                            progresslayout.setVisibility(View.GONE);
                            mListView.setVisibility(View.GONE);
                            view.findViewById(R.id.txtNoResults).setVisibility(View.VISIBLE);
                        } else {
                            progresslayout.setVisibility(View.GONE);
                            JSONObject jsonRootObject = new JSONObject(results);

                            JSONArray jsonArray = jsonRootObject.getJSONArray("results");

                            // An empty results array makes getJSONObject(0) throw, so an empty
                            // list also ends in the no-results view rather than an empty grid.
                            prodName = jsonArray.getJSONObject(0).getString("prodName");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                UserImageModel images = new UserImageModel();

                                // Every field except prodName is required; a missing key throws
                                // and drops the whole list into the no-results view, with rows
                                // parsed so far still left in userImageList.
                                images.setImageUrl(jsonObject.getString("imagepath_main"));
                                images.setCaption(jsonObject.getString("caption"));
                                if (jsonObject.has("prodName"))
                                    images.setProductName(jsonObject.getString("prodName"));
                                images.setUsername(jsonObject.getString("ms_user"));
                                images.setUserId(jsonObject.getString("user_id"));
                                images.setDate(jsonObject.getString("ms_Date"));
                                images.setImageId(jsonObject.getString("imageId"));

                                userImageList.add(images);

                            }

                            boolean isDestroyed = ((TravelMainActivity) getActivity()).isDestroyed;

                            mListView.setVisibility(View.VISIBLE);
                            // A new adapter over the filled list replaces any previous one.
                            mListView.setAdapter(new TravelPhotoAdapter());
                            mListView.setVerticalSpacing(CommonUtilities.dpToPx(20.0f, getActivity()));
                            mListView.setHorizontalSpacing(CommonUtilities.dpToPx(20.0f, getActivity()));
                            mListView.setOnItemClickListener((parent, view, position, id) -> {
                                // Position 0 is the header placeholder and opens nothing.
                                if (position != 0) {
                                    try {
                                        ((TravelMainActivity) getActivity()).strPhotoViewed = "Yes";
                                        TextView txtPosition = (TextView) view.findViewById(R.id.txt_position);
                                        Bundle dataBundle = new Bundle();
                                        dataBundle.putString("prodName", prodName);
                                        dataBundle.putString("page", "travel");
                                        // The item id is read at position minus two, while the
                                        // viewer's position extra comes from the row's
                                        // txt_position text, which getView sets to the adapter
                                        // index.
                                        dataBundle.putString("itemId", userImageList.get(position - 2).getImageId());
                                        dataBundle.putInt("position", Integer.parseInt(txtPosition.getText().toString()));
                                        // The whole list goes to the viewer so it can swipe
                                        // between photos and report back the index it ended on,
                                        // which onReenter uses.
                                        dataBundle.putSerializable("imageList", userImageList);
                                        Intent intent = new Intent(getActivity(), ImageActivity.class);
                                        intent.putExtras(dataBundle);
                                        // The shared element is the tapped row, named with the
                                        // imggrid transition name, which getView sets to the
                                        // photo's imageId.
                                        final Pair<View, String> sharedElement = Pair.create(view, ViewCompat.getTransitionName(view.findViewById(R.id.imggrid)));
                                        ActivityOptionsCompat sceneTransitionAnimation = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                                                sharedElement);
                                        Bundle bundle = sceneTransitionAnimation.toBundle();

                                        startActivity(intent, bundle);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            });


                        }
                    } catch (Exception e) {
                        // Any parse or layout failure hides the grid and shows the no-results text
                        // instead.
                        progresslayout.setVisibility(View.GONE);
                        mListView.setVisibility(View.GONE);
                        view.findViewById(R.id.txtNoResults).setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    public class TravelPhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return userImageList.size();
        }

        @Override
        public Object getItem(int arg0) {
            // Returns null for every position; callers use userImageList by index instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new row on every call. It tags the thumbnail and sets its transition name to
         * the imageId for the shared-element lookup, and writes the index into txt_position for
         * the click handler.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            try {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.new_travel_photo_item, null);

                RoundedImageView imggrid = (RoundedImageView) rowView.findViewById(R.id.imggrid);
                ViewCompat.setTransitionName(imggrid, userImageList.get(position).getImageId());
                imggrid.setTag(userImageList.get(position).getImageId());
                TextView txtPos = (TextView) rowView.findViewById(R.id.txt_position);
                txtPos.setText(String.valueOf(position));
                TextView imgtxtProductName = (TextView) rowView.findViewById(R.id.txt_title);
                imgtxtProductName.setVisibility(View.GONE);
                imggrid.setCornerRadius(20.0f);
                // Thumbnail size comes from half the device width minus a margin, larger on tall
                // screens. The local named width goes to the layout height and height to the
                // layout width. Example: width1 1080 on the taller branch gives a 510-pixel-wide,
                // 440-pixel-tall image.
                if (CommonUtilities.getDeviceHeight(getActivity()) <= 500) {
                    int width = width1 / 2 - 60;
                    int height = (width1 / 2) - 15;
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imggrid.getLayoutParams();
                    params.height = width;
                    params.width = height;
                    imggrid.setLayoutParams(params);

                    imageLoader.displayImage(userImageList.get(position).getImageUrl(),
                            imggrid, options);

                    imggrid.setMinimumWidth(height);
                    imggrid.setMinimumHeight(width);
                } else {
                    int width = width1 / 2 - 100;
                    int height = (width1 / 2) - 30;
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imggrid.getLayoutParams();
                    params.height = width;
                    params.width = height;
                    imggrid.setLayoutParams(params);

                    imageLoader.displayImage(userImageList.get(
                            position).getImageUrl(), imggrid,
                            options);

                    imggrid.setMinimumWidth(height);
                    imggrid.setMinimumHeight(width);
                }


            } catch (Exception e) {
            }
            // Any exception while filling the row is swallowed, and the row is returned as far as
            // it got.
            return rowView;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        // Attached here, after onCreateView, so mListView is already bound.
        mListView.setOnScrollListener(this);
        ActivityCompat.setExitSharedElementCallback(getActivity(), sharedElementCallback);
    }

    @Override
    public void adjustScroll(int scrollHeight) {
        // A request to go to the top is ignored once the grid has scrolled past the header row;
        // otherwise the grid jumps, with no animation time, to the first photo position at the
        // given offset.
        if (scrollHeight == 0 && mListView.getFirstVisiblePosition() >= 1) {
            return;
        }
        mListView.smoothScrollToPositionFromTop(mListView.getNumColumns(), scrollHeight, 0);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        currentScroll = getScrollY(mListView);
        final int currentFirstVisibleItem = mListView.getFirstVisiblePosition();

        // Scrolling down (a larger first position) passes false as the first argument to the
        // host's toggle, scrolling up passes true, and no change leaves it alone.
        if (currentFirstVisibleItem > mLastFirstVisibleItem) {
            ((TravelMainActivity) getActivity()).toggle(false, true, false);
        } else if (currentFirstVisibleItem < mLastFirstVisibleItem) {
            ((TravelMainActivity) getActivity()).toggle(true, true, false);
        }

        mLastFirstVisibleItem = currentFirstVisibleItem;
        // mScrollTabHolder comes from ScrollTabHolderFragment and is only told about scrolls when
        // it has been set.
        if (mScrollTabHolder != null)
            mScrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, 3);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first makes this run once per return; returning true lets the
        // current frame draw.
        mListView.getViewTreeObserver().removeOnPreDrawListener(this);
        ActivityCompat.startPostponedEnterTransition(getActivity());
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());

    }

    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
    }

    public void onBackPressed() {
        ((TravelMainActivity) getActivity()).goBackToList();
    }

    /**
     * 0 hides both loaders. 1 shows the progress layout on tablets and the loader view elsewhere.
     * Any other value changes nothing.
     */
    private void setLoaderVisibility(int visible) {
        /*
        case 0-->GONE
         case 1-->VISIBLE
         */

        boolean mTablet = getActivity().getResources().getBoolean(R.bool.isTablet);

        switch (visible) {
            case 0:
                view.findViewById(R.id.progresslayout).setVisibility(View.GONE);
                travelPhotoSkypeLoader.setVisibility(View.GONE);

                break;
            case 1:
                if (mTablet) {
                    view.findViewById(R.id.progresslayout).setVisibility(View.VISIBLE);
                    travelPhotoSkypeLoader.setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.progresslayout).setVisibility(View.GONE);
                    travelPhotoSkypeLoader.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
