/*
 * Shows one travel destination: a header filled from a web request, four tabbed list fragments (In
 * & Around, Explore, Reviews, Photos) in a view pager, and a floating action menu. onCreate wires
 * the views, reads the intent extras, builds the pager and starts DownloadWebPageTask. The task's
 * onPostExecute fills the header and follow state and writes a cache file listing viewed
 * destinations, newest first. The fragments report scrolling back through onScroll and
 * scrollListener, which slide the header, recolour the toolbar with a palette colour taken from
 * the banner and time the FAB's return. Photo upload runs through a permission check, a camera or
 * gallery intent and onActivityResult, which hands the image path to CustomCameraActivity.
 */
package com.bridanix.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.SparseArrayCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.JsonElement;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bridanix.R;
import com.bridanix.adapters.ShareAdapter;
import com.bridanix.async.DownLoadReadAllReview;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.ScrollTabHolder;
import com.bridanix.customview.ScrollTabHolderFragment;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.fragment.CustomViewPager;
import com.bridanix.fragment.PagerSlidingTabStrip;
import com.bridanix.fragment.QuesAnsBottomSheetFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.fragment.TravelAroundFragement;
import com.bridanix.fragment.TravelExploreFragment;
import com.bridanix.fragment.TravelPhotoFragement;
import com.bridanix.fragment.TravelReviewsFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.intefaces.TravelListener;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;
import com.bridanix.utility.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the callback interfaces of its tab fragments, FAB menu and bottom sheets, so each of
 * those parts calls straight back into this activity.
 */
