/*
 * Runs the splash screen. While a progress bar sweeps back and forth and the logo slides up, it
 * clears cached feeds and old images, connects to Google location services and, once connected,
 * reads the last location. It then calls an auth endpoint and a status endpoint, and the status
 * answer picks the next screen. Control passes from onStart to onConnected, displayLocation,
 * checkUpdateOtp and callUpdateOtp, which ends in navigation, updateApp, an OTP or 2FA screen, a
 * logout dialog or blockUser. Deep links also run DownloadWebPageTask, whose onPostExecute
 * dispatches on the name stored in callbackFunction. State is shared through the static apiKey,
 * HomeActivity's static coordinates and level, and several preference files.
 */
package com.bridanix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.sqllite.DatabaseHandler;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the Google API client callbacks so that a successful connection drives the rest of
 * the splash flow; the LocationListener method only logs.
 */
public class WelcomeActivity extends BridaNixAppActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Last location from the fused provider; when non-null it is copied into HomeActivity's static
     * latitude and longitude.
     */
    private Location mLastLocation;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Read from preferences in navigation and handed to the next screen as "cityname";
     * outsideTouchCancel sets and stores a default.
     */
    private String mCityName = "";
    private String mUserId, mUserName;
    /**
     * Contents of the walkthough file, filled in by navigation; it stays empty when the file is
     * missing, which sends a signed-out user to WalkthroughActivity.
     */
    private String isWalkThrough = "";
    /**
     * Counts taps through to location settings. displayLocation treats exactly 1 as already asked
     * and continues without a location; a second tap makes it 2, after which the settings dialog
     * can appear again.
     */
    private int locationValue = 0;
    private LinearLayout lnrLogo;
    /**
     * version is this build's versionName, set only on ACTION_MAIN launches; versionNew is the
     * server's value in update responses, and equal strings skip the update screen.
     */
    private String version = "", versionNew = "";
    /**
     * strForceUpdate starts at CONSTANT_ZERO and changes only when the status response carries
     * isForceUpdate; "1" makes updateApp prompt however recently it last did. The title and
     * content stay null unless the response includes them.
     */
    private String isupdate = "", strForceUpdate = AppConstants.CONSTANT_ZERO, strUpdateTitle, strUpdateContent;
    /**
     * Request tags added in initValues and cancelled together in onDestroy.
     */
    private ArrayList<String> arryListTags;
    private String mDefaultCity = "";
    /**
     * Thread that animates progressdialog; onDestroy interrupts it and clears the reference.
     */
    private Thread timer = null;
    private ProgressDialog dialogwelcome = null;
    /**
     * Location-settings dialog built by showSettingsAlert; outsideTouchCancel and onDestroy
     * dismiss it.
     */
    private Dialog dialog1 = null;
    /**
     * Set to "yes" for deep links and for any launch that is not ACTION_MAIN; displayLocation
     * starts the status check after a location fix only while this is empty.
     */
    private String fromDeeplingking = "";
    private SharedPreferences sharedPreference = null;
    private Intent intent = null;
    /**
     * Handler name for the running DownloadWebPageTask, written by doInBackground on the worker
     * thread and read by onPostExecute on the main thread, so it holds whatever the last task
     * wrote.
     */
    private String callbackFunction;

    /**
     * Auth key from the auth endpoint, static so it outlives this activity. callUpdateOtp sends
     * it, and deep link URLs embed whatever it holds when they are built; it is only assigned once
     * an auth response succeeds.
     */
    public static String apiKey = "";
    static final X509TrustManager originalTrustManager = null;
    public ImageLoaderConfiguration config;
    /**
     * Task used for deep link lookups; inittask prepares it before each execute because an
     * AsyncTask instance can run only once.
     */
    private DownloadWebPageTask task = null;
    private ProgressBar progressdialog = null;
    private String strOtpVerify = "", isCorp = "";
    /**
     * Time taken in initObjects; navigation measures the minimum splash time from here.
     */
    private Long currntTimestamp = 0l;
    private Animation animation = null;
    /**
     * Direction of the progress sweep, flipped at 0 and 100 by the sweep thread.
     */
    private boolean forward = true;
    private boolean otpVerifyStatus = false;
    /**
     * Progress value that the sweep thread changes and posted runnables read, so the bar may show
     * a value a step later than the one posted.
     */
    private int counter = 0;
    /**
     * strMobileNo and strExt come from the primaryNo preferences with "0" as default; strTowfa and
     * strCountryCode are filled from the status response and feed the 2FA branch.
     */
    private String strTowfa = "", strMobileNo = "", strExt = "", strCountryCode = "";
    /**
     * Reuses a task retained through the non-configuration instance and points it at this
     * activity, or creates a new one bound to this activity.
     */
    private void inittask() {
        task = (DownloadWebPageTask) getLastCustomNonConfigurationInstance();
       if (task != null) {
           task.mActivity = this; // your current activity
       } else {
           task = new DownloadWebPageTask(this);
           }
       }
        /**
         * Builds the splash in a fixed order: views, which start the progress sweep; objects,
         * meaning the animation and start time; values, meaning the tag and image loader config;
         * then the image cache check and the data load. Any exception is only printed, which can
         * leave a partly built splash.
         */
        @Override
    public void onCreate(Bundle savedInstanceState) {
        try {

            // A window feature must be requested before any content is set, so this comes before
            // super.onCreate and setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            super.onCreate(savedInstanceState);

            View rootView = findViewById(android.R.id.content);
            // Pads the content root by the status and navigation bar insets so the layout is not
            // drawn under them; the insets are returned unconsumed so child views still receive
            // them.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(
                        WindowInsetsCompat.Type.navigationBars() |
                                WindowInsetsCompat.Type.statusBars());

                rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            });

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // initializeViews looks views up in this layout, so the layout must be set first.
            setContentView(R.layout.activity_welcome);

            initializeViews();

            initObjects();

            // initValues has to run before clearImageCache, which passes the config built there to
            // ImageLoader.init.
            initValues();

            clearImageCache();

            CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);

            loadData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches a listener that shows the progress bar only once the logo slide-up ends, then
     * starts the animation on lnrLogo.
     */
    private void loadAnimation() {
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressdialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // lnrLogo is assigned in initializeViews, which onCreate runs before initObjects calls
        // this.
        lnrLogo.startAnimation(animation);
    }

    private void initValues() {
        // Registers this class's name as a request tag so onDestroy can cancel requests made under
        // it.
        CommonUtilities.createTag(arryListTags, 1, this.getClass().getSimpleName());
        config = new ImageLoaderConfiguration.Builder(this).build();
    }

    private void initObjects() {
        arryListTags = new ArrayList<String>();
        animation = AnimationUtils.loadAnimation(this, R.anim.splash_slide_up);
        loadAnimation();
        currntTimestamp = CommonUtilities.getCurrentTimeStamp();
    }

    /**
     * Clears the image loader's memory and disk caches when more than two whole days have passed
     * since the last clear, using second timestamps stored under "clearCache".
     */
    private void clearImageCache() {
        String strClearCacheTimeStamp = CommonUtilities.getStringFromPref(this,"clearCache");

        Long currentTimeStamp = getCurrentTimeStamp();

        // A missing or blank stored value counts as a first run: the current time is recorded and
        // nothing is cleared.
        if(strClearCacheTimeStamp != null && strClearCacheTimeStamp.trim().length() > 0){

            // Both stamps are in seconds and are scaled to milliseconds for compareTime; a stored
            // value that is not a number throws here and is caught in onCreate.
            Long differentDays = compareTime(currentTimeStamp * 1000L, Long.parseLong(strClearCacheTimeStamp) * 1000L);

            // Whole days only: a gap of 3.0 days gives 3 and clears, while 2.9 days truncates to 2
            // and does not.
            if(differentDays > 2){
                ImageLoader.getInstance().init(config);
                ImageLoader.getInstance().clearMemoryCache();
                ImageLoader.getInstance().clearDiskCache();

                // The stamp is reset only when a clear happens, so the window counts from the last
                // clear, not from the last launch.
                CommonUtilities.storeStringInPref(this,currentTimeStamp.toString(),"clearCache");
            }

        }else{

            CommonUtilities.storeStringInPref(this,currentTimeStamp.toString(),"clearCache");

        }

    }

    /**
     * Finds the progress bar, starts the thread that sweeps it, and finds the logo container.
     */
    private void initializeViews() {
        progressdialog = (ProgressBar) findViewById(R.id.progressDialogWelcome);

        // Created on the main thread during onCreate, so runnables posted to it update the bar on
        // the UI thread.
        Handler hdlr = new Handler();
        timer = new Thread(new Runnable() {

            public void run() {

                // This loop runs until the thread is interrupted. counter moves by 5 every 60 ms, from 0 up to 100 and
                // back: 20 steps, about 1.2 s per sweep. The 180 degree rotation at the top makes
                // the return sweep fill from the other end.
                while (true) {
                    if (counter == 100) {

                        forward = false;
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                progressdialog.setRotation(180f);
                            }
                        });

                    } else if (counter == 0) {

                        forward = true;
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                progressdialog.setRotation(0f);
                            }
                        });
                    }
                    if (forward) {
                        counter = counter + 5;
                    } else {
                        counter = counter - 5;
                    }

                    // setProgress must run on the main thread, so each step is posted rather than
                    // applied from this thread.
                    hdlr.post(new Runnable() {
                        public void run() {
                            progressdialog.setProgress(counter);

                        }
                    });
                    try {
                        // At 60 ms per step, an interrupt from onDestroy usually lands in this
                        // sleep; it ends the loop through the return below.
                        Thread.sleep(60);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }

            }
        });
        // The thread runs from here until onDestroy interrupts it, independent of any network
        // work.
        timer.start();

        lnrLogo = (LinearLayout) findViewById(R.id.lnrLogo);
    }

    /**
     * Starts background cleanup, then picks the launch path: a "URL" extra or any non-main action
     * is treated as a deep link and starts a category lookup, while a main launch records the app
     * version. Every path builds the location client when Play services are available.
     */
    public void loadData() {

        // Preference file that outsideTouchCancel also writes the default city to.
        sharedPreference = getSharedPreferences("com.bridanix", Context.MODE_PRIVATE);
        CommonUtilities.setAnalyticsScreenName(this,"WelcomeActivity Screen");

        // Runs asynchronously, so the tables may still hold rows when the next screen opens.
        clearFeedsData();

        // The empty-string check is null-tolerant, so a null URL passes it and is then rejected by
        // the third test.
        if (getIntent().getExtras() != null && !"".equals(getIntent().getExtras().getString("URL")) && getIntent().getExtras().getString("URL") != null) {
            String categoryid = getIntent().getExtras().getString("URL");
            fromDeeplingking = "yes";
            // Without Play services no client is built, so onStart connects nothing and the
            // location-driven status check does not start.
            if (CommonUtilities.checkPlayServices(this)) {

                // Building the GoogleApi client
                buildGoogleApiClient();
                createLocationRequest();

            }
            if (categoryid != null)
            {
                inittask();
                // Embeds apiKey as it stands at this moment and labels the result "DeepLinking"
                // for onPostExecute.
                task.execute(getString(R.string.mshost)+"/android/app.asmx/srchCategoryId?apikey=" + apiKey + "&URL=" + categoryid, "DeepLinking");

            }

        }

        // These stored values feed the corporate branch of callUpdateOtp: isCorp "1" with
        // otpVerifyStatus1 "0" and a response twofa of "1" leads to OtpVerify2FaLoginActivity.
        otpVerifyStatus = getApplicationContext().getSharedPreferences("otpVerifyStatus", Context.MODE_PRIVATE).getBoolean("otpVerifyStatus", false);
        SharedPreferences pref = getApplicationContext().getSharedPreferences("primaryNo", MODE_PRIVATE);
        strMobileNo = pref.getString("primaryNo", "0");
        strExt = pref.getString("ext", "0");
        strOtpVerify = CommonUtilities.getStringFromPref(getBaseContext(), "otpVerifyStatus1");
        isCorp = CommonUtilities.getStringFromPref(getBaseContext(), "misCorp");

        // Only the launcher path reads versionName, so on other launches version stays empty.
        if (Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            if (CommonUtilities.checkPlayServices(this)) {

                // Building the GoogleApi client
                buildGoogleApiClient();
                createLocationRequest();

            }
            PackageManager manager = getPackageManager();
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(getPackageName(), 0);
                // A failed lookup only prints, leaving version empty.
                this.version = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        /**
         * The welcome page doing different tasks on the get API when launched
         * 
         * 1. Auth Key API Get the apiKey from the server
         * 
         * 2. Location Get the current location
         * 
         * 3. CheckUpdate API Check for the app updates
         * 
         */
        }
        else {
            // Any launch other than ACTION_MAIN is marked as a deep link, even when it carries no
            // data URI.
            fromDeeplingking = "yes";
            if (CommonUtilities.checkPlayServices(this)) {

                // Building the GoogleApi client
                buildGoogleApiClient();
                createLocationRequest();
            }
            // The full URI string is passed as the URL parameter without encoding; with no data,
            // no lookup runs.
            Uri data = getIntent().getData();
            if(data != null) {
                inittask();
                task.execute(getString(R.string.mshost)+"/android/app.asmx/srchCategoryId?apikey=" + apiKey + "&URL="
                        + data.toString(), "DeepLinking");
            }

        }

    }

    /**
     * Deletes all rows from the public and private feed tables on an AsyncTask so the database
     * work stays off the main thread; the database handle is closed when the work is done.
     */
    private void clearFeedsData() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                DatabaseHandler db = new DatabaseHandler(getBaseContext());
                db.removeAllFeeds("tbl_public_feeds");
                db.removeAllFeeds("tbl_private_feeds");
                db.close();

                return null;
            }
        }.execute();

    }

    /**
     * Routes to the next screen after a delay that keeps the splash up for at least 3000 ms from
     * creation. If 1200 ms have passed since currntTimestamp, the delay is 3000 - 1200 = 1800; at
     * 3000 or more it is 0.
     */
    public void navigation() {

        Long hms = 3000l;
        Long currentTimeStamp = CommonUtilities.getCurrentTimeStamp();
        // Both values come from CommonUtilities.getCurrentTimeStamp, so the difference is in that
        // method's unit, which is compared with a delay that postDelayed reads as milliseconds.
        Long timeDiff = currentTimeStamp - currntTimestamp;

        if(timeDiff >= hms){
            hms = 0l;
        }else{
            hms = hms-timeDiff;
        }

        // This Handler is built on the calling thread's looper; when reached from the Retrofit or
        // AsyncTask callbacks that is the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Preferences are read again at fire time, so values stored by the status response
                // before this point are picked up.
                mUserId = CommonUtilities.getStringFromPref(getBaseContext(), "mUserId");
                mUserName = CommonUtilities.getStringFromPref(getBaseContext(), "mUserName");
                mCityName = CommonUtilities.getStringFromPref(getBaseContext(), "mCityName");

                // The file name is spelled "walkthough", while its contents are compared with
                // "walkthrough".
                String path = "walkthough";

                try {

                    FileInputStream fin = openFileInput(path);
                    String temp = "";
                    int c;

                    try {

                        // Each byte becomes one char, so the comparison below only matches
                        // single-byte content; isWalkThrough ends up holding the whole file.
                        while ((c = fin.read()) != -1) {
                            temp = temp + Character.toString((char) c);
                            isWalkThrough = temp;
                        }

                    } catch (IOException e) {

                        e.printStackTrace();
                    } finally {
                        try {
                            fin.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                } catch (FileNotFoundException e) {

                    e.printStackTrace();
                }

                // A non-blank user name and id mean signed in: HomeActivity opens in a fresh task
                // that replaces this one.
                if (mUserName != null && mUserName.trim().length() > 0 && mUserId != null && mUserId.trim().length() > 0) {

                    finish();
                    intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("cityname", mCityName);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } else if (!isWalkThrough.equalsIgnoreCase("walkthrough")) {

                    Intent intent = new Intent(WelcomeActivity.this, WalkthroughActivity.class);
                    intent.putExtra("cityname", mCityName);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } else {

                    Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                    intent.putExtra("cityname", mCityName);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
            }
        }, hms);
    }

    /**
     * Connecting here starts the chain of onConnected, displayLocation and the status check; a
     * client exists only when loadData built one.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    /**
     * Disconnects while stopped; onStart connects again, which calls onConnected once more.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * Request code 1 comes from the location-settings dialog. A blocking progress dialog shows for
     * 5000 ms, after which the existing connection is dropped and loadData runs again to build a
     * new client. The TimerTask runs on the Timer's own thread, not the main thread.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        switch (requestCode) {
            case 1:
                dialogwelcome = new ProgressDialog(this);
                dialogwelcome.setMessage("Please wait.....");
                dialogwelcome.setIndeterminate(true);
                dialogwelcome.setCancelable(false);
                dialogwelcome.show();
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        dialogwelcome.dismiss();
                        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                            mGoogleApiClient.disconnect();
                        }
                        loadData();

                    }
                }, 5000);


                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the settings-return progress dialog so it is not left attached to a paused
        // window.
        if (dialogwelcome != null)
            dialogwelcome.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Cancels tagged requests, stops the sweep thread and dismisses the activity's dialogs; the
     * logout-alert dialog built in callUpdateOtp is a local variable and is not reached from here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        CommonUtilities.cancelRequest(arryListTags);
        if (timer != null) {
            timer.interrupt();
            timer = null;
        }
        if (dialogwelcome != null)
            dialogwelcome.dismiss();
        if (dialog1 != null)
            dialog1.dismiss();

    }

    /**
     * Shows UpdateAppActivity when no prompt has been recorded yet, when more than seven whole
     * days have passed since the last one, or when the server forced it; otherwise it continues to
     * navigation. Each prompt records the current time under "UpdateAppTimeStamp".
     */
    public void updateApp() {

        String strClearCacheTimeStamp = CommonUtilities.getStringFromPref(this, "UpdateAppTimeStamp");

        Long currentTimeStamp = getCurrentTimeStamp();

        if (strClearCacheTimeStamp != null && strClearCacheTimeStamp.trim().length() > 0) {

            Long differentDays = compareTime(currentTimeStamp * 1000L, Long.parseLong(strClearCacheTimeStamp) * 1000L);

            // A gap of 8 whole days gives 8 > 7 and prompts; exactly 7 continues to navigation
            // unless strForceUpdate is "1".
            if (differentDays > 7 || strForceUpdate.equalsIgnoreCase("1")) {

                CommonUtilities.storeStringInPref(this, currentTimeStamp.toString(), "UpdateAppTimeStamp");
                navigateToUpdateActivity();

            } else {
                navigation();
            }

        } else {
            CommonUtilities.storeStringInPref(this, currentTimeStamp.toString(), "UpdateAppTimeStamp");
            navigateToUpdateActivity();
        }

    }

    /**
     * Hands the force flag and texts to UpdateAppActivity and finishes the splash, so navigation
     * is not reached on this path.
     */
    private void navigateToUpdateActivity() {
        Bundle bundle1 = new Bundle();
        bundle1.putString("isForceUpdate", strForceUpdate);
        bundle1.putString("updateTitle", strUpdateTitle);
        bundle1.putString("updateContent", strUpdateContent);
        Intent intent = new Intent(this, UpdateAppActivity.class);
        intent.putExtras(bundle1);
        startActivity(intent);
        finish();

    }

    /**
     * Seconds for the current time plus two minutes: a Date of 5,000 ms gives (5,000 + 120,000) /
     * 1000 = 125.
     */
    public long getCurrentTimeStamp() {
        Date d = new Date();
        return (d.getTime() + 120000l) / 1000;
    }

    /**
     * Returns the number of whole days from timestamp2 to timestamp1, both in milliseconds; a
     * parse failure is printed and 0 is returned.
     */
    private long compareTime(Long timestamp1, Long timestamp2) {
        long difference = 0;

        // Formatting and parsing again in the same pattern drops the milliseconds, so only whole
        // seconds count.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        Date date1 = new Date(timestamp1);
        Date date2 = new Date(timestamp2);

        String time1 = format.format(date1);
        String time2 = format.format(date2);

        try {
            Date date3 = format.parse(time1);
            Date date4 = format.parse(time2);
            // Integer division truncates toward zero: 259,200,000 ms gives 3 days, 259,199,999
            // gives 2, and a negative gap gives 0 or less.
            difference = (date3.getTime() - date4.getTime()) / (24 * 60 * 60 * 1000);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return difference;
    }

    /**
     * Only logs.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d(ImageLoader.TAG, "onLocationChanged: "); 
    }

    /**
     * Only logs, so a failed connection leaves the user on the splash with no status check.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(ImageLoader.TAG, "onConnectionFailed: .");

    }

    /**
     * The last location is read once here, after the client connects.
     */
    @Override
    public void onConnected(Bundle arg0) {

        // Once connected with google api, get the location
        displayLocation();
    }

    /**
     * Reads the last location when a location permission is held and decides how to continue. With
     * a location, a normal launch goes to the status check. Without one, the first pass checks
     * whether location is enabled: if not it offers settings, if so it runs the status check
     * anyway. After one settings visit it proceeds straight away.
     */
    @SuppressLint("MissingPermission")
    private void displayLocation() {
        askPermission();

        // Either fine or coarse permission is enough; with neither, the location is treated as
        // unknown.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        } else {
            mLastLocation = null;
        }

        if (mLastLocation != null) {
            HomeActivity.currentLatitude = mLastLocation.getLatitude();
            HomeActivity.currentLongitude = mLastLocation.getLongitude();

            // For a deep link that did get a location, nothing further runs here; onPostExecute
            // drives that path.
            if (fromDeeplingking.trim().length() < 1) {
                inittask();
                checkUpdateOtp();
            }

        } else {

            if (fromDeeplingking.trim().length() < 1) {
                // locationValue is 1 after one trip to settings, so the status check runs without
                // a location instead of asking again.
                if (locationValue == 1) {
                    inittask();
                    checkUpdateOtp();
                } else {
                    // The bar is hidden before a possible settings dialog; outsideTouchCancel
                    // shows it again.
                    progressdialog.setVisibility(View.GONE);
                    if (!CommonUtilities.isLocationEnabled(getBaseContext())) {
                        showSettingsAlert();
                    } else {
                        checkUpdateOtp();
                    }
                }
            } else {
                progressdialog.setVisibility(View.GONE);
                if (!CommonUtilities.isLocationEnabled(getBaseContext())) {
                    showSettingsAlert();
                } else {
                    checkUpdateOtp();
                }
            }
        }

    }

    /**
     * Checks the fine location permission and, when it is not granted, the coarse one;
     * displayLocation repeats both checks before reading the location.
     */
    private void askPermission() {
        int permissionCheck1 = ActivityCompat.checkSelfPermission(WelcomeActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck1 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.checkSelfPermission(WelcomeActivity.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }


    /**
     * Installs the HTTPS socket factory, then posts the app version to the auth endpoint. A
     * success of "1" with a non-empty authKey stores the key and runs callUpdateOtp. A null body
     * with HTTP 503 opens MaintainanceActivity with the request URL. Without a network nothing is
     * sent and no message is shown.
     */
    private void checkUpdateOtp() {

        trustEveryone();
        try {
            if (CommonUtilities.isNetworkConnection(WelcomeActivity.this)) {


                JSONObject object = new JSONObject();
                object.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
                object.put("platform","Android");

                // Picks one of two auth tokens by whether the mshost resource names the staging
                // host.
                String auth_token = getString(R.string.mshost).contains("staging.example") ? "YOUR_STAGING_AUTH_TOKEN" : "YOUR_AUTH_TOKEN";

                Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).
                        getAuth(auth_token, "Android", object.toString());
                // Retrofit delivers these callbacks on the main thread on Android, so the
                // activities started below launch from there.
                call.enqueue(new Callback<JsonElement>() {

                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        try {
                        if (response.body() != null) {
                            JSONObject jsonobject = new JSONObject(response.body().toString());
                                String success = jsonobject.getString("success");
                                if (success.equalsIgnoreCase("1")) {
                                    String authkey = jsonobject.getString("authKey");
                                    // An empty authKey stops the chain here, leaving the user on
                                    // the splash.
                                    if (!authkey.equalsIgnoreCase("")) {

                                        apiKey = authkey;
                                        callUpdateOtp();
                                    }
                                }
                            }else {
                            if (response.raw().code() == 503) {
                                Intent intent = new Intent(WelcomeActivity.this, MaintainanceActivity.class);
                                    intent.putExtra("webUrl", response.raw().request().url().toString());
                                startActivity(intent);
                            }
                            // Any other null-body response only logs, and the splash stays.
                            Log.d(ImageLoader.TAG, "onResponse: " );
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {

                        // A transport failure only logs, so the splash stays with the progress bar
                        // running.
                        Log.d("WelcomeActivity", "onFailure: " + t.toString());
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends the key, user id, version, login state and session id to the status endpoint, then
     * routes on the answer. A blocked user is logged out. A signed-in user may be sent to OTP
     * entry, the update screen, a logged-out-elsewhere alert, 2FA or navigation. A signed-out user
     * goes to the update screen or navigation.
     */
    private void callUpdateOtp(){

        try {
            if (CommonUtilities.isNetworkConnection(WelcomeActivity.this)) {


                JSONObject object = new JSONObject();
                object.put("apiKey", apiKey);
                object.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
                object.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
                // The platform code here is "A", while the auth request sends "Android".
                object.put("platform", "A");
                String userId = CommonUtilities.getStringFromPref(getBaseContext(), "mUserId");
                // A blank stored user id is reported as not logged in, using CONSTANT_ZERO.
                if (userId != null && userId.trim().length() > 0) {
                    object.put("isLoggedIn", "1");
                } else {
                    object.put("isLoggedIn", AppConstants.CONSTANT_ZERO);
                }

                //Session
                object.put("sessionId", CommonUtilities.getStringFromPref(this, "sessionId"));

                Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).
                        checkUpdateOtp(object.toString());
                call.enqueue(new Callback<JsonElement>() {

                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        if (call != null) {
                            try {
                                // A null body throws here and is caught below, which tells the
                                // user and leaves them on the splash.
                                JSONObject jsonobject = new JSONObject(response.body().toString());


                                // A blocked flag of "1" is checked before success and logs out
                                // whatever the rest of the response says.
                                if (jsonobject.has("isBlocked") && jsonobject.getString("isBlocked").equalsIgnoreCase("1")) {
                                    CommonUtilities.blocklogout(WelcomeActivity.this);
                                } else {
                                    // getString throws when a key is absent, so every field from
                                    // success through stayloggedin is required. A missing one ends
                                    // in the catch, which shows a message and does not navigate.
                                    String success = jsonobject.getString("success");

                                    // Any success value other than "1" leaves the user on the
                                    // splash with no message.
                                    if (success.equalsIgnoreCase("1")) {
                                        String storedUserId = CommonUtilities.getStringFromPref(getBaseContext(), "mUserId");
                                        String isotpverified = jsonobject.getString("isOtpVerified");
                                        String isUpdated = jsonobject.getString("isUpdated");
                                        String strPrimaryNo = jsonobject.getString("primaryNumber");
                                        // These locals share names with the strExt and
                                        // strCountryCode fields; the SendOtp branch uses the
                                        // locals from the response.
                                        String strExt = jsonobject.getString("ext");
                                        String strCountryCode = jsonobject.getString("countryCode");
                                        String DSource = jsonobject.getString("dsource");
                                        String block = jsonobject.getString("block");
                                        String sLoggedIn = jsonobject.getString("stayloggedin");

                                        // A response without sessionId clears the stored one, so
                                        // the next request sends an empty session.
                                        if (jsonobject.has("sessionId")) {
                                            CommonUtilities.storeStringInPref(WelcomeActivity.this, jsonobject.getString("sessionId"), "sessionId");
                                        } else {
                                            CommonUtilities.storeStringInPref(WelcomeActivity.this, "", "sessionId");
                                        }

                                        if (jsonobject.has("isForceUpdate")) {
                                            strForceUpdate = jsonobject.getString("isForceUpdate");
                                        }

                                        if (jsonobject.has("updateTitle")) {
                                            strUpdateTitle = jsonobject.getString("updateTitle");
                                        }

                                        if (jsonobject.has("updateContent")) {
                                            strUpdateContent = jsonobject.getString("updateContent");
                                        }


                                        strTowfa = jsonobject.getString("twofa");
                                        WelcomeActivity.this.strCountryCode = jsonobject.getString("countryCode");

                                        // The stored user id decides the branch, not the
                                        // isLoggedIn value sent above.
                                        if (storedUserId != null && storedUserId.trim().length() > 0) {
                                            // A block value of "1" lets a signed-in user continue;
                                            // any other value goes to blockUser.
                                            if (block != null && block.equalsIgnoreCase("1")) {
                                                // OTP entry is required when the number is not
                                                // verified and dsource is "1"; the response's
                                                // number, ext and country code are passed on.
                                                if (isotpverified != null && isotpverified.equalsIgnoreCase("0") && DSource != null && DSource.equalsIgnoreCase("1")) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("primaryNumber", strPrimaryNo);
                                                    bundle.putString("ext", strExt);
                                                    bundle.putString("countryCode", strCountryCode);
                                                    Intent intent = new Intent(getApplicationContext(), SendOtpActivity.class);
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                    finish();

                                                } else if (isUpdated != null && isUpdated.equalsIgnoreCase("0")) {

                                                    updateApp();
                                                } else if (sLoggedIn.equalsIgnoreCase("off")) {
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(WelcomeActivity.this);
                                                    View dialogView = LayoutInflater.from(WelcomeActivity.this).inflate(R.layout.dialog_location, null);
                                                    TextView btnTryAgain = (TextView) dialogView.findViewById(R.id.txtButton1);
                                                    TextView txtTitle = (TextView) dialogView.findViewById(R.id.txtTitle);
                                                    TextView txtDesc = (TextView) dialogView.findViewById(R.id.txtDesc);
                                                    ImageView imgCloseDialog = (ImageView) dialogView.findViewById(R.id.imgCloseDialog);
                                                    imgCloseDialog.setVisibility(View.GONE);
                                                    txtTitle.setVisibility(View.VISIBLE);
                                                    txtTitle.setText("Alert!");
                                                    txtDesc.setText("You have been successfully logged \n out of all other sessions!");
                                                    builder.setView(dialogView);
                                                    // A local dialog with the same name as the dialog1
                                                    // field, so onDestroy does not dismiss this one.
                                                    AlertDialog dialog1 = builder.create();
                                                    dialog1.setCancelable(false);
                                                    dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                                    dialog1.show();
                                                    btnTryAgain.setOnClickListener(v -> {
                                                        CommonUtilities.blocklogout(WelcomeActivity.this);
                                                    });
                                                } else {if(isCorp.equalsIgnoreCase("1")){

                                                        if(strOtpVerify.equalsIgnoreCase("0")&&strTowfa.equalsIgnoreCase("1")){
                                                            Intent intent = new Intent(WelcomeActivity.this, OtpVerify2FaLoginActivity.class);

                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("primaryNumber", strMobileNo);
                                                            // ext comes from the primaryNo preferences and
                                                            // countryCode from this response, through the fields
                                                            // rather than the locals.
                                                            bundle.putString("ext", WelcomeActivity.this.strExt);
                                                            bundle.putString("countryCode", WelcomeActivity.this.strCountryCode);
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                            intent.putExtras(bundle);
                                                            startActivity(intent);
                                                            finish();
                                                        } else{
                                                            navigation();

                                                        }

                                                    }else {
                                                        navigation();
                                                    }


                                                }

                                            } else {
                                                blockUser();
                                            }

                                        } else {

                                            // Signed-out users skip the block and OTP checks and
                                            // go only through the update check.
                                            if (isUpdated != null && isUpdated.equalsIgnoreCase("0")) {
                                                updateApp();
                                            } else {
                                                navigation();
                                            }

                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Covers null bodies and missing required keys: a message is shown
                                // and the user stays on the splash.
                                e.printStackTrace();
                                Toast.makeText(getBaseContext(), "Something went wrong, Please try again.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {

                        Log.d("WelcomeActivity", "onFailure: " + t.toString());
                    }
                });

            } else {
                // Unlike checkUpdateOtp, the no-network case here shows a message.
                Toast.makeText(getBaseContext(), getResources().getString(R.string.noInternetMsg), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onConnectionSuspended(int arg0) {
        Log.d(ImageLoader.TAG, "onConnectionSuspended: ");

    }
    /**
     * Clears stored credentials and opens HomeActivity with empty user extras; setFlags replaces
     * the CLEAR_TOP added just before, so only NEW_TASK and CLEAR_TASK remain.
     */
    private void blockUser(){
        CommonUtilities.clearLoginCredentials(this);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("userid", "");
        intent.putExtra("uname", "");
        intent.putExtra("logoutKey", "");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
    /*
     * Download Task
     */
    public class DownloadWebPageTask extends AsyncTask<String, Void, String> {

        /**
         * Kept as a field after the request; the stream is closed but the connection object is not
         * released here.
         */
        URLConnection ucon;
        /**
         * Reassigned by inittask when a retained task is reused, though onPostExecute works
         * through the enclosing activity instead.
         */
        WelcomeActivity mActivity;

        DownloadWebPageTask(WelcomeActivity context){
            this.mActivity = context;
        }
        /**
         * GETs params[0] and returns the body with a newline after each line, or "" on any error.
         * params[1] names the handler for onPostExecute; a call with fewer than two parameters
         * throws inside the try and also yields "".
         */
        @Override
        protected String doInBackground(String... params) {
            String response = "";

            try {
                URL url = new URL(params[0]);

                if (!params[1].isEmpty()) {
                    // An empty name leaves callbackFunction as it was, so onPostExecute would use
                    // the previous handler or throw on null.
                    callbackFunction = params[1];
                }
                ucon = url.openConnection();
                ucon.setUseCaches(true);
                ucon.setRequestProperty("Content-Language", "en-US");
                ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                ucon.setRequestProperty("Connection", "Keep-Alive");
                InputStream in = ucon.getInputStream();
                // A buffer of 8 chars only changes how often the reader refills, not the result.
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8), 8);
                StringBuilder sb = new StringBuilder();
                String line;
                try {
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                } finally {
                    reader.close();
                }
                response = sb.toString();
                Log.i("jsonresponse", response);
                in.close();

                return response;

            } catch (Exception e) {
                // Any failure, including a bad URL or an HTTP error, becomes an empty string,
                // which onPostExecute treats as a cue to navigate.
                response = "";
            }
            return response;
        }


        /**
         * Hides the enclosing activity's progress bar, then handles the body by handler name:
         * "checkforupdate" compares versions, "DeepLinking" sets HomeActivity's level and
         * coordinates, and "locationAlert" does the version check with default coordinates. An
         * empty result goes to navigation.
         */
        @Override
        protected void onPostExecute(String result) {

            progressdialog.setVisibility(View.GONE);

            if (result != null && !result.equalsIgnoreCase("")) {

                if (callbackFunction.equalsIgnoreCase("checkforupdate")) {

                    try {

                        JSONArray jarray;
                            jarray = new JSONObject(result).getJSONArray("results");
                            // Only the first result counts; an empty array throws JSONException
                            // and nothing else happens.
                            JSONObject json = jarray.getJSONObject(0);

                            isupdate = json.getString("isupdated");
                            versionNew = json.getString("versionNo");


                        // Equal versions or an isupdated of "0" skip the update check; any other
                        // pair goes through updateApp.
                        if (version.equalsIgnoreCase(versionNew) || isupdate.equalsIgnoreCase("0")) {

                            navigation();

                        } else {
                            updateApp();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (callbackFunction.equalsIgnoreCase("DeepLinking")) {

                    JSONArray jarray;
                    try
                    {
                        jarray = new JSONObject(result).getJSONArray("results");
                        // Each result is handled in turn, so later rows overwrite the level set by
                        // earlier ones.
                        for (int i = 0; i <= jarray.length() - 1; i++) {
                            JSONObject json = jarray.getJSONObject(i);

                            String id = json.getString("id");
                            String strlevel = json.getString("level1");
                            String catName = json.getString("cat_name");
                            String type = json.getString("Type");
                            String reviewId = json.getString("REVIEWID");

                            // A category level without a review id sets the level and finishes the
                            // splash, expecting the next screen to read HomeActivity.level.
                            if(reviewId.equalsIgnoreCase("") && !strlevel.equalsIgnoreCase("")){
                                // The default coordinates are applied only when both are still
                                // exactly 0.0, so a real fix from displayLocation is kept.
                                if (HomeActivity.currentLatitude == 0.0 && HomeActivity.currentLongitude == 0.0) {
                                    HomeActivity.currentLatitude = 19.063198;
                                    HomeActivity.currentLongitude = 72.830405;
                                }

                                HomeActivity.level = strlevel;
                                finish();

                            } else if(strlevel.equalsIgnoreCase("") && reviewId.equalsIgnoreCase("")){

                                Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                                startActivity(intent);

                            } else {

                                // With a review id, the level and coordinates are set but no
                                // screen is started here.
                                if (HomeActivity.currentLatitude == 0.0 && HomeActivity.currentLongitude == 0.0) {
                                    HomeActivity.currentLatitude = 19.063198;
                                    HomeActivity.currentLongitude = 72.830405;
                                }

                                HomeActivity.level = strlevel;


                            }
                        }
                    } catch (Exception e) {

                        navigation();
                        return;
                    }

                } else if (callbackFunction.equalsIgnoreCase("locationAlert")) {
                    // This path always overwrites the coordinates with the defaults, whatever
                    // location was found.
                    HomeActivity.currentLatitude = 19.063198;
                    HomeActivity.currentLongitude = 72.830405;
                    JSONArray jarray;

                    try
                    {
                        jarray = new JSONObject(result).getJSONArray("results");
                        for (int i = 0; i <= jarray.length() - 1; i++) {
                            JSONObject json = jarray.getJSONObject(i);


                             /*
                              * isUpdate.equalsIgnoreCase("0") for skip update
                              * isUpdate.equalsIgnoreCase("1") for update app
                              */

                            isupdate = json.getString("isupdated");
                            versionNew = json.getString("versionNo");

                            // Every result runs the version check, so several results can each
                            // start navigation or updateApp.
                            if (version.equalsIgnoreCase(versionNew) || isupdate.equalsIgnoreCase("0")) {
                                navigation();

                            } else {
                                updateApp();

                            }
                        }

                        } catch(JSONException e){
                            e.printStackTrace();
                    }
                }

            }else{
                    // An empty response skips parsing and routes straight to navigation.
                    navigation();
            }
        }


    }
    /**
     * Builds a TLS context whose server check wraps the platform trust manager and installs it as
     * the process-wide default for HttpsURLConnection. Each call replaces the default again, and
     * any setup exception is only printed, leaving the previous default in place.
     */
    public static void trustEveryone() {
        try {
            // Platform trust manager that performs the actual chain validation
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default CA store.
            factory.init((KeyStore) null);
            // The first trust manager is assumed to be an X509TrustManager; the cast throws
            // otherwise and is caught below.
            final X509TrustManager platformTrustManager = (X509TrustManager) factory.getTrustManagers()[0];

            SSLContext context = SSLContext.getInstance("TLS");

            // Trust manager that checks auth type and validity, then defers to the platform trust manager
            TrustManager tm = new X509TrustManager() {


                @Override
                public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType)
                        throws CertificateException {
                    // Null or empty input throws IllegalArgumentException rather than
                    // CertificateException.
                    if ((chain == null) || (chain.length == 0))
                        throw new IllegalArgumentException("Certificate is null or empty");

                    if ((authType == null) || (authType.length() == 0))
                        throw new IllegalArgumentException("Authtype is null or empty");

                    // Only these five auth types go on to validation; any other is rejected with a
                    // CertificateException.
                    if (authType.equalsIgnoreCase("ECDHE_RSA") || authType.equalsIgnoreCase("ECDHE_ECDSA") || authType.equalsIgnoreCase("RSA")
                            || authType.equalsIgnoreCase("ECDSA") || authType.equalsIgnoreCase("GENERIC")) {
                        try {
                            // Checks only the leaf certificate's validity dates against the
                            // current time before the platform check.
                            chain[0].checkValidity();
                        } catch (Exception e) {
                            throw new CertificateException("Certificate is not valid or trusted");
                        }
                        // The platform manager checks the whole chain; its CertificateException
                        // passes through unchanged.
                        platformTrustManager.checkServerTrusted(chain, authType);
                    } else {
                        throw new CertificateException("Certificate is not trust");
                    }

                }

                // Client certificates are not examined.
                @Override
                public void checkClientTrusted(java.security.cert.X509Certificate[] certs, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    // An empty array advertises no acceptable issuers.
                    return new X509Certificate[0];
                }

            };

            // Install the socket factory as the default for HttpsURLConnection
            context.init(null, new TrustManager[] { tm }, new SecureRandom());
            SSLSocketFactory sslFactory = context.getSocketFactory();
            // Applies to every HttpsURLConnection opened later in the process without its own
            // factory, including DownloadWebPageTask's https requests.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslFactory);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*
     * Location Service Functions
     */
    protected synchronized void buildGoogleApiClient() {
        // Registers this activity for connection callbacks and failures; it only connects when
        // onStart calls connect.
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
    }

    /**
     * Builds a high-accuracy request from AppConstants' interval, fastest interval and
     * displacement values.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(AppConstants.UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(AppConstants.FATEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(AppConstants.DISPLACEMENT);
    }

    /*
     * Location service end
     */

    public void showSettingsAlert() {
        // Runs on the UI thread so it can be called from any thread. It shows a dialog whose
        // button opens location settings with request code 1, while closing or cancelling it falls
        // back to default coordinates through outsideTouchCancel.
        runOnUiThread(() -> {
            try {

                dialog1 = new Dialog(WelcomeActivity.this);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DisplayMetrics metrics = new DisplayMetrics();
                getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Overridden below: the dialog ends up cancelable and closes on outside touch,
                // which triggers the cancel listener.
                dialog1.setCancelable(false);

                LayoutInflater inflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialogView = inflate.inflate(R.layout.dialog_location, null);

                TextView title = (TextView) dialogView.findViewById(R.id.txtTitle);
                TextView desc = (TextView) dialogView.findViewById(R.id.txtDesc);
                TextView btnTryAgain = (TextView) dialogView.findViewById(R.id.txtButton1);
                ImageView imgCloseDialog = (ImageView) dialogView.findViewById(R.id.imgCloseDialog);
                dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // The width is a share of the device width: 50% on tablets, 80% otherwise, so a
                // 1080-pixel phone gives (int) (1080 * 0.8) = 864.
                if (getResources().getBoolean(R.bool.isTablet)) {
                    View locationDialog = dialogView.findViewById(R.id.locationDialog);
                    locationDialog.getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(this) * 0.5F);
                } else {
                    View locationDialog = dialogView.findViewById(R.id.locationDialog);
                    locationDialog.getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(this) * 0.8F);
                }

                title.setTypeface(customFontRegularOpen);
                desc.setTypeface(customFontRegularOpen);
                btnTryAgain.setTypeface(customFontRegularOpen);

                // Counting the tap lets displayLocation skip this dialog on the next pass and
                // proceed without a location.
                btnTryAgain.setOnClickListener(v -> {
                    if (dialog1 != null) {
                        dialog1.dismiss();
                    }
                    locationValue++;
                    Intent goToSettings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    if (goToSettings.resolveActivity(getPackageManager()) == null) {
                        // Both branches start the same settings action; onActivityResult reacts to
                        // request code 1.
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);
                    } else {
                        startActivityForResult(goToSettings, 1);
                    }

                });

                imgCloseDialog.setOnClickListener(v -> {
                    outsideTouchCancel();
                });
                // Back and outside taps cancel the dialog and take the same fallback as the close
                // icon.
                dialog1.setOnCancelListener(dialogInterface -> {
                    outsideTouchCancel();

                });

                dialog1.setCancelable(true);
                dialog1.setCanceledOnTouchOutside(true);
                dialog1.setContentView(dialogView);
                dialog1.show();
            } catch (Exception e) {
                Log.d("Error", e.getMessage());
            }
        });
    }

    /**
     * Continues without a location: it shows the bar, sets HomeActivity's coordinates to fixed
     * defaults, stores "Mumbai" as the city and runs the status check.
     */
    private void outsideTouchCancel() {
        if (dialog1 != null) {

            dialog1.dismiss();
        }
        progressdialog.setVisibility(View.VISIBLE);
        HomeActivity.currentLatitude = 19.063198;
        HomeActivity.currentLongitude = 72.830405;

        mCityName = "Mumbai";
        mDefaultCity = "Mumbai";

        SharedPreferences.Editor editor = getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).edit();
        editor.putString("mCityName", mCityName);
        // commit writes synchronously, so navigation's later preference read sees the city.
        editor.commit();

        inittask();
        // Runs even when this is a deep link launch, unlike the location-found path in
        // displayLocation.
        checkUpdateOtp();
    }
}
