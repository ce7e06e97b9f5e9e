/*
 * Posts a sign-in or registration request, then on the UI thread stores the returned user profile
 * in preferences and routes to the next screen. doInBackground sends the constructor's JSON as a
 * "data" header and an optional profile image URL in the body, returning the body on HTTP 200,
 * null on any other status and an empty string on an exception. onPostExecute dismisses the
 * caller's progress dialog, then branches on the response's success field and on loginType.
 * Success writes preferences and opens the OTP, two-factor or home screen. Failure shows an error
 * alert, or the session-limit dialog whose logout button calls corplogout.
 */
package com.bridanix.async;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.LoginActivity;
import com.bridanix.activity.OtpVerify2FaLoginActivity;
import com.bridanix.activity.SendOtpActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.constants.AppConstants;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * loginType picks the route after a successful response: CONSTANT_ZERO for manual sign-in, "1"
 * Google, "2" Facebook, "3" an OTP-first flow; any other value stores the profile but stays on the
 * current screen.
 */
public class RegisterUserAsync extends AsyncTask<String, Void, String> {

    private Activity activity;
    private HttpURLConnection ucon = null;
    /**
     * Sent whole as the value of the "data" request header, not in the body; String.valueOf turns
     * a null object into the text "null".
     */
    private JSONObject jsonObject;
    /**
     * Optional; when null or blank the POST body is the empty JSON object {}.
     */
    private String imgUrl;
    /**
     * Supplied by the caller; onPostExecute dismisses it if it is still showing, whatever the
     * outcome.
     */
    private ProgressDialog dialog;
    private String loginType;
    public static String strMobileNo = "";
    public static String stTwoFa = "";
    public ImageView imagecross;
    /**
     * Set from the response's isCorp field before sendCleverTapEvent reads it; it stays null when
     * the response has no isCorp.
     */
    public String iscorpvalue;

