/*
 * Collects feedback text and a contact email, checks both, and sends them with device details to
 * the feedback web service as one GET request. onCreate first reads device details into fields,
 * then prefills the email from shared preferences. The done handler validates the input, shows a
 * progress dialog and starts DownloadWebPageTask. That task runs the request in the background,
 * and its onPostExecute closes the dialog, reads the server's verdict, and finishes the screen on
 * success. The progress dialog field is the state shared between the click handler and the task.
 */
package com.bridanix.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserFeedBackActivity extends BridaNixAppActivity implements View.OnClickListener {

	private ImageView imgBack = null;
	private TextView hederTitle = null, done = null, text_EmailId = null;
	private EditText feedback = null, emailEdit = null;
	private ProgressDialog progressDialog = null;
	private SharedPreferences prefs = null;
	/**
	 * These hold the device details that getUserPhoneDetails fills during onCreate and that the
	 * done handler appends to the request.
	 */
	private String email = "",  versionName = "", carrierName = "", deviceName = "", modelNumber = "", currentOSVersion,  connection = "";
	private String osVersionName= "";
	/**
	 * Holds the connection opened by DownloadWebPageTask.doInBackground.
	 */
	private URLConnection ucon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		final View rootView = findViewById(android.R.id.content);

		// Pads the content view by the status and navigation bar insets so the layout is not drawn
		// under the system bars.
		ViewCompat.setOnApplyWindowInsetsListener(rootView,(v, insets) -> {
			Insets systemInsets = insets.getInsets(
					WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
			v.setPadding(systemInsets.left, systemInsets.top,
					systemInsets.right, systemInsets.bottom);
			return insets;
		});
		setContentView(R.layout.feedback);
		CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);
		initializeViews();
		setListener();
		setTypeFace();
		// Device details are read before any tap, so the request only concatenates stored strings.
		getUserPhoneDetails();
		initValues();

		// These lambdas replace the listeners attached in setListener, so taps on these two views
		// are handled here and not in onClick.
		imgBack.setOnClickListener(view -> {
			Utils.pushbtnClickedEvent(UserFeedBackActivity.this, "App FeedBack Cancel Button Clicked", "Button Clicked", "App FeedBack Cancel Button Clicked", "App FeedBack Screen");
			hideKeyboard(UserFeedBackActivity.this);
			finish();
		});

		done.setOnClickListener(view -> {

			// Both inputs are trimmed, so text made only of spaces counts as empty.
			String feedbackPost = feedback.getText().toString().trim();
			String emailString = emailEdit.getText().toString().trim();

			// The checks run in order and stop at the first failure with a toast-style message:
			// feedback empty, feedback has tags, feedback has a URL, email empty, email has tags,
			// then email format.
			if (feedbackPost.isEmpty()) {
				CommonUtilities.customMessage(getApplication(),"Please share your feedback");
			} else {
				if(CommonUtilities.containsTag(feedbackPost)){
					CommonUtilities.customMessage(getApplication(),"Tags not allowed in feedback");
				}else if(CommonUtilities.checkForUrl(feedbackPost)){
					CommonUtilities.customMessage(getApplication(),"URL links are not allowed");
				}else{
					if (emailString.isEmpty()) {
						CommonUtilities.customMessage(getApplication(),"Please enter email id");
					}else if(CommonUtilities.containsTag(emailString)){
						CommonUtilities.customMessage(getApplication(),"Tags not allowed in email");
					}else {
						if (emailString.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")) {
							hideKeyboard(UserFeedBackActivity.this);
							Utils.pushbtnClickedEvent(UserFeedBackActivity.this, "App FeedBack Button Clicked", "Button Clicked", "App FeedBack Button Clicked", "App FeedBack Screen");
							// The dialog is stored in a field because only the task's
							// onPostExecute dismisses it.
							progressDialog = ProgressDialog.show(UserFeedBackActivity.this, "", "Please wait...");
								// apiKey goes into the query as it is; the other
								// values pass through URLEncoder. Location is sent as
								// "latitude|longitude".
								new DownloadWebPageTask(null).execute(getString(R.string.mshost)+ "/android/app.asmx/sendmail_version_2" + "?apikey="
										+ WelcomeActivity.apiKey + "&username=" + URLEncoder.encode(String.valueOf(HomeActivity.username))
										+ "&mailcontent=" + URLEncoder.encode(feedbackPost) + "&emailID="
										+ URLEncoder.encode(emailString) + "&appVersion=" + URLEncoder.encode(versionName) + "&carrier="
										+ URLEncoder.encode(carrierName) + "&manufacturer=" + URLEncoder.encode(deviceName) + "&model="
										+ URLEncoder.encode(modelNumber) + "&OS=" + URLEncoder.encode( osVersionName+ " " + currentOSVersion)  + "&connection="
										+ URLEncoder.encode(connection) + "&location="
										+ URLEncoder.encode(HomeActivity.currentLatitude + "|" + HomeActivity.currentLongitude),"sendmail");
						} else {
							CommonUtilities.customMessage(UserFeedBackActivity.this,"Invalid email id");
						}
					}
				}
			}
		});
	}

	@Override
	public void onClick(View view) {
	}

	private void setListener() {

		imgBack.setOnClickListener(this);
		done.setOnClickListener(this);
	}

	private void initValues() {

		// If the preferences hold a non-empty "email", it is shown and the field is locked so that
		// address is the one sent.
		prefs = UserFeedBackActivity.this.getSharedPreferences("com.bridanix",MODE_PRIVATE);

		if (prefs != null) {

			email = prefs.getString("email", "");

			if (email.length() >= 1) {

				emailEdit.setText(email);
				emailEdit.setEnabled(false);
				emailEdit.setFocusable(false);
				// The fixed background color goes with the field being disabled and unfocusable.
				emailEdit.setBackgroundColor(Color.parseColor("#E8E8E8"));
			}
		}
		CommonUtilities.setAnalyticsScreenName(this,"App Feedback Screen");
	}

	private void setTypeFace() {

		hederTitle.setTypeface(customFontRegularOpen);
		done.setTypeface(customFontRegularOpen);
		text_EmailId.setTypeface(customFontRegularOpen);
		feedback.setTypeface(customFontRegularOpen);
		emailEdit.setTypeface(customFontRegularOpen);
		((TextView) findViewById(R.id.txtFeedbackTitle)).setTypeface(customFontRegularOpen);

	}

	private void initializeViews() {

		imgBack = (ImageView) findViewById(R.id.imgBack);
		hederTitle = (TextView) findViewById(R.id.hederTitle);
		done = (TextView) findViewById(R.id.doneText);
		feedback = (EditText) findViewById(R.id.txt_prodtitle);
		emailEdit = (EditText) findViewById(R.id.text_emailinfo);
		text_EmailId = (TextView) findViewById(R.id.text_EmailId);
	}

	/****************************************************
	 *
	 * Get the Versionname, Carriername, Devicename,
	 * Modelnumber, OSVersion, connection type, OS version name
	 *
	 ****************************************************/

	private void getUserPhoneDetails() {

		versionName = getAppVersion();
		carrierName = getCarrierName();
		deviceName = getDeviceName();
		modelNumber = getDeviceModel();
		currentOSVersion = Build.VERSION.RELEASE;
		connection = CommonUtilities.getNetworkClass(getBaseContext());
		osVersionName=getOsVersionName();
	}

	/**
	 * Gives the name of the field whose value equals the device's SDK_INT. It is empty if no
	 * field matches.
	 */
	public String getOsVersionName(){

		String osVersionName = "";
		// Checks every public field of VERSION_CODES. A field whose value cannot be read as an int
		// throws, and the exception is logged before the loop moves on. If more than one field
		// matches, the one reached last in getFields order is kept.
		for (Field f : Build.VERSION_CODES.class.getFields()) {
			try {
				if (f.getInt(null) == Build.VERSION.SDK_INT) {
					osVersionName = f.getName();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return osVersionName;
	}

	public String getAppVersion(){

		PackageInfo pInfo = null;
		try {
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// This method also writes the versionName field and returns the same value.
		versionName = pInfo.versionName;
		return versionName;
	}

	public String getCarrierName() {

		TelephonyManager manager = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
		// Gives the name of the current network operator and also stores it in the carrierName
		// field.
		carrierName = manager.getNetworkOperatorName();
		return carrierName;
	}

	public String getDeviceName() {

		String manufacturer = Build.MANUFACTURER;
		return capitalize(manufacturer);
	}

	public String getDeviceModel() {

		String model = Build.MODEL;
		return capitalize(model);
	}

	/**
	 * Upper-cases only the first character and leaves the rest unchanged. For example "samsung"
	 * becomes "Samsung", "Pixel" is returned as is, and null or "" become "".
	 */
	private String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first)) {
			return s;
		} else {
			return Character.toUpperCase(first) + s.substring(1);
		}
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
		hideKeyboard(UserFeedBackActivity.this);
		finish();
		Utils.pushbtnClickedEvent(UserFeedBackActivity.this, "App FeedBack Cancel Button Clicked", "Button Clicked", "App FeedBack Cancel Button Clicked", "App FeedBack Screen");
	}

	public static void hideKeyboard(Activity activity) {

		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

		// The keyboard is hidden through the focused view's window token; with no focused view
		// nothing happens.
		View view_feedback = activity.getCurrentFocus();
		if (view_feedback != null) {
			imm.hideSoftInputFromWindow(view_feedback.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	protected void onResume() {
		// Reloads the user name from preferences before every resume, because the done handler
		// sends HomeActivity.username with the feedback.
		HomeActivity.username = CommonUtilities.getStringFromPref(getBaseContext(), "mUserName");
		super.onResume();

	}

	@Override
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this)
				.reportActivityStart(this);

	}

	@Override
	public void onStop() {

		super.onStop();

		GoogleAnalytics.getInstance(this)
				.reportActivityStop(this);
	}

	/**
	 * Performs the feedback GET off the main thread. params[0] is the full URL and params[1] is
	 * kept in callbackfn1.
	 */
	public class DownloadWebPageTask extends AsyncTask<String, Void, String> {

		HomeActivity mActivity;
		String callbackfn1;
		DownloadWebPageTask(HomeActivity activity) {
			mActivity = activity;
		}

		@Override
		protected String doInBackground(String... params) {

			String jsonresponse1 = "";
			InputStream is = null;

			try {

				URL url = new URL(params[0]);

				callbackfn1 = params[1];

				ucon = url.openConnection();

				ucon.setUseCaches(true);
				ucon.setRequestProperty("Content-Language", "en-US");
				ucon.setRequestProperty("Content-Type","application/x-www-form-urlencoded");

				ucon.setRequestProperty("Connection", "Keep-Alive");

				is = ucon.getInputStream();

				// The whole response is read line by line, with "\n" re-added after each line.
				BufferedReader reader = new BufferedReader(new InputStreamReader(
						is, "UTF-8"), 8);
				StringBuilder builder = new StringBuilder();
				String line = null;

				while ((line = reader.readLine()) != null) {
					builder.append(line + "\n");
				}

				jsonresponse1 = builder.toString();
				Log.i("jsonresponse", jsonresponse1);
				is.close();

			} catch (Exception e) {
				// Any failure while connecting or reading turns into "", which onPostExecute
				// treats as a failed send.
				jsonresponse1 = "";
				if (is != null) {
					try {
						is.close();
					} catch (Exception ignored) {
					}
				}
			}

			return jsonresponse1;
		}

		@Override
		protected void onPostExecute(String jsonresponse1) {

			if (jsonresponse1 != null && !jsonresponse1.equalsIgnoreCase("")) {
				try {
					progressDialog.dismiss();

					// The response must look like {"results":[{"post_result":...}]}. A "Success"
					// value in any letter case shows the thanks text and closes the screen, and
					// any other value is reported as bad words.
					JSONObject jsonObject = new JSONObject(jsonresponse1);

					JSONArray jsonArray = jsonObject.getJSONArray("results");

					String message = jsonArray.getJSONObject(0).getString(
							"post_result");


					if (message.equalsIgnoreCase("Success")) {

						CommonUtilities.customMessage(UserFeedBackActivity.this.getBaseContext(),getString(R.string.appuserfeedback));
						finish();
					} else {
						CommonUtilities.customMessage(UserFeedBackActivity.this.getBaseContext(),"Your content has some bad words.");
					}
				} catch (Exception ex) {
					// A reply that cannot be parsed only closes the dialog and shows no message.
					progressDialog.dismiss();
				}
			} else {
				// An empty response closes the dialog and shows a failure message.
				progressDialog.dismiss();
				CommonUtilities.customMessage(UserFeedBackActivity.this.getBaseContext(), "Unable to send feedback. Please try again.");
			}
		}
	}
}
