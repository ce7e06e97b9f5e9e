/*
 * Builds a competition analysis screen that compares one selected product or project against
 * recommended and user-chosen competitors in four bar charts. onCreate seeds the filter model held
 * by the presenter and asks for the product list. The result arrives in onProductLoaded, which
 * requests recommended ids. onRecomendedIdUpdated joins those ids into a comma-separated list and
 * requests competition data. onCompetitionDataLoaded parses the JSON into four chart models, and
 * refreshPage redraws every chart from them. Competitor picks arrive through the local broadcast
 * "custom-message", and range and product changes arrive through dialog and activity-result
 * callbacks; all of them rebuild the id list from the shared catid and the three competitor slots.
 */
package com.bridanix.corporate.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.corporate.dialogs.CompetitionListDialog;
import com.bridanix.corporate.dialogs.CompetitionSearchDialog;
import com.bridanix.corporate.interfacelistener.CompAnalysisListener;
import com.bridanix.corporate.model.ChartMainDataModel;
import com.bridanix.corporate.model.ProductListModel;
import com.bridanix.corporate.model.RatingBreakupModel;
import com.bridanix.corporate.model.RecommendationModel;
import com.bridanix.corporate.model.ReviewSummaryBarModel;
import com.bridanix.corporate.model.StarRatingModel;
import com.bridanix.corporate.presenter.CompetitionAnalysisPresenter;
import com.bridanix.corporate.view.CompetitionAnalysisView;
import com.bridanix.utility.CommonUtilities;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the presenter's view and the dialogs' listener, so every asynchronous result and
 * every user choice comes back to one of this class's overridden callbacks, and all of them share
 * the fields below.
 */
public class CompetitionAnalysisActivity extends AppCompatActivity implements View.OnClickListener, CompetitionAnalysisView, CompAnalysisListener, View.OnScrollChangeListener {


    /**
     * competitor1Txt to competitor3Txt show the names picked for the three competitor slots.
     * snackbarView holds the renewal message shown in the strip at the top.
     */
    private TextView timeRangeTxt, compareTxt, mainHeaderTxt, searchProductsTxt, searchProjectsTxt, competitor1Txt, competitor2Txt, competitor3Txt, snackbarView;
    /**
     * Holds the filter model (corp id, catid, ptype, range, start and end dates). Every data
     * request in this class reads its arguments from that model, so a setter must run before the
     * request that depends on it.
     */
    private CompetitionAnalysisPresenter competitionAnalysisPresenter;
    /**
     * Set only by loadSearchDialog; productUpdated and projectUpdated dismiss this instance, so
     * they expect a search dialog to have been opened first.
     */
    private CompetitionSearchDialog competitionSearchDialog;
    /**
     * These four models are filled by onCompetitionDataLoaded and read by the chart setters and
     * tap listeners. They live as long as the activity, so a chart section missing from a response
     * keeps the data from the previous load.
     */
    private StarRatingModel starRatingModel;
    private RecommendationModel recommendationModel;
    private ReviewSummaryBarModel summaryBarModel;
    private RatingBreakupModel ratingBreakupModel;
    private ScrollView scrollView;
    /**
     * Reused by showAToast so a new tap replaces the text of the current toast.
     */
    private Toast toast;
    /**
     * Made visible before each data request and hidden once a response has been fully parsed, or
     * when onActivityResult fails.
     */
    private LinearLayout compareLoader;
    private RelativeLayout relSnackbar;
    private ImageView imgBack, imgCancel, imgCross1, imgCross2, imgCross3;
    //Chart
    private BarChart chartRating, chartRecommend, chartReview, chartBreakup;
    /**
     * An empty string marks an unused competitor slot, and getcommaSeparatedString relies on that
     * to leave the slot out of the id list. recommendedIds holds the main catid followed by up to
     * three recommended ids.
     */
    private String recommendedIds = "", comp1CatId = "", comp2CatId = "", comp3CatId = "", corpRenewalMessage = "";
    /**
     * Request code compared against requestCode in onActivityResult; its value is 0.
     */
    public static final int CUSTOM_RANGE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before setListener and the presenter calls, because both use the view
        // and model fields that initViews assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competition_analysis);
        initViews();
        // setListener attaches this activity to each view. The lambdas registered later in
        // onCreate replace those click listeners, because a view keeps only one OnClickListener.
        // The scroll-change listener stays in force.
        setListener();
        // The activity is passed in three roles; the presenter reports results through the view
        // callbacks overridden below. The corp id set next comes from the "subUCorpId" pref when
        // it is non-blank after trimming; otherwise HomeActivity.user_id is used.
        competitionAnalysisPresenter = new CompetitionAnalysisPresenter(this, this, this);
        //Setting default filters
        competitionAnalysisPresenter.getFilterCompetitionModel().setCorpid(CommonUtilities.getStringFromPref(this, "subUCorpId").trim().length()>0?CommonUtilities.getStringFromPref(this, "subUCorpId"):HomeActivity.user_id);
        // Default filters: "Last6months" range and "All" review type. The start and end dates are
        // both "0", the same pair timeRangeUpdated resets to; only the custom range result in
        // onActivityResult stores real dates.
        competitionAnalysisPresenter.getFilterCompetitionModel().setRange("Last6months");
        competitionAnalysisPresenter.getFilterCompetitionModel().setReviewType("All");
        competitionAnalysisPresenter.getFilterCompetitionModel().setSdate("0");
        competitionAnalysisPresenter.getFilterCompetitionModel().setEdate("0");
        // Starts the load chain. onProductLoaded then sets catid and ptype and requests
        // recommended ids, which in turn trigger the competition data request.
        competitionAnalysisPresenter.getProductList();
        // Broadcast receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("custom-message"));
        // The receiver registered just above stays active until onDestroy, so competitor picks
        // made in CorporateSearchActivity can update the slots while this screen is in the back
        // stack. The renewal strip is shown here if the "corpRemDays" pref holds text.
        setCorpStrip();
        //On all click listeners
        findViewById(R.id.timeRange).setOnClickListener(view -> {
            // The picked label is passed to timeRangeUpdated, which removes its spaces to build
            // the range value sent to the server. For example, "Last 30 Days" becomes
            // "Last30Days".
            List<String> listValue = new ArrayList<>();
            listValue.add("All Time Summary");
            listValue.add("Last 6 Months");
            listValue.add("Last 7 Days");
            listValue.add("Last 30 Days");
            listValue.add("Last Month");
            listValue.add("Custom Range");
            loadListDialog(listValue);
        });
        findViewById(R.id.searchProducts).setOnClickListener(view -> {
            // pType "1" marks the product list and "2" marks the project list; the dialog hands
            // the value back through productUpdated.
            loadSearchDialog(competitionAnalysisPresenter.getProductListModels(), "1");
        });
        findViewById(R.id.searchProjects).setOnClickListener(view -> {
            loadSearchDialog(competitionAnalysisPresenter.getProjectListModels(), "2");
        });
        findViewById(R.id.searchCompetitor1).setOnClickListener(view -> {
            // Opens the corporate search for slot 1. mMessageReceiver routes its result by the
            // same "competitor" values "1" to "3".
            Intent corpIntent = new Intent(this, CorporateSearchActivity.class);
            corpIntent.putExtra("competitor", "1");
            startActivity(corpIntent);
        });
        findViewById(R.id.searchCompetitor2).setOnClickListener(view -> {
            Intent corpIntent2 = new Intent(this, CorporateSearchActivity.class);
            corpIntent2.putExtra("competitor", "2");
            startActivity(corpIntent2);
        });
        findViewById(R.id.searchCompetitor3).setOnClickListener(view -> {
            Intent corpIntent3 = new Intent(this, CorporateSearchActivity.class);
            corpIntent3.putExtra("competitor", "3");
            startActivity(corpIntent3);
        });

