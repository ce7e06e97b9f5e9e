/*
 * Runs a live search screen for real estate listings: each edit of two or more characters sends
 * the typed text and a city to a search web service and shows the results as tapped rows. onCreate
 * binds the views, reads the intent extras and attaches listeners. The TextWatcher methods then
 * start a DownloadWebPageTask, which fetches the response on a background thread and builds the
 * grouped result list in onPostExecute. Tapping a row opens RealEstateListingActivity with extras
 * chosen from that row's type. No-result searches and some clicks are reported to a
 * keyword-logging endpoint through Retrofit.
 */
package com.bridanix.realestate.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RealEstateSearch extends BridaNixAppActivity implements View.OnClickListener, TextWatcher {

     private ImageView imgBackSearch, imgSearchClear;
    private EditText edtSearch;
    private LinearLayout linearView, activityBackground;
    private ScrollView scrollSearch;
    /**
     * Relative query path; afterTextChanged puts the host string resource in front of it and the
     * encoded strProductSrh and city parameters after it.
     */
    private String cityName, urlPart = "/web/search.asmx/GetRealEstateSearch?";
    private ArrayList<String> arryListTags;
    private TextView txtNoResult;
    /**
     * Taken from the "preSearchPage" extra and sent only as landingUrl in the keyword log; empty
     * or blank values are sent as an empty string.
     */
    private String preSearchPage;
    /**
     * Holds only the most recently started task, so a newer search can cancel it and onDestroy can
     * stop it.
     */
    private DownloadWebPageTask searchTask;

    /**
     * Order matters: initViews must run before setListener, because the listeners attach to the
     * views it looks up. getIntentData must also run before any search or log call, because those
     * read cityName and preSearchPage.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.real_estate_search);

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        initViews();

        getIntentData();

        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the requests registered under the tag created in getIntentData, then stops any
        // running search. A cancelled AsyncTask does not run onPostExecute, so no rows are added
        // to a destroyed screen.
        CommonUtilities.cancelRequest(arryListTags);
        if (searchTask != null) {
            searchTask.cancel(true);
            searchTask = null;
        }
    }

    private void getIntentData() {

        Intent intent = getIntent();
        if (intent.getStringExtra("city") != null)
            cityName = intent.getStringExtra("city");

        if (intent.getStringExtra("preSearchPage") != null)
            preSearchPage = intent.getStringExtra("preSearchPage");

        // The tag list identifies this activity's network requests for
        // CommonUtilities.cancelRequest in onDestroy.
        arryListTags = new ArrayList<>();
        CommonUtilities.createTag(arryListTags, 1, getClass().getSimpleName());
    }

    private void initViews() {
        imgBackSearch = findViewById(R.id.imgBackSearch);
        imgSearchClear = findViewById(R.id.imgSearchClear);
        edtSearch = findViewById(R.id.edtSearch);
        linearView = findViewById(R.id.linearView);
        scrollSearch = findViewById(R.id.scrollSearch);
        activityBackground = findViewById(R.id.activityBackground);
        txtNoResult = findViewById(R.id.txtNoResult);
        // customFontRegularOpen comes from BridaNixAppActivity and is applied to each text view
        // this screen creates.
        edtSearch.setTypeface(customFontRegularOpen);
        txtNoResult.setTypeface(customFontRegularOpen);
    }

    private void setListener() {
        imgBackSearch.setOnClickListener(this);
        imgSearchClear.setOnClickListener(this);
        edtSearch.addTextChangedListener(this);
        activityBackground.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // After the first click on any of the three registered views, these lambdas replace this
        // activity as their listeners, so from then on each tap runs only the matching lambda.
        // The first click also runs the lambda of the tapped view.
        findViewById(R.id.imgSearchClear).setOnClickListener(v1 -> {
            edtSearch.setText("");
            scrollSearch.setVisibility(View.GONE);
        });

        findViewById(R.id.imgBackSearch).setOnClickListener(v1 -> finish());

        findViewById(R.id.activityBackground).setOnClickListener(v1 -> finish());

        v.performClick();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        txtNoResult.setVisibility(View.GONE);
        // A single character clears old results and hides the scroll area, because
        // afterTextChanged starts no search below two characters. The clear button's visibility is
        // left as it was. Text of two or more characters shows the clear button, and empty text
        // hides it.
        if (s.length() == 1) {
            linearView.removeAllViews();
            scrollSearch.setVisibility(View.GONE);
        } else if (s.length() > 0) {
            imgSearchClear.setVisibility(View.VISIBLE);
        } else {
            linearView.removeAllViews();
            imgSearchClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cancelling with true also interrupts the worker. doInBackground checks isCancelled
        // before reading the body, so a stale request stops without building a response.
        if (searchTask != null) {
            searchTask.cancel(true);
            searchTask = null;
        }
        if (s.toString().length() >= 2) {
            // Every edit of two or more characters starts its own task and cancels the previous
            // one, so only the latest search decides the list on screen. cityName is appended as
            // it stands, so without a "city" extra the query carries the text "null".
            searchTask = new DownloadWebPageTask(this);
            searchTask.execute((getString(R.string.mshost)) + urlPart + "strProductSrh=" + URLEncoder.encode(s.toString()) + "&city=" + URLEncoder.encode("" + cityName));
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class DownloadWebPageTask extends AsyncTask<String, Void, String> {
        /**
         * Inner (non-static) class, so onPostExecute can use the activity's views, cityName and
         * insertSearchKeyboards directly. mActivity is used for inflating layouts and starting
         * activities.
         */
        URLConnection ucon;
        RealEstateSearch mActivity;

        DownloadWebPageTask(RealEstateSearch activity) {
            mActivity = activity;
        }

        @Override
        protected String doInBackground(String... urls) {
            // Stays empty if the connection or read throws, because the catch is silent. JSONArray
            // then fails to parse it in onPostExecute, leaving the cleared list and no no-result
            // text.
            String responseText = "";
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);// set priority
            try {
                URL url = new URL(urls[0]);
                ucon = url.openConnection();// make connection with server url.
                ucon.setRequestProperty("Content-Language", "en-US");
                ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                ucon.setRequestProperty("Connection", "Keep-Alive");
                try (InputStream is = ucon.getInputStream()) {// open input stream
                BufferedReader rd = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);// use buffer
                StringBuilder sb = new StringBuilder();
                String line;
                // The body is read only if the task was not cancelled while the connection opened.
                // Each line gets a newline appended, which JSON parsing ignores.
                if (!isCancelled()) {
                    while ((line = rd.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    responseText = sb.toString();
                }
                }

            } catch (Exception e) {

            }
            return responseText;
        }

        @Override
        protected void onPostExecute(String response) {
            txtNoResult.setVisibility(View.GONE);
            // Clearing first means the newest response fully replaces the rows of any earlier
            // search.
            linearView.removeAllViews();
            if (response != null) {
                try {
                    // The response is expected as an array of group objects, each with a "Type"
                    // string and an "items" array. A missing key makes getString or getJSONArray
                    // throw. The outer catch then ends the loop, keeping the groups added so far
                    // and skipping the visibility updates below.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        View view;
                        view = LayoutInflater.from(mActivity).inflate(R.layout.search_main, null);
                        TextView headText = view.findViewById(R.id.txtSearchHead);
                        headText.setTypeface(customFontRegularOpen);

                        // Types "1" to "4" pick the group heading. Any other value leaves the
                        // heading from the search_main layout unchanged.
                        final String type = jsonObject.getString("Type");
                        if (type != null && type.trim().length() > 0) {
                            switch (type) {
                                case "1": //Product
                                    headText.setText(R.string.project);
                                    break;
                                case "2": //builders
                                    headText.setText(R.string.builder);
                                    break;
                                case "3": //brands
                                    headText.setText(R.string.brand);
                                    break;
                                case "4": //city
                                    headText.setText(R.string.location);
                                    break;
                            }
                        }

                        // Groups whose Type contains "See More Results" are not inflated into the
                        // list. Their items are ignored, and they do not count toward the
                        // no-result check.
                        if (type != null && !type.contains("See More Results")) {
                            JSONArray jsonArrayItems = jsonObject.getJSONArray("items");

                            for (int j = 0; j < jsonArrayItems.length(); j++) {
                                // Each item is a positional array: index 0 is the category id, 2
                                // the item type, 3 a flag for the corp icon and 5 an HTML display
                                // name. For example ["12","x","2","1","y","<b>Sample</b>"] gives
                                // id 12, type 2, a visible icon and a bold "Sample".
                                JSONArray itemArray = jsonArrayItems.getJSONArray(j);
                                LinearLayout linearSearchItem = view.findViewById(R.id.linearSearchItem);
                                View childView = LayoutInflater.from(mActivity).inflate(R.layout.search_child, null);
                                TextView txtResult = childView.findViewById(R.id.txtSearchResult);
                                // The id and type live in hidden TextViews of the row, so the
                                // click lambda reads them back from the views instead of from the
                                // JSON.
                                final TextView txtCatId = childView.findViewById(R.id.txtCatId);
                                final TextView txtType = childView.findViewById(R.id.txtType);
                                ImageView imgCorp = childView.findViewById(R.id.imgCorp);
                                txtResult.setTypeface(customFontRegularOpen);

                                if (itemArray.getString(5) != null && itemArray.getString(5).trim().length() > 0)
                                    //setting displayName
                                    txtResult.setText(Html.fromHtml(itemArray.getString(5)));

                                if (itemArray.getString(0) != null && itemArray.getString(0).trim().length() > 0)
                                    // Setting CatId
                                    txtCatId.setText(itemArray.getString(0));


                                if (itemArray.getString(2) != null && itemArray.getString(2).trim().length() > 0)
                                    // Setting type
                                    txtType.setText(itemArray.getString(2));

                                if (itemArray.getString(3) != null && itemArray.getString(3).equalsIgnoreCase("1")) {
                                    imgCorp.setVisibility(View.VISIBLE);
                                } else {
                                    imgCorp.setVisibility(View.GONE);
                                }

                                //setting click listener
                                childView.setOnClickListener(v -> {
                                    try {
                                        String productType = txtType.getText().toString();

                                        // Type "4" rows open a listing filtered by locality, using
                                        // the display name as the locality and pageType "4". They
                                        // carry no searchCatId.
                                        if (productType.equalsIgnoreCase("4")) {
                                            insertSearchKeyboards(edtSearch.getText().toString(), "Clicked on product link", productType, "product listing - " + txtResult.getText().toString());
                                            Bundle bundle = new Bundle();
                                            bundle.putString("locality", txtResult.getText().toString());
                                            bundle.putString("pageType", productType);
                                            bundle.putString("city", cityName);
                                            bundle.putString("isProject", "1");
                                            mActivity.startActivity(new Intent(mActivity, RealEstateListingActivity.class).putExtras(bundle));
                                        } else {
                                            // Copied before the mapping below changes it, so
                                            // productType keeps the raw value for the logging and
                                            // comparisons. Only types "1" and "2" are logged here.
                                            String categoryType = txtType.getText().toString();

                                            if (productType.equalsIgnoreCase("1")) {

                                                insertSearchKeyboards(edtSearch.getText().toString(), "Clicked on product link", productType, "product listing - Projects(" + txtCatId.getText().toString() + ")");

                                            } else if (productType.equalsIgnoreCase("2")) {

                                                insertSearchKeyboards(edtSearch.getText().toString(), "Clicked on product link", productType, "product listing - Builders and Developers(" + txtCatId.getText().toString() + ")");

                                            }

                                            // Maps 1, 2 and 3 to "projects", "builders" and
                                            // "brand". Any other value, including an empty one,
                                            // passes through unchanged and takes the non-project
                                            // branch.
                                            if (categoryType.equalsIgnoreCase("1")) {
                                                categoryType = "projects";

                                            } else if (categoryType.equalsIgnoreCase("2")) {
                                                categoryType = "builders";
                                            } else if (categoryType.equalsIgnoreCase("3")) {
                                                categoryType = "brand";
                                            }

                                            // Projects are opened with isProject "1". Every other
                                            // category is opened with isProject "0", and brands
                                            // (type "3") use the "All Cities" city instead of
                                            // cityName.
                                            if(categoryType.equalsIgnoreCase("projects")){
                                                Bundle bundle = new Bundle();
                                                bundle.putString("locality", "all");
                                                bundle.putString("pageType", categoryType);
                                                bundle.putString("city", cityName);
                                                bundle.putString("searchCatId", txtCatId.getText().toString());
                                                bundle.putString("isProject", "1");
                                                bundle.putString("page", "searchpage");
                                                mActivity.startActivity(new Intent(mActivity, RealEstateListingActivity.class).putExtras(bundle));
                                            }else {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("locality", "all");
                                                bundle.putString("pageType", categoryType);
                                                if(txtType.getText().toString().equalsIgnoreCase("3")){
                                                    bundle.putString("city", "All Cities");
                                                }else {
                                                    bundle.putString("city", cityName);
                                                }
                                                bundle.putString("searchCatId", txtCatId.getText().toString());
                                                bundle.putString("isProject", "0");
                                                bundle.putString("page", "searchpage");
                                                mActivity.startActivity(new Intent(mActivity, RealEstateListingActivity.class).putExtras(bundle));
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                });
                                linearSearchItem.addView(childView);
                            }
                            linearView.addView(view);
                        }
                    }
                    // Zero children means every group was skipped or the array was empty. The
                    // no-result text is shown, and the search is logged with the action "No
                    // Action".
                    if (linearView.getChildCount() == 0) {
                        txtNoResult.setVisibility(View.VISIBLE);
                        insertSearchKeyboards(edtSearch.getText().toString(), "No Action", "", "");
                    }
                    // The scroll area is revealed only after a successful parse, so a failed parse
                    // leaves it as onTextChanged set it.
                    scrollSearch.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // finish is called again after the default back handling has already closed the activity.
        super.onBackPressed();
        finish();
    }


    /**
     * Posts one keyword-log record and returns at once. Retrofit's enqueue runs the call
     * asynchronously, and both callbacks only write to the debug log, so a failure does not affect
     * the screen.
     */
    private void insertSearchKeyboards(String keywords, String searchAction, String pType, String refererUrl) {

        JSONObject jsonObject = new JSONObject();

        try {
            // apiKey and user_id are read from static fields of other activities. appVersion comes
            // from CommonUtilities for this context.
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            jsonObject.put("keywords", keywords);
            jsonObject.put("searchAction", searchAction);
            jsonObject.put("platform", "Android");
            // Absent or blank page and city values are sent as empty strings, so these keys are
            // always in the JSON.
            if (preSearchPage != null && preSearchPage.trim().length() > 0)
                jsonObject.put("landingUrl", preSearchPage);
            else
                jsonObject.put("landingUrl", "");
            jsonObject.put("searchType", "new");
            jsonObject.put("pType", "1");
            if (cityName != null && cityName.trim().length() > 0)
                jsonObject.put("searchLocation", cityName);
            else
                jsonObject.put("searchLocation", "");
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("refererUrl", refererUrl);

            // The JSON is sent as a serialized string argument to insertSearchKeywords. The
            // response body is ignored.
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).insertSearchKeywords(jsonObject.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d(getClass().getSimpleName(), "onSuccess: ");
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("getroductDetails", "onSuccess: " + t);
                }
            });
        } catch (JSONException e) {
            // The JSONException branch catches failures from put. The general branch also catches
            // failures from building or queuing the Retrofit call, so neither can crash the click
            // handler or onPostExecute.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
