/*
 * Runs the second-factor login step: it asks the server for a one-time code, shows a masked phone
 * number with a countdown, collects the code in four boxes and submits it once all four are
 * filled. onCreate wires the views, reads intent extras and preferences, fixes strFrom to "8",
 * requests the first code and starts a one-second Timer. Timer ticks are posted through the shared
 * Handler; they count countDown down and then re-enable Resend, which resets countDown and
 * requests a new code. Each text change runs afterTextChanged, which moves focus forward and calls
 * verifyOtp; the isOtpVerifiedCalled flag keeps one verification in flight, and a success opens
 * HomeActivity.
 */
package com.bridanix.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.CustomTypefaceSpan;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own click listener for Resend, text watcher for the code boxes and key listener
 * for boxes two to four, so one instance handles all input on the screen.
 */
public class OtpVerify2FaLoginActivity extends BridaNixAppActivity implements View.OnClickListener, TextWatcher, View.OnKeyListener {
    private Bundle bundle;
    private Dialog dialog1;
    private Toolbar toolBarVerifyOtp;
    private BroadcastReceiver mReceiver;
    private TextView txtVerifyHeader;
    private TextView txtVerifyText;
    private TextView txtResend;
    /**
     * Filled from the primaryNumber extra; it is sent in both requests and masked for display, so
     * the masking helpers need at least two characters here.
     */
    private String mobileNumber = "";
    /**
     * Read from the mobileNumber preferences file with a default of "0"; it is shown only when the
     * intent carries no primaryNumber.
     */
    private String primaryNumber = "";
    /**
     * Set to "0" when a non-blank primaryNumber extra arrives and left empty otherwise;
     * getVerificationCode and the Resend handlers branch on it.
     */
    private String strSource = "";
    private String apiKey = "";
    private String isCorp = "";
    private String ext = "";
    /**
     * Seconds left before Resend is re-enabled. Each Timer tick decrements it, and both Resend
     * handlers put it back to 59.
     */
    private int countDown = 59;
    private String strCountryCode = "";
    /**
     * Created during construction on the main thread, so it posts Timer ticks back to that thread
     * where views may be touched; onDestroy clears its queue.
     */
    private final Handler handler = new Handler();
    private ArrayList<String> arryListTags;
    private TextView txtTimer;
    private TextView txtNumber;
    private TextView txtVerifyHeading;
    private TextView txtSent;
    private TextView txtCodeEnter;
    private EditText otpDigit1, otpDigit2, otpDigit3, otpDigit4, otpDigit5, otpDigit6;
    private String strVerifyVia;
    private TextView txtWrongNumber;
    private final boolean isSmsReceiverRegistered = false;
    private String strEmail = "";
    private String enteredOtp;
    private String newUser = "";
    private String strFrom;
    private String strUserId;
    private String strUsername;
    private String otpVerifyStatus = "0";
    /**
     * isOtpVerifiedCalled is true while a verify request is pending or has succeeded, which stops
     * afterTextChanged from sending duplicates; isOnCreateCalled gates the handling of
     * generate-code responses.
     */
    private boolean isOtpVerifiedCalled = false, isOnCreateCalled = false;


