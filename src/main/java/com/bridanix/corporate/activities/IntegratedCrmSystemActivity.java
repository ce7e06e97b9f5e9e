/*
 * Shows a corporate review dashboard with a summary panel, a paged review list and a paged
 * turn-around-time list. Each part is filtered by corporate id, product or project, time range and
 * review type. The filter is held in the presenter's filter data model. Dialogs and list adapters
 * report choices back through the listener methods, which update that model and usually call
 * refreshPage, while results arrive through the IntegratedCrmSystemView callbacks. Start-up
 * fetches the product list first, and onProductLoaded then either fetches projects (ptype "2") or
 * loads the summary and both lists. The screen also opens detail dialogs and read review sheets,
 * exports reviews to Excel after a storage permission check, and shows a renewal strip from a
 * stored preference.
 */
package com.bridanix.corporate.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.corporate.adapters.CorporateReviewAdapter;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.corporate.dialogs.CorporateSearchDialog;
import com.bridanix.corporate.dialogs.DetailDialog;
import com.bridanix.corporate.dialogs.ListDialog;
import com.bridanix.corporate.interfacelistener.IntegratedCrmListener;
import com.bridanix.corporate.model.CorporateReviewModel;
import com.bridanix.corporate.model.ProductListModel;
import com.bridanix.corporate.model.ReviewSummaryModel;
import com.bridanix.corporate.presenter.IntegratedCrmSystemPresenter;
import com.bridanix.corporate.view.IntegratedCrmSystemView;
import com.bridanix.databinding.ActivityIntegratedCrmSystemBinding;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.utility.CommonUtilities;

import java.util.Arrays;
import java.util.List;

