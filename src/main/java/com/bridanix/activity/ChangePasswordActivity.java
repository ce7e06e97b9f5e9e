/*
 * Lets the user set a new password and sends it to the server. onCreate reads the user name, user
 * id, origin page and corporate flag from the intent or saved preferences, shows the name in the
 * ID field and wires the save button. Saving runs validateInputs and, only when it passes,
 * changePassword posts the request. The response then decides whether to stay, finish, open the
 * login screen or call blocklogout, based on passwordExist and the fromPage value. Request tags
 * made in initObjects are passed to cancelRequest in onDestroy.
 */
package com.bridanix.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Get the new password from the user and send it to the server.
 */
public class ChangePasswordActivity extends BridaNixAppActivity implements View.OnClickListener {

    private EditText editConfirmPwd, editNewPwd, editMsID;
    private Button btnSavePwd;
    private TextView txtHeaderTitle;
    /**
     * strFrom holds the fromPage extra and chooses where to go after a successful change: 1 opens
     * login, 2 calls blocklogout, and any other value finishes.
     */
    private String strFrom, strUsername, strUserId;
    private ImageView imgBack;
    public ProgressDialog progressDialogChngePwd;
    private ArrayList<String> arryListTags;
    /**
     * Corporate flag, where 1 switches on the alphanumeric rule in validateInputs. It starts empty
     * so the preference fallback runs when no extra supplies a value.
     */
    private String isCorp = "";
    /**
     * Override onCreate method of the Android. This method get called during the
     * launch of activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before content is set, so it comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View mainView = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()
                    | WindowInsetsCompat.Type.statusBars());
            mainView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });
        setContentView(R.layout.activity_change_pwd);
        getIntentData();
        initializeViews();
        initObjects();
        setCustomTypeface();
        // setListener registers this activity, whose onClick is empty, for the save button and
        // back image. The lambdas set afterwards replace those listeners, so they must stay after
        // this call.
        setListener();
        initValues();
        imgBack.setOnClickListener(v -> finish());

        btnSavePwd.setOnClickListener(v -> {
            if (validateInputs()) {
                changePassword();
            }
        });
    }

    /**
     * Set inital values of the variables and perform the necessary task to
     * executed while creating of the screen
     */
    private void initValues() {
        editMsID.setText(strUsername);

    }

    /**
     * Get the initial data sent with the intent
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // The preference fallbacks for name and id run only when the intent has extras. With no
        // extras, both stay null.
        if (bundle != null) {
            strFrom = bundle.getString("fromPage");
            if (bundle.getString("mUserName") != null) {
                strUsername = bundle.getString("mUserName");
            } else {
                strUsername = CommonUtilities.getStringFromPref(
                        getBaseContext(), "mUserName");
            }

            if (bundle.getString("mUserId") != null) {
                strUserId = bundle.getString("mUserId");
            } else {
                strUserId = CommonUtilities.getStringFromPref(
                        getBaseContext(), "mUserId");
            }
            // containsKey is checked so that an absent extra keeps the empty default.
            if (bundle.containsKey("isCorp")) {
                isCorp = bundle.getString("isCorp");
            }
        }

        // Whenever isCorp is still blank, including when no extras were passed, it is read from
        // the misCorp preference.
        if (isCorp.trim().length() == 0)
            isCorp = CommonUtilities.getStringFromPref(ChangePasswordActivity.this, "misCorp");

    }

    /**
     * Initialize the various objects of the services, screen, layouts,
     * submodules etc required in the screen
     */
    private void initObjects() {
        /** Initializing array list of request tags **/
        arryListTags = new ArrayList<>();
        CommonUtilities.createTag(arryListTags, 1, getClass().getSimpleName());
    }

