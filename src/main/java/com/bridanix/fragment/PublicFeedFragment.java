/*
 * Shows the public feed as a paged list inside a parent HomeFragment: it fetches JSON rows from a
 * web service, copies each batch into a local SQLite table and polls for newer entries.
 * onActivityCreated wires the views, builds the FeedInterface callback object and the list header,
 * and then requests the first page. onWebServiceLoad appends a page to feedList and advances the
 * prevEndValue cursor. onScroll asks for the next page when the list bottom is reached and
 * isLoadmore is true. A Timer calls the newfeed endpoint with lastPublicFeedId, and
 * onWebServiceNewFeed only stores those rows and raises a banner; tapping the banner rebuilds the
 * list from the database in refreshFeeds.
 */
package com.bridanix.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.PublicFeedAdapter;
import com.bridanix.async.DownloadFeed;
import com.bridanix.customview.ScrollTabHolderFragment;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.intefaces.FeedInterface;
import com.bridanix.models.FeedModel;
import com.bridanix.sqllite.DatabaseHandler;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

/**
 * Listens to its own list for paging and for the scroll-to-top button, and handles clicks both
 * from that button and from the parent's new-feed banner.
 */
public class PublicFeedFragment extends ScrollTabHolderFragment implements AbsListView.OnScrollListener, View.OnClickListener {

    private ListView listViewBindFeed = null;
    private View publicFeedView = null;
    private FeedInterface feedInterface = null;
    /**
     * Id of the last row of the most recent page, sent as prev_endValue; it is empty until a page
     * has been parsed.
     */
    private String prevEndValue = "";
    /**
     * Derived in onScroll as prevEndValue minus 20, or "0" when that is not possible.
     */
    private String nextIDValue = "";
    /**
     * Counts load-more requests; it is only ever incremented.
     */
    private int iteration = 0;

    private LinearLayout linearProgressBar = null;
    private ArrayList<FeedModel> feedList = null;
    /**
     * Holds only the rows of the latest response, which insertPublicFeeds writes to the database;
     * feedList keeps every page.
     */
    private ArrayList<FeedModel> feedListTemp = null;

    /**
     * Gate for paging: it is set true after a non-empty page and false when a request is sent, on
     * an empty page or on a parse error, so only one page request is outstanding at a time.
     */
    private boolean isLoadmore = false;
    private PublicFeedAdapter feedAdapter = null;
    private LayoutInflater layoutInflater;

    private TextView txtSkypeLoader;
    private LinearLayout linearSkypeLoader;

    /**
     * Makes sure startTimer runs only after the first successful page, and only once.
     */
    private boolean isTStartedPublic = true;

