/*
 * Offers sign-up through Facebook, Google or a separate sign-up screen, and posts social profile
 * data to a registration endpoint. onCreate builds the screen and attaches click lambdas that open
 * FaceBookPage, launch the Google sign-in intent, or open SignUpActivity or LoginActivity. A
 * Google result returns through onActivityResult with RC_SIGN_IN, passes through
 * handleSignInResult and gmailLogin, and ends in signUpCall. The Facebook path in loginToFacebook
 * fills the facebook* fields from a Graph request before calling signUpCall. When started with a
 * logoutKey extra and a network connection, it also asks the server to clear a notification id and
 * shows a toast on success.
 */
package com.bridanix.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bridanix.R;
import com.bridanix.async.GetClearNotification;
import com.bridanix.async.RegisterUserAsync;
import com.bridanix.constants.AppConstants;
import com.bridanix.dialog.FacebookEmailDialog;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.intefaces.FacebookDialoginterface;
import com.bridanix.intefaces.NotificationInterface;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for choosing a sign-up method; its onClick is empty, so the click handling lives in the
 * lambdas attached in onCreate.
 */
public class RegisterUserActivity<GoogleSignInClient> extends BridaNixAppActivity implements View.OnClickListener {

    /**
     * Holds the full class name of LoginActivity, reassigned on every onCreate.
     */
    public static String PACKAGE_NAME_RESIGTER;
    private Button btnFb, btnGoogle, btnSignUp;
    private TextView txtSignIn, txtOr;
    private GoogleSignInOptions gso;
    /**
     * Fully qualified because the class's own type parameter is named GoogleSignInClient and would
     * shadow a plain import of that name.
     */
    private com.google.android.gms.auth.api.signin.GoogleSignInClient mGoogleSignInClient;
    private ProgressDialog progressDialog;
    private CallbackManager callbackmanager;
    private boolean mIntentInProgress;
    public String clientid = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
    /**
     * Filled by the Graph callback in loginToFacebook; each field falls back to "" when its key is
     * absent, so signUpCall never receives null from these.
     */
    private String facebookId = "", facebookFullName = "", facebookFirstName = "", facebookLastName = "", facebookGender = "", facebookEmail = "", facebookBirthDay = "", facebookUrl = "";
    private FacebookDialoginterface facebookInterface;
    private NotificationInterface notifyInterface;
    private String apiKey;
    private ArrayList<String> arryListTags;
    private Bitmap bitmap;
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1002;
    private final int DIALOG_GET_GOOGLE_PLAY_SERVICES = 1;
    private GoogleApiClient mPlusClient = null;
    /**
     * Request code shared by signIn, requestAccountPermission and onActivityResult; any other code
     * is treated as a Facebook result.
     */
    private final int RC_SIGN_IN = 0;
    /**
     * Set true in onResume and false in onPause, so it is true only while the screen is in the
     * foreground.
     */
    private boolean isActivityActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        PACKAGE_NAME_RESIGTER = LoginActivity.class.getName();
        // Requesting the no-title feature must happen before any content is set, so it comes
        // before super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        final View contentView = findViewById(android.R.id.content);

        // Pads the content view by the combined status-bar and navigation-bar insets so the layout
        // is not drawn under the system bars, then passes the insets on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            contentView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });

        this.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        // The Facebook SDK is initialised before the layout is inflated and before any
        // LoginManager or GraphRequest call in this class.
        FacebookSdk.sdkInitialize(getApplicationContext());