    /**
     * Override method when there is any API call pending in the screen and
     * activity is being destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonUtilities.cancelRequest(arryListTags);

    }

    /**
     * Set the various listeners to controls of the screen
     */
    private void setListener() {
        btnSavePwd.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Initialize the various controls in the layout of the screen
     */
    private void initializeViews() {
        txtHeaderTitle = (TextView) findViewById(R.id.txtHeaderTitle);
        editConfirmPwd = (EditText) findViewById(R.id.editConfirmPwd);
        editNewPwd = (EditText) findViewById(R.id.editNewPwd);
        editMsID = (EditText) findViewById(R.id.editMsID);
        btnSavePwd = (Button) findViewById(R.id.btnSavePwd);
        imgBack = (ImageView) findViewById(R.id.imgBack);
    }

    /**
     * Set the typeface various controls in the layout of the screen
     */
    private void setCustomTypeface() {

        txtHeaderTitle.setTypeface(customFontRegularOpen);
        editConfirmPwd.setTypeface(customFontRegularOpen);
        editNewPwd.setTypeface(customFontRegularOpen);
        editMsID.setTypeface(customFontRegularOpen);
        btnSavePwd.setTypeface(customFontSemiboldOpen);
    }

    /**
     * Send the new password to the server
     */
    private void changePassword() {
        // Without a connection, nothing happens: no request is sent and no message is shown.
        if (CommonUtilities.isNetworkConnection(ChangePasswordActivity.this)) {
            try {

                // The dialog is shown before the request is built and is dismissed in both
                // callbacks.
                progressDialogChngePwd = ProgressDialog.show(ChangePasswordActivity.this, "", "Please wait...");
                JSONObject jsonobject = new JSONObject();
                jsonobject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
                jsonobject.put("networkType", CommonUtilities.getNetworkClass(getBaseContext()));
                jsonobject.put("apiKey", WelcomeActivity.apiKey);
                jsonobject.put("userId", strUserId);
                jsonobject.put("platform", "Android");
                // The new password is sent exactly as typed, without trimming.
                jsonobject.put("password", editNewPwd.getText().toString());

                BridanixService apiService = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
                Call<JsonElement> callResult = apiService.changePassowrd(jsonobject.toString());
                callResult.enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        try {
                            progressDialogChngePwd.dismiss();
                            if (response.body() != null) {
                                JSONObject jsonResponse = new JSONObject(response
                                        .body().toString());
                                // success must equal 1, ignoring case. getString throws if a key
                                // is absent, and the catch below only prints the trace.
                                if (jsonResponse.getString("success") != null
                                        && jsonResponse.getString("success")
                                        .equalsIgnoreCase("1")) {

                                    CommonUtilities.customMessage(
                                            ChangePasswordActivity.this
                                                    .getBaseContext(),
                                            jsonResponse.getString("message"));

                                    // Navigation happens only when passwordExist equals
                                    // CONSTANT_ZERO; any other value leaves the user on this
                                    // screen after the message. A missing passwordExist key throws
                                    // after the message has already been shown.
                                    if (jsonResponse.getString("passwordExist")
                                            .equalsIgnoreCase(
                                                    AppConstants.CONSTANT_ZERO)) {
                                        if (strFrom != null
                                                && strFrom
                                                .equalsIgnoreCase("1")) {
                                            Bundle bundle = new Bundle();
                                            Intent intent = new Intent(
                                                    ChangePasswordActivity.this
                                                            .getBaseContext(),
                                                    LoginActivity.class);
                                            bundle.putString("fromPage",
                                                    strFrom);
                                            intent.putExtras(bundle);
                                            // NEW_TASK together with CLEAR_TASK clears the
                                            // existing task, so the login screen becomes its root
                                            // and Back cannot return here.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);

                                        } else if (strFrom != null
                                                && strFrom
                                                .equalsIgnoreCase("2")) {

                                            CommonUtilities
                                                    .blocklogout(ChangePasswordActivity.this);
                                        } else {
                                            finish();
                                        }
                                    }
                                } else {
                                    // optString returns an empty string instead of throwing when
                                    // message is absent.
                                    CommonUtilities.customMessage(
                                            ChangePasswordActivity.this,
                                            jsonResponse.optString("message"));
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        // On failure, the dialog is dismissed and a generic retry message is
                        // shown.
                        progressDialogChngePwd.dismiss();
                        CommonUtilities.customMessage(ChangePasswordActivity.this,
                                "Unable to change password, please try again");
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * validate the Input data entered by user
     */
    private boolean validateInputs() {
        // Checks run in order and only the first failure's message is shown: empty fields, the
        // corporate alphanumeric rule, minimum length, tags, URLs, then equality.
        if (editNewPwd.getText().toString().trim().length() == 0
                || editConfirmPwd.getText().toString().trim().length() == 0) {
            CommonUtilities.customMessage(ChangePasswordActivity.this,
                    "All fields are mandatory");
            return false;
        } else if ((isCorp.equalsIgnoreCase("1"))
                && (!editNewPwd.getText().toString().matches(".*[A-Za-z].*")
                || !editNewPwd.getText().toString().matches(".*[0-9].*")
                || !editNewPwd.getText().toString().matches("[A-Za-z0-9]*"))) {
            // For corporate users, the new password needs at least one ASCII letter, at least one
            // digit and no other characters. For example, abc123 passes, abcdef fails for lacking
            // a digit, and abc-12 fails because of the hyphen.
            CommonUtilities.customMessage(ChangePasswordActivity.this,
                    "Password should be alphanumeric");
            return false;
        } else if ((isCorp.equalsIgnoreCase("1"))
                && (!editConfirmPwd.getText().toString().matches(".*[A-Za-z].*")
                || !editConfirmPwd.getText().toString().matches(".*[0-9].*")
                || !editConfirmPwd.getText().toString().matches("[A-Za-z0-9]*"))) {
            CommonUtilities.customMessage(ChangePasswordActivity.this,
                    "Password should be alphanumeric");

            return false;
        } else if (editNewPwd.getText().toString().trim().length() < 6
                || editConfirmPwd.getText().toString().trim().length() < 6) {
            // Length is measured on trimmed text, so abc12 surrounded by spaces counts as 5
            // characters and is rejected.
            CommonUtilities
                    .customMessage(
                            ChangePasswordActivity.this,
                            "New Password, Confirm New Password must be of minimum 6 characters each");
            return false;
        } else {
            // Tag and URL checks apply to the new password first, then to the confirmation.
            if (CommonUtilities
                    .containsTag(editNewPwd.getText().toString())) {
                CommonUtilities.customMessage(getApplicationContext(),
                        "Tags not allowed in password");
                return false;
            } else if (CommonUtilities
                    .checkForUrl(editNewPwd.getText().toString())) {
                CommonUtilities.customMessage(getApplicationContext(),
                        "URL links are not allowed");
                return false;
            } else if (CommonUtilities.containsTag(editConfirmPwd
                    .getText().toString())) {
                // This branch shows its message without returning. Control reaches the final
                // return false, so the result is still false.
                CommonUtilities.customMessage(getApplicationContext(),
                        "Tags not allowed in confirm password");
            } else if (CommonUtilities.checkForUrl(editConfirmPwd
                    .getText().toString())) {
                CommonUtilities.customMessage(getApplicationContext(), "URL links are not allowed");
                return false;
            } else if (!editConfirmPwd.getText().toString()
                    .equals(editNewPwd.getText().toString())) {
                // Equality compares untrimmed text, so a trailing space in only one field fails
                // here.
                CommonUtilities.customMessage(ChangePasswordActivity.this, "Confirm password should be same as new password");
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

}
