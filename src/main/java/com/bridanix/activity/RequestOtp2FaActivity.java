/*
 * Collects a phone number and dial code and asks the server to send a one-time code for two-factor
 * sign-in, then opens the verification screen. onCreate builds the views, prefills the number from
 * shared preferences and wires the send, country-picker and back taps. A send tap with a number of
 * acceptable length shows a spinner and calls getVerificationCode, which posts a JSON body through
 * Retrofit. On a success reply a confirmation dialog opens, and its button starts
 * OtpVerifyFor2FaActivity with the number, dial code and source as extras. The dial code lives
 * only as the text of the plus view, which the country picker rewrites.
 */
package com.bridanix.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.dialog.CountryCodesDialog;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements CountryCodeListener so the picker dialog can call onCountryCodeSelected back on this
 * activity.
 */
public class RequestOtp2FaActivity extends BridaNixAppActivity implements View.OnClickListener, CountryCodeAdapter.CountryCodeListener {

    private EditText edtMobileNumber;
    private Button btn_send;
    private ImageView img_back;
    private TypefaceTextView flagText;
    private TypefaceTextView plus;
    /**
     * Read from the "mobileNumber" preference with a default of "0"; used only when strMobileNo is
     * null.
     */
    private String primaryNumber = "";
    private Bundle bundle;
    private String countryCode = "";
    /**
     * Kept as a field so onCountryCodeSelected can dismiss the same dialog that
     * showCountryCodeDialog opened.
     */
    private CountryCodesDialog countryCodesDialog;
    /**
     * Shared between showProgressDialog, which creates it, and both Retrofit callbacks, which
     * dismiss it.
     */
    private ProgressDialog pd;
    /**
     * Held as a field so the confirm button's click handler can dismiss the dialog after starting
     * the next screen.
     */
    private Dialog dialog1;
    private String strExt = "";
    private String newUser = "";
    /**
     * Captured from the field at the moment of a send tap, then read by the request body, the
     * dialog text and the intent extras.
     */
    private String mobileNumber;
    private String apiKey = "";
    private ArrayList<String> arryListTags;
    private String strEmail = "", strMobileNo = "", strCountryCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = findViewById(android.R.id.content);
        // Registered on android.R.id.content, which exists before setContentView, and pads it by
        // the status and navigation bar sizes so the layout is not drawn under them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars()
                    | WindowInsetsCompat.Type.statusBars());
            v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
            return insets;
        });
        setContentView(R.layout.activity_request_otp2_fa);
        // initializeViews must run first because setListener, initObjects and getIntentData all
        // dereference the view fields it assigns.
        initializeViews();
        setListener();
        initObjects();
        getIntentData();
        // Assigning these lambdas replaces the listeners setListener attached, so taps run the
        // code here.
        btn_send.setOnClickListener(v -> {
            mobileNumber = edtMobileNumber.getText().toString();

            if (mobileNumber != null
                    && mobileNumber.trim().length() > 0) {
                // An empty or blank entry gets the "Enter your phone number" toast; a non-blank
                // entry outside the accepted length gets the "valid" toast.
                if (isValidMobile(mobileNumber)) {
                    showProgressDialog();
                    // Source "0" selects the phone-number branch of the request rather than the
                    // email branch.
                    getVerificationCode("0");
                } else
                  Toast.makeText(getApplicationContext(), "Enter valid phone number", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Enter your phone number", Toast.LENGTH_LONG).show();
            }
        });
        plus.setOnClickListener(v -> showCountryCodeDialog());
        flagText.setOnClickListener(v -> showCountryCodeDialog());
        img_back.setOnClickListener(v -> onBackPressed());
    }

    private void initValues() {
        // Passes the tag list, the number 1 and the class's simple name to createTag; onDestroy
        // later hands the same list to cancelRequest.
        CommonUtilities.createTag(arryListTags, 1, getClass().getSimpleName());
    }

    private void initObjects() {
        getIntent();
        // Created here so onDestroy has a non-null list to pass to cancelRequest.
        arryListTags = new ArrayList<>();

        if (strExt != null && strExt.trim().length() > 0) {
            plus.setText("+" + strExt);
            flagText.setText(CommonUtilities.getCountryFlag(countryCode));
        }
    }

    private void setListener() {
        btn_send.setOnClickListener(this);
        plus.setOnClickListener(this);
        flagText.setOnClickListener(this);
        img_back.setOnClickListener(this);
    }

    private void initializeViews() {
        btn_send = (Button) findViewById(R.id.btn_send);
        edtMobileNumber = (EditText) findViewById(R.id.edtMobileNumber);
        img_back = (ImageView) findViewById(R.id.img_back);
        plus = (TypefaceTextView) findViewById(R.id.plus);
        this.flagText = (TypefaceTextView) findViewById(R.id.flagText);
        // Shows the flag for code "IN" until the user picks another country.
        this.flagText.setText(CommonUtilities.getCountryFlag("IN"));
        apiKey = WelcomeActivity.apiKey;
        // The number saved under "primaryNo" prefills the field; an absent entry yields an empty
        // string.
        strMobileNo = getApplicationContext().getSharedPreferences("primaryNo", Context.MODE_PRIVATE).getString("primaryNo", "");

        edtMobileNumber.setText(strMobileNo);
        primaryNumber = getApplicationContext().getSharedPreferences("mobileNumber", Context.MODE_PRIVATE).getString("mobileNumber", "0");
    }

    @Override
    public void onClick(View view) {
    }

    private void getIntentData() {
        // Prefers the stored primary number and falls back to primaryNumber only when strMobileNo
        // is null.
        if (strMobileNo != null) {
            edtMobileNumber.setText(strMobileNo);
        } else {
            edtMobileNumber.setText(primaryNumber);
        }
    }

    private void showCountryCodeDialog() {
        // A new dialog is built on every tap; passing this as the listener routes the selection to
        // onCountryCodeSelected.
        countryCodesDialog = new CountryCodesDialog(this, this);
        countryCodesDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        countryCodesDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        countryCodesDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (!countryCodesDialog.isShowing()) {
            countryCodesDialog.show();
        }
    }

    @Override
    public void onCountryCodeSelected(String dialCode, String countryCode, int phoneNumberLength) {
        if (countryCodesDialog != null
                && countryCodesDialog.isShowing()) {
            countryCodesDialog.dismiss();
        }
        flagText.setText(CommonUtilities.getCountryFlag(countryCode));
        // The request and the next screen read the dial code back from this text, e.g. dialCode
        // "44" becomes "+44" and is later sent as "44".
        plus.setText("+" + dialCode);
        Log.d(getClass().getSimpleName(), "onCountryCodeSelected: ");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private boolean isValidMobile(String mobile) {
        // Measures the trimmed text of the field, accepting 6 to 12 characters: "9876543210" has
        // 10 and passes, "12345" has 5 and fails.
        return edtMobileNumber.getText().toString().trim().length() > 5 && edtMobileNumber.getText().toString().trim().length() < 13;
    }

    private void getVerificationCode(final String source) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", apiKey);
            jsonObject.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            // Any source containing "0" sends the phone number with an empty email; every other
            // source sends an empty phone and strEmail.
            if (source != null && source.contains("0")) {
                jsonObject.put("phoneNumber", mobileNumber);
                jsonObject.put("email", "");
            } else {
                jsonObject.put("phoneNumber", "");
                jsonObject.put("email", strEmail);
            }
            jsonObject.put("platform", "A");
            jsonObject.put("type", "8");
            // Strips every plus sign from the picker text, so "+91" is sent as "91".
            jsonObject.put("ext", plus.getText().toString().replaceAll("\\+", ""));
            BridanixService userService = RetrofitInstance.getRetrofitInstance(RequestOtp2FaActivity.this).create(BridanixService.class);

            // The JSON object is sent as a string body; the reply is parsed again from the
            // JsonElement's text below.
            Call<JsonElement> call = userService.generateOtp(jsonObject.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        // The spinner closes first so it goes away whether the reply is a success,
                        // a refusal or a parse error.
                        pd.dismiss();
                        if (call != null) {
                            // A missing body or a missing "success" key throws into the catch
                            // below, which shows an error toast.
                            String respose = response.body().toString();
                            JSONObject jsonObject = new JSONObject(respose);
                            // "1" opens the confirmation dialog, "0" shows the server's message,
                            // and any other value leaves the screen unchanged with no toast.
                            if (jsonObject.getString("success").equalsIgnoreCase("1")) {

                                // runOnUiThread makes the dialog build run on the main thread,
                                // where views may be touched.
                                runOnUiThread(() -> {
                                    try {
                                        dialog1 = new Dialog(RequestOtp2FaActivity.this);
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);

                                        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog1.setCancelable(false);

                                        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                        View view = inflater.inflate(R.layout.dialog_location, null);
                                        TextView txtTitle = view.findViewById(R.id.txtTitle);
                                        TextView txtDesc = view.findViewById(R.id.txtDesc);
                                        TextView txtButton1 = view.findViewById(R.id.txtButton1);
                                        ImageView imgCloseDialog = view.findViewById(R.id.imgCloseDialog);

                                        txtTitle.setText("");
                                        imgCloseDialog.setVisibility(View.GONE);
                                        // strExt is refreshed from the picker text so the message
                                        // uses the current dial code.
                                        strExt = plus.getText().toString().replaceAll("\\+", "");
                                        // With strExt "91" and mobileNumber "9876543210" the
                                        // message reads "OTP has been send to +91-9876543210".
                                        String mno = strExt + "-" + mobileNumber;
                                        txtDesc.setText("OTP has been send to +" + mno);
                                        txtTitle.getLayoutParams().height = 40;
                                        dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                        if (getResources().getBoolean(R.bool.isTablet)) {
                                            // The dialog takes half the device width on tablets
                                            // and 80 percent elsewhere, e.g. 1080 px gives 864 px
                                            // on a phone.
                                            view.findViewById(R.id.locationDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(RequestOtp2FaActivity.this) * 0.50f);
                                        } else {
                                            view.findViewById(R.id.locationDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(RequestOtp2FaActivity.this) * 0.80f);
                                        }

                                        txtTitle.setTypeface(customFontRegularOpen);
                                        txtDesc.setTypeface(customFontRegularOpen);
                                        txtButton1.setTypeface(customFontRegularOpen);

                                        txtButton1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(getApplicationContext(), OtpVerifyFor2FaActivity.class);
                                                // The next screen receives the same source value so
                                                // it knows whether the code went to a phone or an
                                                // email.
                                                intent.putExtra("source", source);
                                                intent.putExtra("newUser", newUser);
                                                // "8" matches the type field sent in the request
                                                // body.
                                                intent.putExtra("fromPage", "8");
                                                if (source != null && source.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                                                    intent.putExtra("email", "");
                                                    intent.putExtra("headerText", mobileNumber);
                                                    intent.putExtra("ext", plus.getText().toString().replaceAll("\\+", ""));
                                                } else {
                                                    intent.putExtra("email", strEmail);
                                                    intent.putExtra("headerText", "");
                                                }

                                                startActivity(intent);
                                                dialog1.dismiss();
                                            }
                                        });
                                        // These later calls override the earlier
                                        // setCancelable(false), so the shown dialog closes on back
                                        // or an outside touch.
                                        dialog1.setCancelable(true);
                                        dialog1.setCanceledOnTouchOutside(true);
                                        dialog1.setContentView(view);
                                        dialog1.show();

                                    } catch (Exception error) {
                                        Log.d("Error", error.getMessage());
                                    }
                                });
                            } else if (jsonObject.getString("success").equalsIgnoreCase("0")) {
                                // A missing "message" key throws into the outer catch, which shows
                                // the generic failure toast; a blank message shows nothing.
                                String msg = jsonObject.getString("message");
                                if (msg != null && msg.trim().length() > 0) {
                                    Toast.makeText(getBaseContext(), msg, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception here, including a null body or malformed JSON, ends in the
                        // generic "Unable to send OTP" toast.
                        e.printStackTrace();
                        Toast.makeText(getBaseContext(), "Unable to send OTP. Please try again.", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // A network failure closes the spinner and tells the user the request failed.
                    pd.dismiss();
                    Toast.makeText(getBaseContext(), "Unable to send OTP. Please try again.", Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            // Errors while building the JSON body are only logged, and no request is sent.
            e.printStackTrace();
        }
    }

    private void showProgressDialog() {
        // A fresh dialog replaces pd on every send, so the callbacks always dismiss the most
        // recent spinner.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Html.fromHtml lets the font tag colour the message text to match the white background
        // set below.
        pd.setMessage(Html.fromHtml("<font color='#333'>Sending OTP...</font>"));
        pd.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#FFFFFF")));
        pd.setIndeterminate(false);
        pd.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests recorded by tag in arryListTags, so work queued under those tags
        // stops once the screen is destroyed.
        CommonUtilities.cancelRequest(arryListTags);
    }


    @Override
    public void onBackPressed() {
        // Defers entirely to the default back handling, which finishes this activity.
        super.onBackPressed();
    }
}
