/*
 * Shows a chosen product or project next to up to three competitors on four bar charts: star
 * rating, recommendation, review summary and rating breakup. onCreate fills the presenter's filter
 * model with the corp id, range, review type and "0" dates, then asks for the product list.
 * onProductLoaded stores the catid and ptype and requests recommended ids, and
 * onRecomendedIdUpdated turns those into a comma-joined id list for a data request.
 * onCompetitionDataLoaded parses the JSON into four chart models and refreshPage redraws every
 * chart from them. Competitor ids arrive by local broadcast, and every request reads the
 * presenter-owned filter model.
 */
package com.bridanix.corporate.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.corporate.interfacelistener.CompAnalysisListener;
import com.bridanix.corporate.model.ChartMainDataModel;
import com.bridanix.corporate.model.ProductListModel;
import com.bridanix.corporate.model.RatingBreakupModel;
import com.bridanix.corporate.model.RecommendationModel;
import com.bridanix.corporate.model.ReviewSummaryBarModel;
import com.bridanix.corporate.model.StarRatingModel;
import com.bridanix.corporate.presenter.CompetitionAnalysisPresenter;
import com.bridanix.utility.CommonUtilities;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to CompetitionAnalysisPresenter three times, once as context and twice as callback
 * targets. It is also the listener for the list and search dialogs, the click handler for every
 * control, and the scroll listener that cancels toasts.
 */
public class CompetitionAnalysisActivity extends AppCompatActivity implements View.OnClickListener, CompetitionAnalysisView, CompAnalysisListener, View.OnScrollChangeListener {