        setContentView(R.layout.activity_register);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);

        // Must run before getIntentData, because clearNotificationID hands notifyInterface to the
        // async task and would otherwise pass null.
        setClearNotification();

        getIntentData();
        // Views are looked up before setCustomTypeface and setListener, which both dereference
        // them and would throw on null.
        intializeViews();
        setCustomTypeface();
        initValues();
        setListener();


        setFacebookDialogInterface();
        // These lambdas are set after setListener, so they replace the listeners it assigned; the
        // empty onClick is therefore not reached for these four views.
        btnFb.setOnClickListener(view -> {
            Intent intent = new Intent(RegisterUserActivity.this, FaceBookPage.class);
            startActivity(intent);
        });

        btnGoogle.setOnClickListener(view -> {
            signIn();
        });


        btnSignUp.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), SignUpActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        });

        txtSignIn.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(),
                    LoginActivity.class);
            // Forwards the shared API key from WelcomeActivity rather than the apiKey field, so it
            // works even though the field is a copy of the same value.
            intent.putExtra("apikeypass", WelcomeActivity.apiKey);
            startActivity(intent);
        });

    }

    /******** Initialize the value. ********/
    private void initValues() {
        // Builds the Google client first, because signIn reads mGoogleSignInClient when the Google
        // button is tapped.
        initNewGoogleSign();
        apiKey = WelcomeActivity.apiKey;
        arryListTags = new ArrayList<>();
        // The tag list built here is what onDestroy hands to CommonUtilities.cancelRequest.
        CommonUtilities.createTag(arryListTags, 1, getClass().getSimpleName());

    }

    private void getIntentData() {
        // Expects a value shaped like "notificationId|userId"; a null or blank extra skips the
        // clear-notification call, and so does a missing network connection.
        logoutText = getIntent().getStringExtra("logoutKey");
        if (logoutText != null && logoutText.trim().length() > 0) {
            if (CommonUtilities.isNetworkConnection(RegisterUserActivity.this)) {
                clearNotificationID();
            }
        }
    }

    /******** Initialize all the views of screen. ********/
    private void intializeViews() {
        btnFb = findViewById(R.id.btnFb);
        btnGoogle = findViewById(R.id.btnGooglePlus);
        btnSignUp = findViewById(R.id.bttnSignUp);
        txtSignIn = findViewById(R.id.txtSignIn);
        txtOr = findViewById(R.id.txtOr);
    }

    /******** Set the Custom Type face to views ********/
    private void setCustomTypeface() {
        btnFb.setTypeface(customFontSemiboldOpen);
        btnGoogle.setTypeface(customFontSemiboldOpen);
        btnSignUp.setTypeface(customFontSemiboldOpen);
        txtSignIn.setTypeface(customFontRegularOpen);
    }

    /*******
     * Set the listener to view
     *******/
    private void setListener() {
        btnFb.setOnClickListener(this);
        btnGoogle.setOnClickListener(this);
        btnSignUp.setOnClickListener(this);
        txtSignIn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onBackPressed() {

        // Finishes explicitly before delegating, so the screen closes even if the default back
        // handling does nothing further.
        finish();
        super.onBackPressed();

    }

    private void fbClick() {
    }

    /******** Set Facebook Dialog Interface ********/
    private void setFacebookDialogInterface() {
        // The FacebookEmailDialog receives this listener, but its onSignIn does nothing, so that
        // dialog's sign-in action has no effect in this class.
        facebookInterface = new FacebookDialoginterface() {

            @Override
            public void onSignIn() {
            }
        };
    }

    /******** Login to facebook ********/
    public void loginToFacebook() {
        // A new CallbackManager is created on each login; onActivityResult forwards non-Google
        // results to it, so it must exist before the login screen returns.
        callbackmanager = CallbackManager.Factory.create();
        // Requests photos, email and public profile read permissions; the registered callback
        // below receives the outcome after onActivityResult forwards the result.
        LoginManager.getInstance().logInWithReadPermissions(RegisterUserActivity.this,
                Arrays.asList("user_photos", "email", "public_profile"));
        LoginManager.getInstance().registerCallback(callbackmanager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        System.out.println("Success");
                        // Asks the Graph API for the signed-in user's profile; the callback runs
                        // only after executeAsync below and may report an error instead of data.
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                            if (response.getError() != null) {
                                System.out.println("ERROR");
                            } else {
                                System.out.println("Success");
                                try {

                                    if (object.has("id")) {
                                        facebookId = object.getString("id");
                                    } else {
                                        facebookId = "";
                                    }
                                    if (object.has("name")) {
                                        facebookFullName = object.getString("name");
                                    } else {
                                        facebookFullName = "";
                                    }
                                    if (object.has("first_name")) {
                                        facebookFirstName = object.getString("first_name");
                                    } else {
                                        facebookFirstName = "";
                                    }
                                    if (object.has("last_name")) {
                                        facebookLastName = object.getString("last_name");
                                    } else {
                                        facebookLastName = "";
                                    }

                                    if (object.has("name")) {
                                        facebookFullName = object.getString("name");
                                    } else {
                                        facebookFullName = "";
                                    }
                                    if (object.has("gender")) {
                                        facebookGender = object.getString("gender");
                                        // Any case of "male" maps to "1"; every other value, or a
                                        // missing gender key, maps to AppConstants.CONSTANT_ZERO.
                                        if (facebookGender.equalsIgnoreCase("Male")) {
                                            facebookGender = "1";
                                        } else {
                                            facebookGender = AppConstants.CONSTANT_ZERO;
                                        }
                                    } else {
                                        facebookGender = AppConstants.CONSTANT_ZERO;
                                    }
                                    if (object.has("email")) {
                                        facebookEmail = object.getString("email");
                                    } else {
                                        facebookEmail = "";
                                    }
                                    if (object.has("birthday")) {
                                        facebookBirthDay = object.getString("birthday");
                                    } else {
                                        facebookBirthDay = "";
                                    }
                                    if (object.has("picture")) {
                                        // Reads picture.data.url, which exists because the request
                                        // asks for picture.type(large) in its fields.
                                        facebookUrl = object.getJSONObject("picture").getJSONObject("data").getString("url");
                                    } else {
                                        facebookUrl = "";
                                    }

                                    // Registration needs an email; with one, a progress dialog is
                                    // shown and signUpCall sends type "2" for Facebook, but
                                    // nothing is sent when the network check fails.
                                    if (facebookEmail != null && facebookEmail.trim().length() > 0) {
                                        if (!isFinishing()) {
                                            progressDialog = ProgressDialog.show(RegisterUserActivity.this, "", "Please wait...");
                                        }

                                        if (CommonUtilities.isNetworkConnection(getBaseContext())) {
                                            signUpCall(facebookId, facebookEmail, facebookFullName, "2", facebookGender, facebookFirstName, facebookLastName, facebookBirthDay, facebookUrl);
                                        }
                                    } else {
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }

                                        // Without an email the Facebook session is ended so the
                                        // next attempt starts fresh, and the email dialog is shown
                                        // instead.
                                        if (AccessToken.getCurrentAccessToken() != null) {
                                            LoginManager.getInstance().logOut();
                                        }

                                        FacebookEmailDialog dialog = new FacebookEmailDialog(RegisterUserActivity.this, facebookInterface);
                                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation_login;
                                        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.dialog_box));
                                        if (!isFinishing()) {
                                            dialog.show();
                                        }
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        Bundle parameters = new Bundle();
                        // The field list decides which keys appear in the JSON object read above;
                        // a key not listed here, or not granted by the user, falls back to its
                        // default.
                        parameters.putString("fields", "id,name,email,gender,birthday,first_name,last_name,picture.type(large)");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(FacebookException error) {
                        // Only authorization errors log out a lingering token; every error and
                        // cancel dismisses any shown progress dialog.
                        if (error instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();
                            }
                        }

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });

    }



    /******** Handle onActivityResult for Google sign-in and Facebook login. ********/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A Google result always clears the progress dialog first, so a failed or cancelled
        // sign-in does not leave it on screen.
        if (requestCode == RC_SIGN_IN) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);

        } else {
            // callbackmanager stays null until loginToFacebook runs, so other results are ignored
            // before that.
            if (callbackmanager != null) {
                callbackmanager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }




    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which is caught
            // below; gmailLogin(null) then does nothing, so a failure ends silently after the log
            // line.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            if (account != null) {
                gmailLogin(account);
            } else {
                gmailLogin(null);

            }
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w(getClass().getSimpleName(), "signInResult:failed code=" + e.getStatusCode());
            gmailLogin(null);

        }
    }

    /**
     * Turns a Google account into a sign-up call with type "1"; null fields become "", and the
     * Facebook-only userName, dob and image arguments are sent empty.
     */
    private void gmailLogin(GoogleSignInAccount account) {

        if (account != null) {
            String personName = "";
            String personGivenName = "";
            String personFamilyName = "";
            String personEmail = "";
            String personId = "";
            String gender = "";

            personName = account.getDisplayName();
            personGivenName = account.getGivenName();
            personFamilyName = account.getFamilyName();
            personEmail = account.getEmail();
            personId = account.getId();

            if (personId != null && !personId.equalsIgnoreCase("")) {

            } else {
                personId = "";
            }
            if (personName == null || personName.equalsIgnoreCase("")) {
            }
            if (personGivenName != null && !personGivenName.equalsIgnoreCase("")) {

            } else {
                personGivenName = "";
            }
            if (personFamilyName != null && !personFamilyName.equalsIgnoreCase("")) {

            } else {
                personFamilyName = "";
            }
            if (personEmail != null && !personEmail.equalsIgnoreCase("")) {

            } else {
                personEmail = "";
            }
            // gender starts as "" and is never assigned before this check, so the swap between "0"
            // and "1" is skipped and the sign-up sends an empty gender.
            if (!gender.equalsIgnoreCase("")) {
                if (gender.equalsIgnoreCase("0")) {
                    gender = "1";
                } else {
                    gender = "0";
                }
            }

            if (CommonUtilities.isNetworkConnection(this)) {
                signUpCall(personId, personEmail, "", "1", gender, personGivenName, personFamilyName, "", "");
            }
        }
    }


    /****** Login to google plus client ****/
    private void googleClick() {
        // Shows a progress dialog and checks Play services; a status other than SUCCESS opens the
        // managed dialog with id DIALOG_GET_GOOGLE_PLAY_SERVICES, and without a network connection
        // only a message is shown.
        if (CommonUtilities.isNetworkConnection(getBaseContext())) {
            progressDialog = ProgressDialog.show(RegisterUserActivity.this, "", "Please wait...");

            int statusCode = GooglePlayServicesUtil
                    .isGooglePlayServicesAvailable(RegisterUserActivity.this);
            if (statusCode != ConnectionResult.SUCCESS) {
                showDialog(DIALOG_GET_GOOGLE_PLAY_SERVICES);
            } else {
                mPlusClient.connect();
            }
        } else {
            CommonUtilities.customMessage(getBaseContext(), "Please check network connection");
        }
    }

    @Override
    protected void onPause() {
        isActivityActive = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        isActivityActive = true;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and hands the tags created in initValues to
        // CommonUtilities.cancelRequest.
        CommonUtilities.cancelRequest(arryListTags);
    }

    private void requestAccountPermission() {

        // Requests GET_ACCOUNTS through Dexter; when granted, the Google sign-in intent starts
        // with RC_SIGN_IN, the same as signIn.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.GET_ACCOUNTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                        startActivityForResult(signInIntent, RC_SIGN_IN);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // A plain denial only hides the progress dialog; only a permanent denial
                        // explains why access is needed, since the system will no longer ask.
                        if (response.isPermanentlyDenied()) {
                            showAlertDialog("ACCOUNT ACCESS PERMISSION DENIED", "Kindly allow contact access to login.");
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues the request at once without showing any rationale to the user.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void showAlertDialog(String title, String body) {

        // Reuses LocationDialog as a generic alert with a single "Ok" button label and an empty
        // second label; its window background is made transparent.
        LocationDialog dialog = new LocationDialog(this, body, title, "Ok", "");
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

    }

    /******** Signup Api call ****************/
    private void signUpCall(String socialId, String email, String userName, String signupType, String gender, String firstName, String lastName, String dob, String fbImage) {
        // Builds the registration body; password, imeiNo and profileImage are sent empty, and
        // userName fills both userName and name, e.g. the Facebook full name or "" for Google.
        try {
            JSONObject obj = new JSONObject();
            obj.put("id", socialId);
            obj.put("apiKey", apiKey);
            obj.put("userName", userName);
            obj.put("imeiNo", "");
            obj.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            obj.put("email", email);
            obj.put("password", "");
            obj.put("gender", gender);
            obj.put("profileImage", "");
            obj.put("type", signupType);
            obj.put("name", userName);
            obj.put("fname", firstName);
            obj.put("lname", lastName);
            obj.put("dob", dob);
            obj.put("fbprofileImage", fbImage);
            obj.put("platform", "A");

            // The current progressDialog is handed to the task, which on the Google path may be
            // null or already dismissed; any JSON or setup failure is only printed.
            new RegisterUserAsync(this, obj, "", progressDialog, signupType).executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.mshost) + "android/appRegister.aspx", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private String logoutText = "";

    // The logout key holds "notificationId|userId".
    private void clearNotificationID() {
        // For "12|34", result[0] is "12" (notification id) and result[1] is "34" (user id); a
        // value without '|' makes result[1] throw.
        String[] result = logoutText.split("\\|");
        String userID = result[1];
        String notificationID = result[0];

        GetClearNotification task = new GetClearNotification(RegisterUserActivity.this, notifyInterface, "clearNotification");
        // Sends the ids, the shared API key and the app version as query parameters; the reply
        // reaches notifyInterface.onResult.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.mshost) + "/android/app.asmx/clearNotificationID_onLogout" + "?apikey=" + WelcomeActivity.apiKey + "&user_id=" + userID + "&notification_id=" + notificationID + "&current_version=" + CommonUtilities.getAppVersionNumber(RegisterUserActivity.this));
    }

    private void setClearNotification() {
        notifyInterface = new NotificationInterface() {
            @Override
            public void onResult(String output) {
                try {
                    // Reply must be JSON with a "results" string; "Success" in any case shows the
                    // toast, and a parse failure or missing key is only printed.
                    JSONObject object = new JSONObject(output);
                    String results = object.getString("results");
                    if (results.equalsIgnoreCase("Success")) {
                        CommonUtilities.customMessage(getBaseContext(), "Logged out successfully");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (mIntentInProgress) {

                }
            }
        };
    }



    private void initNewGoogleSign() {

        // Requests the email scope, which gmailLogin later reads through getEmail.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Revokes any earlier grant each time the screen is created, so the next Google sign-in
        // asks the user to choose an account and consent again.
        mGoogleSignInClient.revokeAccess();


    }



    /**
     * Launches the Google sign-in screen only with a network connection; the result returns to
     * onActivityResult under RC_SIGN_IN.
     */
    private void signIn() {
        if (CommonUtilities.isNetworkConnection(getBaseContext())) {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);

        } else {
            CommonUtilities.customMessage(getBaseContext(), "Please check network connection");
        }
    }

}
