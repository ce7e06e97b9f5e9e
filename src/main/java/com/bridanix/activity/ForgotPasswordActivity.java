/*
 * Lets a user who forgot their password name the account by ID or e-mail, or else by phone number,
 * and sends that to the server's forgotPassword call as one JSON string. On success it passes the
 * account details from the reply to OtpVerifyActivity. The country picker dialog reports back
 * through onCountryCodeSelected, which changes the dial prefix and country code that the next
 * request carries. onCreate registers the activity's request tag, and onDestroy cancels requests
 * by that same tag list.
 */
package com.bridanix.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.databinding.ActivityForgotPasswordBinding;
import com.bridanix.dialog.CountryCodesDialog;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finds the account by ID or e-mail, or else by mobile number (forgotPassword, which sends a reset
 * code), then opens OtpVerifyActivity with fromPage "1" to check it and set a new password.
 */
public class ForgotPasswordActivity extends BridaNixAppActivity implements CountryCodeAdapter.CountryCodeListener {

    private ActivityForgotPasswordBinding binding;
    private CountryCodesDialog countryCodesDialog;
    private ProgressDialog progressDialog;
    /**
     * Filled in onCreate with a tag built from the class name, and handed back to
     * CommonUtilities.cancelRequest in onDestroy.
     */
    private ArrayList<String> arryListTags;
    /**
     * Starts as "IN", which sets the first flag shown. Only onCountryCodeSelected changes it, and
     * it is sent as countryCode with each request.
     */
    private String countryCode = "IN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mainView = findViewById(android.R.id.content);
        // Pads the content view by the status and navigation bar insets so the form is not drawn
        // under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()
                    | WindowInsetsCompat.Type.statusBars());
            mainView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        arryListTags = new ArrayList<>();
        CommonUtilities.createTag(arryListTags, 1, getClass().getSimpleName());
        binding.flagText.setText(CommonUtilities.getCountryFlag(countryCode));
        // Fills in "+91" only when the layout left the prefix blank, so any prefix already in the
        // view is kept.
        if (binding.plus.getText().toString().trim().length() == 0) binding.plus.setText("+91");
        binding.edtBridanixId.setTypeface(customFontRegularOpen);
        binding.edtMobileNumber.setTypeface(customFontRegularOpen);
        binding.txtOr.setTypeface(customFontRegularOpen);
        binding.btnSubmit.setTypeface(customFontSemiboldOpen);
        binding.imgClose.setOnClickListener(v -> finish());
        binding.plus.setOnClickListener(v -> showCountryCodeDialog());
        binding.flagText.setOnClickListener(v -> showCountryCodeDialog());
        binding.btnSubmit.setOnClickListener(v -> validateFields());
    }

    /**
     * An ID, if given, wins, and the phone number is then neither checked nor sent. For example,
     * an empty ID with "12345" (5 digits) is rejected, while "9876543210" (10 digits) passes. The
     * network check comes only after the input checks.
     */
    private void validateFields() {
        String strId = binding.edtBridanixId.getText().toString().trim();
        String mobile = binding.edtMobileNumber.getText().toString().trim();
        if (strId.isEmpty() && mobile.isEmpty()) {
            CommonUtilities.customMessage(this, "Enter your ID, email or phone number");
        } else if (strId.isEmpty() && (mobile.length() < 6 || mobile.length() > 12)) {
            CommonUtilities.customMessage(this, "Enter valid phone number");
        } else if (!CommonUtilities.isNetworkConnection(this)) {
            CommonUtilities.customMessage(this, getString(R.string.network_connection));
        } else {
            // Exactly one of userName and mobileNo reaches the server non-empty.
            forgotPassword(strId, strId.isEmpty() ? mobile : "");
        }
    }

    private void forgotPassword(String strId, String mobile) {
        try {
            // Stored in a field so that either callback can dismiss it when the call ends.
            progressDialog = ProgressDialog.show(this, "", "Please wait...");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("platform", "A");
            jsonObject.put("userName", strId);
            jsonObject.put("mobileNo", mobile);
            // The server gets the dial code without its plus, e.g. "+91" becomes "91".
            jsonObject.put("ext", binding.plus.getText().toString().replaceAll("\\+", ""));
            jsonObject.put("countryCode", countryCode);
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class)
                    .forgotPassword(jsonObject.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                    // Dismissed before parsing, so the dialog closes even when the reply can't be
                    // read.
                    progressDialog.dismiss();
                    try {
                        JSONObject reader = new JSONObject(response.body().toString());
                        String message = reader.optString("message");
                        // A missing "success" key makes getString throw, which shows the generic
                        // error from the catch below.
                        if (reader.getString("success").equalsIgnoreCase("1")) {
                            if (message.trim().length() > 0) CommonUtilities.customMessage(ForgotPasswordActivity.this, message);
                            // The code went to the number when the account was found by it, else to the e-mail.
                            boolean byPhone = strId.isEmpty();
                            Bundle bundle = new Bundle();
                            bundle.putString("fromPage", "1");
                            // verifyVia "1" means phone and "0" means e-mail. Only the field for
                            // the channel in use is filled, and the other is sent empty.
                            bundle.putString("verifyVia", byPhone ? "1" : "0");
                            bundle.putString("email", byPhone ? "" : reader.optString("email"));
                            bundle.putString("headerText", byPhone ? reader.optString("primaryNumber") : "");
                            bundle.putString("ext", reader.optString("ext"));
                            bundle.putString("countryCode", reader.optString("countryCode"));
                            // getString rather than optString, so a reply without userId ends in
                            // the catch and OtpVerifyActivity is not opened.
                            bundle.putString("mUserId", reader.getString("userId"));
                            bundle.putString("mUserName", reader.optString("userName"));
                            bundle.putString("isCorp", reader.optString("isCorp"));
                            startActivity(new Intent(ForgotPasswordActivity.this, OtpVerifyActivity.class).putExtras(bundle));
                        } else {
                            // Prefers errorMessage and falls back to message. If both are blank,
                            // nothing is shown.
                            String error = reader.optString("errorMessage", message);
                            if (error.trim().length() > 0) CommonUtilities.customMessageLong(ForgotPasswordActivity.this, error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CommonUtilities.customMessage(ForgotPasswordActivity.this, "Something went wrong. Please try again.");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                    // A failed call only closes the dialog, and the user sees no message.
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCountryCodeDialog() {
        // A new dialog is made on every tap, with this activity as its listener. The field keeps
        // it so onCountryCodeSelected can dismiss it.
        countryCodesDialog = new CountryCodesDialog(this, this);
        countryCodesDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        countryCodesDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Pan mode keeps the dialog's focused field in view when the keyboard opens.
        countryCodesDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        countryCodesDialog.show();
    }

    @Override
    public void onCountryCodeSelected(String dialCode, String countryIso, int flag) {
        if (countryCodesDialog != null && countryCodesDialog.isShowing()) {
            countryCodesDialog.dismiss();
        }
        // Saves the ISO code for the next request. The dial code gets its "+" back here and loses
        // it again when the request is built.
        countryCode = countryIso;
        binding.flagText.setText(CommonUtilities.getCountryFlag(countryIso));
        binding.plus.setText("+" + dialCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this screen so its callback doesn't run against a
        // destroyed activity.
        CommonUtilities.cancelRequest(arryListTags);
    }
}