    private TextView searchProductsTxt, searchProjectsTxt, timeRangeTxt, competitor1Txt, competitor2Txt, competitor3Txt, compareTxt, mainHeaderTxt;
    private CompetitionSearchDialog competitionSearchDialog;
    private CompetitionAnalysisPresenter competitionAnalysisPresenter;
    /**
     * Request code that onActivityResult compares against before it accepts custom start and end
     * dates; a result with any other code changes nothing.
     */
    public static final int CUSTOM_RANGE = 0;
    /**
     * The four chart models are created once in initViews and filled in place by each response. A
     * response with an empty chartdataExists keeps the previous flag, so the set*Graph methods may
     * still draw earlier data for that chart.
     */
    private StarRatingModel starRatingModel;
    private RecommendationModel recommendationModel;
    private ReviewSummaryBarModel summaryBarModel;
    private RatingBreakupModel ratingBreakupModel;
    /**
     * Comma-joined catid list. onRecomendedIdUpdated builds it from the filter catid plus at most
     * three recommended ids, and productUpdated and projectUpdated reset it to the bare catid when
     * a competitor is set.
     */
    private String recommenedIds = "";
    /**
     * One catid per competitor slot. An empty string means the slot is unused, and
     * getcommaSeparatedString then adds nothing for it to the request's id list.
     */
    private String comp1CatId = "", comp2CatId = "", comp3CatId = "";
    /**
     * Each cross icon is shown when the broadcast receiver fills its slot and hidden again when
     * onClick clears that slot.
     */
    private ImageView imgCross1, imgCross2, imgCross3, imgBack;
    private ScrollView scrollView;
    /**
     * Held across taps so that showAToast can swap the text of the current toast rather than queue
     * a new one for each chart tap.
     */
    private Toast toast;
    /**
     * Progress view, shown before each data request and hidden after parsing in
     * onCompetitionDataLoaded or in the catch of onActivityResult.
     */
    private LinearLayout compareLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competition_analysis);
        // initViews must run before setListener, because the listeners are attached to the views
        // that initViews finds.
        initViews();
        setListener();
        // The presenter has to exist before the defaults below are set, because they are written
        // into its filter model.
        competitionAnalysisPresenter = new CompetitionAnalysisPresenter(this, this, this);

        //setting default values
        competitionAnalysisPresenter.getFilterCompetitionModel().setCorpid(CommonUtilities.getStringFromPref(CompetitionAnalysisActivity.this, "subUCorpId").trim().length() > 0 ? CommonUtilities.getStringFromPref(CompetitionAnalysisActivity.this, "subUCorpId") : HomeActivity.user_id);
        // Written without spaces, the same form timeRangeUpdated produces when it strips the
        // spaces from a label such as "Last 6 Months".
        competitionAnalysisPresenter.getFilterCompetitionModel().setRange("Last6months");
        competitionAnalysisPresenter.getFilterCompetitionModel().setReviewType("All");
        // A value of "0" for both dates means no custom dates; only onActivityResult replaces
        // them, and timeRangeUpdated resets them.
        competitionAnalysisPresenter.getFilterCompetitionModel().setSdate("0");
        competitionAnalysisPresenter.getFilterCompetitionModel().setEdate("0");

        // get products list
        competitionAnalysisPresenter.getProductList();
        // Listens for "custom-message" broadcasts that carry the competitor picks. The receiver
        // stays registered until onDestroy removes it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("custom-message"));
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, which pairs it with the registration in onCreate so that
        // no broadcast reaches a destroyed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Every clickable view reports to onClick, which tells them apart by view id, and the scroll
     * view reports to onScrollChange.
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
    }

    /**
     * Gives code that holds this activity access to the presenter and, through it, to the shared
     * filter model.
     */
    public CompetitionAnalysisPresenter getCompetitionAnalysisPresenter() {
        return competitionAnalysisPresenter;
    }

    private void initViews() {
        searchProductsTxt = findViewById(R.id.searchProducts);
        searchProjectsTxt = findViewById(R.id.searchProjects);
        timeRangeTxt = findViewById(R.id.timeRange);
        competitor1Txt = findViewById(R.id.searchCompetitor1);
        competitor2Txt = findViewById(R.id.searchCompetitor2);
        competitor3Txt = findViewById(R.id.searchCompetitor3);
        compareTxt = findViewById(R.id.compareTxt);
        mainHeaderTxt = findViewById(R.id.mainHeaderText);
        imgCross1 = findViewById(R.id.imgCross1);
        imgCross2 = findViewById(R.id.imgCross2);
        imgCross3 = findViewById(R.id.imgCross3);
        starRatingModel = new StarRatingModel();
        recommendationModel = new RecommendationModel();
        summaryBarModel = new ReviewSummaryBarModel();
        ratingBreakupModel = new RatingBreakupModel();
        scrollView = findViewById(R.id.scrollView);
        // A bare Toast with no text. The first time showAToast cannot update it, showAToast puts a
        // Toast.makeText instance in its place.
        toast = new Toast(CompetitionAnalysisActivity.this);
        compareLoader = findViewById(R.id.compareLoader);
        imgBack = findViewById(R.id.imgback);

        //Charts initialization
        chartRating = findViewById(R.id.ratingGraph);
        // Each chart shows this text until setData receives data, and again whenever a set*Graph
        // method passes null because its flag is not "1".
        chartRating.setNoDataText("No Data Available");
        chartRating.setNoDataTextColor(getResources().getColor(R.color.black));
        chartRecommend = findViewById(R.id.recommendGraph);
        chartRecommend.setNoDataText("No Data Available");
        chartRecommend.setNoDataTextColor(getResources().getColor(R.color.black));
        chartReview = findViewById(R.id.reviewSummaryGraph);
        chartReview.setNoDataText("No Data Available");
        chartReview.setNoDataTextColor(getResources().getColor(R.color.black));
        chartBreakup = findViewById(R.id.ratingBreakupGraph);
        chartBreakup.setNoDataText("No Data Available");
        chartBreakup.setNoDataTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Shows the time range choices. A null or empty list shows nothing. The dialog cannot be
     * cancelled, and the activity is passed both as its context and as its callback target.
     */
    private void loadListDialog(List<String> list) {
        if (list != null && list.size() > 0) {
            CompetitionListDialog listDialog = new CompetitionListDialog(CompetitionAnalysisActivity.this, list, CompetitionAnalysisActivity.this);
            listDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            listDialog.setCancelable(false);
            listDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            listDialog.show();
        }
    }

    private void loadSearchDialog(List<ProductListModel> products, String type) {
        // Type "1" lists products and "2" lists projects. The dialog is kept in a field because
        // productUpdated and projectUpdated dismiss it, so one of them must only be called after
        // this method has run.
        competitionSearchDialog = new CompetitionSearchDialog(products, CompetitionAnalysisActivity.this, type, CompetitionAnalysisActivity.this);
        competitionSearchDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        competitionSearchDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation_login;
        competitionSearchDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any exception, such as a null data intent or a non-numeric ptype, is caught here and
        // the loader is hidden.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only an OK result for the custom range request is used; a cancelled picker leaves
            // the label, the dates and the range unchanged.
            if (requestCode == CUSTOM_RANGE && resultCode == Activity.RESULT_OK) {
                timeRangeTxt.setText("Custom Range");
                compareLoader.setVisibility(View.VISIBLE);

                // The "sDate" and "eDate" extras replace the "0" defaults, and the range becomes
                // "CustomRange", so the presenter gets both the range and the explicit dates.
                competitionAnalysisPresenter.getFilterCompetitionModel().setSdate(data.getStringExtra("sDate"));
                competitionAnalysisPresenter.getFilterCompetitionModel().setEdate(data.getStringExtra("eDate"));
                competitionAnalysisPresenter.getFilterCompetitionModel().setRange("CustomRange");
                // The id list is the filter catid followed by each non-empty competitor. For
                // example, catid "12" with slots "", "40" and "" gives "12,40". Ptype is parsed as
                // an int for the request.
                competitionAnalysisPresenter.getCompetitionData(competitionAnalysisPresenter.getFilterCompetitionModel().getCatid() + getcommaSeparatedString(comp1CatId) + getcommaSeparatedString(comp2CatId) + getcommaSeparatedString(comp3CatId), competitionAnalysisPresenter.getFilterCompetitionModel().getSdate(), competitionAnalysisPresenter.getFilterCompetitionModel().getEdate(), competitionAnalysisPresenter.getFilterCompetitionModel().getRange(), Integer.parseInt(competitionAnalysisPresenter.getFilterCompetitionModel().getPtype()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            compareLoader.setVisibility(View.GONE);
        }
    }

    @Override
    public void timeRangeUpdated(String time) {
        compareLoader.setVisibility(View.VISIBLE);
        timeRangeTxt.setText(time);
        // The label keeps the text as chosen, while the stored range has its spaces removed: "Last
        // 30 Days" becomes "Last30Days" and "All Time Summary" becomes "AllTimeSummary".
        competitionAnalysisPresenter.getFilterCompetitionModel().setRange(time.replaceAll(" ", ""));
        // Choosing a preset drops any custom dates set earlier by onActivityResult.
        competitionAnalysisPresenter.getFilterCompetitionModel().setSdate("0");
        competitionAnalysisPresenter.getFilterCompetitionModel().setEdate("0");

        // With no competitor chosen, recommended ids are fetched first and the request comes later
        // from onRecomendedIdUpdated. Otherwise the chosen competitors are requested directly.
        if (comp1CatId.equalsIgnoreCase("") && comp2CatId.equalsIgnoreCase("") && comp3CatId.equalsIgnoreCase("")) {
            competitionAnalysisPresenter.getRecommendedId(competitionAnalysisPresenter.getFilterCompetitionModel().getCorpid(), competitionAnalysisPresenter.getFilterCompetitionModel().getCatid());
        } else
            competitionAnalysisPresenter.getCompetitionData(competitionAnalysisPresenter.getFilterCompetitionModel().getCatid() + getcommaSeparatedString(comp1CatId) + getcommaSeparatedString(comp2CatId) + getcommaSeparatedString(comp3CatId), competitionAnalysisPresenter.getFilterCompetitionModel().getSdate(), competitionAnalysisPresenter.getFilterCompetitionModel().getEdate(), competitionAnalysisPresenter.getFilterCompetitionModel().getRange(), Integer.parseInt(competitionAnalysisPresenter.getFilterCompetitionModel().getPtype()));
    }

    @Override
    public void productUpdated(String catid, String productName, String ptype) {
        // Closes the search dialog opened by loadSearchDialog, then shows the loader until the new
        // data is parsed.
        competitionSearchDialog.dismiss();
        compareLoader.setVisibility(View.VISIBLE);
        // The label, catid, ptype and project list change only for a different catid. Ptype "2" loads the
        // project list and any other value hides the project selector. Reselecting the same
        // product still reloads the data below.
        if (!competitionAnalysisPresenter.getFilterCompetitionModel().getCatid().equalsIgnoreCase(catid)) {
            searchProductsTxt.setText(productName);
            competitionAnalysisPresenter.getFilterCompetitionModel().setCatid(catid);
            competitionAnalysisPresenter.getFilterCompetitionModel().setPtype(ptype);
            if (ptype.equalsIgnoreCase("2")) {
                competitionAnalysisPresenter.getProjectList();
            } else {
                searchProjectsTxt.setVisibility(View.GONE);
            }
        }

        if (comp1CatId.equalsIgnoreCase("") && comp2CatId.equalsIgnoreCase("") && comp3CatId.equalsIgnoreCase("")) {
            competitionAnalysisPresenter.getRecommendedId(competitionAnalysisPresenter.getFilterCompetitionModel().getCorpid(), competitionAnalysisPresenter.getFilterCompetitionModel().getCatid());
        } else {
            // Drops any recommended ids from an earlier lookup. The request itself builds its list
            // from the filter catid, which equals catid at this point.
            recommenedIds = catid;
            competitionAnalysisPresenter.getCompetitionData(competitionAnalysisPresenter.getFilterCompetitionModel().getCatid() + getcommaSeparatedString(comp1CatId) + getcommaSeparatedString(comp2CatId) + getcommaSeparatedString(comp3CatId), competitionAnalysisPresenter.getFilterCompetitionModel().getSdate(), competitionAnalysisPresenter.getFilterCompetitionModel().getEdate(), competitionAnalysisPresenter.getFilterCompetitionModel().getRange(), Integer.parseInt(competitionAnalysisPresenter.getFilterCompetitionModel().getPtype()));
        }
    }

    @Override
    public void projectUpdated(String catid, String projectName) {
        competitionSearchDialog.dismiss();
        compareLoader.setVisibility(View.VISIBLE);
        if (!competitionAnalysisPresenter.getFilterCompetitionModel().getCatid().equalsIgnoreCase(catid)) {
            searchProjectsTxt.setText(projectName);
            // Made visible because noProjectsAvailable or a non-project product may have hidden
            // the project selector.
            searchProjectsTxt.setVisibility(View.VISIBLE);
            competitionAnalysisPresenter.getFilterCompetitionModel().setCatid(catid);
            if (comp1CatId.equalsIgnoreCase("") && comp2CatId.equalsIgnoreCase("") && comp3CatId.equalsIgnoreCase(""))
                competitionAnalysisPresenter.getRecommendedId(competitionAnalysisPresenter.getFilterCompetitionModel().getCorpid(), competitionAnalysisPresenter.getFilterCompetitionModel().getCatid());
            else {
                recommenedIds = catid;
                competitionAnalysisPresenter.getCompetitionData(competitionAnalysisPresenter.getFilterCompetitionModel().getCatid() + getcommaSeparatedString(comp1CatId) + getcommaSeparatedString(comp2CatId) + getcommaSeparatedString(comp3CatId), competitionAnalysisPresenter.getFilterCompetitionModel().getSdate(), competitionAnalysisPresenter.getFilterCompetitionModel().getEdate(), competitionAnalysisPresenter.getFilterCompetitionModel().getRange(), Integer.parseInt(competitionAnalysisPresenter.getFilterCompetitionModel().getPtype()));
            }
        }
    }

    @Override
    public void onRecomendedIdUpdated(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("results");
                if (jsonArray.length() >= 1) {
                    recommenedIds = competitionAnalysisPresenter.getFilterCompetitionModel().getCatid();
                    for (int k = 0; k < jsonArray.length() && k < 3; k++)
                        recommenedIds += "," + jsonArray.getString(k);
                } else {
                    // With no recommendations the list is only the product itself, so the charts
                    // show a single company.
                    recommenedIds = competitionAnalysisPresenter.getFilterCompetitionModel().getCatid();
                }
                // The list is empty only when the filter catid is empty and no recommendation was
                // returned; in that case no request is made.
                if (!recommenedIds.equalsIgnoreCase("")) {
                    // Any non-empty competitor slots are added after the recommended ids, so one
                    // request can carry both.
                    competitionAnalysisPresenter.getCompetitionData(recommenedIds + getcommaSeparatedString(comp1CatId) + getcommaSeparatedString(comp2CatId) + getcommaSeparatedString(comp3CatId), competitionAnalysisPresenter.getFilterCompetitionModel().getSdate(), competitionAnalysisPresenter.getFilterCompetitionModel().getEdate(), competitionAnalysisPresenter.getFilterCompetitionModel().getRange(), Integer.parseInt(competitionAnalysisPresenter.getFilterCompetitionModel().getPtype()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchProducts:
                // The lists come from the presenter as they are; the dialog reports the pick back
                // through productUpdated or projectUpdated.
                loadSearchDialog(competitionAnalysisPresenter.getProductListModels(), "1");
                break;
            case R.id.searchProjects:
                loadSearchDialog(competitionAnalysisPresenter.getProjectListModels(), "2");
                break;
            case R.id.timeRange:
                String[] timeRanges;
                // These labels go back to timeRangeUpdated with their spaces removed before they
                // are stored as the range.
                timeRanges = new String[]{"All Time Summary", "Last 6 Months", "Last 7 Days", "Last 30 Days", "Last Month", "Custom Range"};
                List<String> list = Arrays.asList(timeRanges);
                loadListDialog(list);
                break;
            case R.id.searchCompetitor1:
                Intent intentSearchComp1 = new Intent(CompetitionAnalysisActivity.this, CorporateSearchActivity.class);
                // The slot number is sent as the "competitor" extra. mMessageReceiver reads a
                // "competitor" extra with the values "1" to "3" to decide which slot a result
                // fills.
                intentSearchComp1.putExtra("competitor", "1");
                startActivity(intentSearchComp1);
                break;
            case R.id.searchCompetitor2:
                Intent intentSearchComp2 = new Intent(CompetitionAnalysisActivity.this, CorporateSearchActivity.class);
                intentSearchComp2.putExtra("competitor", "2");
                startActivity(intentSearchComp2);
                break;
            case R.id.searchCompetitor3:
                Intent intentSearchComp3 = new Intent(CompetitionAnalysisActivity.this, CorporateSearchActivity.class);
                intentSearchComp3.putExtra("competitor", "3");
                startActivity(intentSearchComp3);
                break;
            case R.id.compareTxt:
                // Requests data for the filter catid and the chosen competitors only; any
                // recommended ids from earlier are not included.
                compareLoader.setVisibility(View.VISIBLE);
                competitionAnalysisPresenter.getCompetitionData(competitionAnalysisPresenter.getFilterCompetitionModel().getCatid() + getcommaSeparatedString(comp1CatId) + getcommaSeparatedString(comp2CatId) + getcommaSeparatedString(comp3CatId), competitionAnalysisPresenter.getFilterCompetitionModel().getSdate(), competitionAnalysisPresenter.getFilterCompetitionModel().getEdate(), competitionAnalysisPresenter.getFilterCompetitionModel().getRange(), Integer.parseInt(competitionAnalysisPresenter.getFilterCompetitionModel().getPtype()));
                // Uses the same rule as the corp id in onCreate: the sub-corp name when
                // "subUCorpId" is not blank, and the user's own name otherwise.
                if (CommonUtilities.getStringFromPref(CompetitionAnalysisActivity.this, "subUCorpId").trim().length() > 0) {
                    mainHeaderTxt.setText(CommonUtilities.getStringFromPref(CompetitionAnalysisActivity.this, "subUCorpName") + "'s Competition Analysis");
                } else {
                    mainHeaderTxt.setText(CommonUtilities.getStringFromPref(CompetitionAnalysisActivity.this, "mUserName") + "'s Competition Analysis");
                }
                break;
            case R.id.imgCross1:
                // Clearing a slot resets only its label, id and cross icon. The charts keep their
                // data until the next request.
                competitor1Txt.setText("");
                comp1CatId = "";
                imgCross1.setVisibility(View.GONE);
                break;
            case R.id.imgCross2:
                competitor2Txt.setText("");
                comp2CatId = "";
                imgCross2.setVisibility(View.GONE);
                break;
            case R.id.imgCross3:
                competitor3Txt.setText("");
                comp3CatId = "";
                imgCross3.setVisibility(View.GONE);
                break;
            case R.id.imgback:
                finish();
                break;
        }
    }

    /**
     * Turns a competitor id into a suffix for the id list: "" gives "" and "40" gives ",40", so
     * empty slots leave no stray commas.
     */
    private String getcommaSeparatedString(String text) {
        if (!text.equalsIgnoreCase(""))
            return "," + text;
        return "";
    }

    @Override
    public void onProductLoaded(ProductListModel productListModel, String corpname) {
        competitionAnalysisPresenter.getFilterCompetitionModel().setCatid(productListModel.getCatid());
        competitionAnalysisPresenter.getFilterCompetitionModel().setCorpname(corpname);
        competitionAnalysisPresenter.getFilterCompetitionModel().setPtype(productListModel.getPtype());
        // The recommended-id request is made with the product's catid before any project list
        // arrives. A later onProjectLoaded changes the catid but does not request again.
        competitionAnalysisPresenter.getRecommendedId(competitionAnalysisPresenter.getFilterCompetitionModel().getCorpid(), competitionAnalysisPresenter.getFilterCompetitionModel().getCatid());
        searchProductsTxt.setText(productListModel.getCatname());
        if (productListModel.getPtype() != null && productListModel.getPtype().equalsIgnoreCase("2")) {
            competitionAnalysisPresenter.getProjectList();
        } else {
            searchProjectsTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProjectLoaded(ProductListModel projectListModel) {
        searchProjectsTxt.setText(projectListModel.getCatname());
        competitionAnalysisPresenter.getFilterCompetitionModel().setCatid(projectListModel.getCatid());
        searchProjectsTxt.setVisibility(View.VISIBLE);
        refreshPage();
    }

    @Override
    public void noProductsAvailable() {
        // Shows the placeholder view for an account with no products; the charts keep their
        // no-data text.
        findViewById(R.id.noProducts).setVisibility(View.VISIBLE);
    }

    @Override
    public void noProjectsAvailable() {
        // With no projects there is nothing to choose, so the project selector is hidden.
        searchProjectsTxt.setVisibility(View.GONE);
    }

    /**
     * Receives a competitor pick from the search screen with its name, catid and slot number. Each
     * slot is checked on its own, so a value other than "1", "2" or "3" changes nothing. No
     * request is sent; the user must press compare or change a filter.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String prodName = intent.getStringExtra("prodName");
            String catID = intent.getStringExtra("cat_id");
            String competitor = intent.getStringExtra("competitor");

            if (!competitor.equalsIgnoreCase("") && competitor.equalsIgnoreCase("1")) {
                competitor1Txt.setText(prodName);
                comp1CatId = catID;
                imgCross1.setVisibility(View.VISIBLE);
            }
            if (!competitor.equalsIgnoreCase("") && competitor.equalsIgnoreCase("2")) {
                competitor2Txt.setText(prodName);
                comp2CatId = catID;
                imgCross2.setVisibility(View.VISIBLE);
            }

            if (!competitor.equalsIgnoreCase("") && competitor.equalsIgnoreCase("3")) {
                competitor3Txt.setText(prodName);
                comp3CatId = catID;
                imgCross3.setVisibility(View.VISIBLE);
            }

        }
    };

    @Override
    public void onCompetitionDataLoaded(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("results");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject o = jsonArray.getJSONObject(i);
                    ArrayList<String> mainData;
                    ArrayList<String> corpNames;

                    //Star Rating
                    mainData = new ArrayList<>();
                    corpNames = new ArrayList<>();
                    if (o.getString("chartname").equalsIgnoreCase("Star Rating")) {
                        starRatingModel.setChartname(o.getString("chartname"));
                        if (!o.getString("chartdataExists").equalsIgnoreCase(""))
                            starRatingModel.setChartdataExists(o.getString("chartdataExists"));
                        // The flag tested here may come from an earlier response if this object
                        // sent an empty chartdataExists.
                        if (starRatingModel.getChartdataExists().equalsIgnoreCase("1")) {
                            if (o.getJSONArray("chartmaindata") != null) {
                                // Values are stored as strings, one per company in response order;
                                // the set*Graph methods parse them to floats when building bars.
                                for (int j = 0; j < o.getJSONArray("chartmaindata").length(); j++) {
                                    mainData.add(o.getJSONArray("chartmaindata").getString(j));
                                }
                            }
                            if (o.getJSONArray("corpnamedata") != null) {
                                for (int j = 0; j < o.getJSONArray("corpnamedata").length(); j++) {
                                    corpNames.add(o.getJSONArray("corpnamedata").getString(j).toString());
                                }
                            }
                            if (mainData != null)
                                starRatingModel.setChartmaindata(mainData);
                            if (corpNames != null)
                                starRatingModel.setCorpnamedata(corpNames);
                        }
                    }

                    //Recommended
                    ArrayList<String> recomMainData = new ArrayList<>();
                    ArrayList<String> corpRecomNames = new ArrayList<>();
                    if (o.getString("chartname").equalsIgnoreCase("Recommendation")) {
                        recommendationModel.setChartname(o.getString("chartname"));
                        if (!o.getString("chartdataExists").equalsIgnoreCase(""))
                            recommendationModel.setChartdataExists(o.getString("chartdataExists"));

                        if (recommendationModel.getChartdataExists().equalsIgnoreCase("1")) {
                            if (o.getJSONArray("chartmaindata") != null) {
                                for (int j = 0; j < o.getJSONArray("chartmaindata").length(); j++) {
                                    recomMainData.add(o.getJSONArray("chartmaindata").getString(j));
                                }
                            }
                            if (o.getJSONArray("corpnamedata") != null) {
                                for (int j = 0; j < o.getJSONArray("corpnamedata").length(); j++) {
                                    corpRecomNames.add(o.getJSONArray("corpnamedata").getString(j).toString());
                                }
                            }
                            if (recomMainData != null)
                                recommendationModel.setChartmaindata(recomMainData);
                            if (corpRecomNames != null)
                                recommendationModel.setCorpnamedata(corpRecomNames);
                        }
                    }

                    //Review Summary
                    ArrayList<String> posReviewVal = new ArrayList<>();
                    ArrayList<String> negReviewVal = new ArrayList<>();
                    ArrayList<ArrayList<String>> mainReviewDataList = new ArrayList<>();
                    ArrayList<String> corpReviewNames = new ArrayList<>();
                    if (o.getString("chartname").equalsIgnoreCase("Review Summary")) {
                        summaryBarModel.setChartname(o.getString("chartname"));
                        if (!o.getString("chartdataExists").equalsIgnoreCase(""))
                            summaryBarModel.setChartdataExists(o.getString("chartdataExists"));

                        if (summaryBarModel.getChartdataExists().equalsIgnoreCase("1")) {
                            if (o.getJSONArray("chartmaindata") != null) {
                                for (int j = 0; j < o.getJSONArray("chartmaindata").length(); j++) {
                                    for (int z = 0; z < o.getJSONArray("chartmaindata").getJSONArray(j).length(); z++) {
                                        if (j == 0)
                                            posReviewVal.add(o.getJSONArray("chartmaindata").getJSONArray(j).getString(z).toString());
                                        else
                                            negReviewVal.add(o.getJSONArray("chartmaindata").getJSONArray(j).getString(z).toString());
                                    }
                                }
                            }
                            if (o.getJSONArray("corpnamedata") != null) {
                                for (int j = 0; j < o.getJSONArray("corpnamedata").length(); j++) {
                                    corpReviewNames.add(o.getJSONArray("corpnamedata").getString(j).toString());
                                }
                            }
                            // Stored as two rows: row 0 is positives and row 1 is negatives.
                            // setReviewSummaryGraph and its tap listener depend on this order.
                            mainReviewDataList.add(posReviewVal);
                            mainReviewDataList.add(negReviewVal);
                            if (mainReviewDataList != null)
                                summaryBarModel.setChartmaindata(mainReviewDataList);
                            if (corpReviewNames != null)
                                summaryBarModel.setCorpnamedata(corpReviewNames);
                        }
                    }

                    //Rating Breakup
                    ArrayList<ChartMainDataModel> corpList = new ArrayList<>();
                    if (o.getString("chartname").equalsIgnoreCase("Rating Breakup")) {
                        ratingBreakupModel.setChartname(o.getString("chartname"));
                        if (!o.getString("chartdataExists").equalsIgnoreCase(""))
                            ratingBreakupModel.setChartdataExists(o.getString("chartdataExists"));

                        if (ratingBreakupModel.getChartdataExists().equalsIgnoreCase("1")) {
                            if (o.getJSONArray("chartmaindata") != null) {
                                for (int j = 0; j < o.getJSONArray("chartmaindata").length(); j++) {
                                    ChartMainDataModel chartMainDataModel = new ChartMainDataModel();
                                    ArrayList<String> rateCount = new ArrayList<>();
                                    ArrayList<String> revData = new ArrayList<>();
                                    chartMainDataModel.setCorpName(o.getJSONArray("chartmaindata").getJSONObject(j).getString("corpName"));
                                    for (int z = 0; z < o.getJSONArray("chartmaindata").getJSONObject(j).getJSONArray("revCount").length(); z++) {
                                        rateCount.add(o.getJSONArray("chartmaindata").getJSONObject(j).getJSONArray("revCount").getString(z).toString());
                                        revData.add(o.getJSONArray("chartmaindata").getJSONObject(j).getJSONArray("revData").getString(z).toString());
                                    }
                                    chartMainDataModel.setRevCount(rateCount);
                                    chartMainDataModel.setRevData(revData);
                                    if (chartMainDataModel != null)
                                        corpList.add(chartMainDataModel);
                                }
                            }
                            if (corpList != null)
                                ratingBreakupModel.setChartmaindata(corpList);
                        }
                    }
                }
                // The loader is hidden only after every result has parsed; refreshPage then
                // redraws all four charts.
                compareLoader.setVisibility(View.GONE);
                refreshPage();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds all four charts from the stored models, in a fixed order. It is called after a
     * response is parsed and after a project is loaded.
     */
    private void refreshPage() {
        setRatingGraph();
        setRecommendedGraph();
        setReviewSummaryGraph();
        setRatingBreakupGraph();
    }

    //Charts Starts
    private BarChart chartRating, chartRecommend, chartReview, chartBreakup;

    /**
     * Draws one bar per company at x = index, with heights on a 0–5 star scale. The four colours
     * repeat in index order, and the x labels come from starRatingModel's corp names through
     * MyStringFormatter.
     */
    private void setRatingGraph() {
        final int colors[] = {getResources().getColor(R.color.darkRed), getResources().getColor(R.color.darkOrange), getResources().getColor(R.color.darkYellow), getResources().getColor(R.color.dark_green)};
        chartRating.setDrawBarShadow(false);
        chartRating.setDrawValueAboveBar(true);
        chartRating.getDescription().setEnabled(false);

        chartRating.setExtraOffsets(10f, 10f, 10f, 10f);
        chartRating.setMaxVisibleValueCount(100);
        chartRating.setPinchZoom(false);
        chartRating.setScaleEnabled(false);
        chartRating.setDrawGridBackground(false);
        chartRating.getLegend().setEnabled(false);
        chartRating.setMaxHighlightDistance(20f);
        chartRating.getXAxis().setTextSize(11f);
        XAxis xl = chartRating.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawGridLines(false);
        xl.setGranularity(1f);
        xl.setLabelCount(5);
        xl.setLabelRotationAngle(-45f);
        xl.setValueFormatter(new MyStringFormatter(starRatingModel.getCorpnamedata()));

        YAxis leftAxis = chartRating.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        // "0" selects plain whole-number labels without a percent sign.
        leftAxis.setValueFormatter(new MyValueFormatter("0"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f);
        leftAxis.setAxisMinimum(0f);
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

        Legend l = chartRating.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);

        List<BarEntry> valsComp1 = new ArrayList<>();

        for (int i = 0; i < starRatingModel.getChartmaindata().size(); i++) {
            // Entry i sits at x = i, so the listener's h.getX() indexes corpnamedata directly.
            valsComp1.add(new BarEntry(i, Float.parseFloat(starRatingModel.getChartmaindata().get(i))));
        }

        BarDataSet set1;
        set1 = new BarDataSet(valsComp1, "");
        set1.setColors(colors);
        set1.setDrawValues(false);
        // Highlight colour and alpha are both 0, so a tap draws nothing on the bar and is reported
        // through a toast instead.
        set1.setHighLightColor(0);
        set1.setHighLightAlpha(0);

        BarData data = new BarData(set1);
        data.setBarWidth(0.4f);
        // The data set is always built, but it is attached only when the flag is "1"; null brings
        // back the no-data text.
        if (starRatingModel.getChartdataExists().equalsIgnoreCase("1")) {
            chartRating.setData(data);
        } else {
            chartRating.setData(null);
        }
        // Runs a 2000 ms animation on both axes each time the page refreshes.
        chartRating.animateXY(2000, 2000);
        chartRating.setClickable(true);

        chartRating.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                final int index = (int) h.getX();
                // The y value is shown as it is, so a bar of 4.2 reads "Rating : 4.2 Star".
                showAToast(starRatingModel.getCorpnamedata().get(index) + "\nRating : " + h.getY() + " Star");
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Set up like the star rating chart, but with a 0–100 axis and percent labels.
     */
    private void setRecommendedGraph() {
        final int colors[] = {getResources().getColor(R.color.darkRed), getResources().getColor(R.color.darkOrange), getResources().getColor(R.color.darkYellow), getResources().getColor(R.color.dark_green)};
        chartRecommend.setDrawBarShadow(false);
        chartRecommend.setDrawValueAboveBar(true);
        chartRecommend.getDescription().setEnabled(false);

        chartRecommend.setExtraOffsets(10f, 10f, 10f, 10f);
        chartRecommend.setMaxVisibleValueCount(100);
        chartRecommend.setPinchZoom(false);
        chartRecommend.setScaleEnabled(false);
        chartRecommend.setDrawGridBackground(false);
        chartRecommend.getLegend().setEnabled(false);
        chartRecommend.setMaxHighlightDistance(20f);
        chartRecommend.getXAxis().setTextSize(11f);

        XAxis xl = chartRecommend.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawGridLines(false);
        xl.setGranularity(1f);
        xl.setLabelCount(5);
        xl.setLabelRotationAngle(-45f);
        xl.setValueFormatter(new MyStringFormatter(recommendationModel.getCorpnamedata()));

        YAxis leftAxis = chartRecommend.getAxisLeft();
        // With force set to true, five labels are spread evenly from the minimum to the maximum:
        // 0, 25, 50, 75 and 100.
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(new MyValueFormatter("1"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f);
        leftAxis.setAxisMinimum(0f);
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

        Legend l = chartRecommend.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);

        List<BarEntry> recomDataComp1 = new ArrayList<>();

        for (int i = 0; i < recommendationModel.getChartmaindata().size(); i++) {
            recomDataComp1.add(new BarEntry(i, Float.parseFloat(recommendationModel.getChartmaindata().get(i))));
        }

        BarDataSet set1;
        set1 = new BarDataSet(recomDataComp1, "");
        set1.setColors(colors);
        set1.setDrawValues(false);
        set1.setHighLightColor(0);
        set1.setHighLightAlpha(0);

        BarData data = new BarData(set1);
        data.setBarWidth(0.4f);

        if (recommendationModel.getChartdataExists().equalsIgnoreCase("1")) {
            chartRecommend.setData(data);
        } else {
            chartRecommend.setData(null);
        }

        chartRecommend.animateXY(2000, 2000);
        chartRecommend.setClickable(true);
        chartRecommend.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                final int index = (int) h.getX();
                // The y value is cut to an int, so 67.8 reads "67%".
                final int val = (int) h.getY();
                showAToast(recommendationModel.getCorpnamedata().get(index) + "\nRecommendation : " + val + "%");
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Shows the message centred. It reuses the current toast when it can set its text, and
     * otherwise makes a new long-duration toast.
     */
    public void showAToast(final String message) {
        try {
            // throws if the toast has no view yet, so a fresh one is made below
            toast.getView().isShown();
            toast.setText(message);
        } catch (Exception ex) {
            toast = Toast.makeText(CompetitionAnalysisActivity.this, message, Toast.LENGTH_LONG);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }

    /**
     * Maps an axis value to the label at its truncated index, so 2.7 gives the label at index 2.
     * Labels of 10 characters or more are cut to their first 10 and given "..": "Quarterly Review"
     * becomes "Quarterly ..", and even an exactly 10-character label gets the "..". An index
     * outside the list returns null.
     */
    public class MyStringFormatter extends ValueFormatter {
        private List labels;

        public MyStringFormatter(ArrayList<String> arrayList) {
            this.labels = arrayList;
        }

        @Override
        public String getFormattedValue(float value) {
            int index = (int) value;
            for (int i = 0; i < labels.size(); i++) {
                if (i == index) {
                    return labels.get(i).toString().length() >= 10 ? labels.get(i).toString().substring(0, 10) + ".." : labels.get(i).toString();
                }
            }
            return null;
        }
    }

    /**
     * Formats axis values. The value is cut to an int and written with DecimalFormat("#"). If the
     * flag is "1", " %" is added, so 62.9 reads "62 %"; any other flag gives "62".
     */
    public class MyValueFormatter extends ValueFormatter {
        private DecimalFormat mFormat;
        private String isRecommended = "";

        public MyValueFormatter(String isRecommend) {
            mFormat = new DecimalFormat("#");
            isRecommended = isRecommend;
        }

        @Override
        public String getFormattedValue(float value) {
            int val = (int) value;
            if (isRecommended.equalsIgnoreCase("1"))
                return mFormat.format(val) + " %";
            else
                return mFormat.format(val);
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolling cancels the shown toast, so a message from a chart tap does not stay over the
        // moved charts.
        if (toast != null || toast.getView().getWindowVisibility() == View.VISIBLE)
            toast.cancel();
    }

    private void setReviewSummaryGraph() {
        // Turns the stored rows into stacked bars, one per company. Row 0 holds positives and row
        // 1 negatives, and compArrN collects company N's pair. For example, positives [70,55] and
        // negatives [30,45] give compArr1 [70,30] and compArr2 [55,45]. Only the first four
        // companies fit. Any exception is caught and the chart is left as it was.
        try {
            String[] mLabels = new String[]{"Positive", "Negative"};
            String[] compArr1 = new String[2];
            String[] compArr2 = new String[2];
            String[] compArr3 = new String[2];
            String[] compArr4 = new String[2];
            final int colors[] = {getResources().getColor(R.color.darkGreen), getResources().getColor(R.color.darkRed)};

            chartReview.setDrawBarShadow(false);
            chartReview.setDrawValueAboveBar(true);
            chartReview.getDescription().setEnabled(false);

            chartReview.setExtraOffsets(10f, 10f, 10f, 10f);
            chartReview.setMaxVisibleValueCount(100);
            chartReview.setPinchZoom(false);
            chartReview.setScaleEnabled(false);
            chartReview.setDrawGridBackground(false);
            chartReview.getLegend().setEnabled(false);
            chartReview.setMaxHighlightDistance(20f);
            chartReview.getXAxis().setTextSize(11f);

            XAxis xl = chartReview.getXAxis();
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
            leftAxis.setAxisMinimum(0f);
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

            Legend legend = chartReview.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setFormSize(10f);
            legend.setTextSize(10f);
            legend.setXEntrySpace(10f);

            // Custom entries name the two stack colours, since the single data set has no
            // per-company label. setEnabled(true) turns back on the legend that was disabled
            // above.
            LegendEntry l1 = new LegendEntry("Positive", Legend.LegendForm.CIRCLE, 10f, 4f, null, getResources().getColor(R.color.darkGreen));
            LegendEntry l2 = new LegendEntry("Negative", Legend.LegendForm.CIRCLE, 10f, 4f, null, getResources().getColor(R.color.darkRed));

            legend.setCustom(new LegendEntry[]{l1, l2});
            legend.setEnabled(true);

            for (int i = 0; i < summaryBarModel.getChartmaindata().size(); i++) {
                for (int j = 0; j < summaryBarModel.getChartmaindata().get(i).size(); j++) {
                    if (j == 0)
                        compArr1[i] = summaryBarModel.getChartmaindata().get(i).get(j);
                    if (j == 1)
                        compArr2[i] = summaryBarModel.getChartmaindata().get(i).get(j);
                    if (j == 2)
                        compArr3[i] = summaryBarModel.getChartmaindata().get(i).get(j);
                    if (j == 3)
                        compArr4[i] = summaryBarModel.getChartmaindata().get(i).get(j);
                }
            }

            List<BarEntry> valsComp = new ArrayList<>();

            // A company whose positive value never arrived is left out, so its x position stays
            // empty.
            if (compArr1[0] != null)
                valsComp.add(new BarEntry(0, getStringToFloatArray(compArr1)));

            if (compArr2[0] != null)
                valsComp.add(new BarEntry(1, getStringToFloatArray(compArr2)));

            if (compArr3[0] != null)
                valsComp.add(new BarEntry(2, getStringToFloatArray(compArr3)));

            if (compArr4[0] != null)
                valsComp.add(new BarEntry(3, getStringToFloatArray(compArr4)));

            BarDataSet set1;

            set1 = new BarDataSet(valsComp, "");
            // With stacked entries the two colours apply per segment: green for positive at stack
            // 0 and red for negative at stack 1.
            set1.setColors(colors);
            set1.setDrawValues(false);
            set1.setHighLightColor(0);
            set1.setHighLightAlpha(0);
            set1.setStackLabels(mLabels);

            BarData data = new BarData(set1);
            data.setBarWidth(0.4f);
            if (summaryBarModel.getChartdataExists().equalsIgnoreCase("1")) {
                chartReview.setData(data);
            } else {
                chartReview.setData(null);
            }

            chartReview.animateXY(2000, 2000);
            chartReview.setClickable(true);

            chartReview.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    final int index = (int) h.getX();
                    // Stack index 0 is the positive segment. The percentage shown is read from the
                    // stored strings by company index, not from the bar.
                    if (h.getStackIndex() == 0) {
                        showAToast(summaryBarModel.getCorpnamedata().get(index) + "\nPositive : " + summaryBarModel.getChartmaindata().get(0).get(index) + "%");
                    } else {
                        showAToast(summaryBarModel.getCorpnamedata().get(index) + "\nNegative : " + summaryBarModel.getChartmaindata().get(1).get(index) + "%");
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
     * Parses a company's [positive, negative] pair into the two values of a stacked bar. A null
     * entry makes Float.parseFloat throw, and the caller's catch then leaves the chart unchanged.
     */
    private float[] getStringToFloatArray(String[] compArr) {
        float[] returnArray = new float[2];
        for (int i = 0; i < compArr.length; i++) {
            returnArray[i] = Float.parseFloat(compArr[i]);
        }
        return returnArray;
    }

    private void setRatingBreakupGraph() {
        // Draws grouped bars: five star groups on x, one data set per company, with heights taken
        // from revData percentages on a 0–100 axis. Sets are coloured red, orange, yellow and
        // green in company order, the same order getColorsLegend gives the legend.
        try {
            // Each array starts as five zeros and only the companies present replace theirs. Since
            // every array has length 5, all four entry lists get five entries, and absent
            // companies show as zero-height bars.
            float[] comp1 = new float[5];
            float[] comp2 = new float[5];
            float[] comp3 = new float[5];
            float[] comp4 = new float[5];

            chartBreakup.setDrawBarShadow(false);
            chartBreakup.setDrawValueAboveBar(true);
            chartBreakup.getDescription().setEnabled(false);

            chartBreakup.setExtraOffsets(10f, 10f, 10f, 10f);
            chartBreakup.setMaxVisibleValueCount(100);
            chartBreakup.setPinchZoom(false);
            chartBreakup.setScaleEnabled(false);
            chartBreakup.setDrawGridBackground(false);
            chartBreakup.getLegend().setEnabled(false);
            // A smaller highlight distance than the other charts, because the grouped bars here
            // are narrower.
            chartBreakup.setMaxHighlightDistance(10f);
            chartBreakup.getXAxis().setTextSize(11f);

            // The five star labels are placed through MyStringFormatter, with x value n giving
            // label n.
            ArrayList<String> xAxis = new ArrayList<>();
            xAxis.add("1 Star");
            xAxis.add("2 Star");
            xAxis.add("3 Star");
            xAxis.add("4 Star");
            xAxis.add("5 Star");

            XAxis xl = chartBreakup.getXAxis();
            xl.setPosition(XAxis.XAxisPosition.BOTTOM);
            xl.setDrawGridLines(false);
            xl.setGranularity(1f);
            xl.setCenterAxisLabels(true);
            xl.setLabelRotationAngle(-45f);
            xl.setValueFormatter(new MyStringFormatter(xAxis));

            YAxis leftAxis = chartBreakup.getAxisLeft();
            leftAxis.setLabelCount(5, true);
            leftAxis.setValueFormatter(new MyValueFormatter("1"));
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(10f);
            leftAxis.setAxisMinimum(0f);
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

            ArrayList<String> corpNames = new ArrayList<>();

            // Company names are collected for the legend only when the first company has a name.
            // An empty company list makes get(0) throw, and the catch leaves the chart as it was.
            if (ratingBreakupModel.getChartmaindata().get(0).getCorpName() != null) {
                for (int i = 0; i < ratingBreakupModel.getChartmaindata().size(); i++) {
                    corpNames.add(ratingBreakupModel.getChartmaindata().get(i).getCorpName().toString());
                }
            }

            Legend legend = chartBreakup.getLegend();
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
            // Legend entry i takes colour i, which matches the colour of data set i below, so each
            // name lines up with its bars.
            legend.setCustom(getLegends(corpNames, getColorsLegend(4)));
            legend.setEnabled(true);

            // The size checks keep an absent company at its default row of zeros instead of
            // reading past the list.
            if (ratingBreakupModel.getChartmaindata().size() > 0)
                comp1 = getArrayStringToFloat(ratingBreakupModel.getChartmaindata().get(0).getRevData());
            if (ratingBreakupModel.getChartmaindata().size() > 1)
                comp2 = getArrayStringToFloat(ratingBreakupModel.getChartmaindata().get(1).getRevData());
            if (ratingBreakupModel.getChartmaindata().size() > 2)
                comp3 = getArrayStringToFloat(ratingBreakupModel.getChartmaindata().get(2).getRevData());
            if (ratingBreakupModel.getChartmaindata().size() > 3)
                comp4 = getArrayStringToFloat(ratingBreakupModel.getChartmaindata().get(3).getRevData());

            List<BarEntry> valsComp1 = new ArrayList<>();
            List<BarEntry> valsComp2 = new ArrayList<>();
            List<BarEntry> valsComp3 = new ArrayList<>();
            List<BarEntry> valsComp4 = new ArrayList<>();

            BarDataSet set1, set2, set3, set4;

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();

            if (comp1.length > 0) {
                for (int i = 0; i < comp1.length; i++) {
                    valsComp1.add(new BarEntry(i, comp1[i]));
                }
            }

            if (comp2.length > 0) {
                for (int i = 0; i < comp2.length; i++) {
                    valsComp2.add(new BarEntry(i, comp2[i]));
                }
            }

            if (comp3.length > 0) {
                for (int i = 0; i < comp3.length; i++) {
                    valsComp3.add(new BarEntry(i, comp3[i]));
                }
            }

            if (comp4.length > 0) {
                for (int i = 0; i < comp4.length; i++) {
                    valsComp4.add(new BarEntry(i, comp4[i]));
                }
            }

            // Sets are added in company order, so a tap's data set index is also the company's
            // index in chartmaindata.
            if (valsComp1.size() > 0) {
                set1 = new BarDataSet(valsComp1, "");
                set1.setColor(getResources().getColor(R.color.darkRed));
                set1.setDrawValues(false);
                set1.setHighLightColor(0);
                set1.setHighLightAlpha(0);
                dataSets.add(set1);
            }

            if (valsComp2.size() > 0) {
                set2 = new BarDataSet(valsComp2, "");

                set2.setColor(getResources().getColor(R.color.darkOrange));
                set2.setDrawValues(false);
                set2.setHighLightColor(0);
                set2.setHighLightAlpha(0);
                dataSets.add(set2);
            }

            if (valsComp3.size() > 0) {
                set3 = new BarDataSet(valsComp3, "");
                set3.setColor(getResources().getColor(R.color.darkYellow));
                set3.setDrawValues(false);
                set3.setHighLightColor(0);
                set3.setHighLightAlpha(0);

                dataSets.add(set3);
            }
            if (valsComp4.size() > 0) {
                set4 = new BarDataSet(valsComp4, "");
                set4.setColor(getResources().getColor(R.color.darkGreen));
                set4.setDrawValues(false);
                set4.setHighLightColor(0);
                set4.setHighLightAlpha(0);

                dataSets.add(set4);
            }

            BarData data = new BarData(dataSets);
            // With four sets, the group width is 4 × (0.12 + 0.02) + 0.4 = 0.96, so five groups
            // span 0 to 4.8 on the x axis.
            data.setBarWidth(0.12f);
            if (ratingBreakupModel.getChartdataExists().equalsIgnoreCase("1")) {
                chartBreakup.setData(data);
            } else {
                chartBreakup.setData(null);
            }
            chartBreakup.animateXY(2000, 2000);
            chartBreakup.getLegend().setWordWrapEnabled(true);
            final float groupSpace = 0.400f;
            final float barSpace = 0.02f;

            // Grouping runs unless there is exactly one set. It fixes the x range to five group
            // widths and moves each set's bars inside each group; the centred labels then sit
            // under each group.
            if (data.getDataSets().size() != 1) {
                chartBreakup.getXAxis().setAxisMinimum(0f);
                chartBreakup.getXAxis().setAxisMaximum(0f + chartBreakup.getBarData().getGroupWidth(groupSpace, barSpace) * 5);
                chartBreakup.groupBars(0f, groupSpace, barSpace);
            }
            // Redraws after groupBars has moved the entries, so the new positions show.
            chartBreakup.invalidate();
            chartBreakup.setClickable(true);
            chartBreakup.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // The tapped y is compared with the stored percentages of the company given by
                    // the data set index. The first matching entry supplies both the rating text
                    // and its review count.
                    final float val = h.getY();

                    if (ratingBreakupModel.getChartmaindata().size() > 0) {
                        if (h.getDataSetIndex() == 0 && (ratingBreakupModel.getChartmaindata().size() == 1 || ratingBreakupModel.getChartmaindata().size() >= 1)) {
                            for (int i = 0; i < ratingBreakupModel.getChartmaindata().get(0).getRevData().size(); i++) {
                                // The tapped value is matched numerically against the stored
                                // values, and only the company of the tapped data set is
                                // checked.
                                if (Float.parseFloat(ratingBreakupModel.getChartmaindata().get(0).getRevData().get(i)) == val) {
                                    showAToast("Rating : " + ratingBreakupModel.getChartmaindata().get(0).getRevData().get(i) + "%\n" +
                                            ratingBreakupModel.getChartmaindata().get(0).getRevCount().get(i) + " Reviews");
                                    break;
                                }
                            }
                        }
                        if (h.getDataSetIndex() == 1 && (ratingBreakupModel.getChartmaindata().size() == 2 || ratingBreakupModel.getChartmaindata().size() >= 2)) {
                            for (int i = 0; i < ratingBreakupModel.getChartmaindata().get(1).getRevData().size(); i++) {
                                if (Float.parseFloat(ratingBreakupModel.getChartmaindata().get(1).getRevData().get(i)) == val) {
                                    showAToast("Rating : " + ratingBreakupModel.getChartmaindata().get(1).getRevData().get(i) + "%\n" +
                                            ratingBreakupModel.getChartmaindata().get(1).getRevCount().get(i) + " Reviews");
                                    break;
                                }
                            }
                        }
                        if (h.getDataSetIndex() == 2 && (ratingBreakupModel.getChartmaindata().size() == 3 || ratingBreakupModel.getChartmaindata().size() >= 3)) {
                            for (int i = 0; i < ratingBreakupModel.getChartmaindata().get(2).getRevData().size(); i++) {
                                if (Float.parseFloat(ratingBreakupModel.getChartmaindata().get(2).getRevData().get(i)) == val) {
                                    showAToast("Rating : " + ratingBreakupModel.getChartmaindata().get(2).getRevData().get(i) + "%\n" +
                                            ratingBreakupModel.getChartmaindata().get(2).getRevCount().get(i) + " Reviews");
                                    break;
                                }
                            }
                        }
                        if (h.getDataSetIndex() == 3 && (ratingBreakupModel.getChartmaindata().size() == 4 || ratingBreakupModel.getChartmaindata().size() >= 4)) {
                            for (int i = 0; i < ratingBreakupModel.getChartmaindata().get(3).getRevData().size(); i++) {
                                if (Float.parseFloat(ratingBreakupModel.getChartmaindata().get(3).getRevData().get(i)) == val) {
                                    showAToast("Rating : " + ratingBreakupModel.getChartmaindata().get(3).getRevData().get(i) + "%\n" +
                                            ratingBreakupModel.getChartmaindata().get(3).getRevCount().get(i) + " Reviews");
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
     * Parses one company's revData into a fixed array of five, one value per star. Missing values
     * stay 0, so ["40","30"] gives [40,30,0,0,0]. More than five strings throw, and
     * setRatingBreakupGraph catches that.
     */
    private float[] getArrayStringToFloat(ArrayList<String> revArray) {
        float[] arrayReview = new float[5];
        for (int i = 0; i < revArray.size(); i++) {
            arrayReview[i] = Float.parseFloat(revArray.get(i));
        }
        return arrayReview;
    }

    /**
     * Makes one circle legend entry per name, using the colour at the same index, so colors must
     * have at least as many entries as there are names.
     */
    private List<LegendEntry> getLegends(ArrayList<String> legendString, int colors[]) {
        List<LegendEntry> legends = new ArrayList<>();

        for (int i = 0; i < legendString.size(); i++) {
            LegendEntry legendEntry = new LegendEntry(legendString.get(i), Legend.LegendForm.CIRCLE, 10f, 4f, null, colors[i]);
            legends.add(i, legendEntry);
        }
        return legends;
    }

    /**
     * Returns the first n of red, orange, yellow and green, the colours setRatingBreakupGraph
     * gives its data sets. Any n outside 1–4 gives null.
     */
    private int[] getColorsLegend(int noOfComp) {
        if (noOfComp == 1)
            return new int[]{getResources().getColor(R.color.darkRed)};
        else if (noOfComp == 2)
            return new int[]{getResources().getColor(R.color.darkRed), getResources().getColor(R.color.darkOrange)};
        else if (noOfComp == 3)
            return new int[]{getResources().getColor(R.color.darkRed), getResources().getColor(R.color.darkOrange), getResources().getColor(R.color.darkYellow)};
        else if (noOfComp == 4)
            return new int[]{getResources().getColor(R.color.darkRed), getResources().getColor(R.color.darkOrange), getResources().getColor(R.color.darkYellow), getResources().getColor(R.color.darkGreen)};

        return null;
    }

//Charts Ends

}
