/*
 * Runs the private feed tab of the home screen. It loads pages of rows from a web service into a
 * list. When the first response carries no activity rows, it shows a list of suggested members
 * instead and retries a minute later. onActivityCreated wires the views, builds the FeedInterface
 * callback, creates the adapters and headers, then requests the first page. DownloadFeed passes
 * page responses to onWebServiceLoad and poll responses to onWebServiceNewFeed. A Timer polls
 * every minute for rows newer than lastPrivateFeedId and writes them to a local SQLite table,
 * which getPrivateFeedsFromLocal reads back when the user taps the notification.
 */
package com.bridanix.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.PeopleKnowAdapter;
import com.bridanix.adapters.PrivateFeedAdapter;
import com.bridanix.async.DownloadFeed;
import com.bridanix.customview.ScrollTabHolder;
import com.bridanix.customview.ScrollTabHolderFragment;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.intefaces.FeedInterface;
import com.bridanix.models.FeedModel;
import com.bridanix.models.TrustFriendsModel;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.sqllite.DatabaseHandler;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

/**
 * Acts as its own listener for list scrolling (both lists), button clicks, suggestion-row clicks
 * and the parent pager's page changes, so all UI events funnel through the methods below.
 */
public class PrivateFeedFragment extends ScrollTabHolderFragment implements AbsListView.OnScrollListener, View.OnClickListener, AdapterView.OnItemClickListener, ViewPager.OnPageChangeListener {
    private ListView listViewBindFeed = null;
    private View privateFeedView = null;
    private FeedInterface feedInterface = null;
    /**
     * Row id of the last row in the most recent feed page; sent as prev_endValue and used by
     * onScroll to derive nextIDValue.
     */
    private String prevEndValue="";
    private String nextIDValue="";
    private LinearLayout linearProgressBar = null;
    /**
     * Rows currently bound to the feed list, including any synthetic article card; feedListTemp
     * holds only the rows of the latest response, which are handed to insertPrivateFeeds.
     */
    private ArrayList<FeedModel> feedList = null;
    /**
     * True while the scroll-to-top button is shown, so its grow and shrink animations run only
     * when the state flips.
     */
    private boolean scrollanim;
    private ArrayList<FeedModel> feedListTemp = null;
    /**
     * Gate for the next-page request: set when a feed page arrives, cleared when onScroll fires a
     * request or a response fails to parse, so repeated scroll callbacks send one request at a
     * time.
     */
    private boolean isLoadmore = false;
    private PrivateFeedAdapter feedAdapter = null;
    public int firstTime=0;
    /**
     * Becomes true once any response's first array contains an "activity_id" entry; it selects
     * feed mode over suggestion mode and enables load-more. Nothing shown here resets it.
     */
    private boolean boolShowTrustlayout=false;
    private Activity mActivity;
    private Handler handler;
    /**
     * True until the first timer tick runs; while true, each load response restarts the poll
     * timer.
     */
    private boolean isTStartedPrivate=true;
    private ScrollToTopView scrollToTopView;