    public RegisterUserAsync(Activity activity, JSONObject jsonObject, String imgUrl, ProgressDialog dialog, String loginType) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        this.imgUrl = imgUrl;
        this.dialog = dialog;
        this.loginType = loginType;
    }

    @Override
    protected String doInBackground(String... url) {
        String jsonResult = "";

        try {

            // Offline, no request is made and the empty initial result makes onPostExecute show
            // the network message.
            if (CommonUtilities.isNetworkConnection(activity)) {
                URL url1 = new URL(url[0]);
                ucon = (HttpURLConnection) url1.openConnection();
                ucon.setRequestProperty("Content-Language", "en-US");
                ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                ucon.setRequestProperty("Connection", "Keep-Alive");
                // Method, headers and setDoOutput must all be set before getOutputStream, because
                // opening the output stream connects and fixes the request.
                ucon.setRequestMethod("POST");
                ucon.setRequestProperty("data", String.valueOf(jsonObject));
                ucon.setDoInput(true);
                ucon.setDoOutput(true);

                JSONObject jsonParam = new JSONObject();

                // Example: imgUrl "   " trims to empty, so the body stays {}; a real URL makes it
                // {"profileImage": url}.
                if (imgUrl != null && imgUrl.trim().length() > 0) {
                    jsonParam.put("profileImage", imgUrl);
                }

                OutputStreamWriter wr = new OutputStreamWriter(ucon.getOutputStream());
                wr.write(jsonParam.toString());
                wr.flush();
                wr.close();

                // getResponseCode completes the exchange; only 200 reads the body, and any other
                // status returns null, which onPostExecute handles like a failure.
                int HttpResult = ucon.getResponseCode();
                if (HttpResult == HttpURLConnection.HTTP_OK) {
                    InputStream in = new BufferedInputStream(ucon.getInputStream());
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);
                        StringBuilder sb = new StringBuilder();

                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            sb.append(line + "\n");
                        }
                        jsonResult = sb.toString();
                    } finally {
                        in.close();
                    }
                } else {
                    jsonResult = null;
                }
            }

        } catch (Exception e) {
            // Any URL, I/O or JSON error returns an empty string, so null (bad status) and empty
            // both end in the network-connection message.
            jsonResult = "";
        } finally {
            // ucon is still null when the URL fails to parse or the device is offline, so
            // disconnect runs only on a connection that was opened.
            if (ucon != null) {
                ucon.disconnect();
            }
        }

        return jsonResult;
    }

    @Override
    protected void onPostExecute(String jsonResult) {
        // Dismissed first so the progress dialog closes on success, server error and network
        // failure alike.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // Null (non-200) and blank (offline or exception) both fall through to the network message
        // in the final else.
        if (jsonResult != null && jsonResult.trim().length() > 0) {

            try {

                JSONObject jsonObject = new JSONObject(jsonResult);
                // getString throws JSONException for a missing key, caught at the bottom;
                // preferences written before the missing key stay written, and no navigation
                // happens.
                String success = jsonObject.getString("success");

                if (success != null) {
                    if (success.equalsIgnoreCase("1")) {

                        // userName, userId and fullname must be present on success, or processing
                        // stops here.
                        CommonUtilities.storeStringInPref(activity, jsonObject.getString("userName"), "mUserName");
                        CommonUtilities.storeStringInPref(activity, jsonObject.getString("userId"), "mUserId");
                        CommonUtilities.storeStringInPref(activity, jsonObject.getString("fullname"), "mUserFullName");

                        //For Corporate Id

                        if(jsonObject.has("isCorp")){
                            // Assigned before sendCleverTapEvent runs, because that method reports
                            // this field.
                            iscorpvalue = jsonObject.getString("isCorp");
                            CommonUtilities.storeStringInPref(activity,iscorpvalue,"misCorp");
                            if (jsonObject.getString("isCorp")!= null && jsonObject.getString("isCorp").trim().equalsIgnoreCase("1")){
                                sendCleverTapEvent();
                            }
                        }else {
                            // Without isCorp the stored flag is "0", so misCorp is written either
                            // way on a successful response.
                            CommonUtilities.storeStringInPref(activity,"0","misCorp");
                        }

                        if (jsonObject.has("email")) {
                            CommonUtilities.storeStringInPref(activity, jsonObject.getString("email"), "email");
                        }

                        if (jsonObject.has("message") && jsonObject.getString("message") != null && jsonObject.getString("message").trim().length() > 0) {

                            // A non-blank server message is shown through customMessageLong before
                            // any navigation.
                            CommonUtilities.customMessageLong(activity, jsonObject.getString("message"));

                        }

                        //Sub User Corp Id

                        if (jsonObject.has("subUCorpId")) {
                            String subUCorpId = jsonObject.getString("subUCorpId");
                            CommonUtilities.storeStringInPref(activity, subUCorpId, "subUCorpId");
                        }

                        //Sub User Corp Name

                        if (jsonObject.has("subUCorpName")) {
                            String subUCorpName = jsonObject.getString("subUCorpName");
                            CommonUtilities.storeStringInPref(activity, subUCorpName, "subUCorpName");
                        }

                        //Sub User Main Corp Name

                        if (jsonObject.has("mainCorpName")) {
                            String mainCorpName = jsonObject.getString("mainCorpName");
                            CommonUtilities.storeStringInPref(activity, mainCorpName, "mainCorpName");
                        }

                        //Sub User Image
                        if (jsonObject.has("subUserProfile")) {
                            String subUserProfielImg = jsonObject.getString("subUserProfile");
                            CommonUtilities.storeStringInPref(activity, subUserProfielImg, "subUserProfile");
                        }

                        //For send sessionId

                        if (jsonObject.has("sessionId")) {
                            CommonUtilities.storeStringInPref(activity, jsonObject.getString("sessionId"), "sessionId");
                        }

                        // primaryNumber and ext must be present; they go to a separate preferences
                        // file named primaryNo, and commit writes synchronously on the UI thread.
                        SharedPreferences preferences = activity.getSharedPreferences("primaryNo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("primaryNo", jsonObject.getString("primaryNumber"));
                        editor.putString("ext", jsonObject.getString("ext"));
                        editor.commit();

                        // userId is also kept in its own userId preferences file, besides the
                        // mUserId entry stored through CommonUtilities.
                        SharedPreferences preferences2 = activity.getSharedPreferences("userId", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = preferences2.edit();
                        editor2.putString("userId", jsonObject.getString("userId"));
                        editor2.commit();

                        // equalsIgnoreCase on a null loginType throws NullPointerException, which
                        // the JSONException handler below does not catch.
                        if (loginType.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {

                            // Manual sign-in also needs isOtpVerified and dsource in the response,
                            // or getString throws and navigation is skipped.
                            String strOtpVerified = jsonObject.getString("isOtpVerified");
                            String strDsource = jsonObject.getString("dsource");

                            // An account whose isOtpVerified equals CONSTANT_ZERO and whose
                            // dsource is "1" must verify its phone first; the email passed along
                            // is read back from the preference written above.
                            if (strOtpVerified != null && strOtpVerified.equalsIgnoreCase(AppConstants.CONSTANT_ZERO) &&
                                    strDsource != null && strDsource.equalsIgnoreCase("1")) {

                                Intent intent = new Intent(activity, SendOtpActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("email", CommonUtilities.getStringFromPref(activity, "email"));
                                bundle.putString("primaryNumber", jsonObject.getString("primaryNumber"));
                                bundle.putString("ext", jsonObject.getString("ext"));
                                bundle.putString("countryCode", jsonObject.getString("countryCode"));
                                bundle.putString("newUser", jsonObject.getString("newUser"));
                                bundle.putString("from", AppConstants.CONSTANT_ZERO);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                                activity.finish();

                            } else {

                                    // twofa must be present on this path; "1" opens the two-factor
                                    // OTP screen with the phone details, and anything else
                                    // completes sign-in.
                                    if (jsonObject.getString("twofa").equalsIgnoreCase("1")) {
                                        Intent intent = new Intent(activity, OtpVerify2FaLoginActivity.class);
                                        intent.putExtra("primaryNumber", jsonObject.getString("primaryNumber"));
                                        intent.putExtra("ext", jsonObject.getString("ext"));
                                        intent.putExtra("countryCode", jsonObject.getString("countryCode"));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(intent);
                                        activity.finish();
                                    }
                                    else{
                                        // The analytics label records the sign-in method, here
                                        // "Manual"; the Google and Facebook branches send the same
                                        // events with a different label.
                                        HashMap<String, Object> eventValue = new HashMap<String, Object>();
                                        eventValue.put("RegisterUserActivity Via", "Manual");
                                        CommonUtilities.sendWizRocketEvent(activity, "RegisterUserActivity", eventValue);
                                        Utils.pushbtnClickedEvent(activity, "MS login SignIn", "Button Clicked", "MS login SignIn", "RegisterUserActivity Screen");
                                        sendToHome();
                                    }
                            }

                        } else if (loginType.equalsIgnoreCase("1")) {

                            HashMap<String, Object> eventValue = new HashMap<String, Object>();
                            eventValue.put("RegisterUserActivity Via", "Google Plus");
                            CommonUtilities.sendWizRocketEvent(activity, "RegisterUserActivity", eventValue);
                            Utils.pushbtnClickedEvent(activity, "G+ login", "Button Clicked", "G+ login", "RegisterUserActivity Screen");
                            sendToHome();

                        } else if (loginType.equalsIgnoreCase("2")) {

                            // Any Facebook SDK session is logged out once the server has accepted
                            // the user; the app's own stored profile is not affected.
                            if (AccessToken.getCurrentAccessToken() != null && LoginManager.getInstance() != null) {
                                LoginManager.getInstance().logOut();
                            }
                            HashMap<String, Object> eventValue = new HashMap<String, Object>();
                            eventValue.put("RegisterUserActivity Via", "Facebook");
                            CommonUtilities.sendWizRocketEvent(activity, "RegisterUserActivity", eventValue);
                            Utils.pushbtnClickedEvent(activity, "FB login", "Button Clicked", "FB login", "RegisterUserActivity Screen");
                            sendToHome();

                        } else if (loginType.equalsIgnoreCase("3")) {

                            // Rewrites the same three profile values already stored above from
                            // this response, then adds email if present.
                            CommonUtilities.storeStringInPref(activity, jsonObject.getString("userId"), "mUserId");
                            CommonUtilities.storeStringInPref(activity, jsonObject.getString("fullname"), "mUserFullName");
                            CommonUtilities.storeStringInPref(activity, jsonObject.getString("userName"), "mUserName");
                            if (jsonObject.has("email")) {
                                CommonUtilities.storeStringInPref(activity, jsonObject.getString("email"), "email");
                            }

                            Intent intent = new Intent(activity, SendOtpActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("email", CommonUtilities.getStringFromPref(activity, "email"));
                            bundle.putString("primaryNumber", jsonObject.getString("primaryNumber"));
                            bundle.putString("ext", jsonObject.getString("ext"));
                            bundle.putString("countryCode", jsonObject.getString("countryCode"));
                            bundle.putString("newUser", jsonObject.getString("newUser"));
                            bundle.putString("from", AppConstants.CONSTANT_ZERO);
                            intent.putExtras(bundle);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // setFlags replaces the CLEAR_TOP added on the line before, so the OTP
                            // screen starts in a new task with the old back stack cleared.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                            activity.finish();

                        } else {

                            // Other loginType values keep the stored profile but do not navigate;
                            // only an analytics click event is sent.
                            Utils.pushbtnClickedEvent(activity, "MS login SignUp Button Clicked", "Button Clicked", "MS login SignUp Button Clicked", "RegisterUserActivity Screen");
                        }

                    } else if (success.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {

                        // For manual sign-in the activity must be a LoginActivity, whose password
                        // field is cleared; any other type throws ClassCastException here. A
                        // success value other than "1" or CONSTANT_ZERO is ignored.
                        if (loginType.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                            ((LoginActivity) activity).clearPwd();
                        }

                        // errorMessage must be present on failure; the session-limit case is
                        // recognised only by this exact text, and any other wording goes to the
                        // generic alert.
                        if (jsonObject.getString("errorMessage").equalsIgnoreCase("Limit reached!Your login session is active on another device. Please logout from the other device or purchase an additional login.")) {
                            try {
                                AlertDialog.Builder alertDialoglimit = new AlertDialog.Builder(activity);

                                LayoutInflater inflater = LayoutInflater.from(activity);

                                // Inflated with a null parent because the AlertDialog supplies the
                                // container for the view.
                                View alertview = inflater.inflate(R.layout.limitlogindiloge, null);

                                Button dialogButton = (Button) alertview.findViewById(R.id.okbtn);

                                Button logoutbutton = (Button) alertview.findViewById(R.id.Logoutbtn);

                                alertDialoglimit.setView(alertview);
                                AlertDialog alertDialog = alertDialoglimit.create();

                                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                                alertDialog.show();


                                // OK only closes the dialog; the logout button asks the server to
                                // end the other session through corplogout and leaves this dialog
                                // open.
                                dialogButton.setOnClickListener(v -> {
                                    alertDialog.cancel();
                                });
                                logoutbutton.setOnClickListener(v -> {
                                    corplogout();
                                });

                            } catch (WindowManager.BadTokenException wE) {
                                // BadTokenException is thrown when the activity's window is gone
                                // by the time the result arrives; the dialog is skipped and only
                                // logged.
                                Log.e("WindowManagerBad ", wE.toString());
                            }
                        }
                        else{
                            try {
                                // Any other failure message is shown as-is in a single-button
                                // LocationDialog.
                                showAlertDialog("Alert!", jsonObject.getString("errorMessage"));
                            } catch (WindowManager.BadTokenException wE) {
                                Log.e("WindowManagerBad ", wE.toString());
                            }
                        }
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // Reached for null (non-200), empty (offline or exception) and whitespace-only
            // responses.
            CommonUtilities.customMessage(activity, activity.getString(R.string.network_connection));
        }
    }

    /**
     * Opens HomeActivity with fromLogin "1" in a new task with the back stack cleared, then
     * finishes the current activity; setFlags overrides the CLEAR_TOP added just before.
     */
    private void sendToHome() {

        Bundle b = new Bundle();
        b.putString("fromLogin", "1");
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtras(b);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Reports a corporate login to CleverTap with the app version, network type, the isCorp value
     * from the response and platform "A". If package info cannot be found, the stack trace is
     * printed and no event is sent.
     */
    public void sendCleverTapEvent() {
        final HashMap<String, Object> logindetails = new HashMap<String, Object>();
        try {
            String appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            String network = CommonUtilities.getNetworkClass(activity);
            logindetails.put("App Version", appVersion);
            logindetails.put("Network Type", network);
            logindetails.put("Is Coroporate", iscorpvalue);
            logindetails.put("Platform", "A");
            CleverTapAPI.getDefaultInstance(activity.getApplicationContext()).pushEvent("Corporate Login", logindetails);
            logindetails.clear();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the activity is null or finishing, so no window is opened for a screen
     * that is closing; the second button label is passed empty.
     */
    private void showAlertDialog(String header, String message) {

        if (activity != null && !activity.isFinishing()) {
            LocationDialog locationDialog = new LocationDialog(activity, message, header, "Ok", "");
            locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            locationDialog.show();
        }
    }

    /**
     * Asks the server to end the user's other session, using the static
     * LoginActivity.strBridaNixId and WelcomeActivity.apiKey, which must already be set when the
     * logout button is pressed. Retrofit queues the call and runs its callbacks later on the main
     * thread. Only a success of "1" triggers CommonUtilities.blocklogout; other answers and null
     * bodies change nothing, and failures are only logged.
     */
    public void corplogout() {
        try {

            HashMap<String, Object> requestparams = new HashMap<String, Object>();
            requestparams.put("platform", "Android");
            requestparams.put("user_name", LoginActivity.strBridaNixId);
            requestparams.put("apikey", WelcomeActivity.apiKey);
            BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
            Call<JsonElement> newcall = bridanixService.CorpLogoutButton(requestparams);
            newcall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        if (response.body() != null) {
                            // The Gson JsonElement is turned back into text and reparsed with
                            // org.json to read success; a missing success key throws and is only
                            // logged.
                            JSONObject responseJson = new JSONObject(response.body().toString());
                            if (responseJson.getString("success").equalsIgnoreCase("1")) {
                                CommonUtilities.blocklogout(activity);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("onFailure", e.toString());
                    }
                }
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                }
            });
        } catch (Exception e) {
            // Any exception while building or queueing the call is printed; the user sees no
            // message.
            e.printStackTrace();
        }
    }
}
