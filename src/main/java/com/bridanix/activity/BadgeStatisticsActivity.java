/*
 * Shows the user's badges as an expandable list built from one server response. onCreate reads the
 * badge to open and the user id from the intent and looks up the views. It then either requests
 * the statistics or, when offline, shows the no-result panel; the retry text repeats that choice.
 * The response callback turns nested JSON arrays into BadgeDetailsModel objects with their expert
 * and statistics data, hands them to BadgeExpandableListAdapter, adds a footer link and expands
 * the badge whose id matches the requested one. The tag list is filled at start and passed to
 * cancelRequest in onDestroy.
 */
package com.bridanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.adapters.BadgeExpandableListAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.models.statisticsModel.BadgeDetailsModel;
import com.bridanix.models.statisticsModel.ExpertDataModel;
import com.bridanix.models.statisticsModel.StatisticsDataModel;
import com.bridanix.models.statisticsModel.StatisticsGraphModel;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity class to show the badges in the form of expandable list view
 */
public class BadgeStatisticsActivity extends BridaNixAppActivity implements View.OnClickListener
{
    private ExpandableListView expandableList;
    private BadgeExpandableListAdapter adapter;

    private RelativeLayout relativeNoResult;
    /**
     * Footer placed under the list. It is inflated on each successful load, and its text opens the
     * badge guidelines page.
     */
    public View badge_list_footer;
    private String userId;
    private ImageView imgBadgeBack;
    private TextView txtTapToRetry;

    /**
     * Badges parsed from the response, one list group each. The list is created once in
     * initObjects and only appended to by the response callback.
     */
    private ArrayList<BadgeDetailsModel> arryBadgeList;
    /**
     * Request tags. The list is created in initObjects, filled in initValues and handed to
     * cancelRequest in onDestroy.
     */
    private ArrayList<String> arryListTags;