    private PeopleKnowAdapter peopleAdapter;
    private ArrayList<TrustFriendsModel> arryListTrustFriends;
    private LinearLayout linearSkypeLoader;
    private TextView txtSkypeLoader;
    private ListView listSuggestedMembers;
    private TimerTask timerTask;
    private Timer timer;
    private LayoutInflater layoutInflater;
    /**
     * Set by the first load response; poll results raise the new-feed notification only after
     * that.
     */
    private boolean onCreateViewCalled=false;
    private String CONSTANT_ACTION = "action";
	/**
	 * Highest numeric row id seen so far, starting at "0"; each poll asks only for rows newer than
	 * this.
	 */
	private String lastPrivateFeedId="0";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only when the host reports the fragment as not yet created;
        // otherwise whatever privateFeedView already holds is returned. The inflater is kept for
        // addListHeader, which runs later in onActivityCreated.
        if (!(((HomeActivity)getActivity()).fragmentAlreadyCreated)) {
            this.privateFeedView = inflater.inflate(R.layout.fragment_feed, null);
            this.layoutInflater=inflater;
        }
        return privateFeedView;
    }
    /**
     * Both lists get a header at position 0. That is why onItemClick subtracts one and onScroll
     * treats a first visible position of 1 or more as scrolled.
     */
    private void addListHeader(LayoutInflater layoutInflater) {

        // Each list gets its own header view; the feed list's one is measured to position the loader.
        View headerView = layoutInflater.inflate(R.layout.feedheader, listViewBindFeed, false);
        listViewBindFeed.addHeaderView(headerView);
        listSuggestedMembers.addHeaderView(layoutInflater.inflate(R.layout.feedheader, listSuggestedMembers, false));
        Display display=getActivity().getWindowManager().getDefaultDisplay();
        Point point=new Point();
        display.getSize(point);
        LinearLayout linearSkypeLoader = (LinearLayout)privateFeedView.findViewById(R.id.linearSkypeLoader);
        // The header is measured against the screen size so its height is known before layout.
        headerView.measure(point.x,point.y);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linearSkypeLoader.getLayoutParams();
        // The loader's top margin is the header height plus 15 dp converted by dpToPx; for a
        // header measuring 180 px, the margin is 180 px plus that converted offset, so the loader
        // sits just below the header.
        params.setMargins(0, headerView.getMeasuredHeight() + CommonUtilities.dpToPx(15, getActivity()), 0, 0);
        linearSkypeLoader.setLayoutParams(params);

    }
    public static Fragment newInstance() {
        return new PrivateFeedFragment();
    }
    /**
     * The no-argument Handler binds to the calling thread's Looper, the main thread here, so
     * delayed retries and timer ticks posted through it touch views safely. peopleAdapter captures
     * feedInterface, so setFeedData must have run first.
     */
    private void initObjects() {
       handler=new Handler();
        peopleAdapter = new PeopleKnowAdapter(getParentFragment().getActivity(), feedInterface);
        feedList = new ArrayList<FeedModel>();
        feedAdapter = new PrivateFeedAdapter(getParentFragment().getActivity(),"Pvt");
        arryListTrustFriends=new ArrayList<TrustFriendsModel>();
    }
    @Override
    public void setScrollTabHolder(ScrollTabHolder scrollTabHolder) {
        super.setScrollTabHolder(scrollTabHolder);
    }
    private void setLoaderText(){
        // A "newUser" value of "1", compared ignoring case, picks the suggestion message; anything
        // else, including null, greets the user by name.
        String newUser =((HomeActivity)getActivity()).bundle.getString("newUser");
        String text;
        if(newUser!=null && newUser.equalsIgnoreCase("1"))
            text = "Hold up! Looking for people you might like";
        else
            text = "Hey "+HomeActivity.username+", we're gathering feeds for you";
        txtSkypeLoader.setText(text);
        txtSkypeLoader.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
        // Tablets hide the full-width loader and show the plain progress bar instead.
        if (getActivity().getResources().getBoolean(R.bool.isTablet)) {
            linearSkypeLoader.setVisibility(View.GONE);
            linearProgressBar.setVisibility(View.VISIBLE);
        } else
            linearSkypeLoader.setVisibility(View.VISIBLE);

    }
    /**
     * Selection 0 is the header row of each list.
     */
    public void scrollUp(){
        listViewBindFeed.setSelection(0);
        listSuggestedMembers.setSelection(0);
    }
    /**
     * The page listener drives onPageSelected. Taps on the notification text and on the
     * scroll-to-top button both arrive at onClick, which tells them apart by view id.
     */
    private void listeners(){
        ((HomeFragment) getParentFragment()).tabsHome.setOnPageChangeListener(this);
        listSuggestedMembers.setOnItemClickListener(this);
        ((HomeFragment) getParentFragment()).txtNewPrivateNotification.setOnClickListener(this);
        scrollToTopView.setOnClickListener(this);
    }
    /**
     * Requests a feed page using the current prevEndValue and nextIDValue. On the first call these
     * are empty; on a delayed retry they carry whatever the last page set. The request is skipped
     * when the fragment is detached.
     */
    private void getFeedData(){
        if(isAdded() && mActivity!=null)
        new DownloadFeed(mActivity, feedInterface,"feed",0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.mshost) + "/android/app.asmx/getprivate_feed?apikey=" + WelcomeActivity.apiKey + "&user_id=" + CommonUtilities.getStringFromPref(mActivity,"mUserId") + "&prev_endValue=" + prevEndValue + "&current_version=" + CommonUtilities.getAppVersionNumber(mActivity)+"&nextIDValue="+nextIDValue);
    }
    private void setFeedData() {
        // Builds the single callback object shared by every DownloadFeed request and by
        // PeopleKnowAdapter; onWebServiceLoad receives "feed" requests and onWebServiceNewFeed
        // receives "newfeed" polls.
        feedInterface=new FeedInterface() {
            @Override
            public void onWebServiceLoad(String response) {
                try {
                    onCreateViewCalled=true;
                    linearSkypeLoader.setVisibility(View.GONE);
                    // An exact "[]\n" reply after rows are already shown means the server has no
                    // older rows, so a footer is added instead of parsing.
                    if (feedList != null && feedList.size() > 0 && response.equalsIgnoreCase("[]\n")) {
                        linearProgressBar.setVisibility(View.GONE);
                        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View footerView = layoutInflater.inflate(R.layout.feed_footer, null, false);
                        listViewBindFeed.addFooterView(footerView);
                    } else {
                        JSONArray resultArray = new JSONArray(response);
                        feedListTemp = new ArrayList<FeedModel>();
                        // Index 0 of the reply is a marker array; a string containing
                        // "activity_id" there switches to feed mode, otherwise the remaining
                        // arrays are member suggestions.
                        JSONArray initArray = resultArray.getJSONArray(0);
                        for (int i = 0; i < initArray.length(); i++) {
                            if (initArray.getString(i).contains("activity_id"))
                                boolShowTrustlayout = true;
                        }

                        if (!boolShowTrustlayout) {
                            ((HomeFragment) getParentFragment()).txtNewPrivateNotification.setText(" Refresh Feeds");
                            // Suggestions are built only once. Index 0 gets a blank
                            // TrustFriendsModel as a placeholder, and each following array is read
                            // by position (id, username, image extension, reviews, full name,
                            // verified, corp, badge). Later replies without activity rows only
                            // schedule another retry.
                            if (arryListTrustFriends == null || arryListTrustFriends.size() <= 0) {
                                TrustFriendsModel trustFriendsModel = new TrustFriendsModel();
                                arryListTrustFriends.add(0, trustFriendsModel);
                                for (int j = 1; j < resultArray.length(); j++) {
                                    JSONArray searchItem = resultArray.getJSONArray(j);
                                    trustFriendsModel = new TrustFriendsModel();
                                    trustFriendsModel.setUserId(searchItem.getString(0));
                                    trustFriendsModel.setUsername(searchItem.getString(1));
                                    trustFriendsModel.setImageExtension(searchItem.getString(2));
                                    trustFriendsModel.setReviews(searchItem.getString(3));
                                    trustFriendsModel.setFullname(searchItem.getString(4));
                                    trustFriendsModel.setIsVerified(searchItem.getString(5));
                                    trustFriendsModel.setIsCorp(searchItem.getString(6));
                                    trustFriendsModel.setUserBadge(searchItem.getString(7));
                                    arryListTrustFriends.add(trustFriendsModel);
                                }
                                peopleAdapter.setArryListTrustFriends(arryListTrustFriends);
                                listSuggestedMembers.setAdapter(peopleAdapter);
                                listSuggestedMembers.setVisibility(View.VISIBLE);
                                listViewBindFeed.setVisibility(View.GONE);
                                linearProgressBar.setVisibility(View.GONE);
                                // With suggestions showing, the first page is requested again
                                // after 60000 ms, in case activity has appeared by then.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getFeedData();
                                    }
                                }, 60000);
                            } else {
                                // This retry also checks connectivity and that the activity is
                                // still attached.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mActivity != null && CommonUtilities.isNetworkConnection(mActivity))
                                            getFeedData();
                                    }
                                }, 60000);
                            }
                        } else {
                            if (resultArray.length() == 0) {
                                isLoadmore = false;
                                linearProgressBar.setVisibility(View.GONE);
                            } else {
                                isLoadmore = true;
                                // Rows start at index 1, past the marker array. Each field is read
                                // by fixed position, with indexes 20 and 21 not used.
                                for (int k = 1; k < resultArray.length(); k++) {
                                    JSONArray searchItem = resultArray.getJSONArray(k);
                                    FeedModel feedModel = new FeedModel();
                                    // A non-numeric id throws NumberFormatException, which lands
                                    // in the catch below, hiding the progress bar and stopping
                                    // load-more.
                                    if (searchItem.getString(0) != null && Integer.parseInt(searchItem.getString(0)) > Integer.parseInt(lastPrivateFeedId))
                                        lastPrivateFeedId = searchItem.getString(0);
                                    feedModel.setRowId(searchItem.getString(0));
                                    feedModel.setUserId(searchItem.getString(1));
                                    feedModel.setUserName(searchItem.getString(2));
                                    feedModel.setActivityId(searchItem.getString(3));
                                    feedModel.setCatId(searchItem.getString(4));
                                    feedModel.setCatName(searchItem.getString(5));
                                    feedModel.setLevel1(searchItem.getString(6));
                                    feedModel.setImagePath1(searchItem.getString(7));
                                    feedModel.setImagePath2(searchItem.getString(8));
                                    feedModel.setTrustedId(searchItem.getString(9));
                                    feedModel.setTrustedName(searchItem.getString(10));
                                    // The last row of the page becomes prevEndValue, the cursor
                                    // for the next older page.
                                    if (k == (resultArray.length() - 1))
                                        prevEndValue = searchItem.getString(0);
                                    // A blank image name yields null; otherwise the name is
                                    // prefixed with the userimagepath_m resource.
                                    feedModel.setUserImg((searchItem.getString(11) != null && searchItem.getString(11).trim().length() > 0) ? (getString(R.string.userimagepath_m) + searchItem.getString(11)) : null);
                                    feedModel.setMsDate(searchItem.getString(12));
                                    feedModel.setReview_id(searchItem.getString(13));
                                    feedModel.setReviewContent(searchItem.getString(14));
                                    feedModel.setReviewTitle(searchItem.getString(15));
                                    feedModel.setProductphoto((searchItem.getString(16) != null && searchItem.getString(16).trim().length() > 0) ? searchItem.getString(16) : null);
                                    feedModel.setRecommendation(searchItem.getString(17));
                                    feedModel.setIsVerified(searchItem.getString(18));
                                    feedModel.setIsCorp(searchItem.getString(19));
                                    feedModel.setUserBadge(searchItem.getString(22));
                                    feedModel.setMsId(searchItem.getString(23));
                                    feedModel.setIsGoldUser(searchItem.getString(24));
                                    feedModel.setIsVerified1(searchItem.getString(25));
                                    // While suggestions are visible, rows only go to feedListTemp
                                    // and the database, not to the visible list. They are shown
                                    // once the user taps the notification.
                                    if (listSuggestedMembers.getVisibility() == View.GONE)
                                        feedList.add(feedModel);
                                    feedListTemp.add(feedModel);
                                }
                                // A synthetic article card (recommendation "111") goes at index 2
                                // when the list holds 4 to 21 rows. For example, a 10-row list
                                // becomes 11 with the card third; a list of 3 or 22 rows gets
                                // none.
                                if(feedList.size() < 22 && feedList.size() > 3) {
                                    FeedModel feedModel = new FeedModel();
                                    feedModel.setCatName("Read Recommended Top Articles");
                                    feedModel.setRecommendation("111");
                                    feedList.add(2, feedModel);
                                }
                                if (isAdded() && mActivity != null)
                                    CommonUtilities.storeStringInPref(mActivity, "", "isNewUser");

                                if (listSuggestedMembers.getVisibility() == View.GONE) {
                                    feedAdapter.setarryListFeeds(feedList);
                                    // If the adapter already shows items, it is only notified, so
                                    // the list keeps its scroll position; otherwise it is attached
                                    // for the first time.
                                    if (listViewBindFeed.getAdapter() != null && listViewBindFeed.getAdapter().getCount() > 0)
                                        feedAdapter.notifyDataSetChanged();
                                    else
                                        listViewBindFeed.setAdapter(feedAdapter);
                                    listViewBindFeed.setVisibility(View.VISIBLE);
                                }
                                // Rows arrived while suggestions are shown on the private tab
                                // (page 1), so the notification is raised to let the user switch
                                // to them.
                                if (listSuggestedMembers.getVisibility() == View.VISIBLE && ((HomeActivity) getActivity()).currentFeedPage == 1) {
                                    ((HomeFragment) getParentFragment()).txtNewPrivateNotification.setVisibility(View.VISIBLE);
                                    ((HomeFragment) getParentFragment()).txtNewPublicNotification.setVisibility(View.GONE);
                                }
                                insertPrivateFeeds();
                                linearProgressBar.setVisibility(View.GONE);
                            }
                        }
                        // Until the first timer tick clears isTStartedPrivate, every load response
                        // restarts the 60-second poll timer.
                        if (isTStartedPrivate)
                            startTimer();
                    }
                } catch (Exception e) {
                    // Any parse or format failure ends up here, leaving the list as it was.
                    linearProgressBar.setVisibility(View.GONE);
                    isLoadmore=false;

                }
            }
            @Override
            public void onWebServiceNewFeed(String response) {
                try {
                        linearSkypeLoader.setVisibility(View.GONE);
                        JSONArray resultArray = new JSONArray(response);
                        // The notification is raised only after a first load has completed. Its
                        // label depends on which list is showing, and it is made visible only when
                        // the private tab is current.
                        if (resultArray.length() > 0 && onCreateViewCalled) {
                            ((HomeActivity) getActivity()).showPrivateNewFeed = true;
                            if (listSuggestedMembers.getVisibility() == View.GONE)
                                ((HomeFragment) getParentFragment()).txtNewPrivateNotification.setText(" New Feeds");
                            else
                                ((HomeFragment) getParentFragment()).txtNewPrivateNotification.setText(" Refresh Feeds");
                            if (((HomeActivity) getActivity()).currentFeedPage == 1) {
                                ((HomeFragment) getParentFragment()).relativeNewNotification.setVisibility(View.VISIBLE);
                                ((HomeFragment) getParentFragment()).txtNewPrivateNotification.setVisibility(View.VISIBLE);
                                ((HomeFragment) getParentFragment()).txtNewPublicNotification.setVisibility(View.GONE);
                            }

                        }
                        feedListTemp = new ArrayList<FeedModel>();
                        for (int j = 1; j < resultArray.length(); j++) {
                            JSONArray searchItem = resultArray.getJSONArray(j);
                            FeedModel feedModel = new FeedModel();
                            // Raising lastPrivateFeedId here makes the next poll ask only for rows
                            // newer than these.
                            if (searchItem.getString(0) != null && Integer.parseInt(searchItem.getString(0)) > Integer.parseInt(lastPrivateFeedId))
                                lastPrivateFeedId = searchItem.getString(0);
                            feedModel.setRowId(searchItem.getString(0));
                            feedModel.setUserId(searchItem.getString(1));
                            feedModel.setUserName(searchItem.getString(2));
                            feedModel.setActivityId(searchItem.getString(3));
                            feedModel.setCatId(searchItem.getString(4));
                            feedModel.setCatName(searchItem.getString(5));
                            feedModel.setLevel1(searchItem.getString(6));
                            feedModel.setImagePath1(searchItem.getString(7));
                            feedModel.setImagePath2(searchItem.getString(8));
                            feedModel.setTrustedId(searchItem.getString(9));
                            feedModel.setTrustedName(searchItem.getString(10));
                            // Unlike the page path, this always prefixes the userimagepath
                            // resource and stores the photo field as given, even when blank.
                            feedModel.setUserImg(getString(R.string.userimagepath) + searchItem.getString(11));
                            feedModel.setMsDate(searchItem.getString(12));
                            feedModel.setReview_id(searchItem.getString(13));
                            feedModel.setReviewContent(searchItem.getString(14));
                            feedModel.setReviewTitle(searchItem.getString(15));
                            feedModel.setProductphoto(searchItem.getString(16));
                            feedModel.setRecommendation(searchItem.getString(17));
                            feedModel.setIsVerified(searchItem.getString(18));
                            feedModel.setIsCorp(searchItem.getString(19));
                            feedModel.setUserBadge(searchItem.getString(22));
                            feedModel.setMsId(searchItem.getString(23));
                            feedModel.setIsGoldUser(searchItem.getString(24));
                            feedModel.setIsVerified1(searchItem.getString(25));
                            feedListTemp.add(feedModel);
                        }
                        // The number of newly polled rows is added to the host's private tab badge
                        // count.
                        if(feedListTemp!=null && feedListTemp.size()>0) {
                            ((HomeActivity) getActivity()).tabPrivateCount = ((HomeActivity) getActivity()).tabPrivateCount + feedListTemp.size();
                            ((HomeActivity) getActivity()).setHomeTabCount();
                        }
                        // Polled rows are only stored locally; the visible list changes when
                        // getPrivateFeedsFromLocal runs.
                        insertPrivateFeeds();

                 } catch (Exception e) {

                }
            }

            @Override
            public void onAddToTrust(String userId, int position) {
            }

        };
    }
    public void initializeViews(){
        listViewBindFeed = (ListView)privateFeedView.findViewById(R.id.listViewBindFeed);
        // The list's parent is expected to be a LinearLayout; the cast fails otherwise. The top
        // margin is forced to 0.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) listViewBindFeed.getLayoutParams();
        layoutParams.topMargin=0;
        listViewBindFeed.setLayoutParams(layoutParams);
        linearProgressBar = (LinearLayout)privateFeedView.findViewById(R.id.linearProgressBar);
        linearSkypeLoader=(LinearLayout)privateFeedView.findViewById(R.id.linearSkypeLoader);
        txtSkypeLoader=(TextView)linearSkypeLoader.findViewById(R.id.txtSkypeLoader);
        listSuggestedMembers = (ListView)privateFeedView.findViewById(R.id.listSuggestedMembers);
        scrollToTopView = (ScrollToTopView) privateFeedView.findViewById(R.id.scrolltoTop);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        // Cancelling stops further polls after the fragment is destroyed.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }
    /**
     * This runs on a background task over the list held in feedListTemp at call time, then
     * clears it.
     */
    private void insertPrivateFeeds() {
        // The list is captured before the task starts, so a later response replacing feedListTemp
        // does not change which rows this task writes.
        final ArrayList<FeedModel> rows = feedListTemp;
        // execute() on AsyncTask runs tasks one after another on a shared serial executor, so
        // successive inserts happen in call order.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseHandler db = new DatabaseHandler(getActivity());
                for (int i=0; i< rows.size();i++){
                    db.addFeed(rows.get(i),HomeActivity.user_id,"tbl_private_feeds");
                }
                // Clearing empties the captured list, which is still the same object as
                // feedListTemp unless a newer response has replaced it.
                rows.clear();
                db.close();
                return null;
            }
        }.execute();
    }
    /**
     * The first tick comes after 60 seconds, then one every 60 seconds. Each call replaces the
     * previous Timer with a new one.
     */
    public void startTimer(){
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        initializeTimerTask();
        timer.schedule(timerTask, 60000, 60000);
    }
    /**
     * A fresh TimerTask is built for each startTimer call because a TimerTask cannot be scheduled
     * a second time.
     */
    public void initializeTimerTask() {
        timerTask =new TimerTask(){
            // Timer runs ticks on its own background thread, so the work is posted to the
            // main-thread handler before touching views or starting requests.
            public void run() {
                // poll for new private feeds on the main thread
                handler.post(new Runnable() {
                    public void run() {
                        if(getActivity()!=null) {
                            // The first tick clears isTStartedPrivate, so later load responses
                            // stop restarting the timer.
                            isTStartedPrivate=false;
                            new DownloadFeed(getActivity(), feedInterface,"newfeed", 0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.mshost) + "/android/app.asmx/getprivate_newFeed?apikey="+WelcomeActivity.apiKey+"&current_version=" + CommonUtilities.getAppVersionNumber(getActivity()) + "&user_id=" + HomeActivity.user_id + "&prev_startValue=" + lastPrivateFeedId);

                        }
                        else
                            firstTime=1;
                    }
                });
            }
        };
    }
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof Activity)
            mActivity =(Activity) activity;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity=activity;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup order matters: views must be found before setFeedData's callback can use them,
        // feedInterface must exist before initObjects passes it to PeopleKnowAdapter, and both
        // lists must exist before headers are added.
        if(!((HomeActivity)getActivity()).fragmentAlreadyCreated){
            initializeViews();
            setFeedData();
            initObjects();
            addListHeader(layoutInflater);
            listeners();
            if(isAdded() && mActivity!=null) {
            	     if(CommonUtilities.isNetworkConnection(mActivity)){
                              setLoaderText();
                              getFeedData();
            }
            	     else {
        		          // Offline at start: no request is sent, and so no timer is started until
        		          // some later response arrives.
        		          linearProgressBar.setVisibility(View.GONE);
       	         }
            }
        }
        // Scroll listeners are set on every call, outside the already-created check.
        listViewBindFeed.setOnScrollListener(this);
        listSuggestedMembers.setOnScrollListener(this);
    }
    @Override
    public void adjustScroll(int scrollHeight) {
        if (scrollHeight == 0 && listViewBindFeed.getFirstVisiblePosition() >= 1) {
            return;
        }
    }
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.scrolltoTop){
            listViewBindFeed.setSelection(0);
            listSuggestedMembers.setSelection(0);
        }
        else {
            // A tap on the new-feed notification while suggestions are showing relabels it. It
            // restarts the timer when isTStartedPrivate is already false.
            if (listSuggestedMembers.getVisibility() == View.VISIBLE && isAdded() && mActivity!=null && CommonUtilities.isNetworkConnection(mActivity)) {
                ((HomeFragment) getParentFragment()).txtNewPrivateNotification.setText(" New Feeds");
					if (!isTStartedPrivate)
                    startTimer();
            }
            // Every click other than scroll-to-top, which here is the notification text, reloads
            // the list from the local table.
            getPrivateFeedsFromLocal();
        }
    }
    public void getPrivateFeedsFromLocal() {

        if(isAdded() && mActivity!=null) {
            DatabaseHandler db = new DatabaseHandler(mActivity);
            // Stored rows replace the list only when the table has rows; otherwise the current
            // feedList is kept.
            ArrayList<FeedModel> listFeeds = db.getAllFeeds("tbl_private_feeds");
            if (listFeeds != null && listFeeds.size() > 0) {
                feedList.clear();
                for (int i = 0; i < listFeeds.size(); i++)
                    feedList.add(listFeeds.get(i));
            }
            FeedModel feedModel = new FeedModel();
            feedModel.setCatName("Read Recommended Top Articles");
            feedModel.setRecommendation("111");
            // The article card goes at index 2 when the list has at least 2 rows; with exactly 2
            // rows, add(2) appends it at the end.
            if (feedList.size() > 1) feedList.add(2, feedModel);
            feedAdapter.setarryListFeeds(feedList);
            if (listViewBindFeed.getAdapter() != null && listViewBindFeed.getAdapter().getCount() > 0)
                feedAdapter.notifyDataSetChanged();
            else
                listViewBindFeed.setAdapter(feedAdapter);
            ((HomeActivity) getParentFragment().getActivity()).showPrivateNewFeed=false;
            listViewBindFeed.setVisibility(View.VISIBLE);
            listSuggestedMembers.setVisibility(View.GONE);
            linearProgressBar.setVisibility(View.GONE);
            listViewBindFeed.setSelection(0);
            ((HomeFragment) getParentFragment()).relativeNewNotification.setVisibility(View.GONE);
            ((HomeFragment) getParentFragment()).txtNewPrivateNotification.setVisibility(View.GONE);

        }
    }


    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int first = 0;
        // The position is read from whichever list is visible, whichever list raised the event.
        if(listViewBindFeed.getVisibility() == View.VISIBLE)
            first = listViewBindFeed.getFirstVisiblePosition();
        else
            first = listSuggestedMembers.getFirstVisiblePosition();

        // Position 0 is the header, so the scroll-to-top button appears once any item past the
        // header is first and hides when back at the header.
        if (first < 1 && scrollanim){
            scrollanim = false;
            ((BridaNixAppActivity) getActivity()).shrinkAnimation(scrollToTopView);
            scrollToTopView.setVisibility(View.GONE);
        }
        else if(!scrollanim && first >= 1){
            scrollanim = true;
            ((BridaNixAppActivity) getActivity()).growAnimation(scrollToTopView);
            scrollToTopView.setVisibility(View.VISIBLE);
        }
        // The scroll is forwarded with page index 1 so the tab holder can move the shared header
        // for this tab.
        if (mScrollTabHolder != null)
            mScrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, 1);

        if(boolShowTrustlayout) {
            // Load-more runs only in feed mode, when the last item is visible and no request is
            // pending. nextIDValue is prevEndValue minus 20, floored at 0: "145" gives "125", "12"
            // gives "0".
            if (((firstVisibleItem + visibleItemCount) == totalItemCount) && isLoadmore) {
                if(Long.parseLong(prevEndValue)>20)
                    nextIDValue=Long.toString((Long.parseLong(prevEndValue)-20));
                else
                    nextIDValue="0";

                isLoadmore = false;
                linearProgressBar.setVisibility(View.VISIBLE);
                ((HomeActivity) getActivity()).privateLoadMore=((HomeActivity) getActivity()).privateLoadMore+1;
                new DownloadFeed(getActivity(), feedInterface,"feed",0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.mshost) + "/android/app.asmx/getprivate_feed?apikey=" + WelcomeActivity.apiKey + "&user_id=" + HomeActivity.user_id + "&prev_endValue=" + prevEndValue+"&nextIDValue="+nextIDValue + "&current_version=" + CommonUtilities.getAppVersionNumber(getActivity()));
            }
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only suggestion rows reach here. Position 0 is the header and position 1 maps to the
        // placeholder at index 0, so position p reads arryListTrustFriends at index p-1.
        if (position < 1)
            return;
        ((HomeActivity) getParentFragment().getActivity()).bundle.putString("userId", arryListTrustFriends.get(position-1).getUserId());
        ((HomeActivity) getParentFragment().getActivity()).bundle.putString("userName", arryListTrustFriends.get(position - 1).getUsername());
        // The chosen member's id and name are written into the host's shared bundle, which is then
        // passed whole to ProfileActivity.
        startActivity(new Intent(getActivity(), ProfileActivity.class).putExtras(((HomeActivity) getParentFragment().getActivity()).bundle));
    }
    @Override
    public void onPageSelected(int i) {
        ((HomeActivity)getActivity()).currentFeedPage=i;
        ((HomeActivity) getActivity()).sendHomeTabEvent();
        // Page 1 is this private tab. The notification shows only if a poll set showPrivateNewFeed
        // and no local reload has cleared it.
        if (i==1){
            ((HomeFragment) getParentFragment()).txtHiddenHeadLogo.setText("People You Follow");
            if (((HomeActivity) getParentFragment().getActivity()).showPrivateNewFeed) {
                ((HomeFragment) getParentFragment()).relativeNewNotification.setVisibility(View.VISIBLE);
                ((HomeFragment) getParentFragment()).txtNewPrivateNotification.setVisibility(View.VISIBLE);
                ((HomeFragment) getParentFragment()).txtNewPublicNotification.setVisibility(View.GONE);
            }
            else {
                ((HomeFragment) getParentFragment()).relativeNewNotification.setVisibility(View.GONE);
                ((HomeFragment) getParentFragment()).txtNewPublicNotification.setVisibility(View.GONE);
                ((HomeFragment) getParentFragment()).txtNewPrivateNotification.setVisibility(View.GONE);
            }

            if(listSuggestedMembers.getVisibility() == View.VISIBLE){
                ((HomeFragment) getParentFragment()).txtNewPrivateNotification.setText(" Refresh Feeds");
                // The shared header is translated by the list's scroll, clamped by
                // mMinHeaderTranslation. For example, with scrollY 300 and a minimum of -200 it
                // moves -200; with scrollY 50 it moves -50.
                int scrollY = ((HomeFragment) getParentFragment()).getScrollY(listSuggestedMembers);
                ((HomeFragment) getParentFragment()).mHeader.setTranslationY(Math.max(-scrollY, ((HomeFragment) getParentFragment()).mMinHeaderTranslation));
                ((HomeFragment) getParentFragment()).adjustNewNotification(scrollY);
            }
            else{
                ((HomeFragment) getParentFragment()).txtNewPrivateNotification.setText(" New Feeds");
                int scrollY = ((HomeFragment) getParentFragment()).getScrollY(listViewBindFeed);
                ((HomeFragment) getParentFragment()).mHeader.setTranslationY(Math.max(-scrollY, ((HomeFragment) getParentFragment()).mMinHeaderTranslation));
                ((HomeFragment) getParentFragment()).adjustNewNotification(scrollY);
            }
        }
        else if(i==0){
            ((HomeFragment) getParentFragment()).txtHiddenHeadLogo.setText("All Feeds");
            if (((HomeActivity) getActivity()).showPublicNewFeed) {
                ((HomeFragment) getParentFragment()).relativeNewNotification.setVisibility(View.VISIBLE);
                ((HomeFragment) getParentFragment()).txtNewPublicNotification.setVisibility(View.VISIBLE);
                ((HomeFragment) getParentFragment()).txtNewPrivateNotification.setVisibility(View.GONE);
            }
            else {
                ((HomeFragment) getParentFragment()).relativeNewNotification.setVisibility(View.GONE);
                ((HomeFragment) getParentFragment()).txtNewPublicNotification.setVisibility(View.GONE);
                ((HomeFragment) getParentFragment()).txtNewPrivateNotification.setVisibility(View.GONE);
            }
            // On the public tab (page 0), a broadcast with action extra "0" goes to any receiver
            // registered for the PublicFeedFragment action. The notification container is then
            // shown whatever the public flag said.
            Intent intent = new Intent();
            intent.setAction("com.bridanix.Fragments.PublicFeedFragment");
            intent.putExtra(CONSTANT_ACTION, "0");
            getActivity().sendBroadcast(intent);
            ((HomeFragment) getParentFragment()).relativeNewNotification.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
