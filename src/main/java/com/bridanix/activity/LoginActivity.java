/*
 * Sign-in screen that checks the ID and password fields locally, then shows a progress dialog and
 * starts RegisterUserAsync with a JSON body for the register endpoint under the mshost host. The
 * entered ID is also kept in the static strBridaNixId. Closing or going back either finishes this
 * screen or, when it was opened with fromPage "1", starts HomeActivity in a fresh task. An
 * ImeiListener is built whose login callback signs in with a given device id.
 */
package com.bridanix.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bridanix.R;
import com.bridanix.async.RegisterUserAsync;
import com.bridanix.intefaces.ImeiListener;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;

import java.util.ArrayList;

import org.json.JSONObject;

public class LoginActivity extends BridaNixAppActivity implements
        View.OnClickListener {
    // Views
    private EditText edtBridanixId, edtPassword;
    private Button btnSignIn;
    private TextView txtForgotPassword;

    private ProgressDialog progressDialog1;
    private String apiKey, strFrom;
    /**
     * Static, so it outlives this activity. It holds the ID field's text from the last sign-in tap
     * and is set before the checks run, so it changes even when validation fails.
     */
    public static String strBridaNixId;
    private ImeiListener imeiListener;
    private ArrayList<String> arryListTags;
    public String usernamesave;
    public ImageView closeimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View container = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(container, (v, insets) -> {
            Insets systemBars = insets.getInsets(
                    WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            container.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        setContentView(R.layout.activity_login);

        // Slides this screen in from the bottom while the previous one slides out to the top.
        overridePendingTransition(R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_top);
        // initValues can run before the views exist because it only reads apiKey and builds the
        // tag list; the typeface and listener steps need initializeViews first.
        getIntentData(); // Getting Intent Values
        initValues(); // Initializing Values
        initializeViews(); // Initializing Views
        setCustomTypeface(); // Setting Custom Typeface
        setListener(); // Setting Listener
        initImeiListener();

        // These lambdas replace the click listeners that setListener just gave this activity, so
        // the empty onClick gets no clicks from the close image, the sign-in button or the
        // forgot-password text.
        findViewById(R.id.imgClose).setOnClickListener(v -> backNavigation());
        findViewById(R.id.btnSignIn).setOnClickListener(v -> validateFields());
        txtForgotPassword.setOnClickListener(v -> startActivity(new Intent(getBaseContext(),
                ForgotPasswordActivity.class)));

    }

    /**
     * Getting Intent Values
     */
    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // strFrom stays null unless fromPage is given, and backNavigation treats null like any
            // value other than "1".
            if (extras.getString("fromPage") != null)
                strFrom = extras
                        .getString("fromPage");
        }
    }

    /**
     * Creates the listener that signs the user in with the given device id
     */
    private void initImeiListener() {
        imeiListener = new ImeiListener() {
            @Override
            public void userSignUp(String imeiNo) {

            }

            @Override
            public void userLogin(final String imeiNo) {
                // Shows the dialog itself before signIn, as validateFields does, because signIn
                // hands the dialog to RegisterUserAsync.
                progressDialog1 = ProgressDialog.show(LoginActivity.this, "",
                        "Please wait...");
                signIn(imeiNo);
            }
        };
    }

    /**
     * Initializing values
     */
    private void initValues() {
        // Copies the static key from WelcomeActivity at creation. If the key is null, signIn
        // leaves apiKey out, because JSONObject.put with a null value removes the key.
        apiKey = WelcomeActivity.apiKey;
        // new array list of type string to store tag date for tracking
        // analytics
        arryListTags = new ArrayList<String>();
        CommonUtilities.createTag(arryListTags, 1, this.getClass().getSimpleName());
    }

    /**
     * Setting Listeners
     */
    private void setListener() {

        findViewById(R.id.imgClose).setOnClickListener(this);
        btnSignIn.setOnClickListener(this);
        txtForgotPassword.setOnClickListener(this);
    }

    /**
     * Setting Custom Typeface.
     */
    private void setCustomTypeface() {

        edtBridanixId.setTypeface(customFontRegularOpen);
        edtPassword.setTypeface(customFontRegularOpen);
        btnSignIn.setTypeface(customFontSemiboldOpen);
        txtForgotPassword.setTypeface(customFontRegularOpen);
    }

    /**
     * Initialing The Views
     */
    private void initializeViews() {

        edtBridanixId = (EditText) findViewById(R.id.edtBridanixId);
        edtPassword = (EditText) findViewById(R.id.edtPassword);
        btnSignIn = (Button) findViewById(R.id.btnSignIn);
        txtForgotPassword = (TextView) findViewById(R.id.txtForgotPassword);
    }

    /**
     * super.onBackPressed normally finishes the activity; backNavigation then finishes again or,
     * for fromPage "1", starts HomeActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backNavigation();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Back navigation
     */
    private void backNavigation() {
        // With fromPage "1", a new task holding only HomeActivity replaces the current one,
        // clearing this screen. Any other or missing value just finishes, returning to the
        // previous screen.
        if (strFrom != null && strFrom.equalsIgnoreCase("1")) {
            Intent main = new Intent(getBaseContext(), HomeActivity.class);
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(main);
        } else {
            finish();
        }

    }

    /**
     * Fields Validation
     */
    private void validateFields() {

        strBridaNixId = edtBridanixId.getText().toString();

        // The checks run in order and stop at the first failure with a message: empty ID after
        // trimming, tags in the ID, empty password after trimming, tags in the password, a URL in
        // the password, then no network. For example, "  " as the ID fails the first check.
        if (strBridaNixId.trim().length() == 0) {
            CommonUtilities.customMessageLong(getBaseContext(),
                    "Please enter BridaNix ID");
            return;
        } else {
            if (CommonUtilities.containsTag(strBridaNixId)) {
                CommonUtilities.customMessageLong(getBaseContext(),
                        "Tags not allowed in BridaNix ID");
                return;
            }
        }
        if (edtPassword.getText().toString().trim().length() == 0) {
            CommonUtilities.customMessage(getBaseContext(),
                    "Please enter Password");
            return;
        } else {
            if (CommonUtilities.containsTag(edtPassword.getText().toString())) {
                CommonUtilities.customMessageLong(getBaseContext(),
                        "Tags not allowed in Password");
                return;
            }
        }

        if (CommonUtilities.checkForUrl(edtPassword.getText().toString())) {
            CommonUtilities.customMessageLong(getBaseContext(),
                    "URL links are not allowed");
            return;
        }

        // The network check comes last, so field errors are reported even while offline.
        if (!Helper.CheckNetworkConnection(getBaseContext())) {
            Toast toast = Toast.makeText(
                    getBaseContext(),
                    "Enable your data connection and restart the application.",
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        // Manual sign-in sends an empty device id; only the ImeiListener path passes one.
        progressDialog1 = ProgressDialog.show(this, "", "Please wait...");
        signIn("");
    }

    /**
     * Sign In calling async call
     *
     */
    private void signIn(String androidId) {
        try {
            JSONObject json = new JSONObject();
            // The field values are read from the views again rather than from strBridaNixId, so
            // the JSON carries the current text untrimmed.
            json.put("networkType", CommonUtilities.getNetworkClass(getBaseContext()));
            json.put("type", "3");
            json.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            json.put("password", edtPassword.getText().toString());
            json.put("userName", edtBridanixId.getText().toString());
            json.put("platform",
                    "A");
            json.put("imeiNo", androidId);
            json.put("apiKey", apiKey);

            // Runs on the shared thread pool rather than AsyncTask's default serial executor, so
            // it doesn't wait behind other tasks. The first parameter is the full URL built from
            // the mshost string resource.
            new RegisterUserAsync(this, json, "", progressDialog1, "0")
                    .executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR,
                            new String[] {
                                    getString(R.string.mshost)
                                            + "/android/appRegister.aspx",
                            ""});
        } catch (Exception e) {
            // JSONException from put is the failure expected here; it is printed and no request
            // starts.
            e.printStackTrace();
        }
    }

    /**
     * Clearing the password
     */
    public void clearPwd() {

        // Public for callers outside this class; it empties only the password field and leaves the
        // ID.
        edtPassword.setText("");
    }
}
