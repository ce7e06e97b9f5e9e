/*
 * Shows a corporate review dashboard with a summary, a paged list of reviews and a paged list of
 * turnaround times, all filtered by the filter data model held in the presenter. onCreate seeds
 * that filter with the corp id, the last six months, all review types and dates of "0", then asks
 * only for the product list. onProductLoaded either asks for projects (ptype "2") or fetches the
 * summary, reviews and turnaround from row 0. Changes made in the time-range, review-type and
 * search dialogs are written into the filter model, and refreshPage then clears both lists and
 * fetches everything again. Review links open a read-review bottom sheet, and the header's close
 * icon and title stay hidden while it is open.
 */
package com.bridanix.corporate.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.corporate.interfacelistener.IntegratedCrmListener;
import com.bridanix.corporate.model.CorporateReviewModel;
import com.bridanix.corporate.model.ProductListModel;
import com.bridanix.corporate.model.ReviewSummaryModel;
import com.bridanix.corporate.presenter.IntegratedCrmSystemPresenter;
import com.bridanix.databinding.ActivityIntegratedCrmSystemBinding;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.utility.CommonUtilities;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as the presenter's view, the click handler for the header filters, the listener for the
 * list, search and detail dialogs, and the host of the read-review bottom sheet.
 */
public class IntegratedCrmSystemActivity extends BridaNixAppActivity implements IntegratedCrmSystemView, View.OnClickListener, IntegratedCrmListener, ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener {

    /**
     * Request code for the calendar screen, which ListDialog starts.
     */
    public static final int CUSTOM_RANGE = 0;
    /**
     * Data binding for activity_integrated_crm_system; loadCorpSummary pushes the summary model
     * into it.
     */
    private ActivityIntegratedCrmSystemBinding binding;
    private TextView txtTimeRange, txtreviewType, searchProducts, searchProjects;
    private RecyclerView reviewDataList, turnAroundDataList;
    /**
     * Owns the filter data model that every filter change writes to; ListDialog reaches it through
     * getIntegratedCrmSystemPresenter to seed the calendar.
     */
    private IntegratedCrmSystemPresenter integratedCrmSystemPresenter;
    /**
     * Kept in a field so that productUpdated and projectUpdated can dismiss the dialog that
     * reported the choice; each loadSearchDialog replaces it.
     */
    private CorporateSearchDialog corporateSearchDialog;
    private ImageView imgExcel, imgClose;

    /**
     * Passes the returned data to the bottom sheet recorded by setReadReview, if one has been
     * recorded.
     */
    @Override

    public void onActivityReenter(int resultCode, Intent data) {

        super.onActivityReenter(resultCode, data);

        if (readReviewBottomSheetFragment != null) {
            readReviewBottomSheetFragment.onreenter(data);
        }

    }

