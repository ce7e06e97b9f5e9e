/*
 * Asks the server to turn off two-factor authentication for the current user and reports the
 * outcome. A tap on the turn-off button builds a JSON body from the app version, API key, user id,
 * platform "A" and the twofa flag, and sends it through the Retrofit GetTwoFactor call. When any
 * response body arrives, the stored "twofa" preference is cleared. A success of "1" then shows a
 * dialog whose button logs the user out, while any other value toasts the server's error message.
 * Cancel and back only leave the screen.
 */
package com.bridanix.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.utility.CommonUtilities;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TurnOffAuthenticationActivity extends BridaNixAppActivity implements View.OnClickListener {
    private ImageView img_back;
    private Button btn_cancel;
    private Button btn_turnOff;
    private Dialog dialog1;
    /**
     * Sent as "twofa" in the request body; the shown code never changes it from "0".
     */
    private String strTwoFa = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View contentView = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, insets) -> {
            Insets systemBars = insets.getInsets(
                    WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());

            contentView.setPadding(
                    systemBars.left, systemBars.top, systemBars.right, systemBars.bottom
            );
            return insets;
        });
        setContentView(R.layout.activity_turn_off_authentication);

        initializeViews();
        setListener();

        // Replaces the activity listener set in setListeners, so the empty onClick is not reached
        // from these buttons.
        btn_turnOff.setOnClickListener(view -> turnOffAuthentication());

        btn_cancel.setOnClickListener(view -> {
            onBackPressed();
        });

        img_back.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    private void initializeViews(){
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_turnOff = findViewById(R.id.btn_turnOff);
        img_back = (ImageView) findViewById(R.id.img_back);
    }

    private void setListener(){
        btn_cancel.setOnClickListener(this);
        btn_turnOff.setOnClickListener(this);
        img_back.setOnClickListener(this);
    }

    /**
     * Returns at once; the result arrives in the enqueued callback. A JSONException while building
     * the body is caught below and nothing is sent.
     */
    private void turnOffAuthentication(){
        JSONObject loginBody;
        try {
            loginBody = new JSONObject();
            loginBody.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            loginBody.put("apiKey", WelcomeActivity.apiKey);
            loginBody.put("userId", HomeActivity.user_id);
            loginBody.put("platform", "A");
            loginBody.put("twofa", strTwoFa);

            Retrofit retrofit = RetrofitInstance.getRetrofitInstance(this);
            BridanixService apiService = retrofit.create(BridanixService.class);
            // The whole JSON object is passed as one string argument to GetTwoFactor.
            Call<JsonElement> call = apiService.GetTwoFactor(loginBody.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d(this.getClass().getSimpleName(), "onSuccess: " + response.body());
                    try {
                        if (response.body() != null) {
                            JSONObject userInfoResponse = new JSONObject(response.body().toString());
                            // The "twofa" key is removed from the "TwoFactorOn" preferences for
                            // any non-null body, before success is checked, so even a rejected
                            // request clears it. commit() writes synchronously.
                            SharedPreferences myPref = getApplication().getSharedPreferences("TwoFactorOn", MODE_PRIVATE);
                            myPref.edit().remove("twofa").commit();
                            // getString throws if "success" is missing; the outer catch then only
                            // logs, and no message is shown.
                            if (userInfoResponse.getString("success").equalsIgnoreCase("1")) {
                                runOnUiThread(() -> {
                                    try {
                                        dialog1 = new Dialog(TurnOffAuthenticationActivity.this);
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        // Overridden by setCancelable(true) further down, so the
                                        // dialog ends up cancelable by back and by touching
                                        // outside.
                                        dialog1.setCancelable(false);
                                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        final View dialogView = inflater.inflate(R.layout.dialog_location, null);
                                        TextView txtTitle = (TextView) dialogView.findViewById(R.id.txtTitle);
                                        TextView txtDesc = (TextView) dialogView.findViewById(R.id.txtDesc);
                                        TextView txtButton = (TextView) dialogView.findViewById(R.id.txtButton1);
                                        ImageView imgClose = (ImageView) dialogView.findViewById(R.id.imgCloseDialog);
                                        txtTitle.setText("");
                                        imgClose.setVisibility(View.GONE);
                                        txtDesc.setText(getResources().getString(R.string.authentication_deactivated));
                                        // The height is in pixels, not dp, so the title strip's
                                        // apparent size varies with screen density.
                                        txtTitle.getLayoutParams().height = 40;
                                        dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                        // The dialog takes half the device width on tablets and
                                        // 80% on phones; for example, a 1080-pixel-wide phone
                                        // gives (int)(1080 × 0.8) = 864.
                                        if (getResources().getBoolean(R.bool.isTablet)) {
                                            dialogView.findViewById(R.id.locationDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(TurnOffAuthenticationActivity.this) * 0.5f);
                                        } else {
                                            dialogView.findViewById(R.id.locationDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(TurnOffAuthenticationActivity.this) * 0.8f);
                                        }
                                        // customFontRegularOpen comes from BridaNixAppActivity.
                                        txtTitle.setTypeface(customFontRegularOpen);
                                        txtDesc.setTypeface(customFontRegularOpen);
                                        txtButton.setTypeface(customFontRegularOpen);
                                        txtButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The only action the dialog offers is logging out;
                                                // dismissing it by back or outside touch leaves the
                                                // user on this screen.
                                                CommonUtilities.blocklogout(TurnOffAuthenticationActivity.this);
                                            }
                                        });

                                        dialog1.setCancelable(true);
                                        dialog1.setCanceledOnTouchOutside(true);
                                        dialog1.setContentView(dialogView);
                                        dialog1.show();
                                    } catch (Exception e) {
                                        android.util.Log.d("Error", e.getMessage());
                                    }
                                });
                            } else{
                                // Any success value other than "1" (case-insensitive) shows the
                                // server's errorMessage.
                                Toast.makeText(TurnOffAuthenticationActivity.this, userInfoResponse.getString("errorMessage"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Network or conversion failures show the throwable's message as a toast and
                    // leave the preference unchanged.
                    Toast.makeText(TurnOffAuthenticationActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

    }
}
