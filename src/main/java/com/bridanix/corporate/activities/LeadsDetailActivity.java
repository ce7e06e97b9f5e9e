/*
 * Shows the details of one lead as a list of label and value rows. onCreate reads "leadId" and
 * "isRealEstate" from the launching intent, with 0 as the default for either, and requests that
 * lead's enquiry data through the Retrofit service. The response body is passed as text to
 * setLeadsDetail, which rebuilds the lnrDetails container from the "result" array. The back icon
 * closes the screen.
 */
package com.bridanix.corporate.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.utility.CommonUtilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeadsDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private Intent intent;
    private ImageView imgBack;
    private LinearLayout lnrDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leads_detail);
        this.getWindow().getAttributes().windowAnimations = R.style.dialog_animation_login;
        lnrDetails = findViewById(R.id.lnrDetails);
        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);
        intent = getIntent();
        getCorpLeadsEnquiryData(intent.getIntExtra("leadId", 0), intent.getIntExtra("isRealEstate", 0));
        // This lambda replaces the listener set just above, so a tap on the back icon finishes the
        // activity and never reaches onClick.
        imgBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The request is only sent when CommonUtilities.isNetworkConnection reports a connection.
     * Otherwise a message is shown and the container stays empty. The result arrives later through
     * the enqueue callback.
     */
    private void getCorpLeadsEnquiryData(int leadId, int isRealEstate) {
        try {
            if (CommonUtilities.isNetworkConnection(LeadsDetailActivity.this)) {
                RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class)
                        .getCorpLeadsEnquiryData(leadId, isRealEstate).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        try {
                            // If the response has no body, calling toString on it throws. The
                            // catch below absorbs that, so nothing is drawn.
                            setLeadsDetail(String.valueOf(response.body().toString()));

                            Log.d(this.getClass().getSimpleName(), "onSuccess: ");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        // On a transport failure the error is only logged and the screen keeps
                        // whatever rows it had.
                        Log.d("Response", t.toString());
                    }
                });
            } else {
                CommonUtilities.customMessage(LeadsDetailActivity.this, getString(R.string.noInternetMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLeadsDetail(String response) {

        try {
            // The expected shape is {"result":[[...],[header,value],...]}. Clearing the container
            // first means a repeated call does not duplicate rows.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("result");
            lnrDetails.removeAllViews();
            // The loop starts at index 1, so the first entry is never shown. For example, a result
            // of length 4 produces three rows, from indices 1, 2 and 3.
            for (int i = 1; i < jsonArray.length(); i++) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.leads_details_item, null);
                TextView sectionHeader = view.findViewById(R.id.sectionHeader);
                TextView sectionValue = view.findViewById(R.id.sectionValue);
                sectionHeader.setText(jsonArray.getJSONArray(i).getString(0));
                sectionValue.setText(jsonArray.getJSONArray(i).getString(1));
                lnrDetails.addView(view);
            }

        } catch (JSONException e) {
            // A malformed entry stops the loop, but rows already added stay on screen.
            e.printStackTrace();
        }
    }
}
