/*
 * Collects a phone number, or uses an email passed in, and asks the server to send a one-time
 * code, then opens OtpVerifyActivity on success. onCreate reads the intent extras, finds and fills
 * the views, and attaches click listeners. Continue validates the number and calls
 * getVerificationCode with source "0"; the email link calls it with "1". getVerificationCode posts
 * a JSON body with Retrofit, and its callback dismisses the dialog held in pd, so
 * showProgressDialog must run first. The country picker reports back through
 * onCountryCodeSelected, which updates the dial code text that is later sent as ext.
 */
package com.bridanix.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.CustomTypefaceSpan;
import com.bridanix.dialog.CountryCodesDialog;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendOtpActivity extends BridaNixAppActivity implements View.OnClickListener, CountryCodeAdapter.CountryCodeListener {
    private Button buttonContinue;
    private EditText     editMobile;
    /**
     * Set from the input on each Continue tap and read by getVerificationCode and its callback.
     */
    private String       mobileNumber = "";
    private Toolbar      toolBarOtp;
    private TextView     txtHeading, txtEmail, txtVerifyEmail, txtHeader, txtOr, textHead, plus, txtStarText, flagText;
    /**
     * Replaced by each showProgressDialog call; the request callbacks dismiss whichever dialog it
     * holds last.
     */
    private ProgressDialog pd;
    /**
     * Created in initObjects, filled in initValues, and handed to cancelRequest in onDestroy.
     */
    private ArrayList<String> arryListTags;
    private String                       apiKey                = "";
    private String                       verificationCode      = "";
    /**
     * These stay "" unless the matching intent extra is present.
     */
    private String                       strEmail              = "";
    private String                       strPrimaryNumber      = "";
    private String                       newUser               = "";
    private String                       strExt                = "";
    private String countryCode = "";
    /**
     * Holds the newest picker so onCountryCodeSelected can close it.
     */
    private CountryCodesDialog countryCodesDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = findViewById(android.R.id.content);

        // Apply window insets directly to this view
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.navigationBars() |
                            WindowInsetsCompat.Type.statusBars());

            // Pads the content view by the status and navigation bar sizes so the layout is not
            // drawn under them.
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);

            // Returned unconsumed so child views still receive the same insets.
            return windowInsets;
        });

        setContentView(R.layout.activity_otp_verify);
        // Order matters. Extras must be read before initObjects copies them into views, and init
        // must find the views before anything uses them. initObjects must also create arryListTags
        // before initValues adds to it.
        getIntentData();
        init();
        initToolbar();
        initObjects();
        initValues();
        setCustomTypeface();
        // setListner points these views at the empty onClick. The lambdas below are set afterwards
        // and replace those listeners, because a view keeps only its last click listener.
        setListner();
        buttonContinue.setOnClickListener(v -> {
            mobileNumber = editMobile.getText().toString();
            // Blank input shows a prompt; otherwise the length check decides, e.g. "98765" (5
            // characters) is rejected and "9876543210" (10) passes.
            if (mobileNumber != null && mobileNumber.trim().length() > 0) {
                if (isValidMobile(mobileNumber)) {
                    showProgressDialog();
                    // Source "0" sends the phone number; unlike the email path, the network is not
                    // checked first.
                    getVerificationCode("0");
                } else {
                    Toast.makeText(getApplicationContext(), "Enter valid phone number", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Enter your phone number", Toast.LENGTH_LONG).show();
            }
        });
        txtVerifyEmail.setOnClickListener(view12 -> {
            sendEmail();
        });

        // The dial code and the flag both open the same country picker.
        plus.setOnClickListener(v -> showCountryCodeDialog());

        flagText.setOnClickListener(v -> showCountryCodeDialog());
    }

    private void initValues() {
        // Relies on arryListTags already being created by initObjects.
        CommonUtilities.createTag(arryListTags, 1, getClass().getSimpleName());
    }

    private void initToolbar() {
        // Clears the title before the toolbar becomes the action bar; the heading text lives in
        // txtHeading inside the toolbar.
        toolBarOtp.setTitle("");
        setSupportActionBar(toolBarOtp);
        toolBarOtp.showOverflowMenu();

        CommonUtilities.setStatusBarColor(this,AppConstants.CONSTANT_STATUS_COLOR);
        Drawable overflowIcon = ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_action_overflow);
        toolBarOtp.setOverflowIcon(overflowIcon);
    }

    private void getIntentData() {

        // Each extra is copied only when present, so a missing one leaves its field at "".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if(extras.getString("email") != null)
                strEmail            = extras.getString("email");
            if(extras.getString("primaryNumber") != null)
                strPrimaryNumber    = extras.getString("primaryNumber");
            if(extras.getString("newUser") != null)
                newUser             = extras.getString("newUser");
            if(extras.getString("ext") != null)
                strExt              = extras.getString("ext");
            if (extras.getString("countryCode") != null)
                countryCode     = extras.getString("countryCode");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.otp_tab_menu, menu);
        MenuItem item = menu.findItem(R.id.action_logout);

        // The font is loaded from assets each time the menu is built. The span covers the whole
        // logout title, from 0 to its length, in black.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSansRegular.ttf");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.action_logout));
        spannableStringBuilder.setSpan(new CustomTypefaceSpan("", typeface, Color.parseColor("#000000")), 0, spannableStringBuilder.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(spannableStringBuilder);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            // Credentials are cleared before HomeActivity starts, so the next screen sees the user
            // as logged out.
            CommonUtilities.clearLoginCredentials(SendOtpActivity.this);
            Intent intent = new Intent(SendOtpActivity.this, HomeActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initObjects() {
        // Copied once from WelcomeActivity's static field and sent with every OTP request.
        apiKey = WelcomeActivity.apiKey;
        txtEmail.setText(strEmail);
        editMobile.setText(strPrimaryNumber);
        arryListTags = new ArrayList<>();
        // Only a non-blank ext fills the dial code and replaces the "IN" flag set in init;
        // otherwise plus keeps its layout text.
        if(strExt != null && strExt.trim().length() > 0) {
            plus.setText("+" + strExt);
            flagText.setText(CommonUtilities.getCountryFlag(countryCode));
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Every view registered here gets a new click listener from onCreate right after this call, so
     * the empty onClick never runs for them.
     */
    private void setListner() {
        buttonContinue.setOnClickListener(this);
        txtVerifyEmail.setOnClickListener(this);
        plus.setOnClickListener(this);
        flagText.setOnClickListener(this);
    }

    private void init() {
        editMobile = (EditText) findViewById(R.id.editMobile);
        buttonContinue = (Button) findViewById(R.id.buttonContinue);
        txtVerifyEmail = (TextView) findViewById(R.id.txtVerifyEmail);
        txtEmail = (TextView) findViewById(R.id.txtEmail);
        toolBarOtp = (Toolbar) findViewById(R.id.toolBarOtp);
        // txtHeading is looked up inside the toolbar, so toolBarOtp must be found first.
        txtHeading=(TextView)toolBarOtp.findViewById(R.id.txtHeading);
        txtHeader=(TextView)findViewById(R.id.txtHeader);
        txtOr=(TextView)findViewById(R.id.txtOr);
        textHead=(TextView)findViewById(R.id.textHead);
        plus=(TextView)findViewById(R.id.plus);
        txtStarText=(TextView)findViewById(R.id.txtStarText);
        flagText=(TextView)findViewById(R.id.flagText);
        // India's flag is the default until initObjects or a picker selection changes it.
        flagText.setText(CommonUtilities.getCountryFlag("IN"));

    }


    private void setCustomTypeface() {
        // customFontRegularOpen and customFontSemiboldOpen come from BridaNixAppActivity.
        txtVerifyEmail.setTypeface(customFontRegularOpen);
        txtEmail.setTypeface(customFontRegularOpen);
        txtHeading.setTypeface(customFontRegularOpen);
        txtHeader.setTypeface(customFontRegularOpen);
        txtOr.setTypeface(customFontRegularOpen);
        textHead.setTypeface(customFontRegularOpen);
        editMobile.setTypeface(customFontRegularOpen);
        plus.setTypeface(customFontRegularOpen);
        buttonContinue.setTypeface(customFontSemiboldOpen);
        txtStarText.setTypeface(customFontRegularOpen);
    }

    private void showCountryCodeDialog() {
        countryCodesDialog = new CountryCodesDialog(this, this);
        // Window settings are applied before show. A new dialog is built on every tap, and the
        // stored reference lets onCountryCodeSelected close it.
        countryCodesDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        countryCodesDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        countryCodesDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if(!countryCodesDialog.isShowing())
            countryCodesDialog.show();
    }

    private void sendEmail() {
        // Without a connection nothing happens and no message is shown.
        if(CommonUtilities.isNetworkConnection(SendOtpActivity.this)) {
            showProgressDialog();
            getVerificationCode("1");
        }
    }

    private boolean isValidMobile(String phone) {
        // Accepts 6 to 12 characters after trimming, counted as characters with no digit check.
        if (editMobile.getText().toString().trim().length() > 5 && editMobile.getText().toString().trim().length() < 13) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getVerificationCode(String source) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", apiKey);
            jsonObject.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            // Any source containing "0" takes the phone branch. The "1" from sendEmail takes the
            // email branch, which sends strEmail from the intent.
            if(source != null && source.contains("0")) {
                jsonObject.put("phoneNumber", mobileNumber);
                jsonObject.put("email", "");
            } else {
                jsonObject.put("phoneNumber", "");
                jsonObject.put("email", strEmail);
            }
            jsonObject.put("platform", "A");
            jsonObject.put("type", AppConstants.CONSTANT_ZERO);
            // The dial code is sent without its plus, so "+91" becomes "91". replaceAll takes a
            // regex, so the + is escaped.
            jsonObject.put("ext",plus.getText().toString().replaceAll("\\+",""));

            RetrofitInstance.getRetrofitInstance(SendOtpActivity.this).create(BridanixService.class)
                    .generateOtp(jsonObject.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {

                        // Dismissed first so the spinner closes whatever the response holds.
                        pd.dismiss();

                        if (call != null) {

                            String responseData = response.body().toString();
                            JSONObject reader = new JSONObject(responseData);

                            // "success" is compared as a string. Values other than "1" or "0" do
                            // nothing. A missing key or null body throws into the catch below,
                            // which logs it and shows an error message, so the user stays on this screen.
                            if (reader.getString("success").equalsIgnoreCase("1")) {
                                Intent intent = new Intent(getApplicationContext(), OtpVerifyActivity.class);
                                // source tells OtpVerifyActivity which channel was used. The phone
                                // branch passes the number as headerText with its ext; the email
                                // branch passes the email and an empty headerText.
                                intent.putExtra("source", source);
                                intent.putExtra("newUser", newUser);
                                intent.putExtra("fromPage", AppConstants.CONSTANT_ZERO);
                                if (source != null && source.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                                    intent.putExtra("email", "");
                                    intent.putExtra("headerText", mobileNumber);
                                    intent.putExtra("ext",plus.getText().toString().replaceAll("\\+",""));
                                } else {
                                    intent.putExtra("email", strEmail);
                                    intent.putExtra("headerText", "");
                                }
                                startActivity(intent);

                            } else if (reader.getString("success").equalsIgnoreCase("0")) {
                                // An empty message leaves the user with no feedback.
                                String message = reader.getString("message");

                                if (message != null && message.trim().length() > 0) {
                                    Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG).show();
                                }
                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Unable to send OTP. Please try again", Toast.LENGTH_LONG).show();
                    }

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Network or conversion failures also close the spinner and show the generic
                    // error.
                    pd.dismiss();
                    Toast.makeText(getApplicationContext(), "Unable to send OTP. Please try again", Toast.LENGTH_LONG).show();
                }
            });


        } catch (Exception e) {
            // Errors while building the body are only logged.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged in arryListTags once the screen goes away.
        CommonUtilities.cancelRequest(arryListTags);
    }

    private void showProgressDialog() {
        // Creates a new dialog on every call and stores it in pd for the callbacks to dismiss.
        pd = new ProgressDialog(SendOtpActivity.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The message text is coloured via an HTML font tag on a white window background.
        pd.setMessage(Html.fromHtml("<font color='#333'>Sending OTP...</font>"));
        pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));
        pd.setIndeterminate(false);
        pd.show();
    }

    @Override
    public void onCountryCodeSelected(String dialCode, String countryIso,int flag) {
        // Closes the picker if it is still open. It then sets the flag from the ISO code and the
        // dial code text, which getVerificationCode later reads as ext.
        if(countryCodesDialog != null && countryCodesDialog.isShowing()) {
            countryCodesDialog.dismiss();
        }
        flagText.setText(CommonUtilities.getCountryFlag(countryIso));
        plus.setText("+" + dialCode);
        Log.d(getClass().getSimpleName(), "onCountryCodeSelected: ");
    }

}
