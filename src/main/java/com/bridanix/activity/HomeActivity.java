/*
 * Runs the home screen: a bottom tab bar swaps one cached fragment into a single container, a
 * floating menu offers write review, upload photo, add product and compare, one-time hints point
 * at tabs, and an announcement dialog pages itself every 7 seconds. onCreate reads the stored
 * user, binds views, registers a broadcast receiver, loads the first tab and fetches user details.
 * Those details come back through HomeListener callbacks that open contact verification or request
 * announcements, which can lead on to the location permission, a GPS check and reverse geocoding.
 * Static fields such as user_id and the current coordinates are shared with other screens.
 */
package com.bridanix.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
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
import com.bridanix.adapters.AnnouncmentPager;
import com.bridanix.async.DownloadUserDetails;
import com.bridanix.async.GetGcmTokenTask;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.CountView;
import com.bridanix.customview.FloatingTriangle;
import com.bridanix.customview.RectangleView;
import com.bridanix.dialog.ContactVerificationDialog;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.dialog.RateDialog;
import com.bridanix.fragment.CategoryFragment;
import com.bridanix.fragment.ChatFragment;
import com.bridanix.fragment.HomeFragment;
import com.bridanix.fragment.MessageFragment;
import com.bridanix.fragment.PeopleTrustFragment;
import com.bridanix.fragment.ProfileFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.PageTouchListener;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.models.AnnouncementModel;
import com.bridanix.toprecommended.view.TopRecommendedFragment;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;
import com.bridanix.utility.Utils;
import com.bridanix.utility.WrapContentViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing these callback interfaces lets DownloadUserDetails, the contact verification
 * dialog, the two bottom sheets, the announcement pager's touch hook and the Google location
 * client call straight back into this activity.
 */
public class HomeActivity extends BridaNixAppActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener,PageTouchListener,DownloadUserDetails.HomeListener, ContactVerificationDialog.ContactVerificationListener , ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener, TopRecommendedFragment.OnSheetDragListener {
	private final String model = "";
	private final int announcementLayer = 0;
	/**
	 * Set to this class's fully qualified name at the start of onCreate. It is the action the home
	 * receiver filters on and the "data" extra passed to the search screen, so senders must use
	 * the same string.
	 */
	public static String PACKAGE_NAME_HOME;
	/**
	 * Static copies of the logged-in user read from preferences in initObjects, so other classes
	 * can read them without holding this activity. An empty user_id is treated as logged out by
	 * onCreate and readallfloatingWriteReview.
	 */
	public static String user_id = "", username = "", level = "";
	public static String userfullname = "", version = "", apikey = "";
	public String userMsPoints;
	/* Creating Toolbar for Customized action bar */
	public Toolbar toolbarHome;
	/**
	 * Rebuilt from scratch on each announcement response and handed to the pager adapter.
	 */
	private ArrayList<AnnouncementModel> arryListAnnouncement;
	/**
	 * startTime is the System.nanoTime() reading when the current 7 s announcement countdown
	 * began. remainTime holds the milliseconds that were left when a touch paused it.
	 */
	private long remainTime,startTime;
	/**
	 * handler and runnable schedule the rate dialog; handlerAnnoucement and runnableAnnoucement
	 * advance the announcement pager. onDestroy removes the pending posts of both.
	 */
	private Handler handler, handlerAnnoucement;
	private Runnable runnable, runnableAnnoucement;
	/* Creating google api client object */
	private GoogleApiClient mGoogleApiClient;
	/* Location request object */
	private LocationRequest mLocationRequest;
	/* Location updates intervals */
	private static final int UPDATE_INTERVAL = 10000; // 10 sec
	private static final int FATEST_INTERVAL = 5000; // 5 sec
	private static final int DISPLACEMENT = 10; // 10 meters
	/* Bundle for storing the values */
	public Bundle bundle;
	/**
	 * Static and 0.0 until displayLocation or outsideTouchCancel sets them. getAnnouncementLayer
	 * sends whatever values they hold at that moment.
	 */
	public static double currentLatitude, currentLongitude;
	/* Bottom tab labels and toolbar texts */
	private TextView txtHomeTab, txtMessageTab, txtProfileTab, txtMoreTab, txtCategoryTab;
	public TextView txtHeading, txtHeadLogo, txtTabsHint;
	/* Arraylist is used to store the tags of fragments */
	private ArrayList<String> arryListTags;
	private Location mLastLocation;
	/* Common Dialog object is created for show popup */
	public Dialog dialog;
	private String userName;
	/**
	 * Passed to ContactVerificationDialog when the KYC banner is tapped.
	 */
	public String mobileNo = "", ext = "", countryCode = "";
	private ImageLoader imageLoader;
	public ImageView imgAnnouncementHome, imgSearchHome,imgChatHome;

	public String userImgUrl;
	private RelativeLayout relativeHometab, relativeCategorytab, relativeMessageTab, relativeProfiletab, relativeMoreOptions;
	public RelativeLayout floatingLayout;
	/* Linear Layout object for holding tabs */
	public LinearLayout linearHomeTabs;
	private LinearLayout linearTabsHint;
	private FloatingTriangle rectangleFloatingView;
	private RectangleView rectangleView;
	/* Fields for creating floating action buttons */
	private LinearLayout txtWriteReview, txtUploadPhoto, txtAddProduct, txtCompareProduct;
	/* confirmation boolean */
	public boolean isHomeRegistered = false, showPublicNewFeed = false, showPrivateNewFeed = false, isPublicFeedRegd = false, isUserProfileRegd = false, isCategoryRegd = false, isIsproductlistRegd = false, isReviewOfDayVisible = true, isChatFragRegd = false, isproductlist = false;
	private HomeFragment homeFragment;
	private CategoryFragment categoryFragment;
	private MessageFragment messageFragment;
	private ProfileFragment profileFragment;
	private CountView customHomeTabCount;
	public CountView customMessageTabCount, customNotificationTabCount;
	/**
	 * Pixels subtracted from each hint arrow's horizontal position in setHintVisibility.
	 */
	private final int tabHintOffset = 20;
	/* JsonArray to hold results */
	public JSONArray strBatchArray;
	public int batchTextPosition, currentBadge = 1;
	public String strCurrentBadgeUrl, m2mMessage = "";
	/* Preference manager */
	private SharedPreferences preference;
	/**
	 * Switched to AppConstants.CONSTANT_ZERO whenever the announcement response hides
	 * announcements or does not report success.
	 */
	public String isAnnouncementVisible = "1";
	/**
	 * isDestroyed becomes true only when a second back press within the reset window finishes the
	 * activity. isMediaAdded is cleared on every resume.
	 */
	public boolean isDestroyed = false, isMediaAdded = false;

	/**
	 * The size of this list is the number shown on the message tab badge.
	 */
	public ArrayList<String> msgCountList = new ArrayList<>();
	/**
	 * isFirstTimeLoad makes only the first opening of the message tab refresh user details.
	 * timePassedDay caches rateUsCheckNew at handler setup.
	 */
	private boolean timePassedDay = false, isFirstTimeLoad = true;
	/**
	 * True between onResume and onPause. The rate dialog runnable shows its dialog only while this
	 * is true.
	 */
	private boolean isInFront;
	public BroadcastReceiver homeActivityReceiver, chatFragmentReciever, ProductlistFragmentReciever, userProfileReceiver, categoryReceiver, publicFeedReceiver;
	/**
	 * tabPublicCount and tabPrivateCount are unread counts for the feeds badge. currentFeedPage 0
	 * selects the public count, any other value the private one. currentHintTab uses 0 category, 1
	 * feeds, 2 message, 3 profile.
	 */
	public int tabPublicCount, tabPrivateCount, currentFeedPage, currentHintTab,totalCount;
	/**
	 * Tab codes are 0 feeds, 1 category, 2 message, 3 profile. The initial 1 matches the category
	 * fragment onCreate loads, which is why onCreate calls createInstance(1) directly:
	 * loadCategoryTab would skip it.
	 */
	public int currentTab = 1;
	/**
	 * Reset to false on each createInstance call and set true when the cached fragment for the
	 * chosen tab already existed.
	 */
	public boolean fragmentAlreadyCreated = false;
	private View transparentview;
	/**
	 * Click counters gathered while the feeds are shown. sendHomeTabEvent reports them and then
	 * zeroes them.
	 */
	public int publicCount, privateCount, bannerCount, publicLoadMore, privateLoadMore;
	public String catName = "", corporateName = "", isAssistant, messageVerified;
	public boolean isSendEvent = true;
	public String productName = "";
	public RelativeLayout relativeKyc;
	public TextView txtKycSubmit, kycText;
	public View viewKycSubmit;

	/**
	 * Loaded from the "showKycView" preference. While it is empty, tapping the KYC banner records
	 * the dismissal in preferences.
	 */
	public static String showKycView = "";
	private final String CONSTANT_ACTION = "action";
	public LinearLayout linearKyc;
	public static String travelCity = "", typetravel = "";
	public String contestAmount = "0";
	public int messageTabPosition = 0;
	boolean openF2;
	public static String traveltype = "";
	public CallbackManager callbackmanager;
	/**
	 * Back presses counted within the current 2 s window. Two presses finish the activity.
	 */
	private int backPressCount = 0;
	/**
	 * Request codes for ActivityCompat permission requests, matched in onRequestPermissionsResult.
	 */
	private final int CAMERA_OPEN_CODE = 1, LOCAION_REQUEST_CODE = 3, FINE_LOCATION_REQUEST = 5;
	/**
	 * GALERY_RESULT (0) tags the gallery pick and CAMERA_PIC_REQUEST the camera capture in
	 * onActivityResult.
	 */
	private final int CAMERA_PIC_REQUEST = 1003, GALERY_PIC_REQUEST = 1004, GALERY_RESULT = 0;
	public static String defaultCityName = "";
	public HashMap<String, Object> readAllEventMap;
	public static String kycMessage = "";
	public String city = "", revCount = "";

	private static final int REQUEST_CODE_ASK_PERMISSIONS = 1002;

	/**
	 * Connection opened by DownloadWebPageTask and stored on the activity, so concurrent tasks
	 * overwrite each other's reference.
	 */
	private URLConnection ucon;
	private String postIds = "";

