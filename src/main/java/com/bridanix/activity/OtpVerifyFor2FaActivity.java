/*
 * Runs a one-time-code verification screen: it reads the phone or email target and user details
 * from the launching intent, may ask the server to send a code, counts down before resend is
 * allowed, and submits the code once all four digit fields are filled. onCreate fixes the call
 * order: views first, then intent data (which writes into txtNumber), then objects, values,
 * toolbar, text and timer, then listeners. strFrom picks the headers, the menu, the request type
 * and the screen opened after a successful check, and defaults to "8" unless the intent's fromPage
 * replaces it. Two flags coordinate the async calls: isOtpVerifiedCalled blocks repeat verify
 * requests, and isOnCreateCalled gates what the send-code reply shows. A java.util.Timer posts
 * each tick through a Handler, and onDestroy stops both along with the tagged requests.
 */
package com.bridanix.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
 * Acts as its own click, text-change and key listener, so the callbacks below work out which view
 * or buffer fired before acting.
 */
public class OtpVerifyFor2FaActivity extends BridaNixAppActivity implements View.OnClickListener,
        TextWatcher, View.OnKeyListener {

    /**
     * Only otpDigit1 to otpDigit4 are looked up and wired; otpDigit5 and otpDigit6 stay null,
     * which setFocus tolerates when otpDigit4 names otpDigit5 as its next field.
     */
    private EditText otpDigit1, otpDigit2, otpDigit3, otpDigit4, otpDigit5, otpDigit6;
    private TextView txtSent, txtNumber, txtCodeEnter, txtResend, txtVerifyHeader, txtTimer, txtVerifyText, txtVerifyHeading, txtWrongNumber;
    /**
     * mobileNumber and strSource start empty so string building and contains checks work when the
     * intent lacks them; getIntentData usually sets strSource to "1" for email or "0" for phone,
     * and enteredOtp holds the last four-digit code passed to verifyOtp.
     */
    private String mobileNumber = "", strSource = "", apiKey = "", enteredOtp;
    private ArrayList<String> arryListTags;
    private Dialog dialog, dialog1;
    private Toolbar toolBarVerifyOtp;
    /**
     * Screen mode, parsed as an int in setTextView, sent as the type of the send-code request, and
     * compared with "8" after verification to choose the next screen.
     */
    private String strFrom;
    private Bundle bundle;
    private String isCorp = "", ext = "", strVerifyVia, strUsername, strUserId;
    /**
     * Seconds left before resend is enabled; each tick shows it and then decrements it. The resend
     * handlers reset it to 59, so the running timer counts down again and no new timer is started.
     */
    private int countDown = 59;
    /**
     * Created with the activity, so posted timer ticks run on the thread that built the activity,
     * where views may be touched.
     */
    private final Handler handler = new Handler();
    private TimerTask timerTask;
    private Timer timer;
    private final boolean isSmsReceiverRegistered = false;
    private String strEmail = "", newUser = "";
    private BroadcastReceiver mReceiver;
    /**
     * isOtpVerifiedCalled is true while a verify request is pending and stays true after success,
     * which stops afterTextChanged from sending again. isOnCreateCalled gates the send-code reply
     * UI and is set true in onCreate and after each reply.
     */
    private boolean isOtpVerifiedCalled = false, isOnCreateCalled = false;
    private final String prevString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = findViewById(android.R.id.content);
        // Pads the content root by the status and navigation bar insets so the layout is not drawn
        // under the system bars; the insets are returned unchanged so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars()
                    | WindowInsetsCompat.Type.statusBars());
            rootView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        setContentView(R.layout.activity_otp_verify_for2_fa);
        // Order matters: getIntentData writes to txtNumber, so views must exist first; initValues
        // needs the tag list from initObjects; setTextView starts the timer. Any exception is
        // logged and skips every later step, including the listener setup.
        try {
            initializeViews();
            getIntentData();
            initObjects();
            initValues();
            initToolbar();
            setCustomTypeface();
            setTextView();
            setListener();
            // Only fromPage "2" requests a code on open. Both branches set isOnCreateCalled, so a
            // reply handled after this point shows its toast, dialog or error message.
            if (strFrom != null && strFrom.equalsIgnoreCase("2")) {
                getVerificationCode();
                isOnCreateCalled = true;
            } else {
                isOnCreateCalled = true;
            }

            // Resend greys the link and makes it unclickable until the countdown passes zero
            // again, shows the timer and restarts the count at 59; a null strSource makes the tap
            // do nothing.
            txtResend.setOnClickListener(v -> {
                if (strSource != null) {
                    txtResend.setClickable(false);
                    txtResend.setTextColor(Color.parseColor("#797979"));
                    txtTimer.setVisibility(View.VISIBLE);
                    countDown = 59;
                    getVerificationCode();
                }
            });
            // Set after setListener, so this finish action replaces the activity-as-listener
            // registration made there for the same view.
            findViewById(R.id.imgBack).setOnClickListener(view -> finish());
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Error is" + e.getMessage());
        }
    }

    private void initValues() {
        // Registers the tag list that onDestroy later hands to CommonUtilities.cancelRequest.
        CommonUtilities.createTag(arryListTags, 2, getClass().getSimpleName());
        // Any mode other than AppConstants.CONSTANT_ZERO, including the default "8", shows the
        // two-factor heading.
        if (strFrom != null && !strFrom.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
            txtVerifyHeading.setText("2-Factor Authentication");
        }
    }

    private void initToolbar() {
        // The toolbar's own title is cleared and hidden because the heading is a separate TextView
        // inside the toolbar.
        toolBarVerifyOtp.setTitle("");
        setSupportActionBar(toolBarVerifyOtp);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The custom overflow icon is set only in the mode where onCreateOptionsMenu adds the
        // logout item.
        if (strFrom != null && strFrom.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
            Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_action_overflow);
            toolBarVerifyOtp.setOverflowIcon(drawable);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false in every other mode means no options menu is shown at all.
        if (strFrom != null && strFrom.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
            getMenuInflater().inflate(R.menu.otp_tab_menu, menu);
            MenuItem log_out = menu.findItem(R.id.action_logout);
            final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/OpenSansRegular.ttf");
            SpannableStringBuilder title = new SpannableStringBuilder(getString(R.string.action_logout));
            // Applies the bundled OpenSans font and black colour to the whole logout title; the
            // font is loaded from assets each time the menu is created.
            title.setSpan(new CustomTypefaceSpan("", font, Color.parseColor("#000000")), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            log_out.setTitle(title);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            // Credentials are cleared before HomeActivity starts; other items fall through to the
            // default handling.
            CommonUtilities.clearLoginCredentials(this);
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initObjects() {
        // apiKey is read from WelcomeActivity's static field at this moment, so both request
        // builders send the value it held when this screen opened.
        apiKey = WelcomeActivity.apiKey;
        CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);
        arryListTags = new ArrayList<>();
    }

    /**
     * Sends the typed code with type "8". On a success of "1", mode "8" opens TurnOnAuthentication
     * in a cleared task and any other mode opens ChangePasswordActivity with the user details,
     * then finishes this screen. Each failure path (error reply, null or unparseable body, missing
     * key, network failure, request-building error) resets isOtpVerifiedCalled so a later edit can
     * resubmit.
     */
    private void verifyOtp(String truecallerOtp) {
        try {
            // Set first so edits made while the request is pending cannot trigger a second call
            // from afterTextChanged.
            isOtpVerifiedCalled = true;
            JSONObject paramsObject = new JSONObject();
            paramsObject.put("apiKey", apiKey);
            paramsObject.put("userId", strUserId);
            paramsObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            paramsObject.put("actKey", truecallerOtp);
            paramsObject.put("ext", ext);
            paramsObject.put("type", "8");
            paramsObject.put("mobileNo", mobileNumber);
            // isEmail carries strSource, so the server receives whatever getIntentData derived,
            // normally "1" for an email target or "0" for a phone target.
            paramsObject.put("isEmail", strSource);

            Call<JsonElement> callForVerifyOtp;
            BridanixService apiService = RetrofitInstance.getRetrofitInstance(OtpVerifyFor2FaActivity.this).create(BridanixService.class);
            callForVerifyOtp = apiService.verifyOtp(paramsObject.toString());
            callForVerifyOtp.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                    if (call != null) {
                        try {
                            // A null body throws here and a missing success key throws in
                            // getString; both go to the catch below, which re-enables
                            // verification.
                            JSONObject generalResponse = new JSONObject(response.body().toString());
                            if (generalResponse.getString("success").equalsIgnoreCase("1")) {
                                if (strFrom.equalsIgnoreCase("8")) {
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent(getBaseContext(), TurnOnAuthentication.class);
                                    bundle.putString("mUserName", strUsername);
                                    intent.putExtras(bundle);
                                    // NEW_TASK with CLEAR_TASK removes this activity along with
                                    // the rest of its task, so this branch needs no finish call.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else {
                                    Intent i = new Intent(getBaseContext(), ChangePasswordActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("fromPage", strFrom);
                                    bundle.putString("mUserName", strUsername);
                                    bundle.putString("mUserId", strUserId);
                                    bundle.putString("isCorp", isCorp);
                                    i.putExtras(bundle);
                                    startActivity(i);
                                    finish();
                                }
                            } else {
                                // getString throws when errorMessage is absent instead of
                                // returning null, so such a reply is handled by the catch. A blank
                                // message shows no dialog but still re-enables verification.
                                if (generalResponse.getString("errorMessage") != null &&
                                        generalResponse.getString("errorMessage").trim().length() > 0) {
                                    runOnUiThread(() -> {
                                        try {
                                            // The dialog is built inside runOnUiThread so view
                                            // creation happens on the main thread whichever thread
                                            // delivers the callback.
                                            dialog = new Dialog(OtpVerifyFor2FaActivity.this);
                                            DisplayMetrics dm = new DisplayMetrics();
                                            OtpVerifyFor2FaActivity.this.
                                                    getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            // setCancelable(true) below replaces this before show,
                                            // so the dialog can be dismissed by back or by an
                                            // outside touch.
                                            dialog.setCancelable(false);

                                            LayoutInflater lf = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            View view = lf.inflate(R.layout.dialog_justifymsg, null);
                                            TextView txtTitle = view.findViewById(R.id.txt_title),
                                                    txtDesc = view.findViewById(R.id.txt_desc),
                                                    txtButton1 = view.findViewById(R.id.txt_button1);
                                            ImageView imgCloseDialog = view.findViewById(R.id.img_CloseDialog);
                                            txtTitle.setText("");
                                            imgCloseDialog.setVisibility(View.GONE);
                                            String mobileNo = ext + "-" + mobileNumber;
                                            txtDesc.setText(generalResponse.getString("errorMessage"));
                                            txtTitle.getLayoutParams().height = 40;
                                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                            // The dialog is half the device width on tablets and
                                            // 80% elsewhere; for a 1080-pixel-wide screen that is
                                            // 540 or 864 pixels.
                                            if (getResources().getBoolean(R.bool.isTablet)) {
                                                float pixelDeviceWidth = CommonUtilities.getDeviceWidth(OtpVerifyFor2FaActivity.this);
                                                view.findViewById(R.id.llLocationDialog).getLayoutParams().width = (int) (pixelDeviceWidth * 0.5f);
                                            } else {
                                                float pixelDeviceWidth = CommonUtilities.getDeviceWidth(OtpVerifyFor2FaActivity.this);
                                                view.findViewById(R.id.llLocationDialog).getLayoutParams().width = (int) (pixelDeviceWidth * 0.8f);
                                            }
                                            txtTitle.setTypeface(customFontRegularOpen);
                                            txtDesc.setTypeface(customFontRegularOpen);
                                            txtButton1.setTypeface(customFontRegularOpen);

                                            txtButton1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });

                                            dialog.setCancelable(true);
                                            dialog.setCanceledOnTouchOutside(true);
                                            dialog.setContentView(view);
                                            dialog.show();
                                        } catch (Exception e) {
                                            Log.d("Error", e.getMessage());
                                        }
                                    });
                                }
                                // Reset only after a non-success reply, so correcting a digit lets
                                // afterTextChanged send again.
                                isOtpVerifiedCalled = false;
                            }
                        } catch (Exception e) {
                            isOtpVerifiedCalled = false;
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                    isOtpVerifiedCalled = false;
                }
            });
        } catch (Exception e) {
            isOtpVerifiedCalled = false;
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer and clearing posted ticks keeps a pending tick from updating views of
        // a destroyed activity; the tagged network requests are cancelled afterwards.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        CommonUtilities.cancelRequest(arryListTags);
    }

    private void setListener() {
        findViewById(R.id.imgBack).setOnClickListener(this);
        // Only the four wired fields get the text watcher, matching the four-field check in
        // afterTextChanged; field 1 gets no key listener because no field comes before it.
        otpDigit1.addTextChangedListener(this);
        otpDigit2.addTextChangedListener(this);
        otpDigit3.addTextChangedListener(this);
        otpDigit4.addTextChangedListener(this);

        otpDigit2.setOnKeyListener(this);
        otpDigit3.setOnKeyListener(this);
        otpDigit4.setOnKeyListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reached for txtResend once a timer tick registers this activity as its listener, and
        // mirrors the resend lambda in onCreate; taps on any other view are ignored.
        if (v.getId() == R.id.txtResend && strSource != null) {
            txtResend.setClickable(false);
            txtResend.setTextColor(Color.parseColor("#797979"));
            txtTimer.setVisibility(View.VISIBLE);
            countDown = 59;
            getVerificationCode();
        }
    }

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

    private void initializeViews() {
        txtVerifyHeader = findViewById(R.id.txtVerifyHeader);
        txtVerifyText = findViewById(R.id.txtVerifyNumber);
        txtResend = findViewById(R.id.txtResend);
        txtTimer = findViewById(R.id.timer);
        txtNumber = findViewById(R.id.txtNumber);
        toolBarVerifyOtp = findViewById(R.id.toolBarVerifyOtp);
        // The heading sits inside the toolbar, so it is looked up from the toolbar view.
        txtVerifyHeading = toolBarVerifyOtp.findViewById(R.id.txtVerifyHeading);
        txtSent = findViewById(R.id.txtSent);
        txtCodeEnter = findViewById(R.id.txtCodeEnter);
        otpDigit1 = findViewById(R.id.otpDigit1);
        otpDigit2 = findViewById(R.id.otpDigit2);
        otpDigit3 = findViewById(R.id.otpDigit3);
        otpDigit4 = findViewById(R.id.otpDigit4);
        // Default mode for intents without fromPage; getIntentData runs next and may overwrite it.
        strFrom = "8";
    }

    private void getIntentData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("headerText") != null)
                mobileNumber = bundle.getString("headerText");
            if (bundle.getString("source") != null) {
                strSource = bundle.getString("source");
            }
            // After the email is read, the source extra is overridden: a non-blank email forces
            // "1", otherwise a non-blank headerText forces "0". The source extra survives only
            // when both are blank.
            if (bundle.getString("email") != null)
                strEmail = bundle.getString("email");
            //0 for mobileno,1 for email
            if (strEmail != null && strEmail.trim().length() > 0)
                strSource = "1";
            else if (mobileNumber != null && mobileNumber.trim().length() > 0)
                strSource = "0";
            if (bundle.getString("newUser") != null) {
                newUser = bundle.getString("newUser");
            }
            if (bundle.getString("verifyVia") != null) {
                strVerifyVia = bundle.getString("verifyVia");
            }
            if (bundle.getString("fromPage") != null) {
                strFrom = bundle.getString("fromPage");
            }
            // The user name and id fall back to stored preferences when the intent omits them, so
            // verifyOtp and the next screen still get values.
            if (bundle.getString("mUserName") != null)
                strUsername = bundle.getString("mUserName");
            else strUsername = CommonUtilities.getStringFromPref(getBaseContext(), "mUserName");
            if (bundle.getString("mUserId") != null)
                strUserId = bundle.getString("mUserId");
            else strUserId = CommonUtilities.getStringFromPref(getBaseContext(), "mUserId");
            if (bundle.getString("isCorp") != null)
                isCorp = bundle.getString("isCorp");
            if (bundle.getString("ext") != null)
                ext = bundle.getString("ext");
        }
        // Runs even without extras: with ext "1" and mobileNumber "5550100" it reads
        // "+1-5550100.", and with neither it reads "+-.".
        txtNumber.setText("+" + ext + "-" + mobileNumber + ".");
    }

    private void setTextView() {
        if (strFrom != null && strFrom.trim().length() > 0) {
            // Integer.parseInt throws on a non-numeric mode, and onCreate's catch absorbs it,
            // skipping the timer and listeners. Modes other than 0, 1 and 2, such as the default
            // 8, keep the texts from the layout.
            switch (Integer.parseInt(strFrom)) {
                case 0:
                    // A strSource containing "1" means email: the header shows the masked address,
                    // the drawables are removed and relativeText is hidden. Otherwise the header
                    // shows the full number with its extension.
                    if (strSource != null && strSource.contains("1")) {
                        //verifying through email
                        txtVerifyHeader.setText("Verify \n" + getEncodedEmail());
                        txtVerifyText.setText("We have sent a verification code to " + getEncodedEmail());
                        txtResend.setText("Resend");
                        txtResend.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        txtVerifyText.setGravity(Gravity.CENTER);
                        findViewById(R.id.relativeText).setVisibility(View.GONE);
                    } else {
                        //verifying through mobile no
                        txtVerifyHeader.setText("Verify \n+" + ext + "-" + mobileNumber);
                        txtNumber.setText("+" + ext + "-" + mobileNumber + ".");
                    }
                    break;
                case 1:
                case 2:
                    setEncodedText();
                    break;
            }
        }
        // The countdown starts in every mode, whether or not a code was requested.
        startTimer();
    }

    private void setEncodedText() {
        // A verifyVia equal to AppConstants.CONSTANT_ZERO selects the masked email and any other
        // non-blank value selects the full phone number; a blank value leaves the header as it
        // was.
        if (strVerifyVia != null && strVerifyVia.trim().length() > 0) {
            if (strVerifyVia.equalsIgnoreCase(AppConstants.CONSTANT_ZERO))
                txtVerifyHeader.setText("Enter the 6 digit otp code sent to\n" + getEncodedEmail());
            else
                txtVerifyHeader.setText("Enter the 6 digit otp code sent to\n+" + ext + "-" + mobileNumber);
        }
        txtResend.setText("Resend");
        // The same view as txtVerifyText is hidden together with relativeText, so only the header
        // describes the target.
        findViewById(R.id.txtVerifyNumber).setVisibility(View.GONE);
        findViewById(R.id.relativeText).setVisibility(View.GONE);
    }

    private String getEncodedEmail() {
        StringBuilder encodedEmail = new StringBuilder();
        String prefix = strEmail.split("@")[0];
        char[] maskedPrefix = prefix.toCharArray();
        if (maskedPrefix.length > 4) {
            encodedEmail.append(maskedPrefix[0] + "" + maskedPrefix[1]);
            for (int i = 2; i < maskedPrefix.length - 2; i++) {
                encodedEmail.append("*");
            }
            encodedEmail.append(maskedPrefix[maskedPrefix.length - 2] + "" + maskedPrefix[maskedPrefix.length - 1]);
            // Only the text between the first and second '@' is appended as the domain.
            encodedEmail.append("@" + strEmail.split("@")[1]);
        } else return strEmail;
        return encodedEmail.toString();
    }

    /**
     * Applies the same two-and-two masking to mobileNumber without a length check: "5550100"
     * becomes "55***00". A number shorter than two characters makes the index lookups throw.
     */
    private String getEncodedMobileNo() {
        StringBuilder encodedMobileNo = new StringBuilder();
        String prefix = mobileNumber.split("@")[0];
        char[] maskedPrefix = prefix.toCharArray();
        encodedMobileNo.append(maskedPrefix[0] + "" + maskedPrefix[1]);
        for (int i = 2; i < maskedPrefix.length - 2; i++) {
            encodedMobileNo.append("*");
        }
        encodedMobileNo.append(maskedPrefix[maskedPrefix.length - 2] + "" + maskedPrefix[maskedPrefix.length - 1]);
        return encodedMobileNo.toString();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Starts a fresh Timer whose first tick fires after one second and then every second. It is
     * called once from setTextView, and resend works by resetting countDown, not by scheduling
     * again.
     */
    public void startTimer() {
        timer = new Timer();
        initializeTimerTask();
        timer.schedule(timerTask, 1000, 1000);
    }

    private void initializeTimerTask() {
        timerTask = new TimerTask() {
            public void run() {
                // The timer thread does no view work itself; each tick is posted to handler.
                handler.post(new Runnable() {
                    public void run() {
                        // Trace from 59: ticks show 00:59 down to 00:01, and the tick that leaves
                        // countDown at 0 hides the timer. The next tick writes 00:00 to the hidden
                        // view and leaves -1. From then on, each tick re-enables resend.
                        if (countDown >= 0) {
                            if (countDown < 10) {
                                txtTimer.setText("00:0" + countDown);
                            } else txtTimer.setText("00:" + countDown);
                            --countDown;
                            if (countDown == 0) {
                                txtTimer.setVisibility(View.GONE);
                            }
                        } else {
                            // Repeats every second while countDown stays below zero,
                            // re-registering the listener and green colour each time until a
                            // resend resets the count.
                            txtResend.setOnClickListener(OtpVerifyFor2FaActivity.this);
                            txtResend.setClickable(true);
                            txtResend.setTextColor(Color.parseColor("#44a512"));
                        }
                    }
                });
            }
        };
        // Keeps the timer view visible at setup unless its text already reads 00:00.
        if (!txtTimer.getText().toString().equalsIgnoreCase("00:00"))
            txtTimer.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the server to send a code for mode strFrom: to the phone when strSource contains
     * AppConstants.CONSTANT_ZERO, otherwise to the email unless verifyVia is "1". The reply
     * updates the UI only when isOnCreateCalled is true. Success gives an email toast or a phone
     * dialog; failure shows message2 and may hide resend.
     */
    private void getVerificationCode() {
        try {
            JSONObject paramsObject = new JSONObject();
            paramsObject.put("apiKey", apiKey);
            paramsObject.put("userId", strUserId);
            paramsObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            // Each branch fills one target and sends the other as an empty string.
            if (strSource != null && strSource.contains(AppConstants.CONSTANT_ZERO)) {
                paramsObject.put("phoneNumber", mobileNumber);
                paramsObject.put("email", "");
            } else {
                if (strVerifyVia == null || !strVerifyVia.equalsIgnoreCase("1")) {
                    //for verifying through email
                    paramsObject.put("phoneNumber", "");
                    paramsObject.put("email", strEmail);
                } else {
                    //for verifying through mobile no
                    paramsObject.put("phoneNumber", mobileNumber);
                    paramsObject.put("email", "");
                }
            }
            paramsObject.put("type", strFrom);
            paramsObject.put("platform", "A");
            Call<JsonElement> callForGenerateOtp;
            BridanixService apiService = RetrofitInstance.getRetrofitInstance(OtpVerifyFor2FaActivity.this).create(BridanixService.class);
            callForGenerateOtp = apiService.generateOtp(paramsObject.toString());
            callForGenerateOtp.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                    if (call != null) {
                        try {
                            JSONObject generalResponse = new JSONObject(response.body().toString());
                            // A missing success key throws in getString and goes to the catch,
                            // which still sets isOnCreateCalled.
                            String strSuccess = generalResponse.getString("success");
                            if (isOnCreateCalled) {
                                if (strSuccess != null && strSuccess.equalsIgnoreCase("1")) {
                                    // Email wording is used when the source is email or verifyVia
                                    // equals AppConstants.CONSTANT_ZERO; any other case gets a
                                    // dialog naming "+ext-mobileNumber".
                                    if ((strSource != null && strSource.contains("1"))
                                            || (strVerifyVia != null && strVerifyVia.equalsIgnoreCase(AppConstants.CONSTANT_ZERO))) {
                                        Toast.makeText(OtpVerifyFor2FaActivity.this, "OTP has been sent to Email address", Toast.LENGTH_SHORT).show();
                                    } else {
                                        runOnUiThread(() -> {
                                            try {
                                                dialog1 = new Dialog(OtpVerifyFor2FaActivity.this);
                                                DisplayMetrics dm = new DisplayMetrics();
                                                OtpVerifyFor2FaActivity.this.
                                                        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
                                                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                dialog1.setCancelable(false);

                                                LayoutInflater lf = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                View view = lf.inflate(R.layout.dialog_location, null);
                                                TextView txtTitle = view.findViewById(R.id.txtTitle),
                                                        txtDesc = view.findViewById(R.id.txtDesc),
                                                        txtButton1 = view.findViewById(R.id.txtButton1);
                                                ImageView imgCloseDialog = view.findViewById(R.id.imgCloseDialog);

                                                txtTitle.setText("");
                                                imgCloseDialog.setVisibility(View.GONE);
                                                String strMobile = ext + "-" + mobileNumber;
                                                txtDesc.setText("OTP has been sent to\n +" + strMobile);
                                                txtTitle.getLayoutParams().height = 40;
                                                dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                                // Same sizing as the verify error dialog: half the
                                                // device width on tablets and 80% otherwise.
                                                if (getResources().getBoolean(R.bool.isTablet)) {
                                                    float pixelDeviceWidth = CommonUtilities.getDeviceWidth(OtpVerifyFor2FaActivity.this);
                                                    view.findViewById(R.id.locationDialog).getLayoutParams().width = (int) (pixelDeviceWidth * 0.5f);
                                                } else {
                                                    float pixelDeviceWidth = CommonUtilities.getDeviceWidth(OtpVerifyFor2FaActivity.this);
                                                    view.findViewById(R.id.locationDialog).getLayoutParams().width = (int) (pixelDeviceWidth * 0.8f);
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

                                                dialog1.setCancelable(true);
                                                dialog1.setCanceledOnTouchOutside(true);
                                                dialog1.setContentView(view);
                                                dialog1.show();
                                            } catch (Exception e) {
                                                Log.d("Error", e.getMessage());
                                            }
                                        });
                                    }
                                } else {
                                    if (generalResponse.has("message2") && generalResponse.getString("message2") != null)
                                        CommonUtilities.customMessage(OtpVerifyFor2FaActivity.this, generalResponse.getString("message2"));

                                    // A blockResend of "1" hides both the resend link and the
                                    // timer; the timer keeps ticking, but its updates land on
                                    // hidden views.
                                    if (generalResponse.has("blockResend") && generalResponse.getString("blockResend") != null && generalResponse.getString("blockResend").equalsIgnoreCase("1")) {
                                        txtResend.setVisibility(View.GONE);
                                        txtTimer.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // Set after every parsed reply so later replies also reach the UI
                            // branch.
                            isOnCreateCalled = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            isOnCreateCalled = true;
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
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

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Only logs the edit; focus moves and submission happen in afterTextChanged.
        Log.d(getClass().getSimpleName(), "onTextChanged: ");
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Finds the field that changed by comparing the edited buffer's hash code with each
        // field's, checking fields 1 to 4 in order and acting on the first match.
        if (s.hashCode() == otpDigit1.getText().hashCode()) {
            setFocus(otpDigit1.getText().toString(), null, otpDigit2);
        } else if (s.hashCode() == otpDigit2.getText().hashCode()) {
            setFocus(otpDigit2.getText().toString(), otpDigit1, otpDigit3);
        } else if (s.hashCode() == otpDigit3.getText().hashCode()) {
            setFocus(otpDigit3.getText().toString(), otpDigit2, otpDigit4);
        } else if (s.hashCode() == otpDigit4.getText().hashCode()) {
            // otpDigit5 is not assigned in initializeViews, so it is null here and setFocus moves
            // focus nowhere after the last field.
            setFocus(otpDigit4.getText().toString(), otpDigit3, otpDigit5);
        }

        // Submits once all four fields hold a non-blank character and no verify call is pending;
        // digits 1, 2, 3 and 4 send "1234". After a failed attempt, editing any digit while all
        // four are filled submits again.
        if (otpDigit1.getText().toString().trim().length() != 0 && otpDigit2.getText().toString().trim().length() != 0
                && otpDigit3.getText().toString().trim().length() != 0 && otpDigit4.getText().toString().trim().length() != 0
                && !isOtpVerifiedCalled) {
            enteredOtp = otpDigit1.getText().toString() + otpDigit2.getText().toString() + otpDigit3.getText().toString() + otpDigit4.getText().toString();
            verifyOtp(enteredOtp);
        }
    }

    /**
     * Only moves forward: a non-blank field passes focus to nextView. previousView is not used, so
     * backward moves come from the click listeners installed in onKey.
     */
    private void setFocus(String text, EditText previousView, EditText nextView) {
        if (text.trim().length() != 0) {
            if (nextView != null)
                nextView.requestFocus();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key-down events return false so the field still performs the deletion; every other
        // action, such as key-up, returns true and is consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // The delete key does not move focus itself. It installs click listeners so that a
                // later tap on an empty field 2, 3 or 4 focuses the field before it. Field 1's
                // listener does nothing, and all four are reinstalled on every delete press.
                otpDigit1.setOnClickListener(view -> {

                });
                otpDigit2.setOnClickListener(view -> {
                    if (otpDigit2.getText().toString().trim().isEmpty())
                        otpDigit1.requestFocus();
                });
                otpDigit3.setOnClickListener(view -> {
                    if (otpDigit3.getText().toString().trim().isEmpty())
                        otpDigit2.requestFocus();
                });
                otpDigit4.setOnClickListener(view -> {
                    if (otpDigit4.getText().toString().trim().isEmpty())
                        otpDigit3.requestFocus();
                });
            }
        } else {
            return true;
        }
        return false;
    }
}