    private final String prevString = "";
    /**
     * Setup order matters: views are bound first because getIntentData writes into them,
     * initObjects creates the tag list that initValues fills, and setTextView starts the Timer
     * only after the views exist. Any exception from these steps is only logged, so the screen can
     * be left partly set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = findViewById(android.R.id.content);
        // Pads the content root by the status and navigation bar insets so the layout is not drawn
        // under the system bars; returning the insets lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
        setContentView(R.layout.activity_otp_verify2_fa_login);
        try {
            initializeViews();
            getIntentData();
            initObjects();
            initValues();
            initToolbar();
            setCustomTypeface();
            setTextView();
            setListener();
            // initializeViews has just set strFrom to "8", so the first code request is sent here.
            // isOnCreateCalled is set right after enqueueing, before the asynchronous response
            // arrives, so that response is handled.
            if (strFrom != null && strFrom.equalsIgnoreCase("8")) {
                getVerificationCode();
                isOnCreateCalled = true;
            } else {
                isOnCreateCalled = true;
            }

            // Handles Resend before the countdown ends: it greys the label, shows the timer again
            // and restarts countDown at 59. The running Timer keeps ticking and counts down from
            // the new value.
            txtResend.setOnClickListener(v -> {
                if (strSource != null) {
                    txtResend.setClickable(false);
                    txtResend.setTextColor(Color.parseColor("#797979"));
                    txtTimer.setVisibility(View.VISIBLE);
                    countDown = 59;
                    getVerificationCode();
                }
            });

        } catch (Exception e) {
            Log.d(this.getClass().getSimpleName(), "Error is" + e.getMessage());
        }

    }
    /**
     * Records this screen's request tags in arryListTags, which onDestroy passes to cancelRequest.
     * It sets the heading text for every strFrom other than "0", including the fixed "8".
     */
    private void initValues() {
        CommonUtilities.createTag(arryListTags, 2, this.getClass().getSimpleName());
        if (strFrom != null && !strFrom.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
            txtVerifyHeading.setText("2- Factor Authentication");
        }
    }
    /**
     * The toolbar title is blanked and hidden because the heading is drawn by a TextView inside
     * the toolbar. For strFrom "8" the overflow icon is replaced so the logout menu has a visible
     * trigger.
     */
    private void initToolbar() {
        toolBarVerifyOtp.setTitle("");
        setSupportActionBar(toolBarVerifyOtp);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (strFrom != null && strFrom.equalsIgnoreCase("8")) {
            Drawable drawable1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_action_overflow);
            toolBarVerifyOtp.setOverflowIcon(drawable1);
        }
    }
    /**
     * The menu appears only for strFrom "8"; returning false otherwise shows no menu. The logout
     * title is wrapped in a span that applies the bundled Open Sans font in black across the whole
     * title.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (strFrom != null && strFrom.equalsIgnoreCase("8")) {
            getMenuInflater().inflate(R.menu.otp_tab_menu, menu);
            MenuItem logoutItem = menu.findItem(R.id.action_logout);
            final Typeface fontMenu = Typeface.createFromAsset(getAssets(), "fonts/OpenSansRegular.ttf");
            final SpannableStringBuilder sb = new SpannableStringBuilder(getString(R.string.action_logout));
            sb.setSpan(new CustomTypefaceSpan("", fontMenu, Color.parseColor("#000000")), 0, sb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            logoutItem.setTitle(sb);
            return true;
        }
        return false;
    }
    /**
     * Logout is passed to CommonUtilities.blocklogout; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            CommonUtilities.blocklogout(OtpVerify2FaLoginActivity.this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * apiKey is copied from the static field on WelcomeActivity and goes into every request, so
     * this must run before getVerificationCode. The tag list created here is filled by initValues.
     */
    private void initObjects() {
        apiKey = WelcomeActivity.apiKey;
        CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);
        arryListTags = new ArrayList<>();
    }
    /**
     * Opens HomeActivity with fromLogin "1". setFlags replaces the CLEAR_TOP added on the line
     * before, so the final flags are NEW_TASK and CLEAR_TASK, which clear the back stack.
     */
    private void sendToHome() {
        Bundle bundle = new Bundle();
        bundle.putString("fromLogin", "1");
        Intent startHomeIntent = new Intent(this, HomeActivity.class);
        startHomeIntent.putExtras(bundle);
        startHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startHomeIntent);
        finish();
    }
    /**
     * Posts the entered code as actKey with type "8" and isEmail "1", plus the user id from
     * preferences and the phone number and extension from the intent. The flag is set first so
     * further text changes do not send a second request.
     */
    private void verifyOtp(final String otp) {
        try {
            isOtpVerifiedCalled = true;
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", apiKey);
            jsonObject.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("actKey", otp);
            jsonObject.put("ext", ext);
            jsonObject.put("type", "8");
            jsonObject.put("mobileNo", mobileNumber);
            jsonObject.put("isEmail", "1");
            BridanixService service = RetrofitInstance.getRetrofitInstance(OtpVerify2FaLoginActivity.this).create(BridanixService.class);
            Call<JsonElement> call = service.verifyOtp(jsonObject.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // A missing body or a missing success field throws into the catch, which
                    // clears isOtpVerifiedCalled so the next edit can submit again.
                    if (call != null) {
                        try {
                            String responseString = response.body().toString();
                            JSONObject jsonObject1 = new JSONObject(responseString);
                            String actionStatus = jsonObject1.getString("success");
                            if (actionStatus.equalsIgnoreCase("1")) {
                                // On success the status "1" is stored under otpVerifyStatus1,
                                // which onRestart would otherwise overwrite with "0". HomeActivity
                                // is then opened with openF2 set to true and animations turned
                                // off.
                                if (strFrom.equalsIgnoreCase("8")) {
                                    otpVerifyStatus = "1";
                                    CommonUtilities.storeStringInPref(OtpVerify2FaLoginActivity.this, otpVerifyStatus, "otpVerifyStatus1");
                                    OtpVerify2FaLoginActivity context = OtpVerify2FaLoginActivity.this;
                                    Intent intent = new Intent(OtpVerify2FaLoginActivity.this, HomeActivity.class);
                                    intent.putExtra("openF2", true);
                                    overridePendingTransition(0, 0);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    finish();
                                    startActivity(intent);
                                }
                            } else {
                                // Only a non-blank errorMessage is shown. getString throws when
                                // the key is missing, and the catch then clears the flag instead
                                // of this branch.
                                if ((jsonObject1.getString("errorMessage") != null) && (jsonObject1.getString("errorMessage").trim().length() > 0)) {
                                    CommonUtilities.customMessageLong(getBaseContext(), jsonObject1.getString("errorMessage"));
                                }
                                isOtpVerifiedCalled = false;
                            }

                        } catch (Exception e) {
                            isOtpVerifiedCalled = false;
                            e.printStackTrace();
                        }
                    }
                }
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // A network failure clears the flag so refilling a box can retry verification.
                    isOtpVerifiedCalled = false;
                }
            });


        } catch (Exception e) {
            isOtpVerifiedCalled = false;
            e.printStackTrace();
        }

    }
    /**
     * Clears the stored login, then opens HomeActivity with empty userid, uname and logoutKey
     * extras in a fresh task. CLEAR_TASK removes this activity as well, although finish is not
     * called.
     */
    private void blockUser() {
        CommonUtilities.clearLoginCredentials(this);
        Intent startHomeIntent = new Intent(this, HomeActivity.class);
        startHomeIntent.putExtra("userid", "");
        startHomeIntent.putExtra("uname", "");
        startHomeIntent.putExtra("logoutKey", "");
        startHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startHomeIntent);
    }
    /**
     * Cancels pending requests by tag, stops the Timer and drops queued ticks, so no callback
     * touches views after destruction. Only the Timer held in the field is cancelled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonUtilities.cancelRequest(arryListTags);
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * All four boxes get the text watcher. Only boxes two to four get the key listener because box
     * one has no earlier box to move back to.
     */
    private void setListener() {
        otpDigit1.addTextChangedListener(this);
        otpDigit2.addTextChangedListener(this);
        otpDigit3.addTextChangedListener(this);
        otpDigit4.addTextChangedListener(this);
        otpDigit2.setOnKeyListener(this);
        otpDigit3.setOnKeyListener(this);
        otpDigit4.setOnKeyListener(this);

    }
    /**
     * customFontRegularOpen is not declared in this class; it is inherited from
     * BridaNixAppActivity and applied to every label and code box.
     */
    private void setCustomTypeface() {
        txtVerifyHeading.setTypeface(customFontRegularOpen);
        txtVerifyHeader.setTypeface(customFontRegularOpen);
        txtVerifyText.setTypeface(customFontRegularOpen);
        txtSent.setTypeface(customFontRegularOpen);
        txtNumber.setTypeface(customFontRegularOpen);
        txtCodeEnter.setTypeface(customFontRegularOpen);
        txtResend.setTypeface(customFontRegularOpen);
        txtTimer.setTypeface(customFontRegularOpen);
        otpDigit1.setTypeface(customFontRegularOpen);
        otpDigit2.setTypeface(customFontRegularOpen);
        otpDigit3.setTypeface(customFontRegularOpen);
        otpDigit4.setTypeface(customFontRegularOpen);
    }
    /**
     * strFrom is fixed to "8" here and overrides anything read later, so every strFrom check in
     * the class takes its "8" branch.
     */
    private void initializeViews() {
        txtVerifyHeader = (TextView) findViewById(R.id.txtVerifyHeader);
        txtVerifyText = (TextView) findViewById(R.id.txtVerifyNumber);
        txtResend = (TextView) findViewById(R.id.txtResend);
        txtTimer = (TextView) findViewById(R.id.timer);
        txtNumber = (TextView) findViewById(R.id.txtNumber);
        toolBarVerifyOtp = (Toolbar) findViewById(R.id.toolBarOtp);
        txtVerifyHeading = toolBarVerifyOtp.findViewById(R.id.txtHeading);
        txtSent = (TextView) findViewById(R.id.txtSent);
        txtCodeEnter = (TextView) findViewById(R.id.txtCodeEnter);
        otpDigit1 = findViewById(R.id.otpDigit1);
        otpDigit2 = findViewById(R.id.otpDigit2);
        otpDigit3 = findViewById(R.id.otpDigit3);
        otpDigit4 = findViewById(R.id.otpDigit4);
        strFrom = "8";
    }
    /**
     * Reads the phone number, extension and country code from the extras, then reads the stored
     * number from preferences. With an intent number the header reads "+ext-masked." (e.g. ext 91
     * and 9876543210 give "+91-98******10."); without one it shows the stored number masked behind
     * a plain "+".
     */
    private void getIntentData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("primaryNumber") != null) {
                mobileNumber = bundle.getString("primaryNumber");
            }
            if (mobileNumber != null && mobileNumber.trim().length() > 0) {
                strSource = "0";
            }

            if (bundle.getString("ext") != null) {
                ext = bundle.getString("ext");
            }
            if (bundle.getString("countryCode") != null) {
                strCountryCode = bundle.getString("countryCode");
            }

        }
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("mobileNumber", MODE_PRIVATE);
        primaryNumber = sharedPreferences.getString("mobileNumber", "0");
        getApplicationContext().getSharedPreferences("userId", MODE_PRIVATE);
        strUserId = sharedPreferences.getString("userId", "0");

        if (mobileNumber != null && mobileNumber.trim().length() > 0) {
            txtNumber.setText("+" + ext + "-" + getEncodedMobileNo() + ".");
            txtVerifyHeader.setText("+" + ext + "-" + getEncodedMobileNo() + ".");
        } else {
            txtNumber.setText("+" + getEncodedMobileNo1() + ".");
            txtVerifyHeader.setText("+" + getEncodedMobileNo1() + ".");
        }
    }
    /**
     * strFrom is parsed as an int. "8" matches no case, so only startTimer runs. Cases 0, 1 and 2
     * rewrite the header for email or phone delivery. A strFrom that is not numeric would throw
     * here.
     */
    private void setTextView() {

        if (strFrom != null && strFrom.trim().length() > 0) {
            switch (Integer.parseInt(strFrom)) {
                case 0:
                    // Case 0 with an email source shows the masked email, turns the resend label
                    // into plain text without its icon and hides the row holding the number.
                    if (strSource != null && strSource.contains("1")) {
                        txtVerifyHeader.setText("Verify \n" + getEncodedEmail());
                        txtVerifyText.setText("We have sent a verification code to " + getEncodedEmail());
                        txtResend.setText("Resend");
                        txtResend.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        txtVerifyText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
                        findViewById(R.id.relativeText).setVisibility(View.GONE);
                    } else {
                        txtVerifyHeader.setText("Verify \n" + "+" + ext + "-" + mobileNumber);
                        txtNumber.setText("+" + ext + "-" + mobileNumber + ".");
                    }
                    break;
                case 1:
                    setEncodedText();
                    break;
                case 2:
                    setEncodedText();
                    break;
            }
        }
        startTimer();
    }
    /**
     * strVerifyVia "0" means the code went to email; any other non-blank value shows the phone
     * with its extension. Both paths hide the number line and its surrounding row.
     */
    private void setEncodedText() {
        if (strVerifyVia != null && strVerifyVia.trim().length() > 0) {
            if (strVerifyVia.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                txtVerifyHeader.setText("Enter the 6 digit otp code sent to\n" + getEncodedEmail());
            } else {
                txtVerifyHeader.setText("Enter the 6 digit otp code sent to\n" + "+" + ext + "-" + mobileNumber);
            }
        }

        txtResend.setText("Resend");
        findViewById(R.id.txtVerifyNumber).setVisibility(View.GONE);
        findViewById(R.id.relativeText).setVisibility(View.GONE);

    }
    // Masks everything but the first and last two characters of the local part
    private String getEncodedEmail() {
        StringBuilder sb = new StringBuilder();
        String[] parts = strEmail.split("@");
        char[] emailArray = parts[0].toCharArray();
        if (emailArray.length > 4) {
            sb.append(String.valueOf(emailArray[0]) + emailArray[1]);
            for (int i = 2; i < emailArray.length - 2; i++) {
                sb.append("*");
            }
            sb.append(String.valueOf(emailArray[emailArray.length - 2]) + emailArray[emailArray.length - 1]);
            sb.append("@" + strEmail.split("@")[1]);
            return sb.toString();
        } else {
            return strEmail;
        }
    }
    /**
     * Keeps the first two and the last two characters of mobileNumber (the text before any "@")
     * and stars the rest: "9876543210" gives "98******10". Fewer than two characters throws an
     * index error.
     */
    private String getEncodedMobileNo() {
        StringBuilder sb = new StringBuilder();
        String[] parts = mobileNumber.split("@");
        char[] mobileNoArray = parts[0].toCharArray();
        sb.append(String.valueOf(mobileNoArray[0]) + mobileNoArray[1]);
        for (int i = 2; i < mobileNoArray.length - 2; i++) {
            sb.append("*");
        }
        sb.append(String.valueOf(mobileNoArray[mobileNoArray.length - 2]) + mobileNoArray[mobileNoArray.length - 1]);
        return sb.toString();
    }
    /**
     * Masks primaryNumber the same way getEncodedMobileNo masks mobileNumber, for the case where
     * the intent carried no number.
     */
    private String getEncodedMobileNo1() {
        StringBuilder sb = new StringBuilder();
        String[] parts = primaryNumber.split("@");
        char[] mobileNoArray = parts[0].toCharArray();
        sb.append(String.valueOf(mobileNoArray[0]) + mobileNoArray[1]);
        for (int i = 2; i < mobileNoArray.length - 2; i++) {
            sb.append("*");
        }
        sb.append(String.valueOf(mobileNoArray[mobileNoArray.length - 2]) + mobileNoArray[mobileNoArray.length - 1]);
        return sb.toString();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    private TimerTask timerTask;
    private Timer timer;

    /**
     * Creates a new Timer on each call and keeps only the latest in the field, which is the one
     * onDestroy cancels, so it should be called once per screen.
     */
    public void startTimer() {
        timer = new Timer();
        initializeTimerTask();
        // The first tick comes after one second, then one every second. The Timer is cancelled
        // in onDestroy; until then ticks continue after the countdown ends.
        timer.schedule(timerTask, 1000, 1000);
    }
    /**
     * Tick trace from countDown 59: tick 1 shows "00:59" and leaves 58; tick 59 shows "00:01",
     * leaves 0 and hides the label; tick 60 writes "00:00" and leaves -1. From tick 61 onward the
     * else branch runs and enables Resend on every tick until countDown is reset.
     */
    private void initializeTimerTask() {
        timerTask = new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        if (countDown >= 0) {
                            // Values under 10 get a leading zero, so 7 is displayed as "00:07".
                            if (countDown < 10) {
                                txtTimer.setText("00:0" + countDown);
                            } else {
                                txtTimer.setText("00:" + countDown);
                            }

                            countDown--;
                            if (countDown == 0) {
                                txtTimer.setVisibility(View.GONE);
                            }
                        } else {
                            // Each tick after the countdown installs this activity as Resend's
                            // click listener, replacing the lambda from onCreate. That lambda and
                            // onClick do the same work.
                            txtResend.setOnClickListener(OtpVerify2FaLoginActivity.this);
                            txtResend.setClickable(true);
                            txtResend.setTextColor(Color.parseColor("#44a512"));

                        }
                    }
                });
            }
        };
        // The label is shown unless it already reads "00:00", the text left behind by a finished
        // countdown.
        if (!txtTimer.getText().toString().equalsIgnoreCase("00:00")) {
            txtTimer.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Requests a new code. It first clears isOtpVerifiedCalled so the fresh code can be submitted,
     * including after a previous success that was not followed by navigation.
     */
    private void getVerificationCode() {
        isOtpVerifiedCalled = false;
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", apiKey);
            jsonObject.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            // An intent phone number (strSource "0") sends the phone. Otherwise strVerifyVia "1"
            // sends the phone and anything else sends strEmail. strVerifyVia is never assigned in
            // this class, so without an intent number the email branch is used.
            if (strSource != null && strSource.contains(AppConstants.CONSTANT_ZERO)) {
                jsonObject.put("phoneNumber", mobileNumber);
                jsonObject.put("email", "");
            } else {
                if (strVerifyVia != null && strVerifyVia.equalsIgnoreCase("1")) {
                    jsonObject.put("phoneNumber", mobileNumber);
                    jsonObject.put("email", "");
                } else {
                    jsonObject.put("phoneNumber", "");
                    jsonObject.put("email", strEmail);
                }
            }

            // type carries strFrom, which is "8" here; verifyOtp sends the literal "8".
            jsonObject.put("type", strFrom);
            jsonObject.put("platform", "A");
            jsonObject.put("countryCode", strCountryCode);
            jsonObject.put("ext", ext);
            BridanixService service = RetrofitInstance.getRetrofitInstance(OtpVerify2FaLoginActivity.this).create(BridanixService.class);
            Call<JsonElement> call = service.generateOtp(jsonObject.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (call != null) {
                        try {

                            JSONObject jsonObject1 = new JSONObject(response.body().toString());

                            String actionStatus = jsonObject1.getString("success");
                            // Responses are acted on only once onCreate has set isOnCreateCalled.
                            // The callback sets it again on every outcome, including failure.
                            if (isOnCreateCalled) {
                                if (actionStatus != null && actionStatus.equalsIgnoreCase("1")) {
                                    // Email delivery gets a short toast. Phone delivery gets a
                                    // dialog showing the masked number, e.g. ext 91 and 9876543210
                                    // give "OTP has been sent to\n +91-98******10".
                                    if (strSource != null && strSource.contains("1") || (strVerifyVia != null && strVerifyVia.equalsIgnoreCase(AppConstants.CONSTANT_ZERO))) {
                                        Toast.makeText(OtpVerify2FaLoginActivity.this, "OTP has been sent to Email address", Toast.LENGTH_SHORT).show();
                                    } else {
                                        runOnUiThread(() -> {
                                            try {
                                                dialog1 = new Dialog(OtpVerify2FaLoginActivity.this);
                                                DisplayMetrics dm = new DisplayMetrics();
                                                getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
                                                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                dialog1.setCancelable(false);
                                                LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                                                View dialogView = inflater.inflate(R.layout.dialog_location, null);

                                                TextView txtTitle = (TextView) dialogView.findViewById(R.id.txtTitle);
                                                TextView txtDesc = (TextView) dialogView.findViewById(R.id.txtDesc);
                                                TextView txtButton1 = (TextView) dialogView.findViewById(R.id.txtButton1);
                                                ImageView imgCloseDialog = (ImageView) dialogView.findViewById(R.id.imgCloseDialog);
                                                txtTitle.setText("");
                                                imgCloseDialog.setVisibility(View.GONE);

                                                // getEncodedMobileNo throws if mobileNumber has
                                                // fewer than two characters; the catch below only
                                                // logs it, so no dialog appears.
                                                String number = ext + "-" + getEncodedMobileNo();
                                                txtDesc.setText("OTP has been sent to\n" + " +" + number);
                                                ViewGroup.LayoutParams params = txtTitle.getLayoutParams();
                                                // The title row is set to 40 pixels high because its
                                                // text is cleared; a transparent window background
                                                // lets the layout's own shape show.
                                                params.height = 40;
                                                dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                                // The dialog is half the device width on tablets and
                                                // 80 percent of it on other devices. The width is
                                                // written into the layout params of the
                                                // locationDialog view.
                                                if (getResources().getBoolean(R.bool.isTablet)) {
                                                    View subView = dialogView.findViewById(R.id.locationDialog);
                                                    ViewGroup.LayoutParams listParams = subView.getLayoutParams();
                                                    listParams.width = (int) (CommonUtilities.getDeviceWidth(OtpVerify2FaLoginActivity.this) * 0.5f);
                                                } else {
                                                    View subView = dialogView.findViewById(R.id.locationDialog);
                                                    ViewGroup.LayoutParams listParams = subView.getLayoutParams();
                                                    listParams.width = (int) (CommonUtilities.getDeviceWidth(OtpVerify2FaLoginActivity.this) * 0.8f);
                                                }
                                                txtTitle.setTypeface(customFontRegularOpen);
                                                txtDesc.setTypeface(customFontRegularOpen);
                                                txtButton1.setTypeface(customFontRegularOpen);
                                                txtButton1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog1.dismiss();
                                                    }
                                                });
                                                // These calls override the earlier
                                                // setCancelable(false), so the dialog can be
                                                // dismissed with back, by an outside touch or by its
                                                // button.
                                                dialog1.setCancelable(true);
                                                dialog1.setCanceledOnTouchOutside(true);
                                                dialog1.setContentView(dialogView);
                                                dialog1.show();
                                            } catch (Exception e) {
                                                Log.d("Error", e.getMessage());
                                            }

                                        });

                                    }
                                } else {
                                    // On failure, message2 is shown if the key is present.
                                    // blockResend "1" hides both Resend and the timer, leaving no
                                    // way to request another code on this screen.
                                    if ((jsonObject1.has("message2")) && (jsonObject1.getString("message2") != null)) {
                                        String message2 = jsonObject1.getString("message2");
                                        CommonUtilities.customMessage(OtpVerify2FaLoginActivity.this, message2);
                                    }
                                    if (jsonObject1.has("blockResend") && jsonObject1.getString("blockResend") != null && jsonObject1.getString("blockResend").equalsIgnoreCase("1")) {
                                        txtResend.setVisibility(View.GONE);
                                        txtTimer.setVisibility(View.GONE);
                                    }

                                }

                            }
                            isOnCreateCalled = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            isOnCreateCalled = true;
                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    isOnCreateCalled = true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    /**
     * Only logs; focus moves and submission happen in afterTextChanged, after the text has been
     * committed.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d(this.getClass().getSimpleName(), "onTextChanged: ");


    }
    /**
     * Finds the box that changed by comparing the Editable's hashCode with each box's text, and
     * moves focus forward if that box is not blank. The fourth box passes otpDigit5, which this
     * class never assigns, so setFocus does nothing there.
     */
    @Override
    public void afterTextChanged(Editable s) {

        if (s.hashCode() == otpDigit1.getText().hashCode()) {
            setFocus(otpDigit1.getText().toString(), null, otpDigit2);
        } else if (s.hashCode() == otpDigit2.getText().hashCode()) {
            setFocus(otpDigit2.getText().toString(), otpDigit1, otpDigit3);
        } else if (s.hashCode() == otpDigit3.getText().hashCode()) {
            setFocus(otpDigit3.getText().toString(), otpDigit2, otpDigit4);
        } else if (s.hashCode() == otpDigit4.getText().hashCode()) {
            setFocus(otpDigit4.getText().toString(), otpDigit3, otpDigit5);
        }
        // When all four boxes are non-blank and nothing is pending, the digits are joined in
        // order, e.g. "1", "2", "3", "4" give "1234", and sent to verifyOtp. Whitespace is checked
        // with trim but is not removed from the joined code.
        if (otpDigit1.getText().toString().trim().length() != 0 && otpDigit2.getText().toString().trim().length() != 0 && otpDigit3.getText().toString().trim().length() != 0 && otpDigit4.getText().toString().trim().length() != 0) {
            if (!isOtpVerifiedCalled) {
                enteredOtp = otpDigit1.getText().toString() + otpDigit2.getText().toString() + otpDigit3.getText().toString() + otpDigit4.getText().toString();
                verifyOtp(enteredOtp);
            }
        }
    }
    /**
     * Moves forward only; previousView is not read, and moving back is handled by the click
     * listeners installed in onKey.
     */
    private void setFocus(String text, EditText previousView, EditText nextView) {
        if (text.trim().length() != 0) {
            if (nextView != null) {
                nextView.requestFocus();
            }
        }
    }
    /**
     * Back finishes the activity explicitly and then still passes the key to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Used once the countdown ends and the timer installs this activity as Resend's listener. It
     * restarts the countdown and requests a new code the same way as the lambda in onCreate.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txtResend && strSource != null) {
            txtResend.setClickable(false);
            txtResend.setTextColor(Color.parseColor("#797979"));
            txtTimer.setVisibility(View.VISIBLE);
            countDown = 59;
            getVerificationCode();
        }
    }
    /**
     * Key events other than ACTION_DOWN are consumed. On a delete key press, click listeners are
     * set on boxes two to four so that tapping an empty box moves focus to the box before it.
     * Returning false lets the box still process the delete itself.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            otpDigit2.setOnClickListener(view -> {
                if (otpDigit2.getText().toString().trim().length() == 0) {
                    otpDigit1.requestFocus();
                }
            });
            otpDigit3.setOnClickListener(view -> {
                if (otpDigit3.getText().toString().trim().length() == 0) {
                    otpDigit2.requestFocus();
                }
            });
            otpDigit4.setOnClickListener(view -> {
                if (otpDigit4.getText().toString().trim().length() == 0) {
                    otpDigit3.requestFocus();
                }
            });

        }
        return false;
    }
    /**
     * On a restart with no verification pending or done, "0" is stored under otpVerifyStatus1,
     * resetting the status that a successful verifyOtp sets to "1".
     */
    @Override
    protected void onRestart() {
        if (!isOtpVerifiedCalled) {
            CommonUtilities.storeStringInPref(OtpVerify2FaLoginActivity.this, "0", "otpVerifyStatus1");
        }
        super.onRestart();
    }
}
