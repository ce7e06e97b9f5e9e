/*
 * Builds and drives the home screen: a header with an auto-advancing image slider, a tabbed pager
 * of public and private feed fragments below it, and an optional strip showing a reminder message
 * stored in preferences. onCreateView inflates the layout, binds the strip, starts a user-details
 * download and adjusts the activity's toolbar. onActivityCreated then binds the other views,
 * computes header sizes and, when online, requests slider data and attaches the tab adapter.
 * Scroll events from the feeds slide the header up to a clamped limit and switch between the
 * banner and a hidden toolbar. A Timer advances the slider every five seconds until onDestroy
 * cancels it along with the tagged requests.
 */
package com.bridanix.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.HomePager;
import com.bridanix.adapters.HomePagerAdapter;
import com.bridanix.async.DownloadUserDetails;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.customview.NonSwipeableViewPager;
import com.bridanix.customview.ScrollTabHolder;
import com.bridanix.models.HomeSliderModel;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment implements ScrollTabHolder, View.OnClickListener {
    public TextView txtNewPublicNotification, txtNewPrivateNotification, txtHiddenHeadLogo;
    public PagerSlidingTabStrip tabsHome;
    public RelativeLayout relativeNewNotification;
    /**
     * Default header scroll in pixels; setHeaderScroll changes it to 285 on extra-extra-high
     * density screens and to 380 on tablets, so 267 remains for every other phone density.
     */
    public int headerScroll = 267;
    private RelativeLayout relSnackbar;
    private ImageView imgCancel;
    private NonSwipeableViewPager homeSliderPager;
    private HomePagerAdapter homePagerAdapter;
    private TextView snackbarView;
    public CustomViewPager pagerHome;
    public View mHeader;
    public int mMinHeaderTranslation;
    protected int mMinHeaderHeight;
    private int mHeaderHeight;
    /**
     * Tags of the requests made by this screen, created in initObjects and filled in initValues,
     * so that onDestroy can cancel those requests by tag.
     */
    private ArrayList<String> arryListTags;
    private View viewHome;
    private TimerTask timerTask;
    /**
     * Drives the slider auto-advance; startTimer replaces it, and onDestroy cancels it so that no
     * tick runs after the fragment is gone.
     */
    private Timer timer;
    /**
     * Captured in initValues and used by the timer task to post work to the UI thread, so
     * initValues must run before startTimer.
     */
    private Activity activity;
    /**
     * App version name read in initValues and sent as appVersion in the slider request; it stays
     * empty if the package lookup fails.
     */
    private String verionnumber = "";
    public int notificationOffset = 70;
    /**
     * Last value read from the "corpRemDays" preference; a blank value means no reminder strip is
     * to be shown.
     */
    private String corpRenewalMessage = "";

    public static HomeFragment createInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomeActivity) getActivity()).hideSoftKeyboard();
    }

    /**
     * Hides the logo, announcement and search icons in the hidden in-layout header; rrClose
     * reverses this.
     */
    public void rrOpen() {
        viewHome.findViewById(R.id.txtHiddenHeadLogo).setVisibility(View.GONE);

        viewHome.findViewById(R.id.imgHiddenAnnouncementHome).setVisibility(View.GONE);
        viewHome.findViewById(R.id.imgHiddenSearchHome).setVisibility(View.GONE);
    }

    /**
     * Restores the hidden-header icons, but shows the announcement icon only when the "misCorp"
     * preference equals "0"; any other value keeps it gone.
     */
    public void rrClose() {
        viewHome.findViewById(R.id.txtHiddenHeadLogo).setVisibility(View.VISIBLE);
        if (CommonUtilities.getStringFromPref(getActivity(), "misCorp").equalsIgnoreCase("0")) {
            viewHome.findViewById(R.id.imgHiddenAnnouncementHome).setVisibility(View.VISIBLE);
        } else {
            viewHome.findViewById(R.id.imgHiddenAnnouncementHome).setVisibility(View.GONE);
        }
        viewHome.findViewById(R.id.imgHiddenSearchHome).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        ((HomeActivity) getActivity()).hideSoftKeyboard();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only while the activity's fragmentAlreadyCreated flag is false;
        // otherwise viewHome keeps whatever this instance already held, and every step below
        // relies on it being set.
        if (!((HomeActivity) getActivity()).fragmentAlreadyCreated) {
            viewHome = inflater.inflate(R.layout.home_layout, null);
        }

        // Order matters here: initViews binds relSnackbar and snackbarView, and setCorpStrip reads
        // both at the end.
        initViews();
        setHeaderScroll();
        getUserDetails();
        showHideViews();
        ((HomeActivity) getActivity()).hideSoftKeyboard();
        setCorpStrip();
        return viewHome;

    }

    private void initViews() {
        snackbarView = (TextView) viewHome.findViewById(R.id.snackbarView);
        relSnackbar = (RelativeLayout) viewHome.findViewById(R.id.relSnackbar);
        imgCancel = (ImageView) viewHome.findViewById(R.id.imgCancel);
        imgCancel.setOnClickListener(this);
        relSnackbar.setOnClickListener(this);
    }

    private void initObjects() {
        arryListTags = new ArrayList<>();
    }

    /**
     * Shows the reminder strip when the stored "corpRemDays" text is non-blank; the slide-in
     * animation runs only if the strip is currently gone, so a repeat call just refreshes the
     * text.
     */
    private void setCorpStrip() {
        corpRenewalMessage = CommonUtilities.getStringFromPref(getActivity(), "corpRemDays");
        if (corpRenewalMessage.trim().length() > 0) {

            snackbarView.setText(corpRenewalMessage);
            if (relSnackbar.getVisibility() == View.GONE) {
                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_top);
                relSnackbar.startAnimation(anim);
                relSnackbar.setVisibility(View.VISIBLE);
                // While the strip is showing, the activity's search banner icon is hidden;
                // removeCorpStrip and HideCorpStrip bring it back.
                getActivity().findViewById(R.id.imgBannerSearch).setVisibility(View.GONE);
            }
        }

    }

    /**
     * Sets headerScroll and notificationOffset from screen density, and the tablet check runs last
     * so that its values win over the density case.
     */
    private void setHeaderScroll() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        switch (metrics.densityDpi) {

            case DisplayMetrics.DENSITY_XXHIGH:
                headerScroll = 285;
                notificationOffset = 85;
                // On extra-extra-high density, one specific device name raises notificationOffset
                // from 85 to 130; a null device name keeps 85.
                String devicename = CommonUtilities.getDeviceName();
                if (devicename != null)
                    if (devicename.equalsIgnoreCase("Xiaomi"))
                        notificationOffset = 130;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                notificationOffset = 70;

                break;
        }
        if (getResources().getBoolean(R.bool.isTablet)) {
            headerScroll = 380;
            notificationOffset = 45;
        }

    }

    @Override
    public void onResume() {
        ((HomeActivity) getActivity()).hideSoftKeyboard();
        // Hides the strip on return to the screen if its preference has been cleared in the
        // meantime, for example by HideCorpStrip.
        removeCorpStrip();
        super.onResume();
    }

    private void removeCorpStrip() {
        corpRenewalMessage = CommonUtilities.getStringFromPref(getActivity(), "corpRemDays");
        if (corpRenewalMessage.trim().length() == 0 && relSnackbar.getVisibility() == View.VISIBLE) {
            relSnackbar.setVisibility(View.GONE);
            getActivity().findViewById(R.id.imgBannerSearch).setVisibility(View.VISIBLE);

        }

    }

    /**
     * Hides the activity toolbar while still setting its child icons, so they are correct when the
     * toolbar is shown again.
     */
    private void showHideViews() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbarHome);
        toolbar.setVisibility(View.GONE);
        ImageView imgAnnouncementHome = (ImageView) toolbar.findViewById(R.id.imgAnnouncementHome);
        // The announcement icon and banner show only when the activity's isAnnouncementVisible is
        // "1" and "misCorp" is not "1"; every other combination hides both.
        if (((HomeActivity) getActivity()).isAnnouncementVisible.equalsIgnoreCase("1")) {
            if (CommonUtilities.getStringFromPref(getActivity(), "misCorp").equalsIgnoreCase("1")) {
                imgAnnouncementHome.setVisibility(View.GONE);
                getActivity().findViewById(R.id.imgBannerAnnouncement).setVisibility(View.GONE);
            } else {
                imgAnnouncementHome.setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.imgBannerAnnouncement).setVisibility(View.VISIBLE);
            }
        } else {
            imgAnnouncementHome.setVisibility(View.GONE);
            getActivity().findViewById(R.id.imgBannerAnnouncement).setVisibility(View.GONE);
        }
        ImageView imgSearchHome = (ImageView) toolbar.findViewById(R.id.imgSearchHome);
        imgSearchHome.setVisibility(View.VISIBLE);
        LinearLayout linearHomeTabs = (LinearLayout) getActivity().findViewById(R.id.linearHomeTabs);
        linearHomeTabs.setVisibility(View.VISIBLE);

        TextView txtHeadLogo = (TextView) toolbar.findViewById(R.id.txtHeading);
        txtHeadLogo.setVisibility(View.GONE);
        ImageView imgChatHome = (ImageView) toolbar.findViewById(R.id.imgChatHome);
        imgChatHome.setVisibility(View.GONE);
        ((HomeActivity) getActivity()).disableToolbar();
    }

    /**
     * Runs only when a network connection is present and executes on the thread pool, so it can
     * run alongside other tasks.
     */
    private void getUserDetails() {
        if (Helper.CheckNetworkConnection(getActivity())) {
            DownloadUserDetails downloadUserDetails = new DownloadUserDetails(getActivity());
            String feature = "adminimages";
            // The userid parameter joins the user id, a "|" separator and the URL-encoded session
            // id; current_version carries the installed app version.
            downloadUserDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.mshost) + "/android/app.asmx/getadminimages_version?" + "apikey=" + WelcomeActivity.apiKey + "&userid=" + HomeActivity.user_id + "|" + URLEncoder.encode(CommonUtilities.getStringFromPref(getActivity(), "sessionId")) + "&parent=" + CommonUtilities.getStringFromPref(getActivity(), "subUCorpId") + "&current_version=" + CommonUtilities.getAppVersionNumber(getActivity()), feature);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The setup below runs only while the activity flag is false, mirroring the inflate check
        // in onCreateView.
        if (!((HomeActivity) getActivity()).fragmentAlreadyCreated) {
            // initilaizeViews must run before setCustomTypeface and the network branch, which use
            // txtHiddenHeadLogo, mHeader and the pagers, and initObjects must run before
            // initValues, which adds a tag to arryListTags.
            initilaizeViews();
            initObjects();
            initValues();

            setCustomTypeface();
            // When offline, the header is hidden and the no-result panel is shown; its retry text
            // repeats this same check.
            if (CommonUtilities.isNetworkConnection(getActivity())) {
                getSliderImages();
                setAdapter();
            } else {
                mHeader.setVisibility(View.GONE);
                viewHome.findViewById(R.id.relativeNoResult).setVisibility(View.VISIBLE);
            }

            setListener();
        }

        ((HomeActivity) getActivity()).hideSoftKeyboard();
    }

    private void setCustomTypeface() {
        txtHiddenHeadLogo.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
    }

    private void initilaizeViews() {
        pagerHome = (CustomViewPager) viewHome.findViewById(R.id.pagerHome);
        tabsHome = (PagerSlidingTabStrip) viewHome.findViewById(R.id.tabsHome);
        mHeader = (View) viewHome.findViewById(R.id.header);
        relativeNewNotification = (RelativeLayout) viewHome.findViewById(R.id.relativeNewNotification);
        txtNewPublicNotification = (TextView) viewHome.findViewById(R.id.txtNewPublicNotification);
        txtNewPrivateNotification = (TextView) viewHome.findViewById(R.id.txtNewPrivateNotification);
        txtHiddenHeadLogo = (TextView) viewHome.findViewById(R.id.txtHiddenHeadLogo);

        homeSliderPager = (NonSwipeableViewPager) viewHome.findViewById(R.id.homeMoviePager);

    }

    /**
     * Picks tablet or phone header sizes from resources; both branches derive
     * mMinHeaderTranslation the same way.
     */
    protected void initValues() {
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        int tabHeight = getResources().getDimensionPixelSize(R.dimen.tab_height);
        if (isTablet) {

            mMinHeaderHeight = getResources().getDimensionPixelSize(R.dimen.tablet_home_min_header_height);
            mHeaderHeight = getResources().getDimensionPixelSize(R.dimen.tablet_home_header_height);
            // The most the header may move up: for example, a minimum header of 300 px and a tab
            // height of 48 px give -252, so the header slides at most 252 px.
            mMinHeaderTranslation = -mMinHeaderHeight + tabHeight;
        } else {
            mMinHeaderHeight = getResources().getDimensionPixelSize(R.dimen.home_min_header_height);
            mHeaderHeight = getResources().getDimensionPixelSize(R.dimen.home_header_height);
            mMinHeaderTranslation = -mMinHeaderHeight + tabHeight;
        }
        activity = getActivity();
        PackageManager manager = getActivity().getPackageManager();

        try {
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            verionnumber = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Registers a tag named after this class, which onDestroy later passes to cancelRequest.
        CommonUtilities.createTag(arryListTags, 1, this.getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only after one successful slider load, hence the null check.
        if (timer != null) {
            timer.cancel();
        }
        CommonUtilities.cancelRequest(arryListTags);
    }

    private void getSliderImages() {
        mHeader.setVisibility(View.VISIBLE);
        viewHome.findViewById(R.id.relativeNoResult).setVisibility(View.GONE);
        try {

            JSONObject obj = new JSONObject();
            obj.put("apiKey", WelcomeActivity.apiKey);
            obj.put("platform", "android");
            obj.put("appVersion", verionnumber);

            // Posts apiKey, platform and version as one JSON string; the response is handed to
            // setTopSlider, and a failed call leaves the slider empty.
            RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class).getfeedsBanner(obj.toString()).enqueue(new Callback<HomeSliderModel>() {
                @Override
                public void onResponse(Call<HomeSliderModel> call, Response<HomeSliderModel> response) {
                    try {
                        // Any exception in building the slider, including a null body, is
                        // swallowed here, so the slider simply stays empty.
                        setTopSlider(response.body());

                    } catch (Exception e) {

                    }


                }

                @Override
                public void onFailure(Call<HomeSliderModel> call, Throwable t) {


                }
            });

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    private void setTopSlider(HomeSliderModel homeSliderModel) {

        try {
            // The slider is built only when the success field is exactly "1", ignoring case; null
            // or any other value leaves it untouched.
            if (homeSliderModel.getSuccess() != null) {
                if (homeSliderModel.getSuccess().equalsIgnoreCase("1")) {

                    final String[][] videoDataArray = homeSliderModel.getResults();
                    HomePager adapter = new HomePager(getChildFragmentManager(), videoDataArray, getActivity());
                    homeSliderPager.setAdapter(adapter);
                    // Keeps every slider page alive off-screen, so pages are not rebuilt while
                    // swiping or auto-advancing.
                    homeSliderPager.setOffscreenPageLimit(videoDataArray.length);
                    // With exactly two entries both arrows are hidden; otherwise the right arrow
                    // is shown, and the line after this block hides the left arrow in either case
                    // since the slider starts at page 0.
                    if (videoDataArray.length == 2) {
                        viewHome.findViewById(R.id.imgHomeLeftArrow).setVisibility(View.GONE);
                        viewHome.findViewById(R.id.imgHomeRightArrow).setVisibility(View.GONE);
                    } else {
                        viewHome.findViewById(R.id.imgHomeRightArrow).setVisibility(View.VISIBLE);
                    }
                    viewHome.findViewById(R.id.imgHomeLeftArrow).setVisibility(View.GONE);
                    homeSliderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                            // Passes length - 2 as the last position: with 5 entries, position 0
                            // shows only the right arrow, position 3 only the left arrow, and
                            // positions 1, 2 and 4 show both.
                            setArrowVisibility(position, videoDataArray.length - 2);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    // The arrows step the current page by one, and setCurrentItem keeps the result
                    // within the adapter's range.
                    viewHome.findViewById(R.id.imgHomeRightArrow).setOnClickListener(view -> homeSliderPager.setCurrentItem(homeSliderPager.getCurrentItem() + 1));
                    viewHome.findViewById(R.id.imgHomeLeftArrow).setOnClickListener(view -> homeSliderPager.setCurrentItem(homeSliderPager.getCurrentItem() - 1));
                    // Every successful slider load replaces the running Timer with a new one
                    // and a fresh task.
                    startTimer();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setArrowVisibility(int position, int total) {
        if (position == 0) {
            viewHome.findViewById(R.id.imgHomeRightArrow).setVisibility(View.VISIBLE);
            viewHome.findViewById(R.id.imgHomeLeftArrow).setVisibility(View.GONE);
        } else if (position == total) {
            viewHome.findViewById(R.id.imgHomeLeftArrow).setVisibility(View.VISIBLE);
            viewHome.findViewById(R.id.imgHomeRightArrow).setVisibility(View.GONE);
        } else {
            viewHome.findViewById(R.id.imgHomeLeftArrow).setVisibility(View.VISIBLE);
            viewHome.findViewById(R.id.imgHomeRightArrow).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancels any running timer before creating a new one, so only one auto-advance runs; the
     * first tick comes after 5 seconds and then every 5 seconds.
     */
    public void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        this.initializeTimerTask();
        timer.schedule(timerTask, 5000, 5000);
    }

    public void initializeTimerTask() {
        timerTask = new TimerTask() {
            public void run() {
                // The TimerTask runs on the Timer's own thread, so the page change is posted to
                // the UI thread through the stored activity.
                activity.runOnUiThread(() -> {
                    // Wraps around: with 4 pages, page 3 jumps to page 0 without animation, and
                    // any other page moves forward by one with animation.
                    if (homeSliderPager.getCurrentItem() == homeSliderPager.getAdapter().getCount() - 1) {
                        homeSliderPager.setCurrentItem(0, false);
                    } else {
                        homeSliderPager.setCurrentItem(homeSliderPager.getCurrentItem() + 1);
                    }

                });
            }
        };
    }

    private void setListener() {
        viewHome.findViewById(R.id.imgHiddenSearchHome).setOnClickListener(this);
        viewHome.findViewById(R.id.imgHiddenAnnouncementHome).setOnClickListener(this);
        viewHome.findViewById(R.id.txtTapToRetry).setOnClickListener(this);

    }

    private void setAdapter() {
        // Hands this fragment to the adapter as its ScrollTabHolder; the offscreen limit of 2
        // keeps the neighbouring feed pages alive.
        homePagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        homePagerAdapter.setTabHolderScrollingContent(this);
        pagerHome.setAdapter(homePagerAdapter);
        pagerHome.setOffscreenPageLimit(2);
        tabsHome.setViewPager(pagerHome);

    }

    /**
     * Position 0 is cast to PublicFeedFragment and every other position to PrivateFeedFragment; if
     * no fragment exists yet for that position, nothing happens.
     */
    public void scrollListToTop(int fragmentPosition) {
        Fragment f = homePagerAdapter.getFragment(fragmentPosition);
        if (f != null) {
            if (fragmentPosition == 0) {
                PublicFeedFragment fragName = (PublicFeedFragment) f;
                fragName.scrollUp();
            } else {
                PrivateFeedFragment fragName = (PrivateFeedFragment) f;
                fragName.scrollUp();
            }

        }

    }

    @Override
    public void adjustScroll(int scrollHeight) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pageIndex) {
        // Only scroll events from the page currently shown move the header, so off-screen lists
        // cannot move it.
        if (pagerHome.getCurrentItem() == pageIndex) {
            int scrollY = getScrollY(view);
            // Moves the header up by the scroll amount but no further than the limit: with a limit
            // of -252, scrollY 100 gives -100 and scrollY 400 gives -252.
            mHeader.setTranslationY(Math.max(-scrollY, mMinHeaderTranslation));
            adjustNewNotification(scrollY);

        }


    }

    public void adjustNewNotification(int scrollY) {
        // Compares against the same limit used for the header: with -252, up to 252 px of scroll
        // keeps the banner and transparent hidden header, and beyond that the hidden header
        // becomes opaque and the banner is hidden.
        if (scrollY <= -mMinHeaderTranslation) {
            viewHome.findViewById(R.id.toolbarHiddenHeader).setVisibility(View.INVISIBLE);
            viewHome.findViewById(R.id.toolbarHiddenHeader).setBackgroundColor(Color.parseColor("#00000000"));
            getActivity().findViewById(R.id.relativeBannerHead).setVisibility(View.VISIBLE);

            // In the banner state, the hidden announcement icon follows the same rule as
            // showHideViews: it shows only when "misCorp" is not "1" and announcements are flagged
            // "1".
            if (CommonUtilities.getStringFromPref(getActivity(), "misCorp").equalsIgnoreCase("1")) {
                viewHome.findViewById(R.id.imgHiddenAnnouncementHome).setVisibility(View.GONE);

            } else {
                if (((HomeActivity) getActivity()).isAnnouncementVisible.equalsIgnoreCase("1")) {
                    viewHome.findViewById(R.id.imgHiddenAnnouncementHome).setVisibility(View.VISIBLE);
                } else {
                    viewHome.findViewById(R.id.imgHiddenAnnouncementHome).setVisibility(View.GONE);
                }
            }
        } else {
            viewHome.findViewById(R.id.toolbarHiddenHeader).setVisibility(View.VISIBLE);
            viewHome.findViewById(R.id.toolbarHiddenHeader).setBackgroundColor(Color.parseColor("#242c42"));
            getActivity().findViewById(R.id.relativeBannerHead).setVisibility(View.GONE);
        }
    }

    /**
     * Estimates the list's scroll offset from its first visible child, taking that child's height
     * for every row above it; an empty list gives 0.
     */
    public int getScrollY(AbsListView absListView) {
        int scrollY = 0;
        View child = absListView.getChildAt(0);

        if (child == null) {
            return 0;
        }

        int firstVisiblePosition = absListView.getFirstVisiblePosition();

        int top = child.getTop();

        int headerHeight = 0;

        // Once the first row has scrolled out of view, the header height is added to the estimate.
        if (firstVisiblePosition >= 1) {
            headerHeight = mHeaderHeight;
        }

        // For example, top -40, first visible position 3, row height 200 and header height 500
        // give 40 + 600 + 500 = 1140.
        scrollY = -top + firstVisiblePosition * child.getHeight() + headerHeight;
        return scrollY;
    }

    @Override
    public void onClick(View v) {
        // A click swaps in dedicated listeners for each clickable view; the announcement icon
        // opens the activity's dialog only when that dialog exists.
        viewHome.findViewById(R.id.imgHiddenAnnouncementHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((HomeActivity) getActivity()).dialog != null)
                    ((HomeActivity) getActivity()).dialog.show();
            }
        });
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HideCorpStrip();

            }
        });
        relSnackbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Retry repeats the online check from onActivityCreated, reloading the slider and the tab
        // adapter or showing the no-result panel again.
        viewHome.findViewById(R.id.txtTapToRetry).setOnClickListener(view -> {
            if (CommonUtilities.isNetworkConnection(getActivity())) {
                getSliderImages();
                setAdapter();
            } else {
                mHeader.setVisibility(View.GONE);
                viewHome.findViewById(R.id.relativeNoResult).setVisibility(View.VISIBLE);
            }
        });
        viewHome.findViewById(R.id.imgHiddenSearchHome).setOnClickListener(view -> ((HomeActivity) getActivity()).navigateToSearch());
        // Re-dispatches the original click, so the listener just installed on that view handles
        // it.
        v.performClick();
    }

    /**
     * Asks the server to hide the reminder strip for this user; the strip is hidden only after the
     * server confirms.
     */
    private void HideCorpStrip() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("apiKey", WelcomeActivity.apiKey);
            obj.put("userId", HomeActivity.user_id);
            obj.put("appVersion", CommonUtilities.getAppVersionNumber(getActivity()));
            obj.put("platform", "A");

            RetrofitInstance.getRetrofitInstance(getActivity()).create(BridanixService.class).HideCorpStrip(obj.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    // The response can arrive after the fragment has left its activity, so the
                    // handler stops when there is none.
                    if (getActivity() == null)
                        return;
                    JSONObject json;
                    try {
                        if (null != response.body()) {
                            json = new JSONObject(response.body().toString());
                            // A reply without a "message" field throws JSONException and shows a
                            // generic error message; any other message leaves the strip as it is.
                            if (json.getString("message").equalsIgnoreCase("success")) {
                                if (relSnackbar.getVisibility() == View.VISIBLE) {
                                    Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_top);
                                    relSnackbar.startAnimation(anim);
                                    relSnackbar.setVisibility(View.GONE);
                                    getActivity().findViewById(R.id.imgBannerSearch).setVisibility(View.VISIBLE);

                                }
                                // Clears the stored reminder, so later calls to setCorpStrip and
                                // removeCorpStrip treat the strip as dismissed.
                                CommonUtilities.storeStringInPref(getActivity(), "", "corpRemDays");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CommonUtilities.customMessage(getActivity(), "Something went wrong");
                    }

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());

                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

}
