/*
 * Shows a screen with two tabs, in-app notifications and member-to-member messages, and fills both
 * from web-service responses. Every request is a call to initTask followed by
 * DownloadWebPageTask.execute with a URL and a tag. The task fetches the body off the main thread,
 * and onPostExecute chooses a rendering branch by that tag: "notification", "sendm2m",
 * "searchmember", "m2mchat", or any other tag, such as "reviews", for the inbox. Paging state
 * lives in shared fields: prev_last_msg_id is the cursor, isexec and endofresults gate further
 * loads, and getuserm2m tells onScrollChanged whether to page the inbox or the open chat. Tapping
 * a notification row opens the activity or bottom sheet chosen by its type id.
 */
package com.bridanix.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.bridanix.R;
import com.bridanix.adapters.ProductSearchAdapter;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.CustomScrollView;
import com.bridanix.customview.ScrollViewListener;
import com.bridanix.fragment.QuesAnsBottomSheetFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.utility.CircularImageView;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*--------------------------------------------------------
 *  App Notification Class.
 * -------------------------------------------------------
 */
public class NotificationActivity extends BridaNixAppActivity implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnFocusChangeListener, ScrollViewListener, ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener, QuesAnsBottomSheetFragment.OnSheetDragListener {

	/**
	 * Connection of the latest fetch; it is a field of the activity, so every DownloadWebPageTask
	 * instance writes to the same one.
	 */
	private URLConnection ucon;
	private String apikey = "";
	/**
	 * Starts empty, is set from HomeActivity.user_id in initObjects and may be replaced by the
	 * "uid" extra in getIntentData. It goes into the inbox, chat and member-search URLs, while
	 * sending and notification loads read the mUserId preference instead.
	 */
	public String user_id = "";
	public String productimagepath = "";
	private LinearLayout sclistlnr;
	private ProgressBar progressBartimeline;
	private CustomScrollView scrollview;
	private String[] arrusername;
	private String[] arruser_id;
	private LinearLayout lnrnotificationLayout;
	private LinearLayout linearNotification;
	private LinearLayout lnrnotmsg;
	public ImageLoader imageLoader;
	private Integer defaultimageonerror;
	private String struserimagepath;
	private DisplayImageOptions options;
	public String[] location_city;
	private TextView txtnotification;
	private TextView txtmessages;
	/**
	 * Set once a page comes back empty or cannot be parsed; onScrollChanged then loads nothing
	 * more until messageClick, messageNotificationtab, onItemClick, a send response or a tap on an
	 * inbox row clears it.
	 */
	private Boolean endofresults = false;
	/**
	 * Blocks scroll paging. onScrollChanged sets it while a page request runs, and each rendered
	 * row sets it from the page size, so only a page of 10 or more rows lets the next scroll load.
	 */
	private Boolean isexec = false;
	/**
	 * Copied from the finished task's callbackTag at the start of onPostExecute, so it names the
	 * request whose response is being rendered.
	 */
	private String callbkfn = "'";  // this is the function of current task...(Download Web Page Task)
	/**
	 * Holds "Notifications" or "My messages"; messageNotificationtab reloads whichever tab it
	 * names when Tap to retry is pressed.
	 */
	private String notmsgtab = "";
	private TextView txtNoResults;
	/**
	 * Shows the network-connection message for any Message whose what is 0 and ignores other
	 * codes.
	 */
	final Handler handler;
	private AutoCompleteTextView autoCompView;
	private EditText txteditcomment1;
	/**
	 * The launching intent's extras. Notification clicks put more keys into this same bundle and
	 * pass it on, so keys from earlier clicks travel with later intents.
	 */
	private Bundle bundle;
	private Button txtpostcomment;
	private ImageView imgBack;
	private ImageView ic_serach;
	private ReadReviewBottomSheetFragment readReviewBottomSheetFragment;
	private String chat_uname = "";
	/**
	 * Paging cursor: empty for the first page, then the m2mid of the last row rendered, sent as
	 * prev_last_msg_id to get the next page.
	 */
	private String prev_last_msg_id;
	private String[] arrrmsgtitle;
	private String[] arrrmsgdate;
	private String[] arrimgUser;
	/**
	 * Title of the inbox message last tapped; postCommentClick sends it as the subject, prefixed
	 * with "Re:".
	 */
	private String msgtitle = "";
	private LinearLayout searchLayout;
	private LinearLayout bottomHeader;
	private LinearLayout topLayout;
	/**
	 * Member that the open chat and any sent message address. It is set from an inbox row, a
	 * chosen suggestion, a member search result or the isUserM2M extra.
	 */
	private String send_to_name = "";
	/**
	 * True while the inbox list is shown and false once a chat or member list is; onScrollChanged
	 * uses it to choose between getusermessages and getuserm2mmessages.
	 */
	private Boolean getuserm2m = false;
	/**
	 * Set together with isUserProfile from the isUserM2M extra. When present,
	 * messageNotificationtab opens the chat with that member directly, and a "failure" response
	 * keeps the reply bar visible.
	 */
	private String isUserM2M = "";
	private Boolean isUserProfile = false;
	private DownloadWebPageTask task;
	private TextView txtNotificationHeading;
	private RelativeLayout relativeNoResult;
	private TextView txtTapToRetry;
	private boolean rrOpen;
	private String catid = "";
	private String productName = "";