public class TravelMainActivity extends BridaNixAppActivity
        implements
        View.OnClickListener,
        ScrollTabHolder,
        Thread.UncaughtExceptionHandler, ViewPager.OnPageChangeListener, FabInterface, ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener, TravelListener, QuestionAnswerActivity.onActivityClosedListener, QuesAnsBottomSheetFragment.OnSheetDragListener {
    /**
     * Filled from the package versionName in initValues and sent as the version parameter of the
     * header request; it stays empty if the package lookup fails.
     */
    public static String version = "";
    /**
     * Set true in onStart and false in onStop, so other code can tell whether this screen is
     * visible.
     */
    public static Boolean travel;
    public Toolbar toolbarTravelMain;
    private String isSubCat;
    public ImageLoader imageLoader;
    public HorizontalScrollView scrollSorting;
    public TextView headerText;
    public View travelMainTransparentView;
    private ImageView fab;
    private TextView followerCount;
    private Handler handler;
    private Runnable runnable;
    private TextView productName;
    /**
     * Header height measured in initHeaderView; getScrollY adds it once the list has scrolled past
     * its first row.
     */
    public Integer mHeaderHeight;
    /**
     * Most negative translation the header may take: minus its height plus the sort bar and
     * toolbar heights, so those two stay on screen when the header is fully collapsed.
     */
    public Integer mMinHeaderTranslation;
    private CustomViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private RelativeLayout catNameLayout;
    private ScrollToTopView scrollToTopView;
    private boolean scrollanim;
    /**
     * True while the 600 ms FAB timer is queued on handler; scrollListener reads it to cancel and
     * requeue that timer.
     */
    private boolean timerStarted;
    public View mHeader;
    private String[] tabs_thumbnails;
    private TextView txt_star_rating;
    private TextView sortTab1, sortTab2, sortTab3, sortTab4;
    private ImageView rarSearchIcon, rarShareIcon;
    private ImageView imgCancel;
    private RelativeLayout relSnackbarCorp, relQuesAns;
    private TextView snackbarView, snackbarViewCorp;
    private Handler snackbarhandler;
    private Runnable snackbarRunnable;
    public PagerSlidingTabStrip mPagerSlidingTabStrip;
    private String corpRenewalMessage = "";


    private boolean mVisible = true;
    private Interpolator mInterpolator;
    /**
     * Status bar and collapsed toolbar colour taken from the banner image; 0 means no colour was
     * found, and onScroll then uses its fixed toolbar colour.
     */
    public int dominantColor = 0;
    private DisplayImageOptions options2;
    private Integer defaultimageonerror = 0;
    /**
     * userId comes only from the intent and is what HideCorpStrip sends; the follow and header
     * requests use HomeActivity.user_id instead.
     */
    public String userId = "", userName = "", image = "", apikey = "", cityName = "";
    /**
     * URL of the banner image, set in onPostExecute; it falls back to a default banner URL when
     * the response has no image.
     */
    public static String imgpath = "";
    public static boolean isTravel;
    public static String travelCity = "";
    private URLConnection ucon;
    private TextView textWriteReview, textFollow;
    private String titleText, navigation = "";
    private DownloadWebPageTask task;
    private ImageView imagBack = null;
    private RelativeLayout header = null;
    public String destinationID = null;
    private ImageView img_header = null;
    private String parent = "", followRevCount = "";
    private LinearLayout layoutprogressdialog = null;
    private RelativeLayout viewpagerlayout = null;
    /**
     * Comma-joined names of the tabs the user opened, sent with the analytics event from
     * onDestroy; onPageSelected appends each new name once.
     */
    public String strSelectedTab = "Explore";
    /**
     * Only strPhotoViewed starts as "No"; the other two start null, and sendTravelEvent leaves
     * null values out of the event.
     */
    public String strAroundViewed, strExploreViewed, strPhotoViewed = "No";
    /**
     * Reported as Reviews Viewed only when above zero.
     */
    public Integer readMoreCount = 0;
    private ReadReviewBottomSheetFragment readReviewBottomSheetFragment;
    private int deviceWidth = 0, deviceHeight = 0;
    private UploadPhotoInterface photoInterfacelistener;
    /**
     * Set when the user leaves through the back arrow or goBackToList.
     */
    public boolean isDestroyed = false;
    private String destinationLevel = "", isFromSearch = "";
    /**
     * Static so the path of the photo the camera writes survives until onActivityResult, even if
     * this instance is recreated within the same process.
     */
    private static File photoUrlFile;
    /**
     * Request codes that onActivityResult switches on; they must differ from each other and from
     * any other request code started here.
     */
    private final int CAMERA_PIC_REQUEST = 1003;
    private final int GALERY_PIC_REQUEST = 1004;
    private BroadcastReceiver readAllActivityReceiver;
    /**
     * Extra key the finish broadcast receiver reads.
     */
    private String CONSTANT_ACTION = "action";
    private String catName = "";
    public String isCorp = "";

    /**
     * Full destination name from the header response, used in share texts and passed to the photo,
     * camera and review screens.
     */
    public static String catNamewriteReview = "";

    /**
     * The queued task shows the FAB with animation. scrollListener reposts it on every scroll, so
     * the FAB comes back 600 ms after scrolling stops; handler is null until this runs.
     */
    public void initHandler() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                toggle(true, true, false);
            }
        };
    }

    public void stopHandler() {
        handler.removeCallbacks(runnable);
    }

    public void startHandler() {
        handler.postDelayed(runnable, 600);
    }

    /**
     * Left empty; the header is moved only in onScroll.
     */
    @Override
    public void adjustScroll(int scrollHeight) {
    }

    /**
     * Called by the tab fragments as their lists scroll. Only the fragment on screen moves the
     * header, but the collapse ratio is read from the header's current translation on every call.
     * Example: with a 600 px header, 120 px sort bar and 150 px toolbar, mMinHeaderTranslation is
     * -330; a scroll of 200 gives translation -200 and ratio about 0.61, so the toolbar stays
     * transparent, while a scroll of 500 is held at -330, ratio 1, and the toolbar is coloured and
     * titled.
     */
    @Override
    public void onScroll(AbsListView view,
                         int firstVisibleItem, int visibleItemCount,
                         int totalItemCount, int pagerPosition) {

        if (mViewPager.getCurrentItem() == pagerPosition) {

            int scrollY = getScrollY(view);

            // Math.max stops the upward move at mMinHeaderTranslation, so the header never slides
            // further than the sort bar and toolbar allow.
            mHeader.setTranslationY(Math.max(-scrollY, mMinHeaderTranslation));

        }
        float ratio = clamp(mHeader.getTranslationY()
                / mMinHeaderTranslation, 0.0f, 1.0f);

        // Ratio 1 means fully collapsed: show the scroll-to-top button once (scrollanim guards the
        // animation so it runs on the change only), colour the toolbar and show the city title.
        if (ratio == 1.0) {
            if (scrollanim) {
                scrollanim = false;
                growAnimation(scrollToTopView);
                scrollToTopView.setVisibility(View.VISIBLE);
            }
            if (dominantColor == 0)
                findViewById(R.id.toolbarTravelMain).setBackgroundColor(Color.parseColor("#242c42"));
            else
                findViewById(R.id.toolbarTravelMain).setBackgroundColor(dominantColor);
            // Names of 18 or more characters are cut to 17 plus "..."; a 20-character name becomes
            // its first 17 characters and three dots.
            if (cityName.length() >= 18) {
                headerText.setText(cityName.substring(0, 17) + "...");
            } else
                headerText.setText(cityName);
            headerText.setVisibility(View.VISIBLE);
            headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dropdown, 0);
            headerText.setCompoundDrawablePadding(CommonUtilities.dpToPx(7, TravelMainActivity.this));
            // Tapping the collapsed title opens the search screen preset for travel; the listener
            // is set again on every fully collapsed scroll event.
            headerText.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("defaultSearch", "2");
                bundle.putString("typeScreen", SubCategoryActivity.subcat);
                bundle.putString("type", "travel");
                Intent intent = new Intent(TravelMainActivity.this, AutoSearchActivity.class).putExtras(bundle);
                startActivity(intent);
            });
        } else {
            // Any partial collapse hides the button and title and makes the toolbar transparent
            // again.
            if (scrollanim == false) {
                scrollanim = true;
                shrinkAnimation(scrollToTopView);
                scrollToTopView.setVisibility(View.GONE);
            }
            headerText.setVisibility(View.GONE);
            findViewById(R.id.toolbarTravelMain).setBackgroundColor(getResources().getColor(R.color.transparent1));
        }
    }


    /**
     * Builds the four tab fragments and remembers the tag the fragment manager gives each, so the
     * activity can find a live fragment by position later.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        private SparseArrayCompat<ScrollTabHolder> mScrollTabHolders;
        private ScrollTabHolder mListener;
        private TravelMainActivity travelMainActivity;
        private FragmentManager mFragmentmanager;
        private HashMap<Integer, String> mfragmentTags;

        public PagerAdapter(FragmentManager fm, TravelMainActivity travelMainActivity) {
            super(fm);
            this.travelMainActivity = travelMainActivity;
            mScrollTabHolders = new SparseArrayCompat<ScrollTabHolder>();
            mFragmentmanager = fm;
            mfragmentTags = new HashMap<Integer, String>();
        }

        @Override
        public Object instantiateItem(ViewGroup parent, int position) {
            // FragmentPagerAdapter finds an existing fragment by tag here and calls getItem only
            // when none exists, so recording the tag here also covers fragments the manager
            // restored.
            Object item = super.instantiateItem(parent, position);
            if (item instanceof Fragment) {
                // record the fragment tag here.
                Fragment fragment = (Fragment) item;
                String tag = fragment.getTag();
                mfragmentTags.put(position, tag);
            }
            return item;
        }

        /**
         * Returns null for a position not yet instantiated, or when the manager no longer holds
         * that tag.
         */
        public Fragment getFragment(int position) {
            String tag = mfragmentTags.get(position);
            if (tag == null)
                return null;
            return mFragmentmanager.findFragmentByTag(tag);
        }

        /**
         * Must be set before setAdapter, because getItem hands the listener to each new fragment
         * only when it is already non-null.
         */
        public void setTabHolderScrollingContent(ScrollTabHolder listener) {
            mListener = listener;

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs_thumbnails[position];
        }

        @Override
        public int getCount() {
            // Four, from tabs_thumbnails, which initValues must fill before the pager first asks.
            return tabs_thumbnails.length;

        }

        @Override
        public Fragment getItem(int position) {
            // Positions follow the tabs_thumbnails order; any other position returns null. Each
            // fragment gets this activity as its TravelListener and, when set, the scroll holder.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    // In & Around
                    fragment = TravelAroundFragement.newInstance(position);
                    ((TravelAroundFragement) fragment).setTravelListener(travelMainActivity);
                    mScrollTabHolders.put(position, (ScrollTabHolder) fragment);
                    if (mListener != null) {
                        ((ScrollTabHolderFragment) fragment)
                                .setScrollTabHolder(mListener);
                    }
                    break;
                case 1:
                    fragment = TravelExploreFragment.newInstance(position);
                    ((TravelExploreFragment) fragment).setTravelListener(travelMainActivity);
                    mScrollTabHolders.put(position, (ScrollTabHolder) fragment);
                    if (mListener != null) {
                        ((ScrollTabHolderFragment) fragment)
                                .setScrollTabHolder(mListener);
                    }
                    break;
                case 2:
                    fragment = TravelReviewsFragment.newInstance(position);
                    // Only the Reviews tab receives the destination id as its catId argument, so
                    // getIntentValues must have run before this page is built.
                    Bundle bundle = new Bundle();
                    bundle.putString("catId", getDestinationID());
                    ((TravelReviewsFragment) fragment).setArguments(bundle);
                    ((TravelReviewsFragment) fragment).setTravelListener(travelMainActivity);
                    mScrollTabHolders.put(position, (ScrollTabHolder) fragment);
                    if (mListener != null) {
                        ((ScrollTabHolderFragment) fragment)
                                .setScrollTabHolder(mListener);
                    }
                    break;
                case 3:
                    fragment = TravelPhotoFragement.newInstance(position);
                    ((TravelPhotoFragement) fragment).setTravelListener(travelMainActivity);
                    mScrollTabHolders.put(position, (ScrollTabHolder) fragment);
                    if (mListener != null) {
                        ((ScrollTabHolderFragment) fragment)
                                .setScrollTabHolder(mListener);
                    }
                    break;
            }
            return fragment;
        }
    }


    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Shared-element return data goes to the read-review sheet if one registered through
        // setReadReview, otherwise to the Photos tab; initViewPager's off-screen limit of 4 keeps
        // all four pages instantiated.
        if (readReviewBottomSheetFragment != null) {
            readReviewBottomSheetFragment.onreenter(data);
        } else {
            ((TravelPhotoFragement) mPagerAdapter.getFragment(3)).onReenter(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below: views must be found before any setup touches them; initValues fills
        // the tab names and API key and getIntentValues the destination id before initViewPager
        // and loadTravelData use them; inittask must create the task before loadTravelData runs
        // it; and initializeVisitorHandler must precede the response that posts its runnable.
        super.onCreate(savedInstanceState);
        View mainView = findViewById(android.R.id.content);
        // Pads the content by the status and navigation bar insets, because hideSystemUI later
        // stops the window from fitting system bars itself.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            mainView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });

        setContentView(R.layout.activity_parallax);
        initializeViews();
        initializeVisitorHandler();
        initBroadCastReceiver();
        initHeaderView();
        setCustomTypeface();
        setListener();
        initUploadPhotoListener();
        initValues();
        getIntentValues();
        initViewPager();
        inittask();
        loadTravelData();
        initHandler();
        setCorpRenewalStrip();


        hideSystemUI();


        // These lambdas replace the listeners that setListener set to this, whose onClick is
        // empty, so they must stay after setListener.
        travelMainTransparentView.setOnClickListener(v -> {
            travelMainTransparentView.setVisibility(View.GONE);
        });
        // The layout is hidden while the search screen is open and shown again in onResume.
        catNameLayout.setOnClickListener(v -> {
            catNameLayout.setVisibility(View.GONE);
            Intent intent = new Intent(TravelMainActivity.this, TravelSearchActivity.class);
            startActivity(intent);
        });
        rarSearchIcon.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(getBaseContext(), AutoSearchActivity.class);
            bundle.putString("defaultSearch", "");
            bundle.putString("typeScreen", "noWrite");
            bundle.putString("preSearchPage", "travel read all review");
            intent.putExtras(bundle);
            startActivity(intent);
        });
        rarShareIcon.setOnClickListener(v -> {
            // The share text carries the destination name and a link ending in the destination id.
            CommonUtilities.directShare(this, "Thought I would share " + catNamewriteReview + "  rating #ReviewHub #WriteShareWin \n\nhttps://www.reviewhub.example/product-reviews/-reviews-" + getDestinationID());

        });
        textWriteReview.setOnClickListener(v ->
        {
            writeReview();

        });
        textFollow.setOnClickListener(v ->
        {
            getfollowUnfollow();
        });

        // Dispatches on the current fragment's class name to that tab's scroll-to-top; does
        // nothing before any fragment exists.
        findViewById(R.id.scrolltoTop).setOnClickListener(v ->

        {
            Fragment mFragment = getCurrentFragment();
            if (mFragment != null) {
                if (mFragment.getClass().getName().
                        equalsIgnoreCase("com.bridanix.fragment.TravelAroundFragement")) {
                    ((TravelAroundFragement) mFragment).onScrolltoTop();

                } else if (mFragment.getClass().getName().
                        equalsIgnoreCase("com.bridanix.fragment.TravelExploreFragment")) {
                    ((TravelExploreFragment) mFragment).onScrolltoTop();

                } else if (mFragment.getClass().getName().
                        equalsIgnoreCase("com.bridanix.fragment.TravelReviewsFragment")) {
                    ((TravelReviewsFragment) mFragment).onScrolltoTop();

                } else if (mFragment.getClass().getName().
                        equalsIgnoreCase("com.bridanix.fragment.TravelPhotoFragement")) {
                    ((TravelPhotoFragement) mFragment).onScrolltoTop();

                }
            }

        });
        imgCancel.setOnClickListener(v -> {
            HideCorpStrip();

        });
        // An empty listener makes the strip clickable, so taps on it are consumed; only imgCancel
        // dismisses it.
        relSnackbarCorp.setOnClickListener(v -> {

        });
        // Opens the question sheet and hides the back, search and share icons; qaClosed shows them
        // again.
        relQuesAns.setOnClickListener(v -> {
            QuesAnsBottomSheetFragment quesAnsBottomSheetFragment = QuesAnsBottomSheetFragment.newInstance(catName, getDestinationID());
            quesAnsBottomSheetFragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
            quesAnsBottomSheetFragment.setListener(TravelMainActivity.this);
            qaOpened();

        });

    }




    /**
     * The runnable slides the visitor-count snackbar out only if it is still visible.
     * onPostExecute posts it 3 seconds after showing the snackbar, so this must run before the
     * header request can finish.
     */
    private void initializeVisitorHandler() {
        // new runnable for hiding the visitor count snackbar
        snackbarhandler = new Handler();
        snackbarRunnable = new Runnable() {
            @Override
            public void run() {
                if (snackbarView.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(TravelMainActivity.this, R.anim.push_down_out_snackbar);
                    snackbarView.startAnimation(animation);
                    snackbarView.setVisibility(View.GONE);
                }
            }
        };

    }


    /**
     * Callbacks for PhotoSelectDialog. The gallery path needs image read permission and the camera
     * path needs both camera and image read permission. When both are already granted,
     * CameraActivity opens directly; after a fresh grant, requestCameraPermission uses the system
     * camera through cameraIntent instead, and that result comes back to onActivityResult.
     */
    private void initUploadPhotoListener() {

        photoInterfacelistener = new UploadPhotoInterface() {
            @Override
            public void openPhotosGallery() {
                if (ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
                    requestStoragePermission();
                else
                    galleryOpen();
            }

            @Override
            public void openCamera() {
                if (ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(getBaseContext(),
                                Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getBaseContext(), CameraActivity.class);
                    intent.putExtra("screen", "category");
                    intent.putExtra("uploadVia", "C");
                    intent.putExtra("catId", getDestinationID());
                    intent.putExtra("catId", destinationID);
                    intent.putExtra("titleName", catNamewriteReview);
                    intent.putExtra("travelmainact", "tma");
                    intent.putExtra("travelmainactretake", "tmar");
                    startActivity(intent);
                } else
                    requestCameraPermission();
            }
        };
    }


    /**
     * Uses fonts inherited from BridaNixAppActivity and views found in initializeViews, so it must
     * follow that call.
     */
    private void setCustomTypeface() {
        headerText.setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txt_catName)).setTypeface(customFontSemiboldOpen);
        ((TextView) findViewById(R.id.txtprodrecd)).setTypeface(customFontSemiboldOpen);
        ((TextView) findViewById(R.id.txt_reviewCount)).setTypeface(customFontSemiboldOpen);
        productName.setTypeface(customFontSemiboldOpen);
        txt_star_rating.setTypeface(customFontSemiboldOpen);
        sortTab1.setTypeface(customFontSemiboldOpen);
        sortTab2.setTypeface(customFontSemiboldOpen);
        sortTab3.setTypeface(customFontSemiboldOpen);
        sortTab4.setTypeface(customFontSemiboldOpen);
        snackbarView.setTypeface(customFontSemiboldOpen);


    }

    /**
     * An off-screen limit of 4 keeps all four tab fragments alive, so getFragment can find any of
     * them. The inner listener restyles the four sort chips, while the tab strip reports page
     * changes to this activity's own onPageSelected.
     */
    private void initViewPager() {
        mViewPager.setOffscreenPageLimit(4);
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), TravelMainActivity.this);
        mPagerAdapter.setTabHolderScrollingContent(this);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // NOOP
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // NOOP
            }

            @Override
            public void onPageSelected(int position) {
                // Highlights the chip of the selected page in green and greys the rest, then
                // scrolls the chip row so the chosen chip is in view.
                switch (position) {
                    case 0:
                        sortTab1.setBackgroundResource(R.drawable.rar_green_rounded);
                        sortTab1.setTextColor(Color.parseColor("#44a512"));
                        sortTab2.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab2.setTextColor(Color.parseColor("#b7b7b7"));
                        sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                        sortTab4.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab4.setTextColor(Color.parseColor("#b7b7b7"));
                        // The first chip sits at the start of the row, so scrolling to 0 brings it
                        // into view.
                        scrollSorting.smoothScrollTo(0, 0);
                        break;
                    case 1:
                        sortTab1.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab1.setTextColor(Color.parseColor("#b7b7b7"));
                        sortTab2.setBackgroundResource(R.drawable.rar_green_rounded);
                        sortTab2.setTextColor(Color.parseColor("#44a512"));
                        sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                        sortTab4.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab4.setTextColor(Color.parseColor("#b7b7b7"));
                        // requestChildFocus lets the horizontal scroll view bring this chip into
                        // view.
                        sortTab2.getParent().requestChildFocus(sortTab2, sortTab2);
                        break;
                    case 2:
                        sortTab1.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab1.setTextColor(Color.parseColor("#b7b7b7"));
                        sortTab2.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab2.setTextColor(Color.parseColor("#b7b7b7"));
                        sortTab3.setBackgroundResource(R.drawable.rar_green_rounded);
                        sortTab3.setTextColor(Color.parseColor("#44a512"));
                        sortTab4.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab4.setTextColor(Color.parseColor("#b7b7b7"));
                        sortTab3.getParent().requestChildFocus(sortTab3, sortTab3);
                        break;
                    case 3:
                        sortTab1.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab1.setTextColor(Color.parseColor("#b7b7b7"));
                        sortTab2.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab2.setTextColor(Color.parseColor("#b7b7b7"));
                        sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                        sortTab4.setBackgroundResource(R.drawable.rar_green_rounded);
                        sortTab4.setTextColor(Color.parseColor("#44a512"));
                        // Posted so the full scroll runs after the pending layout pass, once the
                        // row's width is known.
                        scrollSorting.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollSorting.fullScroll(ViewGroup.FOCUS_RIGHT);
                            }
                        });

                        break;

                }
            }
        });
        // Tapping a chip selects its page, which then runs onPageSelected above.
        sortTab1.setOnClickListener(v -> {
            mViewPager.setCurrentItem(0);

        });
        sortTab2.setOnClickListener(v -> {
            mViewPager.setCurrentItem(1);

        });
        sortTab3.setOnClickListener(v -> {
            mViewPager.setCurrentItem(2);

        });
        sortTab4.setOnClickListener(v -> {
            mViewPager.setCurrentItem(3);

        });
        // The screen opens on the Reviews tab.
        mViewPager.setCurrentItem(2);
        mPagerSlidingTabStrip.setViewPager(mViewPager);
        mPagerSlidingTabStrip.setOnPageChangeListener(this);
    }

    private void loadTravelData() {
        // Requests the header section for this destination. The destination id and current user id
        // travel joined by "|" in one parameter, and "getDestination" is passed as the task's
        // second argument.
        task.execute(getString(R.string.mshost)
                + "/android/app.asmx/getDestination_withVersion?apikey=" + apikey
                + "&destinationID=" + destinationID + "|" + HomeActivity.user_id
                + "&version=" + version + "&section=header", "getDestination");
    }

    private void setListener() {
        // Registers this for most views, but onClick is empty, and onCreate replaces every
        // listener set to this here; only imagBack and fab keep the listeners set in this method.
        travelMainTransparentView.setOnClickListener(this);
        scrollToTopView.setOnClickListener(this);
        rarSearchIcon.setOnClickListener(this);
        rarShareIcon.setOnClickListener(this);
        textWriteReview.setOnClickListener(this);
        textFollow.setOnClickListener(this);
        relSnackbarCorp.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        relQuesAns.setOnClickListener(this);
        // Back arrow: finishes when opened from search or a sub-category, otherwise opens the
        // product list for destinationLevel and titleText and then finishes; the same route as
        // goBackToList.
        imagBack.setOnClickListener(view -> {
            isDestroyed = true;
            if (isFromSearch != null && isFromSearch.equalsIgnoreCase("1")) {
                finish();

            } else if (isSubCat != null && isSubCat.equalsIgnoreCase("1")) {
                finish();

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("level1", destinationLevel);
                bundle.putString("title", titleText);
                Intent intent = new Intent(getBaseContext(), ProductListActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
        catNameLayout.setOnClickListener(this);
        // Swaps the icon to close, shows the dimming overlay and opens the FAB menu; the menu
        // callbacks (addProduct, uploadPhoto, compareProduct, writeReview, onCancel) restore the
        // icon and hide the overlay.
        fab.setOnClickListener(v -> {
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_close_button));
            setTransparentViewVisibility(View.VISIBLE);
            CommonUtilities.customFabDialog(TravelMainActivity.this, fab, TravelMainActivity.this);

        });

    }

    void setTransparentViewVisibility(int visibility) {
        // The scroll-to-top button is shown only when the overlay is being hidden and the current
        // list is past its first row; for example GONE with first position 3 shows it, while
        // VISIBLE or first position 0 hides it.
        View transparentview = findViewById(R.id.transparentview);
        transparentview.setVisibility(visibility);
        scrollToTopView.setVisibility(visibility != View.GONE ||
                getFirstVisiblePosition() < 1 ? View.GONE : View.VISIBLE);
    }

    private void getIntentValues() {
        // Copies each extra only when present, so absent ones keep their field defaults: mostly
        // empty strings, while destinationID, titleText and isSubCat stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("destinationid") != null) {
                destinationID = bundle.getString("destinationid");
            }
            if (bundle.getString("title") != null) {
                titleText = bundle.getString("title");
            }
            if (bundle.getString("navigation") != null) {
                navigation = bundle.getString("navigation");
            }
            if (bundle.getString("userId") != null) {
                userId = bundle.getString("userId");
            }
            if (bundle.getString("userName") != null) {
                userName = bundle.getString("userName");
            }
            if (bundle.getString("cityname") != null) {
                cityName = bundle.getString("cityname");
            }
            if (bundle.getString("destinationLevel") != null) {
                destinationLevel = bundle.getString("destinationLevel");
            }
            if (bundle.getString("isFromSearch") != null) {
                isFromSearch = bundle.getString("isFromSearch");
            }
            //Sub-Category

            if (bundle.getString("isFromSubCat") != null) {
                isSubCat = bundle.getString("isFromSubCat");
            }
        }
    }

    /**
     * Initialise the Object and Variable
     */

    private void initValues() {
        // Must run before initViewPager and loadTravelData: it fills the four tab names the
        // adapter counts, plus the API key and version the request URL uses.
        CommonUtilities.setStatusBarColor(TravelMainActivity.this, AppConstants.CONSTANT_STATUS_COLOR);
        AppConstants.PAGE_TYPE = "Destination";
        tabs_thumbnails = new String[]{
                "In & Around", "Explore", "Reviews", "Photos"};
        img_header.setBackgroundColor(Color.rgb(100, 100, 50));
        imageLoader = ImageLoader.getInstance();
        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The same colour resource shows while loading, for an empty URI and on failure; RGB_565
        // halves bitmap memory against ARGB_8888, and images are cached on disk only.
        defaultimageonerror = R.color.card_border;
        options2 = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultimageonerror)
                .showImageForEmptyUri(defaultimageonerror)
                .showImageOnFail(defaultimageonerror).imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
                .cacheOnDisk(true).build();
        apikey = WelcomeActivity.apiKey;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // Prints the trace, then, only when the stored user id and full name are both longer than
        // one character, restarts HomeActivity in a fresh task and ends the process; otherwise it
        // returns after printing.
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        e.printStackTrace(printWriter);
        System.err.println(result);
        String userID = CommonUtilities.getStringFromPref(
                TravelMainActivity.this.getBaseContext(), "mUserId");
        String userName = CommonUtilities.getStringFromPref(
                TravelMainActivity.this.getBaseContext(), "mUserFullName");
        if (userID != "" && userName != ""
                && userID.length() > 1 && userName.length() > 1) {
            Intent i = new Intent(TravelMainActivity.this.getBaseContext(),
                    HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags replaces the flag added on the line above, so the intent carries NEW_TASK
            // and CLEAR_TASK.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    private void initializeViews() {

        // Looks up every view the rest of the class uses; header and mHeader refer to the same
        // view.
        headerText = (TextView) findViewById(R.id.txtTravelMain);
        header = (RelativeLayout) findViewById(R.id.header);
        travelMainTransparentView = findViewById(R.id.travelMainTransparentView);
        img_header = (ImageView) findViewById(R.id.img_header);
        // The header consumes all touches, so taps and drags on it do not reach the views behind
        // it.
        header.setOnTouchListener((view, event) -> true);

        layoutprogressdialog = (LinearLayout) findViewById(R.id.layoutprogressdialog);
        viewpagerlayout = (RelativeLayout) findViewById(R.id.viewpagerlayout);
        imagBack = (ImageView) findViewById(R.id.imagBack);
        mHeader = findViewById(R.id.header);
        mViewPager = (CustomViewPager) findViewById(R.id.pager);
        mPagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        catNameLayout = (RelativeLayout) findViewById(R.id.catNameLayout);
        fab = (ImageView) findViewById(R.id.fab);
        scrollSorting = (HorizontalScrollView) findViewById(R.id.scrollSorting);
        sortTab1 = (TextView) findViewById(R.id.sortTab1);
        sortTab2 = (TextView) findViewById(R.id.sortTab2);
        sortTab3 = (TextView) findViewById(R.id.sortTab3);
        sortTab4 = (TextView) findViewById(R.id.sortTab4);
        toolbarTravelMain = (Toolbar) findViewById(R.id.toolbarTravelMain);

        productName = (TextView) findViewById(R.id.productName);
        // Selecting the view lets a marquee ellipsize run, if the layout sets one.
        productName.setSelected(true);
        txt_star_rating = (TextView) findViewById(R.id.txt_star_rating);
        rarSearchIcon = (ImageView) findViewById(R.id.rarSearchIcon);
        rarShareIcon = (ImageView) findViewById(R.id.rarShareIcon);
        snackbarView = (TextView) findViewById(R.id.snackbarView);
        textWriteReview = (TextView) findViewById(R.id.writeReviewTravel);
        textFollow = (TextView) findViewById(R.id.textFollowTravel);
        followerCount = (TextView) findViewById(R.id.followerCountTravel);
        scrollToTopView = (ScrollToTopView) findViewById(R.id.scrolltoTop);

        relSnackbarCorp = (RelativeLayout) findViewById(R.id.relSnackbarCorp);
        snackbarViewCorp = (TextView) findViewById(R.id.snackbarViewCorp);
        imgCancel = (ImageView) findViewById(R.id.imgCancel);
        relQuesAns = (RelativeLayout) findViewById(R.id.relQuesAns);

    }

    private void initHeaderView() {
        // Setup views
        deviceWidth = CommonUtilities.getDeviceWidth(this);
        deviceHeight = CommonUtilities.getDeviceHeight(this);
        CommonUtilities.getScreenDensity(this);

        // Scroll for added the top bar if reach the max height
        header.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mHeaderHeight = header.getMeasuredHeight();
        toolbarTravelMain.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mMinHeaderTranslation = -mHeaderHeight
                + scrollSorting.getLayoutParams().height + toolbarTravelMain.getMeasuredHeight();
    }

    private void sendTravelEvent() {
        // Sends one analytics event summarising the visit: the destination name as shown in the
        // title, the tabs opened, what was viewed and, when above zero, the read-more count. It
        // also clears the product-list flag of TravelProductListActivity.
        TravelProductListActivity.isTravelProductList = false;
        HashMap<String, Object> eventProperties = new HashMap<String, Object>();

        eventProperties.put("Destination Name", ((TextView) findViewById(R.id.txt_catName)).getText().toString());

        if (strSelectedTab != null && strSelectedTab.trim().length() > 0)
            eventProperties.put("Tab Selected", strSelectedTab);

        if (strAroundViewed != null && strAroundViewed.trim().length() > 0) {
            eventProperties.put("Around Viewed", strAroundViewed);
        }
        if (strExploreViewed != null && strExploreViewed.trim().length() > 0) {
            eventProperties.put("Explore Viewed", strExploreViewed);
        }
        if (readMoreCount > 0) {
            eventProperties.put("Reviews Viewed", readMoreCount);
        }
        eventProperties.put("Photo Viewed", strPhotoViewed);
        CommonUtilities.sendWizRocketEvent(TravelMainActivity.this, "Destination", eventProperties);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the tap-to-dismiss overlay whenever the screen is paused.
        travelMainTransparentView.setVisibility(View.GONE);

    }

    @Override
    public void onResume() {
        // Reloads the user id from preferences into the shared static, counts a read on the server
        // each time, and restores the category layout and the toolbar icons that taps hid; it also
        // drops the corporate strip when its message was cleared.
        super.onResume();
        HomeActivity.user_id = CommonUtilities.getStringFromPref(this, "mUserId");
        AppConstants.PAGE_TYPE = "Destination";
        CommonUtilities.hideKeyboard(TravelMainActivity.this);
        sendProductReadCount();
        catNameLayout.setVisibility(View.VISIBLE);

        removeCorpStrip();
        qaClosed();
    }

    public void sendProductReadCount() {
        // Runs on the thread-pool executor rather than AsyncTask's default serial one, so it does
        // not wait behind other tasks; being called from onResume, every return to the screen
        // counts again.
        new DownLoadReadAllReview(TravelMainActivity.this, null, null,
                null, "readCount").executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                new String[]{getString(R.string.mshost)
                        + "/android/app.asmx/InsertReadCount?cat_id="
                        + destinationID, "readCount"});
    }

    private void inittask() {
        // Reuses a task retained across a configuration change and points it at this instance;
        // otherwise creates a new one. loadTravelData depends on this having run.
        DownloadWebPageTask oldtask = (DownloadWebPageTask) getLastCustomNonConfigurationInstance();
        task = oldtask;
        if (oldtask != null) {
            task.mActivity = this;
        } else {
            task = new DownloadWebPageTask(TravelMainActivity.this);
        }
    }

    private void getfollowUnfollow() {
        // The button's own label is the follow state: "Follow" sends follow=1 and any other label
        // sends the zero constant. Only a success value of "1" flips the label, icon and
        // background and updates the follower text; a null body, a failure or any other success
        // value leaves the button as it was.
        JSONObject obj = new JSONObject();
        try {
            obj.put("apiKey", WelcomeActivity.apiKey);
            obj.put("userId", HomeActivity.user_id);
            obj.put("catId", getDestinationID());
            obj.put("appVersion", CommonUtilities.getAppVersionNumber(TravelMainActivity.this));
            obj.put("platform", "A");
            obj.put("follow", textFollow.getText().toString().equalsIgnoreCase("Follow") ? "1" : AppConstants.CONSTANT_ZERO);
            obj.put("followRevCount", followRevCount);
            obj.put("parent", parent);
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).followUnfollowProds(obj.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                    if (response.body() == null) return;
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                            followerCount.setText(jsonObject.getString("followText"));
                            if (textFollow.getText().toString().equalsIgnoreCase("Follow")) {
                                textFollow.setText("Following");
                                textFollow.setBackground(getResources().getDrawable(R.drawable.follow_rar_background));
                                textFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rar_following, 0, 0, 0);
                            } else {
                                textFollow.setText("Follow");
                                textFollow.setBackground(getResources().getDrawable(R.drawable.corporate_grey_border));
                                textFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rar_follow, 0, 0, 0);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.d("followUnfollowProds", "success" + response.body());

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("followUnfollowProds", "success" + t);

                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reviewShare() {
        // Builds a custom share dialog listing every app that accepts plain-text sends and logs
        // the share action; any exception while building it is swallowed and no dialog appears.
        HashMap<String, Object> eventProperties = new HashMap<String, Object>();
        try {
            Utils.pushbtnClickedEvent(TravelMainActivity.this, catNamewriteReview + " ReadAll Share Button Clicked",
                    "Button Clicked", catNamewriteReview + " ReadAll Share Button Clicked", "Readall Review Screen");
            final Dialog shareDialog = new Dialog(TravelMainActivity.this);
            shareDialog.getWindow().setBackgroundDrawableResource(
                    R.drawable.dialog_box);
            LayoutInflater inflaterShare = (LayoutInflater) TravelMainActivity.this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogViewShare = inflaterShare.inflate(
                    R.layout.customsharelayout, null);

            final GridView listView = (GridView) dialogViewShare
                    .findViewById(R.id.listItems);
            listView.setVisibility(View.VISIBLE);
            shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            shareDialog.setContentView(dialogViewShare);

            shareDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            shareDialog.getWindow().setBackgroundDrawable(
                    getResources().getDrawable(R.drawable.dialog_box));
            PackageManager pm = getPackageManager();

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            String mShareMessage = "Thought I would share "
                    + URLEncoder.encode(Helper.convertStringToUrl(catNamewriteReview))
                    + "  rating #ReviewHub #WriteShareWin \n\n"
                    + "https://www.reviewhub.example/product-reviews/-reviews-"
                    + getDestinationID();
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Loving the ReviewHub App");
            sendIntent.putExtra(Intent.EXTRA_TEXT, mShareMessage);
            sendIntent.setType("text/plain");
            List<ResolveInfo> resInfosharing = pm.queryIntentActivities(sendIntent, 0);
            // DisplayNameComparator orders the share targets alphabetically by their labels.
            Collections.sort(resInfosharing, new ResolveInfo.DisplayNameComparator(pm));
            final ShareAdapter mShareAdapter = new ShareAdapter(pm, resInfosharing, TravelMainActivity.this);
            listView.setAdapter(mShareAdapter);

            eventProperties.put("Action Taken", "Share This Product");
            CommonUtilities.sendWizRocketEvent(TravelMainActivity.this, "Overflow Menu", eventProperties);

            listView.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    TextView labeltext = (TextView) view.findViewById(R.id.label);
                    // Targets labelled Tweet, Direct Message or Twitter get a different text, with
                    // the rating bar's value out of 5 and the name not URL-encoded; all others
                    // keep the encoded message.
                    if (labeltext.getText().toString().equalsIgnoreCase("Tweet")
                            || labeltext.getText().toString().equalsIgnoreCase("Direct Message")
                            || labeltext.getText().toString().equalsIgnoreCase("Twitter")) {
                        RatingBar rating = (RatingBar) findViewById(R.id.readAllProductRating);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "Thought I would share "
                                + catNamewriteReview + "(Rating-"
                                + rating.getRating() + "/5)" +
                                " #WriteShareWin \n\n" + "https://www.reviewhub.example/product-reviews/-reviews-"
                                + getDestinationID() + " via @ReviewHub");
                        // Setting the component sends the intent straight to the chosen app
                        // instead of through a chooser.
                        ActivityInfo activity = mShareAdapter.getItem(position).activityInfo;
                        ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                        sendIntent.setComponent(name);
                        startActivity(sendIntent);
                    } else {
                        ActivityInfo activity = mShareAdapter.getItem(position).activityInfo;
                        ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                        sendIntent.setComponent(name);
                        startActivity(sendIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            int mDeviceWidth = CommonUtilities
                    .getDeviceWidth(TravelMainActivity.this);
            int mDeviceHeight = CommonUtilities
                    .getDeviceHeight(TravelMainActivity.this);

            // Dialog size by screen height in pixels: above 1100 and below 1200 uses three
            // quarters of the width; above 1200 uses six sevenths. Example: 1080×1920 gives
            // (6×1080)/7 = 925 wide with integer division and (1920+550)/2 = 1235 high. Heights of
            // 1100 or less, or exactly 1200, keep the default size.
            if (mDeviceHeight > 1100 && mDeviceHeight < 1200) {
                shareDialog.getWindow().setLayout(6 * mDeviceWidth / 8,
                        (mDeviceHeight + 900) / 2);
            } else if (mDeviceHeight > 1500) {
                shareDialog.getWindow().setLayout(6 * mDeviceWidth / 7,
                        (mDeviceHeight + 550) / 2);
            } else if (mDeviceHeight > 1260) {
                shareDialog.getWindow().setLayout(6 * mDeviceWidth / 7,
                        (mDeviceHeight + 550) / 2);
            } else if (mDeviceHeight > 1200) {
                shareDialog.getWindow().setLayout(6 * mDeviceWidth / 7,
                        (mDeviceHeight + 550) / 2);
            }
            shareDialog.show();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Shows or hides the FAB by sliding it vertically.
     */
    public void toggle(final boolean visible, final boolean animate, boolean force) {
        // Acts only on a change of state unless force is set. mVisible is updated first, so a
        // deferred call still records the requested state.
        if (mVisible != visible || force) {
            mVisible = visible;
            final int fabPx = CommonUtilities.dpToPx(fab.getHeight(), TravelMainActivity.this);
            final int paddingPx = CommonUtilities.dpToPx(30, TravelMainActivity.this);
            int height = fabPx + paddingPx;
            // Height 0 means the FAB is not laid out yet; the pre-draw listener removes itself and
            // retries with force set, so the second call goes ahead even if the height is still 0,
            // using only the padding.
            if (fabPx == 0 && !force) {
                // The FAB has not yet been created. We must wait until it is measured to get its height
                ViewTreeObserver vto = fab.getViewTreeObserver();
                if (vto.isAlive()) {
                    vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            ViewTreeObserver currentVto = fab.getViewTreeObserver();
                            if (currentVto.isAlive()) {
                                currentVto.removeOnPreDrawListener(this);
                            }
                            toggle(visible, animate, true);
                            return true;
                        }
                    });
                    return;
                }
            }
            // Hiding slides the FAB down by its converted height plus 30 dp of padding; showing
            // returns it to 0.
            int translationY = visible ? 0 : height;
            if (animate) {
                // Animated moves take 300 ms.
                fab.animate().setInterpolator(mInterpolator).setDuration(300).translationY(translationY);
            } else {
                fab.setTranslationY(translationY);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Both results end in CustomCameraActivity with the image path under "url"; a result other
        // than RESULT_OK does nothing.
        switch (requestCode) {
            case CAMERA_PIC_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Intent intent = new Intent(this, CustomCameraActivity.class);
                        Bundle b = new Bundle();
                        b.putString("screen", "category");
                        b.putString("uploadVia", "C");
                        b.putString("catId", getDestinationID());
                        b.putString("titleName", catNamewriteReview);
                        // photoUrlFile was set by cameraIntent just before the capture started.
                        b.putString("url", Uri.fromFile(photoUrlFile).getPath());
                        intent.putExtras(b);
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), e.getMessage());

                    }
                }
                break;

            case GALERY_PIC_REQUEST:
                if (resultCode == Activity.RESULT_OK) {

                    Intent intent = new Intent(this, CustomCameraActivity.class);
                    Bundle b = new Bundle();
                    b.putString("screen", "category");
                    b.putString("catId", getDestinationID());
                    b.putString("titleName", catNamewriteReview);
                    b.putString("travelretakegallery", "trg");
                    b.putString("travelmainact", "tma");

                    String original_picture_path = "";
                    Uri photoUrl = imageReturnedIntent.getData();

                    // Three gallery cases: URIs from the Google Photos provider are copied to a
                    // local path by getImagePathFromInputStreamUri; any other URI whose path lacks
                    // "picasa" is resolved through its DATA column; a null URI or a picasa path
                    // ends in the toast below.
                    if (photoUrl != null && photoUrl.toString().contains("content://com.google.android.apps.photos.contentprovider")) {
                        original_picture_path = CommonUtilities.getImagePathFromInputStreamUri(this, photoUrl);
                        b.putString("uploadVia", "KG");
                        b.putString("url", original_picture_path);
                        b.putString("travelretakegallery", "trg");
                        b.putString("travelmainact", "tma");
                    } else if (photoUrl != null && !photoUrl.getPath().toLowerCase().contains("picasa")) {
                        final String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        final Cursor cursor = getContentResolver().
                                query(photoUrl, filePathColumn, null, null, null);
                        String filePath = null;
                        if (cursor != null) {
                            final int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            // moveToFirst fails on an empty result and getColumnIndex returns -1
                            // when the provider has no DATA column; both cases fall back to the
                            // URI's own path.
                            filePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : photoUrl.getPath();
                            cursor.close();
                        } else {
                            filePath = photoUrl.getPath();
                        }
                        b.putString("uploadVia", "KG");
                        b.putString("url", filePath);
                        b.putString("travelretakegallery", "trg");
                        b.putString("travelmainact", "tma");

                    }
                    // The launch decision rechecks only null and "picasa", so a Google Photos URI
                    // also needs a path without "picasa" to open the editor.
                    if (photoUrl != null && !photoUrl.getPath().toLowerCase().contains("picasa")) {

                        intent.putExtras(b);
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "Unable to Load Image", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    public String getRealPathFromURI(Uri contentUri) {
        // Returns the DATA column of the first row for a media URI; managedQuery ties the cursor
        // to this activity's lifecycle, so it is not closed here.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    private void showPhotoSelectionDialog() {
        // Logs the FAB choice, then, behind the user-id check, shows the camera-or-gallery dialog
        // wired to photoInterfacelistener.
        CommonUtilities.fabCleverTap(2, TravelMainActivity.this);
        if (HomeActivity.user_id != "") {
            PhotoSelectDialog photoselectdialog = new PhotoSelectDialog(TravelMainActivity.this, photoInterfacelistener, getResources().getString(R.string.txt_photo_header));
            photoselectdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            photoselectdialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            if (!photoselectdialog.isShowing()) {
                photoselectdialog.show();
            }
        }
    }

    private void readallfloatingWriteReview() {
        // Logs the FAB choice and, behind the same user-id check, opens the review editor for this
        // destination.
        CommonUtilities.fabCleverTap(1, TravelMainActivity.this);
        if (HomeActivity.user_id != "") {
            Bundle bundle = new Bundle();
            bundle.putString("catId", getDestinationID());
            startActivity(new Intent(TravelMainActivity.this, WriteReviewActivity.class).putExtras(bundle));
        }
    }

    @Override
    public void addProduct() {
        // Each FAB menu callback first hides the overlay and restores the more icon. Adding a
        // product is allowed only when the misCorp preference is "0"; corporate users get a
        // message instead.
        if (CommonUtilities.getStringFromPref(TravelMainActivity.this, "misCorp").equalsIgnoreCase("0")) {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.fabCleverTap(3, TravelMainActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("subacat", "");
            bundle.putString("page", "Product Listing");
            startActivity(new Intent(TravelMainActivity.this, AddProductActivity.class).putExtras(bundle));
        } else {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.customMessageLong(TravelMainActivity.this, getResources().getString(R.string.corporate_feature));
        }
    }

    @Override
    public void uploadPhoto() {
        // Unlike addProduct and writeReview, photo upload has no corporate check.
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
        showPhotoSelectionDialog();
    }

    @Override
    public void compareProduct() {
        // Opens the compare screen with an empty bundle.
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
        Bundle bundle = new Bundle();
        Intent intent = new Intent(TravelMainActivity.this, CompareProductActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public void writeReview() {
        // Also used by the write-review button; when misCorp is not "0" a corporate message is
        // shown instead.
        if (CommonUtilities.getStringFromPref(TravelMainActivity.this, "misCorp").equalsIgnoreCase("0")) {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            readallfloatingWriteReview();
        } else {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.customMessageLong(TravelMainActivity.this, getResources().getString(R.string.corporate_feature));
        }

    }

    /**
     * Empty because every listener set to this in setListener is replaced in onCreate.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCancel() {
        // The FAB menu was dismissed without a choice.
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
    }

    private void galleryOpen() {

        // Picks a JPEG from shared images; the result arrives in onActivityResult under
        // GALERY_PIC_REQUEST.
        Intent chooseFromGalleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        chooseFromGalleryIntent.setType("image/jpeg");
        startActivityForResult(chooseFromGalleryIntent, GALERY_PIC_REQUEST);
    }

    public void cameraIntent() {
        // Each capture overwrites Product.jpg in the app's external files directory. The
        // FileProvider authority is the package name plus ".provider", which must match the
        // provider declared for the app, or getUriForFile throws.
        photoUrlFile = new File(getExternalFilesDir(null).getPath(), "Product.jpg");

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", photoUrlFile));
        startActivityForResult(takePictureIntent, CAMERA_PIC_REQUEST);
    }

    private void requestCameraPermission() {
        // Asks for camera and image read permission together; when both are granted the system
        // camera starts. Permanent denials show a dialog: with two denied responses, only when
        // both are permanent; with one, the dialog names whichever permission it was.
        Dexter.withActivity(this).
                withPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            cameraIntent();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            if (report.getDeniedPermissionResponses().size() > 1) {
                                if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied() &&
                                        report.getDeniedPermissionResponses().get(1).isPermanentlyDenied()) {
                                    showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));

                                }
                            } else {
                                for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
                                    if (report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase(Manifest.permission.READ_MEDIA_IMAGES)) {
                                        if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));
                                            break;
                                        }
                                    } else {
                                        if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                            showAlertDialog("CAMERA PERMISSION DENIED", getResources().getString(R.string.cameraPermission));
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> Toast.makeText(this, "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }


    private void requestStoragePermission() {
        // Asks for the image permission that matches the platform: READ_MEDIA_IMAGES from Android
        // 13 (API 33), READ_EXTERNAL_STORAGE below it. A temporary denial does nothing; only a
        // permanent one shows the dialog.
        Dexter.withActivity(this)
                .withPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        galleryOpen();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();

    }

    private void showAlertDialog(String header, String message) {
        // Shows the denial notice in a LocationDialog with a transparent window background.
        LocationDialog locationDialog = new LocationDialog(this, message, header, "Ok", "permission");
        locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationDialog.show();
    }

    @Override
    public void rrclosed() {
        // Paired with rrOpened: restores the back, search and share icons and the title that were
        // hidden while the read-review sheet covered the screen.
        imagBack.setVisibility(View.VISIBLE);
        rarSearchIcon.setVisibility(View.VISIBLE);
        rarShareIcon.setVisibility(View.VISIBLE);
        headerText.setVisibility(View.VISIBLE);
    }

    @Override
    public void rrOpened() {
        imagBack.setVisibility(View.GONE);
        rarSearchIcon.setVisibility(View.GONE);
        rarShareIcon.setVisibility(View.GONE);
        headerText.setVisibility(View.GONE);
    }

    @Override
    public void setReadReview(ReadReviewBottomSheetFragment rrBottomSheet) {
        // Stores the open sheet so onActivityReenter routes return data to it; while this stays
        // null, the Photos tab gets that data.
        this.readReviewBottomSheetFragment = rrBottomSheet;
    }

    @Override
    public void scrollListener(int currentFirstVisibleItem) {
        // Each scroll cancels any queued FAB timer and queues a fresh one, so the FAB reappears
        // 600 ms after the last scroll; after the first test the second always finds timerStarted
        // false, which is what restarts the timer.
        if (timerStarted) {
            stopHandler();
            timerStarted = false;
        }
        if (timerStarted == false) {
            startHandler();
            timerStarted = true;

        }
        // The scroll-to-top button is hidden on the first row and shown from row 1 on, with
        // scrollanim making each animation run only when the state changes.
        if (currentFirstVisibleItem < 1 && scrollanim) {
            scrollanim = false;
            shrinkAnimation(scrollToTopView);
            scrollToTopView.setVisibility(View.GONE);

        } else if (!scrollanim && currentFirstVisibleItem >= 1) {
            scrollanim = true;
            growAnimation(scrollToTopView);
            scrollToTopView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reOpenRR(String reviewId, String catId) {
        // Reopens a read-review sheet for the given review after 500 ms. When deferSheet returns
        // true this run stops, and the lambda handed to it calls reOpenRR again with the same ids;
        // otherwise the new sheet gets the ids and both listeners, and the toolbar icons are
        // hidden.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (deferSheet(() -> reOpenRR(reviewId, catId))) return;
                ReadReviewBottomSheetFragment rrBottomSheet = ReadReviewBottomSheetFragment.Companion.newInstance();
                rrBottomSheet.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
                rrBottomSheet.setReviewId(reviewId);
                rrBottomSheet.setCatId(catId);
                rrBottomSheet.setListener(TravelMainActivity.this);
                rrBottomSheet.setRRreOpenListener(TravelMainActivity.this);
                rrOpened();
            }
        }, 500);

    }

    @Override
    public void qaOpened() {
        // Hides the toolbar icons while the question sheet is open; qaClosed, also run from
        // onResume, shows them again.
        rarSearchIcon.setVisibility(View.GONE);
        rarShareIcon.setVisibility(View.GONE);
        imagBack.setVisibility(View.GONE);

    }

    @Override
    public void qaClosed() {
        rarSearchIcon.setVisibility(View.VISIBLE);
        rarShareIcon.setVisibility(View.VISIBLE);
        imagBack.setVisibility(View.VISIBLE);

    }

    public void checkproductpage(Float val,
                                 String imgName, String strProd, String pRec, String pRating,
                                 String pReview, String catid) {
        // Keeps a one-line list of viewed destinations in mstemppage.txt in the cache directory,
        // newest first. Records are separated by "@" and fields by ";": id, rating, image name,
        // name, recommendation, rating text, review count, catid, the zero constant and isCorp.
        // Any IOException is ignored.
        String strCatName = strProd;
        String strRating = val.toString();
        String strRecommend = pRec;
        String strRatingText = pRating;
        String strReview = pReview;
        String strImgName = imgName;
        try {
            String strTxt = "";
            String fileContents = "";
            File fileExDir = getCacheDir();
            File file = new File(fileExDir.getPath() + "/mstemppage.txt");
            // Only the first line is read; a null first line or an empty destination id leaves the
            // file unchanged.
            if (file.exists()) {
                FileReader fileReader = new FileReader(file);
                BufferedReader bufReader = new BufferedReader(fileReader);
                String line = bufReader.readLine();
                bufReader.close();
                fileContents = line;

                if (getDestinationID() != null && getDestinationID().trim().length() > 0 && fileContents != null) {
                    // split drops trailing empty strings, so a stored "12;...@7;...@" yields two
                    // records.
                    List<String> items = Arrays.asList(fileContents.split("@"));
                    for (int i = 0; i < items.size(); i++) {
                        String catid_storedstring;
                        catid_storedstring = items.get(i);
                        // Any stored record whose id field equals the current id is dropped, so the
                        // destination appears only once, at the front.
                        if (!catid_storedstring.split(";")[0].equals(getDestinationID())) {
                            if (i == items.size()) {
                                strTxt += items.get(i);
                            } else
                                strTxt += items.get(i) + "@";
                        }
                    }

                    // the current destination goes to the front of the list
                    if (!strTxt.startsWith(getDestinationID() + ";") && !strTxt.contains("@" + getDestinationID() + ";")) {
                        // Example: with stored "12;...@7;...@" and current id 7, the loop keeps
                        // "12;...@" and this step makes "7;...;isCorp@12;...@". An empty image
                        // name is stored as "No image" only in this branch.
                        if (strImgName.equalsIgnoreCase(""))
                            strImgName = "No image";
                        strTxt = getDestinationID() + ";" + strRating + ";" + strImgName + ";"
                                + strCatName + ";" + strRecommend + ";" + strRatingText + ";"
                                + strReview + ";" + catid + ";" + AppConstants.CONSTANT_ZERO + ";" + isCorp + "@" + strTxt;
                    }

                    File myFile = new File(getCacheDir(), "mstemppage.txt");
                    FileOutputStream fOut = null;

                    fOut = new FileOutputStream(myFile);

                    // A line separator ends the list so the next readLine returns all of it as one
                    // line.
                    strTxt += System.getProperty("line.separator");
                    fOut.write(("" + strTxt).getBytes());
                    fOut.close();
                }
            } else {
                // With no file yet, the single record is written without a trailing "@", and the
                // image name is stored as given, even when empty.
                fileContents = getDestinationID() + ";" + strRating + ";" + strImgName + ";"
                        + strCatName + ";" + strRecommend + ";" + strRatingText + ";"
                        + strReview + ";" + catid + ";" + AppConstants.CONSTANT_ZERO + ";" + isCorp;

                strTxt += fileContents;
                File myFile = new File(getCacheDir(), "mstemppage.txt");
                FileOutputStream fOut = null;
                fOut = new FileOutputStream(myFile);
                strTxt += System.getProperty("line.separator");
                fOut.write(("" + strTxt).getBytes());
                fOut.close();
            }
        } catch (IOException e) {
        }
    }

    private int darkenIfLight(int color) {
        // Darkness is 1 minus the weighted luminance (0.299 R, 0.587 G, 0.114 B) over 255; under
        // 0.3, that is luminance above 178.5, every channel is halved. Example: white gives
        // darkness 0 and becomes 128,128,128, while 0 gives darkness 1 and is returned unchanged.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        if (darkness < 0.3) {
            return manipulateColor(color, 0.5f);
        } else {
            return color;
        }
    }

    public int manipulateColor(int color, float factor) {

        // Scales each colour channel by factor, rounding to nearest, and keeps alpha; results over
        // 255 are capped, so red 200 with factor 1.5 gives 300, stored as 255, and 255 with factor
        // 0.5 gives 128.
        int a = Color.alpha(color);
        int r = Math.round(Color.red(color) * factor);
        int g = Math.round(Color.green(color) * factor);
        int b = Math.round(Color.blue(color) * factor);
        return Color.argb(a,
                Math.min(r, 255),
                Math.min(g, 255),
                Math.min(b, 255));
    }

    /**
     * An AsyncTask class to retrieve the destination header data and fill the
     * header views with it.
     */
    public class DownloadWebPageTask extends
            AsyncTask<String, Void, String> {

        /**
         * The activity the task is bound to; inittask repoints it at a recreated instance.
         */
        Activity mActivity;
        String callbackfn;

        DownloadWebPageTask(Activity activity) {

            this.mActivity = activity;
        }

        @Override
        protected String doInBackground(String... urls) {

            // Returns the whole body with each line followed by "\n", or an empty string when
            // there is no network or any step throws; onPostExecute treats an empty result as no
            // data.
            String response = "";
            if (CommonUtilities.isNetworkConnection(TravelMainActivity.this)) {
                // make Call to the url
                try {
                    URL url_address = new URL(urls[0]);
                    callbackfn = urls[1];
                    ucon = url_address.openConnection();
                    ucon.setRequestProperty("Content-Language", "en-US");
                    ucon.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded");
                    ucon.setRequestProperty("Connection", "Keep-Alive");
                    InputStream is = ucon.getInputStream();
                    try {
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(is, "UTF-8"), 8);
                        StringBuilder sb = new StringBuilder();
                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            sb.append(line + "\n");
                        }
                        response = sb.toString();
                    } finally {
                        // The stream is closed even when reading fails; the outer catch then
                        // returns response, which is assigned only after the full read and so is
                        // still empty.
                        is.close();
                    }
                    return response;

                } catch (Exception e) {
                    return response;
                }
            } else {
                return response;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // Fills the header from the first entry of the "results" array. Any exception, such as
            // a missing key or a rating that is not a number, switches to the no-results view with
            // the header, spinner and pager hidden; an empty result does the same.
            if (result != null && result != "") {
                String strRating = "";
                String strRecommend = "";
                String strReview = "";
                String strFrequentText = "";

                JSONObject subJson = null;
                try {
                    if (viewpagerlayout != null) {
                        (findViewById(R.id.txtNoResults)).setVisibility(View.GONE);
                        viewpagerlayout.setVisibility(View.VISIBLE);
                        header.setVisibility(View.VISIBLE);
                        JSONObject restxt = new JSONObject(result);
                        JSONArray resJson = restxt.getJSONArray("results");
                        subJson = resJson.getJSONObject(0);
                        if (result.length() > 0) {
                            header.setVisibility(View.VISIBLE);
                            layoutprogressdialog.setVisibility(View.GONE);
                            catName = subJson.getString("Cat_name");
                            strRating = subJson.getString("Rating");
                            strRecommend = subJson.getString("Recommendation");
                            strFrequentText = subJson.getString("ReviewCount");
                            parent = subJson.getString("parent");
                            followRevCount = subJson.getString("followRevCount");
                            image = subJson.getString("Image");
                            // catNamewriteReview keeps the full name; catName is then cut to 17
                            // characters plus "..." for the title, and that shortened form is
                            // reused for cityName and the cache record.
                            catNamewriteReview = catName;
                            ((TextView) (findViewById(R.id.txtprodrecd))).setText(strRecommend + "%");
                            productName.setText(catName);
                            txt_star_rating.setText(strRating);

                            if (catName.length() >= 18) {
                                catName = catName.substring(0, 17) + "...";
                                ((TextView) (findViewById(R.id.txt_catName))).setText(catName);
                            } else {
                                ((TextView) (findViewById(R.id.txt_catName))).setText(catName);
                            }

                            // When no city came with the intent, the collapsed title uses the
                            // (possibly shortened) destination name.
                            if (cityName.equalsIgnoreCase("")) {
                                cityName = catName;
                            }
                            if (strFrequentText != null) {
                                ((TextView) (findViewById(R.id.txt_reviewCount))).setText(strFrequentText);
                            }
                            ((RatingBar) (findViewById(R.id.res_rating))).setRating(Float.parseFloat(strRating));

                            (findViewById(R.id.catNameLayout)).setVisibility(View.VISIBLE);
                            if (image != null && !image.equals(""))
                                imgpath = image;
                            else
                                imgpath = "http://www.imagehost.example/images/default-banner.png";

                            try {
                                // Loaded asynchronously; the callback sets the banner, takes the
                                // palette colour and paints the status bar with it.
                                imageLoader.loadImage(imgpath, new SimpleImageLoadingListener() {
                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        img_header.setImageBitmap(loadedImage);
                                        if (loadedImage != null) {
                                            Palette palette = Palette.from(loadedImage).generate();
                                            // getDominantColor falls back to 0 when no swatch is
                                            // found. darkenIfLight leaves 0 unchanged, so onScroll
                                            // then uses its fixed toolbar colour.
                                            dominantColor = palette.getDominantColor(0);
                                            dominantColor = darkenIfLight(dominantColor);
                                        }
                                        Window window = getWindow();
                                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                        window.setStatusBarColor(dominantColor);
                                        super.onLoadingComplete(imageUri, view, loadedImage);
                                    }
                                });
                            } catch (Resources.NotFoundException e) {
                            }
                            // A non-blank visitorText slides in the snackbar; snackbarRunnable
                            // slides it out 3 seconds later.
                            if (subJson.has("visitorText") && subJson.getString("visitorText") != null
                                    && subJson.getString("visitorText").trim().length() > 0) {
                                snackbarView.setText(subJson.getString("visitorText"));
                                Animation animation = AnimationUtils.loadAnimation(TravelMainActivity.this, R.anim.push_up_in);
                                snackbarView.startAnimation(animation);
                                snackbarView.setVisibility(View.VISIBLE);
                                snackbarhandler.postDelayed(snackbarRunnable, 3000);
                            }
                            // isCorp is set before checkproductpage so the cache record carries
                            // it.
                            if (subJson.has("isCorp") && subJson.getString("isCorp").trim().length() > 0) {
                                isCorp = subJson.getString("isCorp");
                            }

                            CommonUtilities.setAnalyticsScreenName(TravelMainActivity.this, catNamewriteReview.toString() + " Travel Screen");
                            strReview = "142";
                            // The rating goes in both as a number and as text, the review count as
                            // the review field, and the fixed "142" as catid.
                            checkproductpage(Float.parseFloat(strRating),
                                    image, catName, strRecommend, strRating,
                                    strFrequentText, strReview);

                            // get returns the raw JSON value, so equals("1") matches only the
                            // string "1", not the number 1; a missing key throws and leads to the
                            // no-results view.
                            if (subJson.get("isFollow") != null &&
                                    subJson.get("isFollow").equals("1")) {
                                textFollow.setText("Following");
                                textFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rar_following, 0, 0, 0);
                                textFollow.setBackground(getResources().getDrawable(R.drawable.follow_rar_background));
                            } else {
                                textFollow.setText("Follow");
                                textFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rar_follow, 0, 0, 0);
                                textFollow.setBackground(getResources().getDrawable(R.drawable.corporate_grey_border));
                            }
                            followerCount.setText(subJson.get("followText").toString());
                            if (subJson.get("userReviewAvail") != null
                                    && subJson.get("userReviewAvail").equals("1")) {
                                textWriteReview.setText("edit review");

                            }

                        }
                    }

                } catch (Exception e) {
                    if (header != null) {
                        header.setVisibility(View.GONE);
                        (findViewById(R.id.txtNoResults)).setVisibility(View.VISIBLE);
                        layoutprogressdialog.setVisibility(View.GONE);
                        viewpagerlayout.setVisibility(View.GONE);
                    }
                }
            } else {
                // No result, e.g. no Internet Connection
                if (header != null) {
                    header.setVisibility(View.GONE);
                    (findViewById(R.id.txtNoResults)).setVisibility(View.VISIBLE);
                    layoutprogressdialog.setVisibility(View.GONE);
                    viewpagerlayout.setVisibility(View.GONE);
                }
            }

        }
    }

    public void onPageScrollStateChanged(int state) {
        // Paging is turned off while a page settles and back on when idle; IDLE falls through to
        // the DRAGGING break, and dragging itself changes nothing.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                mViewPager.setPagingEnabled(true);
            case ViewPager.SCROLL_STATE_DRAGGING:
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                mViewPager.setPagingEnabled(false);
                break;
        }
    }

    public void onPageSelected(int position) {
        // Shows the FAB, records the tab name in strSelectedTab ("Explore" becomes
        // "Explore,Reviews"), sets the scroll-to-top button from the new tab's list position and
        // broadcasts an action named after that tab's fragment class.
        toggle(true, true, false);

        // contains is a substring test on the joined string, so a name already present anywhere in
        // it is not added again.
        if (strSelectedTab.contains(tabs_thumbnails[position])) {

        } else {
            strSelectedTab += "," + tabs_thumbnails[position];
        }
        if (getFirstVisiblePosition() >= 1)
            scrollToTopView.setVisibility(View.VISIBLE);
        else
            scrollToTopView.setVisibility(View.GONE);
        switch (position) {
            case 0:
                Intent intent = new Intent();
                intent.setAction("com.bridanix.Fragments.TravelAroundFragement");
                sendBroadcast(intent);
                break;
            case 1:
                Intent E = new Intent();
                E.setAction("com.bridanix.Fragments.TravelExploreFragment");
                sendBroadcast(E);
                break;
            case 2:
                Intent r = new Intent();
                r.setAction("com.bridanix.Fragments.TravelReviewsFragment");
                sendBroadcast(r);
                break;
            case 3:
                Intent p = new Intent();
                p.setAction("com.bridanix.Fragments.TravelPhotoFragement");
                sendBroadcast(p);
                break;

        }

    }

    private int getFirstVisiblePosition() {
        // Asks the current tab for its first visible list row, matching on the fragment's class
        // name; the result is 0 when no fragment is available.
        Fragment mFragment = getCurrentFragment();
        int position = 0;
        if (mFragment != null) {
            if (mFragment.getClass().getName().
                    equalsIgnoreCase("com.bridanix.fragment.TravelAroundFragement")) {
                position = ((TravelAroundFragement) mFragment).getcurrentFirstVisiblePosition();

            } else if (mFragment.getClass().getName().
                    equalsIgnoreCase("com.bridanix.fragment.TravelExploreFragment")) {
                position = ((TravelExploreFragment) mFragment).getcurrentFirstVisiblePosition();

            } else if (mFragment.getClass().getName().
                    equalsIgnoreCase("com.bridanix.fragment.TravelReviewsFragment")) {
                position = ((TravelReviewsFragment) mFragment).getcurrentFirstVisiblePosition();

            } else if (mFragment.getClass().getName().
                    equalsIgnoreCase("com.bridanix.fragment.TravelPhotoFragement")) {
                position = ((TravelPhotoFragement) mFragment).getcurrentFirstVisiblePosition();

            }
        }
        return position;
    }

    /*
     * Returns the scroll of a AbsListview
     */
    public int getScrollY(AbsListView view) {
        // Estimates scroll from the first child only, so it assumes rows of equal height, and adds
        // the header height once past row 0. Example: first position 3, row height 200, top -50
        // and header 600 gives 50 + 600 + 600 = 1250; with no children it returns 0.
        View c = view.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = view.getFirstVisiblePosition();
        int top = c.getTop();
        int headerHeight = 0;
        if (firstVisiblePosition >= 1) {
            headerHeight = mHeaderHeight;
        }
        return -top + firstVisiblePosition * c.getHeight() + headerHeight;
    }

    public static float clamp(float value, float min, float max) {

        // Returns value held within [min, max], logging the bounds on each call; onScroll uses it
        // to keep the collapse ratio between 0 and 1.
        Log.e("min and max", max + "," + min);
        return Math.max(Math.min(value, max), min);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the current tab's own onBackPressed; the activity finishes here only when
        // no tab fragment exists.
        backPress(getCurrentFragment());

    }

    @Override
    public void onStop() {
        // travel is true only between onStart and onStop; activity start and stop are also
        // reported to Google Analytics.
        super.onStop();
        travel = false;
        GoogleAnalytics.getInstance(TravelMainActivity.this).reportActivityStop(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        travel = true;

        GoogleAnalytics.getInstance(TravelMainActivity.this).reportActivityStart(this);

    }

    public String getDestinationID() {
        return destinationID;
    }


    public Fragment getCurrentFragment() {
        // Returns the fragment of the selected page, or null before the adapter is set or before
        // that page was instantiated.
        if (mViewPager != null && mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() > 0) {
            if (mViewPager.getAdapter().getClass().getName() != null && mViewPager.getAdapter().getCount() > 0) {
                return (((PagerAdapter) mViewPager.getAdapter()).getFragment(mViewPager.getCurrentItem()));
            }
        }

        return null;
    }


    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate, then sends the visit summary.
        super.onDestroy();
        unregisterReceiver(readAllActivityReceiver);
        sendTravelEvent();
    }


    public void backPress(Fragment mFragment) {
        // Dispatches on the fragment's class name; a fragment of any other class is left alone and
        // nothing happens.
        if (mFragment != null) {
            if (mFragment.getClass().getName().
                    equalsIgnoreCase("com.bridanix.fragment.TravelAroundFragement")) {
                ((TravelAroundFragement) mFragment).onBackPressed();

            } else if (mFragment.getClass().getName().
                    equalsIgnoreCase("com.bridanix.fragment.TravelExploreFragment")) {
                ((TravelExploreFragment) mFragment).onBackPressed();

            } else if (mFragment.getClass().getName().
                    equalsIgnoreCase("com.bridanix.fragment.TravelReviewsFragment")) {
                ((TravelReviewsFragment) mFragment).onBackPressed();

            } else if (mFragment.getClass().getName().
                    equalsIgnoreCase("com.bridanix.fragment.TravelPhotoFragement")) {
                ((TravelPhotoFragement) mFragment).onBackPressed();

            }
        } else {
            finish();
        }

    }

    public void goBackToList() {
        // Same route as the back arrow: finishes when opened from search or a sub-category,
        // otherwise opens the product list for destinationLevel and titleText, then finishes.
        isDestroyed = true;

        if (isFromSearch != null && isFromSearch.equalsIgnoreCase("1")) {
            finish();

        } else if (isSubCat != null && isSubCat.equalsIgnoreCase("1")) {
            finish();

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("level1", destinationLevel);
            bundle.putString("title", titleText);
            Intent intent = new Intent(getBaseContext(), ProductListActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();

        }
    }

    private void initBroadCastReceiver() {
        // Lets another screen close this one by broadcasting the ReadAllActivity action with
        // "finish" under the action extra; RECEIVER_NOT_EXPORTED keeps broadcasts from other apps
        // out. Registered from onCreate and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.bridanix.activity.ReadAllActivity");
        readAllActivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equalsIgnoreCase("com.bridanix.activity.ReadAllActivity")) {
                    String message = intent.getStringExtra(CONSTANT_ACTION);
                    if (message.equalsIgnoreCase("finish")) {
                        finish();
                    }
                }

            }
        };
        registerReceiver(readAllActivityReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void setCorpRenewalStrip() {

        // Shows the corporate renewal strip with the message stored in corpRemDays, sliding it in
        // only if it is hidden; a blank message leaves the strip as it is.
        corpRenewalMessage = CommonUtilities.getStringFromPref(TravelMainActivity.this, "corpRemDays");
        if (corpRenewalMessage.trim().length() > 0) {
            snackbarViewCorp.setText(corpRenewalMessage);
            if (relSnackbarCorp.getVisibility() == View.GONE) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top);
                relSnackbarCorp.startAnimation(animation);
                relSnackbarCorp.setVisibility(View.VISIBLE);
            }
        }
    }

    private void HideCorpStrip() {
        // Asks the server to stop the strip; only a message of "success" slides it out and clears
        // corpRemDays, so setCorpRenewalStrip and removeCorpStrip keep it hidden later. A failed
        // call only logs.
        JSONObject obj = new JSONObject();
        try {
            obj.put("apiKey", WelcomeActivity.apiKey);
            obj.put("userId", userId);
            obj.put("appVersion", CommonUtilities.getAppVersionNumber(TravelMainActivity.this));
            obj.put("platform", "A");

            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).HideCorpStrip(obj.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            if (jsonObject.getString("message").equalsIgnoreCase("success")) {
                                if (relSnackbarCorp.getVisibility() == View.VISIBLE) {
                                    Animation animation = AnimationUtils.loadAnimation(TravelMainActivity.this, R.anim.slide_out_to_top);
                                    relSnackbarCorp.startAnimation(animation);
                                    relSnackbarCorp.setVisibility(View.GONE);
                                }
                                CommonUtilities.storeStringInPref(TravelMainActivity.this, "",
                                        "corpRemDays");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CommonUtilities.customMessage(TravelMainActivity.this, "Something went wrong");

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

    private void removeCorpStrip() {
        // Runs on resume: if corpRemDays was cleared elsewhere, the strip is hidden without
        // animation.
        corpRenewalMessage = CommonUtilities.getStringFromPref(TravelMainActivity.this, "corpRemDays");
        if (corpRenewalMessage.trim().length() == 0 && relSnackbarCorp.getVisibility() == View.VISIBLE) {
            relSnackbarCorp.setVisibility(View.GONE);
        }
    }

    private void hideSystemUI() {
        // From Android 11 (API 30) hides the status bar and lets content draw behind the system
        // bars, with the insets listener from onCreate supplying the padding; earlier versions are
        // left as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().getInsetsController().hide(WindowInsets.Type.statusBars());
            getWindow().setDecorFitsSystemWindows(false);
        }
    }

    /**
     * Two onDrag overloads exist because the two bottom-sheet interfaces declare them with Float
     * and float; both ignore drag progress.
     */
    @Override
    public void onDrag(Float currentValue) {

    }

    @Override
    public void onDrag(float verticalOffset) {

    }

    /**
     * Page scroll progress is not used.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

}
