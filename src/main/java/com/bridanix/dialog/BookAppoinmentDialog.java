/*
 * Runs an enquiry form over an activity that collects a name, country code, mobile number,
 * optional email and a message for one category id, then posts it as an enquiry. onCreate binds
 * the views, installs listeners and calls getUserData, whose reply prefills the form and stores
 * the server's mobile number and code as view tags along with the verification flag. The submit
 * button validates the form, then either sends the enquiry at once or first requests a code
 * through getVerificationCode. That route either sends directly or opens an OtpVerificationDialog,
 * whose listener callback marks the number verified and sends. The three requests share one
 * progressDialog field, and the tags in arryListTags are passed to cancelRequest when the dialog
 * is closed or cancelled.
 */
package com.bridanix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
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

/**
 * Lead form dialog that also serves as its own click, text, cancel, country-picker and
 * contact-verification listener, so the child dialogs report back into this instance.
 */
public class BookAppoinmentDialog extends Dialog implements View.OnClickListener, TextWatcher,
        DialogInterface.OnCancelListener, CountryCodeAdapter.CountryCodeListener,
        ContactVerificationDialog.ContactVerificationListener {
    private EditText editName;
    private EditText mobCountryCode;
    private EditText editmobileNo;
    private EditText editEmail;
    private EditText editInterested;
    private TextView txtEmailError;
    private TextView txtMobileError;
    private TextView txtNameError;
    private TextView txtHeading;
    private TextView btnContactBuilder;
    private TextView txtNameHead, txtMobileHead, txtEmailHead, txtDescriptionHead, txtDescError;
    private ProgressDialog progressDialog;
    /**
     * Category id, sent with both the prefill lookup and the enquiry.
     */
    private String strCatId;
    /**
     * Filled by CommonUtilities.createTag in initValues and handed to cancelRequest on close,
     * cancel and successful submit.
     */
    private ArrayList<String> arryListTags;
    private Activity activity;
    private String productName;
    /**
     * Sent as pageType with the enquiry; stays empty unless setPageType is called before submit.
     */
    private String pageType = "";
    private CountryCodesDialog countryCodesDialog;

    /**
     * Set on each send to the code and number joined by a dash, such as "+91-9876543210".
     */
    private String mobileNumber;
    /**
     * Verification flag as a string: "0" by default, replaced by the server's isVerified value in
     * getUserData and set to "1" by showAnnoucementDialog; only "0" forces the code request on its
     * own.
     */
    private String isVerified = "0";

    /**
     * The activity must be a BridaNixAppActivity, because setCustomTypeface casts it to read its
     * fonts.
     */
    public BookAppoinmentDialog(Activity activity, String catId, String productName) {
        super(activity);
        this.activity = activity;
        this.strCatId = catId;
        this.productName = productName;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since Android rejects window features requested after
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lead_generation_dialog);
        setOnCancelListener(this);
        boolean istablet = activity.getResources().getBoolean(R.bool.isTablet);

        if (istablet) {
            // The form is 90 percent of the device width; for example, 1080 px gives (int)(1080 *
            // 0.90) = 972 px.
            findViewById(R.id.lnrLeadGeneration).getLayoutParams().width =
                    (int) ((float) CommonUtilities.getDeviceWidth(activity) * 0.90f);
        } else {
            findViewById(R.id.lnrLeadGeneration).getLayoutParams().width =
                    (int) ((float) CommonUtilities.getDeviceWidth(activity) * 0.90f);
        }

        // Order matters: the tag list exists before initValues fills it, views are bound before
        // fonts and listeners use them, and getUserData runs last because its callback writes into
        // the bound views.
        initObjects();
        initializeViews();
        setCustomTypeface();
        setListener();
        initValues();
        getUserData();
    }

    /**
     * Asks the server for this user's saved lead details for the category and prefills the form;
     * it only shows a message when offline and only logs on network failure.
     */
    private void getUserData() {
        try {
            if (CommonUtilities.isNetworkConnection(activity)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("apiKey", WelcomeActivity.apiKey);
                jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
                jsonObject.put("userId", HomeActivity.user_id);
                jsonObject.put("catId", strCatId);
                jsonObject.put("platform", "A");
                Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(activity).
                        create(BridanixService.class).getLead(jsonObject.toString());
                call.enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        try {
                            // A missing or unparsable body throws here and the catch below logs
                            // it, leaving the form as it was.
                            JSONObject jsonObjectValue = new JSONObject(response.body().toString());
                            // org.json getString throws when a key is absent, so a reply without
                            // one of the keys read below stops the prefill at that key and skips
                            // the rest.
                            if (jsonObjectValue.getString("success") != null && jsonObjectValue.has("success") &&
                                    jsonObjectValue.getString("success").equalsIgnoreCase("1")) {
                                // The heading prefers projectParent and falls back to catName;
                                // when both are blank it keeps the layout's text.
                                if (jsonObjectValue.getString("projectParent") != null && jsonObjectValue.getString("projectParent").trim().length() > 0) {
                                    txtHeading.setText(jsonObjectValue.getString("projectParent"));
                                } else if (jsonObjectValue.getString("catName") != null && jsonObjectValue.getString("catName").trim().length() > 0) {
                                    txtHeading.setText(jsonObjectValue.getString("catName"));
                                }
                                if (jsonObjectValue.getString("name") != null && jsonObjectValue.getString("name").trim().length() > 0) {
                                    editName.setText(jsonObjectValue.getString("name"));
                                    // Puts the cursor after the prefilled name.
                                    editName.setSelection(editName.getText().toString().length());
                                }
                                if (jsonObjectValue.getString("mobileNo") != null && jsonObjectValue.getString("mobileNo").trim().length() > 0) {
                                    editmobileNo.setText(jsonObjectValue.getString("mobileNo"));
                                    // The tag keeps the number the server returned; the submit
                                    // handler compares it with the current text to tell whether
                                    // the user changed the number.
                                    editmobileNo.setTag(jsonObjectValue.getString("mobileNo"));
                                }
                                if (jsonObjectValue.getString("email") != null && jsonObjectValue.getString("email").trim().length() > 0) {
                                    editEmail.setText(jsonObjectValue.getString("email"));
                                }
                                if (jsonObjectValue.getString("mobileNo") != null && jsonObjectValue.getString("mobileNo").trim().length() > 0) {
                                    // The code is filled only when a mobile number came back; ext
                                    // "91" becomes "+91" in both the text and the tag.
                                    mobCountryCode.setText("+" + jsonObjectValue.getString("ext"));
                                    mobCountryCode.setTag("+" + jsonObjectValue.getString("ext"));
                                }
                                if (jsonObjectValue.getString("isVerified") != null && jsonObjectValue.getString("isVerified").trim().length() > 0) {
                                    // A non-blank value replaces the default "0", so a saved,
                                    // verified number can skip the code request.
                                    isVerified = jsonObjectValue.getString("isVerified");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        Log.d(getClass().getSimpleName(), "" + t.toString());
                    }
                });
            } else {
                CommonUtilities.customMessage(activity, activity.getString(R.string.noInternetMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initObjects() {
        arryListTags = new ArrayList<String>();
    }

    private void initValues() {
        // Gives CommonUtilities.createTag this list and the class name; the list is what
        // cancelRequest later receives.
        CommonUtilities.createTag(arryListTags, 2, getClass().getSimpleName());
        if (productName != null && productName.trim().length() > 0) {
            editInterested.setText("I am interested in " + productName);
        }

    }

    private void setListener() {
        findViewById(R.id.imgCloseDialog).setOnClickListener(this);
        // The message field is not registered here, so its error is hidden only when validate runs
        // again.
        editName.addTextChangedListener(this);
        editmobileNo.addTextChangedListener(this);
        editEmail.addTextChangedListener(this);
        mobCountryCode.addTextChangedListener(this);

        mobCountryCode.setOnClickListener(this);
        btnContactBuilder.setOnClickListener(this);
        // Must run after initializeViews, because onClick uses btnContactBuilder and
        // mobCountryCode directly.
        onClick(null);
    }

    private void setCustomTypeface() {
        // Regular font for inputs and error texts and semibold for the heading and labels, both
        // read from the hosting BridaNixAppActivity.
        editName.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        mobCountryCode.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        editmobileNo.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        editEmail.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        editInterested.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        txtHeading.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
        txtEmailError.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        txtMobileError.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        txtNameError.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        txtNameHead.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
        txtMobileHead.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
        txtEmailHead.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
        txtDescriptionHead.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
        txtDescError.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
    }

    /**
     * Binds the views of lead_generation_dialog; txtHeading maps to the txtHeadingText id.
     */
    private void initializeViews() {
        editName = (EditText) findViewById(R.id.editName);
        mobCountryCode = (EditText) findViewById(R.id.mobCountryCode);
        editmobileNo = (EditText) findViewById(R.id.editmobileNo);
        editEmail = (EditText) findViewById(R.id.editEmail);
        btnContactBuilder = (TextView) findViewById(R.id.btnContactBuilder);
        editInterested = (EditText) findViewById(R.id.editInterested);
        txtEmailError = (TextView) findViewById(R.id.txtEmailError);
        txtMobileError = (TextView) findViewById(R.id.txtMobileError);
        txtNameError = (TextView) findViewById(R.id.txtNameError);
        txtHeading = (TextView) findViewById(R.id.txtHeadingText);

        txtNameHead = (TextView) findViewById(R.id.txtNameHead);
        txtMobileHead = (TextView) findViewById(R.id.txtMobileHead);
        txtEmailHead = (TextView) findViewById(R.id.txtEmailHead);
        txtDescriptionHead = (TextView) findViewById(R.id.txtDescriptionHead);
        txtDescError = (TextView) findViewById(R.id.txtDescError);
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing one message, focusing
     * that field and returning false; all four error texts are hidden first so an old message
     * clears once the problem is fixed.
     */
    private boolean validate() {
        txtNameError.setVisibility(View.GONE);
        txtMobileError.setVisibility(View.GONE);
        txtEmailError.setVisibility(View.GONE);
        txtDescError.setVisibility(View.GONE);

        if (editName.getText().toString().trim().length() == 0) {
            txtNameError.setText("Enter your name");
            txtNameError.setVisibility(View.VISIBLE);
            editName.requestFocus();
            return false;
        }

        // Name, code, number and message are each rejected when CommonUtilities finds a tag or a
        // URL in them; email is checked for tags only.
        if (CommonUtilities.containsTag(editName.getText().toString())) {
            txtNameError.setText("Tags not allowed in name");
            txtNameError.setVisibility(View.VISIBLE);
            editName.requestFocus();
            return false;
        }

        if (CommonUtilities.checkForUrl(editName.getText().toString())) {
            txtNameError.setText("URL links are not allowed");
            txtNameError.setVisibility(View.VISIBLE);
            editName.requestFocus();
            return false;
        }

        if (mobCountryCode.getText().toString().trim().length() == 0) {
            txtMobileError.setText("Enter a country code");
            txtMobileError.setVisibility(View.VISIBLE);
            mobCountryCode.requestFocus();
            return false;
        }

        if (CommonUtilities.containsTag(mobCountryCode.getText().toString())) {
            txtMobileError.setText("Tags not allowed in country code");
            txtMobileError.setVisibility(View.VISIBLE);
            mobCountryCode.requestFocus();
            return false;
        }

        if (CommonUtilities.checkForUrl(mobCountryCode.getText().toString())) {
            txtMobileError.setText("URL links are not allowed");
            txtMobileError.setVisibility(View.VISIBLE);
            mobCountryCode.requestFocus();
            return false;
        }

        if (editmobileNo.getText().toString().trim().length() == 0) {
            editmobileNo.requestFocus();
            txtMobileError.setText("Enter your mobile number");
            txtMobileError.setVisibility(View.VISIBLE);
            return false;
        }

        if (CommonUtilities.containsTag(editmobileNo.getText().toString())) {
            txtMobileError.setText("Tags not allowed in mobile number");
            txtMobileError.setVisibility(View.VISIBLE);
            editmobileNo.requestFocus();
            return false;
        }

        if (CommonUtilities.checkForUrl(editmobileNo.getText().toString())) {
            txtMobileError.setText("URL links are not allowed");
            txtMobileError.setVisibility(View.VISIBLE);
            editmobileNo.requestFocus();
            return false;
        }

        // The trimmed number must be 6 to 12 characters: "98765" (5) fails here, "9876543210" (10)
        // passes, and 13 characters fail the next check.
        if (mobCountryCode.getText().toString().trim().length() > 0 && editmobileNo.getText().toString().trim().length() > 5) {

        } else {
            editmobileNo.requestFocus();
            txtMobileError.setText("Enter a valid mobile number");
            txtMobileError.setVisibility(View.VISIBLE);
            return false;
        }
        if (mobCountryCode.getText().toString().trim().length() > 0 && editmobileNo.getText().toString().trim().length() < 13) {

        } else {
            editmobileNo.requestFocus();
            txtMobileError.setText("Enter a valid mobile number");
            txtMobileError.setVisibility(View.VISIBLE);
            return false;
        }

        // Email is optional; it is matched against the pattern only when it is not blank.
        if (editEmail.getText().toString().trim().length() > 0) {
            if (!editEmail.getText().toString()
                    .matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)+")) {
                editEmail.requestFocus();
                txtEmailError.setText("Enter a valid email address");
                txtEmailError.setVisibility(View.VISIBLE);
                return false;
            }
        }

        if (CommonUtilities.containsTag(editEmail.getText().toString())) {
            txtEmailError.setText("Tags not allowed in Email");
            txtEmailError.setVisibility(View.VISIBLE);
            editEmail.requestFocus();
            return false;
        }

        if (CommonUtilities.containsTag(editInterested.getText().toString())) {
            txtDescError.setText("Tags not allowed in description");
            txtDescError.setVisibility(View.VISIBLE);
            editInterested.requestFocus();
            return false;
        }

        if (CommonUtilities.checkForUrl(editInterested.getText().toString())) {
            txtDescError.setText("URL links are not allowed");
            txtDescError.setVisibility(View.VISIBLE);
            editInterested.requestFocus();
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        // setListener calls this once with null to install these lambdas, which replace this class
        // as the listener, so the close, submit and country-code actions run from the first click.
        findViewById(R.id.imgCloseDialog).setOnClickListener(v12 -> {
            // Pending requests are cancelled before the dialog closes.
            CommonUtilities.cancelRequest(arryListTags);
            dismiss();
        });

        btnContactBuilder.setOnClickListener(v1 -> {
            if (validate()) {
                if (!CommonUtilities.isNetworkConnection(activity)) {
                    CommonUtilities.customMessage(activity, activity.getString(R.string
                            .noInternetMsg));
                } else {
                    // && binds before ||, so a code is requested when the flag is "0" or when the
                    // code or number differs, ignoring case, from the server values stored as
                    // tags; for example, a verified tag "9876543210" edited to "9876543211" goes
                    // to getVerificationCode.
                    if (isVerified != null && isVerified.equalsIgnoreCase("0") ||
                            !mobCountryCode.getTag().toString().equalsIgnoreCase(mobCountryCode.getText().toString()) ||
                            !editmobileNo.getTag().toString().equalsIgnoreCase(editmobileNo.getText().toString())) {
                        getVerificationCode(editmobileNo.getText().toString(), editEmail
                                .getText().toString(), mobCountryCode.getText().toString());
                    } else{
                        // Flag not "0" and both fields unchanged since the prefill or the last
                        // verification, so the enquiry goes out at once.
                        sendBuilderenquiry();
                    }

                }

            }
        });

        mobCountryCode.setOnClickListener(v13 -> {

            // A new picker is built on each tap, with this dialog as its listener so the choice
            // arrives in onCountryCodeSelected.
            countryCodesDialog = new CountryCodesDialog(activity, this);
            countryCodesDialog.getWindow().getAttributes().windowAnimations = R.style
                    .dialog_animation;
            countryCodesDialog.getWindow().setBackgroundDrawableResource(android.R.color
                    .transparent);
            countryCodesDialog.getWindow().setSoftInputMode(WindowManager
                    .LayoutParams.SOFT_INPUT_ADJUST_PAN);
            if (!countryCodesDialog.isShowing()) {
                countryCodesDialog.show();
            }
        });
    }

    /**
     * Posts the form as an enquiry behind a progress dialog; success shows the server message,
     * cancels the tagged requests and closes the form, otherwise the server's errorMessage or a
     * generic retry message is shown.
     */
    private void sendBuilderenquiry() {
        try {
            progressDialog = ProgressDialog.show(activity, "", "Please wait...");
            // For example, "+91" and "9876543210" give "+91-9876543210".
            mobileNumber = mobCountryCode.getText().toString() + "-" + editmobileNo.getText().toString();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("name", editName.getText().toString());
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("mobile", mobileNumber);
            jsonObject.put("platform", "A");
            jsonObject.put("email", editEmail.getText().toString());
            jsonObject.put("message", editInterested.getText().toString());
            jsonObject.put("catId", strCatId);
            jsonObject.put("pageType", pageType);
            Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class).enquiryBuilder(jsonObject.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        // The progress dialog is closed before parsing, so a bad body cannot leave
                        // it on screen.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.has("success") && object.getString("success").equalsIgnoreCase("1")) {

                            if (object.has("success") && object.getString("success").
                                    equalsIgnoreCase("1")) {
                                CommonUtilities.customMessage(activity, object.getString("message"));
                                CommonUtilities.cancelRequest(arryListTags);
                                dismiss();
                            }
                        } else if (object.has("errorMessage") && object.getString("errorMessage") != null) {
                            CommonUtilities.customMessage(activity, object.getString("errorMessage"));
                        } else {
                            CommonUtilities.customMessage(activity, "Something went wrong, Please try again.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.d(getClass().getSimpleName(), "" + t.toString());
                    CommonUtilities.customMessage(activity, "Something went wrong, Please try again.");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Finds the edited field by comparing the changed text's hash with each field's text hash
        // in order, and hides only that field's error; the code and number share txtMobileError.
        if (editName.getText().hashCode() == s.hashCode()) {
            txtNameError.setVisibility(View.GONE);
        } else if (mobCountryCode.getText().hashCode() == s.hashCode()) {
            txtMobileError.setVisibility(View.GONE);
        } else if (editmobileNo.getText().hashCode() == s.hashCode()) {
            txtMobileError.setVisibility(View.GONE);
        } else if (editEmail.getText().hashCode() == s.hashCode()) {
            txtEmailError.setVisibility(View.GONE);
        } else if (editInterested.getText().hashCode() == s.hashCode()) {
            txtDescError.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void setEditTextMaxLength(EditText editText, int length) {
        // setFilters replaces any filters already on the field with this single length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back or outside-touch cancel skips the close button's handler, so the tagged requests
        // are cancelled here.
        CommonUtilities.cancelRequest(arryListTags);
    }

    /**
     * Closes the picker and writes the chosen code with a "+", so "91" becomes "+91"; the tag
     * stays as it was, so a different code sends the next submit through getVerificationCode.
     */
    @Override
    public void onCountryCodeSelected(String countryCode, String countryImgName, int
            countryFlag) {
        if (countryCodesDialog != null && countryCodesDialog.isShowing()) {
            countryCodesDialog.dismiss();
        }
        mobCountryCode.setText("+" + countryCode);
    }

    /**
     * Asks the server to send a code to the number behind a progress dialog; if the reply already
     * marks the number verified the enquiry is sent, otherwise the OTP dialog opens with message1,
     * and a failed reply shows message2 when present.
     */
    public void getVerificationCode(String mobile, String email, String ext) {
        try {
            progressDialog = ProgressDialog.show(activity, "", "Please wait...");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            jsonObject.put("phoneNumber", mobile);
            jsonObject.put("email", email);
            // The server gets the code without the plus: "+91" is sent as "91".
            jsonObject.put("ext", ext.replaceAll("\\+", ""));
            jsonObject.put("type", "7");
            jsonObject.put("platform", "A");

            Call<JsonElement> call = RetrofitInstance
                    .getRetrofitInstance(activity)
                    .create(BridanixService.class)
                    .generateOtp(jsonObject.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement>
                        response) {
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // The body is parsed only when success is "1"-checked below; any parse
                        // error falls to the catch, which also closes the progress dialog.
                        if (call != null) {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            String status = jsonObject.getString("success");
                            if (status != null && status.equalsIgnoreCase("1")) {
                                if (jsonObject.has("isVerified") && jsonObject
                                        .getString("isVerified") != null && jsonObject
                                        .getString("isVerified").equalsIgnoreCase("1")) {
                                    sendBuilderenquiry();
                                } else {
                                    String message = jsonObject.getString("message1");
                                    // The OTP dialog gets the code twice, once without the plus
                                    // and once as typed.
                                    sendOtpVerification(activity, mobile, "realestate", message,
                                            ext.replaceAll("\\+", ""), ext);
                                }
                            } else if (jsonObject.has("message2") && jsonObject.getString
                                    ("message2") != null) {
                                String errorMessage = jsonObject.getString("message2");
                                CommonUtilities.customMessage(activity, errorMessage);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Also closes the progress dialog when parsing fails, since the dismiss
                        // above may not have run yet in that case.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // On network failure the progress dialog is closed and a retry message is
                    // shown.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    CommonUtilities.customMessage(activity, "Something went wrong, Please try again.");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Opens an OtpVerificationDialog for the number with source "realestate" and the server's
     * message, and registers this dialog so the OTP dialog can call back into
     * showAnnoucementDialog.
     */
    private void sendOtpVerification(Activity activity, String ph, String source, String message, String
            ext, String countryCode) {
        OtpVerificationDialog otpVerificationDialog = new OtpVerificationDialog(activity, ph,
                source, message, ext, countryCode);
        otpVerificationDialog.getWindow().getAttributes().windowAnimations = R.style
                .dialog_animation;
        otpVerificationDialog.getWindow().setBackgroundDrawableResource(android.R.color
                .transparent);
        // Pans the window so the keyboard does not cover the code field.
        otpVerificationDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        otpVerificationDialog.setContactVerificationListener(this);
        if (!otpVerificationDialog.isShowing()) {
            otpVerificationDialog.show();
        }
    }

    @Override
    public void showAnnoucementDialog() {
        isVerified = "1";
        mobCountryCode.setTag(mobCountryCode.getText().toString());
        editmobileNo.setTag(editmobileNo.getText().toString());
        sendBuilderenquiry();
    }
}