	/**
	 * Creates the handler during construction, so it is bound to the looper of the thread that
	 * builds the activity.
	 */
	public NotificationActivity() {
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					CommonUtilities.customMessage(NotificationActivity.this, getString(R.string.network_connection));
				}
			}
		};
	}

	/**
	 * Forwards the reentry data to the ReadReviewBottomSheetFragment registered through
	 * setReadReview, if one has been registered.
	 */
	@Override
	public void onActivityReenter(int resultCode, Intent data) {
		super.onActivityReenter(resultCode, data);
		if (readReviewBottomSheetFragment != null) {
			readReviewBottomSheetFragment.onreenter(data);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Pads the root content view by the status-bar and navigation-bar insets so the layout set
		// below stays clear of the system bars; the insets are returned unconsumed.
		View coordinator = findViewById(android.R.id.content);

		ViewCompat.setOnApplyWindowInsetsListener(coordinator, (v, windowInsets) -> {
			Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
			coordinator.setPadding(insets.left, insets.top, insets.right, insets.bottom);
			return windowInsets;
		});

		setContentView(R.layout.msappnotification);

		// Order matters here. The typefaces need the views looked up first, and setAdapter needs
		// user_id from initObjects, so the adapter gets HomeActivity.user_id before getIntentData
		// may replace it with the uid extra. notificationClick then opens the notifications tab
		// and sets notmsgtab, which replaces any tabtimeline extra. An exception in any step is
		// only printed.
		try {
			initTask();
			initializeViews();
			setCustomTypeFace();
			initValues();
			initObjects();
			setAdapter();
			setListener();
			getIntentData();
			notificationClick();
			// These lambdas replace the listeners that setListener set to this on the same six
			// views, so they are the handlers that run.
			imgBack.setOnClickListener(v -> imgBackClick());
			findViewById(R.id.ic_serach).setOnClickListener(v -> imgSearchClick());
			findViewById(R.id.txtpostcomment).setOnClickListener(v -> postCommentClick());
			findViewById(R.id.txtnotification).setOnClickListener(v -> notificationClick());
			findViewById(R.id.txtmessages).setOnClickListener(v -> messageClick());
			// Tap to retry does nothing while offline; online it reloads whichever tab notmsgtab
			// names.
			findViewById(R.id.txtTapToRetry).setOnClickListener(v -> {
				if (CommonUtilities.isNetworkConnection(NotificationActivity.this)) {
					messageNotificationtab();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setCustomTypeFace() {
		txtNotificationHeading.setTypeface(customFontRegularOpen);
		TextView textnoresultNetwork = (TextView) findViewById(R.id.textnoresultNetwork);
		textnoresultNetwork.setTypeface(customFontRegularOpen);
		TextView txtTapToRetry = (TextView) findViewById(R.id.txtTapToRetry);
		txtTapToRetry.setTypeface(customFontRegularOpen);
	}

	private void setAdapter() {
		// The suggestion adapter is built with whatever user_id holds at this point in onCreate.
		ProductSearchAdapter contextNotificationAdapter = new ProductSearchAdapter(NotificationActivity.this, R.layout.listitem_search, "", user_id, "user", "");
		autoCompView.setAdapter(contextNotificationAdapter);
	}

	/**
	 * super finishes the activity first. When the redirectionpage extra equals HomeActivity,
	 * ignoring case, HomeActivity is also started. bundle must already be set.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (bundle.containsKey("redirectionpage") && bundle.getString("redirectionpage").equalsIgnoreCase("HomeActivity")) {
			startActivity(new Intent(NotificationActivity.this, HomeActivity.class));
		}
	}

	private void initValues() {
		location_city = getResources().getStringArray(R.array.locationcity_array);
	}


	/**
	 * Init Task
	 */
	private void initTask() {
		// Reuses a task retained across a configuration change when
		// getLastNonConfigurationInstance returns one and points it back at this activity;
		// otherwise it builds a new task. Every execute call in this class comes right after a
		// call here, and an AsyncTask instance accepts execute only once.
		task = (DownloadWebPageTask) getLastNonConfigurationInstance();
		if (task != null) {
			task.mActivity = this;
		} else {
			task = new DownloadWebPageTask(NotificationActivity.this);
		}
	}


	/**
	 * Initializing views
	 */
	private void initializeViews() {
		CommonUtilities.setStatusBarColor(NotificationActivity.this, AppConstants.CONSTANT_STATUS_COLOR);
		txteditcomment1 = (EditText) findViewById(R.id.txteditcomment1);
		searchLayout = (LinearLayout) findViewById(R.id.searchLayout);
		topLayout = (LinearLayout) findViewById(R.id.topLayout);
		relativeNoResult = (RelativeLayout) findViewById(R.id.relativeNoResult);
		txtTapToRetry = (TextView) findViewById(R.id.txtTapToRetry);
		sclistlnr = (LinearLayout) findViewById(R.id.sclistlnr);
		scrollview = (CustomScrollView) findViewById(R.id.sclist);
		progressBartimeline = (ProgressBar) findViewById(R.id.progressBartimeline);
		imgBack = (ImageView) findViewById(R.id.imgBack);
		ic_serach = (ImageView) findViewById(R.id.ic_serach);
		txtNoResults = (TextView) findViewById(R.id.txtNoResults);
		txtpostcomment = (Button) findViewById(R.id.txtpostcomment);
		bottomHeader = (LinearLayout) findViewById(R.id.bottomHeader);
		txtnotification = (TextView) findViewById(R.id.txtnotification);
		txtmessages = (TextView) findViewById(R.id.txtmessages);
		// Lnrspecsdisplay is the notifications panel that the tab switches show and hide;
		// layout_notification receives the notification rows.
		lnrnotificationLayout = (LinearLayout) findViewById(R.id.Lnrspecsdisplay);
		linearNotification = (LinearLayout) findViewById(R.id.layout_notification);
		lnrnotmsg = (LinearLayout) findViewById(R.id.lnrnotmsg);
		autoCompView = (AutoCompleteTextView) findViewById(R.id.autocompletetextview);
		txtNotificationHeading = (TextView) findViewById(R.id.txtNotificationHeading);
		setTitle("Messages");
	}

	/**
	 * Initializing objects
	 */
	private void initObjects() {
		// apikey and user_id are copied from static fields of WelcomeActivity and HomeActivity, so
		// they hold whatever those fields contain when the screen opens.
		apikey = WelcomeActivity.apiKey;
		struserimagepath = (String) this.getText(R.string.userimagepath);
		imageLoader = ImageLoader.getInstance();
		defaultimageonerror = R.drawable.ic_guest_dp;
		// One placeholder serves for loading, for an empty URI and for a failed load; images are
		// cached in memory and on disc.
		options = new DisplayImageOptions.Builder().showStubImage(R.drawable.ic_guest_dp).showImageForEmptyUri(defaultimageonerror).showImageOnFail(defaultimageonerror).cacheInMemory(true).cacheOnDisc(true).build();
		user_id = HomeActivity.user_id;
		CommonUtilities.hideKeyboard(NotificationActivity.this);
		prev_last_msg_id = "";
	}

	/**
	 * Set Listener
	 */
	private void setListener() {
		imgBack.setOnClickListener(this);
		ic_serach.setOnClickListener(this);
		txtpostcomment.setOnClickListener(this);
		txtnotification.setOnClickListener(this);
		txtmessages.setOnClickListener(this);
		txtTapToRetry.setOnClickListener(this);
		scrollview.setScrollViewListener(this);
		autoCompView.setOnItemClickListener(this);
		autoCompView.setOnFocusChangeListener(this);
	}

	/**
	 * Get Intent Data
	 */
	private void getIntentData() {
		// getExtras() returns null when the intent carries no extras. bundle is dereferenced here
		// and later without a check, so the intent is expected to carry extras.
		bundle = getIntent().getExtras();
		if (bundle.getString("uid") != null) {
			user_id = bundle.getString("uid");
		}
		if (bundle.getString("tabtimeline") != null) {
			notmsgtab = bundle.getString("tabtimeline");
		}
		if (bundle.getString("isUserM2M") != null) {
			isUserM2M = bundle.getString("isUserM2M");
			isUserProfile = true;
		}
	}

	/**
	 * toggleSoftInput flips the keyboard state, so while the search field is visible it can open
	 * the keyboard as well as close it. The comment field uses an explicit hide instead.
	 */
	private void imgBackClick() {
		if (autoCompView.getVisibility() == View.VISIBLE) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		}
		if (txteditcomment1.getVisibility() == View.VISIBLE) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(txteditcomment1.getWindowToken(), 0);
		}
		if (bundle.containsKey("redirectionpage") && bundle.getString("redirectionpage").equalsIgnoreCase("HomeActivity")) {
			startActivity(new Intent(NotificationActivity.this, HomeActivity.class));
		}
		this.finish();
	}

	private void imgSearchClick() {
		autoCompView.setVisibility(View.VISIBLE);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(autoCompView, InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * Sends the typed reply to send_to_name. Nothing is sent until a recipient has been chosen.
	 */
	private void postCommentClick() {
		String msgContent = txteditcomment1.getText().toString().trim();
		// The field is cleared only when the message is sent. Blank input shows a
		// message. Input of exactly one character is neither sent nor reported.
		if (msgContent.equalsIgnoreCase("")) {
			CommonUtilities.customMessage(NotificationActivity.this, "Message content cannot  be left blank.");
		} else if (msgContent.length() >= 2) {
			if (!(Helper.CheckNetworkConnection(NotificationActivity.this))) {
				CommonUtilities.customMessage(NotificationActivity.this, getString(R.string.network_connection));
			} else {
				if (!send_to_name.equalsIgnoreCase("")) {
					// The list is cleared because it is reloaded from the first page once the
					// send completes.
					if (sclistlnr.getChildCount() != 0) {
						sclistlnr.removeAllViews();
					}
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(txteditcomment1.getWindowToken(), 0);
					txteditcomment1.setText("");
					initTask();
					// The sender is the mUserId preference, not user_id. The name, text and
					// subject are encoded with the one-argument URLEncoder.encode, which uses the
					// platform default charset; for example, msgtitle "Hi there" gives
					// subject=Re%3AHi+there. The "sendm2m" branch handles the response.
					task.execute((this.getString(R.string.mshost) + "/android/app.asmx/postusermessages?apikey=" + apikey + "&user_id=" + CommonUtilities.getStringFromPref(NotificationActivity.this, "mUserId") + "&send_to_uname=" + URLEncoder.encode(send_to_name) + "&msg_content=" + URLEncoder.encode(msgContent) + "&subject=" + URLEncoder.encode("Re:" + msgtitle)), "sendm2m");
					progressBartimeline.setVisibility(View.VISIBLE);
					// The reply bar stays hidden until the response arrives; the sendm2m branch
					// shows it again only when the send did not succeed.
					bottomHeader.setVisibility(View.GONE);
				} else {
					CommonUtilities.customMessage(NotificationActivity.this, "Please select member to send m2m.");
				}
			}
		}
	}

	/**
	 * Highlights the notifications tab, hides the search icon and loads the notification list.
	 */
	private void notificationClick() {
		relativeNoResult.setVisibility(View.GONE);
		txtNoResults.setVisibility(View.GONE);
		txtnotification.setTextColor(Color.parseColor("#E64665"));
		txtmessages.setTextColor(Color.parseColor("#6C7584"));
		autoCompView.setVisibility(View.INVISIBLE);
		ic_serach.setVisibility(View.INVISIBLE);
		txtnotification.setBackground(ContextCompat.getDrawable(NotificationActivity.this, R.drawable.shape_rectangle_darkblue));
		txtmessages.setBackground(ContextCompat.getDrawable(NotificationActivity.this, R.drawable.selector_dialogue_title_text));
		lnrnotificationLayout.setVisibility(View.VISIBLE);
		lnrnotmsg.setVisibility(View.VISIBLE);
		notmsgtab = "Notifications";
		if (CommonUtilities.isNetworkConnection(NotificationActivity.this)) {
			initTask();
			progressBartimeline.setVisibility(View.VISIBLE);
			bottomHeader.setVisibility(View.GONE);
			// Notifications are requested for the subUCorpId preference when it holds non-blank
			// text, otherwise for mUserId.
			task.execute((this.getString(R.string.mshost) + "/android/app.asmx/getInAppNotification?apikey=" + apikey + "&user_id=" + ((CommonUtilities.getStringFromPref(NotificationActivity.this, "subUCorpId").trim().length() > 0) ? CommonUtilities.getStringFromPref(NotificationActivity.this, "subUCorpId") : CommonUtilities.getStringFromPref(NotificationActivity.this, "mUserId")) + ""), "notification");
			JSONObject json = new JSONObject();
			// execute returns at once, so the spinner shown above is hidden again straight away,
			// before the response arrives.
			txtNoResults.setVisibility(View.GONE);
			progressBartimeline.setVisibility(View.GONE);
		} else {
			// Offline, the retry panel appears only if no notification rows are on screen yet.
			hideShowNotificatinTapToRetry();
		}
	}

	/**
	 * Highlights the messages tab, resets paging and, when online, clears the list and requests
	 * the first inbox page with an empty cursor. When offline, the list is kept and the retry
	 * panel is shown through hideShowMessagesTapToRetry.
	 */
	private void messageClick() {
		bottomHeader.setVisibility(View.GONE);
		ic_serach.setVisibility(View.VISIBLE);
		progressBartimeline.setVisibility(View.VISIBLE);
		txtnotification.setTextColor(Color.parseColor("#6C7584"));
		txtmessages.setTextColor(Color.parseColor("#E64665"));
		txtNoResults.setVisibility(View.GONE);
		txtnotification.setBackground(ContextCompat.getDrawable(NotificationActivity.this, R.drawable.selector_dialogue_title_text));
		txtmessages.setBackground(ContextCompat.getDrawable(NotificationActivity.this, R.drawable.shape_rectangle_darkblue));
		lnrnotmsg.setVisibility(View.VISIBLE);
		lnrnotificationLayout.setVisibility(View.GONE);
		prev_last_msg_id = "";
		endofresults = false;
		notmsgtab = "My messages";
		if (CommonUtilities.isNetworkConnection(NotificationActivity.this)) {
			if (sclistlnr.getChildCount() != 0) {
				sclistlnr.removeAllViews();
			}
			initTask();
			task.execute((this.getString(R.string.mshost) + "/android/app.asmx/getusermessages?apikey=" + apikey + "&user_id=" + user_id + "&prev_last_msg_id=" + prev_last_msg_id), "reviews");
		} else {
			hideShowMessagesTapToRetry();
		}
	}

	/**
	 * Reloads the tab named by notmsgtab and repeats the highlighting done by messageClick or
	 * notificationClick. Tap to retry calls it after its own network check.
	 */
	public void messageNotificationtab() {
		if (notmsgtab.equalsIgnoreCase("My messages")) {
			progressBartimeline.setVisibility(View.VISIBLE);
			ic_serach.setVisibility(View.VISIBLE);
			txtnotification.setTextColor(Color.parseColor("#6C7584"));
			txtmessages.setTextColor(Color.parseColor("#E64665"));
			txtnotification.setBackground(ContextCompat.getDrawable(NotificationActivity.this, R.drawable.selector_dialogue_title_text));
			txtmessages.setBackground(ContextCompat.getDrawable(NotificationActivity.this, R.drawable.shape_rectangle_darkblue));
			lnrnotmsg.setVisibility(View.VISIBLE);
			lnrnotificationLayout.setVisibility(View.GONE);
			prev_last_msg_id = "";
			endofresults = false;

			if (sclistlnr.getChildCount() != 0) {
				sclistlnr.removeAllViews();
			}
			initTask();
			// With an isUserM2M extra, the chat with that member opens directly. send_to_name is
			// set so that a reply reaches that member, and the cursor is sent empty to get the
			// first page.
			if (isUserProfile) {
				progressBartimeline.setVisibility(View.VISIBLE);
				topLayout.setVisibility(View.VISIBLE);
				if (searchLayout.getChildCount() != 0) {
					searchLayout.removeAllViews();
				}
				send_to_name = isUserM2M;
				task.execute((this.getString(R.string.mshost) + "/android/app.asmx/getuserm2mmessages?apikey=" + apikey + "&user_id=" + user_id + "&user_naem=" + URLEncoder.encode(isUserM2M) + "&prev_last_msg_id="), "m2mchat");
			} else {
				task.execute((this.getString(R.string.mshost) + "/android/app.asmx/getusermessages?apikey=" + apikey + "&user_id=" + user_id + "&prev_last_msg_id=" + prev_last_msg_id), "reviews");
			}
		} else {
			relativeNoResult.setVisibility(View.GONE);
			ic_serach.setVisibility(View.INVISIBLE);
			txtnotification.setTextColor(Color.parseColor("#E64665"));
			txtmessages.setTextColor(Color.parseColor("#6C7584"));
			txtnotification.setBackground(ContextCompat.getDrawable(NotificationActivity.this, R.drawable.shape_rectangle_darkblue));
			txtmessages.setBackground(ContextCompat.getDrawable(NotificationActivity.this, R.drawable.selector_dialogue_title_text));
			lnrnotificationLayout.setVisibility(View.VISIBLE);
			lnrnotmsg.setVisibility(View.VISIBLE);
			lnrnotificationLayout.setVisibility(View.VISIBLE);
			if (CommonUtilities.isNetworkConnection(NotificationActivity.this)) {
				initTask();
				// Unlike notificationClick, this reload always uses the mUserId preference and
				// never subUCorpId.
				task.execute((this.getString(R.string.mshost) + "/android/app.asmx/getInAppNotification?apikey=" + apikey + "&user_id=" + CommonUtilities.getStringFromPref(NotificationActivity.this, "mUserId")), "notification");
				txtNoResults.setVisibility(View.GONE);
				progressBartimeline.setVisibility(View.GONE);
			} else {
				relativeNoResult.setVisibility(View.VISIBLE);
				txtNoResults.setVisibility(View.GONE);
				progressBartimeline.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Fetches one URL per execute and renders the response by its tag. The params are the URL and
	 * the tag. The result is the whole body text, or an empty string when offline or on any error.
	 * Both callbacks act on the enclosing activity's views and fields.
	 */
	public class DownloadWebPageTask extends AsyncTask<String, Void, String> {
		NotificationActivity mActivity;
		String callbackTag;

		DownloadWebPageTask(NotificationActivity activity) {
			mActivity = activity;
		}

		/**
		 * urls must hold at least two items: the URL at index 0 and the tag at index 1.
		 */
		@Override
		protected String doInBackground(String... urls) {
			String response = "";
			InputStream is = null;
			callbackTag = urls[1];
			try {
				// Offline, nothing is fetched and the empty string is returned.
				if (CommonUtilities.isNetworkConnection(NotificationActivity.this)) {
					URL url = new URL(urls[0]);
					Log.d("url", url.toString());
					ucon = url.openConnection();
					ucon.setRequestProperty("Content-Language", "en-US");
					ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					ucon.setRequestProperty("Connection", "Keep-Alive");
					is = ucon.getInputStream();
					// Each line is appended with a trailing newline, so a one-line body "abc"
					// comes back as "abc\n". The reader's buffer holds 8 characters.
					BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8), 8);
					StringBuilder strBuilder = new StringBuilder();
					String line;

					// Cancellation is checked only once, before reading; a task cancelled after
					// that point still reads the whole body.
					if (!isCancelled()) {
						while ((line = br.readLine()) != null) {
							strBuilder.append(line).append("\n");
						}
						response = strBuilder.toString();
					}
				}
			} catch (Exception e) {

			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (Exception e) {
					}
				}
			}
			// Any failure to connect or read leaves response empty, because it is assigned only
			// after the whole body has been read. In onPostExecute, the sendm2m branch then
			// reports a blank message, and the other branches fail JSON parsing and end in the
			// no-results state.
			return response;
		}

		/**
		 * Branches on the tag of the request that produced this response.
		 */
		@Override
		protected void onPostExecute(String response) { //for each of values ... set the corresponsing values in the table
			callbkfn = callbackTag;

			if (response != null) {
				try {
					// A body containing "failure" is reported as rejected wording. A body
					// containing "Success", matched case-sensitively, reloads the inbox from its
					// first page. Any other body, including the empty one from a failed fetch,
					// shows the blank-content message.
					if (callbkfn.equalsIgnoreCase("sendm2m")) {

						if (response.contains("failure")) {
							CommonUtilities.customMessage(NotificationActivity.this, "Message content has some bad words.");
						} else if (response.contains("Success")) {
							CommonUtilities.customMessage(NotificationActivity.this, "Message sent");

							prev_last_msg_id = "";
							endofresults = false;

							if (!(Helper.CheckNetworkConnection(NotificationActivity.this))) {
								CommonUtilities.customMessage(NotificationActivity.this, getString(R.string.network_connection));
							} else {
								initTask();
								task.execute((NotificationActivity.this.getString(R.string.mshost) + "/android/app.asmx/getusermessages?apikey=" + apikey + "&user_id=" + user_id + "&prev_last_msg_id=" + prev_last_msg_id), "reviews");
								progressBartimeline.setVisibility(View.VISIBLE);
							}
						} else {
							CommonUtilities.customMessage(NotificationActivity.this, "Message content cannot be left blank.");
						}
						// Every outcome other than success shows the reply bar again and reloads
						// the chat with send_to_name from its first page.
						if (!response.contains("Success")) {
							prev_last_msg_id = "";
							endofresults = false;
							bottomHeader.setVisibility(View.VISIBLE);
							initTask();
							task.execute((NotificationActivity.this.getString(R.string.mshost) + "/android/app.asmx/getuserm2mmessages?apikey=" + apikey + "&user_id=" + user_id + "&user_naem=" + URLEncoder.encode(send_to_name) + "&prev_last_msg_id=" + prev_last_msg_id), "m2mchat");
						}

					} else if (callbkfn.equalsIgnoreCase("notification")) {
						// The body must be a JSON object with a results array; anything else,
						// including the empty string, goes to the JSONException handler. The
						// container is emptied first, so each response replaces the rows of the
						// previous one.
						JSONObject json = new JSONObject(response);
						JSONArray arrJObjnotification = json.getJSONArray("results");
						linearNotification.removeAllViews();
						if (arrJObjnotification.length() != 0) {
							int i = 0;
							// Each day counter goes from 0 to 1 the first time its sort value is
							// seen, so a day header appears only on the first row with that value.
							// For example, sort values 0, 0, 1 give TODAY on the first row, no
							// header on the second and YESTERDAY on the third.
							int notification_Current = 0;
							int notification_1day = 0;
							int notification_2day = 0;
							int notification_3day = 0;
							int notification_4day = 0;
							int notification_5day = 0;
							int notification_6day = 0;
							while (i < arrJObjnotification.length()) {
								Calendar cal = Calendar.getInstance();
								JSONObject itemObj = arrJObjnotification.getJSONObject(i);
								LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
								View item = li.inflate(R.layout.activity_notification_layout, null);
								TextView txt_type = (TextView) item.findViewById(R.id.txt_activity);
								TextView txt_time = (TextView) item.findViewById(R.id.txt_time);
								TextView txt_title = (TextView) item.findViewById(R.id.txt_title);

								TextView txt_day = (TextView) item.findViewById(R.id.txt_day);

								// These TextViews store the row's type, id, product id and level
								// so that the click listener below can read them back from the
								// row.
								TextView txt_idType = (TextView) item.findViewById(R.id.txt_typeID);
								TextView txt_trustId = (TextView) item.findViewById(R.id.txt_trustId);
								TextView txt_prodId = (TextView) item.findViewById(R.id.txt_prodId);
								TextView txt_pLevel = (TextView) item.findViewById(R.id.txt_level);
								txt_day.setTypeface(customFontRegularOpen);
								txt_type.setTypeface(customFontRegularOpen);
								txt_title.setTypeface(customFontRegularOpen);
								txt_time.setTypeface(customFontRegularOpen);

								ImageView imgsplit = (ImageView) item.findViewById(R.id.imgdivider);

								String id_type = itemObj.getString("typeID");
								String message = itemObj.getString("msg");
								String Id = itemObj.getString("Id");
								String day = itemObj.getString("sort");
								String timeStamp = itemObj.getString("time");
								// mouthpadcatid is used over prodID when both exist. getString
								// throws JSONException for any other missing key, which ends in
								// the no-results handler after the rows already added.
								String prodId = itemObj.has("mouthpadcatid") ? itemObj.getString("mouthpadcatid") : itemObj.getString("prodID");
								String pLevelValue = "";
								// level is optional and stays empty when absent.
								if (itemObj.has("level") && itemObj.getString("level") != null) {
									pLevelValue = itemObj.getString("level");
								}
								txt_prodId.setText(prodId);
								txt_trustId.setText(Id);
								txt_idType.setText(id_type);
								txt_pLevel.setText(pLevelValue);

								// Either way the message is rendered as HTML; the divider image is
								// hidden only when the text contains no hyphen.
								if (message.indexOf("-") >= 0) {
									String[] msg = message.split("-", -1);
									String firtMsg = msg[0];
									String secondMsg = msg[1];
									txt_type.setText(Html.fromHtml(message));
								} else {
									txt_type.setText(Html.fromHtml(message));
									imgsplit.setVisibility(View.GONE);
								}

								if (day != null) {
									if (day.equalsIgnoreCase("0") && notification_Current == 0) {
										notification_Current = notification_Current + 1;
										txt_day.setText("TODAY");
										txt_day.setVisibility(View.VISIBLE);
									} else if (day.equalsIgnoreCase("1") && notification_1day == 0) {
										notification_1day = notification_1day + 1;
										txt_day.setText("YESTERDAY");
										txt_day.setVisibility(View.VISIBLE);
									} else if (day.equalsIgnoreCase("2") && notification_2day == 0) {
										notification_2day = notification_2day + 1;
										// For sort values 2 to 6, the header is the English month
										// name and the day of month of the date that many days
										// before now, taken from the fresh Calendar created for
										// this row. Sort values outside 0 to 6 get no header text.
										cal.add(Calendar.DAY_OF_MONTH, -2);
										txt_day.setText(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + " " + cal.get(Calendar.DAY_OF_MONTH));
										txt_day.setVisibility(View.VISIBLE);
									} else if (day.equalsIgnoreCase("3") && notification_3day == 0) {
										notification_3day = notification_3day + 1;
										cal.add(Calendar.DAY_OF_MONTH, -3);
										txt_day.setText(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + " " + cal.get(Calendar.DAY_OF_MONTH));
										txt_day.setVisibility(View.VISIBLE);
									} else if (day.equalsIgnoreCase("4") && notification_4day == 0) {
										notification_4day = notification_4day + 1;
										cal.add(Calendar.DAY_OF_MONTH, -4);
										txt_day.setText(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + " " + cal.get(Calendar.DAY_OF_MONTH));
										txt_day.setVisibility(View.VISIBLE);
									} else if (day.equalsIgnoreCase("5") && notification_5day == 0) {
										notification_5day = notification_5day + 1;
										cal.add(Calendar.DAY_OF_MONTH, -5);
										txt_day.setText(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + " " + cal.get(Calendar.DAY_OF_MONTH));
										txt_day.setVisibility(View.VISIBLE);
									} else if (day.equalsIgnoreCase("6") && notification_6day == 0) {
										notification_6day = notification_6day + 1;
										cal.add(Calendar.DAY_OF_MONTH, -6);
										txt_day.setText(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + " " + cal.get(Calendar.DAY_OF_MONTH));
										txt_day.setVisibility(View.VISIBLE);
									}
								}
								txt_idType.setText(id_type);
								txt_time.setText(timeStamp);
								linearNotification.addView(item);
								View v1 = new View(NotificationActivity.this);
								v1.setBackgroundColor(Color.parseColor("#dadcde"));
								// A one-pixel, full-width separator view follows each row.
								LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
								linearNotification.addView(v1, ll);

								// Values are read from the row's TextViews at click time. Types 1
								// and 11 open ReadReviewBottomSheetFragment in every case, and
								// type 31 only with a non-blank product id. Type ids without a
								// branch do nothing.
								item.setOnClickListener(v -> {
									if (txt_idType.getText().toString() != null) {

										if (txt_idType.getText().toString().equalsIgnoreCase("7")) {
											bundle.putString("userId", txt_trustId.getText().toString());
											Intent intent = new Intent(NotificationActivity.this, ProfileActivity.class);
											intent.putExtras(bundle);
											startActivity(intent);
										} else if (txt_idType.getText().toString().equalsIgnoreCase("29")) {
											bundle.putString("userId", HomeActivity.user_id);
											bundle.putString("userName", HomeActivity.username);
											bundle.putString("page", "MS Points");
											Intent intent = new Intent(NotificationActivity.this, WriteContestActivity.class);
											intent.putExtras(bundle);
											startActivity(intent);
										} else if (txt_idType.getText().toString().equalsIgnoreCase("1")) {
											gotoReadReview(txt_trustId.getText().toString(), txt_prodId.getText().toString());
										} else if (txt_idType.getText().toString().equalsIgnoreCase("11")) {
											gotoReadReview(txt_trustId.getText().toString(), txt_prodId.getText().toString());

										} else if (txt_idType.getText().toString().equalsIgnoreCase("15")) {
											// Type 15 needs a non-blank product id, which is put
											// as catId. Level 925923732 opens RealEstateProjects,
											// level 142 opens TravelMainActivity with the product
											// id as destinationid, and any other level opens
											// NewReadAllActivity.
											if (txt_prodId.getText().toString() != null && txt_prodId.getText().toString().trim().length() > 0) {
												bundle.putString("catId", txt_prodId.getText().toString());
												Intent intent;
												if (txt_pLevel.getText().toString() != null && txt_pLevel.getText().toString().equalsIgnoreCase("925923732")) {
													intent = new Intent(NotificationActivity.this, RealEstateProjects.class);
												} else if (txt_pLevel.getText().toString() != null && txt_pLevel.getText().toString().equalsIgnoreCase("142")) {
													intent = new Intent(NotificationActivity.this, TravelMainActivity.class);
													bundle.putString("location_based", "yes");
													bundle.putString("isFromSubCat", "1");
													bundle.putString("destinationid", txt_prodId.getText().toString());
												} else {
													intent = new Intent(NotificationActivity.this, NewReadAllActivity.class);
												}
												intent.putExtras(bundle);
												startActivity(intent);
											}
										} else if (txt_idType.getText().toString().equalsIgnoreCase("31")) {
											if (txt_prodId.getText().toString() != null && txt_prodId.getText().toString().trim().length() > 0) {
												gotoReadReview(txt_trustId.getText().toString(), txt_prodId.getText().toString());
											}
										} else if (txt_idType.getText().toString().equalsIgnoreCase("30")) {
											if (txt_prodId.getText().toString() != null && txt_prodId.getText().toString().trim().length() > 0) {
												// Type 30 also puts "MS Points History" = "Yes" into
												// the shared home map before opening
												// WriteContestActivity.
												AppConstants.getHomeMap().put("MS Points History", "Yes");
												bundle.putString("userId", user_id);
												bundle.putString("userName", HomeActivity.username);
												bundle.putString("page", "MS Points");
												bundle.putString("kycMessage", HomeActivity.kycMessage);
												Intent intent = new Intent(NotificationActivity.this, WriteContestActivity.class);
												intent.putExtras(bundle);
												startActivity(intent);
											}
										} else if (txt_idType.getText().toString().equalsIgnoreCase("25")) { // answer questions
											// Type 25 passes the row's title text and product id
											// to QuesAnsBottomSheetFragment.newInstance, and
											// qaOpened then sets rrOpen.
											QuesAnsBottomSheetFragment fragment = QuesAnsBottomSheetFragment.newInstance(txt_title.getText().toString(), txt_prodId.getText().toString());
											fragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
											fragment.setListener(NotificationActivity.this);
											qaOpened();
										}
									}
								});
								i++;
							}
							// With rows present, this hides the retry panel, the no-results text
							// and the spinner.
							hideShowNotificatinTapToRetry();
						} else {
							// An empty results array hides the scroll view and shows the
							// no-results text.
							txtNoResults.setVisibility(View.VISIBLE);
							progressBartimeline.setVisibility(View.GONE);
							scrollview.setVisibility(View.GONE);
						}
					} else {
						// For the chat, inbox and member-search tags, a body containing "failure"
						// always ends with the no-results text shown and the spinner hidden. With
						// an isUserM2M extra, it also shows the reply bar and hands scroll paging
						// to the chat.
						if (response.contains("failure")) {
							progressBartimeline.setVisibility(View.GONE);
							if (isUserProfile) {
								txtNoResults.setVisibility(View.VISIBLE);
								progressBartimeline.setVisibility(View.GONE);
								bottomHeader.setVisibility(View.VISIBLE);
								getuserm2m = false;
							} else {
								if (callbkfn.equalsIgnoreCase("searchmember")) {
									if (sclistlnr.getChildCount() > 0) {
										txtNoResults.setVisibility(View.VISIBLE);
										progressBartimeline.setVisibility(View.GONE);
									} else {
										txtNoResults.setVisibility(View.VISIBLE);
										progressBartimeline.setVisibility(View.GONE);
									}
								} else if (callbkfn.equalsIgnoreCase("m2mchat")) {
									if (sclistlnr.getChildCount() > 0) {
										txtNoResults.setVisibility(View.VISIBLE);
										progressBartimeline.setVisibility(View.GONE);
									} else {
										txtNoResults.setVisibility(View.VISIBLE);
										progressBartimeline.setVisibility(View.GONE);
									}
								} else {
									txtNoResults.setVisibility(View.VISIBLE);
									progressBartimeline.setVisibility(View.GONE);
								}
							}
						} else {
							progressBartimeline.setVisibility(View.GONE);
							// Any other body must be a JSON object with a results array; revCount,
							// the page size, decides isexec for every row below.
							JSONObject json = new JSONObject(response);
							JSONArray arrJObj = json.getJSONArray("results");
							int revCount = arrJObj.length();
							if (response.length() == 0 && sclistlnr.getChildCount() == 0) {
								txtNoResults.setVisibility(View.VISIBLE);
							}
							// Member rows go into searchLayout, while their one-pixel separators
							// go into sclistlnr.
							if (callbkfn.equalsIgnoreCase("searchmember")) {
								if (arrJObj.length() > 0) {
									arrusername = new String[arrJObj.length()];
									arruser_id = new String[arrJObj.length()];
									for (int j = 0; j <= arrJObj.length() - 1; j++) {
										JSONObject objchild = arrJObj.getJSONObject(j);
										LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
										View item = li.inflate(R.layout.searchmembers, null);
										arrusername[j] = objchild.getString("user_name");
										arruser_id[j] = objchild.getString("user_id");
										// user_id must be numeric text, since Integer.valueOf
										// turns it into the row's view id.
										item.setId(Integer.valueOf(arruser_id[j]));
										ViewHolder holder = new ViewHolder();
										holder.image = (CircularImageView) item.findViewById(R.id.srchmemimage);
										ImageView image = (ImageView) item.findViewById(R.id.srchmemimage);
										item.setTag(holder);
										final String user_name = arrusername[j];
										TextView txtsrchmem = (TextView) item.findViewById(R.id.txtsrchmem);
										// Tapping a member opens the chat with that member. The
										// cursor is still empty from onItemClick unless another
										// load has set it, so the first page is fetched.
										// searchLayout is emptied only when sclistlnr has
										// children.
										item.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												progressBartimeline.setVisibility(View.VISIBLE);
												int chKChild = sclistlnr.getChildCount();
												chat_uname = user_name;
												topLayout.setVisibility(View.VISIBLE);
												if (chKChild != 0) {
													searchLayout.removeAllViews();
												}
												send_to_name = user_name;
												initTask();
												task.execute((NotificationActivity.this.getString(R.string.mshost) + "/android/app.asmx/getuserm2mmessages?apikey=" + apikey + "&user_id=" + user_id + "&user_naem=" + URLEncoder.encode(chat_uname) + "&prev_last_msg_id=" + prev_last_msg_id), "m2mchat");
											}
										});
										txtsrchmem.setText(arrusername[j]);
										String memfullimage = "";
										if (image != null && objchild.getString("imgUser") != null) {
											memfullimage = struserimagepath + "l/" + objchild.getString("imgUser");
										}
										getuserm2m = false;
										Drawable galleryloader = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.ic_air_conditioners);
										int imagewidth = galleryloader.getIntrinsicHeight();
										int imageheight = galleryloader.getIntrinsicWidth();
										// The local names are swapped, but the image ends up with
										// the placeholder drawable's intrinsic width and height,
										// as both its layout size and its minimum size.
										LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
										params.height = imagewidth;
										params.width = imageheight;
										image.setLayoutParams(params);
										// Both image-loader caches are cleared before every row's
										// image request in this branch and in the chat branch.
										imageLoader.clearDiscCache();
										imageLoader.clearMemoryCache();
										imageLoader.displayImage(memfullimage, holder.image, options);
										image.setMinimumWidth(imageheight);
										image.setMinimumHeight(imagewidth);
										searchLayout.addView(item);
										View v1 = new View(NotificationActivity.this);
										v1.setBackgroundColor(Color.parseColor("#6C7584"));
										LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
										sclistlnr.addView(v1, ll);
										// For a page of 7 rows, isexec becomes true and scrolling
										// loads nothing more; a page of 10 leaves it false, so the
										// next scroll to the bottom loads another page.
										if (revCount < 10) {
											isexec = true;
										} else {
											isexec = false;
										}
									}

									progressBartimeline.setVisibility(View.GONE);
									txtNoResults.setVisibility(View.GONE);
									sclistlnr.setVisibility(View.VISIBLE);
									scrollview.setVisibility(View.VISIBLE);
								} else {
									progressBartimeline.setVisibility(View.GONE);
									txtNoResults.setVisibility(View.VISIBLE);
								}
							} else if (callbkfn.equalsIgnoreCase("m2mchat")) {
								progressBartimeline.setVisibility(View.GONE);
								bottomHeader.setVisibility(View.VISIBLE);
								getuserm2m = false;
								if (arrJObj.length() > 0) {
									arrusername = new String[arrJObj.length()];
									arrrmsgtitle = new String[arrJObj.length()];
									arrrmsgdate = new String[arrJObj.length()];
									arrimgUser = new String[arrJObj.length()];
									for (int k = 0; k <= arrJObj.length() - 1; k++) {
										JSONObject objchild1 = arrJObj.getJSONObject(k);
										// After the loop, the cursor holds the m2mid of the last
										// row. For example, rows with m2mid 40, 39 and 38 leave 38
										// for the next request.
										prev_last_msg_id = objchild1.getString("m2mid");
										arrusername[k] = objchild1.getString("user_name");
										arrrmsgtitle[k] = objchild1.getString("msg_title");
										arrrmsgdate[k] = objchild1.getString("msg_date");
										arrimgUser[k] = objchild1.getString("imgUser");
										String msgContent = objchild1.getString("msg_content");
										LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
										View item = li.inflate(R.layout.notificationlistitems, null);
										TextView txtnotuser = (TextView) item.findViewById(R.id.txtnotuser);
										ViewHolder holder = new ViewHolder();
										holder.image = (CircularImageView) item.findViewById(R.id.prodimage);
										ImageView image = (ImageView) item.findViewById(R.id.prodimage);
										item.setTag(holder);
										TextView txtnotificationtitle = (TextView) item.findViewById(R.id.txtnotificationtitle);
										TextView txtnotificationcontent = (TextView) item.findViewById(R.id.txtnotificationcontent);
										TextView txtnotdate = (TextView) item.findViewById(R.id.txtnotdate);
										if (txtnotuser != null) {
											txtnotuser.setText(objchild1.getString("user_name"));
										}
										if (txtnotificationtitle != null) {
											txtnotificationtitle.setText(objchild1.getString("msg_title"));
										}
										String sampleImage = "";
										if (image != null && objchild1.getString("imgUser") != null) {
											// An empty imgUser falls back to the file ss.jpg under
											// the same path.
											if (objchild1.getString("imgUser").length() >= 1) {
												sampleImage = struserimagepath + "l/" + objchild1.getString("imgUser");
											} else {
												sampleImage = struserimagepath + "l/" + "ss.jpg";
											}
										}
										if (txtnotificationcontent != null) {
											// The literal content "WelcomeActivity message" is
											// replaced by the fixed welcome text below; any other
											// content is rendered as HTML.
											if (msgContent.equalsIgnoreCase("WelcomeActivity message")) {
												txtnotificationcontent.setText(Html.fromHtml("BridaNix.com is your fun place where you indulge in a lot of norm-changing activities. Here you can actually tell companies to stop taking you for granted. On BridaNix.com you can Write, Rate and Read Reviews, Comment on Reviews. For far too long you have kept quiet. BridaNix.com provides you a platform to speak aloud on products and services and help millions of consumers like you.<br/><br/>That's not all. On BridaNix.com you can also Post Video Reviews and Upload unlimited photos.<br/><br/>Now that you've been registered, what do you wish to do?"));
											} else {
												txtnotificationcontent.setText(Html.fromHtml(msgContent));
											}
										}
										if (txtnotdate != null) {
											txtnotdate.setText(objchild1.getString("msg_date"));
										}

										Drawable galleryloader = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.ic_default_profile);
										int imagewidth = galleryloader.getIntrinsicHeight();
										int imageheight = galleryloader.getIntrinsicWidth();
										LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
										params.height = imagewidth;
										params.width = imageheight;
										image.setLayoutParams(params);
										imageLoader.clearDiscCache();
										imageLoader.clearMemoryCache();
										imageLoader.displayImage(sampleImage, holder.image, options);
										image.setMinimumWidth(imageheight);
										image.setMinimumHeight(imagewidth);
										image.setOnClickListener(v -> {

										});

										sclistlnr.addView(item);
										View v1 = new View(NotificationActivity.this);
										v1.setBackgroundColor(Color.parseColor("#6C7584"));
										LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
										sclistlnr.addView(v1, ll);
										if (revCount < 10) {
											isexec = true;
										} else {
											isexec = false;
										}
									}
									txtNoResults.setVisibility(View.GONE);
									progressBartimeline.setVisibility(View.GONE);
									sclistlnr.setVisibility(View.VISIBLE);
									scrollview.setVisibility(View.VISIBLE);
									lnrnotmsg.setVisibility(View.VISIBLE);

								} else {
									progressBartimeline.setVisibility(View.GONE);
									txtNoResults.setVisibility(View.VISIBLE);
								}
							} else {
								// getuserm2m true hands scroll paging to the inbox; rows are
								// appended and the cursor advances as in the chat branch.
								getuserm2m = true;
								if (arrJObj.length() > 0) {
									arrusername = new String[arrJObj.length()];
									arrrmsgtitle = new String[arrJObj.length()];
									arrrmsgdate = new String[arrJObj.length()];
									arrimgUser = new String[arrJObj.length()];
									for (int k = 0; k <= arrJObj.length() - 1; k++) {
										JSONObject objchild1 = arrJObj.getJSONObject(k);
										prev_last_msg_id = objchild1.getString("m2mid");
										arrusername[k] = objchild1.getString("user_name");
										arrrmsgtitle[k] = objchild1.getString("msg_title");
										arrrmsgdate[k] = objchild1.getString("msg_date");
										arrimgUser[k] = objchild1.getString("imgUser");
										String msgContent = objchild1.getString("msg_content");
										LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
										View item = li.inflate(R.layout.notificationlistitems, null);
										TextView txtnotuser = (TextView) item.findViewById(R.id.txtnotuser);
										ViewHolder holder = new ViewHolder();
										holder.image = (CircularImageView) item.findViewById(R.id.prodimage);
										CircularImageView image = (CircularImageView) item.findViewById(R.id.prodimage);
										item.setTag(holder);
										TextView txtnotificationtitle = (TextView) item.findViewById(R.id.txtnotificationtitle);
										TextView txtnotificationcontent = (TextView) item.findViewById(R.id.txtnotificationcontent);
										TextView txtnotdate = (TextView) item.findViewById(R.id.txtnotdate);
										final String username = objchild1.getString("user_name");
										if (txtnotuser != null) {
											txtnotuser.setText(objchild1.getString("user_name"));
										}
										if (txtnotificationtitle != null) {
											txtnotificationtitle.setText(objchild1.getString("msg_title"));
										}
										String sampleImage = "";
										if (image != null && objchild1.getString("imgUser") != null) {
											sampleImage = struserimagepath + "l/" + objchild1.getString("imgUser");
										}
										if (txtnotificationcontent != null) {
											txtnotificationcontent.setText(Html.fromHtml(msgContent));
										}
										if (txtnotdate != null) {
											txtnotdate.setText(objchild1.getString("msg_date"));
										}
										// opens the member-to-member chat with the sender of this message
										item.setOnClickListener(v -> {
											getuserm2m = false;

											if (!(Helper.CheckNetworkConnection(NotificationActivity.this))) {
												CommonUtilities.customMessage(NotificationActivity.this, getString(R.string.network_connection));
											} else {
												progressBartimeline.setVisibility(View.VISIBLE);
												bottomHeader.setVisibility(View.VISIBLE);
												prev_last_msg_id = "";
												endofresults = false;
												if (sclistlnr.getChildCount() != 0) {
													sclistlnr.removeAllViews();
												}
												send_to_name = username;
												initTask();
												// msgtitle is taken here so that a reply sent from
												// this chat carries "Re:" plus this title. The list
												// has just been cleared, so the chat loads from its
												// first page.
												msgtitle = txtnotificationtitle.getText().toString();
												task.execute((NotificationActivity.this.getString(R.string.mshost) + "/android/app.asmx/getuserm2mmessages?apikey=" + apikey + "&user_id=" + user_id + "&user_naem=" + URLEncoder.encode(username) + "&prev_last_msg_id=" + prev_last_msg_id), "m2mchat");
											}
										});

										Drawable galleryloader = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.ic_default_profile);
										int imagewidth = galleryloader.getIntrinsicHeight();
										int imageheight = galleryloader.getIntrinsicWidth();
										LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
										params.height = imagewidth;
										params.width = imageheight;
										image.setLayoutParams(params);
										// Unlike the chat and member branches, this branch does
										// not clear the image caches.
										imageLoader.displayImage(sampleImage, holder.image, options);
										image.setMinimumWidth(imageheight);
										image.setMinimumHeight(imagewidth);
										sclistlnr.addView(item);

										if (revCount < 10) {
											isexec = true;
										} else {
											isexec = false;
										}
										View v1 = new View(NotificationActivity.this);
										v1.setBackgroundColor(Color.parseColor("#6C7584"));
										LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
										sclistlnr.addView(v1, ll);
									}
									// With rows just added, this hides the retry panel.
									hideShowMessagesTapToRetry();
									txtNoResults.setVisibility(View.GONE);
									progressBartimeline.setVisibility(View.GONE);
									sclistlnr.setVisibility(View.VISIBLE);
									scrollview.setVisibility(View.VISIBLE);

								} else {
									hideShowMessagesTapToRetry();
									// On an empty page, the no-results text appears only when the
									// scroll view is already hidden; otherwise the rows already
									// shown stay.
									if (scrollview.getVisibility() != View.GONE) {
										progressBartimeline.setVisibility(View.GONE);
									} else {
										txtNoResults.setVisibility(View.VISIBLE);
										progressBartimeline.setVisibility(View.GONE);
									}
									// An empty inbox page ends paging. endofresults is cleared
									// again when a new list starts loading.
									endofresults = true;
									isexec = false;
								}
							}
						}
					}

				} catch (final JSONException e) {
					// Either path leaves the scroll view hidden, the no-results text shown and the
					// spinner hidden. The endofresults flag set below stops paging until a new
					// list starts.
					if (scrollview.getVisibility() == View.GONE) {
						txtNoResults.setVisibility(View.VISIBLE);
						progressBartimeline.setVisibility(View.GONE);
					} else {
						scrollview.setVisibility(View.GONE);
						progressBartimeline.setVisibility(View.GONE);
						txtNoResults.setVisibility(View.VISIBLE);
					}
					endofresults = true;
					isexec = false;
					e.printStackTrace();
				}
			} else {
				txtNoResults.setVisibility(View.VISIBLE);
				progressBartimeline.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Set as each row's tag; it holds the row's CircularImageView that the image loader fills.
	 */
	private class ViewHolder {
		@SuppressWarnings("unused")
		public CircularImageView image;
	}

	/**
	 * Loads the next page near the bottom. For example, with a last-child bottom of 2000, a height
	 * of 800 and scrollY 1197, diff is 3, so a load starts. isexec is set before execute, so
	 * scroll events during the request start nothing.
	 */
	@Override
	public void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy) {
		// We take the last son in the scrollview
		int checkScrollview = scrollView.getChildCount();
		View view = scrollView.getChildAt(checkScrollview - 1);

		int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

		// if diff is below 5, the bottom has been reached

		if (diff < 5 && !isexec && !endofresults) {
			if (!(Helper.CheckNetworkConnection(NotificationActivity.this))) {
				CommonUtilities.customMessage(NotificationActivity.this, getString(R.string.network_connection));
			} else {
				// The inbox pages with the current cursor. The chat pages only once a cursor
				// exists, so an empty chat or a member list does not trigger a chat request.
				if (getuserm2m) {
					isexec = true;
					initTask();
					task.execute((NotificationActivity.this.getString(R.string.mshost) + "/android/app.asmx/getusermessages?apikey=" + apikey + "&user_id=" + user_id + "&prev_last_msg_id=" + prev_last_msg_id), "reviews");
					progressBartimeline.setVisibility(View.GONE);
				} else {
					if (!prev_last_msg_id.equalsIgnoreCase("")) {
						isexec = true;
						initTask();
						task.execute((NotificationActivity.this.getString(R.string.mshost) + "/android/app.asmx/getuserm2mmessages?apikey=" + apikey + "&user_id=" + user_id + "&user_naem=" + URLEncoder.encode(send_to_name) + "&prev_last_msg_id=" + prev_last_msg_id), "m2mchat");
						progressBartimeline.setVisibility(View.GONE);

					}
				}
			}
		}
	}


	/**
	 * Left empty: the clickable views get lambda listeners in onCreate, which replace this one.
	 */
	@Override
	public void onClick(View v) {
	}

	/**
	 * Runs when a suggestion is chosen. Its productName text becomes send_to_name, the chat list
	 * and cursor are reset, and getusermember is queried with that name; the "searchmember" branch
	 * handles the answer. The field is cleared after its text has been read.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TextView txtResult = (TextView) view.findViewById(R.id.productName);
		searchLayout.setVisibility(View.VISIBLE);
		topLayout.setVisibility(View.GONE);
		autoCompView.setText(txtResult.getText().toString());
		chat_uname = txtResult.getText().toString();
		send_to_name = chat_uname;
		if (sclistlnr.getChildCount() != 0) {
			sclistlnr.removeAllViews();
		}
		prev_last_msg_id = "";
		endofresults = false;
		initTask();
		bottomHeader.setVisibility(View.VISIBLE);
		autoCompView.setText("");
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(autoCompView.getWindowToken(), 0);
		task.execute((NotificationActivity.this.getString(R.string.mshost) + "/android/app.asmx/getusermember?apikey=" + apikey + "&srch_mem=" + URLEncoder.encode(chat_uname) + "&user_id=" + user_id), "searchmember");
	}

	/**
	 * Installs a new click listener on the search field at each focus change. That listener
	 * captures hasFocus from this change, so a later tap forces the keyboard open after focus was
	 * gained and hides it after focus was lost.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		autoCompView.setOnClickListener(v1 -> {
			if (hasFocus) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(autoCompView, InputMethodManager.SHOW_FORCED);
			} else {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(autoCompView.getWindowToken(), 0);
			}
		});
	}

	/**
	 * More than one child means at least one message row, since each row adds itself plus a
	 * separator; one message gives two children. With fewer, the retry panel appears only when
	 * offline, and online it keeps its current visibility. The no-results text and the spinner are
	 * hidden in every case.
	 */
	private void hideShowMessagesTapToRetry() {
		if (sclistlnr.getChildCount() > 1) {
			relativeNoResult.setVisibility(View.GONE);
		} else if (!CommonUtilities.isNetworkConnection(NotificationActivity.this)) {
			relativeNoResult.setVisibility(View.VISIBLE);
		}
		setNoResultVisibility();
	}

	/**
	 * Any notification row hides the retry panel; an empty list shows it only when offline. The
	 * no-results text and the spinner are then hidden.
	 */
	private void hideShowNotificatinTapToRetry() {
		if (linearNotification.getChildCount() > 0) {
			relativeNoResult.setVisibility(View.GONE);
		} else if (!CommonUtilities.isNetworkConnection(NotificationActivity.this)) {
			relativeNoResult.setVisibility(View.VISIBLE);
		}
		setNoResultVisibility();
	}

	private void setNoResultVisibility() {
		txtNoResults.setVisibility(View.GONE);
		progressBartimeline.setVisibility(View.GONE);
	}

	/**
	 * Reports the screen's start to Google Analytics; onStop reports its stop.
	 */
	@Override
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/**
	 * Drops the task's back-reference; onPause does the same, and initTask sets it again when a
	 * retained task is reused.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (task != null) {
			task.mActivity = null;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (task != null) {
			task.mActivity = null;
		}
	}

	/**
	 * rrclosed restores the back button and heading that rrOpened hides while a read sheet is
	 * open.
	 */
	@Override
	public void rrclosed() {
		imgBack.setVisibility(View.VISIBLE);
		txtNotificationHeading.setVisibility(View.VISIBLE);
	}

	@Override
	public void rrOpened() {
		imgBack.setVisibility(View.GONE);
		txtNotificationHeading.setVisibility(View.GONE);
	}

	/**
	 * Keeps the sheet so that onActivityReenter can pass it the reentry data.
	 */
	@Override
	public void setReadReview(ReadReviewBottomSheetFragment readReviewBottomSheetFragment) {
		this.readReviewBottomSheetFragment = readReviewBottomSheetFragment;
	}

	/**
	 * Drag positions from either sheet are ignored; the two overloads take Float and float.
	 */
	@Override
	public void onDrag(Float value) {
	}

	@Override
	public void onDrag(float value) {
	}

	/**
	 * After a 500 ms delay, opens a new ReadReviewBottomSheetFragment for the same ids. If
	 * deferSheet returns true, nothing opens now, and deferSheet is given a lambda that repeats
	 * this call with the same ids.
	 */
	@Override
	public void reOpenRR(final String reviewId, final String catId) {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (deferSheet(() -> reOpenRR(reviewId, catId))) return;
				ReadReviewBottomSheetFragment fragment = ReadReviewBottomSheetFragment.Companion.newInstance();
				fragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
				fragment.setReviewId(reviewId);
				fragment.setCatId(catId);
				fragment.setListener(NotificationActivity.this);
				fragment.setRRreOpenListener(NotificationActivity.this);
				rrOpened();
			}
		}, 500);
	}

	/**
	 * rrOpen is true between qaOpened and qaClosed.
	 */
	@Override
	public void qaOpened() {
		rrOpen = true;
	}

	@Override
	public void qaClosed() {
		rrOpen = false;
	}

	/**
	 * Shows the sheet, then sets its ids and attaches this activity as both listeners; rrOpened
	 * hides the header until rrclosed runs.
	 */
	private void gotoReadReview(String reviewId, String catId) {
		ReadReviewBottomSheetFragment fragment = ReadReviewBottomSheetFragment.Companion.newInstance();
		fragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
		fragment.setReviewId(reviewId);
		fragment.setCatId(catId);
		fragment.setListener(NotificationActivity.this);
		fragment.setRRreOpenListener(NotificationActivity.this);
		rrOpened();
	}

	/**
	 * Shows the QuesAns sheet for the given id and flag with this activity as its listener, and
	 * marks rrOpen.
	 */
	public void gotoQuestionAnswer(String qaDetailId, String qFlag) {
		QuesAnsBottomSheetFragment fragment = QuesAnsBottomSheetFragment.newInstance(qaDetailId, qFlag);
		fragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
		fragment.setListener(NotificationActivity.this);
		qaOpened();
	}
}