    /**
     * Position of the group expanded last, or -1 before any group has been expanded. The expand
     * listener uses it to collapse the previous group.
     */
    private int lastPosition = -1;
    /**
     * Badge id to open after loading, parsed from the toOpen extra. It stays 0 when that extra is
     * absent, so only a badge whose id is 0 would then open.
     */
    private int openBatchId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        try
        {
            // Each time insets are applied, the content view is padded by the status and
            // navigation bar insets so the layout sits between the system bars. The insets are
            // returned unconsumed so child views still receive them.
            View mainView = findViewById(android.R.id.content);
            ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, windowInsets) -> {
                Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()
                        | WindowInsetsCompat.Type.statusBars());
                mainView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return windowInsets;
            });
            setContentView(R.layout.badge_statistics);
            getintentData();
            initViews();
            // The order matters: intent data and views must be ready before any request is made,
            // and initObjects must create the tag list before initValues fills it.
            initObjects();
            setCustomTypeface();
            initValues();

            // The first load is attempted only with a connection. Without one, the no-result panel
            // is shown and both loaders are hidden, and the list stays empty until the retry text
            // is tapped.
            if (CommonUtilities.isNetworkConnection(BadgeStatisticsActivity.this))
                getListData();
            else
            {
                relativeNoResult.setVisibility(View.VISIBLE);
                setLoaderVisibility(0);
            }
            // setListener registers this activity, whose onClick is empty, for the back image and
            // the retry text. The two lambdas set right after replace those listeners, so they
            // must stay below this call.
            setListener();
            imgBadgeBack.setOnClickListener(v -> finish());
            txtTapToRetry.setOnClickListener(v -> {
                if (CommonUtilities.isNetworkConnection(BadgeStatisticsActivity.this))
                    getListData();
                else
                {
                    relativeNoResult.setVisibility(View.VISIBLE);
                    setLoaderVisibility(0);
                }
            });

        } catch (Exception e)
        {
            // Any exception during setup skips the remaining steps and is only logged.
            Log.e("Exception is :", "" + e);
        }
    }

    /**
     * Method to set custom typeface to all the controls of screen
     */
    private void setCustomTypeface()
    {
        TextView txtBadgeHead = findViewById(R.id.txtBadgeHead);
        txtBadgeHead.setTypeface(customFontRegularOpen);

        TextView txtProgress = findViewById(R.id.txtProgress);
        txtProgress.setTypeface(customFontRegularOpen);

        TextView textnoresultNetwork = findViewById(R.id.textnoresultNetwork);
        textnoresultNetwork.setTypeface(customFontRegularOpen);

        TextView txtTapToRetry = findViewById(R.id.txtTapToRetry);
        txtTapToRetry.setTypeface(customFontRegularOpen);

    }

    /**
     * Method to initialize the default values of variables of screen
     */
    private void initValues()
    {

        CommonUtilities.createTag(arryListTags, 1, getClass().getSimpleName());
    }

    /**
     * Method to read the badge to open and the user id from the intent extras
     */
    private void getintentData()
    {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // Integer.parseInt throws NumberFormatException on a non-numeric toOpen value, which
            // aborts the rest of onCreate's setup inside its try.
            if (bundle.getString("toOpen") != null)
                openBatchId = Integer.parseInt(bundle.getString("toOpen"));
            if (bundle.getString("userId") != null)
                userId = bundle.getString("userId");
        }
    }

    /**
     * Method to get and set the id of all the controls of screen
     */
    private void initViews()
    {
        expandableList = findViewById(R.id.expandableList);
        imgBadgeBack = findViewById(R.id.imgBadgeBack);
        txtTapToRetry = findViewById(R.id.txtTapToRetry);
        relativeNoResult = findViewById(R.id.relativeNoResult);
    }

    /**
     * Method to initialize the objects of screen
     */
    private void initObjects()
    {

        arryBadgeList = new ArrayList<>();
        CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);
        arryListTags = new ArrayList<>();
    }

    /**
     * Method to set the listener to all the controls of the screen
     */
    private void setListener()
    {
        imgBadgeBack.setOnClickListener(this);
        txtTapToRetry.setOnClickListener(this);

        // Keep only one group expanded at a time
        expandableList.setOnGroupExpandListener(groupPosition -> {
            // Example: expanding group 2 while group 0 is recorded collapses group 0 and records
            // 2. Expanding the group that is already recorded collapses nothing.
            if (lastPosition != -1 && groupPosition != lastPosition)
                expandableList.collapseGroup(lastPosition);
            lastPosition = groupPosition;
        });
    }

    @Override
    public void onClick(View view)
    {
    }

    /**
     * Override method when there is any API call pending in the screen and activity is being destroyed.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        CommonUtilities.cancelRequest(arryListTags);
    }

    /**
     * Method to get the badge statistics from the server through API call
     */
    private void getListData()
    {
        try
        {
            // The loader is shown and the no-result panel hidden before the request, so a retry
            // replaces the error state.
            setLoaderVisibility(1);
            relativeNoResult.setVisibility(View.GONE);

            // The request body holds apiKey, userId, the app version and platform code A, and is
            // sent as a single JSON string.
            JSONObject inputObj = new JSONObject();
            inputObj.put("apiKey", WelcomeActivity.apiKey);
            inputObj.put("userId", userId);
            inputObj.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            inputObj.put("platform", "A");

            BridanixService apiInterface = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
            Call<JsonElement> badgeStatisticsCall = apiInterface.getBadgeStatistics(inputObj.toString());
            // enqueue runs the call asynchronously. Retrofit on Android delivers the callbacks on
            // the main thread, so both callbacks can update views directly.
            badgeStatisticsCall.enqueue(new Callback<JsonElement>() {

                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                    try {
                        // The loader is hidden before any check. A null body therefore leaves the
                        // screen with no loader, no list and no no-result panel.
                        setLoaderVisibility(0);
                        if (response.body() == null)
                            return;
                        JSONObject jObject = new JSONObject(response.body().toString());
                        // getString throws JSONException when a key is missing, and the catch
                        // below logs it. Nothing is shown unless success equals 1, ignoring case.
                        if (jObject.getString("success") != null && jObject.getString("success").equalsIgnoreCase("1")) {

                            JSONObject resultObject = jObject.getJSONObject("results");
                            if (resultObject != null) {
                                // Both badgeDetails and badgeExpert must be present; if either is
                                // missing, an exception is thrown before any badge is parsed.
                                JSONArray jBadgeDetails = resultObject.getJSONArray("badgeDetails");
                                JSONArray jBadgeExpertDetails = resultObject.getJSONArray("badgeExpert");

                                // More than one entry is needed because index 0 is skipped. Each
                                // later entry is a positional array.
                                if (jBadgeDetails != null && jBadgeDetails.length() > 1) {
                                    JSONArray jBadgeCaptionArray;
                                    BadgeDetailsModel badgeDetailsModel;
                                    for (int d = 1; d < jBadgeDetails.length(); d++) {
                                        // Badge row positions are: 0 id, 1 name, 2 lock status, 3
                                        // description, 4 criteria, 5 image. A shorter row throws
                                        // JSONException.
                                        jBadgeCaptionArray = jBadgeDetails.getJSONArray(d);
                                        if (jBadgeCaptionArray != null) {
                                            badgeDetailsModel = new BadgeDetailsModel();
                                            badgeDetailsModel.setBadgId(jBadgeCaptionArray.getString(0));
                                            badgeDetailsModel.setBadgeName(jBadgeCaptionArray.getString(1));
                                            badgeDetailsModel.setLockStatus(jBadgeCaptionArray.getString(2));
                                            badgeDetailsModel.setDescription(jBadgeCaptionArray.getString(3));
                                            badgeDetailsModel.setCriteria(jBadgeCaptionArray.getString(4));
                                            badgeDetailsModel.setBadgeImage(jBadgeCaptionArray.getString(5));

                                            if (jBadgeExpertDetails != null && jBadgeExpertDetails.length() > 0) {
                                                // Expert entries sit one index behind badge rows:
                                                // row d takes expert entry d-1. For example, badge
                                                // row 1 uses expert 0 and row 3 uses expert 2. An
                                                // index outside the expert array throws
                                                // JSONException.
                                                JSONObject jExpert = jBadgeExpertDetails.getJSONObject(d - 1);
                                                // Without a title key, the badge is still added, but
                                                // it has no expert or statistics data.
                                                if (jExpert != null && jExpert.has("title")) {
                                                    badgeDetailsModel.setExpertTitle(jExpert.getString("title"));
                                                    badgeDetailsModel.setExpertImage(jExpert.getString("image"));

                                                    // Counts arrive as strings and are parsed to int. A
                                                    // non-numeric value throws NumberFormatException.
                                                    if (jExpert.getString("totalExpertCount") != null)
                                                        badgeDetailsModel.setTotalExpertCount(Integer.parseInt(jExpert.getString("totalExpertCount")));

                                                    if (jExpert.getString("totalDataCount") != null)
                                                        badgeDetailsModel.setTotalDataCount(Integer.parseInt(jExpert.getString("totalDataCount")));

                                                    JSONArray jExpertDetails = jExpert.getJSONArray("expert");
                                                    // As with badges, index 0 of the expert array is
                                                    // skipped. Each later entry is read as badge id then
                                                    // badge name, so the array needs more than one entry
                                                    // before a list is set.
                                                    if (jExpertDetails != null && jExpertDetails.length() > 1) {
                                                        ArrayList<ExpertDataModel> arryExpertList = new ArrayList<>();
                                                        ExpertDataModel expertDataModel;
                                                        for (int e = 1; e < jExpertDetails.length(); e++) {
                                                            JSONArray jExpertArray = jExpertDetails.getJSONArray(e);
                                                            if (jExpertArray != null) {
                                                                expertDataModel = new ExpertDataModel();
                                                                expertDataModel.setBadgeId(jExpertArray.getString(0));
                                                                expertDataModel.setBadgeName(jExpertArray.getString(1));
                                                                arryExpertList.add(expertDataModel);
                                                            }
                                                        }
                                                        badgeDetailsModel.setExpertDataList(arryExpertList);
                                                    }

                                                    // Unlike the badge and expert arrays, data and each
                                                    // of its statistics arrays are read from index 0.
                                                    JSONArray jDataArray = jExpert.getJSONArray("data");
                                                    if (jDataArray != null) {
                                                        JSONObject jStatistics;
                                                        StatisticsDataModel statisticsDataModel;
                                                        JSONArray jGraphDetails;
                                                        ArrayList<StatisticsDataModel> arrayStatisticsList = new ArrayList<>();
                                                        for (int j = 0; j < jDataArray.length(); j++) {
                                                            jStatistics = jDataArray.getJSONObject(j);
                                                            statisticsDataModel = new StatisticsDataModel();
                                                            statisticsDataModel.setId(jStatistics.getString("id"));
                                                            statisticsDataModel.setName(jStatistics.getString("name"));

                                                            jGraphDetails = jStatistics.getJSONArray("statistics");
                                                            if (jGraphDetails != null && jGraphDetails.length() > 0) {
                                                                StatisticsGraphModel statisticsGraphModel;
                                                                JSONArray jArray;
                                                                ArrayList<StatisticsGraphModel> arrayGraphList = new ArrayList<>();
                                                                for (int k = 0; k < jGraphDetails.length(); k++) {
                                                                    // Each statistics row is positional: 0 title, 1
                                                                    // actual count, 2 total count, 3 ratio flag. All
                                                                    // four are kept as strings.
                                                                    jArray = jGraphDetails.getJSONArray(k);
                                                                    statisticsGraphModel = new StatisticsGraphModel();
                                                                    statisticsGraphModel.setTitle(jArray.getString(0));
                                                                    statisticsGraphModel.setActualCount(jArray.getString(1));
                                                                    statisticsGraphModel.setTotalCount(jArray.getString(2));
                                                                    statisticsGraphModel.setIsRatio(jArray.getString(3));
                                                                    arrayGraphList.add(statisticsGraphModel);
                                                                }
                                                                statisticsDataModel.setGraphList(arrayGraphList);
                                                            }
                                                            arrayStatisticsList.add(statisticsDataModel);
                                                        }
                                                        badgeDetailsModel.setStatisticsDataList(arrayStatisticsList);
                                                    }
                                                }
                                            }
                                            arryBadgeList.add(badgeDetailsModel);
                                        }
                                    }
                                }

                                // The adapter, footer and list are set up only when at least one
                                // badge is held. Otherwise nothing further is shown.
                                if (arryBadgeList.size() > 0) {
                                    adapter = new BadgeExpandableListAdapter(BadgeStatisticsActivity.this);
                                    adapter.setArryBadgeList(arryBadgeList);
                                    LayoutInflater inflater = getLayoutInflater();
                                    // The footer is inflated without a parent, so its root layout
                                    // params are not resolved against the list.
                                    badge_list_footer = inflater.inflate(R.layout.badge_footer_view, null);
                                    TextView txtHowWorks = badge_list_footer.findViewById(R.id.txtHowWorks);
                                    txtHowWorks.setTypeface(customFontRegularOpen);
                                    badge_list_footer.findViewById(R.id.txtHowWorks).setOnClickListener(v -> {
                                        Log.d("BadgeStatisticsActivity",
                                                "txtHowWorks clicked!");
                                        Bundle bundle = new Bundle();
                                        bundle.putString("page", "badgeUrl");
                                        // The URL joins the mshost string resource with the
                                        // guidelines path. WriteContestActivity receives it
                                        // together with page badgeUrl and the current user name.
                                        bundle.putString("url", getResources().getString(R.string.mshost) + "/android/badge_guidelines.aspx");
                                        bundle.putString("userName", HomeActivity.username);
                                        BadgeStatisticsActivity.this.startActivity(new Intent(BadgeStatisticsActivity.this,
                                                WriteContestActivity.class).putExtras(bundle));
                                    });
                                    // The footer is added before setAdapter, an order that older
                                    // Android versions require for list footers.
                                    expandableList.addFooterView(badge_list_footer);
                                    expandableList.setAdapter(adapter);
                                    // Expands the first badge whose id, parsed as an int, equals
                                    // openBatchId. For example, with ids 4, 7 and 9 and
                                    // openBatchId 7, group 1 expands and the loop stops. A
                                    // non-numeric id throws NumberFormatException.
                                    for (int p = 0; p < arryBadgeList.size(); p++) {
                                        if (Integer.parseInt(arryBadgeList.get(p).getBadgId()) == openBatchId) {
                                            expandableList.expandGroup(p, true);
                                            break;
                                        }
                                    }
                                    expandableList.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    } catch (JSONException e) {
                        // After a JSON error, badges added before it stay in arryBadgeList, but
                        // the adapter is not set up on this pass.
                        Log.e(getClass().getSimpleName(), "Error is " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // A network or conversion failure hides the loaders and shows the no-result
                    // panel with its retry text.
                    Log.e(getClass().getSimpleName(), "Failure: " + t.getMessage());
                    setLoaderVisibility(0);
                    relativeNoResult.setVisibility(View.VISIBLE);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to add/remove the loader during the API run from server
     *
     * @param visible integer set either 0 or 1
     */
    private void setLoaderVisibility(int visible)
    {
        // isTablet comes from a boolean resource, so the loader chosen follows the device's
        // resource qualifiers.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        // A value of 0 hides both loaders. A value of 1 shows the linear bar on tablets and the
        // other loader on phones. Any other value changes nothing.
        switch (visible)
        {
            case 0:
                findViewById(R.id.linearProgressBarBadge).setVisibility(View.GONE);
                findViewById(R.id.badgeSkypeLoader).setVisibility(View.GONE);
                break;

            case 1:
                if (isTablet) {
                    findViewById(R.id.linearProgressBarBadge).setVisibility(View.VISIBLE);
                    findViewById(R.id.badgeSkypeLoader).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.linearProgressBarBadge).setVisibility(View.GONE);
                    findViewById(R.id.badgeSkypeLoader).setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
