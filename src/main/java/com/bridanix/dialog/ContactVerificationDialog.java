/*
 * Collects a mobile number and a country calling code, asks the server to send a one-time code to
 * it, and on success opens OtpVerificationDialog with the same number. onCreate sizes the window,
 * then finds views, sets fonts, wires listeners and fills values in that order, because each later
 * step uses views found earlier. The flag and code labels open CountryCodesDialog, which reports
 * back through onCountryCodeSelected. That callback rewrites the plus label and the countryCode
 * field, and both the request and the handoff read them. Tags kept in arryListTags are passed to
 * CommonUtilities.cancelRequest on close, on cancel and before a successful handoff.
 */
package com.bridanix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactVerificationDialog extends Dialog implements DialogInterface.OnCancelListener,
        View.OnClickListener, TextWatcher, CountryCodeAdapter.CountryCodeListener {

    private TextView txtMobileHead, txtMobile, txtError, txtCountryCode, plus;
    private EditText editmobileNo;
    private Button sendOtpButton;
    private ContactVerificationListener contactVerificationListener;
    /**
     * mobileNo prefills the field, and returnChatMethod is passed through unchanged to
     * OtpVerificationDialog. ext holds the calling code digits, and countryCode is the short
     * country name used for the flag emoji.
     */
    private String mobileNo, returnChatMethod, ext, countryCode;
    private ArrayList<String> arryListTags;
    private ProgressDialog progressDialog;
    private ImageView imgCloseDialog;
    private Activity activity;
    private CountryCodesDialog countryCodesDialog;
    private TextView flagText;
    private String originalMobileNo = "";

    /**
     * The activity must be a BridaNixAppActivity, because its fonts are read through a cast in
     * setCustomTypeface.
     */
    public ContactVerificationDialog(Activity activty, String number, String tag, String extension, String flag) {
        super(activty);
        this.activity = activty;
        mobileNo = number;
        returnChatMethod = tag;
        ext = extension;
        countryCode = flag;
    }

    /**
     * Optional: the close handler checks it for null, and sendToOtpVerification passes it on to
     * the next dialog.
     */
    public void setContactVerificationListener(
            ContactVerificationListener contactVerificationListener1) {
        this.contactVerificationListener = contactVerificationListener1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.phone_otp_dialog);
        // Back presses and outside touches do not dismiss the dialog, so the close icon is the
        // usual way out.
        setCancelable(false);
        setOnCancelListener(this);
        // The panel width is a fraction of the device width: on a 1080 px wide device it becomes
        // 972 px on a tablet and 918 px otherwise.
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            findViewById(R.id.lnrPhoneDialog).getLayoutParams().width = (int) (CommonUtilities
                    .getDeviceWidth(activity) * 0.90f);
        } else {
            findViewById(R.id.lnrPhoneDialog).getLayoutParams().width = (int) (CommonUtilities
                    .getDeviceWidth(activity) * 0.85f);
        }
        initObjects();
        initializeViews();
        setCustomTypeface();
        setListener();
        initValues();

    }

    /**
     * A number is accepted when its trimmed length is 6 to 12 characters, so "12345" fails and
     * "123456" passes. On failure the message is shown inline and the field takes focus.
     */
    private boolean verifyMobileNo() {
        if (editmobileNo.getText().toString().trim().length() > 5
                && editmobileNo.getText().toString().trim().length() < 13) {
            return true;
        } else {
            txtError.setText("Invalid Mobile Number");
            txtError.setVisibility(View.VISIBLE);
            editmobileNo.requestFocus();
            return false;
        }
    }

    private void initObjects() {
        arryListTags = new ArrayList<>();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs only when the dialog is cancelled rather than dismissed, and drops any requests
        // registered under the tags in arryListTags.
        CommonUtilities.cancelRequest(arryListTags);
    }


    private void initializeViews() {
        txtMobileHead = findViewById(R.id.txtHeader);
        txtMobile = findViewById(R.id.txtMobile);
        txtCountryCode = findViewById(R.id.txtcountryCode);
        // The separate country code text is hidden, because the plus label shows the code instead.
        txtCountryCode.setVisibility(View.GONE);
        editmobileNo = findViewById(R.id.editMobileNo);
        txtError = findViewById(R.id.txtError);
        sendOtpButton = findViewById(R.id.sendOtpButton);
        imgCloseDialog = findViewById(R.id.imgCloseDialog);
        flagText = findViewById(R.id.flagText);
        plus = findViewById(R.id.plus);
    }

    private void setCustomTypeface() {
        txtMobileHead.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
        txtMobile.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        txtCountryCode.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        txtError.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        sendOtpButton.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
    }

    private void setListener() {
        imgCloseDialog.setOnClickListener(this);
        sendOtpButton.setOnClickListener(this);
        editmobileNo.addTextChangedListener(this);
        plus.setOnClickListener(this);
        flagText.setOnClickListener(this);
    }

    private void initValues() {
        // Adds one tag named after this class to arryListTags, and cancelRequest later uses that
        // list.
        CommonUtilities.createTag(arryListTags, 1, this.getClass().getSimpleName());
        // Leading plus signs are stripped so the label below always gets exactly one: "+91" is
        // stored as "91" and shown as "+91".
        ext = ext.replaceAll("\\+", "");
        if (mobileNo != null && mobileNo.trim().length() > 0) {
            editmobileNo.setText(mobileNo);
            // Puts the cursor after the prefilled number so typing continues at the end.
            editmobileNo.setSelection(editmobileNo.getText().length());
        }
        if (ext != null && ext.trim().length() > 0) {
            plus.setText("+" + ext);
        }
        if (countryCode != null && countryCode.trim().length() > 0) {
            flagText.setText(CommonUtilities.getCountryFlag(countryCode));
        }
    }

    /**
     * The first click on any of the registered views replaces each view's listener with its own
     * handler and then re-fires that click through performClick. The handler for the tapped view
     * therefore runs at once, and later clicks go straight to the new handlers.
     */
    @Override
    public void onClick(View view) {
        findViewById(R.id.imgCloseDialog).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing drops pending tagged requests, dismisses the dialog and then
                        // tells the listener, if one is set, to show its announcement dialog.
                        CommonUtilities.cancelRequest(arryListTags);
                        dismiss();
                        if (contactVerificationListener != null)
                            contactVerificationListener.showAnnoucementDialog();
                    }
                });
        findViewById(R.id.sendOtpButton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request is sent only when the number is in range and a network is
                        // available; otherwise the user sees a message and the dialog stays open.
                        if (verifyMobileNo()) {
                            if (CommonUtilities.isNetworkConnection(activity)) {
                                getVerificationCode();
                            } else {
                                CommonUtilities.customMessage(activity,
                                        activity.getString(R.string.no_result_found));
                            }
                        }
                    }
                });
        View.OnClickListener countryCodeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryCodeDialog();
            }
        };
        findViewById(R.id.flagText).setOnClickListener(countryCodeClickListener);
        findViewById(R.id.plus).setOnClickListener(countryCodeClickListener);
        view.performClick();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This check compares the field's current text with the edited text, so any edit to the
        // number hides an earlier error message.
        if (editmobileNo.getText().hashCode() == editable.hashCode()) {
            txtError.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the OTP request asynchronously: a progress dialog is shown first and is dismissed in
     * whichever Retrofit callback runs. Retrofit on Android delivers these callbacks on the main
     * thread, which lets them touch views directly.
     */
    private void getVerificationCode() {
        try{
        progressDialog = ProgressDialog.show(activity, "", "Please wait...");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("apiKey", WelcomeActivity.apiKey);
        jsonObject.put("userId", CommonUtilities.getStringFromPref(activity, "mUserId"));
        jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
        jsonObject.put("phoneNumber", editmobileNo.getText().toString());
        jsonObject.put("email", "");
        // The calling code is read from the plus label rather than from ext, so a picked country
        // takes effect: "+44" is sent as "44".
        jsonObject.put("ext", plus.getText().toString().replaceAll("\\+", ""));
        jsonObject.put("type", "3");
        jsonObject.put("platform", "A");
            BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);

            Call<JsonElement> otpCall = bridanixService.generateOtp(jsonObject.toString());

            otpCall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> rawResponse) {


                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    String message1 = "";
                    // With no body there is nothing to parse, so a generic retry message is shown
                    // and the dialog stays open.
                    if (rawResponse.body() == null) {
                        CommonUtilities.customMessage(activity, "Something went wrong, Please try again.");
                        return;
                    }
                    if (call != null) {
                        JSONObject jsonObject = null;

                        try {
                            jsonObject = new JSONObject(rawResponse.body().toString());

                            // getString throws JSONException when "success" is missing, and the
                            // catch below only logs it.
                            String success = jsonObject.getString("success");
                            if (success != null && success.equalsIgnoreCase("1")) {

                                // When success is "1" but a non-empty message2 comes back, that
                                // text is shown as an inline error and the user stays here to
                                // correct the number.
                                if (jsonObject.has("message2") && jsonObject.getString("message2") != null
                                        && jsonObject.getString("message2").trim().length() > 0) {

                                    txtError.setText(jsonObject.getString("message2"));
                                    txtError.setVisibility(View.VISIBLE);
                                    editmobileNo.requestFocus();
                                } else {
                                    // Otherwise the send succeeded: tagged requests are dropped,
                                    // and message1, or "" if it is absent or blank, is handed on
                                    // before this dialog is dismissed.
                                    CommonUtilities.cancelRequest(arryListTags);
                                    if (jsonObject.has("message1") && jsonObject.getString("message1") != null
                                            && jsonObject.getString("message1").trim().length() > 0) {
                                        message1 = jsonObject.getString("message1");
                                    }

                                    dismiss();

                                    // The plus label is passed with its "+" prefix, unlike the
                                    // request, which sends the digits only.
                                    sendToOtpVerification(activity, editmobileNo.getText().toString(), returnChatMethod, message1, plus.getText().toString(), countryCode);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Network or conversion failures end up here, where the progress dialog is
                    // closed and a generic retry message is shown.
                    Log.e("Error on fail", t.toString());
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        CommonUtilities.customMessage(activity, "Something went wrong, Please try again.");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    /**
     * Builds the OTP entry dialog with the same animation, transparent background and
     * pan-on-keyboard mode used for the country picker. It forwards the listener so the next step
     * can still reach the announcement callback.
     */
    private void sendToOtpVerification(Activity activity, String editMobileNo,
                                       String returnChatMethod, String mess, String plus,
                                       String countryCode) {
        OtpVerificationDialog otpVerificationDialog = new OtpVerificationDialog(
                activity, editMobileNo, returnChatMethod, mess, plus, countryCode);
        otpVerificationDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        otpVerificationDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        otpVerificationDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        otpVerificationDialog.setContactVerificationListener(contactVerificationListener);
        if (!otpVerificationDialog.isShowing())
            otpVerificationDialog.show();

    }

    /**
     * Implemented by the caller to react when the user closes the number dialog.
     */
    public interface ContactVerificationListener {
        public void showAnnoucementDialog();
    }

    /**
     * A new picker is created on each tap and kept in countryCodesDialog, so onCountryCodeSelected
     * can dismiss the one that is open.
     */
    private void showCountryCodeDialog() {
        countryCodesDialog = new CountryCodesDialog(activity, this);
        countryCodesDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        countryCodesDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        countryCodesDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (!countryCodesDialog.isShowing())
            countryCodesDialog.show();
    }

    @Override
    public void onCountryCodeSelected(String strCountryCode, String shortName, int position) {
        // Dismisses the picker first, then updates the flag, the "+code" label and countryCode,
        // which the request and the handoff read later.
        if (countryCodesDialog != null && countryCodesDialog.isShowing()) {
            countryCodesDialog.dismiss();
        }
        flagText.setText(CommonUtilities.getCountryFlag(shortName));
        plus.setText("+" + strCountryCode);
        countryCode = shortName;
        Log.d(getClass().getSimpleName(), "onCountryCodeSelected: ");
    }
}