public class IntegratedCrmSystemActivity extends BridaNixAppActivity implements IntegratedCrmSystemView, View.OnClickListener,
        IntegratedCrmListener, ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener {

    /**
     * Request code for the custom date range screen; onActivityResult acts only on this code
     * together with RESULT_OK.
     */
    public static final int CUSTOM_RANGE = 0;
    private TextView txtTimeRange;
    private TextView txtreviewType;
    private TextView searchProducts,searchProjects;
    private RecyclerView reviewDataList;
    private RecyclerView turnAroundDataList;
    private CorporateSearchDialog corporateSearchDialog;
    private IntegratedCrmSystemPresenter integratedCrmSystemPresenter;
    private ImageView imgExcel;
    private ImageView imgClose;
    private ShimmerFrameLayout mShimmerViewContainer;
    private RelativeLayout relSnackbar;
    private TextView snackbarView;
    private ImageView imgCancel;
    /**
     * Latest renewal reminder text read from the corpRemDays preference; blank means no strip is
     * shown.
     */
    private String corpRenewalMessage="";
    private ActivityIntegratedCrmSystemBinding binding;
    /**
     * Most recent read review sheet registered through setReadReview, so onActivityReenter can
     * forward return data to it.
     */
    private ReadReviewBottomSheetFragment readReviewBottomSheetFragment;
    /**
     * Summary counters bound in onCreate and filled by showCorpSummary.
     */
    private TypefaceTextView totalReview, posReview, negReview, responed, resolved;

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Nothing is forwarded until a sheet has been opened and registered through setReadReview.
        if (readReviewBottomSheetFragment != null) {
            readReviewBottomSheetFragment.onreenter(data);
        }
    }

    public IntegratedCrmSystemPresenter getIntegratedCrmSystemPresenter() {
        return integratedCrmSystemPresenter;
    }

    /**
     * Handling activity results such as date range.
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try{
            super.onActivityResult(requestCode, resultCode, data);
            // Any other request code, or a cancelled result, leaves the filter unchanged.
            if ((requestCode == CUSTOM_RANGE) && (resultCode == RESULT_OK)) {
                txtTimeRange.setText("Custom Range");
                // The chosen dates replace the "0" placeholders set in onCreate and
                // timeRangeUpdated, and the range becomes "CustomRange", matching the
                // space-stripped form that timeRangeUpdated produces for "Custom Range".
                integratedCrmSystemPresenter.getFilterDataModel().setSdate(data.getStringExtra("sDate"));
                integratedCrmSystemPresenter.getFilterDataModel().setEdate(data.getStringExtra("eDate"));
                integratedCrmSystemPresenter.getFilterDataModel().setRange("CustomRange");
                // Reloads the summary and restarts both lists from row 0 with the new dates.
                refreshPage();
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer placeholder runs while the screen is visible until loadCorpSummary or
        // noProductsAvailable stops and hides it.
        mShimmerViewContainer.startShimmerAnimation();
        // Hides the renewal strip if its stored message was cleared while the screen was away.
        removeCorpStrip();
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmerAnimation();
        super.onPause();
    }

    /**
     * Initializing the views.
     * Creating a delegate presenter.
     * Setting default values.
     * Loading corp summary and review view.
     * Setting product , time range and review type listener.
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated through view binding and set as content before initializeView,
        // because findViewById only finds views after setContentView.
        binding = ActivityIntegratedCrmSystemBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // initializeView must run before setListener, since setListener uses the fields it
        // assigns.
        initializeView();
        setListener();
        binding.reviewType.setText("All");
        binding.timeRange.setText("Last 6 months");
        // The presenter receives this activity both as context and as the view that gets its
        // callbacks.
        integratedCrmSystemPresenter = new IntegratedCrmSystemPresenter(this,this);
        // The corporate id comes from the "subUCorpId" preference when it is not blank; otherwise
        // HomeActivity.user_id is used.
        integratedCrmSystemPresenter.getFilterDataModel().setCorpid(CommonUtilities.getStringFromPref(this,"subUCorpId").trim().length() > 0 ? CommonUtilities.getStringFromPref(this,"subUCorpId") : HomeActivity.user_id);
        integratedCrmSystemPresenter.getFilterDataModel().setRange("Last6months");
        integratedCrmSystemPresenter.getFilterDataModel().setReviewType("All");
        // Start and end dates of "0" stand for a preset range rather than a custom one.
        integratedCrmSystemPresenter.getFilterDataModel().setSdate("0");
        integratedCrmSystemPresenter.getFilterDataModel().setEdate("0");
        // Only the product list is requested here; onProductLoaded or noProductsAvailable carries
        // start-up forward.
        integratedCrmSystemPresenter.getProductList();

        setCorpStrip();

        totalReview = (TypefaceTextView) findViewById(R.id.totalReview);
        posReview = (TypefaceTextView) findViewById(R.id.posReview);
        negReview = (TypefaceTextView) findViewById(R.id.negReview);
        responed = (TypefaceTextView) findViewById(R.id.responed);
        resolved = (TypefaceTextView) findViewById(R.id.resolved);
        // The summary counters are requested through a separate presenter instance created just
        // for this call.
        new IntegratedCrmSystemPresenter(this,this).getCorpSummary();

        // These lambdas replace the listeners set by setListener, because a View keeps only one
        // click listener. Type 2 marks the time range list, so ListDialog reports the choice to
        // timeRangeUpdated.
        txtTimeRange.setOnClickListener(view1 -> loadListDialog(Arrays.asList("All Time Summary","Last 6 Months","Last 7 Days","Last 30 Days","Last Month","Custom Range"),2));
        txtreviewType.setOnClickListener(view1 -> loadListDialog(integratedCrmSystemPresenter.getReviewType(),1));
        // Type "1" opens the search as a product search and "2" as a project search; the picks
        // return through productUpdated and projectUpdated.
        searchProducts.setOnClickListener(view1 -> loadSearchDialog(integratedCrmSystemPresenter.getProductListModels(),"1"));
        searchProjects.setOnClickListener(view1 -> loadSearchDialog(integratedCrmSystemPresenter.getProjectListModels(),"2"));
        imgClose.setOnClickListener(view1 -> finish());

        /**
         * Excel will get downloaded if storage permission is granted otherwise permission is requested.
         */
        imgExcel.setOnClickListener(view1 -> {
            // When this returns false, a permission request has been raised and the export runs
            // from onRequestPermissionsResult if the user grants it.
            if(isStoragePermissionGranted())
                integratedCrmSystemPresenter.exportExcelReviews(this);
        });

        /**
         * Method to handle cancel button click from corporate renewal strip.
         */
        imgCancel.setOnClickListener(view1 -> integratedCrmSystemPresenter.HideCorpStrip());

        // An empty listener keeps taps on the strip from reaching views behind it.
        relSnackbar.setOnClickListener(v -> { });
    }

    /**
     * Registers this activity as click handler; onClick is empty, and onCreate installs lambdas on
     * the same views afterward.
     */
    private void setListener(){
        txtTimeRange.setOnClickListener(this);
        txtreviewType.setOnClickListener(this);
        searchProducts.setOnClickListener(this);
        searchProjects.setOnClickListener(this);
        imgExcel.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        relSnackbar.setOnClickListener(this);
    }

    /**
     * Binds the widgets that the listeners and callbacks use; it runs after setContentView.
     */
    private void initializeView() {
        txtTimeRange = (TextView) findViewById(R.id.timeRange);
        txtreviewType = (TextView) findViewById(R.id.reviewType);
        searchProducts = (TextView) findViewById(R.id.searchProducts);
        reviewDataList = (RecyclerView) findViewById(R.id.reviewDataList);
        turnAroundDataList = (RecyclerView) findViewById(R.id.turnAroundDataList);
        searchProjects = (TextView) findViewById(R.id.searchProjects);
        imgClose = (ImageView) findViewById(R.id.imgClose);
        imgExcel = (ImageView) findViewById(R.id.imgExcel);
        mShimmerViewContainer = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        relSnackbar = (RelativeLayout) findViewById(R.id.relSnackbar);
        snackbarView = (TextView) findViewById(R.id.snackbarView);
        imgCancel = (ImageView) findViewById(R.id.imgCancel);
    }

    /**
     * Replaces the shimmer placeholder with the main content and fills the rating, recommendation
     * and read counts from the summary.
     */
    @Override
    public void loadCorpSummary(ReviewSummaryModel reviewSummaryModel) {
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        binding.lnrMain.setVisibility(View.VISIBLE);
        binding.txtProductRating.setText(reviewSummaryModel.getRating());
        // A recommendation of 80, for example, is shown as "80%".
        binding.txtProductRecommendation.setText(reviewSummaryModel.getRecommendation()+"%");
        binding.txtReadCount.setText(reviewSummaryModel.getTotal_readcount());
        binding.txtReadCountLatest.setText(reviewSummaryModel.getDaily_readcount());
        binding.txtTurnAroundTime.setText("Turn Around Time Data");
        binding.txtOverallReviewData.setText("Overall Review Data");
        binding.txtReadCountHead.setText("Total read count");
        binding.noProducts.setText("Products not tagged");
        binding.searchProjects.setText("Search Projects");

        // The star bar is set only for a non-blank rating, since Float.parseFloat would throw on
        // an empty string; "4.5" gives 4.5 stars.
        if(reviewSummaryModel.getRating() != null && !reviewSummaryModel.getRating().trim().isEmpty())
            binding.starRateUs.setRating(Float.parseFloat(reviewSummaryModel.getRating()));

        // The horizontal summary is hidden while the category id is "0" and shown for any other
        // id, compared case-insensitively.
        if(integratedCrmSystemPresenter.getFilterDataModel().getCatid().equalsIgnoreCase("0"))
            binding.summaryHorizontal.setVisibility(View.GONE);
        else
            binding.summaryHorizontal.setVisibility(View.VISIBLE);
    }

    /**
     * Method to launch read review bottom sheet review.
     * @param catId
     * @param reviewId
     */
    private void gotoReadReview(String catId, String reviewId) {

        // The sheet is shown first and then given its review id, category id and listeners. It is
        // registered through setReadReview before rrOpened hides the header.
        ReadReviewBottomSheetFragment readReviewBottomSheetFragment = ReadReviewBottomSheetFragment.Companion.newInstance();
        readReviewBottomSheetFragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
        readReviewBottomSheetFragment.setReviewId(reviewId);
        readReviewBottomSheetFragment.setCatId(catId);
        readReviewBottomSheetFragment.setListener(this);
        readReviewBottomSheetFragment.setRRreOpenListener(this);
        setReadReview(readReviewBottomSheetFragment);
        rrOpened();
    }

    @Override
    public void loadCorpReview(CorporateReviewModel crmReviewModel) {
        // On the first response the adapter is created in mode 1 (reviews) with a vertical layout;
        // later responses reuse it and call notifyDataSetChanged.
        int rowNo;
        if(reviewDataList.getAdapter() == null){
            reviewDataList.setAdapter(new CorporateReviewAdapter(this, 1,this));
            // setReviewModels returns a row number, which is saved in the filter model as the
            // review row number for the next request.
            rowNo = ((CorporateReviewAdapter) reviewDataList.getAdapter()).setReviewModels(crmReviewModel.getTableModel());
            ((CorporateReviewAdapter) reviewDataList.getAdapter()).setLoadMore(crmReviewModel.getLoadMore());
            reviewDataList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
            // Nested scrolling is turned off so the list scrolls with the surrounding page.
            reviewDataList.setNestedScrollingEnabled(false);
            integratedCrmSystemPresenter.getFilterDataModel().setReviewDataRowNo(rowNo);
        }else {
            rowNo = ((CorporateReviewAdapter) reviewDataList.getAdapter()).setReviewModels(crmReviewModel.getTableModel());
            ((CorporateReviewAdapter) reviewDataList.getAdapter()).setLoadMore(crmReviewModel.getLoadMore());
            ((CorporateReviewAdapter) reviewDataList.getAdapter()).notifyDataSetChanged();
            integratedCrmSystemPresenter.getFilterDataModel().setReviewDataRowNo(rowNo);
        }
    }

    @Override
    public void onProductLoaded(ProductListModel productListModel,String corpName) {
        // A product exists, so the "no products" message is hidden, and the product's category,
        // product type and the corporate name go into the filter.
        findViewById(R.id.noProducts).setVisibility(View.GONE);
        integratedCrmSystemPresenter.getFilterDataModel().setCatid(productListModel.getCatid());
        integratedCrmSystemPresenter.getFilterDataModel().setCorpname(corpName);
        integratedCrmSystemPresenter.getFilterDataModel().setPtype(productListModel.getPtype());
        searchProducts.setText(productListModel.getCatname());
        // Product type "2" is a project-based product: the project list is fetched first, and
        // onProjectLoaded or noProjectsAvailable then loads the data.
        if(productListModel.getPtype() != null && productListModel.getPtype().equalsIgnoreCase("2"))
            integratedCrmSystemPresenter.getProjectList();
        else {
            // For other product types the project selector is hidden, and the summary and both
            // lists load straight away, each list from row 0.
            searchProjects.setVisibility(View.GONE);
            integratedCrmSystemPresenter.getCorpSummary();
            integratedCrmSystemPresenter.getFilterDataModel().setReviewDataRowNo(0);
            integratedCrmSystemPresenter.getCorpReviews();
            integratedCrmSystemPresenter.getFilterDataModel().setTurnAroundRowNo(0);
            integratedCrmSystemPresenter.turnAroundTime();
        }
    }

    @Override
    public void loadTurnAroundTime(CorporateReviewModel crmReviewModel) {
        // Mirrors loadCorpReview using adapter mode 2 and also passes the turn around time values.
        // The returned row number is not stored here.
        if(turnAroundDataList.getAdapter() == null){
            turnAroundDataList.setAdapter(new CorporateReviewAdapter(this, 2,this));
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).setReviewModels(crmReviewModel.getTableModel());
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).setLoadMore(crmReviewModel.getLoadMore());
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).setTurnAroundTime(crmReviewModel.getTurnAroundTime());
            turnAroundDataList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
            turnAroundDataList.setNestedScrollingEnabled(false);
        }else {
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).setReviewModels(crmReviewModel.getTableModel());
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).setLoadMore(crmReviewModel.getLoadMore());
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).setTurnAroundTime(crmReviewModel.getTurnAroundTime());
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onProjectLoaded(ProductListModel productListModel) {
        // The project's category id replaces the product's in the filter, so refreshPage loads
        // data for the project.
        searchProjects.setText(productListModel.getCatname());
        integratedCrmSystemPresenter.getFilterDataModel().setCatid(productListModel.getCatid());
        searchProjects.setVisibility(View.VISIBLE);
        refreshPage();
    }

    @Override
    public void onExcelDownloaded(String msg) {
        CommonUtilities.customMessageLong(this,msg);
    }

    @Override
    public void noProductsAvailable() {
        // Stops the placeholder and shows the "no products" message; the main content is left
        // hidden.
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        findViewById(R.id.noProducts).setVisibility(View.VISIBLE);
    }

    @Override
    public void noProjectsAvailable() {
        // Without projects the product's own category id, set in onProductLoaded or
        // productUpdated, stays in the filter. Both lists are cleared and everything reloads from
        // row 0, as in refreshPage.
        searchProjects.setVisibility(View.GONE);
        if(reviewDataList.getAdapter() != null)
            ((CorporateReviewAdapter)reviewDataList.getAdapter()).resetReviewModels();
        if(turnAroundDataList.getAdapter() != null)
            ((CorporateReviewAdapter)turnAroundDataList.getAdapter()).resetReviewModels();
        integratedCrmSystemPresenter.getCorpSummary();
        integratedCrmSystemPresenter.getFilterDataModel().setReviewDataRowNo(0);
        integratedCrmSystemPresenter.getCorpReviews();
        integratedCrmSystemPresenter.getFilterDataModel().setTurnAroundRowNo(0);
        integratedCrmSystemPresenter.turnAroundTime();
    }

    @Override
    public void onCorpStripCancel() {
        // Slides the strip out only when it is showing, and then clears the reminder either way.
        if (relSnackbar.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top);
            relSnackbar.startAnimation(animation);
            relSnackbar.setVisibility(View.GONE);
        }
        // Calls storeStringInPref with an empty string and the corpRemDays key, which setCorpStrip
        // and removeCorpStrip read back.
        CommonUtilities.storeStringInPref(this, "", "corpRemDays");
    }

    @Override
    public void showCorpSummary(ReviewSummaryModel reviewSummaryModel) {
        // A null summary leaves the counters as they were.
        if (reviewSummaryModel != null) {
            totalReview.setText(String.valueOf(reviewSummaryModel.getTotalReview()));
            posReview.setText(String.valueOf(reviewSummaryModel.getPosReview()));
            negReview.setText(String.valueOf(reviewSummaryModel.getNegReview()));
            responed.setText(String.valueOf(reviewSummaryModel.getResponed()));
            resolved.setText(String.valueOf(reviewSummaryModel.getResolved()));
        }
    }

    /**
     * Method to load search dialog.
     * @param productList
     * @param ptype - 1 for product and 2 for project
     */
    private void loadSearchDialog(List<ProductListModel> productList, String ptype){
        // The dialog gets this activity as listener, so a pick arrives in productUpdated (ptype
        // "1") or projectUpdated (ptype "2").
        corporateSearchDialog = new CorporateSearchDialog(this,productList,this,ptype);
        corporateSearchDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        corporateSearchDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation_login;
        corporateSearchDialog.show();
    }

    /**
     * Method to load list dialog.
     * @param lists - review type/time range list
     * @param type - 1 for review type and 2 for time range.
     */
    private void loadListDialog(List<String> lists, int type){
        // A null or empty list opens no dialog, for example when the presenter has no review types
        // yet.
        if (lists != null && lists.size() > 0) {
            ListDialog listDialog = new ListDialog(this, lists,type,this);
            listDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The dialog cannot be dismissed by back press or outside touch, so it closes only
            // through its own controls.
            listDialog.setCancelable(false);
            listDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            listDialog.show();
        }
    }

    /**
     * Method to handle view more button click from the review list.
     * @param rowNo
     */
    @Override
    public void callCorpReviewViewMore(int rowNo) {
        // The adapter's row number becomes the offset for the next page of reviews, which
        // loadCorpReview merges into the same adapter.
        integratedCrmSystemPresenter.getFilterDataModel().setReviewDataRowNo(rowNo);
        integratedCrmSystemPresenter.getCorpReviews();
    }

    /**
     * Method to handle view more button click from turn around time list.
     * @param rowNo
     */
    @Override
    public void callTurnAroundViewMore(int rowNo) {
        // Same paging flow as callCorpReviewViewMore, applied to the turn around time list.
        integratedCrmSystemPresenter.getFilterDataModel().setTurnAroundRowNo(rowNo);
        integratedCrmSystemPresenter.turnAroundTime();
    }

    @Override
    public void loadDetailDialog(String reviewId, String catId, int type) {
        // The dialog receives the shared presenter, so its requests use the same presenter
        // instance as this screen.
        DetailDialog detailDialog = new DetailDialog(this, reviewId,catId,integratedCrmSystemPresenter,type);
        detailDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        detailDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation_login;
        detailDialog.show();
    }

    /**
     * method to update review list as per review type.
     * @param reviewType
     */
    @Override
    public void reviewTypeUpdated(String reviewType) {
        txtreviewType.setText(reviewType);
        // The displayed label is stored unchanged as the review type, then all data reloads.
        integratedCrmSystemPresenter.getFilterDataModel().setReviewType(reviewType);
        refreshPage();
    }

    /**
     * Method for page refresh on product, time range and review type change event.
     */
    private void refreshPage(){
        // Each adapter is reset and its row number set to 0 before the request, so the new results
        // start a fresh first page instead of being added to the old rows.
        if(reviewDataList.getAdapter() != null)
            ((CorporateReviewAdapter)reviewDataList.getAdapter()).resetReviewModels();
        integratedCrmSystemPresenter.getCorpSummary();
        integratedCrmSystemPresenter.getFilterDataModel().setReviewDataRowNo(0);
        integratedCrmSystemPresenter.getCorpReviews();

        if(turnAroundDataList.getAdapter() != null)
            ((CorporateReviewAdapter)turnAroundDataList.getAdapter()).resetReviewModels();
        integratedCrmSystemPresenter.getFilterDataModel().setTurnAroundRowNo(0);
        integratedCrmSystemPresenter.turnAroundTime();
    }

    @Override
    public void timeRangeUpdated(String time) {
        txtTimeRange.setText(time);
        // Spaces are removed from the label, so "Last 30 Days" becomes "Last30Days". The dates
        // return to "0", dropping any earlier custom range.
        integratedCrmSystemPresenter.getFilterDataModel().setRange(time.replaceAll(" ",""));
        integratedCrmSystemPresenter.getFilterDataModel().setSdate("0");
        integratedCrmSystemPresenter.getFilterDataModel().setEdate("0");
        refreshPage();
    }

    @Override
    public void productUpdated(String catid, String catname, String ptype) {
        // The search dialog is closed even when the same item is picked again.
        corporateSearchDialog.dismiss();
        // Picking the current category id again, compared case-insensitively, triggers no reload.
        if(!integratedCrmSystemPresenter.getFilterDataModel().getCatid().equalsIgnoreCase(catid)){
            searchProducts.setText(catname);
            integratedCrmSystemPresenter.getFilterDataModel().setCatid(catid);
            // Product type "2" goes through the project list first, as in onProductLoaded; other
            // types hide projects and reload at once.
            if(ptype.equalsIgnoreCase("2"))
                integratedCrmSystemPresenter.getProjectList();
            else {
                searchProjects.setVisibility(View.GONE);
                refreshPage();
            }
        }
    }

    @Override
    public void projectUpdated(String catid, String catname) {
        corporateSearchDialog.dismiss();
        // As with products, reselecting the current category id does nothing beyond closing the
        // dialog.
        if(!integratedCrmSystemPresenter.getFilterDataModel().getCatid().equalsIgnoreCase(catid)){
            searchProjects.setText(catname);
            searchProjects.setVisibility(View.VISIBLE);
            integratedCrmSystemPresenter.getFilterDataModel().setCatid(catid);
            refreshPage();
        }
    }

    /**
     * Method for sending m2m.
     * @param userIds
     * @param userNames
     * @param message
     */
    @Override
    public void sendM2M(String userIds, String userNames, String message) {
        // Forwards the recipient ids, names and message unchanged to the presenter.
        integratedCrmSystemPresenter.Sendm2m(userIds,userNames,message);
    }

    /**
     * Opens the read review sheet for the given review.
     * @param catId
     * @param reviewId
     */
    @Override
    public void redirecttoReadReview(String catId,String reviewId) {
        gotoReadReview(catId,reviewId);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Checks the media permission and requests storage permission if it is missing.
     * @return true if export can go ahead right away
     */
    public boolean isStoragePermissionGranted() {
        // Returns true only when the storage permission for this Android version (READ_MEDIA_IMAGES
        // from 13, WRITE_EXTERNAL_STORAGE before) is already granted. Otherwise it requests
        // it with request code 1 and returns false, and the export then waits
        // for onRequestPermissionsResult.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? android.Manifest.permission.READ_MEDIA_IMAGES : android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {

            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);

            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked, and only the first grant result is examined. A grant
        // starts the export that isStoragePermissionGranted held back; a denial or empty result
        // shows the alert.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            integratedCrmSystemPresenter.exportExcelReviews(this);
        }else {
            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.downloadPermission));
        }
    }

    private void showAlertDialog(String header, String message){
        // Reuses LocationDialog with an "Ok" button and the "permission" type to show the denial
        // message.
        LocationDialog locationDialog = new LocationDialog(this,message,header,"Ok","permission");
        locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationDialog.show();
    }

    @Override
    public void onDrag(float slideOffset) {

    }

    /**
     * Restores the header when the read review sheet is closed.
     */
    @Override
    public void rrclosed() {
        // The close button and title hidden by rrOpened are restored.
        findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
        findViewById(R.id.txtHead).setVisibility(View.VISIBLE);
    }

    /**
     * Method to handle open read review
     */
    @Override
    public void rrOpened() {
        // The close button and title are hidden while a read review sheet covers the screen.
        findViewById(R.id.imgClose).setVisibility(View.GONE);
        findViewById(R.id.txtHead).setVisibility(View.GONE);
    }

    @Override
    public void setReadReview(ReadReviewBottomSheetFragment readReview) { this.readReviewBottomSheetFragment = readReview; }

    /**
     * Method to handle RR re-open event.
     * @param reviewId
     * @param catId
     */
    @Override
    public void reOpenRR(String reviewId, String catId) {
        // Shows a new sheet 500 ms later on this thread's looper. setListener passes the new sheet
        // to setReadReview, so onActivityReenter forwards to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // When deferSheet returns true the sheet is not shown here; the lambda it receives
                // calls reOpenRR again with the same ids.
                if (deferSheet(() -> reOpenRR(reviewId, catId))) return;
                ReadReviewBottomSheetFragment readReviewBottomSheetFragment= ReadReviewBottomSheetFragment.Companion.newInstance();
                readReviewBottomSheetFragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
                readReviewBottomSheetFragment.setReviewId(reviewId);
                readReviewBottomSheetFragment.setCatId(catId);
                readReviewBottomSheetFragment.setListener(IntegratedCrmSystemActivity.this);
                readReviewBottomSheetFragment.setRRreOpenListener(IntegratedCrmSystemActivity.this);

                rrOpened();
            }
        },500);
    }

    /**
     * Method to show the corporate renewal strip when a renewal message is stored.
     */
    private void setCorpStrip() {
        // A blank reminder shows nothing; otherwise the text is set and the strip slides in,
        // animating only when it was hidden.
        corpRenewalMessage = CommonUtilities.getStringFromPref(this,"corpRemDays");
        if (corpRenewalMessage.trim().length() > 0) {
            snackbarView.setText(corpRenewalMessage);
            if (relSnackbar.getVisibility() == View.GONE) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top);
                relSnackbar.startAnimation(animation);
                relSnackbar.setVisibility(View.VISIBLE);
            }
        }
    }

    private void removeCorpStrip(){
        // Only hides the strip, without animation, once the stored reminder is blank; a non-blank
        // reminder is left as it is.
        corpRenewalMessage = CommonUtilities.getStringFromPref(this,"corpRemDays");

        if(corpRenewalMessage.trim().length() == 0){
            if(relSnackbar.getVisibility() == View.VISIBLE)relSnackbar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports screen start and stop to Google Analytics, paired with onStop.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