        findViewById(R.id.compareTxt).setOnClickListener(view -> {
            // Compare sends only the current catid plus the filled competitor slots; it ignores
            // recommendedIds. For example, catid "10" with slot 2 set to "22" and slots 1 and 3
            // empty gives "10,22". Integer.parseInt throws if ptype is null or not numeric.
            compareLoader.setVisibility(View.VISIBLE);
            competitionAnalysisPresenter.getCompetitionData(
                    competitionAnalysisPresenter.getFilterCompetitionModel().getCatid() + getcommaSeparatedString(comp1CatId) + getcommaSeparatedString(comp2CatId) + getcommaSeparatedString(comp3CatId),
                    competitionAnalysisPresenter.getFilterCompetitionModel().getSdate(),
                    competitionAnalysisPresenter.getFilterCompetitionModel().getEdate(),
                    competitionAnalysisPresenter.getFilterCompetitionModel().getRange(),
                    Integer.parseInt(competitionAnalysisPresenter.getFilterCompetitionModel().getPtype()));
            // Uses the same "subUCorpId" test as onCreate to choose between the sub-corp name and
            // the signed-in user name for the header.
            if (CommonUtilities.getStringFromPref(this, "subUCorpId").trim().length() > 0) {
                mainHeaderTxt.setText(CommonUtilities.getStringFromPref(this, "subUCorpName") + "'s Competition Analysis");
            } else {
                mainHeaderTxt.setText(CommonUtilities.getStringFromPref(this, "mUserName") + "'s Competition Analysis");
            }
        });
        findViewById(R.id.imgCross1).setOnClickListener(view -> {
            // Clearing a slot only empties its id and label; no request is sent. The next compare,
            // range change or product change leaves the slot out of the id list.
            competitor1Txt.setText("");
            comp1CatId = "";
            imgCross1.setVisibility(View.GONE);
        });
        findViewById(R.id.imgCross2).setOnClickListener(view -> {
            competitor2Txt.setText("");
            comp2CatId = "";
            imgCross2.setVisibility(View.GONE);
        });
        findViewById(R.id.imgCross3).setOnClickListener(view -> {
            competitor3Txt.setText("");
            comp3CatId = "";
            imgCross3.setVisibility(View.GONE);
        });
        findViewById(R.id.imgBack).setOnClickListener(view -> {
            // Closes the screen. onDestroy then unregisters the broadcast receiver.
            finish();
        });
        findViewById(R.id.imgCancel).setOnClickListener(view -> {
            // Asks the presenter to hide the strip. onCorpStripCancel does the hiding and clears
            // the stored message.
            competitionAnalysisPresenter.HideCorpStrip();
        });
        // Registering a listener makes the strip clickable, so taps on it are consumed and do not
        // reach the views beneath it.
        findViewById(R.id.relSnackbar).setOnClickListener(view -> {
            //Do Nothing
        });

    }



    /**
     * Attaches this activity as the click listener for every control and as the scroll listener.
     * Only the scroll listener remains after onCreate attaches its own lambdas.
     */
    private void setListener() {
        timeRangeTxt.setOnClickListener(this);
        searchProductsTxt.setOnClickListener(this);
        searchProjectsTxt.setOnClickListener(this);
        competitor1Txt.setOnClickListener(this);
        competitor2Txt.setOnClickListener(this);
        competitor3Txt.setOnClickListener(this);
        compareTxt.setOnClickListener(this);
        imgCross1.setOnClickListener(this);
        imgCross2.setOnClickListener(this);
        imgCross3.setOnClickListener(this);
        scrollView.setOnScrollChangeListener(this);
        imgBack.setOnClickListener(this);
        relSnackbar.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports screen start and stop to Google Analytics so the time spent on this screen is
        // tracked; onStop below is the matching call.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no broadcast reaches views of a destroyed
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Exposes the presenter, and through it the shared filter model.
     */
    public CompetitionAnalysisPresenter getCompetitionAnalysisPresenter() {
        return competitionAnalysisPresenter;
    }

    /**
     * Binds every view field and creates the four empty chart models that onCompetitionDataLoaded
     * fills later.
     */
    private void initViews() {
        searchProductsTxt = (TextView) findViewById(R.id.searchProducts);
        searchProjectsTxt = (TextView) findViewById(R.id.searchProjects);
        timeRangeTxt = (TextView) findViewById(R.id.timeRange);
        competitor1Txt = (TextView) findViewById(R.id.searchCompetitor1);
        competitor2Txt = (TextView) findViewById(R.id.searchCompetitor2);
        competitor3Txt = (TextView) findViewById(R.id.searchCompetitor3);
        compareTxt = (TextView) findViewById(R.id.compareTxt);
        mainHeaderTxt = (TextView) findViewById(R.id.mainHeaderText);
        imgCross1 = (ImageView) findViewById(R.id.imgCross1);
        imgCross2 = (ImageView) findViewById(R.id.imgCross2);
        imgCross3 = (ImageView) findViewById(R.id.imgCross3);
        starRatingModel = new StarRatingModel();
        recommendationModel = new RecommendationModel();
        summaryBarModel = new ReviewSummaryBarModel();
        ratingBreakupModel = new RatingBreakupModel();
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        // A bare Toast has no view, so the first showAToast call falls into its catch and replaces
        // this object with one built by makeText.
        toast = new Toast(this);
        compareLoader = (LinearLayout) findViewById(R.id.compareLoader);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        relSnackbar = (RelativeLayout) findViewById(R.id.relSnackbar);
        snackbarView = (TextView) findViewById(R.id.snackbarView);
        imgCancel = (ImageView) findViewById(R.id.imgCancel);

        chartRating = (BarChart) findViewById(R.id.ratingGraph);
        // Each chart shows this text until setData receives non-null data, which happens only when
        // the chart's chartdataExists flag is "1".
        chartRating.setNoDataText("No Data Available");
        chartRating.setNoDataTextColor(getResources().getColor(R.color.black));
        chartRecommend = (BarChart) findViewById(R.id.recommendGraph);
        chartRecommend.setNoDataText("No Data Available");
        chartRecommend.setNoDataTextColor(getResources().getColor(R.color.black));
        chartReview = (BarChart) findViewById(R.id.reviewSummaryGraph);
        chartReview.setNoDataText("No Data Available");
        chartReview.setNoDataTextColor(getResources().getColor(R.color.black));
        chartBreakup = (BarChart) findViewById(R.id.ratingBreakupGraph);
        chartBreakup.setNoDataText("No Data Available");
        chartBreakup.setNoDataTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Does nothing for a null or empty list. The dialog cannot be cancelled, and it gets this
     * activity as its listener; timeRangeUpdated handles the range it reports.
     */
    private void loadListDialog(List<String> listValue) {
        if (listValue != null && listValue.size() > 0) {
            CompetitionListDialog listDialog = new CompetitionListDialog(this, listValue, this);
            listDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            listDialog.setCancelable(false);
            listDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            listDialog.show();
        }
    }

    /**
     * Kept in a field so the productUpdated and projectUpdated callbacks can dismiss it. pType
     * tells the dialog whether it lists products ("1") or projects ("2").
     */
    private void loadSearchDialog(List<ProductListModel> productList, String pType) {
        competitionSearchDialog = new CompetitionSearchDialog(productList, this, pType, this);
        competitionSearchDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        competitionSearchDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation_login;
        competitionSearchDialog.show();
    }

    /**
     * CUSTOM_RANGE doubles as the request code. On success, the returned sDate and eDate replace
     * the "0" placeholders, and the range becomes "CustomRange". Any exception thrown here is
     * caught and the loader is hidden.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // With a custom range, the fetch sends catid plus the filled slots only. It never asks
            // for recommendations first, even when every slot is empty, unlike timeRangeUpdated.
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                case CUSTOM_RANGE:
                    if (resultCode == RESULT_OK) {
                        timeRangeTxt.setText("Custom Range");
                        compareLoader.setVisibility(View.VISIBLE);
                        // A null data Intent throws here, and the catch below hides the loader
                        // without sending a request.
                        competitionAnalysisPresenter.getFilterCompetitionModel().setSdate(data.getStringExtra("sDate"));
                        competitionAnalysisPresenter.getFilterCompetitionModel().setEdate(data.getStringExtra("eDate"));
                        competitionAnalysisPresenter.getFilterCompetitionModel().setRange("CustomRange");
                        competitionAnalysisPresenter.getCompetitionData(
                                competitionAnalysisPresenter.getFilterCompetitionModel().getCatid() + getcommaSeparatedString(comp1CatId) + getcommaSeparatedString(comp2CatId) + getcommaSeparatedString(comp3CatId),
                                competitionAnalysisPresenter.getFilterCompetitionModel().getSdate(),
                                competitionAnalysisPresenter.getFilterCompetitionModel().getEdate(),
                                competitionAnalysisPresenter.getFilterCompetitionModel().getRange(),
                                Integer.parseInt(competitionAnalysisPresenter.getFilterCompetitionModel().getPtype()));
                    }
                    break;
            }
        } catch (Exception e) {
            compareLoader.setVisibility(View.GONE);
        }
    }

    //Broadcast receiver
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Routes a competitor pick by its "competitor" extra: "1", "2" or "3" fills that
            // slot's label, id and clear icon, and any other value changes nothing. For example,
            // "2" with cat_id "45" sets comp2CatId to "45", so the next compare sends "10,45" when
            // catid is "10". Html.fromHtml renders any markup or entities in the name as styled
            // text.
            String prodName = intent.getStringExtra("prodName");
            String cat_id = intent.getStringExtra("cat_id");
            String comp = intent.getStringExtra("competitor");

            if (!comp.equalsIgnoreCase("")) {
                if (comp.equalsIgnoreCase("1")) {
                    competitor1Txt.setText(Html.fromHtml(prodName));
                    comp1CatId = cat_id;
                    imgCross1.setVisibility(View.VISIBLE);
                }
            }
            if (!comp.equalsIgnoreCase("")) {
                if (comp.equalsIgnoreCase("2")) {
                    competitor2Txt.setText(Html.fromHtml(prodName));
                    comp2CatId = cat_id;
                    imgCross2.setVisibility(View.VISIBLE);
                }
            }
            if (!comp.equalsIgnoreCase("")) {
                if (comp.equalsIgnoreCase("3")) {
                    competitor3Txt.setText(Html.fromHtml(prodName));
                    comp3CatId = cat_id;
                    imgCross3.setVisibility(View.VISIBLE);
                }
            }

        }
    };

    /**
     * The range value is the label with its spaces removed, and the dates go back to "0". With no
     * competitor chosen, the fetch waits for recommended ids and is sent from
     * onRecomendedIdUpdated. Otherwise it goes out at once with catid and the chosen slots.
     */
    @Override
    public void timeRangeUpdated(String timeRange) {
        compareLoader.setVisibility(View.VISIBLE);
        timeRangeTxt.setText(timeRange);
        competitionAnalysisPresenter.getFilterCompetitionModel().setRange(timeRange.replaceAll(" ", ""));
        competitionAnalysisPresenter.getFilterCompetitionModel().setSdate("0");
        competitionAnalysisPresenter.getFilterCompetitionModel().setEdate("0");
        if (comp1CatId.equalsIgnoreCase("") && comp2CatId.equalsIgnoreCase("") && comp3CatId.equalsIgnoreCase("")) {
            competitionAnalysisPresenter.getRecommendedId(competitionAnalysisPresenter.getFilterCompetitionModel().getCorpid(), competitionAnalysisPresenter.getFilterCompetitionModel().getCatid());
        } else {
            competitionAnalysisPresenter.getCompetitionData(
                    competitionAnalysisPresenter.getFilterCompetitionModel().getCatid() + getcommaSeparatedString(comp1CatId) + getcommaSeparatedString(comp2CatId) + getcommaSeparatedString(comp3CatId),
                    competitionAnalysisPresenter.getFilterCompetitionModel().getSdate(),
                    competitionAnalysisPresenter.getFilterCompetitionModel().getEdate(),
                    competitionAnalysisPresenter.getFilterCompetitionModel().getRange(),
                    Integer.parseInt(competitionAnalysisPresenter.getFilterCompetitionModel().getPtype()));
        }

    }

    /**
     * Label, catid and ptype change only when the picked id differs from the current catid, but
     * the fetch below runs either way. A ptype of "2" loads the project list, and onProjectLoaded
     * then replaces catid with a project id. In the competitor branch, recommendedIds is reset to
     * the picked id only.
     */
    @Override
    public void productUpdated(String cat_id, String product, String pType) {
        competitionSearchDialog.dismiss();
        compareLoader.setVisibility(View.VISIBLE);
        if (!competitionAnalysisPresenter.getFilterCompetitionModel().getCatid().equalsIgnoreCase(cat_id)) {
            searchProductsTxt.setText(product);
            competitionAnalysisPresenter.getFilterCompetitionModel().setCatid(cat_id);
            competitionAnalysisPresenter.getFilterCompetitionModel().setPtype(pType);
            if (pType.equalsIgnoreCase("2")) {
                competitionAnalysisPresenter.getProjectList();
            } else {
                searchProjectsTxt.setVisibility(View.GONE);
            }
        }
        if (comp1CatId.equalsIgnoreCase("") && comp2CatId.equalsIgnoreCase("") && comp3CatId.equalsIgnoreCase("")) {
            competitionAnalysisPresenter.getRecommendedId(competitionAnalysisPresenter.getFilterCompetitionModel().getCorpid(), competitionAnalysisPresenter.getFilterCompetitionModel().getCatid());
        } else {
            recommendedIds = cat_id;
            competitionAnalysisPresenter.getCompetitionData(
                    competitionAnalysisPresenter.getFilterCompetitionModel().getCatid() + getcommaSeparatedString(comp1CatId) + getcommaSeparatedString(comp2CatId) + getcommaSeparatedString(comp3CatId),
                    competitionAnalysisPresenter.getFilterCompetitionModel().getSdate(),
                    competitionAnalysisPresenter.getFilterCompetitionModel().getEdate(),
                    competitionAnalysisPresenter.getFilterCompetitionModel().getRange(),
                    Integer.parseInt(competitionAnalysisPresenter.getFilterCompetitionModel().getPtype()));
        }
    }

    /**
     * Nothing changes and no request is sent unless the picked project id differs from the current
     * catid. The fetch follows the same rule as timeRangeUpdated: recommendations first when every
     * competitor slot is empty.
     */
    @Override
    public void projectUpdated(String catId, String prodName) {
        competitionSearchDialog.dismiss();
        compareLoader.setVisibility(View.VISIBLE);
        if (!competitionAnalysisPresenter.getFilterCompetitionModel().getCatid().equalsIgnoreCase(catId)) {
            searchProjectsTxt.setText(prodName);
            searchProjectsTxt.setVisibility(View.VISIBLE);
            competitionAnalysisPresenter.getFilterCompetitionModel().setCatid(catId);
            if (comp1CatId.equalsIgnoreCase("") && comp2CatId.equalsIgnoreCase("") && comp3CatId.equalsIgnoreCase("")) {
                competitionAnalysisPresenter.getRecommendedId(competitionAnalysisPresenter.getFilterCompetitionModel().getCorpid(), competitionAnalysisPresenter.getFilterCompetitionModel().getCatid());
            } else {
                this.recommendedIds = catId;
                competitionAnalysisPresenter.getCompetitionData(
                        competitionAnalysisPresenter.getFilterCompetitionModel().getCatid() + getcommaSeparatedString(comp1CatId) + getcommaSeparatedString(comp2CatId) + getcommaSeparatedString(comp3CatId),
                        competitionAnalysisPresenter.getFilterCompetitionModel().getSdate(),
                        competitionAnalysisPresenter.getFilterCompetitionModel().getEdate(),
                        competitionAnalysisPresenter.getFilterCompetitionModel().getRange(),
                        Integer.parseInt(competitionAnalysisPresenter.getFilterCompetitionModel().getPtype()));
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Runs before super.onResume. It hides the strip without animation if the renewal message pref
     * was cleared while another screen was in front.
     */
    @Override
    protected void onResume() {
        removeCorpStrip();
        super.onResume();
    }

    /**
     * Expects {"results":[ids]}. The list starts with catid and adds at most three ids; for
     * example, catid "10" and results ["31","32","33","34"] give "10,31,32,33". With an empty
     * results array, only catid is sent. A null response sends nothing, and a JSONException is
     * only logged, so no data request follows.
     */
    @Override
    public void onRecomendedIdUpdated(String response) {
        try {
            if (response != null) {
                JSONObject object = new JSONObject(response);
                JSONArray jsonArray = object.getJSONArray("results");
                if (jsonArray.length() >= 1) {
                    recommendedIds = competitionAnalysisPresenter.getFilterCompetitionModel().getCatid();
                    // Append up to three recommended competitors
                    for (int j = 0; j < jsonArray.length() && j < 3; j++) {
                        recommendedIds = recommendedIds + "," + jsonArray.getString(j);
                    }
                } else {
                    recommendedIds = competitionAnalysisPresenter.getFilterCompetitionModel().getCatid();
                }
                if (!recommendedIds.equalsIgnoreCase("")) {
                    // Filled competitor slots are still appended here, because onProductLoaded
                    // asks for recommendations whatever the slots hold.
                    competitionAnalysisPresenter.getCompetitionData(
                            recommendedIds + getcommaSeparatedString(comp1CatId) + getcommaSeparatedString(comp2CatId) + getcommaSeparatedString(comp3CatId),
                            competitionAnalysisPresenter.getFilterCompetitionModel().getSdate(),
                            competitionAnalysisPresenter.getFilterCompetitionModel().getEdate(),
                            competitionAnalysisPresenter.getFilterCompetitionModel().getRange(),
                            Integer.parseInt(competitionAnalysisPresenter.getFilterCompetitionModel().getPtype()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the id with a leading comma, or "" for an empty id, so concatenating slots never
     * leaves stray commas. For example, "22" gives ",22".
     */
    private String getcommaSeparatedString(String corpId) {
        if (!corpId.equalsIgnoreCase("")) {
            return ("," + corpId);
        } else {
            return "";
        }
    }

    /**
     * Handles the default product reported after getProductList. Recommended ids are requested
     * before the project list. When ptype is "2", onProjectLoaded later swaps catid for a project
     * id and redraws the charts without fetching again. Unlike other paths, this one checks ptype
     * for null.
     */
    @Override
    public void onProductLoaded(ProductListModel productListModel, String corpname) {
        competitionAnalysisPresenter.getFilterCompetitionModel().setCatid(productListModel.getCatid());
        competitionAnalysisPresenter.getFilterCompetitionModel().setCorpname(corpname);
        competitionAnalysisPresenter.getFilterCompetitionModel().setPtype(productListModel.getPtype());
        competitionAnalysisPresenter.getRecommendedId(competitionAnalysisPresenter.getFilterCompetitionModel().getCorpid(), competitionAnalysisPresenter.getFilterCompetitionModel().getCatid());
        searchProductsTxt.setText(productListModel.getCatname());
        if (productListModel.getPtype()!=null && productListModel.getPtype().equalsIgnoreCase("2")) {
            competitionAnalysisPresenter.getProjectList();
        } else {
            searchProjectsTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Points catid at the project but only redraws the charts from the models already loaded. The
     * new id takes effect on the next fetch.
     */
    @Override
    public void onProjectLoaded(ProductListModel productListModel) {
        searchProjectsTxt.setText(productListModel.getCatname());
        competitionAnalysisPresenter.getFilterCompetitionModel().setCatid(productListModel.getCatid());
        searchProjectsTxt.setVisibility(View.VISIBLE);
        refreshPage();
    }

    @Override
    public void noProductsAvailable() {
        // Shows the no-products message; the rest of the screen stays as it is.
        findViewById(R.id.noProducts).setVisibility(View.VISIBLE);
    }

    @Override
    public void noProjectsAvailable() {
        // With no projects, the project selector is hidden, and catid keeps the product id set
        // earlier.
        searchProjectsTxt.setVisibility(View.GONE);
    }

    /**
     * Expects {"results":[...]}, with each element naming its chart in "chartname"
     * (case-insensitive). chartdataExists is stored only when non-empty, and only "1" lets the
     * arrays be read. A JSONException stops the loop partway: the loader stays visible, the charts
     * are not redrawn, and models updated earlier in the loop keep their new values.
     */
    @Override
    public void onCompetitionDataLoaded(String response) {
        if (response != null) {
            try {
                JSONObject object = new JSONObject(response);
                JSONArray jsonArray = object.getJSONArray("results");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject objectData = jsonArray.getJSONObject(i);
                    // Star Rating Data
                    ArrayList<String> chartData = new ArrayList<>();
                    // These lists are created again for each results element, so each matching
                    // model gets new lists rather than ones appended across elements.
                    ArrayList<String> maindatalist = new ArrayList<>();
                    // Star Rating and Recommendation use flat arrays: chartmaindata holds one
                    // numeric string per company, in the same order as corpnamedata.
                    if (objectData.getString("chartname").equalsIgnoreCase("Star Rating")) {
                        starRatingModel.setChartname(objectData.getString("chartname"));
                        if (!objectData.getString("chartdataExists").equalsIgnoreCase("")) {
                            starRatingModel.setChartdataExists(objectData.getString("chartdataExists"));
                        }
                        if (starRatingModel.getChartdataExists().equalsIgnoreCase("1")) {
                            if (objectData.getJSONArray("chartmaindata") != null) {
                                for (int j = 0; j < objectData.getJSONArray("chartmaindata").length(); j++) {
                                    String subData = objectData.getJSONArray("chartmaindata").getString(j);
                                    chartData.add(subData);
                                }
                            }
                            if (objectData.getJSONArray("corpnamedata") != null) {
                                for (int j = 0; j < objectData.getJSONArray("corpnamedata").length(); j++) {
                                    String subdata = objectData.getJSONArray("corpnamedata").getString(j);
                                    maindatalist.add(subdata);
                                }
                            }
                            starRatingModel.setChartmaindata(chartData);
                            starRatingModel.setCorpnamedata(maindatalist);
                        }
                    }
                    // Recommendation
                    ArrayList<String> recdatalist = new ArrayList<>();
                    ArrayList<String> recmaindatalist = new ArrayList<>();
                    if (objectData.getString("chartname").equalsIgnoreCase("Recommendation")) {
                        recommendationModel.setChartname(objectData.getString("chartname"));
                        if (!objectData.getString("chartdataExists").equalsIgnoreCase("")) {
                            recommendationModel.setChartdataExists(objectData.getString("chartdataExists"));
                        }
                        if (recommendationModel.getChartdataExists().equalsIgnoreCase("1")) {
                            if (objectData.getJSONArray("chartmaindata") != null) {
                                for (int k = 0; k < objectData.getJSONArray("chartmaindata").length(); k++) {
                                    String value = objectData.getJSONArray("chartmaindata").getString(k);
                                    recdatalist.add(value);
                                }
                            }
                            if (objectData.getJSONArray("corpnamedata") != null) {
                                for (int k = 0; k < objectData.getJSONArray("corpnamedata").length(); k++) {
                                    String subdata = objectData.getJSONArray("corpnamedata").getString(k);
                                    recmaindatalist.add(subdata);
                                }
                            }
                            recommendationModel.setChartmaindata(recdatalist);
                            recommendationModel.setCorpnamedata(recmaindatalist);
                        }
                    }
                    // Bar Review Summary
                    ArrayList<String> datalist = new ArrayList<>();
                    // Review Summary's chartmaindata is an array of rows. Row 0 goes into
                    // datalist, and every later row is appended to secondDatalist. The tap
                    // listener reads row 0 as the positive share and row 1 as the negative share
                    // per company.
                    ArrayList<String> secondDatalist = new ArrayList<>();
                    ArrayList<ArrayList<String>> maindata = new ArrayList<>();
                    ArrayList<String> corpNamedata = new ArrayList<>();
                    if (objectData.getString("chartname").equalsIgnoreCase("Review Summary")) {
                        summaryBarModel.setChartname(objectData.getString("chartname"));
                        if (!objectData.getString("chartdataExists").equalsIgnoreCase("")) {
                            summaryBarModel.setChartdataExists(objectData.getString("chartdataExists"));
                        }
                        if (summaryBarModel.getChartdataExists().equalsIgnoreCase("1")) {
                            if (objectData.getJSONArray("chartmaindata") != null) {
                                for (int k = 0; k < objectData.getJSONArray("chartmaindata").length(); k++) {
                                    // Each inner row is indexed by company, so with rows
                                    // [[70,55],[30,45]] company 0 has 70 positive and 30 negative.
                                    for (int l = 0; l < objectData.getJSONArray("chartmaindata").getJSONArray(k).length(); l++) {
                                        if (k == 0) {
                                            String value = objectData.getJSONArray("chartmaindata").getJSONArray(k).getString(l);
                                            datalist.add(value);
                                        } else {
                                            String value = objectData.getJSONArray("chartmaindata").getJSONArray(k).getString(l);
                                            secondDatalist.add(value);
                                        }
                                    }
                                }
                            }
                            if (objectData.getJSONArray("corpnamedata") != null) {
                                for (int k = 0; k < objectData.getJSONArray("corpnamedata").length(); k++) {
                                    String subdata = objectData.getJSONArray("corpnamedata").getString(k);
                                    corpNamedata.add(subdata);
                                }
                            }
                            maindata.add(datalist);
                            maindata.add(secondDatalist);
                            summaryBarModel.setChartmaindata(maindata);
                            summaryBarModel.setCorpnamedata(corpNamedata);
                        }
                    }
                    // Rating Breakup
                    ArrayList<ChartMainDataModel> listMainModel = new ArrayList<>();
                    // Rating Breakup's chartmaindata is an array of objects, one per company, each
                    // with corpName and matching revCount and revData arrays.
                    if (objectData.getString("chartname").equalsIgnoreCase("Rating Breakup")) {
                        ratingBreakupModel.setChartname(objectData.getString("chartname"));
                        if (!objectData.getString("chartdataExists").equalsIgnoreCase("")) {
                            ratingBreakupModel.setChartdataExists(objectData.getString("chartdataExists"));
                        }
                        if (ratingBreakupModel.getChartdataExists().equalsIgnoreCase("1")) {
                            if (objectData.getJSONArray("chartmaindata") != null) {
                                for (int k = 0; k < objectData.getJSONArray("chartmaindata").length(); k++) {
                                    ChartMainDataModel chartMainDataModel = new ChartMainDataModel();
                                    ArrayList<String> revCount = new ArrayList<>();
                                    ArrayList<String> revData = new ArrayList<>();
                                    chartMainDataModel.setCorpName(objectData.getJSONArray("chartmaindata").getJSONObject(k).getString("corpName"));
                                    // The loop length comes from revCount, and revData is read at
                                    // the same index, so revData needs at least as many elements
                                    // as revCount.
                                    for (int j = 0; j < objectData.getJSONArray("chartmaindata").getJSONObject(k).getJSONArray("revCount").length(); j++) {
                                        revCount.add(objectData.getJSONArray("chartmaindata").getJSONObject(k).getJSONArray("revCount").getString(j));
                                        revData.add(objectData.getJSONArray("chartmaindata").getJSONObject(k).getJSONArray("revData").getString(j));
                                    }
                                    chartMainDataModel.setRevCount(revCount);
                                    chartMainDataModel.setRevData(revData);
                                    listMainModel.add(chartMainDataModel);
                                }
                                // Replaces the whole list only when chartmaindata was read, so a
                                // response with the flag off leaves the previous companies in the
                                // model.
                                ratingBreakupModel.setChartmaindata(listMainModel);
                            }
                        }
                    }
                }
                // The loader is hidden only after every results element has been parsed, then all
                // four charts are rebuilt.
                compareLoader.setVisibility(View.GONE);
                refreshPage();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Slides the strip out only if it is visible, then calls storeStringInPref with "" and
     * "corpRemDays". setCorpStrip and removeCorpStrip read that pref and treat blank text as no
     * message.
     */
    @Override
    public void onCorpStripCancel() {
        if (relSnackbar.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top);
            relSnackbar.startAnimation(anim);
            relSnackbar.setVisibility(View.GONE);
        }
        CommonUtilities.storeStringInPref(this, "", "corpRemDays");
    }

    /**
     * Redraws all four charts from the current models. Each setter is independent, and the two
     * last ones catch their own exceptions.
     */
    private void refreshPage() {
        setRatingGraph();
        setRecommendedGraph();
        setReviewSummaryGraph();
        setRatingBreakupGraph();
    }

    /**
     * One data set with one bar per company at x equal to its index. setColors cycles red, orange,
     * yellow and green over the entries, so the first company is red and a fifth would be red
     * again. The axis runs from 0 to 5 with whole-number labels.
     */
    private void setRatingGraph() {
        float barWidth = 0.0f;
        int[] colors = new int[]{getResources().getColor(R.color.darkRed), getResources().getColor(R.color.darkOrange),
                getResources().getColor(R.color.darkYellow), getResources().getColor(R.color.dark_green)};


        chartRating.setDrawBarShadow(false);
        chartRating.setDrawValueAboveBar(true);

        chartRating.getDescription().setEnabled(false);

        chartRating.setExtraOffsets(10f, 10f, 10f, 10f);
        chartRating.setMaxVisibleValueCount(100);

        chartRating.setPinchZoom(false);
        chartRating.setScaleEnabled(false);

        chartRating.setDrawGridBackground(false);


        Legend legend = chartRating.getLegend();
        legend.setEnabled(false);

        chartRating.setMaxHighlightDistance(20f);

        XAxis xl = chartRating.getXAxis();
        xl.setTextSize(11f);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawGridLines(false);
        xl.setGranularity(1f);
        xl.setLabelCount(5);
        xl.setLabelRotationAngle(-45f);
        // X labels come from corpnamedata by bar index, shortened by MyStringFormatter.
        xl.setValueFormatter(new MyStringFormatter(starRatingModel.getCorpnamedata()));

        YAxis leftAxis = chartRating.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setValueFormatter(new MyValueFormatter("0"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        leftAxis.setAxisMaximum(5f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextSize(11f);

        YAxis rightAxis = chartRating.getAxisRight();
        rightAxis.setLabelCount(5);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setSpaceTop(15f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextSize(11f);

        legend = chartRating.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(9f);
        legend.setTextSize(11f);
        legend.setXEntrySpace(4f);
        List<BarEntry> barEntries = new ArrayList<>();
        for (int k = 0; k < starRatingModel.getChartmaindata().size(); k++) {
            // Each value is parsed with Float.parseFloat, so a non-numeric string throws here;
            // this method has no catch of its own.
            barEntries.add(new BarEntry(k, Float.parseFloat(starRatingModel.getChartmaindata().get(k))));
        }
        barWidth = 0.4f;
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColors(colors);
        barDataSet.setDrawValues(false);
        // A zero highlight colour and alpha let a tap select a bar and fire the listener below
        // without drawing any highlight.
        barDataSet.setHighLightColor(0);
        barDataSet.setHighLightAlpha(0);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(barWidth);
        // A flag other than "1" sets null data, so the chart shows "No Data Available" instead of
        // stale bars.
        if (starRatingModel.getChartdataExists().equalsIgnoreCase("1")) {
            chartRating.setData(barData);
        } else {
            chartRating.setData(null);
        }
        chartRating.animateXY(2000, 2000);
        chartRating.setClickable(true);
        chartRating.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Bars sit at x = 0, 1, 2…, so truncating the highlight x gives the company index
                // into corpnamedata.
                int x = (int) h.getX();
                float y = h.getY();
                showAToast(starRatingModel.getCorpnamedata().get(x) + "\nRating : " + y + " Star");
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Built the same way as the star rating chart, but the axis runs from 0 to 100. Forced label
     * count 5 puts labels exactly at 0, 25, 50, 75 and 100, each with " %" from
     * MyValueFormatter("1").
     */
    private void setRecommendedGraph() {
        float barWidth = 0.0f;
        int[] colors = new int[]{getResources().getColor(R.color.darkRed), getResources().getColor(R.color.darkOrange),
                getResources().getColor(R.color.darkYellow), getResources().getColor(R.color.dark_green)};


        chartRecommend.setDrawBarShadow(false);
        chartRecommend.setDrawValueAboveBar(true);

        chartRecommend.getDescription().setEnabled(false);

        chartRecommend.setExtraOffsets(10f, 10f, 10f, 10f);
        chartRecommend.setMaxVisibleValueCount(100);

        chartRecommend.setPinchZoom(false);
        chartRecommend.setScaleEnabled(false);

        chartRecommend.setDrawGridBackground(false);


        Legend legend = chartRecommend.getLegend();
        legend.setEnabled(false);
        chartRecommend.setMaxHighlightDistance(20f);
        XAxis xl = chartRecommend.getXAxis();
        xl.setTextSize(11f);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawGridLines(false);
        xl.setGranularity(1f);
        xl.setLabelCount(5);
        xl.setLabelRotationAngle(-45f);
        xl.setValueFormatter(new MyStringFormatter(recommendationModel.getCorpnamedata()));

        YAxis leftAxis = chartRecommend.getAxisLeft();
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(new MyValueFormatter("1"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        leftAxis.setAxisMaximum(100f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextSize(11f);

        YAxis rightAxis = chartRecommend.getAxisRight();
        rightAxis.setLabelCount(5);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setSpaceTop(15f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextSize(11f);

        legend = chartRecommend.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(9f);
        legend.setTextSize(11f);
        legend.setXEntrySpace(4f);
        List<BarEntry> barEntries = new ArrayList<>();
        for (int k = 0; k < recommendationModel.getChartmaindata().size(); k++) {
            barEntries.add(new BarEntry(k, Float.parseFloat(recommendationModel.getChartmaindata().get(k))));
        }
        barWidth = 0.4f;
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColors(colors);
        barDataSet.setDrawValues(false);
        barDataSet.setHighLightColor(0);
        barDataSet.setHighLightAlpha(0);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(barWidth);
        if (recommendationModel.getChartdataExists().equalsIgnoreCase("1")) {
            chartRecommend.setData(barData);
        } else {
            chartRecommend.setData(null);
        }
        chartRecommend.animateXY(2000, 2000);
        chartRecommend.setClickable(true);
        chartRecommend.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                int x = (int) h.getX();
                // The value is truncated to a whole number before display, so 67.8 shows as "67%".
                int y = (int) h.getY();
                showAToast(recommendationModel.getCorpnamedata().get(x) + "\nRecommendation : " + y + "%");
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Formats axis values as whole numbers. The value is truncated to int first, so 62.9 becomes
     * "62". The argument "1" adds " %" ("62 %"); any other string gives the bare number.
     */
    public class MyValueFormatter extends ValueFormatter {
        private DecimalFormat mFormat;
        private String isRecommended = "";

        public MyValueFormatter(String isRecommended) {
            mFormat = new DecimalFormat("#");
            this.isRecommended = isRecommended;
        }

        @Override
        public String getFormattedValue(float value) {
            int wholeValue = (int) value;
            if (isRecommended.equalsIgnoreCase("1")) {
                return mFormat.format(wholeValue) + " %";
            } else {
                return mFormat.format(wholeValue);
            }
        }
    }



    /**
     * Maps an axis position to a label by truncating it to an int index. Labels of 10 or more
     * characters keep their first 10 plus "..": "Riverside Bakery" becomes "Riverside .." and
     * "ABCDEFGHIJ" becomes "ABCDEFGHIJ..". Out-of-range positions return null.
     */
    public class MyStringFormatter extends ValueFormatter {

        private List labels;

        public MyStringFormatter(ArrayList<String> labels) {
            this.labels = labels;
        }

        @Override
        public String getFormattedValue(float value) {
            int iValue = (int) value;
            for (int k = 0; k < labels.size(); k++) {
                if (k == iValue) {
                    if (labels.get(k).toString().length() >= 10) {
                        return labels.get(k).toString().substring(0, 10) + "..";
                    } else {
                        return labels.get(k).toString();
                    }
                }
            }
            return null;
        }
    }

    /**
     * Updates the text of the existing toast when it has a view; otherwise builds a new
     * LENGTH_LONG toast. The result is centred on screen either way.
     */
    public void showAToast(String msg) {
        try {
            // Throws when the current toast has no view
            toast.getView().isShown();
            toast.setText(msg);
        } catch (Exception e) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        }
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }


    /**
     * Scrolling the page cancels the current toast, so a tap message does not stay over a chart
     * that has moved.
     */
    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
        if (toast != null || toast.getView().getWindowVisibility() == View.VISIBLE) {
            toast.cancel();
        }
    }

    // Review Summery Graph -- Stacked
    private void setReviewSummaryGraph() {
        // Stacked chart with one bar per company, split into positive and negative. arryN gathers
        // company N's values from each row: rows [[70,55],[30,45]] give arry0 {70,30} and arry1
        // {55,45}, so there are bars at x=0 and x=1. At most four companies are read, and each
        // array has two slots for the two rows. Any exception is printed and leaves the chart as
        // it was.
        try {
            String[] labels = new String[]{"Positive", "Negative"};
            String[] arry0 = new String[2];
            String[] arry1 = new String[2];
            String[] arry2 = new String[2];
            String[] arry3 = new String[2];
            float barWidth = 0.0f;
            int[] colors = new int[]{getResources().getColor(R.color.darkGreen), getResources().getColor(R.color.darkRed)};

            chartReview.setDrawBarShadow(false);
            chartReview.setDrawValueAboveBar(true);

            chartReview.getDescription().setEnabled(false);

            chartReview.setExtraOffsets(10f, 10f, 10f, 10f);
            chartReview.setMaxVisibleValueCount(100);

            chartReview.setPinchZoom(false);
            chartReview.setScaleEnabled(false);

            chartReview.setDrawGridBackground(false);


            Legend legend = chartReview.getLegend();
            legend.setEnabled(false);
            chartReview.setMaxHighlightDistance(20f);


            XAxis xl = chartReview.getXAxis();
            xl.setTextSize(11f);
            xl.setPosition(XAxis.XAxisPosition.BOTTOM);
            xl.setDrawGridLines(false);
            xl.setGranularity(1f);
            xl.setLabelCount(5);
            xl.setLabelRotationAngle(-45f);
            xl.setValueFormatter(new MyStringFormatter(summaryBarModel.getCorpnamedata()));

            YAxis leftAxis = chartReview.getAxisLeft();
            leftAxis.setLabelCount(5, true);
            leftAxis.setValueFormatter(new MyValueFormatter("1"));
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(10f);
            leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
            leftAxis.setAxisMaximum(100f);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setTextSize(11f);

            YAxis rightAxis = chartReview.getAxisRight();
            rightAxis.setLabelCount(5);
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawLabels(false);
            rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            rightAxis.setSpaceTop(15f);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setTextSize(11f);

            legend = chartReview.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setFormSize(10f);
            legend.setTextSize(10f);
            legend.setXEntrySpace(10f);

            // Setting Legends
            List<LegendEntry> legendEntries = new ArrayList<LegendEntry>();
            // A custom legend is used because the single data set cannot label its two stack
            // colours itself; green is stack 0 and red is stack 1, the same order as colors above.
            legendEntries.add(new LegendEntry("Positive", Legend.LegendForm.CIRCLE, 10f, 4f, null, getResources().getColor(R.color.darkGreen)));
            legendEntries.add(new LegendEntry("Negative", Legend.LegendForm.CIRCLE, 10f, 4f, null, getResources().getColor(R.color.darkRed)));
            legend.setCustom(legendEntries);
            legend.setEnabled(true);

            for (int k = 0; k < summaryBarModel.getChartmaindata().size(); k++) {
                for (int l = 0; l < summaryBarModel.getChartmaindata().get(k).size(); l++) {
                    if (l == 0) {
                        arry0[k] = summaryBarModel.getChartmaindata().get(k).get(l);
                    }
                    if (l == 1) {
                        arry1[k] = summaryBarModel.getChartmaindata().get(k).get(l);
                    }
                    if (l == 2) {
                        arry2[k] = summaryBarModel.getChartmaindata().get(k).get(l);
                    }
                    if (l == 3) {
                        arry3[k] = summaryBarModel.getChartmaindata().get(k).get(l);
                    }

                }
            }
            List<BarEntry> barEntries = new ArrayList<>();

            // A company gets a bar only if its positive value was present, and the bars keep their
            // fixed x positions 0 to 3.
            if (arry0[0] != null) {
                barEntries.add(new BarEntry(0f, getStringToFloatArray(arry0)));
            }

            if (arry1[0] != null) {
                barEntries.add(new BarEntry(1f, getStringToFloatArray(arry1)));
            }

            if (arry2[0] != null) {
                barEntries.add(new BarEntry(2f, getStringToFloatArray(arry2)));
            }

            if (arry3[0] != null) {
                barEntries.add(new BarEntry(3f, getStringToFloatArray(arry3)));
            }

            barWidth = 0.4f;
            BarDataSet barDataSet = new BarDataSet(barEntries, "");
            barDataSet.setColors(colors);
            barDataSet.setDrawValues(false);
            barDataSet.setHighLightColor(0);
            barDataSet.setHighLightAlpha(0);
            barDataSet.setStackLabels(labels);
            BarData barData = new BarData(barDataSet);
            barData.setBarWidth(barWidth);
            if (summaryBarModel.getChartdataExists().equalsIgnoreCase("1")) {
                chartReview.setData(barData);
            } else {
                chartReview.setData(null);
            }

            chartReview.animateXY(2000, 2000);
            chartReview.setClickable(true);
            chartReview.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    int x = (int) h.getX();
                    float y = h.getY();
                    // Stack index 0 reads the positive value from row 0 and anything else reads
                    // row 1, in both cases at the tapped company's index.
                    if (h.getStackIndex() == 0) {
                        showAToast(summaryBarModel.getCorpnamedata().get(x) + "\nPositive : " + summaryBarModel.getChartmaindata().get(0).get(x) + "%");
                    } else {
                        showAToast(summaryBarModel.getCorpnamedata().get(x) + "\nNegative : " + summaryBarModel.getChartmaindata().get(1).get(x) + "%");
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Always returns two floats, filled from the two row values of one company. A null element
     * makes parseFloat throw, and the caller's catch handles it.
     */
    private float[] getStringToFloatArray(String[] stringArray) {
        float[] floats = new float[2];
        for (int i = 0; i < stringArray.length; i++) {
            floats[i] = Float.parseFloat(stringArray[i]);
        }
        return floats;
    }

    // Review Breakup - Dynamic
    private void setRatingBreakupGraph() {
        // Grouped chart with one data set per company and five bars per set, one for each star
        // level from 1 to 5. The value arrays start as five zeros and getArrayStringToFloat also
        // returns five, so all four data sets are always built; a company slot with no data draws
        // zero-height bars. Exceptions are printed and leave the chart as it was.
        try {
            float[] values0 = new float[5];
            float[] values1 = new float[5];
            float[] values2 = new float[5];
            float[] values3 = new float[5];

            chartBreakup.setDrawBarShadow(false);
            chartBreakup.setDrawValueAboveBar(true);
            chartBreakup.getDescription().setEnabled(false);

            chartBreakup.setExtraOffsets(10f, 10f, 10f, 10f);
            chartBreakup.setMaxVisibleValueCount(100);

            chartBreakup.setPinchZoom(false);
            chartBreakup.setScaleEnabled(false);

            chartBreakup.setDrawGridBackground(false);


            Legend legend = chartBreakup.getLegend();
            legend.setEnabled(false);
            chartBreakup.setMaxHighlightDistance(10f);

            XAxis xl = chartBreakup.getXAxis();
            xl.setTextSize(11f);
            List<String> labels = new ArrayList<>();
            labels.add("1 Star");
            labels.add("2 Star");
            labels.add("3 Star");
            labels.add("4 Star");
            labels.add("5 Star");

            xl.setPosition(XAxis.XAxisPosition.BOTTOM);
            xl.setDrawGridLines(false);
            xl.setGranularity(1f);
            // Centring puts each star label between grid positions, under the middle of its group
            // of bars; the formatter truncates the position to pick the label.
            xl.setCenterAxisLabels(true);
            xl.setLabelRotationAngle(-45f);
            xl.setValueFormatter(new MyStringFormatter((ArrayList<String>) labels));

            YAxis leftAxis = chartBreakup.getAxisLeft();
            leftAxis.setLabelCount(5, true);
            leftAxis.setValueFormatter(new MyValueFormatter("1"));
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(10f);
            leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
            leftAxis.setAxisMaximum(100f);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setTextSize(11f);

            YAxis rightAxis = chartBreakup.getAxisRight();
            rightAxis.setLabelCount(5);
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawLabels(false);
            rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            rightAxis.setSpaceTop(15f);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setTextSize(11f);

            List<String> corpName = new ArrayList<>();
            if (ratingBreakupModel.getChartmaindata().get(0).getCorpName() != null) {
                for (int i = 0; i < ratingBreakupModel.getChartmaindata().size(); i++) {
                    corpName.add(ratingBreakupModel.getChartmaindata().get(i).getCorpName());
                }
            }
            // setting legends
            legend = chartBreakup.getLegend();
            // The legend lists company names in data set order, coloured by getColorsLegend(4), so
            // company 0 is red, then orange, yellow and green.
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setFormSize(10f);
            legend.setTextSize(10f);
            legend.setFormLineWidth(4f);
            legend.setFormLineDashEffect(null);
            legend.setXEntrySpace(10f);
            legend.setCustom(getLegends(corpName, getColorsLegend(4)));
            legend.setEnabled(true);

            if (ratingBreakupModel.getChartmaindata().size() > 0) {
                values0 = getArrayStringToFloat(ratingBreakupModel.getChartmaindata().get(0).getRevData());
            }
            if (ratingBreakupModel.getChartmaindata().size() > 1) {
                values1 = getArrayStringToFloat(ratingBreakupModel.getChartmaindata().get(1).getRevData());
            }
            if (ratingBreakupModel.getChartmaindata().size() > 2) {
                values2 = getArrayStringToFloat(ratingBreakupModel.getChartmaindata().get(2).getRevData());
            }
            if (ratingBreakupModel.getChartmaindata().size() > 3) {
                values3 = getArrayStringToFloat(ratingBreakupModel.getChartmaindata().get(3).getRevData());
            }
            ArrayList<BarEntry> yVals1 = new ArrayList<>();
            ArrayList<BarEntry> yVals2 = new ArrayList<>();
            ArrayList<BarEntry> yVals3 = new ArrayList<>();
            ArrayList<BarEntry> yVals4 = new ArrayList<>();
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            if (values0.length > 0) {
                for (int i = 0; i < values0.length; i++) {
                    yVals1.add(new BarEntry(i, values0[i]));
                }
            }
            if (values1.length > 0) {
                for (int i = 0; i < values1.length; i++) {
                    yVals2.add(new BarEntry(i, values1[i]));
                }
            }
            if (values2.length > 0) {
                for (int i = 0; i < values2.length; i++) {
                    yVals3.add(new BarEntry(i, values2[i]));
                }
            }
            if (values3.length > 0) {
                for (int i = 0; i < values3.length; i++) {
                    yVals4.add(new BarEntry(i, values3[i]));
                }
            }
            if (yVals1.size() > 0) {
                BarDataSet barDataSet1 = new BarDataSet(yVals1, "");
                barDataSet1.setColor(getResources().getColor(R.color.darkRed));
                barDataSet1.setDrawValues(false);
                barDataSet1.setHighLightColor(0);
                barDataSet1.setHighLightAlpha(0);
                dataSets.add(barDataSet1);
            }
            if (yVals2.size() > 0) {
                BarDataSet barDataSet2 = new BarDataSet(yVals2, "");
                barDataSet2.setColor(getResources().getColor(R.color.darkOrange));
                barDataSet2.setDrawValues(false);
                barDataSet2.setHighLightColor(0);
                barDataSet2.setHighLightAlpha(0);
                dataSets.add(barDataSet2);
            }
            if (yVals3.size() > 0) {
                BarDataSet barDataSet3 = new BarDataSet(yVals3, "");
                barDataSet3.setColor(getResources().getColor(R.color.darkYellow));
                barDataSet3.setDrawValues(false);
                barDataSet3.setHighLightColor(0);
                barDataSet3.setHighLightAlpha(0);
                dataSets.add(barDataSet3);
            }
            if (yVals4.size() > 0) {
                BarDataSet barDataSet4 = new BarDataSet(yVals4, "");
                barDataSet4.setColor(getResources().getColor(R.color.darkGreen));
                barDataSet4.setDrawValues(false);
                barDataSet4.setHighLightColor(0);
                barDataSet4.setHighLightAlpha(0);
                dataSets.add(barDataSet4);
            }

            BarData barData = new BarData(dataSets);
            // The 0.12 bar width is the per-bar share that the group width calculation below
            // starts from.
            barData.setBarWidth(0.12f);
            if (ratingBreakupModel.getChartdataExists().equalsIgnoreCase("1")) {
                chartBreakup.setData(barData);
            } else {
                chartBreakup.setData(null);
            }
            chartBreakup.animateXY(2000, 2000);
            chartBreakup.getLegend().setWordWrapEnabled(true);

            // Group the bars of several companies side by side per star rating
            if (!(barData.getDataSets().size() == 1)) {
                // Groups use bar width 0.12, bar space 0.02 and group space 0.4. With four data
                // sets each group is 4 × (0.12 + 0.02) + 0.4 = 0.96 wide, so the x axis ends at
                // 0.96 × 5 = 4.8. groupBars then places the sets side by side inside each group.
                float groupSpace = 0.4f;
                float barSpace = 0.02f;
                int groupCount = 5;
                float startX = 0f;
                chartBreakup.getXAxis().setAxisMinimum(startX);
                chartBreakup.getXAxis().setAxisMaximum(startX + chartBreakup.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
                chartBreakup.groupBars(startX, groupSpace, barSpace);

            }
            // Forces a redraw so the regrouped bar positions are drawn.
            chartBreakup.invalidate();
            chartBreakup.setClickable(true);
            chartBreakup.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    float x = h.getX();
                    float y = h.getY();
                    int stackIndex = h.getStackIndex();
                    int length = ratingBreakupModel.getChartmaindata().size();
                    // The entry's position within its data set is its star level, from 0 for "1
                    // Star" to 4 for "5 Star"; the data set index identifies the company.
                    int entryIndex = chartBreakup.getBarData().getDataSetByIndex(h.getDataSetIndex()).getEntryIndex((BarEntry) e);
                    if (ratingBreakupModel.getChartmaindata().size() > 0) {
                        if (ratingBreakupModel.getChartmaindata().size() == 1 || ratingBreakupModel.getChartmaindata().size() >= 1) {
                            for (int i = 0; i < ratingBreakupModel.getChartmaindata().get(0).getRevData().size(); i++) {
                                // A bar is matched by its data set index, which is the
                                // company, and its entry index, which is the star level. Only
                                // the tapped company's row can match.
                                if (h.getDataSetIndex() == 0 && i == entryIndex) {
                                    showAToast("Rating : " + ratingBreakupModel.getChartmaindata().get(0).getRevData().get(i) + "%\n" + ratingBreakupModel.getChartmaindata().get(0).getRevCount().get(i) + " Reviews");
                                    break;
                                }
                            }
                        }

                        if (ratingBreakupModel.getChartmaindata().size() == 2 || ratingBreakupModel.getChartmaindata().size() >= 2) {
                            for (int i = 0; i < ratingBreakupModel.getChartmaindata().get(1).getRevData().size(); i++) {
                                if (h.getDataSetIndex() == 1 && i == entryIndex) {
                                    showAToast("Rating : " + ratingBreakupModel.getChartmaindata().get(1).getRevData().get(i) + "%\n" + ratingBreakupModel.getChartmaindata().get(1).getRevCount().get(i) + " Reviews");
                                    break;
                                }
                            }
                        }

                        if (ratingBreakupModel.getChartmaindata().size() == 3 || ratingBreakupModel.getChartmaindata().size() >= 3) {
                            for (int i = 0; i < ratingBreakupModel.getChartmaindata().get(2).getRevData().size(); i++) {
                                if (h.getDataSetIndex() == 2 && i == entryIndex) {
                                    showAToast("Rating : " + ratingBreakupModel.getChartmaindata().get(2).getRevData().get(i) + "%\n" + ratingBreakupModel.getChartmaindata().get(2).getRevCount().get(i) + " Reviews");
                                    break;
                                }
                            }
                        }

                        if (ratingBreakupModel.getChartmaindata().size() == 4 || ratingBreakupModel.getChartmaindata().size() >= 4) {
                            for (int i = 0; i < ratingBreakupModel.getChartmaindata().get(3).getRevData().size(); i++) {
                                if (h.getDataSetIndex() == 3 && i == entryIndex) {
                                    showAToast("Rating : " + ratingBreakupModel.getChartmaindata().get(3).getRevData().get(i) + "%\n" + ratingBreakupModel.getChartmaindata().get(3).getRevCount().get(i) + " Reviews");
                                    break;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Always returns five floats. Missing trailing values stay 0, and more than five values throw
     * ArrayIndexOutOfBoundsException, which the caller's catch handles. For example,
     * ["10","20","30","25","15"] fills every slot.
     */
    private float[] getArrayStringToFloat(ArrayList<String> dataList) {
        float[] floats = new float[5];
        for (int i = 0; i < dataList.size(); i++) {
            floats[i] = Float.parseFloat(dataList.get(i));
        }
        return floats;
    }

    /**
     * Builds one circle legend entry per name, using the colour at the same index, so colors must
     * have at least as many elements as legends.
     */
    private List<LegendEntry> getLegends(List<String> legends, int[] colors) {
        List<LegendEntry> legendEntries = new ArrayList<LegendEntry>();
        for (int i = 0; i < legends.size(); i++) {
            legendEntries.add(i, new LegendEntry(legends.get(i), Legend.LegendForm.CIRCLE, 10f, 4f, null, colors[i]));
        }
        return legendEntries;
    }

    /**
     * Returns the first 1 to 4 colours of the sequence red, orange, yellow, green, the same order
     * as the breakup data sets; any other length returns null.
     */
    private int[] getColorsLegend(int length) {
        if (length == 1) {
            return new int[]{getResources().getColor(R.color.darkRed)};
        } else if (length == 2) {
            return new int[]{getResources().getColor(R.color.darkRed), getResources().getColor(R.color.darkOrange)};
        } else if (length == 3) {
            return new int[]{getResources().getColor(R.color.darkRed), getResources().getColor(R.color.darkOrange), getResources().getColor(R.color.darkYellow)};
        } else if (length == 4) {
            return new int[]{getResources().getColor(R.color.darkRed), getResources().getColor(R.color.darkOrange), getResources().getColor(R.color.darkYellow), getResources().getColor(R.color.darkGreen)};
        } else {
            return null;
        }
    }

    // Common
    private void setCorpStrip() {
        // The text is refreshed whenever the pref is non-blank, but the slide-in animation runs
        // only when the strip is currently GONE.
        corpRenewalMessage = CommonUtilities.getStringFromPref(this, "corpRemDays");
        if (corpRenewalMessage.trim().length() > 0) {
            snackbarView.setText(corpRenewalMessage);
            if (relSnackbar.getVisibility() == View.GONE) {
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top);
                relSnackbar.startAnimation(anim);
                relSnackbar.setVisibility(View.VISIBLE);
            }
        }
    }

    private void removeCorpStrip() {
        // Hides the strip without animation when the pref is blank; a non-blank pref leaves the
        // strip as it is.
        corpRenewalMessage = CommonUtilities.getStringFromPref(this, "corpRemDays");
        if (corpRenewalMessage.trim().length() == 0) {
            if (relSnackbar.getVisibility() == View.VISIBLE) {
                relSnackbar.setVisibility(View.GONE);
            }
        }
    }
}
