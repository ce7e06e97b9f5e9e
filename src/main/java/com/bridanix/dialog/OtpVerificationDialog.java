/*
 * Shows a dialog that takes a four-digit one-time code, counts down before a resend is allowed,
 * and checks the code with the server. onCreate sizes the window, binds views, wires listeners and
 * starts the countdown. Filling the digit boxes moves focus forward, and once all four hold a
 * character verifyOtp posts the code. The isFromMobVerification string picks the request type and
 * the success action: a KycInterface callback, a broadcast, or the listener's announcement. The
 * Timer, its Handler and countDown are shared by the first countdown and every resend, and the
 * close paths stop the timer and cancel tagged requests before dismissing.
 */
package com.bridanix.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.intefaces.KycInterface;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own cancel, click, text and key listener, so one instance gets events from several
 * views and has to tell them apart inside each callback.
 */
public class OtpVerificationDialog extends Dialog implements DialogInterface.OnCancelListener, View.OnClickListener, TextWatcher, View.OnKeyListener {

    /**
     * Host activity, used for resources, preferences, toasts, broadcasts, the Retrofit instance
     * and the progress dialog.
     */
    private Activity activity;
    private TextView txtOtpText, txtWrng, txtEntrCode, txtResendOtp, txtTimer, txtOtpSent;
    private EditText editOtpCode;
    private ImageView imgCloseDialog;
    private boolean isOtpRecieverRegistered = false;
    private ProgressDialog progressDialog;
    /**
     * Caller tag compared case-insensitively against fixed values such as "next", "home" or
     * "claimBusiness". It decides the request type and the success action. When it is null, type 3
     * is sent and a successful verify only stops the timer and cancels requests.
     */
    private String isFromMobVerification;
    /**
     * Request tags filled by CommonUtilities.createTag in initValues and handed to
     * CommonUtilities.cancelRequest when the dialog closes or the code is accepted.
     */
    private ArrayList<String> arryListTags;
    /**
     * Number and extension sent with every resend request and, for some caller tags, with
     * verification. They are also passed on when the number-entry dialog is reopened.
     */
    private String mobileNo = "", ext = "";
    private String countryCode = "";
    private TextView txtOtpHeading;
    private BroadcastReceiver getOtpReciever;
    private String enteredOtp;
    /**
     * Single-character boxes whose contents, joined in order from 1 to 4, form the code sent to
     * verifyOtp.
     */
    private EditText otpDigit1, otpDigit2, otpDigit3, otpDigit4;
    /**
     * Text shown above the digits. A ten-digit number inside it is partly masked before display.
     */
    private String otpHeader;
    /**
     * Seconds left on the resend countdown. Each tick on the handler's looper decrements it, and
     * it is reset to 59 before each countdown starts.
     */
    private int countDown = 59;
    /**
     * Replaced by each startTimer call. The close, cancel and success paths cancel whichever timer
     * the field refers to at that moment.
     */
    private Timer timer;
    /**
     * Built along with the dialog, so it posts to the looper of the thread that constructed the
     * dialog. Ticks from the Timer's own thread go through it before touching any view.
     */
    private Handler handler = new Handler();
    private String text = "";
    private boolean delete = false;
    /**
     * Receives showAnnoucementDialog after success for home, claimBusiness, editProfile,
     * feedBackDialog and realestate. Those branches call it without a null check, so callers using
     * these tags set it before verification succeeds.
     */
    private ContactVerificationDialog.ContactVerificationListener contactVerificationListener;
    // for showAnnoucementDialog

    public OtpVerificationDialog(Activity activity, String mobileNo, String isFromMobVerification, String otpHeader, String ext, String countryCode) {
        // Only stores arguments. Views do not exist until onCreate runs, so no view work can
        // happen here.
        super(activity);
        this.activity = activity;
        this.mobileNo = mobileNo;
        this.isFromMobVerification = isFromMobVerification;
        this.otpHeader = otpHeader;
        this.ext = ext;
        this.countryCode = countryCode;
    }

