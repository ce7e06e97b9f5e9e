/*
 * Hosts the contest and points-history web pages in a WebView and backs them with a JavaScript
 * bridge, native share flows for Facebook and Twitter, and a paged list of the user's reviews with
 * their share status. onCreate wires the views, reads the intent extras into page, userId and
 * strfrom, attaches the bridge and calls setTapToRateVisibility, which checks connectivity and
 * lets webViewCall pick the page to load. On the "MS Points" page, each finished page load starts
 * a DownloadWebPageTask chain: the points breakdown comes first, then the first page of reviews,
 * and a tap on Next fetches further pages using prev_last_rev_date as a cursor. A share tap stores
 * the row index in sharedPosition and the review ids in fields, and the later shareTrack reply
 * uses that index to mark the row as shared. Every network request goes through inittask and
 * carries a callback tag that onPostExecute uses to choose how to parse the reply.
 */
package com.bridanix.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.fragment.HomeFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides its screen, the activity is the drag and re-open listener for the read-review bottom
 * sheet, so reOpenRR and setReadReview are called from that fragment.
 */
public class WriteContestActivity extends BridaNixAppActivity implements View.OnClickListener, ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener {

    /**
     * userId is used in the service URLs and travels in extras; getIntentData turns an empty
     * userId extra into "0", while userName is copied as it arrives.
     */
    private String userId = "", userName = "";
    /**
     * page picks the branch in webViewCall ("MS Points", "custUrl", "badgeUrl" or anything else),
     * custUrl is loaded directly on the custUrl and badgeUrl branches, and fromPage "help" stops
     * onBackPressed from reopening HomeActivity.
     */
    private String page = "", versionNumber = "", custUrl = "", fromPage = "";
    /**
     * Holds the incoming extras, or a new empty Bundle when there were none. The bridge methods
     * put their keys into this same object before passing it on, so each launched activity also
     * receives the original extras and any keys added by earlier bridge calls.
     */
    private Bundle bundle;
    private Toolbar toolbar = null;

    private WebView webView = null;
    private Button buttonParticipate = null;
    private URLConnection ucon;
    private ImageView imgContestLogo = null;
    private RelativeLayout relativeNoResult = null;
    private TextView txtWriteShareWin = null;
    private TextView txtTapToRetry = null;
    Boolean msPoint = false;
    /**
     * "MS" for the points page, "W" when no page extra was given, and null for any other page
     * value; onResume reloads only for "MS" or "W".
     */
    private String strfrom = null;
    /**
     * Kept in a field so the dialog's button listener can dismiss the same dialog instance.
     */
    private Dialog dialog1 = null;
    private LinearLayout layoutShareUnshare = null, linearLayout1 = null;
    /**
     * prev_last_rev_date is the paging cursor for userSharedUnsharedReviews and starts empty for
     * the first page. The share fields are written just before a share starts and read when
     * shareTrack is posted afterwards.
     */
    private String apikey = "", callBackFunction = "", prev_last_rev_date = "", facebookShareId = "", twitterShareId = "", shareReviewId = "", sharecatId = "";
    /**
     * The task for the current request. An AsyncTask can run only once, so inittask replaces it
     * before every execute.
     */
    private DownloadWebPageTask task;
    /**
     * Total number of reviews reported by the server, taken from revCount on the first row of the
     * first page; it stays 0 when the list is empty.
     */
    private int totalCount = 0;
    /**
     * Set from payHistoryAvail in the points breakdown; "1" makes the first review page load the
     * payment receipts page.
     */
    private String webViewPaymentHistory = "0";
    private ShareDialog shareDialog = null;
    /**
     * The manager behind the share dialog and the login callbacks; it only reports results once
     * onActivityResult forwards them to it.
     */
    private CallbackManager callbackManager = null;


    private TextView txtInviteactivity = null, txtInvitePoints = null, txtReviewActivity = null, txtReviewPoints = null, txtShareActivity = null, txtSharePoints = null, txt_next = null;
    private WebView webview_payment_history = null;
    /**
     * Stays null when the mshost resource matches none of the hosts checked in onCreate.
     */
    private String shareUrl;
    private LinearLayout layoutReviewTitle = null;
    private RelativeLayout layoutReviewTitleHeader = null;
    private ScrollView scrollView = null;
    /**
     * Request code used to tell the Twitter share result apart in onActivityResult.
     */
    private final int REQUEST_CODE_TWITTER = 2;
    /**
     * reviewCount counts the rows added across all pages. sharedPosition is the index of the row
     * whose share is in progress, and it is -1 until the first tap.
     */
    private int reviewCount = 0, sharedPosition = -1;
    /**
     * Becomes true only after the payment receipts page finishes loading; it keeps later review
     * pages from loading that page again.
     */
    private boolean isHistoryLoaded = false;
    /**
     * Static, so another screen can set it; onResume reads it and clears it, which makes the
     * reload happen once for each submission.
     */
    public static boolean isDetailSubmitted = false;
    private String kycMessage = "";

    private LinearLayout linearPoints = null;
    private ReadReviewBottomSheetFragment readReviewBottomSheetFragment;
    /**
     * True while the "AndroidFunction" bridge is attached. It is also read by
     * shouldOverrideUrlLoading to decide whether links from other hosts leave the app.
     */
    private boolean jsInterfaceAttached = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The insets listener pads the content root by the status and navigation bar insets so the
        // layout is not drawn under the system bars. android.R.id.content already exists before
        // setContentView, so it can be registered here.
        final View rootView = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        setContentView(R.layout.contest_layout);
        // The base share URL comes from an exact string match on the mshost resource, including
        // the trailing slash. Any other host leaves shareUrl null.
        if (getResources().getString(R.string.mshost).equals("https://m.reviewhub.example/")) {
            shareUrl = "https://reviewhub.example/review/";
        } else if (getResources().getString(R.string.mshost).equals("https://storefront.partnerhost.example/")) {
            shareUrl = "https://storefront.partnerhost.example/review/";
        } else if (getResources().getString(R.string.mshost).equals("https://qr.partnerhost.example/")) {
            shareUrl = "https://qr.partnerhost.example/review/";
        } else if (getResources().getString(R.string.mshost).equals("https://beta1.reviewhub.example/")) {
            shareUrl = "https://beta1.reviewhub.example/review/";
        }

