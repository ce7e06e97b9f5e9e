/*
 * Lets the user look up products by typing into a search box, then hands the chosen one back
 * through a local broadcast. Each text change that leaves at least three trimmed characters starts
 * a background HTTP request. A usable response is parsed as JSON, and a fresh
 * CompetitorSearchAdapter is installed for its "results" array. Tapping a result broadcasts
 * "custom-message" with the product name, category id and the competitor value from the launching
 * intent, then closes the activity. Shorter input hides the clear icon and the no-result panel and
 * empties the list.
 */
package com.bridanix.corporate.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class CorporateSearchActivity extends AppCompatActivity implements TextWatcher, View.OnClickListener {

    private RelativeLayout relativeSearch;
    private EditText searchInput;
    private LinearLayout lnrNoResult;
    private RecyclerView searchList;
    /**
     * Read from the launching intent's "competitor" extra and handed to every adapter; it is null
     * when the extra is absent.
     */
    private String competitor = "";

    /**
     * Replaced by a new instance after each accepted response; null until the first one.
     */
    private CompetitorSearchAdapter competitorSearchAdapter;
    private ImageView imgBackSearch;
    private ImageView imgSearchClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporate_search);

        initView();
        setListeners();

        // Read after the listeners are attached, but still inside onCreate, before any typing can
        // start a search.
        competitor = getIntent().getStringExtra("competitor");
    }

    private void initView() {
        relativeSearch = (RelativeLayout) findViewById(R.id.relativeSearch);
        searchInput = (EditText) findViewById(R.id.searchInput);
        lnrNoResult = (LinearLayout) findViewById(R.id.lnrNoResult);
        searchList = (RecyclerView) findViewById(R.id.searchList);
        imgBackSearch = (ImageView) findViewById(R.id.imgBackSearch);
        imgSearchClear = (ImageView) findViewById(R.id.imgSearchClear);
    }

    private void setListeners() {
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
        // When offline, every edit only shows a toast and leaves the list and icons as they were.
        if (CommonUtilities.isNetworkConnection(this)) {
            // Each edit that meets the three-character minimum starts its own task; earlier tasks
            // are not cancelled here.
            if (editable.toString().trim().length() >= 3) {
                // The query text, category id and write flag are URL-encoded. The second argument,
                // "other", is never read, since doInBackground uses only urls[0].
                new DownloadWebPageTask(this)
                        .execute(getString(R.string.mshost) +
                                "/android/app.asmx/getsrchprodsnew_ver2?apikey=YOUR_API_KEY&srchword=" +
                                URLEncoder.encode(editable.toString()) + "&travel=&prev_last_cat_id=" +
                                URLEncoder.encode("") + "&iswrite=" + URLEncoder.encode("0") +
                                "&subcat=0&lat=&lang=&app_version=" + CommonUtilities.getAppVersionNumber(this) +
                                "|1&userId=" + HomeActivity.user_id + "&currLatLong=" +
                                HomeActivity.currentLatitude + "," + HomeActivity.currentLongitude, "other");

                imgSearchClear.setVisibility(View.VISIBLE);
            } else {
                lnrNoResult.setVisibility(View.GONE);
                imgSearchClear.setVisibility(View.GONE);
                if (competitorSearchAdapter != null) {
                    competitorSearchAdapter.setDataList(null);
                    competitorSearchAdapter.notifyDataSetChanged();
                }
            }
        } else {
            CommonUtilities.customMessage(this, "Please check internet connection");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBackSearch:
                onBackPressed();
                break;
            case R.id.relativeSearch:
                onBackPressed();
                break;
            // Clearing the text fires afterTextChanged, which empties the list when a network
            // connection is present.
            case R.id.imgSearchClear:
                searchInput.setText("");
                imgSearchClear.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fetches on a background thread and updates the views in onPostExecute. It also serves as the
     * item-click listener for the adapter it creates.
     */
    public class DownloadWebPageTask extends AsyncTask<String, Void, String> implements CompetitorSearchAdapter.ItemClickListener {
        CorporateSearchActivity activity;
        URLConnection ucon;

        DownloadWebPageTask(CorporateSearchActivity activity) {
            this.activity = activity;
        }

        @Override
        protected String doInBackground(String... urls) {
            String response = "";
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            try {
                URL url = new URL(urls[0]);
                ucon = url.openConnection();
                ucon.setRequestProperty("Content-Language", "en-US");
                ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                ucon.setRequestProperty("Connection", "Keep-Alive");
                InputStream is = ucon.getInputStream();
                BufferedReader breader;
                breader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();
                String line;
                // A task cancelled before reading starts returns an empty string.
                if (!isCancelled()) {
                    while ((line = breader.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                    response = sb.toString();
                }
                is.close();
            } catch (Exception e) {
                response = "";
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            try {

                // A response is accepted only if its text contains "id" anywhere; anything else,
                // including the empty failure response, counts as no match.
                if (result != null && result.contains("id")) {

                    // The input is checked again because it may have shrunk while the request ran.
                    // For example, results for "abc" that arrive after the user deleted back to
                    // "ab" clear the list instead of showing.
                    if (searchInput.getText().toString().trim().length() >= 3) {
                        lnrNoResult.setVisibility(View.GONE);
                        JSONArray jsonArray = new JSONObject(result).getJSONArray("results");
                        competitorSearchAdapter = new CompetitorSearchAdapter(CorporateSearchActivity.this, this, competitor);
                        competitorSearchAdapter.setDataList(jsonArray);
                        searchList.setLayoutManager(new LinearLayoutManager(CorporateSearchActivity.this,
                                LinearLayoutManager.VERTICAL, false));
                        searchList.setAdapter(competitorSearchAdapter);
                    } else {
                        lnrNoResult.setVisibility(View.GONE);
                        if (competitorSearchAdapter != null) {
                            competitorSearchAdapter.setDataList(null);
                            competitorSearchAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // The no-result panel shows only while the input still qualifies for a search.
                    if (searchInput.getText().toString().trim().length() >= 3) {
                        lnrNoResult.setVisibility(View.VISIBLE);
                    } else {
                        lnrNoResult.setVisibility(View.GONE);
                    }
                    if (competitorSearchAdapter != null) {
                        competitorSearchAdapter.setDataList(null);
                        competitorSearchAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClickItem(String prodName, String catId, String competitor) {
            // Only receivers registered with LocalBroadcastManager for the "custom-message" action
            // get the choice. Finishing then returns to the screen below.
            Intent intent = new Intent("custom-message");
            intent.putExtra("prodName", prodName);
            intent.putExtra("cat_id", catId);
            intent.putExtra("competitor", competitor);
            LocalBroadcastManager.getInstance(CorporateSearchActivity.this).sendBroadcast(intent);
            CorporateSearchActivity.this.finish();
        }
    }
}