    public void setContactVerificationListener(ContactVerificationDialog.ContactVerificationListener contactVerificationListener) {
        this.contactVerificationListener = contactVerificationListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.kyc_otp_layout);
        // The back key and outside taps no longer cancel, so onCancel runs only when cancel() is
        // called directly.
        setCancelable(false);
        setOnCancelListener(this);
        // Sets the root layout to a share of the device width: 90% on tablets, 85% otherwise. For
        // example, a 1080-pixel-wide phone gives (int)(1080 * .85f) = 918 pixels.
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            findViewById(R.id.linearKycOtp).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(activity) * .90f);
        } else {
            findViewById(R.id.linearKycOtp).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(activity) * .85f);
        }
        // Order matters. setListener needs the views found in initializeViews, and initValues
        // writes to txtOtpText and editOtpCode and starts the countdown that updates txtTimer.
        initObjects();
        initializeViews();
        setListener();
        initValues();
    }

    private void initObjects() {
        arryListTags = new ArrayList<>();
    }

    @SuppressLint("SetTextI18n")
    private void initValues() {
        // The first tick, one second after the dialog opens, shows 00:59.
        countDown = 59;
        startTimer();
        CommonUtilities.createTag(arryListTags, 2, getClass().getSimpleName());
        if (otpHeader != null && !otpHeader.trim().isEmpty()) {
            // Matches a whole word made of an optional two digits and a dash, followed by ten
            // digits. The first six digits are kept and the last four become XXXX. For example,
            // "Sent to 91-9876543210" becomes "Sent to 91-987654XXXX". A header with no such
            // number is shown unchanged.
            Pattern pattern = Pattern.compile("\\b(\\d{2}-)?(\\d{6})(\\d{4})\\b");
            Matcher matcher = pattern.matcher(otpHeader);
            // The local copy shadows the field, so the masked text is displayed while the stored
            // header keeps the full number.
            String otpHeader = this.otpHeader;
            if (matcher.find()) {
                String prefix = matcher.group(1) != null ? matcher.group(1) : "";
                String maskedNumber = matcher.group(2) + "XXXX";
                // String.replace swaps every occurrence of the matched text, not only the one the
                // matcher found.
                otpHeader = this.otpHeader.replace(matcher.group(0), prefix + maskedNumber);
            }
            txtOtpText.setText(otpHeader);
        }
        editOtpCode.setSelection(0);
    }

    private void initializeViews() {
        txtOtpText = (TextView) findViewById(R.id.txtOtpText);
        txtWrng = (TextView) findViewById(R.id.txtWrng);
        txtEntrCode = (TextView) findViewById(R.id.txtEntrCode);
        txtResendOtp = (TextView) findViewById(R.id.txtResendOtp);
        txtTimer = (TextView) findViewById(R.id.txtTimer);
        txtOtpSent = (TextView) findViewById(R.id.txtOtpSent);
        editOtpCode = (EditText) findViewById(R.id.editOtpCode);
        imgCloseDialog = (ImageView) findViewById(R.id.imgCloseDialog);
        txtOtpHeading = findViewById(R.id.txtOtpHeading);
        otpDigit1 = findViewById(R.id.otpDigit1);
        otpDigit2 = findViewById(R.id.otpDigit2);
        otpDigit3 = findViewById(R.id.otpDigit3);
        otpDigit4 = findViewById(R.id.otpDigit4);
    }

    private void setListener() {
        imgCloseDialog.setOnClickListener(this);
        editOtpCode.addTextChangedListener(this);
        txtWrng.setOnClickListener(this);
        txtResendOtp.setOnClickListener(this);
        // Resend starts disabled. It becomes clickable when the countdown ends or a resend does
        // not go through.
        txtResendOtp.setClickable(false);
        // One TextWatcher serves editOtpCode and all four digit boxes, and afterTextChanged works
        // out which of them changed.
        otpDigit1.addTextChangedListener(this);
        otpDigit2.addTextChangedListener(this);
        otpDigit3.addTextChangedListener(this);
        otpDigit4.addTextChangedListener(this);
        // Only digits 2 to 4 get the key listener, because each of them has a box before it to
        // step back to.
        otpDigit2.setOnKeyListener(this);
        otpDigit3.setOnKeyListener(this);
        otpDigit4.setOnKeyListener(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Hides the keyboard, stops the countdown and tagged requests, then dismisses. The close
        // icon handler in onClick repeats these same steps.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        CommonUtilities.cancelRequest(arryListTags);
        dismiss();
    }

    /**
     * Reopens the number-entry dialog with the same number, caller tag, extension and country
     * code. It uses the dialog animation style, a transparent background and pan mode, so the
     * keyboard shifts the window instead of resizing it.
     */
    private void contactVerificationDialog() {
        ContactVerificationDialog contactVerificationDialog = new ContactVerificationDialog(activity, mobileNo, isFromMobVerification, ext, countryCode);
        contactVerificationDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        contactVerificationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        contactVerificationDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (!contactVerificationDialog.isShowing()) {
            contactVerificationDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // This method is registered on the close icon, the wrong-number text and the resend text.
        // The first tap on any of them replaces all three listeners with the dedicated handlers
        // below. performClick then re-fires that tap on v, so both that tap and every later one
        // run the matching handler instead of this method.
        findViewById(R.id.imgCloseDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
                CommonUtilities.cancelRequest(arryListTags);
                dismiss();
            }
        });
        findViewById(R.id.txtWrng).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("PrivateResource")
            @Override
            public void onClick(View view) {
                // Stops the countdown and pending requests, then dismisses. Only for home,
                // chatfrag and chatWindow does it reopen the number entry so the number can be
                // corrected; other tags just close.
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
                CommonUtilities.cancelRequest(arryListTags);
                dismiss();
                if (isFromMobVerification != null && (isFromMobVerification.equalsIgnoreCase("home") || isFromMobVerification.equalsIgnoreCase("chatfrag") || isFromMobVerification.equalsIgnoreCase("chatWindow"))) {
                    contactVerificationDialog();
                }
            }
        });

        findViewById(R.id.txtResendOtp).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                // Disabled immediately so repeated taps do not request several codes. It is
                // enabled again when a new countdown runs out or the resend does not go through.
                txtResendOtp.setClickable(false);
                txtResendOtp.setTextColor(Color.parseColor("#979797"));
                getVerificationCode();
            }
        });
        v.performClick();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Finds which box changed by comparing the Editable's hash code with each digit's current
        // text. A match moves focus from that digit to the next. Changes in digit 4 or editOtpCode
        // match none of the first three and only reach the completeness check below.
        if (editable.hashCode() == otpDigit1.getText().hashCode()) {
            setFocus(otpDigit1.getText().toString(), null, otpDigit2);
        } else if (editable.hashCode() == otpDigit2.getText().hashCode()) {
            setFocus(otpDigit2.getText().toString(), otpDigit1, otpDigit3);
        } else if (editable.hashCode() == otpDigit3.getText().hashCode()) {
            setFocus(otpDigit3.getText().toString(), otpDigit2, otpDigit4);
        }
        // Verification fires once all four boxes hold a non-blank character and no request is in
        // flight. For example, typing 1, 2, 3, 4 sends "1234". The guard keeps edits made while
        // waiting from sending the code again.
        if (otpDigit1.getText().toString().trim().length() != 0 &&
                otpDigit2.getText().toString().trim().length() != 0 &&
                otpDigit3.getText().toString().trim().length() != 0 &&
                otpDigit4.getText().toString().trim().length() != 0 &&
                !isOtpVerifiedCalled) {
            enteredOtp = otpDigit1.getText().toString() + otpDigit2.getText().toString() +
                    otpDigit3.getText().toString() + otpDigit4.getText().toString();
            verifyOtp(enteredOtp);
        }
    }

    /**
     * True from the moment a verify request is built until it fails, is rejected or throws. It
     * stays true after success, when the matching branches close the dialog.
     */
    private boolean isOtpVerifiedCalled = false;

    private void verifyOtp(String enteredOtp) {
        try {
            // Shown before the request is built and dismissed first thing in both callbacks.
            progressDialog = ProgressDialog.show(activity, "", "Please wait...");
            isOtpVerifiedCalled = true;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", CommonUtilities.getStringFromPref(activity, "mUserId"));
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            jsonObject.put("actKey", enteredOtp);
            // Request type by caller tag: claimBusiness 4, feedBackDialog 5, editProfile 6,
            // realestate 7, and anything else, including null, 3. The later blocks overwrite the
            // type set by this if/else, and these four tags also send the number and extension.
            if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("claimBusiness")) {
                jsonObject.put("type", "4");
            } else {
                jsonObject.put("type", "3");
            }
            if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("claimBusiness")) {
                jsonObject.put("mobileNo", mobileNo);
                jsonObject.put("ext", ext);
            }
            if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("editProfile")) {
                jsonObject.put("type", "6");
                jsonObject.put("mobileNo", mobileNo);
                jsonObject.put("ext", ext);
            }
            if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("feedBackDialog")) {
                jsonObject.put("type", "5");
                jsonObject.put("mobileNo", mobileNo);
                jsonObject.put("ext", ext);
            }
            if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("realestate")) {
                jsonObject.put("type", "7");
                jsonObject.put("mobileNo", mobileNo);
                jsonObject.put("ext", ext);
            }
            // The JSON body is sent as a string. enqueue returns at once, and the callbacks arrive
            // later.
            Call<JsonElement> serviceCall = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class).verifyOtp(jsonObject.toString());
            serviceCall.enqueue(new Callback<JsonElement>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (call == null) {
                        return;
                    }
                    try {
                        // A null body makes toString throw here. The catch below then resets the
                        // guard, so editing a digit tries again.
                        JSONObject jsonObject1 = new JSONObject(response.body().toString());
                        String successValue = jsonObject1.getString("success");
                        if (successValue.equalsIgnoreCase("1")) {
                            // On success, pending tagged requests and the countdown stop before
                            // the caller-specific action runs.
                            CommonUtilities.cancelRequest(arryListTags);
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                            String message = jsonObject1.getString("message");
                            // Success actions by caller tag. next and submit notify the
                            // KycInterface, and next also shows a non-blank message. chatfrag and
                            // chatWindow broadcast to their screen and show the message. The five
                            // remaining tags show a non-blank message and ask the listener for the
                            // announcement. Each matching branch dismisses first; an unmatched tag
                            // leaves the dialog open with the timer stopped.
                            if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("next")) {
                                dismiss();
                                if (message != null && message.trim().length() > 0) {
                                    CommonUtilities.customMessageLong(activity, message);
                                }
                                if (getKycInterface() != null) {
                                    getKycInterface().onNextResult();
                                }
                            } else if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("submit")) {
                                dismiss();
                                if (getKycInterface() != null) {
                                    getKycInterface().onSubmitResult();
                                }
                            } else if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("chatfrag")) {
                                dismiss();
                                // Receivers registered for this action string get the extra
                                // "action" with value "1". The chatWindow branch sends "m2mstart"
                                // on its own action string instead.
                                Intent intent = new Intent("com.bridanix.Fragments.chatFragment");
                                intent.putExtra("action", "1");
                                activity.sendBroadcast(intent);
                                CommonUtilities.customMessageLong(activity, message);
                            } else if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("chatWindow")) {
                                dismiss();
                                Intent intent = new Intent("com.bridanix.activity.ChatWindowActivity");
                                intent.putExtra("action", "m2mstart");
                                activity.sendBroadcast(intent);
                                CommonUtilities.customMessageLong(activity, message);
                            } else if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("home")) {
                                dismiss();
                                if (message != null && message.trim().length() > 0) {
                                    CommonUtilities.customMessageLong(activity, message);
                                }
                                contactVerificationListener.showAnnoucementDialog();
                            } else if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("claimBusiness")) {
                                dismiss();
                                if (message != null && message.trim().length() > 0) {
                                    CommonUtilities.customMessageLong(activity, message);
                                }
                                contactVerificationListener.showAnnoucementDialog();
                            } else if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("editProfile")) {
                                dismiss();
                                if (message != null && message.trim().length() > 0) {
                                    CommonUtilities.customMessageLong(activity, message);
                                }
                                contactVerificationListener.showAnnoucementDialog();
                            } else if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("feedBackDialog")) {
                                dismiss();
                                if (message != null && message.trim().length() > 0) {
                                    CommonUtilities.customMessageLong(activity, message);
                                }
                                contactVerificationListener.showAnnoucementDialog();
                            } else if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("realestate")) {
                                dismiss();
                                if (message != null && message.trim().length() > 0) {
                                    CommonUtilities.customMessageLong(activity, message);
                                }
                                contactVerificationListener.showAnnoucementDialog();
                            }
                        } else {
                            // For a rejected code, a present, non-blank errorMessage is shown in
                            // the status line in the error colour. The guard is then cleared, so
                            // changing a digit submits again.
                            if (jsonObject1.has("errorMessage")) {
                                if (jsonObject1.getString("errorMessage") != null && jsonObject1.getString("errorMessage").trim().length() > 0) {
                                    txtOtpSent.setText(jsonObject1.getString("errorMessage"));
                                    txtOtpSent.setTextColor(Color.parseColor("#D32F2F"));
                                    txtOtpSent.setVisibility(View.VISIBLE);
                                }
                            }
                            isOtpVerifiedCalled = false;
                        }
                    } catch (Exception e) {
                        isOtpVerifiedCalled = false;
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // On a network failure, clears the guard, closes the progress dialog and shows
                    // a generic toast. The entered digits stay in place.
                    isOtpVerifiedCalled = false;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    CommonUtilities.customMessage(activity, "Something went wrong, Please try again.");
                }
            });
        } catch (Exception e) {
            isOtpVerifiedCalled = false;
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for a new code for the stored number, with an empty email and platform "A".
     * The type is 4 for claimBusiness, 7 for realestate and 3 otherwise. No progress dialog is
     * shown; the resend link stays disabled until a reply arrives.
     */
    private void getVerificationCode() {
        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("apiKey", WelcomeActivity.apiKey);
            jsonParams.put("userId", CommonUtilities.getStringFromPref(activity, "mUserId"));
            jsonParams.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            jsonParams.put("phoneNumber", mobileNo);
            jsonParams.put("ext", ext);
            jsonParams.put("email", "");
            if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("claimBusiness")) {
                jsonParams.put("type", "4");
            } else if (isFromMobVerification != null && isFromMobVerification.equalsIgnoreCase("realestate")) {
                jsonParams.put("type", "7");
            } else {
                jsonParams.put("type", "3");
            }
            jsonParams.put("platform", "A");
            Call<JsonElement> serviceCall = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class).generateOtp(jsonParams.toString());
            serviceCall.enqueue(new Callback<JsonElement>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // error responses carry no body
                    if (call == null || response.body() == null) {
                        enableResend();
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String successValue = jsonObject.getString("success");
                        // On success, the status line shows the server message in the success
                        // colour. The timer text is set to 00:60, and the restarted countdown
                        // shows 00:59 one second later.
                        if (successValue != null && successValue.equalsIgnoreCase("1")) {
                            txtOtpSent.setTextColor(Color.parseColor("#388E3C"));
                            txtOtpSent.setVisibility(View.VISIBLE);
                            if (jsonObject.has("message")) {
                                if (jsonObject.getString("message") != null) {
                                    txtOtpSent.setText(jsonObject.getString("message"));
                                }
                            }
                            countDown = 59;
                            txtTimer.setText("00:60");
                            txtTimer.setVisibility(View.VISIBLE);
                            startTimer();
                        } else {
                            // On refusal, message2 is shown as a toast and resend is enabled
                            // again. If blockResend is "1", both the resend link and the timer are
                            // hidden, so no further resend can be asked from this dialog.
                            if (jsonObject.has("message2")) {
                                if (jsonObject.getString("message2") != null) {
                                    String message2 = jsonObject.getString("message2");
                                    CommonUtilities.customMessage(activity, message2);
                                }
                            }
                            enableResend();
                            if (jsonObject.has("blockResend")) {
                                if (jsonObject.getString("blockResend") != null && jsonObject.getString("blockResend").equalsIgnoreCase("1")) {
                                    txtResendOtp.setVisibility(View.GONE);
                                    txtTimer.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Only JSON errors are caught here, such as a missing success key. In that
                        // case the resend link keeps its disabled state.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    enableResend();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the same clickability and colour that the end of the countdown sets. Used when a resend
     * cannot go through.
     */
    private void enableResend() {
        txtResendOtp.setClickable(true);
        txtResendOtp.setTextColor(Color.parseColor("#44a512"));
    }

    /**
     * Creates a fresh Timer on each call and schedules the tick task on it. The field then refers
     * only to the newest timer.
     */
    public void startTimer() {
        //set a new Timer
        timer = new Timer();
        //initialize the TimerTask's job

        initializeTimerTask();
    }

    private void initializeTimerTask() {
        TimerTask timerTask = new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    public void run() {
                        // Ticks show 00:59 down to 00:00, which is sixty displays. The sixty-first
                        // tick, about 61 seconds after start, hides the status line and the timer,
                        // enables resend and cancels the timer. Single digits get a leading zero,
                        // so 7 shows as 00:07.
                        if (countDown >= 0) {
                            if (countDown < 10) {
                                txtTimer.setText("00:0" + countDown);
                            } else {
                                txtTimer.setText("00:" + countDown);
                            }
                            countDown--;
                        } else {
                            txtOtpSent.setVisibility(View.GONE);
                            txtTimer.setVisibility(android.view.View.GONE);
                            txtResendOtp.setClickable(true);
                            txtResendOtp.setTextColor(Color.parseColor("#44a512"));
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                        }
                    }
                });
            }
        };
        // First run after one second, then once a second on the Timer's own thread. The handler
        // post moves each update onto the dialog's looper.
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Optional callback used by the next and submit success branches, both of which check it for
     * null.
     */
    private KycInterface kycInterface;

    public KycInterface getKycInterface() {
        return this.kycInterface;
    }

    public void setKycInterface(KycInterface kycInterface) {
        this.kycInterface = kycInterface;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Key-up and other non-down events are consumed by returning true, so only ACTION_DOWN
        // reaches the delete check.
        if (event.getAction() != KeyEvent.ACTION_DOWN)
            return true;
        // Delete on digits 2 to 4 installs click listeners so that tapping an empty box moves
        // focus to the box before it. Digit 1 gets an empty listener. These listeners stay until
        // the next delete replaces them.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            otpDigit1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            otpDigit2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (otpDigit2.getText().toString().trim().length() == 0) {
                        otpDigit1.requestFocus();
                    }
                }
            });
            otpDigit3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (otpDigit3.getText().toString().trim().length() == 0) {
                        otpDigit2.requestFocus();
                    }
                }
            });
            otpDigit4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (otpDigit4.getText().toString().trim().length() == 0) {
                        otpDigit3.requestFocus();
                    }
                }
            });
        }
        // Returning false lets the EditText handle the key itself, so the delete still removes the
        // character.
        return false;
    }

    /**
     * Focus only moves forward. When the changed box holds a non-blank character and a next box
     * exists, that box takes focus.
     */
    private void setFocus(String otp, EditText previousField, EditText nextField) {
        if (otp.trim().length() != 0 && nextField != null) {
            nextField.requestFocus();
        }
    }
}
