/*
 * Runs a live product search: once the trimmed input reaches three characters, each edit sends a
 * GET request built from static user and location values, and the JSON "results" array is shown in
 * a vertical list. afterTextChanged starts a DownloadWebPageTask, which reads the response on a
 * background thread and then, on the UI thread, builds a fresh CompetitorSearchAdapter with itself
 * as the item-click listener. Picking an item sends the choice out as a local broadcast and closes
 * the activity. The "competitor" intent extra read in onCreate is handed to every adapter.
 */
package com.bridanix.corporate.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.corporate.adapters.CompetitorSearchAdapter;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class CorporateSearchActivity extends AppCompatActivity implements TextWatcher,View.OnClickListener{

    private RelativeLayout relativeSearch;
    private EditText searchInput;
    private LinearLayout lnrNoResult;
    private RecyclerView searchList;
    private ImageView imgBackSearch,imgSearchClear;
    private CompetitorSearchAdapter competitorSearchAdapter;
    /**
     * Overwritten in onCreate by the intent extra, which is null when the caller did not supply
     * one.
     */
    private String competitor ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporate_search);
        // initView must run first so the fields used by setListeners and the lambdas below are not
        // null.
        initView();
        setListeners();

        competitor = getIntent().getStringExtra("competitor");
        // Stops a touch outside the window from finishing the activity when it is shown as a
        // dialog.
        setFinishOnTouchOutside(false);

        // Set after setListeners, so these lambdas replace the activity as click listener for the
        // three views.
        relativeSearch.setOnClickListener(view -> {
            onBackPressed();
        });

        imgBackSearch.setOnClickListener(view -> {
            onBackPressed();
        });

        imgSearchClear.setOnClickListener(view -> {
            // Setting empty text fires afterTextChanged, which takes the short-text branch and
            // also empties the adapter's list.
            searchInput.setText("");
            imgSearchClear.setVisibility(View.GONE);
        });
    }

    private void initView(){
        relativeSearch =findViewById(R.id.relativeSearch);
        searchInput = findViewById(R.id.searchInput);
        lnrNoResult = findViewById(R.id.lnrNoResult);
        searchList = findViewById(R.id.searchList);

        imgBackSearch = findViewById(R.id.imgBackSearch);
        imgSearchClear = findViewById(R.id.imgSearchClear);
    }

    private void setListeners(){
        searchInput.addTextChangedListener(this);
        relativeSearch.setOnClickListener(this);
        imgBackSearch.setOnClickListener(this);
        imgSearchClear.setOnClickListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // When offline, the message appears on every edit and the current list stays as it is.
        if (CommonUtilities.isNetworkConnection(CorporateSearchActivity.this)) {
            // Length is counted on trimmed text: "ab " clears the list, while "abc" starts a
            // request.
            if (editable.toString().trim().length() >= 3) {

                // Only the typed word is URL-encoded; the version is followed by a literal "|1",
                // and user id and coordinates come from HomeActivity's static fields. The second
                // argument is ignored, because doInBackground reads only urls[0].
                new DownloadWebPageTask(CorporateSearchActivity.this).execute(getString(R.string.mshost) + "/android/app.asmx/getsrchprodsnew_ver2?apikey=" + WelcomeActivity.apiKey + "&srchword=" + URLEncoder.encode(editable.toString()) + "&travel=&prev_last_cat_id=" + URLEncoder.encode("") + "&iswrite=" + URLEncoder.encode("0") + "&subcat=0&lat=&lang=&app_version=" + CommonUtilities.getAppVersionNumber(CorporateSearchActivity.this) + "|1&userId=" + HomeActivity.user_id + "&currLatLong=" + HomeActivity.currentLatitude + "," + HomeActivity.currentLongitude, "other");
                imgSearchClear.setVisibility(View.VISIBLE);

            } else {
                lnrNoResult.setVisibility(View.GONE);
                imgSearchClear.setVisibility(View.GONE);
                if(competitorSearchAdapter != null) {
                    competitorSearchAdapter.setDataList(null);
                    competitorSearchAdapter.notifyDataSetChanged();
                }
            }
        } else {
            CommonUtilities.customMessage(CorporateSearchActivity.this, "Please check internet connection");
        }

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Inner class, so it reaches the activity's views and adapter field directly; it is also
     * passed to each adapter as the click listener.
     */
    public class DownloadWebPageTask extends AsyncTask<String, Void, String> implements CompetitorSearchAdapter.ItemClickListener{

        /**
         * Kept as a field so the finally block can disconnect it.
         */
        URLConnection ucon;
        CorporateSearchActivity mActivity;

        DownloadWebPageTask(CorporateSearchActivity activity){
            mActivity = activity;
        }

        @Override
        protected String doInBackground(String... urls) {
            String response = "";
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            InputStream is = null;
            try {
                URL uurl = new URL(urls[0]);
                ucon = uurl.openConnection();
                ucon.setRequestProperty("Content-Language", "en-US");
                ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                ucon.setRequestProperty("Connection", "Keep-Alive");
                is = ucon.getInputStream();
                // Decodes the body as UTF-8, with a buffer size of 8 characters.
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        is, "UTF-8"), 8);

                StringBuilder sBuilder = new StringBuilder();
                String line = null;
                // Cancellation is checked once, before reading, so a cancelled task returns an
                // empty string.
                if (!isCancelled())
                while ((line = reader.readLine()) != null) {

                    // readLine drops line endings, so a newline is put back after each line.
                    sBuilder.append(line + "\n");
                }
                response = sBuilder.toString();
                is.close();

            } catch (Exception e) {
            } finally {
                // Any exception above leaves response as "", which onPostExecute treats as no
                // results.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
                // Only HTTP connections can be disconnected; other URLConnection types are just
                // dropped.
                if (ucon instanceof HttpURLConnection) {
                    ((HttpURLConnection) ucon).disconnect();
                }
            }
            return response;
        }


        @Override
        protected void onPostExecute(String result) {
            try {

                // A response counts as holding hits if it contains the substring "id". A body
                // without a "results" array throws JSONException, which the catch at the end
                // prints.
                if (result != null && result.contains("id")) {
                    // The input is checked again because the user may have shortened it while the
                    // request ran; a response for text below three characters is thrown away.
                    if (searchInput.getText().toString().trim().length() >= 3) {
                   lnrNoResult.setVisibility(View.GONE);
                    JSONArray dataArray = new JSONObject(result).getJSONArray("results");
                        // A new adapter is made for each response, so the list never reuses stale
                        // rows.
                        competitorSearchAdapter = new CompetitorSearchAdapter(CorporateSearchActivity.this, this,competitor);
                        competitorSearchAdapter.setDataList(dataArray);
                        searchList.setLayoutManager(new LinearLayoutManager(CorporateSearchActivity.this, LinearLayoutManager.VERTICAL, false));
                        searchList.setAdapter(competitorSearchAdapter);

                } else {
                    lnrNoResult.setVisibility(View.GONE);
                    if(competitorSearchAdapter != null) {
                        competitorSearchAdapter.setDataList(null);
                        competitorSearchAdapter.notifyDataSetChanged();
                    }
                    }
                } else {
                    // The no-result panel appears only while the input still has three or more
                    // characters.
                    if (searchInput.getText().toString().trim().length() >= 3) {
                    lnrNoResult.setVisibility(View.VISIBLE);}
                    else{
                        lnrNoResult.setVisibility(View.GONE);
                    }
                    if(competitorSearchAdapter != null) {
                        competitorSearchAdapter.setDataList(null);
                        competitorSearchAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClickItem(String name, String id, String type) {
            // The item's name, id and type go out as the prodName, cat_id and competitor extras.
            // The local broadcast manager delivers them only to receivers in this app process that
            // are registered for "custom-message"; the activity then finishes.
            Intent intent = new Intent("custom-message");
            intent.putExtra("prodName", name);
            intent.putExtra("cat_id", id);
            intent.putExtra("competitor", type);
            LocalBroadcastManager.getInstance(CorporateSearchActivity.this).sendBroadcast(intent);
            finish();
        }
    }
}