	/**
	 * The order matters: initObjects loads user data before initilaizeViews binds the views that
	 * setCustomTypeface, setListener and initValues dereference. Later steps load the first tab
	 * and, for a logged-in user, replace the click handlers with the lambdas below. Everything
	 * runs inside one try block that swallows any exception, so a failure partway leaves the
	 * remaining steps undone.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		PACKAGE_NAME_HOME = HomeActivity.class.getName();
		super.onCreate(savedInstanceState);

		try {
			/* Apply the navigation and status bar insets as padding of the content view */
			final View activityRootView = findViewById(android.R.id.content);
			// The combined navigation and status bar insets become padding of the content root, so
			// layouts stay clear of system bars. Returning the unconsumed insets lets child views
			// see them too.
			ViewCompat.setOnApplyWindowInsetsListener(activityRootView, (v, windowInsets) -> {
				Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());

				v.setPadding(imeInsets.left, imeInsets.top, imeInsets.right, imeInsets.bottom);
				return windowInsets;
			});
			FacebookSdk.sdkInitialize(getApplicationContext());
			/* setting data from xml */
			setContentView(R.layout.activity_home_layout);
			Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
			initObjects();
			initilaizeViews();
			initToolBar();
			setCustomTypeface();
			setListener();
			// Guarded so a second call cannot register the home receiver twice.
			if (!isHomeRegistered)
				initBroadCastReceiver();
			initValues();
			getVersion();
			initUploadPhotoListener();
			// A launch carrying a "page" extra only clears notifications; no tab fragment is
			// loaded and user details are not fetched on this path.
			if (getIntent() != null && getIntent().getSerializableExtra("page") != null) {
				clearAllNotification();
			} else {
				// Corporate users ("misCorp" equal to "1") start on the profile tab. currentTab
				// starts at 1, so loadProfileTab's currentTab != 3 check passes and it creates the
				// fragment.
				if (CommonUtilities.getStringFromPref(HomeActivity.this, "misCorp").equalsIgnoreCase("1")) {
					loadProfileTab();
				} else {
					createInstance(1);
				}
				// With a non-blank user id, pending hints are shown and user details are fetched
				// with this activity attached as HomeListener, which drives the verification and
				// announcement flow.
				if (user_id != null && user_id.trim().length() > 0) {
					setHintVisibility();
					getUserDetails(true);
				}
			}
			// These lambdas replace the activity-as-listener registrations made by setListener.
			// When no user is logged in, those views keep this activity as listener and its
			// onClick does nothing.
			if (CommonUtilities.isUserLoggedIn(getBaseContext())) {
				hideSoftKeyboard();
				// The preference write happens only while showKycView is empty: it stores the
				// value "showKycView" under the key "kycShown" (value first, key second, as in the
				// other storeStringInPref calls).
				relativeKyc.setOnClickListener(v -> {
					if (showKycView.equalsIgnoreCase(""))
						CommonUtilities.storeStringInPref(HomeActivity.this, "kycShown", "showKycView");

					relativeKyc.setVisibility(View.GONE);

				});
				linearKyc.setOnClickListener(v -> {
					relativeKyc.setVisibility(View.GONE);
					if (showKycView.equalsIgnoreCase(""))
						CommonUtilities.storeStringInPref(HomeActivity.this, "kycShown", "showKycView");

					// The verification dialog opens only while ChatFragment reports isKYCExist as
					// "0"; otherwise tapping just hides the banner.
					if (ChatFragment.isKYCExist.equalsIgnoreCase("0")) {
						ContactVerificationDialog dialog = new ContactVerificationDialog(HomeActivity.this, mobileNo, "chatfrag", ext, countryCode);
						dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
						dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
						if (!dialog.isShowing())
							dialog.show();
					}
				});
				findViewById(R.id.hintTransparentView).setOnClickListener(v -> setHintVisibility());

				findViewById(R.id.linearChatIconHint).setOnClickListener(view -> setHintVisibility());

				linearTabsHint.setOnClickListener(view -> setHintVisibility());

				// The shared bundle carries currentPage "0" plus any keys earlier actions put into
				// it.
				imgChatHome.setOnClickListener(v -> {
					CommonUtilities.hideKeyboard(HomeActivity.this);
					bundle.putString("currentPage", "0");
					startActivity(new Intent(HomeActivity.this, PeopleTrustActivity.class).putExtras(bundle));
				});

				// The full-screen transparent overlay sits behind the floating menu, so a tap
				// anywhere outside the menu closes it with the shrink animation.
				transparentview.setOnClickListener(v -> {
					changeMoreColor(R.drawable.ic_moreoptions);
					shrinkAnimation();
					setFloatingIconsVisibility();
				});
				// The container tabs and their label views both switch tabs. The label handlers
				// for category, message and profile also flush pending feed analytics via
				// sendHomeTabEvent first.
				relativeHometab.setOnClickListener(v -> {
					changeMoreColor(R.drawable.ic_moreoptions);
					loadHometab();
				});
				relativeCategorytab.setOnClickListener(v -> {
					changeMoreColor(R.drawable.ic_moreoptions);
					setFloatingIconsVisibility();
					loadCategoryTab();
				});
				relativeMessageTab.setOnClickListener(v -> {
					changeMoreColor(R.drawable.ic_moreoptions);
					setFloatingIconsVisibility();
					loadMessageTab();
				});
				relativeProfiletab.setOnClickListener(v -> {
					changeMoreColor(R.drawable.ic_moreoptions);
					setFloatingIconsVisibility();
					loadProfileTab();
				});

				txtHomeTab.setOnClickListener(v -> {
					changeMoreColor(R.drawable.ic_moreoptions);
					setFloatingIconsVisibility();
					loadHometab();
				});
				txtCategoryTab.setOnClickListener(v -> {
					changeMoreColor(R.drawable.ic_moreoptions);
					setFloatingIconsVisibility();
					sendHomeTabEvent();
					loadCategoryTab();
				});
				txtProfileTab.setOnClickListener(v -> {
					changeMoreColor(R.drawable.ic_moreoptions);
					setFloatingIconsVisibility();
					sendHomeTabEvent();
					loadProfileTab();
				});
				txtMessageTab.setOnClickListener(v -> {
					changeMoreColor(R.drawable.ic_moreoptions);
					setFloatingIconsVisibility();
					sendHomeTabEvent();
					loadMessageTab();
				});

				// BottomTab
				relativeMoreOptions.setOnClickListener(v -> {
					// Toggles the floating menu. When opening, the bottom margin is the tab bar
					// height plus 10 dp so the menu sits above the tabs; for example, a 150 px bar
					// at density 3 gives 150 + 30 = 180 px.
					if (floatingLayout.getVisibility() == View.GONE) {
						changeMoreColor(R.drawable.ic_moreoptions_selected);
						RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) floatingLayout.getLayoutParams();
						// linearHomeTabs.getHeight() is 0 until the bar has been laid out, which
						// it has by the time a user can tap.
						layoutParams.setMargins(0, 0, 0, linearHomeTabs.getHeight() + CommonUtilities.dpToPx(10.0F, HomeActivity.this));
						floatingLayout.setLayoutParams(layoutParams);

						setHintVisibility();
						growAnimation();

						transparentview.setClickable(true);
						transparentview.setVisibility(View.VISIBLE);
						floatingLayout.setVisibility(View.VISIBLE);
					} else {
						changeMoreColor(R.drawable.ic_moreoptions);
						shrinkAnimation();
						setFloatingIconsVisibility();
					}
				});

				// dialog is only created once an announcement response with pages arrives, so
				// before that these taps do nothing.
				imgAnnouncementHome.setOnClickListener(view -> {
					if (null != dialog)
						dialog.show();
				});

				findViewById(R.id.imgBannerAnnouncement).setOnClickListener(v -> {
					if (null != dialog) {
						dialog.show();
					}
				});

				// header Search icon
				imgSearchHome.setOnClickListener(v -> navigateToSearch());

				findViewById(R.id.imgBannerSearch).setOnClickListener(view -> navigateToSearch());

				/* Write Review on Home Page */
				txtWriteReview.setOnClickListener(view -> {
					// Only users whose "misCorp" is exactly "0" get this action; any other value
					// shows the corporate-feature message.
					if (CommonUtilities.getStringFromPref(HomeActivity.this, "misCorp").equalsIgnoreCase("0")) {
						changeMoreColor(R.drawable.ic_moreoptions);
						setFloatingIconsVisibility();
						readallfloatingWriteReview();
					} else {
						CommonUtilities.customMessageLong(HomeActivity.this, getResources().getString(R.string.corporate_feature));
					}
				});

				/* Upload Photo on Home Page */
				txtUploadPhoto.setOnClickListener(v -> {
					changeMoreColor(R.drawable.ic_moreoptions);
					setFloatingIconsVisibility();
					showPhotoSelectionDialog();
				});

				txtAddProduct.setOnClickListener(v -> {
					if (CommonUtilities.getStringFromPref(HomeActivity.this, "misCorp").equalsIgnoreCase("0")) {
						changeMoreColor(R.drawable.ic_moreoptions);
						setFloatingIconsVisibility();
						addProduct();
					} else {
						CommonUtilities.customMessageLong(HomeActivity.this, getResources().getString(R.string.corporate_feature));
					}
				});

				/* Compare Product on Home Page */
				txtCompareProduct.setOnClickListener(view -> {
					changeMoreColor(R.drawable.ic_moreoptions);
					compareProduct();
				});

			}
		} catch (Exception e) {

		}


	}

	/**
	 * Builds the admin-images URL from the host string, the API key, user id joined by "|" to the
	 * URL-encoded session id, the parent corporate id and the app version, and runs
	 * DownloadUserDetails on the thread-pool executor. Nothing is sent without a network
	 * connection. Only calls with isScreenLoad true attach this activity as HomeListener, and the
	 * listener is set after the task has started.
	 */
	private void getUserDetails(boolean isScreenLoad) {
		String mshost = getString(R.string.mshost);
		String apiKeyStr = WelcomeActivity.apiKey;
		if (Helper.CheckNetworkConnection(HomeActivity.this)) {
			DownloadUserDetails downloadUserDetails = new DownloadUserDetails(HomeActivity.this);
			downloadUserDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mshost + "/android/app.asmx/getadminimages_version?apikey=" + apiKeyStr + "&userid=" + user_id + "|"
					+ URLEncoder.encode(CommonUtilities.getStringFromPref(HomeActivity.this, "sessionId")) + "&parent=" + CommonUtilities.getStringFromPref(HomeActivity.this, "subUCorpId") + "&current_version=" + CommonUtilities.getAppVersionNumber(this), "adminimages");
			if (isScreenLoad)
				downloadUserDetails.setHomeListener(HomeActivity.this);
		}
	}

	/**
	 * Requires the feeds fragment to exist: homeFragment is created lazily by createInstance(0).
	 */
	public void scrollListToTop(int selectedTab) {
		homeFragment.scrollListToTop(selectedTab);

	}

	@Override
	public void onClick(View v) {// Method of OnClick
	}

	@Override
	protected void onResume() {
		super.onResume();
		isInFront = true;
		findViewById(R.id.linearBlurView).setVisibility(View.GONE);

		hideSoftKeyboard();

		if (isMediaAdded) {
			isMediaAdded = false;
		}

	}

	/**
	 * Listens for broadcasts whose action is PACKAGE_NAME_HOME. An "action" extra of
	 * "messageCount" refetches user details without re-attaching the HomeListener. Registered as
	 * not exported, and unRegisterAllReceiver clears the flag on removal.
	 */
	private void initBroadCastReceiver() {
		isHomeRegistered = true;
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(PACKAGE_NAME_HOME);
		homeActivityReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equalsIgnoreCase(PACKAGE_NAME_HOME)) {
					if ("messageCount".equalsIgnoreCase(intent.getStringExtra(CONSTANT_ACTION))) {
						getUserDetails(false);
					}
				}
			}
		};
		// Registered as not exported, so only broadcasts from this app with this action are
		// delivered.
		registerReceiver(homeActivityReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
	}

	/* Method to get the width of the current device */
	private int getWidth() {
		// Same value as getScreenWidth; it is used to place the tab hint arrows.
		Display display = getWindowManager().getDefaultDisplay();
		android.graphics.Point size = new android.graphics.Point();
		display.getSize(size);
		return size.x;
	}

	/* Method to get version of application */
	private void getVersion() {
		PackageManager pm = getPackageManager();
		/* Getting the Package information */
		try {
			version = pm.getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/* Method to enable back button in custom toolbar */
	public void enableToolbar() {
		// Re-installs the toolbar as action bar and shows the back arrow. disableToolbar below
		// differs only by hiding the arrow.
		setSupportActionBar(toolbarHome);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		ActionBar actionBar =getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeAsUpIndicator(R.drawable.rar_back_icon);
	}

	/* Method to disable back button in toolbar */
	public void disableToolbar() {
		setSupportActionBar(toolbarHome);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		ActionBar actionBar =getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setHomeAsUpIndicator(R.drawable.rar_back_icon);
	}

	/**
	 * onOptionItems Selected Listener
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any toolbar item clicked invokes this method
		switch (item.getItemId()) {
			// The toolbar back arrow calls backEvent, which finishes straight away and bypasses
			// the two-tap exit of closeApp.
			case android.R.id.home : {
				backEvent();
				return true;
			}
			default :
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		Bundle b = intent.getExtras();
		if (b != null) {
			if ((b.getString("logoutKey") != null && b.getString("logoutKey").trim().length() > 0) || (b.getString("blockedUser") != null && b.getString("blockedUser").trim().length() > 0)) {
				createInstance(1);
				// initLogin receives true only when a non-blank logoutKey caused the switch; a
				// blocked-user extra alone passes false.
				categoryFragment.initLogin(b.getString("logoutKey") != null && b.getString("logoutKey").trim().length() > 0);
			} else if (b.getString("fromgcm") != null && b.getString("fromgcm").equalsIgnoreCase("1")) {
				getUserDetails(false);
			}
		}
		if (b != null) {
			if (b != null && b.getString("fromLogin") != null && b.getString("fromLogin").trim().length() > 0) {
				getAnnouncementLayer();
				getUserDetails(false);
			}
			if (b != null && b.getString("isHome") != null && b.getString("isHome").trim().length() > 0) {
				loadCategoryTab();
			}
		}

	}

	/**
	 * When nothing has focus, a new unattached View supplies the token, so the call never
	 * dereferences a null focus view.
	 */
	public void hideSoftKeyboard() {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		View v = getCurrentFocus();
		inputMethodManager.hideSoftInputFromWindow((v == null ? (new View(this)) : v).getWindowToken(), 0);
	}

	/* Method to close the application */
	private void closeApp() {
		// Each press posts its own 2 s reset. Two presses within 2 s reach 2 and finish; a single
		// press expires back to 0. Tablets get a toast and phones a snackbar.
		backPressCount++; // increment the counter if value is already 0
		if (backPressCount == 2) {
			isDestroyed = true;
			finish(); // closing the activity
		} else {
			if (getResources().getBoolean(R.bool.isTablet)) {
				Toast.makeText(getBaseContext(), "Tap back again to exit", Toast.LENGTH_SHORT).show();
			} else {
				CommonUtilities.showSnackBar("Tap back again to exit", HomeActivity.this, "#bb000000", "#ffffff");
			}
		}

		new Handler().postDelayed(() -> backPressCount = 0, 2000);
	}

	private UploadPhotoInterface photoInterfacelistener;

	/**
	 * Builds the callbacks PhotoSelectDialog uses. The gallery path needs READ_MEDIA_IMAGES
	 * granted, otherwise it asks through requestStoragePermission. The camera path needs CAMERA,
	 * plus WRITE_EXTERNAL_STORAGE below API 33. When these are already granted it starts
	 * CameraActivity directly; otherwise the grant leads to cameraIntent, which waits for a result
	 * instead.
	 */
	private void initUploadPhotoListener() {
		photoInterfacelistener = new UploadPhotoInterface() {
			@Override
			public void openPhotosGallery() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
						requestStoragePermission();
					else
						galleryOpen();
				} else {
					if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
						requestStoragePermission();
					else
						galleryOpen();
				}
			}

			@Override
			public void openCamera() {
				if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
						|| (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))
					requestCameraPermission();
				else {
					Intent openCamera = new Intent(HomeActivity.this, CameraActivity.class);
					openCamera.putExtra("Home", "2txt");
					openCamera.putExtra("uploadVia", "C");
					openCamera.putExtra("homegalleryretake", "hgr");
					HomeActivity.this.startActivity(openCamera);
				}
			}
		};
	}

	/**
	 * Limits the picker to JPEG images. The result returns with GALERY_RESULT to onActivityResult.
	 */
	private void galleryOpen() {
		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		photoPickerIntent.setType("image/jpeg");
		startActivityForResult(photoPickerIntent, GALERY_RESULT);
	}

	/**
	 * Static so the output path survives until onActivityResult reads it for CAMERA_PIC_REQUEST,
	 * even across a new instance of the activity in the same process.
	 */
	private static File photoUrlFile;

	/**
	 * The capture target is Product.jpg in the app's external files directory, so each capture
	 * overwrites the previous one. Above API 24 the path is wrapped in a FileProvider content URI
	 * under the "<package>.provider" authority; older versions pass a plain file URI.
	 */
	public void cameraIntent() {
		photoUrlFile = new File(getExternalFilesDir(null).getPath(), "Product.jpg");
		Intent intent = new Intent(HomeActivity.this, CameraActivity.class);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
			intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getBaseContext(), getApplicationContext().getPackageName() + ".provider", photoUrlFile));
		} else {
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoUrlFile));
		}

		startActivityForResult(intent, CAMERA_PIC_REQUEST);
	}

	/**
	 * Asks for CAMERA, plus WRITE_EXTERNAL_STORAGE below API 33. Full grant opens the camera. With
	 * two denials a settings dialog appears only if both were permanently denied. With one denial
	 * the dialog names storage or camera when that permission was permanently denied. Rationale
	 * prompts are skipped by continuing the request.
	 */
	private void requestCameraPermission() {

		Dexter.withActivity(this).withPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.CAMERA} : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
				.withListener(new MultiplePermissionsListener() {
					@Override
					public void onPermissionsChecked(MultiplePermissionsReport report) {
						// check if all permissions are granted
						if (report.areAllPermissionsGranted()) {
							cameraIntent();
						} else {
							// check for permanent denial of the denied permissions
							if (report.getDeniedPermissionResponses().size() > 1) {
								if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied() && report.getDeniedPermissionResponses().get(1).isPermanentlyDenied())
									showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));
							} else {
								for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
									if (report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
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
						token.continuePermissionRequest();
					}
				}).withErrorListener(error -> Toast.makeText(getApplicationContext(), "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show()).onSameThread().check();
	}

	/**
	 * Asks for READ_MEDIA_IMAGES from API 33 and READ_EXTERNAL_STORAGE below it. A grant opens the
	 * gallery, and a permanent denial shows the settings dialog; a plain denial does nothing.
	 */
	private void requestStoragePermission() {
		String readImagePermission;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			readImagePermission = Manifest.permission.READ_MEDIA_IMAGES;

		} else {
			readImagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
		}

		Dexter.withActivity(this)
				.withPermission(readImagePermission)
				.withListener(new PermissionListener() {
					@Override
					public void onPermissionGranted(PermissionGrantedResponse response) {
						galleryOpen();
					}

					@Override
					public void onPermissionDenied(PermissionDeniedResponse response) {
						// check for permanent denial of permission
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

	/**
	 * LocationDialog is reused for every permission message, with a "Settings" button and
	 * "permission" mode.
	 */
	private void showAlertDialog(String title, String message) {
		LocationDialog locationDialog = new LocationDialog(this, message, title, "Settings", "permission");
		
		locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		locationDialog.show();
	}

	/**
	 * Closes the floating menu and its overlay before showing the camera/gallery chooser. The
	 * "Floating Icon" analytics event is sent whether or not the dialog was already showing.
	 */
	public void showPhotoSelectionDialog() {
		setFloatingIconsVisibility();
		transparentview.setVisibility(View.GONE);
		findViewById(R.id.transparentview).setVisibility(View.GONE);
		transparentview.setClickable(false);
		PhotoSelectDialog photoSelectDialog = new PhotoSelectDialog(this, photoInterfacelistener, getResources().getString(R.string.txt_photo_header));
		/* Transparent Color */
		photoSelectDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		/*
		 * set the animation style to photoSelectDialog from the bottom to top
		 */
		photoSelectDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
		if (!photoSelectDialog.isShowing()) {
			/* Showing the photo select dialog */
			photoSelectDialog.show();
		}
		HashMap<String, Object> map = new HashMap<>();
		map.put("Action Taken","Upload Photo");
		CommonUtilities.sendWizRocketEvent(this,"Floating Icon",map);
	}// Method of photoselect dialog ends

	/* Opens the search screen for writing a review from Home Page */
	private void readallfloatingWriteReview() {
		Utils.pushbtnClickedEvent(this, "Floating - Home Pg - WAR", "Button Clicked", "Floating - Home Pg - WAR", "Home Screen");
		HashMap<String, Object> map = new HashMap<>();
		map.put("Action Taken","WAR");
		CommonUtilities.sendWizRocketEvent(this,"Floating Icon",map);
		setFloatingIconsVisibility();
		if (!"".equals(HomeActivity.user_id)) {
			transparentview.setVisibility(View.GONE);
			transparentview.setClickable(false);
			bundle.putString("redirectionpage", "HomeScreen");
			bundle.putString("typeScreen","1");
			Bundle bun = new Bundle();
			bun.putString("defaultSearch","2");
			bun.putString("data",PACKAGE_NAME_HOME);
			bun.putString("preSearchPage","pre write");
			bun.putString("type","floatingWriteReview");

			startActivity(new Intent(HomeActivity.this, AutoSearchActivity.class).putExtras(bun));
		}
	}// Method

	/**
	 * An empty "subacat" and the "HomeScreen" page extra open AddProductActivity without a
	 * preselected subcategory.
	 */
	private void addProduct() {
		Utils.pushbtnClickedEvent(this, "Floating - Home Pg - Add Product", "Button Clicked", "Floating - Home Pg - Add Product", "Home Screen");
		HashMap<String, Object> map = new HashMap<>();
		map.put("Action Taken","Add Product");
		CommonUtilities.sendWizRocketEvent(this,"Floating Icon",map);
		setFloatingIconsVisibility();
		transparentview.setVisibility(View.GONE);
		findViewById(R.id.transparentview).setVisibility(View.GONE);
		transparentview.setClickable(false);
		Intent addProduct = new Intent(this, AddProductActivity.class);
		addProduct.putExtra("subacat", "");
		addProduct.putExtra("page", "HomeScreen");
		startActivity(addProduct);
	}

	// clear all notifications from notification bar
	public void clearAllNotification() {
		NotificationManager nMgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		nMgr.cancelAll();
	}

	/* Method to set the custom fonts */
	private void setCustomTypeface() {
		txtCategoryTab.setTypeface(customFontSemiboldOpen);
		txtHomeTab.setTypeface(customFontSemiboldOpen);
		txtMoreTab.setTypeface(customFontSemiboldOpen);
		txtMessageTab.setTypeface(customFontSemiboldOpen);
		txtProfileTab.setTypeface(customFontSemiboldOpen);
		txtHeadLogo.setTypeface(customFontRegularOpen);
		txtHeading.setTypeface(customFontRegularOpen);
		((TextView) findViewById(R.id.txtWriteReview)).setTypeface(customFontRegularOpen);
		((TextView) findViewById(R.id.txtUploadPhoto)).setTypeface(customFontRegularOpen);
		((TextView) findViewById(R.id.txtAddProduct)).setTypeface(customFontRegularOpen);
		((TextView) findViewById(R.id.txtCompareProduct)).setTypeface(customFontRegularOpen);

		kycText.setTypeface(customFontRegularOpen);
		txtKycSubmit.setTypeface(customFontRegularOpen);

		txtTabsHint.setTypeface(customFontRegularOpen);
		((TextView) findViewById(R.id.txtChatHint)).setTypeface(customFontRegularOpen);
		((TextView) findViewById(R.id.txtOk)).setTypeface(customFontRegularOpen);
		((TextView) findViewById(R.id.txtChatOk)).setTypeface(customFontRegularOpen);
		customHomeTabCount.setTypeface(customFontRegularOpen);
		customMessageTabCount.setTypeface(customFontRegularOpen);
		customNotificationTabCount.setTypeface(customFontRegularOpen);
	}

	/* Method to call all initializing objects */
	private void initObjects() {
		bundle = new Bundle();
		imageLoader = ImageLoader.getInstance();
		arryListTags = new ArrayList<>();
		/* Initializing Shared Preference for storing data */
		preference = getSharedPreferences("com.bridanix", Context.MODE_PRIVATE);
		Point point = new Point();
		getWindowManager().getDefaultDisplay().getSize(point);
		if (CommonUtilities.checkPlayServices(this)) {
			/* Code to build Google Api Client */
			buildGoogleApiClient();
			/* Creating Location Request Object */
			createLocationRequest();
		}
		user_id = CommonUtilities.getStringFromPref(getBaseContext(), "mUserId");
		username = CommonUtilities.getStringFromPref(getBaseContext(), "mUserName");
		userfullname = CommonUtilities.getStringFromPref(getBaseContext(), "mUserFullName");
		showKycView = CommonUtilities.getStringFromPref(getBaseContext(), "showKycView");
		String strNew = CommonUtilities.getStringFromPref(getBaseContext(), "isNewUser");
		if (null != strNew && strNew.equalsIgnoreCase("1")) {
			bundle.putString("newUser", "1");
		}
		apikey = WelcomeActivity.apiKey;
		readAllEventMap = new HashMap<>();
	}

	@Override
	public void onStart() {
		// Connection results arrive through the ConnectionCallbacks implemented below; onStop
		// disconnects.
		super.onStart();

		if (mGoogleApiClient != null) {
			mGoogleApiClient.connect();
		}
		GoogleAnalytics.getInstance(HomeActivity.this).reportActivityStart(this);
	}

	/* code to initialize toolbar */
	private void initToolBar() {
		setSupportActionBar(toolbarHome);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		CommonUtilities.setStatusBarColor(HomeActivity.this, AppConstants.CONSTANT_STATUS_COLOR);
	}

	private int getScreenHeight() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		return size.y;
	}

	private int getScreenWidth() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		return size.x;
	}

	/* getting the size of the mobile screen in inches */
	private double getScreenInInches() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		double x = Math.pow(getScreenWidth() / dm.xdpi, 2);
		double y = Math.pow(getScreenHeight() / dm.ydpi, 2);
		double screenInches = Math.sqrt(x + y);
		return screenInches;
	}

	/* Method to call all initializing values */
	private void initValues() {
		if (CommonUtilities.getStringFromPref(HomeActivity.this, "shareImgIcon").equalsIgnoreCase(""))
			CommonUtilities.storeStringInPref(HomeActivity.this, AppConstants.CONSTANT_ZERO, "shareImgIcon");

		CommonUtilities.storeStringInPref(HomeActivity.this, AppConstants.CONSTANT_ZERO, "isShareVisible");

		rectangleFloatingView.setColor(Color.parseColor("#ffffff"));
		/* ImageLoader Initialization for offline cache functionality */
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));

		if (CommonUtilities.getStringFromPref(HomeActivity.this, "mUserId") != null && CommonUtilities.getStringFromPref(HomeActivity.this, "mUserId").trim().length() > 0) {
			if (CommonUtilities.getStringFromPref(getBaseContext(), "regId") == "") {
				new GetGcmTokenTask(HomeActivity.this).execute();
			}
			Log.d("CommonUtilitieshome", CommonUtilities.getStringFromPref(HomeActivity.this, "mUserId"));
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int density = metrics.densityDpi;

		if (getResources().getBoolean(R.bool.isTablet)) {
			customHomeTabCount.getLayoutParams().width = CommonUtilities.dpToPx(30.0F, getBaseContext());
			customHomeTabCount.getLayoutParams().height = CommonUtilities.dpToPx(30.0F, getBaseContext());
			customMessageTabCount.getLayoutParams().width = CommonUtilities.dpToPx(30.0F, getBaseContext());
			customMessageTabCount.getLayoutParams().height = CommonUtilities.dpToPx(30.0F, getBaseContext());
			customNotificationTabCount.getLayoutParams().width = CommonUtilities.dpToPx(30.0F, getBaseContext());
			customNotificationTabCount.getLayoutParams().height = CommonUtilities.dpToPx(30.0F, getBaseContext());
		}
		CommonUtilities.createTag(arryListTags, 1, this.getClass().getSimpleName());

		intializeHandler();
	}

	/**
	 * Codes: 0 feeds (HomeFragment), 1 category, 2 messages, 3 profile, 7 a fresh
	 * PeopleTrustFragment. Any other code swaps nothing and only applies the corporate check.
	 * Fragments 0 to 3 are cached in fields and reused, and reuse sets fragmentAlreadyCreated.
	 * Profile uses its own status colour, toolbar colour and icons; corporate users get no
	 * announcement icon on any tab.
	 */
	public void createInstance(int value) {
		this.fragmentAlreadyCreated = false;
		if (value == 0) {
			CommonUtilities.setStatusBarColor(HomeActivity.this, AppConstants.CONSTANT_STATUS_COLOR);
			toolbarHome.setBackgroundColor(Color.parseColor("#242c42"));
			txtHeadLogo.setText("All Feeds");
			imgAnnouncementHome.setImageResource(R.drawable.ic_announcement_black);
			imgSearchHome.setImageResource(R.drawable.rar_search_icon);
			txtHeadLogo.setTextColor(Color.parseColor("#ffffff"));
			CommonUtilities.setAnalyticsScreenName(HomeActivity.this, "Feeds Page");
			if (null == homeFragment) {
				homeFragment = HomeFragment.createInstance();
			} else
				fragmentAlreadyCreated = true;
			replaceFragment(homeFragment);
		} else if (value == 1) {
			CommonUtilities.setStatusBarColor(HomeActivity.this, AppConstants.CONSTANT_STATUS_COLOR);
			toolbarHome.setBackgroundColor(Color.parseColor("#242c42"));
			txtHeadLogo.setTextColor(Color.parseColor("#ffffff"));
			txtHeadLogo.setText("BridaNix.com");
			imgAnnouncementHome.setImageResource(R.drawable.ic_announcement_black);
			imgSearchHome.setImageResource(R.drawable.rar_search_icon);
			CommonUtilities.setAnalyticsScreenName(HomeActivity.this, "Home Screen");
			if (null == categoryFragment) {
				categoryFragment = new CategoryFragment();
			} else
				fragmentAlreadyCreated = true;
			replaceFragment(categoryFragment);
		} else if (value == 2) {
			CommonUtilities.setStatusBarColor(HomeActivity.this, AppConstants.CONSTANT_STATUS_COLOR);
			toolbarHome.setBackgroundColor(Color.parseColor("#242c42"));
			txtHeadLogo.setTextColor(Color.parseColor("#ffffff"));
			txtHeadLogo.setText("BridaNix.com");
			imgAnnouncementHome.setImageResource(R.drawable.ic_announcement_black);
			imgSearchHome.setImageResource(R.drawable.rar_search_icon);
			CommonUtilities.setAnalyticsScreenName(HomeActivity.this, "Message List Page");
			if (null == messageFragment) {
				messageFragment = new MessageFragment();
			} else
				fragmentAlreadyCreated = true;
			replaceFragment(messageFragment);
		} else if (value == 3) {
			CommonUtilities.setStatusBarColor(HomeActivity.this, AppConstants.CONSTANT_STATUS_COLORS);
			toolbarHome.setBackgroundColor(Color.parseColor("#193e80"));
			txtHeadLogo.setTextColor(Color.parseColor("#ffffff"));
			txtHeadLogo.setText("BridaNix.com");
			imgAnnouncementHome.setImageResource(R.drawable.bell);
			imgSearchHome.setImageResource(R.drawable.ic_search);
			CommonUtilities.setAnalyticsScreenName(HomeActivity.this, "Profile Page");
			if (null == profileFragment) {
				profileFragment = new ProfileFragment();
			} else
				fragmentAlreadyCreated = true;
			replaceFragment(profileFragment);
		} else if (value == 7) {
			replaceFragment(new PeopleTrustFragment());
		}

		/* Condition to check the user is corporate or not */
		if (CommonUtilities.getStringFromPref(HomeActivity.this, "misCorp").equalsIgnoreCase("1")) {
			imgAnnouncementHome.setImageResource(0);
		}

	}

	/**
	 * @param fragment - Replace the Current Fragment from the value
	 */
	public void replaceFragment(final Fragment fragment) {
		FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
		trans.replace(R.id.frameTabContent, fragment);
		trans.addToBackStack(null);
		trans.commit();
	}

	@Override
	protected void onPause() {
		findViewById(R.id.linearBlurView).setVisibility(View.GONE);
		super.onPause();
		isInFront = false;
	}

	@Override
	protected void onDestroy() {
		CommonUtilities.cancelRequest(arryListTags);
		unRegisterAllReceiver("D");
		super.onDestroy();
		CommonUtilities.storeStringInPref(this, null, "isShareVisible");
		if (handler != null)
			handler.removeCallbacks(runnable);
		if (handlerAnnoucement != null)
			handlerAnnoucement.removeCallbacks(runnableAnnoucement);
	}

	// un register all the receivers
	public void unRegisterAllReceiver(String from) {
		try {
			if (isHomeRegistered) {
				unregisterReceiver(homeActivityReceiver);
				isHomeRegistered = false;
			}
			if (isPublicFeedRegd) {
				unregisterReceiver(publicFeedReceiver);
				isPublicFeedRegd = false;
			}
			if (isChatFragRegd) {
				unregisterReceiver(chatFragmentReciever);
				isChatFragRegd = false;
			}
			if (isUserProfileRegd) {
				unregisterReceiver(userProfileReceiver);
				isUserProfileRegd = false;
			}
			if (isCategoryRegd) {
				unregisterReceiver(categoryReceiver);
				isCategoryRegd = false;
			}
			if (isproductlist) {
				unregisterReceiver(ProductlistFragmentReciever);
				isproductlist = false;
			}
		} catch (IllegalArgumentException e) {

		}

		sendHomeTabEvent();
		sendYouTabEvent();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/* Method of back button */
	@Override
	public void onBackPressed() {
		// With the floating menu open, back only closes it; otherwise it counts toward the two-tap
		// exit.
		if (floatingLayout.getVisibility() == View.VISIBLE) {
			shrinkAnimation();
			setFloatingIconsVisibility();
		} else
			closeApp();
	}

	/**
	 * Registers this activity, whose onClick is empty, on every clickable view. onCreate then
	 * overrides most of them with lambdas for logged-in users.
	 */
	private void setListener() {
		txtHomeTab.setOnClickListener(this);
		txtCategoryTab.setOnClickListener(this);
		txtMessageTab.setOnClickListener(this);
		txtProfileTab.setOnClickListener(this);
		imgSearchHome.setOnClickListener(this);
		transparentview.setOnClickListener(this);
		imgAnnouncementHome.setOnClickListener(this);
		transparentview.setOnClickListener(this);
		imgChatHome.setOnClickListener(this);
		linearTabsHint.setOnClickListener(this);
		txtWriteReview.setOnClickListener(this);
		txtUploadPhoto.setOnClickListener(this);
		txtAddProduct.setOnClickListener(this);
		txtCompareProduct.setOnClickListener(this);

		relativeHometab.setOnClickListener(this);
		relativeCategorytab.setOnClickListener(this);
		relativeMessageTab.setOnClickListener(this);
		relativeProfiletab.setOnClickListener(this);

		findViewById(R.id.hintTransparentView).setOnClickListener(this);
		findViewById(R.id.transparentview).setOnClickListener(this);
		findViewById(R.id.linearChatIconHint).setOnClickListener(this);
		findViewById(R.id.imgBannerSearch).setOnClickListener(this);
		findViewById(R.id.imgBannerAnnouncement).setOnClickListener(this);
		relativeMoreOptions.setOnClickListener(this);
		relativeKyc.setOnClickListener(this);
		linearKyc.setOnClickListener(this);
	}

	private void initilaizeViews() {
		toolbarHome = (Toolbar) findViewById(R.id.toolbarHome);
		rectangleFloatingView = (FloatingTriangle) findViewById(R.id.rectangleFloatingView);
		relativeMoreOptions = (RelativeLayout) findViewById(R.id.relativeMoreOptions);
		floatingLayout = (RelativeLayout) findViewById(R.id.floatingLayout);
		txtWriteReview = (LinearLayout) findViewById(R.id.lnrWriteReview);
		txtUploadPhoto = (LinearLayout) findViewById(R.id.lnrUploadPhoto);
		txtAddProduct = (LinearLayout) findViewById(R.id.lnrAddProduct);
		txtCompareProduct = (LinearLayout) findViewById(R.id.lnrCompareProduct);
		imgAnnouncementHome = (ImageView) findViewById(R.id.imgAnnouncementHome);
		imgSearchHome = (ImageView) findViewById(R.id.imgSearchHome);
		imgChatHome = (ImageView) findViewById(R.id.imgChatHome);
		txtHeading = (TextView) toolbarHome.findViewById(R.id.txtHeading);
		txtHeadLogo = (TextView) toolbarHome.findViewById(R.id.txtHeadLogo);
		txtHomeTab = (TextView) findViewById(R.id.txtHomeTab);
		txtMoreTab = (TextView) findViewById(R.id.txtMoreTab);
		txtCategoryTab = (TextView) findViewById(R.id.txtCategoryTab);
		txtMessageTab = (TextView) findViewById(R.id.txtMessageTab);
		txtProfileTab = (TextView) findViewById(R.id.txtProfileTab);
		linearHomeTabs = (LinearLayout) findViewById(R.id.linearHomeTabs);
		transparentview = (View) findViewById(R.id.transparentview);
		linearTabsHint = (LinearLayout) findViewById(R.id.linearTabsHint);
		rectangleView = (RectangleView) findViewById(R.id.rectangleView);
		customHomeTabCount = (CountView) findViewById(R.id.customHomeTabCount);
		customMessageTabCount = (CountView) findViewById(R.id.customMessageTabCount);
		customNotificationTabCount = (CountView) findViewById(R.id.customNotificationTabCount);
		txtTabsHint = (TextView) findViewById(R.id.txtTabsHint);
		relativeHometab = (RelativeLayout) findViewById(R.id.relativeHometab);
		relativeCategorytab = (RelativeLayout) findViewById(R.id.relativeCategorytab);

		relativeMessageTab = (RelativeLayout) findViewById(R.id.relativeMessageTab);
		relativeProfiletab = (RelativeLayout) findViewById(R.id.relativeProfiletab);

		relativeKyc = findViewById(R.id.relativeKyc);
		linearKyc = findViewById(R.id.linearKyc);
		txtKycSubmit = findViewById(R.id.txtKycSubmit);
		kycText = findViewById(R.id.txtKyc);
		viewKycSubmit = findViewById(R.id.viewKycSubmit);
	}

	/**
	 * Only the top drawable of the More label changes, which marks the menu as open or closed.
	 */
	private void changeMoreColor(int btnImg) {
		Drawable drawable11 = ResourcesCompat.getDrawable(getResources(), btnImg, null);
		txtMoreTab.setCompoundDrawablesWithIntrinsicBounds(null, drawable11, null, null);
	}

	private void compareProduct() {
		setFloatingIconsVisibility();
		transparentview.setVisibility(View.GONE);
		findViewById(R.id.transparentview).setVisibility(View.GONE);
		transparentview.setClickable(false);
		Intent intent = new Intent(getBaseContext(), CompareProductActivity.class);
		intent.putExtras(new Bundle());
		startActivity(intent);
	}

	/**
	 * Tags the search with the screen it came from by matching the current fragment's class name.
	 * For any other fragment, or none, "preSearchPage" keeps whatever an earlier call left in the
	 * shared bundle.
	 */
	public void navigateToSearch() {
		Fragment currentFragment = getCurrentFragment();
		String className = currentFragment != null ? currentFragment.getClass().getName() : "";
		Intent intent = new Intent(getBaseContext(), AutoSearchActivity.class);

		bundle.putString("defaultSearch", "");
		bundle.putString("typeScreen", "noWrite");

		switch (className) {
			case "com.bridanix.fragment.HomeFragment" :
				bundle.putString("preSearchPage", "feeds");
				break;
			case "com.bridanix.fragment.ProfileFragment" :
				bundle.putString("preSearchPage", "you tab");
				break;
			case "com.bridanix.fragment.CategoryFragment" :
				bundle.putString("preSearchPage", "home screen");
				break;
			case "com.bridanix.fragment.MessageFragment" :
				bundle.putString("preSearchPage", "m2m");
				break;
		}

		intent.putExtras(bundle);
		startActivity(intent);
	}

	private void growAnimation() {
		Animation layAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.grow_anim);// your anim defined in anim folder.
		floatingLayout.startAnimation(layAnim);
	}

	private void shrinkAnimation() {
		Animation layAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shrink_anim);// your anim defined in anim folder.
		floatingLayout.startAnimation(layAnim);
	}

	/**
	 * Reports public and private feed counters as separate "Home Tab" events and zeroes what it
	 * sent. Example: publicCount 3, bannerCount 2, privateCount 1 sends "All Feeds" with 3 feed
	 * and 2 banner clicks, then "People You Follow" with 1 feed click and no banner count. The
	 * third block is then skipped because bannerCount is already 0.
	 */
	public void sendHomeTabEvent() {
		// home tab public event

		if (publicCount > 0 || publicLoadMore > 0) {
			HashMap<String, Object> homeTabMap = new HashMap<>();
			homeTabMap.put("Tabs Selected", "All Feeds");

			if (bannerCount > 0)
				homeTabMap.put("Banner Clicks", bannerCount);
			if (publicCount > 0)
				homeTabMap.put("Feed Clicks", publicCount);
			if (publicLoadMore > 0)
				homeTabMap.put("Feed Load More Clicks", this.publicLoadMore);

			CommonUtilities.sendWizRocketEvent(this, "Home Tab", homeTabMap);
			this.publicLoadMore = 0;
			this.bannerCount = 0;
			this.publicCount = 0;
		}

		// home tab private event
		if (privateCount > 0 || privateLoadMore > 0) {
			HashMap<String, Object> homeTabMap = new HashMap<>();
			homeTabMap.put("Tabs Selected", "People You Follow");
			if (bannerCount > 0)
				homeTabMap.put("Banner Clicks", bannerCount);
			if (privateCount > 0)
				homeTabMap.put("Feed Clicks", privateCount);
			if (privateLoadMore > 0)
				homeTabMap.put("Feed Load More Clicks", this.privateLoadMore);

			CommonUtilities.sendWizRocketEvent(this, "Home Tab", homeTabMap);
			this.privateLoadMore = 0;
			this.bannerCount = 0;
			this.privateCount = 0;
		}
		if (bannerCount > 0) {
			HashMap<String, Object> homeTabMap = new HashMap<>();

			homeTabMap.put("Banner Clicks", bannerCount);
			CommonUtilities.sendWizRocketEvent(this, "Home Tab", homeTabMap);

			this.bannerCount = 0;
		}

	}

	/**
	 * Hides the menu and the overlay together and makes the overlay unclickable, so no invisible
	 * layer swallows taps.
	 */
	private void setFloatingIconsVisibility() {
		transparentview.setVisibility(View.GONE);
		transparentview.setClickable(false);
		floatingLayout.setVisibility(View.GONE);
	}

	/**
	 * Shows the profile hint first, then refreshes the feeds badge. The fragment and footer change
	 * only when another tab was active.
	 */
	private void loadProfileTab() {
		currentHintTab = 3;
		setHintVisibility();

		setHomeTabCount();
		/* Condition to avoid same fragment loading twice */
		if (currentTab != 3) {
			createInstance(3);
			currentTab = 3;
			footerImagesChange(R.drawable.ic_feeds, "#242c42", R.drawable.cateogryicon, "#242c42", R.drawable.ic_message_new, "#242c42", R.drawable.younewbule, "#4169b2");
		}
	}

	/**
	 * The first opening of the message tab also refetches user details, updating the counts shown
	 * on the badge.
	 */
	private void loadMessageTab() {
		currentHintTab = 2;
		setHintVisibility();

		setHomeTabCount();
		if (isFirstTimeLoad) {
			isFirstTimeLoad = false;
			getUserDetails(false);
		}
		/* Condition to avoid same fragment loading twice */
		if (currentTab != 2) {
			createInstance(2);
			currentTab = 2;
			footerImagesChange(R.drawable.ic_feeds, "#242c42", R.drawable.cateogryicon, "#242c42", R.drawable.ic_message_selected, "#44a512", R.drawable.ic_profile, "#242c42");
		}

	}

	/**
	 * Unlike the other tabs, the hint here is shown only when switching from another tab. The
	 * message badge is refreshed too.
	 */
	private void loadCategoryTab() {
		currentHintTab = 0;

		setHomeTabCount();
		setMessageTabCount();

		if (currentTab != 1) {
			createInstance(1);
			currentTab = 1;
			setHintVisibility();
			footerImagesChange(R.drawable.ic_feeds, "#242c42", R.drawable.cateogryicon, "#44a512", R.drawable.ic_message_new, "#242c42", R.drawable.ic_profile, "#242c42");
		}

	}

	/**
	 * The unread feed counts are cleared before setHomeTabCount. Called from another tab, the
	 * badge is then hidden because both counts are 0.
	 */
	private void loadHometab() {   /*Public Feeds*/
		currentHintTab = 1;
		tabPublicCount = 0;
		tabPrivateCount = 0;
		setHomeTabCount();
		setHintVisibility();

		if (currentTab != 0) {
			createInstance(0);
			currentTab = 0;

			footerImagesChange(R.drawable.ic_feeds_selected, "#44a512", R.drawable.ic_categories, "#242c42", R.drawable.ic_message_new, "#242c42", R.drawable.ic_profile, "#242c42");
		}

	}

	/**
	 * Posts apiKey, app version and the current coordinates as one JSON string. Without a network
	 * only a message is shown. Any response is parsed into loadAnnouncementLayer, and a missing
	 * body or a parse error is swallowed.
	 */
	private void getAnnouncementLayer() {
		if (!Helper.CheckNetworkConnection(getApplicationContext())) {
			CommonUtilities.customMessage(getBaseContext(), getString(R.string.network_connection));
		} else {
			try {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("apiKey", apikey);
				jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
				jsonObject.put("latitude", currentLatitude);
				jsonObject.put("longitude", currentLongitude);
				BridanixService service = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
				Call<JsonElement> modelCall = service.getAnnouncementLayer(jsonObject.toString());
				modelCall.enqueue(new Callback<JsonElement>() {
					@Override
					public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
						if (call != null) {

							try {
								JSONObject object = new JSONObject(response.body().toString());
								loadAnnouncementLayer(object);
							} catch (Exception e) {
							}
						}
					}

					@Override
					public void onFailure(Call<JsonElement> call, Throwable throwable) {
						Log.d(this.getClass().getSimpleName(), "fail");
					}
				});
			} catch (Exception e) {
				Log.d(this.getClass().getSimpleName(), "fail1");
			}
		}
	}

	/**
	 * A null object or a success other than "1" hides the announcement icon. isVisible "0" hides
	 * it and, once per activity, starts the location permission flow. Otherwise the rows are built
	 * into a paging dialog that corporate users never see: they go straight to the location flow.
	 */
	private void loadAnnouncementLayer(JSONObject jsonObject) {
		try {
			if (null != jsonObject) {
				if (jsonObject.getString("success").equalsIgnoreCase("1")) {
					if (jsonObject.has("isVisible") && jsonObject.getString("isVisible").equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
						isAnnouncementVisible = AppConstants.CONSTANT_ZERO;
						imgAnnouncementHome.setVisibility(View.GONE);
						if (!isDialogCalled) {
							isDialogCalled = true;
							callLocationDialog();
						}
					} else {
						arryListAnnouncement = new ArrayList<>();
						JSONArray results = jsonObject.getJSONArray("results");
						// Index 0 of results is skipped; each later row is a positional array of
						// 13 strings mapped by index onto the model fields.
						for (int i = 1; i < results.length(); i++) {
							JSONArray jsonArray = results.getJSONArray(i);
							AnnouncementModel announcementModel = new AnnouncementModel();
							announcementModel.setStrImg(jsonArray.getString(0));
							announcementModel.setStrHeader(jsonArray.getString(1));
							announcementModel.setStrContent(jsonArray.getString(2));
							announcementModel.setRedirection(jsonArray.getString(3));
							announcementModel.setRedirectKey(jsonArray.getString(4));
							announcementModel.setCategoryId(jsonArray.getString(5));
							announcementModel.setButtonName(jsonArray.getString(6));
							announcementModel.setIsDestination(jsonArray.getString(7));
							announcementModel.setIsRealEstate(jsonArray.getString(8));

							// city is filled only while blank, so the first row with a non-blank
							// value at index 9 sets it.
							if (city != null && city.trim().length() == 0)
								city = jsonArray.getString(9);

							announcementModel.setRealEstateCity(jsonArray.getString(9));
							announcementModel.setIsProject(jsonArray.getString(10));
							announcementModel.setShareURL(jsonArray.getString(11));
							announcementModel.setFilterName((jsonArray.getString(12)));

							arryListAnnouncement.add(announcementModel);

						}

						Utils.pushbtnClickedEvent(HomeActivity.this, "Announcement icon Clicked", "Button Clicked", "Announcement icon Clicked", "Home Screen");

						// Replaces any earlier announcement dialog; the icon and banner click
						// handlers show whichever instance the field holds.
						dialog = new Dialog(this);
						/* Animation for showing the dialog effects */
						dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

						/* Transparent color */
						dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.announcment_activity);
						dialog.findViewById(R.id.imgCloseDialog).setOnClickListener(view -> {
							dialog.dismiss();

							if (!isDialogCalled) {
								isDialogCalled = true;
								callLocationDialog();
							}
						});
						dialog.setOnCancelListener(dialogInterface -> {
							if (!isDialogCalled) {
								isDialogCalled = true;
								callLocationDialog();
							}
						});
						// The auto advance runs only while the dialog shows. Showing it again restarts
						// the 7 s period.
						dialog.setOnDismissListener(dialogInterface -> {
							stopHandlerAnnoucement();
							isTimerStarted = false;
						});
						dialog.setOnShowListener(dialogInterface -> {
							if (!isTimerStarted) {
								startTime = System.nanoTime();
								startHandlerAnnoucement(7000);
								isTimerStarted = true;
							}
						});
						int width = CommonUtilities.getDeviceWidth(this);
						int height = CommonUtilities.getDeviceHeight(this);

						// Width is half the device width on tablets and 80% on phones; for
						// example, 1080 px becomes 864 px.
						if (getResources().getBoolean(R.bool.isTablet))
							dialog.getWindow().setLayout(width * 4 / 8, ViewGroup.LayoutParams.WRAP_CONTENT);
						else
							dialog.getWindow().setLayout(width * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);

						AnnouncmentPager pagerAdapter = new AnnouncmentPager(this, arryListAnnouncement);
						WrapContentViewPager announcementPager = (WrapContentViewPager) dialog.findViewById(R.id.announcementPager);
						announcementPager.setAdapter(pagerAdapter);
						// Keeping every page alive lets WrapContentViewPager re-measure any page
						// without reinflating it.
						announcementPager.setOffscreenPageLimit(arryListAnnouncement.size());

						/* Restart the auto scroll timer whenever a page is selected */
						announcementPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
							@Override
							public void onPageScrollStateChanged(int arg0) {

							}

							@Override
							public void onPageScrolled(int arg0, float arg1, int arg2) {

							}

							// The runnable advances only one page. Each page change, automatic or
							// by swipe, posts the next 7 s advance here, which keeps the cycle
							// going.
							@Override
							public void onPageSelected(int position) {
								announcementPager.reMeasureCurrentPage(position);
								if (isTimerStarted)
									stopHandlerAnnoucement();

								startTime = System.nanoTime();
								startHandlerAnnoucement(7000);
								isTimerStarted = true;
							}
						});

						initializeHandler(announcementPager);

						// The countdown starts here, before the dialog shows, so onShow sees the
						// flag set and posts nothing twice.
						if (!isTimerStarted) {
							startTime = System.nanoTime();
							startHandlerAnnoucement(7000);
							isTimerStarted = true;
						}
						announcementPager.setOnTouchListener((view, motionEvent) -> ontouch(view, motionEvent));

						dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

						if (CommonUtilities.getStringFromPref(HomeActivity.this, "misCorp").equalsIgnoreCase("1")) {
							callLocationDialog();
						} else {
							if (null != dialog && !dialog.isShowing())
								dialog.show();
						}
					}
				} else {
					isAnnouncementVisible = AppConstants.CONSTANT_ZERO;
					imgAnnouncementHome.setVisibility(View.GONE);
				}

			} else {
				isAnnouncementVisible = AppConstants.CONSTANT_ZERO;
				imgAnnouncementHome.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			Log.e("exception", e.getMessage());
		}

	}

	/**
	 * Creates the announcement handler and its runnable. On the last page it jumps to page 0
	 * without animation; otherwise it moves forward one page with animation.
	 */
	private void initializeHandler(WrapContentViewPager announcementPager) {
		handlerAnnoucement = new Handler();
		runnableAnnoucement = () -> {
			if (announcementPager.getCurrentItem() == announcementPager.getAdapter().getCount() - 1)
				announcementPager.setCurrentItem(0, false);
			else
				announcementPager.setCurrentItem(announcementPager.getCurrentItem() + 1);
		};
	}

	/**
	 * Returns what is left of the 7 s period, clamped at 0. Example: touched 2.5 s after start,
	 * 7000 − 2,500,000,000 ns × 0.000001 = 4500 ms.
	 */
	private long getRemainingTime(long startTime) {
		long millis = (long) (7000 - ((System.nanoTime() - startTime) * 0.000001));
		if (millis > 0)
			return millis;
		else
			return 0;
	}

	/**
	 * A touch down pauses the pending advance and saves its remaining time; lifting the finger
	 * resumes with that remainder. Returning false leaves swiping to the pager.
	 */
	@Override
	public boolean ontouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN :
				/* Pause the auto scroll while the pager is touched */
				if (isTimerStarted) {
					remainTime = getRemainingTime(startTime);
					stopHandlerAnnoucement();
					isTimerStarted = false;
				}
				break;
			case MotionEvent.ACTION_UP :
				if (!isTimerStarted) {
					startHandlerAnnoucement(remainTime);
					isTimerStarted = true;
					break;
				}
		}

		return false;
	}

	/**
	 * A Timer-based way to advance the pager every 7 s after a 7 s delay. The TimerTask switches
	 * to the UI thread before touching the pager.
	 */
	public void startTimer(WrapContentViewPager announcementPager) {
		Timer timer = new Timer();
		initializeTimerTask(announcementPager);
		timer.schedule(timerTask, 7000, 7000);
	}

	private TimerTask timerTask;

	public void initializeTimerTask(WrapContentViewPager announcementPager) {
		timerTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(() -> {
					if (announcementPager.getCurrentItem() == announcementPager.getAdapter().getCount() - 1)
						announcementPager.setCurrentItem(0, false);
					else
						announcementPager.setCurrentItem(announcementPager.getCurrentItem() + 1);
				});
			}
		};
	}

	/**
	 * Requires initializeHandler to have run, because handlerAnnoucement is created there.
	 */
	private void startHandlerAnnoucement(long millis) {
		handlerAnnoucement.postDelayed(runnableAnnoucement, millis);
	}

	private void stopHandlerAnnoucement() {
		handlerAnnoucement.removeCallbacks(runnableAnnoucement);
	}

	/* Write Review / Share Photos for the winning chance */
	private void loadWriteShareWin() {
		bundle.putString("userId", user_id);
		bundle.putString("userName", username);
		bundle.putString("page", null);
		Intent mIntent = new Intent(this, WriteContestActivity.class);
		mIntent.putExtras(bundle);
		startActivity(mIntent);
	}

	@Override
	public void isM2mEnabled(String isMobileVerified, String mobileNo, String ext, String countryCode) {
		if (!CommonUtilities.getStringFromPref(HomeActivity.this, "misCorp").equalsIgnoreCase("1") && !isMobileVerified.equalsIgnoreCase("1")) {
			ContactVerificationDialog contactVerificationDialog = new ContactVerificationDialog(HomeActivity.this, mobileNo, "home", ext, countryCode);
			contactVerificationDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
			contactVerificationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			contactVerificationDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			contactVerificationDialog.setContactVerificationListener(this);
			contactVerificationDialog.setCancelable(false);
			if (!contactVerificationDialog.isShowing())
				contactVerificationDialog.show();
		} else {
			getAnnouncementLayer();
		}

		if (getIntent() != null && getIntent().getStringExtra("fromgcm") != null && getIntent().getStringExtra("fromgcm").equalsIgnoreCase("1")) {
			ReadReviewBottomSheetFragment readReviewSheet = ReadReviewBottomSheetFragment.Companion.newInstance();
			readReviewSheet.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
			readReviewSheet.setReviewId(getIntent().getStringExtra("reviewId"));
			readReviewSheet.setCatId(getIntent().getStringExtra("catId"));
			readReviewSheet.setListener(this);
			rrOpened();
		}

	}

	@Override
	public void showAnnoucementDialog() {
		getAnnouncementLayer();
	}

	/**
	 * Finds the attached HomeFragment by class name and tells it the sheet closed. The banner
	 * announcement icon returns only for non-corporate users ("misCorp" "0").
	 */
	@Override
	public void rrclosed() {
		List<Fragment> list = getSupportFragmentManager().getFragments();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				Fragment f = list.get(i);
				if (f != null) {
					String cls = f.getClass().getName();
					if (cls.equalsIgnoreCase("com.bridanix.fragment.HomeFragment")) {
						((HomeFragment) f).rrClose();
						break;
					}
				}
			}

		}
		if (CommonUtilities.getStringFromPref(HomeActivity.this, "misCorp").equalsIgnoreCase("0")) {
			findViewById(R.id.imgBannerAnnouncement).setVisibility(View.VISIBLE);
		} else
			findViewById(R.id.imgBannerAnnouncement).setVisibility(View.GONE);

		findViewById(R.id.imgBannerSearch).setVisibility(View.VISIBLE);
	}

	@Override
	public void rrOpened() {
		List<Fragment> list = getSupportFragmentManager().getFragments();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				Fragment f = list.get(i);
				if (f != null) {
					String cls = f.getClass().getName();
					if (cls.equalsIgnoreCase("com.bridanix.fragment.HomeFragment")) {
						((HomeFragment) f).rrOpen();
						break;
					}
				}
			}

		}
		findViewById(R.id.imgBannerAnnouncement).setVisibility(View.GONE);
		findViewById(R.id.imgBannerSearch).setVisibility(View.GONE);
	}

	private ReadReviewBottomSheetFragment readReviewBottomSheetFragment;

	@Override
	public void setReadReview(ReadReviewBottomSheetFragment readReviewBottomSheetFragment) {
		this.readReviewBottomSheetFragment = readReviewBottomSheetFragment;
	}

	@Override
	public void onDrag(float value) {
	}

	@Override
	public void topRecommendedclosed() {
		imgSearchHome.setVisibility(View.VISIBLE);
		if (CommonUtilities.getStringFromPref(HomeActivity.this, "misCorp").equalsIgnoreCase("0")) {
			imgAnnouncementHome.setVisibility(View.VISIBLE);
		} else
			imgAnnouncementHome.setVisibility(View.GONE);

		txtHeadLogo.setVisibility(View.VISIBLE);
		rrclosed();
	}

	@Override
	public void topRecommendedOpened() {
		imgSearchHome.setVisibility(View.GONE);
		imgAnnouncementHome.setVisibility(View.GONE);
		txtHeadLogo.setVisibility(View.GONE);
		rrOpened();
	}

	@Override
	public void reOpenDialog(final String catId, final String shareUrl) {
		new Handler().postDelayed(() -> runOnUiThread(() -> {
			if (deferSheet(() -> reOpenDialog(catId, shareUrl))) return;
			TopRecommendedFragment topRecommendedSheet = TopRecommendedFragment.newInstance();
			topRecommendedSheet.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
			topRecommendedSheet.setListener(HomeActivity.this);
			topRecommendedSheet.setCatId(catId);
			topRecommendedSheet.setShareUrl(shareUrl);
			topRecommendedOpened();
		}), 500);
	}

	@Override
	public void reOpenRR(final String reviewId, final String catId) {
		new Handler().postDelayed(() -> {
			if (deferSheet(() -> reOpenRR(reviewId, catId))) return;
			ReadReviewBottomSheetFragment readReviewSheet = ReadReviewBottomSheetFragment.Companion.newInstance();
			readReviewSheet.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
			readReviewSheet.setReviewId(reviewId);
			readReviewSheet.setCatId(catId);
			readReviewSheet.setListener(HomeActivity.this);
			readReviewSheet.setRRreOpenListener(HomeActivity.this);
			rrOpened();
		}, 500);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == GALERY_RESULT) {
			if (resultCode == Activity.RESULT_OK) {
				bundle.putString("screen", "category");
				Uri selectedImage = data.getData();
				if (selectedImage != null && selectedImage.toString().contains("content://com.google.android.apps.photos.contentprovider")) {

					String path = CommonUtilities.getImagePathFromInputStreamUri(getBaseContext(), selectedImage);
					bundle.putString("uploadVia", "KG");
					bundle.putString("url", path);
					bundle.putString("retake", "action");
					bundle.putString("galleryimp", "hideaction");

				} else if (selectedImage != null && !selectedImage.getPath().toLowerCase().contains("picasa")) {
					String selectedImagePath = "";

					/* OI FILE Manager */
					String filemanagerstring = selectedImage.getPath();

					/* MEDIA GALLERY */
					String[] filePathColumn = {MediaStore.Images.Media.DATA};

					// A null cursor falls back to the URI's own path, which covers file-manager
					// URIs.
					Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
					if (cursor != null) {
						cursor.moveToFirst();

						int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
						selectedImagePath = cursor.getString(columnIndex);
						cursor.close();

					} else {
						selectedImagePath = filemanagerstring;
					}// End else

					bundle.putString("uploadVia", "KG");
					bundle.putString("url", selectedImagePath);
					bundle.putString("retake", "action");
					bundle.putString("galleryimp", "hideaction");


				}

				// A null URI, or one whose path mentions picasa, ends in the "Unable to Load
				// Image" toast instead.
				if (selectedImage != null && !selectedImage.getPath().toLowerCase().contains("picasa")) {
					Intent checkMode = new Intent(HomeActivity.this, CustomCameraActivity.class);
					checkMode.putExtras(bundle);
					startActivity(checkMode);
				} else
					Toast.makeText(getBaseContext(), "Unable to Load Image", Toast.LENGTH_LONG).show();
			}

		} else if (requestCode == CAMERA_PIC_REQUEST) {
			if (resultCode == Activity.RESULT_OK) {
				try {
					bundle.putString("screen", "category");
					bundle.putString("uploadVia", "C");
					bundle.putString("page", "HomeScreen");
					bundle.putString("url", Uri.fromFile(photoUrlFile).getPath());
					bundle.putString("Home", "2txt");

					Intent goToPreviewActivity = new Intent(HomeActivity.this, CameraActivity.class);
					goToPreviewActivity.putExtras(bundle);
					startActivity(goToPreviewActivity);
				} catch (Exception e) {
					Log.e(this.getClass().getSimpleName(), e.getMessage());
				}
			}
		} else if (requestCode == AppConstants.HELP_REQUEST) {
			if (resultCode == Activity.RESULT_OK) {
				if (data.getStringExtra("type") != null && data.getStringExtra("type").equalsIgnoreCase("2")) {
					loadCategoryTab();
				} else
					loadMessageTab();
			}

		}

		if (null != callbackmanager) {// Null indication
			callbackmanager.onActivityResult(requestCode, resultCode, data);
		}

	}// Method of onActivity ends

	/**
	 * Uses the activity-managed query and returns the DATA column of the first row.
	 */
	public String getRealPathFromURI(Uri contentUri) {
		String[] proj = {MediaStore.MediaColumns.DATA};
		Cursor cursor = managedQuery(contentUri, proj, null, null, null);
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}

	/**
	 * Parameters come in home, category, message, profile order. Each tab's top drawable and label
	 * colour are set from its pair, so the selected tab is marked by the caller's choice of icon
	 * and colour.
	 */
	public void footerImagesChange(int homeImage, String homeColor, int categoryImage, String categoryColor, int messageImage, String messageColor, int profileImage, String profileColor) {

		Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), homeImage, null);
		txtHomeTab.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);

		Drawable drawable2 = ResourcesCompat.getDrawable(getResources(), messageImage, null);
		txtMessageTab.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);

		Drawable drawable3 = ResourcesCompat.getDrawable(getResources(), categoryImage, null);
		txtCategoryTab.setCompoundDrawablesWithIntrinsicBounds(null, drawable3, null, null);

		Drawable drawable4 = ResourcesCompat.getDrawable(getResources(), profileImage, null);
		txtProfileTab.setCompoundDrawablesWithIntrinsicBounds(null, drawable4, null, null);

		txtHomeTab.setTextColor(Color.parseColor(homeColor));
		txtMessageTab.setTextColor(Color.parseColor(messageColor));
		txtCategoryTab.setTextColor(Color.parseColor(categoryColor));
		txtProfileTab.setTextColor(Color.parseColor(profileColor));

	}

	@Override
	public void onActivityReenter(int requestCode, Intent data) {
		super.onActivityReenter(requestCode, data);
		if (null != readReviewBottomSheetFragment) {
			readReviewBottomSheetFragment.onreenter(data);
		}
	}

	/* 	Google Location Services	 */

	@Override
	public void onConnected(Bundle arg0) {
	}

	@Override
	public void onConnectionSuspended(int arg0) {
		// Reconnects immediately whenever the Play Services connection is suspended.
		mGoogleApiClient.connect();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
	}

	/* Creating google api client object Method */
	protected synchronized void buildGoogleApiClient() {
		mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
	}

	/* Method to read the last known location */
	public void displayLocation() {
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		mLastLocation = mGoogleApiClient != null ? LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient) : null;

		if (mLastLocation != null) {// defining latitude, longitude and cityname
			currentLatitude = mLastLocation.getLatitude();
			currentLongitude = mLastLocation.getLongitude();
			getAddress();
		} else {
			/* Fall back to the default location */
			if (currentLatitude == 0.0 && currentLongitude == 0.0) {
				currentLatitude = 19.063198;
				currentLongitude = 72.830405;
			}

		}
	}

	/* Method to get the address of the current location */
	void getAddress() {
		try {

			Geocoder geocoder = new Geocoder(this, Locale.getDefault());
			// Here 1 represent max location result to returned
			List<Address> addresses = geocoder.getFromLocation(currentLatitude, currentLongitude, 1);

			if (addresses.size() > 0) {
				android.location.Address fetchedAddress = addresses.get(0);
				if (fetchedAddress.getLocality() != null && fetchedAddress.getLocality() != "") {
					defaultCityName = fetchedAddress.getLocality();
				}
			}
		} catch (IOException e) {
			defaultCityName = "Mumbai";
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
		if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
			mGoogleApiClient.disconnect();
		}
	}

	@Override
	public void onLocationChanged(Location location) {

	}

	/* Creating the location request */
	protected void createLocationRequest() {
		mLocationRequest = new LocationRequest();
		mLocationRequest.setInterval(UPDATE_INTERVAL);
		mLocationRequest.setFastestInterval(FATEST_INTERVAL);
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		mLocationRequest.setSmallestDisplacement(DISPLACEMENT);
	}

	/* Method to download the web pages. */
	public class DownloadWebPageTask extends AsyncTask<String, Void, String> {
		String callbackfn1;
		HomeActivity mActivity;

		DownloadWebPageTask(HomeActivity activity) {
			mActivity = activity;
		}

		@Override
		protected String doInBackground(String... params) {
			String jsonResult = "";
			try {
				URL url = new URL(params[0]);
				this.callbackfn1 = params[1];
				HomeActivity.this.ucon = url.openConnection();
				HomeActivity.this.ucon.setUseCaches(true);
				HomeActivity.this.ucon.setRequestProperty("Content-Language", "en-US");
				HomeActivity.this.ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				HomeActivity.this.ucon.setRequestProperty("Connection", "Keep-Alive");

				/* Send the contact ids to the server for sharing */
				if (callbackfn1.equalsIgnoreCase("ShareApp")) {
					try {
						postIds = params[2];

					} catch (Exception e) {

					}
					if (postIds != "")
						HomeActivity.this.ucon.setRequestProperty("contactids", postIds);

				}// if share ends
				try (java.io.InputStream is = HomeActivity.this.ucon.getInputStream()) {
				java.io.BufferedReader rd = new java.io.BufferedReader(new java.io.InputStreamReader(is, java.nio.charset.StandardCharsets.UTF_8), 8);
				java.lang.StringBuilder sb = new java.lang.StringBuilder();
				java.lang.String line;
				while ((line = rd.readLine()) != null) {
					sb.append(line + "\n");
				}
				jsonResult = sb.toString();
				Log.i("jsonresponse", jsonResult);
				return jsonResult;
				}
			} catch (Exception e) {
			}
			return jsonResult;
		}

		/* Method after the execution of the webpage */
		@Override
		protected void onPostExecute(String jsonResult) {
			if (jsonResult == null || jsonResult.equalsIgnoreCase("")) {

			} else {
				// Only the first result's fullname and username are used; they update the static
				// and the preferences, and commit writes them synchronously.
				if (callbackfn1.equalsIgnoreCase("adminimages")) {
					try {
						JSONObject jsonRoot = new JSONObject(jsonResult);
						JSONArray dataList = jsonRoot.getJSONArray("results");

						for (int i = 0; i <= dataList.length() - 1; i++) {
							JSONObject userDetail = dataList.getJSONObject(i);

							if (i == 0) {
								userfullname = userDetail.getString("fullname");
								userName = userDetail.getString("username");
								SharedPreferences.Editor editor = preference.edit();
								editor.putString("mUserFullName", userfullname);
								editor.putString("mUserName", userName);
								editor.commit();
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				} else if (callbackfn1.equalsIgnoreCase("layers")) {

				}
			}
		}

	}// DownLoadWebPage task ends

	/**
	 * The home badge shows only while another tab is active, using the public or private count
	 * chosen by currentFeedPage. Counts above 9 show "10+", so 12 becomes "10+" and 9 becomes "9";
	 * 0 hides it.
	 */
	public void setHomeTabCount() {
		if (currentTab != 0) {
			if (currentFeedPage == 0) {
				if (tabPublicCount != 0) {
					//tab count visibility
					if (tabPublicCount > 9)
						customHomeTabCount.setText("10+");
					else
						customHomeTabCount.setText("" + tabPublicCount);

					customHomeTabCount.setVisibility(View.VISIBLE);
				} else
					customHomeTabCount.setVisibility(View.GONE);
			} else {
				if (tabPrivateCount != 0) {
					if (tabPrivateCount > 9)
						customHomeTabCount.setText("10+");
					else
						customHomeTabCount.setText("" + tabPrivateCount);

					customHomeTabCount.setVisibility(View.VISIBLE);
				} else
					customHomeTabCount.setVisibility(View.GONE);
			}
		} else
			customHomeTabCount.setVisibility(View.GONE);

	}

	/**
	 * An empty list hides the message badge; otherwise its size is shown.
	 */
	public void setMessageTabCount() {
		if (null != msgCountList && msgCountList.size() > 0) {
			int count = msgCountList.size();
			setCount(count);
		} else

		{
			customMessageTabCount.setVisibility(View.GONE);
		}
	}


	/**
	 * Here only counts above 10 show "10+": 10 shows "10" and 11 shows "10+". A count of 0 leaves
	 * the badge as it was.
	 */
	private void setCount(int count) {
		if (count > 0) {
			if (count > 10)
				customMessageTabCount.setText("10+");
			else
				customMessageTabCount.setText("" + count);

			customMessageTabCount.setVisibility(View.VISIBLE);
		}
	}

	// This code will visible the hints of different frags
	private void setHintVisibility() {
		linearTabsHint.setVisibility(View.GONE);
		rectangleView.setVisibility(View.GONE);
		findViewById(R.id.rectangleSuggestionView).setVisibility(View.GONE);
		findViewById(R.id.linearChatIconHint).setVisibility(View.GONE);
		findViewById(R.id.hintTransparentView).setVisibility(View.GONE);

		if (currentHintTab == 0) {// this will calculate the tabs hints
			if (!CommonUtilities.getStringFromPref(getBaseContext(), "CategoryTabHint").equalsIgnoreCase("1")) {
				rectangleView.setTranslationX((float) (getWidth() * 0.10 - tabHintOffset));
				linearTabsHint.setVisibility(View.VISIBLE);
				rectangleView.setVisibility(View.VISIBLE);
				txtTabsHint.setText("Explore categories to discover products, know your neighbourhood and read reviews.");
				findViewById(R.id.hintTransparentView).setVisibility(View.VISIBLE);
				CommonUtilities.storeStringInPref(getBaseContext(), "1", "CategoryTabHint");

			}

		} else if (currentHintTab == 1) {
			if (!CommonUtilities.getStringFromPref(getBaseContext(), "homeTabHint").equalsIgnoreCase("1")) {
				rectangleView.setTranslationX((float) (getWidth() * 0.30 - tabHintOffset));
				linearTabsHint.setVisibility(View.VISIBLE);
				rectangleView.setVisibility(View.VISIBLE);
				txtTabsHint.setText("Stay updated with the latest happenings on BridaNix.com and from the people you follow.");
				findViewById(R.id.hintTransparentView).setVisibility(View.VISIBLE);
				CommonUtilities.storeStringInPref(getBaseContext(), "1", "homeTabHint");
			}
		} else if (currentHintTab == 2) {
			if (!CommonUtilities.getStringFromPref(getBaseContext(), "MessageTabHint").equalsIgnoreCase("1")) {
				rectangleView.setTranslationX((float) (getWidth() * 0.70 - tabHintOffset));
				linearTabsHint.setVisibility(View.VISIBLE);
				rectangleView.setVisibility(View.VISIBLE);
				txtTabsHint.setText("Welcome to MS Chat. Connect with reviewers, followers and MS Team.");
				findViewById(R.id.hintTransparentView).setVisibility(View.VISIBLE);
				CommonUtilities.storeStringInPref(getBaseContext(), "1", "MessageTabHint");
			} else {
				setChatSuggestionIconHint();
			}
		} else if (currentHintTab == 3) {
			if (!CommonUtilities.getStringFromPref(getBaseContext(), "ProfileTabHint").equalsIgnoreCase("1")) {
				rectangleView.setTranslationX((float) (getWidth() * 0.90 - tabHintOffset));
				linearTabsHint.setVisibility(View.VISIBLE);
				rectangleView.setVisibility(View.VISIBLE);
				txtTabsHint.setText("It is all about you! Your profile, notifications, activities, earnings and MS Points.");
				findViewById(R.id.hintTransparentView).setVisibility(View.VISIBLE);
				CommonUtilities.storeStringInPref(getBaseContext(), "1", "ProfileTabHint");
			}
		}

	}

	/**
	 * The chat icon hint is also shown once. Its arrow is placed 10% of the icon's width past the
	 * icon's x position, which is only correct after the toolbar has been laid out.
	 */
	private void setChatSuggestionIconHint() {
		findViewById(R.id.rectangleSuggestionView).setVisibility(View.GONE);
		findViewById(R.id.linearChatIconHint).setVisibility(View.GONE);
		findViewById(R.id.hintTransparentView).setVisibility(View.GONE);

		if (!CommonUtilities.getStringFromPref(getBaseContext(), "setSuggestionIconHint").equalsIgnoreCase("1")) {
			findViewById(R.id.rectangleSuggestionView).setVisibility(View.VISIBLE);
			findViewById(R.id.linearChatIconHint).setVisibility(View.VISIBLE);
			findViewById(R.id.hintTransparentView).setVisibility(View.VISIBLE);
			//This will set the hint according the position
			findViewById(R.id.rectangleSuggestionView).setTranslationX((float) (imgChatHome.getX() + imgChatHome.getWidth() * 0.10));
			CommonUtilities.storeStringInPref(getBaseContext(), "1", "setSuggestionIconHint");
		}
	}

	/* This will send the you tab events */
	public void sendYouTabEvent() {
		if (!AppConstants.getHomeMap().isEmpty()) {
			CommonUtilities.sendWizRocketEvent(this, "Slider Menu", AppConstants.getHomeMap());
			AppConstants.cleverTapHomeMap = null;
		}
	}

	public void backEvent() {
		finish();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case CAMERA_OPEN_CODE :
				if (grantResults != null && grantResults.length > 0) {
					for (int i = 0; i < grantResults.length; i++) {
						if (grantResults.length <= 0 || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
							CommonUtilities.showSnackBar("Camera permission required to share reviews with Friends.", this, "#bb000000", "#ffffff");
							return;
						}
					}
				}
				if (requestCode == CAMERA_OPEN_CODE)
					galleryOpen();
				else
					cameraIntent();
				break;
			case LOCAION_REQUEST_CODE :
				if (grantResults != null && grantResults.length > 0) {
					for (int i = 0; i < grantResults.length && grantResults.length > 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED; i++) {
					}
				}
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					createInstance(6);
				}
				break;
			case FINE_LOCATION_REQUEST :
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					displayLocation();
				}
				break;
		}
	}

	/**
	 * Requests camera plus read storage, or coarse plus fine location, under the matching codes;
	 * other codes request nothing.
	 */
	public void requestPermission(int
			                              permissionCode) {
		switch (permissionCode) {
			case CAMERA_OPEN_CODE :
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_OPEN_CODE);
				break;
			case LOCAION_REQUEST_CODE :
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, LOCAION_REQUEST_CODE);
				break;
		}

	}

	@Override
	public void onUserInteraction() {
		super.onUserInteraction();
		/* Reschedule the rate dialog while the feeds or message list is visible */
		if (CommonUtilities.getStringFromPref(this, "statusCheck").equalsIgnoreCase("") && CommonUtilities.rateUsCheckNew(this)) {
			List<Fragment> list = getSupportFragmentManager().getFragments();
			if (list != null) {
				for (int i = 0; i < list.size(); i++) {
					Fragment f = list.get(i);
					if (f != null) {
						String cls = f.getClass().getName();
						if (cls.equalsIgnoreCase("com.bridanix.fragment.HomeFragment") || cls.equalsIgnoreCase("com.bridanix.fragment.MessageFragment"))
							if (f.isVisible()) {
								displayRateDialog();
								return;
							}
					}
				}

			}
		}
	}

	/**
	 * The fragment currently in the tab container, or null before the first transaction.
	 */
	Fragment getCurrentFragment() {
		return getSupportFragmentManager().findFragmentById(R.id.frameTabContent);
	}

	private void displayRateDialog() {
		if (handler != null) {
			stopHandler();
			startHandler();
		}
	}

	/**
	 * The runnable shows the rate dialog only when the status preference is empty, the rate check
	 * passes, a feeds or message fragment is visible, the activity is in front,
	 * RateDialog.isDialogShown is true, an announcement dialog exists but is not showing, and the
	 * floating menu is closed. The first post happens only if the rate check passes at setup.
	 */
	private void intializeHandler() {
		handler = new Handler();
		runnable = () -> {
			if (CommonUtilities.getStringFromPref(this, "statusCheck").equalsIgnoreCase("") && CommonUtilities.rateUsCheckNew(this)) {
				List<Fragment> list = getSupportFragmentManager().getFragments();
				if (list != null) {
					for (int i = 0; i < list.size(); i++) {
						Fragment f = list.get(i);
						if (f != null) {
							String cls = f.getClass().getName();
							if (cls.equalsIgnoreCase("com.bridanix.fragment.HomeFragment")
									|| cls.equalsIgnoreCase("com.bridanix.fragment.MessageFragment"))
								if (f.isVisible()) {
									RateDialog rateDialog = new RateDialog(this);
									rateDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
									rateDialog.setCancelable(false);
									rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
									if (isInFront) {
										if (RateDialog.isDialogShown && null != dialog && !dialog.isShowing() && null != floatingLayout && floatingLayout.getVisibility() == View.GONE)
											rateDialog.show();
									}
									handler.removeCallbacks(runnable);
									return;
								}
						}
					}

				}
			}
		};
		timePassedDay = CommonUtilities.rateUsCheckNew(this);
		if (timePassedDay) {
			startHandler();
		}
	}

	public void stopHandler() {
		handler.removeCallbacks(runnable);
	}

	public void startHandler() {
		handler.postDelayed(runnable, 7000);
	}

	/**
	 * Asks for fine location. A grant goes on to the GPS check, and a permanent denial shows the
	 * settings dialog.
	 */
	private void callLocationDialog() {
		Dexter.withActivity(this).withPermission(Manifest.permission.ACCESS_FINE_LOCATION).withListener(new PermissionListener() {
			@Override
			public void onPermissionGranted(PermissionGrantedResponse response) {
				checkGps();
			}

			@Override
			public void onPermissionDenied(PermissionDeniedResponse response) {
				// check for permanent denial of permission
				if (response.isPermanentlyDenied()) {
					// navigate user to app settings
					showAlertDialog("LOCATION PERMISSION DENIED", getResources().getString(R.string.locationText));

				}
			}

			@Override
			public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
				token.continuePermissionRequest();
			}
		}).check();

	}

	/**
	 * With the GPS provider on, the last location is read; otherwise the user is asked to enable
	 * it.
	 */
	private void checkGps() {
		LocationManager locationManager =(LocationManager) getSystemService(Context.LOCATION_SERVICE);
		boolean isEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		if (isEnable)
			displayLocation();
		else
			showSettingsAlert();
	}

	/* Alertdialog for enabling Gps */
	public void showSettingsAlert() {
		runOnUiThread(() -> {
			try {
				dialog1 = new Dialog(this);
				DisplayMetrics displaymetrics = new DisplayMetrics();
				getWindow().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setCancelable(false);
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View view = inflater.inflate(R.layout.dialog_location, null);
				TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
				TextView txtDesc = (TextView) view.findViewById(R.id.txtDesc);
				TextView txtButton1 = (TextView) view.findViewById(R.id.txtButton1);

				ImageView imgCloseDialog = (ImageView) view.findViewById(R.id.imgCloseDialog);
				dialog1.getWindow().setBackgroundDrawableResource(
						android.R.color.transparent);
				if (getResources().getBoolean(R.bool.isTablet))
					view.findViewById(R.id.locationDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(this) * 0.5f);
				else
					view.findViewById(R.id.locationDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(this) * 0.8f);


				txtTitle.setTypeface(customFontRegularOpen);
				txtDesc.setTypeface(customFontRegularOpen);
				txtButton1.setTypeface(customFontRegularOpen);

				txtButton1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (dialog1 != null)
							dialog1.dismiss();

						locationValue++;

						Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						if (myIntent.resolveActivity(getPackageManager()) == null) {
							myIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							startActivityForResult(myIntent, 1);
						} else {
							startActivityForResult(myIntent, 1);
						}

					}
				});
				imgCloseDialog.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						outsideTouchCancel();
					}
				});
				dialog1.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						outsideTouchCancel();
					}
				});
				dialog1.setCancelable(true);
				dialog1.setCanceledOnTouchOutside(true);

				dialog1.setContentView(view);
				dialog1.show();
			} catch (Exception e) {
				Log.d("Error", e.getMessage());
			}

		});

	}


	/**
	 * Declining location applies the fixed fallback coordinates and stores "Mumbai" as mCityName.
	 */
	private void outsideTouchCancel() {
		if (dialog1 != null)
			dialog1.dismiss();
		currentLatitude = 19.063198;
		currentLongitude = 72.830405;
		SharedPreferences.Editor editor = HomeActivity.this.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).edit();
		editor.putString("mCityName", "Mumbai");
		editor.apply();
	}

	private final boolean isLocationVisible = false;
	private Dialog dialog1;
	private int locationValue = 0;


	/**
	 * Set once the location flow has been started from an announcement path, so closing or
	 * cancelling the dialog does not start it again.
	 */
	private boolean isDialogCalled;
	/**
	 * True while an announcement advance is pending. It guards against posting the runnable twice,
	 * which would double the paging speed.
	 */
	private boolean isTimerStarted = false;
}