        // The share dialog and callback manager are created before anything else, because
        // onActivityResult and the share and login flows all use them.
        initFaceBook();

        // initViews must run first, because the typeface, intent and toolbar steps touch views.
        // getIntentData has to come before setTapToRateVisibility, since page decides which URL
        // loads, and webViewMethod attaches the bridge before that first load.
        initViews(); //initializing the Views
        initObjects(); // initializing the Objects
        setCustomTypeface();
        //fetching data from the bundle
        getIntentData();
        enableToolbar(); //enabling toolbar
        webViewMethod(); // webview method
        setTapToRateVisibility();
        setListner();

        // These lambdas are set after setListner and so replace the listeners it installed. Next
        // fetches the following page of reviews from the current prev_last_rev_date cursor.
        txt_next.setOnClickListener(v -> loadMore());

        // Opens the search screen only when a user id is present; with an empty
        // HomeActivity.user_id the tap does nothing.
        buttonParticipate.setOnClickListener(v -> {
            if (!HomeActivity.user_id.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("defaultSearch", "2");
                bundle.putString("typeScreen", "1");
                bundle.putString("preSearchPage", "pre write");
                Intent intent = new Intent(WriteContestActivity.this, AutoSearchActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Retry runs the connectivity check again and reloads the page when the device is back
        // online.
        txtTapToRetry.setOnClickListener(v -> setTapToRateVisibility());

        // Collapses or expands the review list, but only once a total has been received; with
        // totalCount 0 it just removes the arrow icon. When expanding with totalCount 25 and
        // reviewCount 10, Next is shown again; with reviewCount 25 it stays hidden.
        layoutReviewTitleHeader.setOnClickListener(v -> {
            if (totalCount != 0) {
                if (layoutShareUnshare.getVisibility() == View.VISIBLE) {
                    layoutReviewTitle.setVisibility(View.GONE);
                    layoutShareUnshare.setVisibility(View.GONE);
                    txt_next.setVisibility(View.GONE);
                    findViewById(R.id.layoutheader).setVisibility(View.GONE);
                    findViewById(R.id.layoutparentShareunshare).setVisibility(View.GONE);
                    txtReviewPoints.setCompoundDrawablesWithIntrinsicBounds(0, 0, (R.drawable.ic_down), 0);
                    txtReviewPoints.setCompoundDrawablePadding(9);
                } else {
                    layoutShareUnshare.setVisibility(View.VISIBLE);
                    layoutReviewTitle.setVisibility(View.VISIBLE);
                    linearLayout1.setVisibility(View.VISIBLE);
                    txtReviewPoints.setCompoundDrawablesWithIntrinsicBounds(0, 0, (R.drawable.ic_up), 0);
                    txtReviewPoints.setCompoundDrawablePadding(9);
                    findViewById(R.id.layoutheader).setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutparentShareunshare).setVisibility(View.VISIBLE);
                    if (reviewCount >= totalCount) {
                        txt_next.setVisibility(View.GONE);
                    } else {

                        txt_next.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                txtReviewPoints.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

        });


    }

    /**
     * Applies the shared regular font, inherited from the base activity, to every label on the
     * screen; it needs the view fields that initViews fills in.
     */
    private void setCustomTypeface() {
        txtWriteShareWin.setTypeface(customFontRegularOpen);
        txtInviteactivity.setTypeface(customFontRegularOpen);
        txtInvitePoints.setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txtBonus)).setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txtBonusValue)).setTypeface(customFontRegularOpen);
        txtReviewActivity.setTypeface(customFontRegularOpen);
        txtReviewPoints.setTypeface(customFontRegularOpen);
        txtShareActivity.setTypeface(customFontRegularOpen);
        txtSharePoints.setTypeface(customFontRegularOpen);
        txt_next.setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.textnoresultNetwork)).setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txtTapToRetry)).setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txt_reviewTitle)).setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txt_status)).setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txtApproval)).setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txtMsPoints)).setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txtMsPointsHead)).setTypeface(customFontRegularOpen);

    }

    /**
     * Reloads the page after details are submitted on another screen. The "W" and "MS" URLs match
     * the ones webViewCall builds for the contest and points pages.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isDetailSubmitted && strfrom != null) {
            if (strfrom.equalsIgnoreCase("W")) {
                webView.loadUrl(getString(R.string.mshost) + "android/newContest.aspx?apikey=" + WelcomeActivity.apiKey + "&user_id=" + HomeActivity.user_id + "&current_version=" + CommonUtilities.getAppVersionNumber(getBaseContext()) + "&Platform=A");
            } else if (strfrom.equalsIgnoreCase("MS")) {
                webView.loadUrl(getString(R.string.mshost) + "android/newUserPoints_history.aspx?apikey=" + WelcomeActivity.apiKey + "&user_id=" + HomeActivity.user_id + "&current_version=" + versionNumber + "&Platform=A");
            }
            isDetailSubmitted = false;
        }
    }

    /**
     * setSupportActionBar has to come first; getSupportActionBar returns the toolbar only after
     * it.
     */
    public void enableToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(R.drawable.rar_back_icon);
    }

    /**
     * Caches the API key and app version used to build every service URL, and colours the status
     * bar.
     */
    private void initObjects() {
        CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);
        apikey = WelcomeActivity.apiKey;
        versionNumber = CommonUtilities.getAppVersionNumber(getBaseContext());
        ((TextView) findViewById(R.id.textnoresultNetwork)).setTypeface(customFontRegularOpen);
        ((TextView) findViewById(R.id.txtTapToRetry)).setTypeface(customFontRegularOpen);
    }


    private void initViews() {
        toolbar = findViewById(R.id.headerLayout);
        webView = findViewById(R.id.webview);
        imgContestLogo = findViewById(R.id.imgContestLogo);
        buttonParticipate = findViewById(R.id.buttonParticipate);
        txtWriteShareWin = findViewById(R.id.txtWriteShareWin);
        relativeNoResult = findViewById(R.id.relativeContestNoResult);
        txtTapToRetry = findViewById(R.id.txtTapToRetry);
        // versionNumber is filled here and again in initObjects; both calls read the same app
        // version.
        versionNumber = CommonUtilities.getAppVersionNumber(this);
        layoutShareUnshare = findViewById(R.id.layoutShareUnshare);
        linearLayout1 = findViewById(R.id.linearLayout1);
        txtInviteactivity = findViewById(R.id.txtInviteactivity);
        txtInvitePoints = findViewById(R.id.txtInvitePoints);
        txtShareActivity = findViewById(R.id.txtShareActivity);
        txtSharePoints = findViewById(R.id.txtSharePoints);
        txtReviewActivity = findViewById(R.id.txtReviewActivity);
        txtReviewPoints = findViewById(R.id.txtReviewPoints);
        txt_next = findViewById(R.id.txt_next);
        webview_payment_history = findViewById(R.id.webview_payment_history);
        layoutReviewTitle = findViewById(R.id.layoutReviewTitle);
        layoutReviewTitleHeader = findViewById(R.id.layoutReviewTitleHeader);
        scrollView = findViewById(R.id.scrollview);
        linearPoints = findViewById(R.id.linearPoints);
    }

    /**
     * Two paths read the same keys: one from the extras Bundle when it exists, and one through
     * getStringExtra when it does not. A missing page sets strfrom to "W"; "MS Points" sets "MS"
     * and retitles the header; any other page leaves strfrom null.
     */
    private void getIntentData() {
        bundle = getIntent().getExtras();

        if (bundle != null) {

            if (bundle.getString("userName") != null) {
                userName = bundle.getString("userName");
                if (userName.equalsIgnoreCase("")) {
                    userName = "";
                }
            }

            if (bundle.getString("url") != null) {
                custUrl = bundle.getString("url");
            }
            if (bundle.getString("kycMessage") != null) {
                kycMessage = bundle.getString("kycMessage");
            }


            if (bundle.getString("page") != null) {
                page = bundle.getString("page");
                if (page.equalsIgnoreCase("MS Points")) {
                    strfrom = "MS";
                    txtWriteShareWin.setText("MS Point History");
                }
            } else {
                strfrom = "W";
            }

            // An empty userId becomes "0", so the service URLs always carry a value in user_id.
            if (bundle.getString("userId") != null) {
                userId = bundle.getString("userId");
                if (userId.equalsIgnoreCase("")) {
                    userId = "0";
                }
            }

            if (bundle.getString("fromPage") != null) {
                fromPage = bundle.getString("fromPage");
            }
        } else {
            // An empty bundle is created here so the bridge methods can add keys to it later
            // without a null check.
            bundle = new Bundle();
            if (getIntent().getStringExtra("userId") != null) {
                userId = getIntent().getStringExtra("userId");
                if (userId.equalsIgnoreCase("")) {
                    userId = "0";
                }
            }

            if (getIntent().getStringExtra("userName") != null) {
                userName = getIntent().getStringExtra("userName");
            }

            if (getIntent().getStringExtra("page") != null) {
                page = getIntent().getStringExtra("page");
                if (page.equalsIgnoreCase("MS Points")) {
                    strfrom = "MS";
                    txtWriteShareWin.setText("MS Point History");
                }
            } else {
                strfrom = "W";
            }

            if (getIntent().getStringExtra("kycMessage") != null) {
                kycMessage = getIntent().getStringExtra("kycMessage");
            }


        }
    }

    private void webViewMethod() {
        MyJavaScriptInterface jsi = new MyJavaScriptInterface(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(jsi, "AndroidFunction");
        jsInterfaceAttached = true;
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
    }

    /**
     * Compares only the scheme and host of url with those of the mshost resource, ignoring case,
     * port and path. An http link to the same host returns false, and so do null and a URL with no
     * host.
     */
    private boolean isAppHostUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri appHost = Uri.parse(getString(R.string.mshost));
        return target.getHost() != null && target.getHost().equalsIgnoreCase(appHost.getHost())
                && target.getScheme() != null && target.getScheme().equalsIgnoreCase(appHost.getScheme());
    }

    /**
     * When online, it hides the no-network panel, shows the scroll view and spinner, and loads the
     * page; the spinner is hidden later in onPageFinished. When offline, it hides the web content
     * and the participate button and shows the retry panel.
     */
    private void setTapToRateVisibility() {
        if (CommonUtilities.isNetworkConnection(this)) {
            relativeNoResult.setVisibility(View.GONE);
            findViewById(R.id.scrollview).setVisibility(View.VISIBLE);
            findViewById(R.id.mainProgressBar).setVisibility(View.VISIBLE);
            // Get the page
            webViewCall();
        } else {
            webView.setVisibility(View.GONE);
            findViewById(R.id.scrollview).setVisibility(View.GONE);
            buttonParticipate.setVisibility(View.GONE);
            relativeNoResult.setVisibility(View.VISIBLE);
            findViewById(R.id.mainProgressBar).setVisibility(View.GONE);
        }
    }

    /**
     * The page calls these methods on a background thread that the WebView owns, not on the main
     * thread. The methods that build dialogs or start activities therefore wrap their work in
     * runOnUiThread. mContext is stored, but the methods use the outer activity.
     */
    public class MyJavaScriptInterface {

        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        MyJavaScriptInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void appSignIn() {
            Intent intent = new Intent(WriteContestActivity.this, HomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("blockedUser", "1");
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @JavascriptInterface
        public void appFbLogin() {
            Intent intent = new Intent(WriteContestActivity.this, HomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("blockedUser", "1");
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @JavascriptInterface
        public void appredeem() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bundle.putString("userName", userName);
                    bundle.putString("userId", userId);
                    bundle.putString("isFromChat", "");
                    bundle.putString("kycMessage", kycMessage);
                    Intent intent = new Intent(WriteContestActivity.this, PersonalDetailsActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void appbtnPageTransfter() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bundle.putString("userName", userName);
                    bundle.putString("userId", userId);
                    bundle.putString("isFromContest", "yes");
                    Intent intent = new Intent(WriteContestActivity.this, RedeemAccountDetailsActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void appbtnTransfer() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bundle.putString("userName", userName);
                    bundle.putString("userId", userId);
                    bundle.putString("isFromChat", "");
                    bundle.putString("kycMessage", kycMessage);
                    Intent intent = new Intent(WriteContestActivity.this, PersonalDetailsActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void appcontact() {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contests@reviewhub.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            startActivity(Intent.createChooser(emailIntent, null));

        }

        @JavascriptInterface
        public void appbtnApproved() {
            runOnUiThread(() -> {
            final Dialog d = new Dialog(WriteContestActivity.this);
            LayoutInflater mInflater = (LayoutInflater) WriteContestActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = mInflater.inflate(R.layout.layout_alertapproved, null);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.setCancelable(true);
            TextView mytxt_alert_approved = view.findViewById(R.id.txt_alert_approved);
            mytxt_alert_approved.setTypeface(customFontRegularOpen);
            d.setContentView(view);
            d.show();
            });

        }

        @JavascriptInterface
        public void appbtnPanAndoid() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtilities.customMessage(WriteContestActivity.this, getResources().getString(R.string.panSubmitMsg));
                }
            });

        }

        @JavascriptInterface
        public void appbtnRedirectPanAndoid(String strPanNo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WriteContestActivity.this, PanCardActivity.class);
                    intent.putExtra("panNo", strPanNo);
                    startActivity(intent);
                }
            });

        }

        @JavascriptInterface
        public void appbtnPanAndroidSubmitted() {
            CommonUtilities.customMessage(WriteContestActivity.this, getResources().getString(R.string.panSubmittedMsg));
        }

        @JavascriptInterface
        public void appbtnNotEligible() {
            CommonUtilities.customMessage(WriteContestActivity.this, getResources().getString(R.string.alret_noteligible));
        }

        @JavascriptInterface
        public void appbtnPointsNotEligible() {
            CommonUtilities.customMessage(WriteContestActivity.this, getResources().getString(R.string.alret_pointsnotEligible));
        }

        @JavascriptInterface
        public void appbtnProfileIncomplete() {
            runOnUiThread(() -> {
            dialog1 = new Dialog(WriteContestActivity.this);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setCancelable(false);
            LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = mInflater.inflate(R.layout.dialog_location, null);

            TextView txtTitle = view.findViewById(R.id.txtTitle);
            txtTitle.setText(getResources().getString(R.string.profile_title));
            TextView txtDesc = view.findViewById(R.id.txtDesc);
            txtDesc.setText(getResources().getString(R.string.profile_incomplete));

            TextView txtButton1 = view.findViewById(R.id.txtButton1);
            ImageView imageView = view.findViewById(R.id.imgCloseDialog);
            imageView.setVisibility(View.GONE);
            // The transparent window background lets the layout's own background show as the
            // dialog's shape.
            dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            txtTitle.setTypeface(customFontRegularOpen);
            txtDesc.setTypeface(customFontRegularOpen);
            txtButton1.setTypeface(customFontRegularOpen);

            if (getResources().getBoolean(R.bool.isTablet)) {
                view.findViewById(R.id.locationDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(WriteContestActivity.this) * 0.50f);
            } else {
                view.findViewById(R.id.locationDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(WriteContestActivity.this) * 0.80f);
            }

            txtButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog1.dismiss();
                }
            });
            dialog1.setCancelable(false);
            dialog1.setCanceledOnTouchOutside(false);
            dialog1.setContentView(view);
            dialog1.show();
            });
        }

        @JavascriptInterface
        public void appbtnBreakup() {
        }
    }

    /**
     * Registers the activity as the click listener of four views. onCreate calls this before it
     * sets the lambdas, so the lambdas replace these registrations.
     */
    private void setListner() {
        buttonParticipate.setOnClickListener(this);
        txtTapToRetry.setOnClickListener(this);
        txt_next.setOnClickListener(this);
        layoutReviewTitleHeader.setOnClickListener(this);
    }

    @Override
    public void rrclosed() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null) {
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment currentFragment = fragmentList.get(i);
                if (currentFragment != null &&
                        currentFragment.getClass().getName().equalsIgnoreCase("com.bridanix.fragment.HomeFragment")) {
                    ((HomeFragment) currentFragment).rrClose();
                    return;
                }
            }
        }
    }

    @Override
    public void rrOpened() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null) {
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment currentFragment = fragmentList.get(i);
                if (currentFragment != null &&
                        currentFragment.getClass().getName().equalsIgnoreCase("com.bridanix.fragment.HomeFragment")) {
                    ((HomeFragment) currentFragment).rrOpen();
                    return;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setReadReview(ReadReviewBottomSheetFragment readReviewBottomSheetFragment) {
        this.readReviewBottomSheetFragment = readReviewBottomSheetFragment;
    }


    @Override
    public void onDrag(float v) {

    }

    @Override
    public void reOpenRR(String reviewId, String catId) {
        new Handler().postDelayed(() -> {
            if (deferSheet(() -> reOpenRR(reviewId, catId))) return;
            ReadReviewBottomSheetFragment fragment = ReadReviewBottomSheetFragment.Companion.newInstance();
            fragment.show(getSupportFragmentManager(),
                    "add_photo_dialog_fragment");
            fragment.setReviewId(reviewId);
            fragment.setCatId(catId);
            fragment.setListener(this);
            fragment.setRRreOpenListener(this);

            rrOpened();
        }, 500);
    }

    /**
     * Chooses the page from page. On "MS Points" it loads the points history and shows the points
     * panel, and the breakdown is fetched later in onPageFinished. "custUrl" and "badgeUrl" load
     * custUrl full height. Any other value loads the contest page, with user_id 0 when no user is
     * signed in. The signed-in branches compare HomeActivity.user_id with "" using !=.
     */
    private void webViewCall() {

        if (page != null && page.equalsIgnoreCase("MS Points")) {
            if (HomeActivity.user_id != "" && HomeActivity.user_id != null) {
                buttonParticipate.setVisibility(View.GONE);
                webView.loadUrl(getString(R.string.mshost) + "android/newUserPoints_history.aspx?apikey=" + WelcomeActivity.apiKey + "&user_id=" + HomeActivity.user_id + "&current_version=" + versionNumber + "&Platform=A");
                linearPoints.setVisibility(View.VISIBLE);
                // The logged URL is the one just loaded, without the apikey parameter.
                Log.d("webView URL", getString(R.string.mshost) + "android/newUserPoints_history.aspx?user_id=" + HomeActivity.user_id + "&current_version=" + versionNumber + "&Platform=A");
            }
        } else if (page != null && (page.equalsIgnoreCase("custUrl") || page.equalsIgnoreCase("badgeUrl"))) {
            if (HomeActivity.user_id != "" && HomeActivity.user_id != null) {
                txtWriteShareWin.setVisibility(View.GONE);
                imgContestLogo.setVisibility(View.VISIBLE);
                // The bridge is removed before a custUrl on another host loads, so that page
                // cannot call AndroidFunction. Once removed, it is not attached again on this
                // WebView.
                if (jsInterfaceAttached && !isAppHostUrl(custUrl)) {
                    webView.removeJavascriptInterface("AndroidFunction");
                    jsInterfaceAttached = false;
                }
                // "?Platform=A" is appended as it is, so a custUrl ending in "/faq.aspx" loads as
                // ".../faq.aspx?Platform=A".
                webView.loadUrl(custUrl + "?Platform=A");
                buttonParticipate.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
                params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                webView.setLayoutParams(params);
            }
            // For badgeUrl the header shows the "FAQs" text in place of the logo, whether or not a
            // user is signed in.
            if (page.equalsIgnoreCase("badgeUrl")) {
                txtWriteShareWin.setText("FAQs");
                txtWriteShareWin.setVisibility(View.VISIBLE);
                imgContestLogo.setVisibility(View.GONE);
            }
        } else {
            if (HomeActivity.user_id != "" && HomeActivity.user_id != null) {
                buttonParticipate.setVisibility(View.VISIBLE);
                webView.loadUrl(getString(R.string.mshost) + "android/newContest.aspx?apikey=" + WelcomeActivity.apiKey + "&user_id=" + HomeActivity.user_id + "&current_version=" + CommonUtilities.getAppVersionNumber(getBaseContext()) + "&Platform=A");
                Log.d(this.getClass().getSimpleName(), getString(R.string.mshost) + "android/newContest.aspx?user_id=" + HomeActivity.user_id + "&current_version=" + CommonUtilities.getAppVersionNumber(getBaseContext()) + "&Platform=A");
            } else {
                webView.loadUrl(getString(R.string.mshost) + "android/newContest.aspx?apikey=" + WelcomeActivity.apiKey + "&user_id=0&current_version=" + CommonUtilities.getAppVersionNumber(getBaseContext()) + "&Platform=A");
                Log.d(this.getClass().getSimpleName(), getString(R.string.mshost) + "android/newContest.aspx?user_id=0&current_version=" + CommonUtilities.getAppVersionNumber(getBaseContext()) + "&Platform=A");
            }
        }

        // Returning true in both branches means the WebView never runs its own default navigation.
        // While the bridge is attached, links to the app host load in place and other links go to
        // an external ACTION_VIEW app; once it is removed, every link stays in the WebView.
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!jsInterfaceAttached || isAppHostUrl(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ex) {
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Hides the spinner that setTapToRateVisibility showed. On the points page, every
                // finished page load in this WebView starts another breakdown fetch.
                findViewById(R.id.mainProgressBar).setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);

                if (page != null && page.equalsIgnoreCase("MS Points")) {
                    getMsPointsBreakp();
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
    }

    /**
     * The second array element is the callback tag that onPostExecute uses to parse the reply.
     * When offline, only the no-result panel is shown and no task starts.
     */
    private void getMsPointsBreakp() {
        inittask();
        if (CommonUtilities.isNetworkConnection(getBaseContext()))
            task.execute(new String[]{getString(R.string.mshost) + "/android/app.asmx/pointsBreakup?apikey=" + apikey + "&user_id=" + userId + "&current_version=" + versionNumber, "getPointsBreakUP"});

        else relativeNoResult.setVisibility(View.VISIBLE);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {

            // The toolbar's up arrow is handled like the back key.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!fromPage.equalsIgnoreCase("help")) {
            startActivity(new Intent(WriteContestActivity.this, HomeActivity.class));
            finish();
        }
    }

    /**
     * Registers the share callback once. On success it posts shareTrack with facebookShareId,
     * shareReviewId and sharecatId, which loginToFacebook sets just before it shows the dialog;
     * cancel and error do nothing.
     */
    private void initFaceBook() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        shareDialog = new ShareDialog(WriteContestActivity.this);
        callbackManager = CallbackManager.Factory.create();
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                inittask();
                task.execute(new String[]{getString(R.string.mshost) + "/android/app.asmx/shareTrack?apikey=" + apikey + "&cat_id=" + sharecatId + "&review_id=" + shareReviewId + "&user_id=" + userId + "&share_id=" + URLEncoder.encode(facebookShareId), "shareTrack"});
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });


    }


    // Reuses a task retained across a configuration change, otherwise creates a new one.
    private void inittask() {
        task = getLastNonConfigurationInstance() instanceof DownloadWebPageTask ? (DownloadWebPageTask) getLastNonConfigurationInstance() : null;
        if (task != null) {
            task.mActivity = this;
        } else {
            task = new DownloadWebPageTask(this);
        }
    }


    /**
     * Performs a plain GET for urls[0] and returns the body. onPostExecute runs on the main thread
     * and dispatches on the tag copied from urls[1]. This callBackFunction field hides the
     * activity field of the same name.
     */
    public class DownloadWebPageTask extends AsyncTask<String, Void, String> {

        WriteContestActivity mActivity;
        String callBackFunction = "";

        DownloadWebPageTask(WriteContestActivity activity) {
            this.mActivity = activity;
        }

        @Override
        protected String doInBackground(String... urls) {

            String response = "";
            try {
                if (CommonUtilities.isNetworkConnection(getApplicationContext())) {
                    URL url;
                    try {
                        url = new URL(urls[0]);
                        callBackFunction = urls[1];
                        // ucon is a field of the activity, so every task writes the same field.
                        ucon = url.openConnection();
                        ucon.setRequestProperty("Content-Language", "en-US");
                        ucon.setRequestProperty("Content-Type",
                                "application/x-www-form-urlencoded");
                        ucon.setRequestProperty("Connection", "Keep-Alive");
                        try (InputStream in = ucon.getInputStream()) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8), 8);
                        StringBuilder sb = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            sb.append(line + "\n");
                        }
                        response = sb.toString();
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {

            }
            return response;


        }

        @Override
        protected void onPostExecute(String result) {

            try {
                if (result != null && result != "") {
                    if (callBackFunction.equalsIgnoreCase("getPointsBreakUP")) {
                        // Every element of results writes to the same labels, so the last element
                        // wins. The reviews request is chained only after this parse succeeds; if
                        // it throws, the list is not fetched.
                        JSONArray jArrayPoints = new JSONObject(result).getJSONArray("results");
                        for (int i = 0; i < jArrayPoints.length(); i++) {
                            JSONObject jObjPoints = jArrayPoints.getJSONObject(i);
                            txtReviewActivity.setText("Reviews");
                            txtReviewPoints.setText(jObjPoints.getString("reviewPoints") + " Points");
                            webViewPaymentHistory = jObjPoints.getString("payHistoryAvail");
                            txtShareActivity.setText("Sharing");
                            txtSharePoints.setText(jObjPoints.getString("sharingPoints") + " Points");
                            txtInviteactivity.setText("Invite friends");
                            txtInvitePoints.setText(jObjPoints.getString("invitePoints") + " Points");
                            linearPoints.setVisibility(View.VISIBLE);
                            // Without bonusPoints, the bonus label, its value and the divider view
                            // above them are hidden.
                            if (jObjPoints.has("bonusPoints")) {
                                ((TextView) findViewById(R.id.txtBonusValue)).setText(jObjPoints.getString("bonusPoints") + " Points");
                            } else {
                                findViewById(R.id.inviteFriedView).setVisibility(View.GONE);
                                findViewById(R.id.txtBonus).setVisibility(View.GONE);
                                findViewById(R.id.txtBonusValue).setVisibility(View.GONE);
                            }
                        }
                        inittask();
                        task.execute(new String[]{getString(R.string.mshost) + "/android/app.asmx/userSharedUnsharedReviews?apikey=" + apikey + "&user_id=" + userId + "&current_version=" + versionNumber + "&prev_last_rev_date=" + URLEncoder.encode(prev_last_rev_date), "userSharedUnsharedReviews"});

                    } else if (callBackFunction.equalsIgnoreCase("userSharedUnsharedReviews")) {
                        JSONArray jArrayPoints = new JSONObject(result).getJSONArray("results");
                        // An empty page hides the whole review title section, and this also
                        // happens when Next returns no further rows.
                        if(jArrayPoints.length() < 1){
                            layoutReviewTitle.setVisibility(View.GONE);
                        }else {
                            layoutReviewTitle.setVisibility(View.VISIBLE);
                        }
                        try {
                            for (int i = 0; i < jArrayPoints.length(); i++) {
                                final JSONObject jObjPoints = jArrayPoints.getJSONObject(i);
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View rowView = inflater.inflate(R.layout.activity_mspoints_shareunshare, null);
                                // The tag is the row's index in layoutShareUnshare. A share tap
                                // copies it into sharedPosition, and a successful shareTrack finds
                                // the row again with getChildAt.
                                rowView.setTag(layoutShareUnshare.getChildCount());
                                TextView txt_prodName = rowView.findViewById(R.id.txt_prodName);
                                TextView txt_status = rowView.findViewById(R.id.txt_status);
                                TextView txt_cat_id = rowView.findViewById(R.id.txt_catId);
                                txt_prodName.setTypeface(customFontRegularOpen);
                                txt_status.setTypeface(customFontRegularOpen);
                                // The counter goes up before the row's fields are read, so a row
                                // whose later getString fails is still counted.
                                reviewCount++;
                                TextView txt_review_key = rowView.findViewById(R.id.txt_review_key);
                                TextView txt_prev_last_review_date = rowView.findViewById(R.id.txt_prev_last_review_date);
                                TextView txt_catName = rowView.findViewById(R.id.txt_catName);
                                ImageView imgStatus_twitter = rowView.findViewById(R.id.imgStatus_twitter);
                                ImageView imgStatus_facebook = rowView.findViewById(R.id.imgStatus_facebook);
                                TextView _txt_rating = rowView.findViewById(R.id.txt_rating);
                                txt_review_key.setText(jObjPoints.getString("review_key"));
                                txt_cat_id.setText(jObjPoints.getString("cat_id"));
                                txt_catName.setText(jObjPoints.getString("cat_name"));
                                final String title = jObjPoints.getString("title");
                                final String brandName = jObjPoints.getString("brandname");
                                final String hashTag = jObjPoints.getString("hashTag");
                                final String avg_rating = jObjPoints.getString("avg_rating");
                                final String catId = jObjPoints.getString("cat_id");
                                final String reviewId = jObjPoints.getString("review_id");
                                ((TextView)rowView.findViewById(R.id.txtReviewMsPoints)).setText(jObjPoints.getString("mspoints"));
                                ((TextView)rowView.findViewById(R.id.txtReviewMsPoints)).setTypeface(customFontRegularOpen);

                                // The total is read only from the first row of the first page,
                                // while the container is still empty; a revCount of "37" sets
                                // totalCount to 37.
                                if (i == 0 && layoutShareUnshare.getChildCount() == 0) {
                                    if (jObjPoints.getString("revCount") != null) {
                                        totalCount = Integer.parseInt(jObjPoints.getString("revCount"));
                                    }

                                    findViewById(R.id.layoutheader).setVisibility(View.VISIBLE);
                                }
                                _txt_rating.setText(jObjPoints.getString("avg_rating"));
                                txt_prev_last_review_date.setText(jObjPoints.getString("prev_last_review_date"));
                                // It is overwritten for every row, so after the loop it holds the
                                // last row's date, and that date is the cursor for the next page.
                                prev_last_rev_date = jObjPoints.getString("prev_last_review_date");
                                txt_prodName.setText(jObjPoints.getString("title"));
                                if (jObjPoints.getString("approvalStatus") != null) {
                                    // A value equal to AppConstants.CONSTANT_ZERO shows the
                                    // disapproved icon, "1" shows the approved icon, and anything
                                    // else shows pending.
                                    if (jObjPoints.getString("approvalStatus").equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                                        ((ImageView) rowView.findViewById(R.id.imgApprovalStatus)).setImageResource(R.drawable.ic_disapproved);
                                    } else if (jObjPoints.getString("approvalStatus").equalsIgnoreCase("1")) {
                                        ((ImageView) rowView.findViewById(R.id.imgApprovalStatus)).setImageResource(R.drawable.ic_approved);
                                    } else {
                                        ((ImageView) rowView.findViewById(R.id.imgApprovalStatus)).setImageResource(R.drawable.ic_pending);
                                    }
                                }
                                // When sharedstatus is "1", the row shows the Shared label and
                                // approval icon and hides both share buttons. Otherwise it shows
                                // the share buttons and the "none" label and hides the approval
                                // icon.
                                if (jObjPoints.getString("sharedstatus").equalsIgnoreCase("1")) {
                                    txt_status.setText("Shared");
                                    txt_status.setVisibility(View.VISIBLE);
                                    imgStatus_twitter.setVisibility(View.GONE);
                                    imgStatus_facebook.setVisibility(View.GONE);
                                    rowView.findViewById(R.id.txtNone).setVisibility(View.GONE);
                                    rowView.findViewById(R.id.imgApprovalStatus).setVisibility(View.VISIBLE);

                                } else {
                                    txt_status.setVisibility(View.GONE);
                                    imgStatus_twitter.setVisibility(View.VISIBLE);
                                    imgStatus_facebook.setVisibility(View.VISIBLE);
                                    rowView.findViewById(R.id.txtNone).setVisibility(View.VISIBLE);
                                    rowView.findViewById(R.id.imgApprovalStatus).setVisibility(View.GONE);
                                }

                                // Facebook shares use shareId "1"; the tapped row's index is saved
                                // so the shareTrack reply can update that row.
                                imgStatus_facebook.setOnClickListener(v -> {
                                    sharedPosition = Integer.parseInt(rowView.getTag().toString());
                                    loginToFacebook(txt_review_key.getText().toString(), "1", userId, txt_catName.getText().toString(), txt_cat_id.getText().toString(), title, avg_rating);
                                });

                                // Twitter shares use shareId "2"; the rating text of the row is
                                // parsed with Integer.parseInt before the share message is built.
                                imgStatus_twitter.setOnClickListener(v -> {
                                    sharedPosition = Integer.parseInt(rowView.getTag().toString());
                                    twittershare(txt_review_key.getText().toString(), "2", Integer.parseInt(_txt_rating.getText().toString()), txt_catName.getText().toString(), title, brandName, hashTag, txt_cat_id.getText().toString());
                                });


                                // Tapping the product title opens that review in the bottom sheet.
                                txt_prodName.setOnClickListener(v -> {
                                    reOpenRR(reviewId, catId);
                                });

                                layoutShareUnshare.addView(rowView);
                            }

                            // Next hides once reviewCount reaches totalCount. With totalCount
                            // 10, nine rows leave it visible and the tenth hides it.
                            if (reviewCount >= totalCount) {
                                txt_next.setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.layoutparentShareunshare).setVisibility(View.VISIBLE);
                                txt_next.setVisibility(View.VISIBLE);
                            }

                            // The receipts page is loaded when payHistoryAvail was "1" and it has
                            // not yet finished loading. Later pages skip this once isHistoryLoaded
                            // is set in onPageFinished.
                            if (!isHistoryLoaded && webViewPaymentHistory.equalsIgnoreCase("1")) {
                                webview_payment_history.loadUrl(getString(R.string.mshost) + "android/paymentReceipts.aspx?user_id=" + userId + "&apikey=" + WelcomeActivity.apiKey + "&current_version=" + versionNumber + "&Platform=A");

                                webview_payment_history.setWebViewClient(new WebViewClient() {
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        view.loadUrl(url);
                                        return true;
                                    }

                                    @Override
                                    public void onPageFinished(WebView view, String url) {

                                        // Marks the history as loaded, swaps the spinner for the
                                        // page, and scrolls back to the top, since the new content
                                        // can move the scroll position.
                                        isHistoryLoaded = true;
                                        findViewById(R.id.progressBar).setVisibility(View.GONE);
                                        webview_payment_history.setVisibility(View.VISIBLE);
                                        scrollView.smoothScrollTo(0, 0);
                                    }

                                    @Override
                                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                    }
                                });


                            } else {
                                // With no history to show, the spinner and the history view are
                                // hidden, but only if the history was never loaded.
                                if (!isHistoryLoaded) {
                                    findViewById(R.id.progressBar).setVisibility(View.GONE);
                                    webview_payment_history.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {

                            // After a bad row, the rows already added stay. Here Next is hidden
                            // only when reviewCount exceeds totalCount, so 10 of 10 leaves it
                            // visible; an empty list also hides the title section and its arrow.
                            findViewById(R.id.progressBar).setVisibility(View.GONE);
                            if (reviewCount > totalCount) {
                                txt_next.setVisibility(View.GONE);
                            } else {

                                txt_next.setVisibility(View.VISIBLE);
                            }

                            if (layoutShareUnshare.getChildCount() == 0) {
                                layoutReviewTitle.setVisibility(View.GONE);
                                txtReviewPoints.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                            e.printStackTrace();

                        }

                    } else if (callBackFunction.equalsIgnoreCase("shareTrack")) {
                        // Only the first result is read. A post_result of "Success", ignoring
                        // case, marks the row at sharedPosition as shared with a pending icon;
                        // getChildAt returns null for -1 or an index past the end, so no row
                        // changes then.
                        JSONArray jArrayPoints = new JSONObject(result).getJSONArray("results");
                        JSONObject jObjPoints = jArrayPoints.getJSONObject(0);
                        if (jObjPoints.getString("post_result").equalsIgnoreCase("Success")) {

                            View view = layoutShareUnshare.getChildAt(sharedPosition);
                            if (view != null) {
                                ((ImageView) view.findViewById(R.id.imgApprovalStatus)).setImageResource(R.drawable.ic_pending);
                                ((TextView) view.findViewById(R.id.txt_status)).setText("Shared");
                                (view.findViewById(R.id.txt_status)).setVisibility(View.VISIBLE);
                                (view.findViewById(R.id.imgStatus_twitter)).setVisibility(View.GONE);
                                (view.findViewById(R.id.imgStatus_facebook)).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Same recovery as the inner catch: hide the spinner, set Next from the counts,
                // and hide the title section when no rows exist.
                findViewById(R.id.progressBar).setVisibility(View.GONE);
                if (reviewCount > totalCount) {
                    txt_next.setVisibility(View.GONE);

                } else {

                    txt_next.setVisibility(View.VISIBLE);
                }

                if (layoutShareUnshare.getChildCount() == 0) {
                    layoutReviewTitle.setVisibility(View.GONE);
                    txtReviewPoints.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                e.printStackTrace();
            }

        }
    }

    /**
     * When the Twitter app is installed, the text goes straight to that app, and the category name
     * is converted by Helper and URL-encoded in both the message and the link. Otherwise a tweet
     * web intent is opened. In that case only spaces in the link are replaced with '-', so
     * category "Mobile Phones" and review 123 give a link path ending
     * "review/Mobile-Phones-review-123", and the whole message is then URL-encoded into the text
     * parameter.
     */
    public void twittershare(String review_id, String shareId, int rating, String categoryname,
                             String reviewtitle, String sharedProductTitle,
                             String tagToShare, String catId) {

        if (CommonUtilities.isAppInstalled(getBaseContext(), "com.twitter.android")) {

            shareReviewId = review_id;
            twitterShareId = shareId;
            sharecatId = catId;
            String catName = URLEncoder.encode(Helper.convertStringToUrl(categoryname));
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.setPackage("com.twitter.android");
            // The emoji is built from the given code point by CommonUtilities.getEmojiByUnicode
            // and placed before the hashtag.
            String em = CommonUtilities.getEmojiByUnicode(0x2B50);
            String shareMsg = reviewtitle + " | Review on " + catName + " | Rating: (" + rating + "/5) " + sharedProductTitle + " " + tagToShare + " " + em + "  #ReviewHub";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMsg + getResources().getString(R.string.mshost) + "review/" + catName + "-review-" + review_id);
            try {
                // Started for a result so onActivityResult can post shareTrack after the share UI
                // returns; with no handling app, nothing happens.
                startActivityForResult(shareIntent, REQUEST_CODE_TWITTER);
            } catch (ActivityNotFoundException ex) {
            }
        } else {

            shareReviewId = review_id;
            twitterShareId = shareId;
            String em = CommonUtilities.getEmojiByUnicode(0x2B50);
            String shareMsg = reviewtitle + " | Review on " + categoryname + " | Rating: (" + rating + "/5) " + sharedProductTitle + " " + tagToShare + " " + em + "  #ReviewHub ";
            String url = getResources().getString(R.string.mshost) + "review/" + categoryname + "-review-" + review_id;
            url = url.replace(' ', '-');
            shareMsg += url.replace(' ', '-');
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
            // The message is encoded with urlEncode, so it fits in the single query parameter of
            // the tweet URL.
            intent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + urlEncode(shareMsg)));
            try {
                startActivityForResult(intent, REQUEST_CODE_TWITTER);

            } catch (ActivityNotFoundException ex) {

            }
        }
    }

    /**
     * Applies form encoding in UTF-8, in which spaces become '+' and reserved characters become
     * percent escapes, so "a b|c" becomes "a+b%7Cc". UTF-8 is a charset every Java platform must
     * support, so the catch returns "" only in theory.
     */
    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("DeviceShareDialogFragment", "UTF-8 should always be supported", e);
            return "";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
        // A shareTrack with facebookShareId is posted for every returning activity, whatever the
        // request or result code. A second one with twitterShareId follows for the Twitter request
        // code, each on a fresh task from inittask.
        inittask();
        task.execute(new String[]{getString(R.string.mshost) + "/android/app.asmx/shareTrack?apikey=" + apikey + "&cat_id=" + sharecatId + "&review_id=" + shareReviewId + "&user_id=" + userId + "&share_id=" + URLEncoder.encode(facebookShareId), "shareTrack"});

        if (requestCode == REQUEST_CODE_TWITTER) {
            inittask();
            task.execute(new String[]{getString(R.string.mshost) + "/android/app.asmx/shareTrack?apikey=" + apikey + "&cat_id=" + sharecatId + "&review_id=" + shareReviewId + "&user_id=" + userId + "&share_id=" + URLEncoder.encode(twitterShareId), "shareTrack"});

        }
        // Forwarding to the callback manager is what delivers the Facebook login and share results
        // to the callbacks registered in initFaceBook and loginToFacebook.
        callbackManager.onActivityResult(requestCode, resultCode, dataIntent);
    }

    /**
     * Fetches the page after the current cursor. onPostExecute appends its rows below the existing
     * ones and moves the cursor forward.
     */
    public void loadMore() {
        inittask();
        task.execute(new String[]{getString(R.string.mshost) + "/android/app.asmx/userSharedUnsharedReviews?apikey=" + apikey + "&user_id=" + userId + "&current_version=" + versionNumber + "&prev_last_rev_date=" + URLEncoder.encode(prev_last_rev_date), "userSharedUnsharedReviews"});
    }

    /**
     * Starts a Facebook login with the public_profile permission. The login callback is registered
     * on every call, and its result arrives through onActivityResult and the callback manager. On
     * success, and only if a link share can be shown, it records the share ids and opens the share
     * dialog for the review's link, whose result reaches the callback registered in initFaceBook.
     */
    public void loginToFacebook(String reviewid, String shareId, String user_id, String categoryname,
                                String catId, String reviewTitle, String rating) {

        LoginManager.getInstance().logInWithReadPermissions(
                this,
                Arrays.asList("public_profile"));
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        System.out.println("Success");
                        if (ShareDialog.canShow(ShareLinkContent.class)) {
                            facebookShareId = shareId;
                            shareReviewId = reviewid;
                            sharecatId = catId;
                            // The link path is built the same way as in the Twitter app branch:
                            // the category is converted by Helper, URL-encoded, and followed by
                            // "-review-" and the review id.
                            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                                    .setContentTitle(reviewTitle + " | Review on " + categoryname + " | Rating: (" + rating + "/5) #ReviewHub")
                                    .setContentUrl(Uri.parse(getResources().getString(R.string.mshost) + "review/" + URLEncoder.encode(Helper.convertStringToUrl(categoryname)) + "-review-" + reviewid))
                                    .build();
                            shareDialog.show(linkContent);
                        }

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException error) {

                    }

                });

    }


}