    private TimerTask timerTask;
    private Timer timer;
    /**
     * Stays 0 until the first timer tick, which sets it to 1 instead of polling.
     */
    private int firstTime = 0;
    /**
     * Created with the looper of the thread that constructs the fragment, so timer ticks can post
     * their work back to the UI thread.
     */
    final Handler handler = new Handler();
    /**
     * Stays false until the first load sees a row newer than lastPublicFeedId. It gates both the
     * new-feed banner and later updates of lastPublicFeedId in onWebServiceLoad.
     */
    private boolean onCreatViewCalled = false;
    private ScrollToTopView scrollToTopView;
    /**
     * Records whether the scroll-to-top button is currently shown, so each grow or shrink
     * animation runs once per crossing.
     */
    private boolean scrollanim;
    /**
     * Highest row id recorded so far, compared with Integer.parseInt and sent as prev_startValue
     * when polling.
     */
    private String lastPublicFeedId = "0";
    /**
     * Suffix appended to a row id while feedList is still empty.
     */
    private String reviewOfDayMulTiplier = "000";
    private IntentFilter filter;
    private Activity mActivity;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The layout is inflated only while HomeActivity.fragmentAlreadyCreated is false;
            // otherwise the held publicFeedView is returned, which is null for a fresh instance.
            if (!((HomeActivity) getActivity()).fragmentAlreadyCreated) {
                publicFeedView = inflater.inflate(R.layout.fragment_feed,
                        null);
                // Kept for addListHeader, which runs later in onActivityCreated.
                layoutInflater = inflater;
            }
        }catch (Exception ex) {

        }

        return publicFeedView;

    }

    public void scrollUp() {
        // Position 0 is the header view added by addListHeader.
        listViewBindFeed.setSelection(0);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both onAttach overloads store the host activity, which getFeedData and insertPublicFeeds
        // use instead of getActivity().
        mActivity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            mActivity = (Activity) context;
        }
    }


    /**
     * Adds the feedheader layout as the list header, measures it against the screen size and moves
     * the loader down by the header height.
     */
    private void addListHeader(LayoutInflater inflater) {
           final View view = inflater.inflate(R.layout.feedheader, listViewBindFeed,
                    false);
            listViewBindFeed.addHeaderView(view);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

       LinearLayout linearSkypeLoader = (LinearLayout) publicFeedView.findViewById(R.id.linearSkypeLoader);
        // Push the loader below the list header

        view.measure(size.x, size.y);
            // The cast requires the loader's parent to be a RelativeLayout. Example: a header
            // measuring 300 px plus 15 dp converted to 45 px gives a top margin of 345 px.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearSkypeLoader.getLayoutParams();
            layoutParams.setMargins(0, view.getMeasuredHeight()+ CommonUtilities.dpToPx(15,getActivity()), 0, 0);
            linearSkypeLoader.setLayoutParams(layoutParams);

    }

    public static Fragment newInstance() {
        return new PublicFeedFragment();
    }

    /**
     * Both click sources route to onClick. The cast requires the parent fragment to be a
     * HomeFragment.
     */
    private void listeners() {
        ((HomeFragment)getParentFragment()).txtNewPublicNotification.setOnClickListener(this);
        scrollToTopView.setOnClickListener(this);
    }

    /**
     * Requests the first page, with prevEndValue and nextIDValue just reset to empty by
     * onActivityCreated. Nothing is sent while the fragment is detached. feedInterface must
     * already be built by setFeedData, because it is captured when the request starts.
     */
    private void getFeedData() {
        if(isAdded() && mActivity!=null)
        new DownloadFeed(mActivity, feedInterface, "feed", 0)
                .executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        getString(R.string.mshost)
                                + "/android/app.asmx/getpublic_feed?apikey=" + WelcomeActivity.apiKey + "&user_id=" + HomeActivity.user_id
                                + "&prev_endValue=" + prevEndValue + "&current_version=" + CommonUtilities.getAppVersionNumber(mActivity) + "&nextIDValue=" + nextIDValue);
    }


    /**
     * Builds the callback object that receives the page and new-feed responses. The instance is
     * created again on every call, so requests started earlier keep the old one.
     */
    private void setFeedData() {
        feedInterface = new FeedInterface() {

            @Override
            public void onWebServiceLoad(String result) {
                try {

                    linearSkypeLoader.setVisibility(View.GONE);
                    // When rows are already shown and the body is exactly "[]\n", the end of the
                    // feed is marked with a footer without parsing. isLoadmore keeps the false
                    // value onScroll gave it before the request, so paging stops.
                    if (feedList != null && feedList.size()>0 && result.equalsIgnoreCase("[]\n")) {
                        linearProgressBar.setVisibility(View.GONE);
                        LayoutInflater inflaterFooter = (LayoutInflater) getActivity()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View footerView = inflaterFooter.inflate(R.layout.feed_footer,
                                null, false);
                        listViewBindFeed.addFooterView(footerView);
                    } else {
                        JSONArray jsonArray = new JSONArray(result);
                        feedListTemp = new ArrayList<FeedModel>();
                        int listLength = jsonArray.length();
                        // An empty parsed array also ends paging with a footer. Each such response
                        // adds another footer view.
                        if (listLength == 0) {
                            isLoadmore = false;
                            linearProgressBar.setVisibility(View.GONE);
                            LayoutInflater inflaterFooter = (LayoutInflater) getActivity()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View footerView = inflaterFooter.inflate(
                                    R.layout.feed_footer, null, false);
                            listViewBindFeed.addFooterView(footerView);
                        } else {
                            // Paging is re-enabled only because this page had content.
                            isLoadmore = true;
                            // Index 0 of the response is never read as a row, and each later
                            // element is a positional array of fields. Example: a length of 21
                            // yields 20 rows.
                            for (int i = 1; i < listLength; i++) {

                                JSONArray jAray = jsonArray.getJSONArray(i);

                                FeedModel modelFeed = new FeedModel();

                                // A non-numeric id makes parseInt throw, and the outer catch then
                                // stops paging. Example with lastPublicFeedId "0" and rows 900,
                                // 899, 898: 900 only sets onCreatViewCalled, 899 becomes
                                // lastPublicFeedId, and 898 is smaller, so the value stays 899.
                                if (jAray.getString(0) != null && Integer.parseInt(jAray.getString(0)) > Integer.parseInt(lastPublicFeedId)) {
                                    if (!onCreatViewCalled) {
                                        onCreatViewCalled = true;

                                    } else {
                                        lastPublicFeedId = jAray.getString(0);
                                    }
                                }

                                // feedList grows inside this loop, so only the first row of the
                                // very first page matches this branch. Example: ids 900 and 899
                                // become "900000" and "899".
                                if (feedList != null && feedList.size() == 0) {
                                    modelFeed.setRowId(jAray.getString(0) + reviewOfDayMulTiplier);
                                } else {
                                    modelFeed.setRowId(jAray.getString(0));
                                }

                                // Fields are copied by fixed position: index 20 is never read, and
                                // indices 11 and 12 are handled below.
                                modelFeed.setUserId(jAray.getString(1));
                                modelFeed.setUserName(jAray.getString(2));
                                modelFeed.setActivityId(jAray.getString(3));
                                modelFeed.setCatId(jAray.getString(4));
                                modelFeed.setCatName(jAray.getString(5));
                                modelFeed.setLevel1(jAray.getString(6));
                                modelFeed.setImagePath1(jAray.getString(7));
                                modelFeed.setImagePath2(jAray.getString(8));
                                modelFeed.setTrustedId(jAray.getString(9));
                                modelFeed.setTrustedName(jAray.getString(10));
                                modelFeed.setReview_id(jAray.getString(13));
                                modelFeed.setReviewContent(jAray.getString(14));
                                modelFeed.setReviewTitle(jAray.getString(15));
                                modelFeed.setProductphoto(jAray.getString(16));
                                modelFeed.setRecommendation(jAray.getString(17));
                                modelFeed.setIsVerified(jAray.getString(18));
                                modelFeed.setIsCorp(jAray.getString(19));

                                modelFeed.setIsAnonymous(jAray.getString(21));
                                modelFeed.setUserBadge(jAray.getString(22));
                                modelFeed.setMsId(jAray.getString(23));
                                modelFeed.setIsGoldUser(jAray.getString(24));
                                modelFeed.setIsVerified1(jAray.getString(25));

                                if (i == listLength - 1) {
                                    // The last row's id becomes the cursor for the next page
                                    // request.
                                    prevEndValue = jAray.getString(0);
                                }
                                // For anonymous rows (flag "1") column 11 is used as given.
                                // Otherwise a non-blank value gets the userimagepath_m prefix, and
                                // a blank one becomes an empty string.
                                if (jAray.getString(21) != null && jAray.getString(21).equalsIgnoreCase("1")) {
                                    modelFeed.setUserImg(jAray.getString(11));
                                } else if (jAray.getString(11) != null && jAray.getString(11).trim().length() > 0) {
                                    modelFeed.setUserImg(getString(R.string.userimagepath_m) + jAray.getString(11));
                                } else {
                                    modelFeed.setUserImg("");
                                }
                                modelFeed.setMsDate(jAray.getString(12));
                                // The same model goes into the running list and into the
                                // per-response list used for database storage.
                                feedList.add(modelFeed);
                                feedListTemp.add(modelFeed);

                            }

                            //emty a feed that will serve as a batch text view.

                            if (feedList.size() < 22 && feedList.size() > 2) {
                                // Inserts a promotional row at index 2 and an empty batch row at
                                // index 4 whenever the running total is 3 to 21. Example: a first
                                // page of 20 rows grows to 22, so a later page no longer matches.
                                FeedModel feedModel = new FeedModel();
                                feedModel.setCatName("Read Recommended Top Articles");
                                feedModel.setRecommendation("111");
                                feedList.add(2, feedModel);
                                FeedModel batchFeedModel = new FeedModel();
                                feedList.add(4, batchFeedModel);

                            }

                            // The adapter receives the same list reference. setAdapter is used
                            // only while the list has no adapter or it is empty; after that,
                            // notifyDataSetChanged refreshes it in place.
                            feedAdapter.setarryListFeeds(feedList);
                            if (listViewBindFeed.getAdapter() != null && listViewBindFeed.getAdapter().getCount() > 0)
                                feedAdapter.notifyDataSetChanged();
                            else
                                listViewBindFeed.setAdapter(feedAdapter);

                            listViewBindFeed.setVisibility(View.VISIBLE);

                            // Stores only this response's rows, via a copy of feedListTemp.
                            insertPublicFeeds();

                            linearProgressBar.setVisibility(View.GONE);

                            // isTStartedPublic is cleared once the timer starts. The first timer
                            // tick at 60 s just arms firstTime, so polling starts at 120 s and
                            // repeats every 60 s.
                            if (isTStartedPublic) {
                                isTStartedPublic = false;
                                startTimer();

                            }
                        }

                    }
                } catch (Exception ex) {
                    // Any parse or index failure hides the progress bar and disables paging. No
                    // footer is added in this case.
                    linearProgressBar.setVisibility(View.GONE);
                    isLoadmore = false;
                }

            }

            @Override
            public void onWebServiceNewFeed(String result) {
                try {

                    linearSkypeLoader.setVisibility(View.GONE);
                    JSONArray jsonArray = new JSONArray(result);
                    feedListTemp = new ArrayList<FeedModel>();

                    // The length includes element 0, so a one-element response raises the banner
                    // while adding no rows. The banner also waits until the first load has set
                    // onCreatViewCalled.
                    if (jsonArray.length() > 0 && onCreatViewCalled) {

                        ((HomeActivity) getActivity()).showPublicNewFeed = true;
                        ((HomeFragment) getParentFragment()).txtNewPublicNotification
                                .setText(" New Feeds");
                        // The banner views are shown only when HomeActivity.currentFeedPage is 0;
                        // otherwise only the showPublicNewFeed flag is set.
                        if (((HomeActivity) getActivity()).currentFeedPage == 0) {
                            ((HomeFragment) getParentFragment()).relativeNewNotification
                                    .setVisibility(View.VISIBLE);
                            ((HomeFragment) getParentFragment()).txtNewPublicNotification
                                    .setVisibility(View.VISIBLE);
                            ((HomeFragment) getParentFragment()).txtNewPrivateNotification
                                    .setVisibility(View.GONE);

                        }
                    }


                    for (int i = 1; i < jsonArray.length(); i++) {

                        JSONArray jAray = jsonArray.getJSONArray(i);

                        FeedModel modelFeed = new FeedModel();

                        // Unlike onWebServiceLoad, every larger id is recorded here, so the next
                        // poll starts after the highest id received.
                        if (jAray.getString(0) != null && Integer.parseInt(jAray.getString(0)) > Integer.parseInt(lastPublicFeedId)) {
                            lastPublicFeedId = jAray.getString(0);
                        }

                        modelFeed.setRowId(jAray.getString(0));
                        modelFeed.setUserId(jAray.getString(1));
                        modelFeed.setUserName(jAray.getString(2));
                        modelFeed.setActivityId(jAray.getString(3));
                        modelFeed.setCatId(jAray.getString(4));
                        modelFeed.setCatName(jAray.getString(5));
                        modelFeed.setLevel1(jAray.getString(6));
                        modelFeed.setImagePath1(jAray.getString(7));
                        modelFeed.setImagePath2(jAray.getString(8));
                        modelFeed.setTrustedId(jAray.getString(9));
                        modelFeed.setTrustedName(jAray.getString(10));

                        // Unlike onWebServiceLoad, this uses the userimagepath prefix and has no
                        // branch for a blank value.
                        if (jAray.getString(21) != null && jAray.getString(21).equalsIgnoreCase("1")) {
                            modelFeed.setUserImg(jAray.getString(11));
                        } else
                            modelFeed.setUserImg(getString(R.string.userimagepath) + jAray.getString(11));


                        modelFeed.setMsDate(jAray.getString(12));
                        modelFeed.setReview_id(jAray.getString(13));
                        modelFeed.setReviewContent(jAray.getString(14));
                        modelFeed.setReviewTitle(jAray.getString(15));
                        modelFeed.setProductphoto(jAray.getString(16));
                        modelFeed.setRecommendation(jAray.getString(17));
                        modelFeed.setIsVerified(jAray.getString(18));
                        modelFeed.setIsCorp(jAray.getString(19));
                        modelFeed.setIsAnonymous(jAray.getString(21));
                        modelFeed.setUserBadge(jAray.getString(22));
                        modelFeed.setMsId(jAray.getString(23));
                        modelFeed.setIsGoldUser(jAray.getString(24));
                        modelFeed.setIsVerified1(jAray.getString(25));
                        feedListTemp.add(modelFeed);

                    }
                    // The tab badge grows by the number of parsed rows, not counting element 0.
                    if (feedListTemp != null && feedListTemp.size() > 0){
                        ((HomeActivity) getActivity()).tabPublicCount += feedListTemp.size();
                        ((HomeActivity) getActivity()).setHomeTabCount();
                    }
                    insertPublicFeeds();

                } catch (Exception ex) {

                }
            }

            @Override
            public void onAddToTrust(String result, int position) {

            }

        };
    }

    /**
     * Must run after onCreateView has inflated publicFeedView.
     */
    public void initializeViews() {
        listViewBindFeed = (ListView) publicFeedView.findViewById(R.id.listViewBindFeed);
        linearSkypeLoader = (LinearLayout) publicFeedView.findViewById(R.id.linearSkypeLoader);
        txtSkypeLoader = linearSkypeLoader.findViewById(R.id.txtSkypeLoader);
        linearProgressBar = (LinearLayout) publicFeedView.findViewById(R.id.linearProgressBar);
        scrollToTopView = (ScrollToTopView) publicFeedView.findViewById(R.id.scrolltoTop);
    }

    private void insertPublicFeeds() {
        // The copy keeps the background loop independent of feedListTemp, which later callbacks
        // replace and refreshFeeds clears.
        final ArrayList<FeedModel> feeds = new ArrayList<FeedModel>(feedListTemp);
        // AsyncTask.execute runs on the default serial executor, so successive inserts run one
        // after another.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                DatabaseHandler db = new DatabaseHandler(mActivity);

                //add feed data to local sqllitedb
                for (int i = 0;i<feeds.size();i++) {
                    if(feeds.get(i)!=null) {
                        // Each non-null row is written to tbl_public_feeds under the current user
                        // id.
                        db.addFeed(feeds.get(i), HomeActivity.user_id, "tbl_public_feeds");
                    }
                }

                db.close();
                return null;
            }


        }.execute();
    }

    /**
     * Each call creates a new Timer thread, but isTStartedPublic limits the call to the first
     * successful page; onDestroy cancels it.
     */
    public void startTimer() {
        //set a new Timer
        timer = new Timer();

        //initialize the TimerTask's job
        initializeTimerTask();

        //schedule the timer, after the first 60000ms the TimerTask will run every 60000ms
        timer.schedule(timerTask, 60000, 60000);

    }

    public void initializeTimerTask() {

        timerTask = new TimerTask() {
            // Runs on the Timer's background thread, so all view and fragment work is posted
            // through handler.
            public void run() {

                //use a handler to check for new feeds on the main thread
                handler.post(new Runnable() {
                    public void run() {

                        if (firstTime == 1) {

                            // Ticks that arrive while no activity is attached do nothing.
                            if(getActivity()!=null) {
                                isTStartedPublic = false;
                                // The batch text rotates once per poll, before the request starts.
                                setFeedBatchText();

                                // Asks only for rows after lastPublicFeedId, passing the current
                                // feedInterface.
                                new DownloadFeed(getActivity(), feedInterface, "newfeed", 0)
                                        .executeOnExecutor(
                                                AsyncTask.THREAD_POOL_EXECUTOR,
                                                getString(R.string.mshost)
                                                        + "/android/app.asmx/getpublic_newFeed?apikey=" + WelcomeActivity.apiKey + "&current_version=" + CommonUtilities.getAppVersionNumber(getActivity()) + "&user_id=" + HomeActivity.user_id
                                                        + "&prev_startValue=" + lastPublicFeedId);
                            }
                        } else {
                            firstTime = 1;
                        }
                    }
                });
            }
        };
    }

    /**
     * Writes the next string of HomeActivity.strBatchArray into txtFeedBatchText of the view
     * CommonUtilities returns for list position 4. The shared batchTextPosition then advances and
     * wraps: with 3 strings it shows 0, 1, 2, 0.
     */
    public void setFeedBatchText() {
        // The batch row is the list's fifth row (PublicFeedAdapter), so a shorter feed has none.
        if (((HomeActivity) getActivity()).strBatchArray != null && ((HomeActivity) getActivity()).strBatchArray.length() > 0
                && listViewBindFeed.getCount() > 4) {
            View v = CommonUtilities.getViewByPosition(4, listViewBindFeed);
            if (v != null) {
                TextView txtFeedBatchText = (TextView) v.findViewById(R.id.txtFeedBatchText);
                if (txtFeedBatchText != null) {

                    try {
                        // A bad index or a non-string entry throws, which the empty catch absorbs,
                        // and batchTextPosition then does not advance.
                        txtFeedBatchText.setText(((HomeActivity) getActivity()).strBatchArray.getString(((HomeActivity) getActivity()).batchTextPosition));
                        ((HomeActivity) getActivity()).batchTextPosition++;

                        if (((HomeActivity) getActivity()).batchTextPosition == ((HomeActivity) getActivity()).strBatchArray.length())
                            ((HomeActivity) getActivity()).batchTextPosition = 0;
                    } catch (Exception ex) {

                    }
                }
            }
        }

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Setup runs in a fixed order: views, listeners, list and adapter, callback, header,
        // cursors, receiver, then the first request. The order matters because each step uses what
        // the earlier ones created. It runs only while HomeActivity.fragmentAlreadyCreated is
        // false, but the scroll listener is attached on every call.
        super.onActivityCreated(savedInstanceState);
        try {
            if (!((HomeActivity) getActivity()).fragmentAlreadyCreated) {
                initializeViews();
                listeners();
                initObjects();
                setFeedData();
                addListHeader(layoutInflater);
                prevEndValue = "";
                nextIDValue = "";
                // HomeActivity.isPublicFeedRegd keeps the receiver to one registration per
                // activity.
                if (!((HomeActivity) getActivity()).isPublicFeedRegd) {
                    initBroadCastReceiver();
                }
                if (isAdded() && mActivity!=null) {
                    // When offline, both loaders are hidden and no request is made. Paging stays
                    // off because isLoadmore is still false.
                    if(CommonUtilities.isNetworkConnection(mActivity)) {
                        String WelcomeMessage = "Hey " + HomeActivity.username + ", we're gathering feeds for you";
                        txtSkypeLoader.setText(WelcomeMessage);
                        txtSkypeLoader.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
                        setLoaderVisibility();
                        getFeedData();
                    }
                    else
                    {
                        linearProgressBar.setVisibility(View.GONE);
                        linearSkypeLoader.setVisibility(View.GONE);
                    }
                }
            }

            // Attaching the listener triggers onScroll with an empty list, where the bottom test
            // matches. Since isLoadmore starts false, no request is sent.
            listViewBindFeed.setOnScrollListener(this);
        } catch (Exception ex) {

        }

    }

    /**
     * Tablets show the plain progress bar. Phones show the loader with the welcome text and leave
     * the progress bar's visibility unchanged.
     */
    private void setLoaderVisibility() {
        if (getActivity().getResources()
                .getBoolean(R.bool.isTablet)) {
            linearSkypeLoader.setVisibility(View.GONE);
            linearProgressBar.setVisibility(View.VISIBLE);
        } 
        else {
            linearSkypeLoader.setVisibility(View.VISIBLE);
        }
    }

    private void initObjects() {
        feedList = new ArrayList<FeedModel>();
        // The adapter is bound to the parent fragment's activity with the mode "Pub".
        feedAdapter = new PublicFeedAdapter(getParentFragment().getActivity(), "Pub");
    }

    /**
     * Registers a receiver, stored on HomeActivity, that moves the parent's shared header to
     * follow this list's scroll position.
     */
    private void initBroadCastReceiver() {
        ((HomeActivity) getActivity()).isPublicFeedRegd = true;
        filter = new IntentFilter();
        filter.addAction("com.bridanix.Fragments.PublicFeedFragment");

        ((HomeActivity) getActivity()).publicFeedReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String strAction = intent.getStringExtra("action");
                if (strAction != null
                        && strAction.equalsIgnoreCase("0")) {
                    // An "action" extra of "0" is required. Example: with scrollY 120 and
                    // mMinHeaderTranslation -200 the header moves to -120; with scrollY 300 it
                    // stops at -200.
                    int scrollY = ((HomeFragment) getParentFragment()).getScrollY(listViewBindFeed);

                    ((HomeFragment) getParentFragment()).mHeader
                            .setTranslationY(Math.max(-scrollY,
                                    ((HomeFragment) getParentFragment()).mMinHeaderTranslation));

                    ((HomeFragment) getParentFragment()).adjustNewNotification(scrollY);


                }

            }
        };

        getActivity().registerReceiver(
                ((HomeActivity) getActivity()).publicFeedReceiver, filter,Context.RECEIVER_EXPORTED);

    }

    /**
     * Replaces the shown list with every row stored in tbl_public_feeds, which includes rows that
     * so far only reached the database through polling.
     */
    private void refreshFeeds() {
        try {
             DatabaseHandler db = new DatabaseHandler(getActivity());
            ArrayList<FeedModel> arryFeed = db.getAllFeeds("tbl_public_feeds");

            // The list is only replaced when rows are already shown. The adds at indices 2 and 4
            // need at least 3 stored rows; with fewer they throw, and the catch skips the adapter
            // update and banner reset.
            if (feedList.size() != 0){
                feedList.clear();
                feedListTemp.clear();
                feedList = arryFeed;
                // Both fields now point to one list, so the two rows added below are in
                // feedListTemp as well.
                feedListTemp  = arryFeed;
                FeedModel feedModel = new FeedModel();
                feedModel.setCatName("Read Recommended Top Articles");
                feedModel.setRecommendation("111");
                feedList.add(2, feedModel);
                FeedModel batchFeedModel = new FeedModel();
                feedList.add(4, batchFeedModel);
            }


            feedAdapter.setarryListFeeds(feedList);
            if (listViewBindFeed.getAdapter() != null
                    && listViewBindFeed.getAdapter().getCount() > 0) {
                feedAdapter.notifyDataSetChanged();
            } else
                listViewBindFeed.setAdapter(feedAdapter);
            listViewBindFeed.setVisibility(View.VISIBLE);
            linearProgressBar.setVisibility(View.GONE);
            // Returns to the header so the refreshed top rows are visible, then clears the
            // new-feed flag and hides the banner.
            listViewBindFeed.setSelection(0);

            ((HomeActivity) getActivity()).showPublicNewFeed = false;

            ((HomeFragment) getParentFragment()).txtNewPublicNotification
                    .setVisibility(View.GONE);
            ((HomeFragment) getParentFragment()).relativeNewNotification
                    .setVisibility(View.GONE);
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void adjustScroll(int scrollHeight) {
        if (scrollHeight == 0 && listViewBindFeed.getFirstVisiblePosition() >= 1) {


        }

    }

    @Override
    public void onClick(View view) {
        // Any click from a view other than the scroll-to-top button, which in practice is the
        // new-feed banner, reloads from the database.
        if (view.getId() == R.id.scrolltoTop) {
            listViewBindFeed.setSelection(0);
            return;
        } else {

            refreshFeeds();

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


        // Position 0 is the header, so the button appears once any feed row reaches the top.
        int firstVisiblePosition = listViewBindFeed.getFirstVisiblePosition();

        if (firstVisiblePosition < 1 && scrollanim) {
            scrollanim = false;
            ((BridaNixAppActivity) getActivity())
                    .shrinkAnimation(scrollToTopView);
            scrollToTopView.setVisibility(View.GONE);
        } else if (!scrollanim && firstVisiblePosition >= 1) {
            scrollanim = true;
            ((BridaNixAppActivity) getActivity())
                    .growAnimation(scrollToTopView);
            scrollToTopView.setVisibility(View.VISIBLE);
        }

        // mScrollTabHolder is inherited from ScrollTabHolderFragment and receives every scroll
        // event with 0 as the last argument.
        if (mScrollTabHolder != null)
            mScrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount, 0);

        // The bottom is reached when the visible range ends at the total item count, footers and
        // header included.
        if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
            if (isLoadmore) {
                // Example: prevEndValue "512" gives nextIDValue "492"; an empty value or one of 20
                // or less gives "0". A non-numeric value makes parseLong throw here.
                if (prevEndValue != null && prevEndValue.trim().length() > 0
                        && Long.parseLong(prevEndValue) > 20) {
                    nextIDValue = Long
                            .toString(Long.parseLong(prevEndValue) - 20);
                } else
                    nextIDValue = "0";

                iteration++;
                // Cleared before the request so further onScroll calls during the download do not
                // send duplicates; onWebServiceLoad sets it again.
                isLoadmore = false;
                linearProgressBar.setVisibility(View.VISIBLE);
                ((HomeActivity) getActivity()).publicLoadMore = ((HomeActivity) getActivity()).publicLoadMore + 1;

                new DownloadFeed(getActivity(), feedInterface, "feed", 0)
                        .executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR,
                                getString(R.string.mshost)
                                        + "/android/app.asmx/getpublic_feed?apikey=" + WelcomeActivity.apiKey + "&user_id=" + HomeActivity.user_id
                                        + "&prev_endValue=" + prevEndValue + "&current_version=" + CommonUtilities.getAppVersionNumber(getActivity()) + "&nextIDValue=" + nextIDValue);

            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onDestroy() {
        // Stops future polls; a tick already posted to handler can still run.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