    /**
     * Lets ListDialog read the current start and end dates before it opens the calendar.
     */
    public IntegratedCrmSystemPresenter getIntegratedCrmSystemPresenter() {
        return integratedCrmSystemPresenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        try {

            super.onActivityResult(requestCode, resultCode, data);

            // Only a confirmed calendar result counts. The dates come from the "sDate" and "eDate"
            // extras, and "CustomRange" uses the same no-space form that timeRangeUpdated builds
            // from the labels.
            if (requestCode == CUSTOM_RANGE && resultCode == RESULT_OK) {
                txtTimeRange.setText("Custom Range");
                integratedCrmSystemPresenter.getFilterDataModel().setSdate(data.getStringExtra("sDate"));
                integratedCrmSystemPresenter.getFilterDataModel().setEdate(data.getStringExtra("eDate"));
                integratedCrmSystemPresenter.getFilterDataModel().setRange("CustomRange");
                refreshPage();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Loading placeholder, stopped and hidden once a summary arrives or no products are found.
     */
    private ShimmerFrameLayout mShimmerViewContainer;

    /**
     * The placeholder animates only while the activity is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        mShimmerViewContainer.startShimmerAnimation();
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmerAnimation();
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before initializeView, because findViewById needs the
        // inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integrated_crm_system);
        initializeView();
        setListener();
        integratedCrmSystemPresenter = new IntegratedCrmSystemPresenter(this, this);
        // Uses the "subUCorpId" preference when it is non-blank after trimming, otherwise
        // HomeActivity.user_id; a value of "  " trims to length 0, so user_id is used.
        integratedCrmSystemPresenter.getFilterDataModel().setCorpid((CommonUtilities.getStringFromPref(this, "subUCorpId").trim().length() > 0) ? CommonUtilities.getStringFromPref(this, "subUCorpId") : HomeActivity.user_id);
        integratedCrmSystemPresenter.getFilterDataModel().setRange("Last6months");
        integratedCrmSystemPresenter.getFilterDataModel().setReviewType("All");
        // These are the same "0" dates that timeRangeUpdated writes for every preset range.
        integratedCrmSystemPresenter.getFilterDataModel().setSdate("0");
        integratedCrmSystemPresenter.getFilterDataModel().setEdate("0");
        // Only the product list is requested here; the summary, reviews and turnaround follow from
        // onProductLoaded, onProjectLoaded or noProjectsAvailable.
        integratedCrmSystemPresenter.getProductList();

    }

    private void setListener() {
        txtTimeRange.setOnClickListener(this);
        txtreviewType.setOnClickListener(this);
        searchProducts.setOnClickListener(this);
        searchProjects.setOnClickListener(this);
        imgExcel.setOnClickListener(this);
        imgClose.setOnClickListener(this);
    }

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
    }

    /**
     * Swaps the placeholder for the main layout and binds the summary. The rating is parsed only
     * when it is non-blank, so a rating of "4.5" shows 4.5 stars and an empty one leaves the bar
     * alone. The horizontal summary is hidden while the category id is "0".
     */
    @Override
    public void loadCorpSummary(ReviewSummaryModel reviewSummaryModel) {
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);

        findViewById(R.id.lnrMain).setVisibility(View.VISIBLE);
        binding.setReviewSummaryModel(reviewSummaryModel);

        if (reviewSummaryModel.getRating().trim().length() > 0) {
            RatingBar ratingBar = (RatingBar) findViewById(R.id.starRateUs);
            ratingBar.setRating(Float.parseFloat(reviewSummaryModel.getRating()));
        }

        if (integratedCrmSystemPresenter.getFilterDataModel().getCatid().equalsIgnoreCase("0")) {
            findViewById(R.id.summaryHorizontal).setVisibility(View.GONE);
        } else {
            findViewById(R.id.summaryHorizontal).setVisibility(View.VISIBLE);
        }

    }

    /**
     * The fragment is shown first and then given its ids and both listeners. It is recorded for
     * onActivityReenter, and rrOpened hides the header while the sheet is up.
     */
    private void gotoReadReview(String catId, String reviewId) {

        ReadReviewBottomSheetFragment fragment = ReadReviewBottomSheetFragment.Companion.newInstance();
        fragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
        fragment.setReviewId(reviewId);
        fragment.setCatId(catId);
        fragment.setListener(this);
        fragment.setRRreOpenListener(this);

        setReadReview(fragment);

        rrOpened();
    }

    /**
     * The first call builds a type-1 adapter with a vertical layout manager and nested scrolling
     * off. Later calls pass the new rows to the existing adapter and notify it. Both branches
     * store the row number returned by setReviewModels as reviewDataRowNo.
     */
    @Override
    public void loadCorpReview(CorporateReviewModel corporateReviewModel) {
        if (reviewDataList.getAdapter() == null) {
            reviewDataList.setAdapter(new CorporateReviewAdapter(this, 1, this));
            int reviewRowNo = ((CorporateReviewAdapter) reviewDataList.getAdapter()).setReviewModels(corporateReviewModel.getTableModel());
            ((CorporateReviewAdapter) reviewDataList.getAdapter()).setLoadMore(corporateReviewModel.getLoadMore());
            reviewDataList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            reviewDataList.setNestedScrollingEnabled(false);
            integratedCrmSystemPresenter.getFilterDataModel().setReviewDataRowNo(reviewRowNo);
        } else {
            int reviewRowNo = ((CorporateReviewAdapter) reviewDataList.getAdapter()).setReviewModels(corporateReviewModel.getTableModel());
            ((CorporateReviewAdapter) reviewDataList.getAdapter()).setLoadMore(corporateReviewModel.getLoadMore());
            ((CorporateReviewAdapter) reviewDataList.getAdapter()).notifyDataSetChanged();
            integratedCrmSystemPresenter.getFilterDataModel().setReviewDataRowNo(reviewRowNo);
        }
    }

    /**
     * Fills the filter with the product's category id, corp name and ptype, and hides the "no
     * products" notice. When ptype is "2", the project list is fetched first, and onProjectLoaded
     * later replaces the category id. Otherwise, everything is fetched at once with both row
     * counters at 0.
     */
    @Override
    public void onProductLoaded(ProductListModel productListModel, String corpName) {

        findViewById(R.id.noProducts).setVisibility(View.GONE);
        integratedCrmSystemPresenter.getFilterDataModel().setCatid(productListModel.getCatid());
        integratedCrmSystemPresenter.getFilterDataModel().setCorpname(corpName);
        integratedCrmSystemPresenter.getFilterDataModel().setPtype(productListModel.getPtype());
        searchProducts.setText(productListModel.getCatname());
        // The null check covers a product without a ptype, which takes the non-project branch.
        if (productListModel.getPtype() != null && productListModel.getPtype().equalsIgnoreCase("2")) {
            integratedCrmSystemPresenter.getProjectList();
        } else {
            searchProjects.setVisibility(View.GONE);
            integratedCrmSystemPresenter.getCorpSummary();
            integratedCrmSystemPresenter.getFilterDataModel().setReviewDataRowNo(0);
            integratedCrmSystemPresenter.getCorpReviews();
            integratedCrmSystemPresenter.getFilterDataModel().setTurnAroundRowNo(0);
            integratedCrmSystemPresenter.turnAroundTime();
        }
    }

    /**
     * Mirrors loadCorpReview with a type-2 adapter that also receives the turnaround time. Unlike
     * reviews, no row number is stored here; it arrives through callTurnAroundViewMore.
     */
    @Override
    public void loadTurnAroundTime(CorporateReviewModel corporateReviewModel) {
        if (turnAroundDataList.getAdapter() == null) {
            turnAroundDataList.setAdapter(new CorporateReviewAdapter(this, 2, this));
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).setReviewModels(corporateReviewModel.getTableModel());
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).setLoadMore(corporateReviewModel.getLoadMore());
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).setTurnAroundTime(corporateReviewModel.getTurnAroundTime());
            turnAroundDataList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            turnAroundDataList.setNestedScrollingEnabled(false);
        } else {
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).setReviewModels(corporateReviewModel.getTableModel());
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).setLoadMore(corporateReviewModel.getLoadMore());
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).setTurnAroundTime(corporateReviewModel.getTurnAroundTime());
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * The project's category id overrides the product's category id before refreshPage fetches
     * everything again.
     */
    @Override
    public void onProjectLoaded(ProductListModel productListModel) {
        searchProjects.setText(productListModel.getCatname());
        integratedCrmSystemPresenter.getFilterDataModel().setCatid(productListModel.getCatid());
        searchProjects.setVisibility(View.VISIBLE);
        refreshPage();
    }

    @Override
    public void onExcelDownloaded(String message) {
        CommonUtilities.customMessageLong(this, message);
    }

    /**
     * Stops the placeholder and shows the notice; nothing else is fetched.
     */
    @Override
    public void noProductsAvailable() {
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        findViewById(R.id.noProducts).setVisibility(View.VISIBLE);
    }

    /**
     * With no projects, the fetch goes ahead with the product's category id and the project
     * selector hidden.
     */
    @Override
    public void noProjectsAvailable() {
        searchProjects.setVisibility(View.GONE);
        integratedCrmSystemPresenter.getCorpSummary();
        integratedCrmSystemPresenter.getFilterDataModel().setReviewDataRowNo(0);
        integratedCrmSystemPresenter.getCorpReviews();
        integratedCrmSystemPresenter.getFilterDataModel().setTurnAroundRowNo(0);
        integratedCrmSystemPresenter.turnAroundTime();
    }

    /**
     * Export runs at once only when storage permission is already held; otherwise it runs from
     * onRequestPermissionsResult. List dialogs use type 1 for review types and type 2 for time
     * ranges, and search dialogs use "1" for products and "2" for projects.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                finish();
                break;
            case R.id.imgExcel:
                if (isStoragePermissionGranted()) {
                    integratedCrmSystemPresenter.exportExcelReviews();
                }
                break;
            case R.id.reviewType:
                loadListDialog(integratedCrmSystemPresenter.getReviewType(), 1);
                break;
            case R.id.searchProducts:
                loadSearchDialog(integratedCrmSystemPresenter.getProductListModels(), "1");
                break;
            case R.id.searchProjects:
                loadSearchDialog(integratedCrmSystemPresenter.getProjectListModels(), "2");
                break;
            case R.id.timeRange:
                // timeRangeUpdated stores these labels with their spaces removed, so "Last 7 Days"
                // becomes "Last7Days". ListDialog sends "Custom Range" to the calendar instead.
                List<String> timeRange = Arrays.asList("All Time Summary", "Last 6 Months", "Last 7 Days", "Last 30 Days", "Last Month", "Custom Range");
                loadListDialog(timeRange, 2);
                break;
        }
    }

    /**
     * A new dialog is built on every open and kept in corporateSearchDialog.
     */
    private void loadSearchDialog(List<ProductListModel> list, String type) {
        corporateSearchDialog = new CorporateSearchDialog(this, list, this, type);
        corporateSearchDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        corporateSearchDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation_login;
        corporateSearchDialog.show();
    }

    /**
     * With a null or empty list, no dialog is shown. The dialog cannot be cancelled, so it closes
     * only on an item tap or its close icon.
     */
    private void loadListDialog(List<String> list, int type) {
        if (list != null && list.size() > 0) {
            ListDialog listDialog = new ListDialog(this, list, type, this);
            listDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            listDialog.setCancelable(false);
            listDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            listDialog.show();
        }
    }

    /**
     * Next page of reviews: the row from the adapter is stored, then the reviews are fetched.
     */
    @Override
    public void callCorpReviewViewMore(int rowNo) {
        integratedCrmSystemPresenter.getFilterDataModel().setReviewDataRowNo(rowNo);
        integratedCrmSystemPresenter.getCorpReviews();
    }

    /**
     * Next page of turnaround rows, set up the same way as reviews.
     */
    @Override
    public void callTurnAroundViewMore(int rowNo) {
        integratedCrmSystemPresenter.getFilterDataModel().setTurnAroundRowNo(rowNo);
        integratedCrmSystemPresenter.turnAroundTime();
    }

    /**
     * The detail dialog gets the presenter so it can make its own requests.
     */
    @Override
    public void loadDetailDialog(String reviewId, String catId, int type) {
        DetailDialog detailDialog = new DetailDialog(this, reviewId, catId, integratedCrmSystemPresenter, type);
        detailDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        detailDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation_login;
        detailDialog.show();
    }

    /**
     * The chosen label is stored as given, then all sections are reloaded.
     */
    @Override
    public void reviewTypeUpdated(String reviewType) {
        txtreviewType.setText(reviewType);
        integratedCrmSystemPresenter.getFilterDataModel().setReviewType(reviewType);
        refreshPage();
    }

    /**
     * Each adapter is cleared before its section is fetched again, and each row counter is zeroed
     * right before its matching request. The summary is requested first, then reviews, then
     * turnaround.
     */
    private void refreshPage() {
        if (reviewDataList.getAdapter() != null) {
            ((CorporateReviewAdapter) reviewDataList.getAdapter()).resetReviewModels();
        }
        integratedCrmSystemPresenter.getCorpSummary();
        integratedCrmSystemPresenter.getFilterDataModel().setReviewDataRowNo(0);
        integratedCrmSystemPresenter.getCorpReviews();

        if (turnAroundDataList.getAdapter() != null) {
            ((CorporateReviewAdapter) turnAroundDataList.getAdapter()).resetReviewModels();
        }
        integratedCrmSystemPresenter.getFilterDataModel().setTurnAroundRowNo(0);
        integratedCrmSystemPresenter.turnAroundTime();
    }

    /**
     * Preset ranges drop their spaces and clear the custom dates; for example, "Last 30 Days"
     * becomes "Last30Days" with dates "0".
     */
    @Override
    public void timeRangeUpdated(String timeRange) {
        txtTimeRange.setText(timeRange);
        integratedCrmSystemPresenter.getFilterDataModel().setRange(timeRange.replaceAll(" ", ""));
        integratedCrmSystemPresenter.getFilterDataModel().setSdate("0");
        integratedCrmSystemPresenter.getFilterDataModel().setEdate("0");
        refreshPage();
    }

    /**
     * The search dialog is dismissed first. Picking the current category id (compared
     * case-insensitively) changes nothing. For ptype "2", the project list is fetched; otherwise
     * the project selector is hidden and the page reloads.
     */
    @Override
    public void productUpdated(String catId, String catName, String ptype) {
        corporateSearchDialog.dismiss();
        if (!integratedCrmSystemPresenter.getFilterDataModel().getCatid().equalsIgnoreCase(catId)) {
            searchProducts.setText(catName);
            integratedCrmSystemPresenter.getFilterDataModel().setCatid(catId);
            if (ptype.equalsIgnoreCase("2")) {
                integratedCrmSystemPresenter.getProjectList();
            } else {
                searchProjects.setVisibility(View.GONE);
                refreshPage();
            }
        }
    }

    /**
     * Same pattern for projects: the selector is shown, and the page reloads only if the category
     * id changed.
     */
    @Override
    public void projectUpdated(String catId, String catName) {
        corporateSearchDialog.dismiss();
        if (!integratedCrmSystemPresenter.getFilterDataModel().getCatid().equalsIgnoreCase(catId)) {
            searchProjects.setText(catName);
            searchProjects.setVisibility(View.VISIBLE);
            integratedCrmSystemPresenter.getFilterDataModel().setCatid(catId);
            refreshPage();
        }
    }

    @Override
    public void sendM2M(String userIds, String userNames, String message) {

        integratedCrmSystemPresenter.Sendm2m(userIds, userNames, message);
    }

    @Override
    public void redirecttoReadReview(String catId, String reviewId) {
        gotoReadReview(catId, reviewId);

    }

    /**
     * Below API 23, permissions are granted at install, so this returns true. Otherwise, it
     * requests WRITE_EXTERNAL_STORAGE with code 1 and returns false, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Decides from the first grant result alone: if granted, it starts the export; otherwise, it
     * shows the denial alert.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            integratedCrmSystemPresenter.exportExcelReviews();
        } else {
            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.downloadPermission));
        }
    }

    /**
     * Reuses LocationDialog as a one-button alert with the "permission" tag.
     */
    private void showAlertDialog(String title, String message) {
        LocationDialog locationDialog = new LocationDialog(this, message, title, "Ok", "permission");
        locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationDialog.show();
    }


    /**
     * Set by gotoReadReview through setReadReview; read by onActivityReenter.
     */
    private ReadReviewBottomSheetFragment readReviewBottomSheetFragment;

    @Override
    public void onDrag(float offset) {

    }

    /**
     * Restores the header items that rrOpened hid.
     */
    @Override
    public void rrclosed() {
        findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
        findViewById(R.id.txtHead).setVisibility(View.VISIBLE);

    }

    @Override
    public void rrOpened() {
        findViewById(R.id.imgClose).setVisibility(View.GONE);
        findViewById(R.id.txtHead).setVisibility(View.GONE);

    }

    @Override
    public void setReadReview(@Nullable ReadReviewBottomSheetFragment readReviewBottomSheetFragment) {

        this.readReviewBottomSheetFragment = readReviewBottomSheetFragment;
    }

    /**
     * After a 500 ms delay on a Handler for the current thread's looper, this builds a new sheet
     * with the same setup as gotoReadReview but does not update the recorded fragment.
     */
    @Override
    public void reOpenRR(@NotNull final String reviewId, @NotNull final String catId) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                ReadReviewBottomSheetFragment fragment = ReadReviewBottomSheetFragment.Companion.newInstance();
                fragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
                fragment.setReviewId(reviewId);
                fragment.setCatId(catId);
                fragment.setListener(IntegratedCrmSystemActivity.this);
                fragment.setRRreOpenListener(IntegratedCrmSystemActivity.this);
                rrOpened();

            }
        }, 500);

    }
}
