/*
 * Lets the user type a four-digit one-time code into separate boxes, sends it to the server, and
 * then moves on according to fromPage. onCreate reads the extras first, because the toolbar and
 * texts depend on strFrom and byEmail. It then wires the boxes and starts the 59-second countdown
 * that tick, startTimer and the Resend click all share. afterTextChanged joins the boxes and calls
 * verifyOtp once all four are filled, with isOtpVerifiedCalled stopping repeats; on success
 * onVerified saves state or opens the password screen and finishes. onDestroy stops the ticks and
 * passes the tag list to CommonUtilities.cancelRequest.
 */
package com.bridanix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bridanix.databinding.VerifiyOtpBinding;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks the code sent to the phone or e-mail. "fromPage": "0" verifies the account after sign-up or
 * login (SendOtpActivity), "1" resets a forgotten password (ForgotPasswordActivity), "2" changes the
 * password from the account menu (the code is requested on opening). The OTP type sent is fromPage.
 */
public class OtpVerifyActivity extends BridaNixAppActivity implements TextWatcher {

    private VerifiyOtpBinding binding;
    private EditText[] digits;
    /**
     * strFrom defaults to CONSTANT_ZERO, so a launch without a "fromPage" extra behaves as account
     * verification; mobileNumber is filled from the "headerText" extra.
     */
    private String strFrom = AppConstants.CONSTANT_ZERO, mobileNumber = "", strEmail = "", ext = "", countryCode = "",
            newUser = "", isCorp = "", strUserId, strUsername;
    /**
     * byEmail is set once in getIntentData and picks which of phone or e-mail is shown, sent in
     * requests and stored on success.
     */
    private boolean byEmail, isOtpVerifiedCalled = false;
    private ArrayList<String> arryListTags;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs from 59 down to -1; any negative value means the countdown is over, which is the only
     * state in which the Resend click does anything.
     */
    private int countDown;
    // Shows 00:59 down to 00:00 once a second, then hides the timer and turns Resend green.
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Trace: at 9 it shows "00:09" and drops to 8; after "00:00" it drops to -1, and the
            // next run takes the else branch, so each countdown shows sixty values.
            if (countDown >= 0) {
                binding.timer.setText(countDown < 10 ? "00:0" + countDown : "00:" + countDown);
                countDown--;
                // Reposts this same Runnable, so handler.removeCallbacks(tick) is enough to stop
                // the chain anywhere in the class.
                handler.postDelayed(this, 1000);
            } else {
                binding.timer.setVisibility(View.GONE);
                binding.txtResend.setTextColor(Color.parseColor("#44a512"));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = findViewById(android.R.id.content);
        // Pads the content root by the status and navigation bar insets so the layout is not drawn
        // under them; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars()
                    | WindowInsetsCompat.Type.statusBars());
            rootView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding = VerifiyOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before initToolbar and setTextView, which read strFrom and byEmail from the
        // extras.
        getIntentData();
        arryListTags = new ArrayList<>();
        // Builds the tag list that onDestroy later hands to CommonUtilities.cancelRequest.
        CommonUtilities.createTag(arryListTags, 2, getClass().getSimpleName());
        initToolbar();
        setTextView();
        setCustomTypeface();
        // The server's codes have four digits, so the fifth and sixth boxes stay hidden.
        digits = new EditText[]{binding.otpDigit1, binding.otpDigit2, binding.otpDigit3, binding.otpDigit4};
        binding.otpDigit5.setVisibility(View.GONE);
        binding.otpDigit6.setVisibility(View.GONE);
        for (EditText digit : digits) {
            // One listener serves every box; afterTextChanged tells them apart by comparing each
            // box's Editable with the one passed in.
            digit.addTextChangedListener(this);
            digit.setOnKeyListener(this::onDigitKey);
        }
        binding.imgBack.setOnClickListener(v -> finish());
        binding.txtWrongNumber.setOnClickListener(v -> finish());
        // Taps while the countdown runs are ignored; startTimer sets countDown back to 59 before
        // the request, so a quick second tap is ignored too.
        binding.txtResend.setOnClickListener(v -> {
            if (countDown < 0) {
                startTimer();
                getVerificationCode();
            }
        });
        // Only fromPage "2" requests a code on opening; in the other flows the first request made
        // from this screen comes from Resend.
        startTimer();
        if ("2".equals(strFrom)) {
            getVerificationCode();
        }
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "fromPage" keeps the default "0".
            strFrom = bundle.getString("fromPage", strFrom);
            mobileNumber = bundle.getString("headerText", "");
            strEmail = bundle.getString("email", "");
            ext = bundle.getString("ext", "");
            countryCode = bundle.getString("countryCode", "");
            newUser = bundle.getString("newUser", "");
            isCorp = bundle.getString("isCorp", "");
            strUserId = bundle.getString("mUserId");
            strUsername = bundle.getString("mUserName");
        }
        // User id and name fall back to the stored prefs when the extras lack them, as in the
        // password-change flow opened from the menu.
        if (strUserId == null) strUserId = CommonUtilities.getStringFromPref(this, "mUserId");
        if (strUsername == null) strUsername = CommonUtilities.getStringFromPref(this, "mUserName");
        // An e-mail given means the code went to the e-mail, otherwise to the number.
        byEmail = strEmail.trim().length() > 0;
    }

    private void initToolbar() {
        binding.toolBarVerifyOtp.setTitle("");
        setSupportActionBar(binding.toolBarVerifyOtp);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The overflow icon is set only for flow "0", matching onCreateOptionsMenu, which builds
        // the logout menu only then.
        if (AppConstants.CONSTANT_ZERO.equals(strFrom)) {
            binding.toolBarVerifyOtp.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.ic_action_overflow));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only account verification offers logout.
        if (!AppConstants.CONSTANT_ZERO.equals(strFrom)) return false;
        getMenuInflater().inflate(R.menu.otp_tab_menu, menu);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/OpenSansRegular.ttf");
        SpannableStringBuilder title = new SpannableStringBuilder(getString(R.string.action_logout));
        // The span covers the whole title, drawing it in black with the OpenSans regular font.
        title.setSpan(new CustomTypefaceSpan("", font, Color.parseColor("#000000")), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        menu.findItem(R.id.action_logout).setTitle(title);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            // Clears the saved login, then starts HomeActivity as a fresh task, so Back cannot
            // return to this screen.
            CommonUtilities.clearLoginCredentials(this);
            startActivity(new Intent(this, HomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setTextView() {
        // For a phone, ext "91" and number "9876543210" give "+91-9876543210"; an e-mail is shown
        // masked.
        String sentTo = byEmail ? getEncodedEmail() : "+" + ext + "-" + mobileNumber;
        binding.txtNumber.setText(sentTo + ".");
        binding.txtResend.setText("Resend");
        // In account verification with e-mail, the number text is replaced and relativeText
        // hidden; with a phone, both keep their layout defaults.
        if (AppConstants.CONSTANT_ZERO.equals(strFrom)) {
            binding.txtVerifyHeader.setText("Verify \n" + sentTo);
            if (byEmail) {
                binding.txtVerifyNumber.setText("We have sent a verification code to " + sentTo);
                binding.relativeText.setVisibility(View.GONE);
            }
        } else {
            // "1" gives the forgotten-password heading; every other non-zero value gives the
            // change-password heading.
            binding.txtVerifyHeading.setText("1".equals(strFrom) ? "Forgot Password" : "Change Password");
            binding.txtVerifyHeader.setText("Enter the 4 digit otp code sent to\n" + sentTo);
            binding.txtVerifyNumber.setVisibility(View.GONE);
            binding.relativeText.setVisibility(View.GONE);
        }
    }

    private void setCustomTypeface() {
        for (TextView view : new TextView[]{binding.txtVerifyHeading, binding.txtVerifyHeader,
                binding.txtVerifyNumber, binding.txtSent, binding.txtNumber, binding.txtCodeEnter, binding.txtResend,
                binding.timer, binding.txtWrongNumber, binding.otpDigit1, binding.otpDigit2, binding.otpDigit3, binding.otpDigit4}) {
            view.setTypeface(customFontRegularOpen);
        }
    }

    /** Masks the e-mail's local part but its first and last two characters, when it has more than four. */
    private String getEncodedEmail() {
        String[] parts = strEmail.split("@");
        String prefix = parts[0];
        if (prefix.length() <= 4 || parts.length < 2) return strEmail;
        StringBuilder encoded = new StringBuilder(prefix.substring(0, 2));
        for (int i = 2; i < prefix.length() - 2; i++) encoded.append("*");
        return encoded.append(prefix.substring(prefix.length() - 2)).append("@").append(parts[1]).toString();
    }

    private void startTimer() {
        // Each start restarts at 59 and greys Resend until tick turns it green again.
        countDown = 59;
        binding.txtResend.setTextColor(Color.parseColor("#797979"));
        binding.timer.setVisibility(View.VISIBLE);
        // Removing first means a second call never leaves two tick chains running, which would
        // count down twice a second.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    private void getVerificationCode() {
        try {
            JSONObject paramsObject = new JSONObject();
            // The body is one JSON string; phone and e-mail are sent as alternatives, the unused
            // one blank, and "type" carries fromPage.
            paramsObject.put("apiKey", WelcomeActivity.apiKey);
            paramsObject.put("userId", strUserId);
            paramsObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            paramsObject.put("phoneNumber", byEmail ? "" : mobileNumber);
            paramsObject.put("email", byEmail ? strEmail : "");
            paramsObject.put("ext", ext);
            paramsObject.put("countryCode", countryCode);
            paramsObject.put("type", strFrom);
            paramsObject.put("platform", "A");
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class)
                    .generateOtp(paramsObject.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                    try {
                        // Any exception while reading or parsing the response lands in the catch
                        // below and is only printed.
                        JSONObject generalResponse = new JSONObject(response.body().toString());
                        if (generalResponse.getString("success").equalsIgnoreCase("1")) {
                            // Clears the verify guard so the newly sent code can be submitted from
                            // the boxes.
                            isOtpVerifiedCalled = false;
                            CommonUtilities.customMessage(OtpVerifyActivity.this, byEmail ? "OTP has been sent to Email address"
                                    : "OTP has been sent to\n +" + ext + "-" + mobileNumber);
                        } else {
                            if (generalResponse.optString("message2").trim().length() > 0)
                                CommonUtilities.customMessage(OtpVerifyActivity.this, generalResponse.getString("message2"));
                            // blockResend "1" hides Resend and the timer for the rest of this screen.
                            if (generalResponse.optString("blockResend").equalsIgnoreCase("1")) {
                                handler.removeCallbacks(tick);
                                binding.txtResend.setVisibility(View.GONE);
                                binding.timer.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                    // On a network failure the pending tick is dropped and one run with countDown
                    // -1 hides the timer and turns Resend green, so the user can retry at once.
                    handler.removeCallbacks(tick);
                    countDown = -1;
                    tick.run();
                    CommonUtilities.customMessage(OtpVerifyActivity.this, "Unable to send OTP. Please try again.");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void verifyOtp(String otp) {
        // Blocks a second request while one is pending or after success; every failure clears it.
        isOtpVerifiedCalled = true;
        try {
            JSONObject paramsObject = new JSONObject();
            paramsObject.put("apiKey", WelcomeActivity.apiKey);
            paramsObject.put("userId", strUserId);
            paramsObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            // The typed four-digit code goes out as "actKey"; "isEmail" is "1" for e-mail and
            // CONSTANT_ZERO for phone.
            paramsObject.put("actKey", otp);
            paramsObject.put("ext", ext);
            paramsObject.put("type", strFrom);
            paramsObject.put("mobileNo", byEmail ? "" : mobileNumber);
            paramsObject.put("email", byEmail ? strEmail : "");
            paramsObject.put("isEmail", byEmail ? "1" : AppConstants.CONSTANT_ZERO);
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class)
                    .verifyOtp(paramsObject.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                    try {
                        JSONObject generalResponse = new JSONObject(response.body().toString());
                        if (generalResponse.getString("success").equalsIgnoreCase("1")) {
                            // The guard stays set on success, so edits made before the screen
                            // closes cannot send a second request.
                            onVerified();
                        } else {
                            // The boxes keep their digits after a rejection, so another request
                            // goes out only after a box is edited and all four are full again.
                            isOtpVerifiedCalled = false;
                            if (generalResponse.optString("errorMessage").trim().length() > 0)
                                CommonUtilities.customMessageLong(OtpVerifyActivity.this, generalResponse.getString("errorMessage"));
                        }
                    } catch (Exception e) {
                        isOtpVerifiedCalled = false;
                        e.printStackTrace();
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

    /** Account verified: home as a fresh task. Password flows: ChangePasswordActivity with the same fromPage. */
    private void onVerified() {
        if (AppConstants.CONSTANT_ZERO.equals(strFrom)) {
            // Account verification records the newUser extra and the verified flag in shared prefs
            // before leaving.
            CommonUtilities.storeStringInPref(this, newUser, "isNewUser");
            getSharedPreferences("otpVerifyStatus", MODE_PRIVATE).edit().putBoolean("otpVerifyStatus", true).apply();
            if (!byEmail) {
                // The number and its extension are saved as primaryNo only for a phone
                // verification.
                getSharedPreferences("primaryNo", MODE_PRIVATE).edit().putString("primaryNo", mobileNumber).putString("ext", ext).apply();
            }
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("fromLogin", "1");
            // New, cleared task, so Back from home cannot reach this screen or the ones before it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            // The password screen gets the same fromPage plus user name, id and isCorp.
            bundle.putString("fromPage", strFrom);
            bundle.putString("mUserName", strUsername);
            bundle.putString("mUserId", strUserId);
            bundle.putString("isCorp", isCorp);
            startActivity(new Intent(this, ChangePasswordActivity.class).putExtras(bundle));
        }
        // Finishing in both branches keeps this screen out of the back stack once the code is
        // accepted.
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** Moves focus to the next box once one is filled, and verifies when all four hold a digit. */
    @Override
    public void afterTextChanged(Editable s) {
        StringBuilder otp = new StringBuilder();
        boolean full = true;
        // Trace: boxes "1","2","","" with s from box 1 move focus to box 2 and leave full false;
        // once box 4 is filled there is no next box, full is true and verifyOtp("1234") runs.
        for (int i = 0; i < digits.length; i++) {
            String digit = digits[i].getText().toString().trim();
            // Only the box whose text just changed and is now non-empty passes focus on; the last
            // box never does.
            if (digits[i].getText() == s && digit.length() > 0 && i + 1 < digits.length) digits[i + 1].requestFocus();
            full &= digit.length() > 0;
            otp.append(digit);
        }
        if (full && !isOtpVerifiedCalled) verifyOtp(otp.toString());
    }

    /** Delete in an empty box goes back to the previous one. */
    private boolean onDigitKey(View v, int keyCode, KeyEvent event) {
        // indexOf gives -1 for a view outside the array, which the i > 0 test excludes, as it does
        // the first box.
        int i = Arrays.asList(digits).indexOf(v);
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && i > 0
                && digits[i].getText().length() == 0) {
            digits[i - 1].requestFocus();
        }
        // Returning false lets the delete key still reach the EditText itself.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so tick never touches the binding after the activity is gone.
        handler.removeCallbacks(tick);
        CommonUtilities.cancelRequest(arryListTags);
    }
}
