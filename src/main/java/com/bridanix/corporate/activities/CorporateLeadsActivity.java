/*
 * Shows a corporate user's lead enquiries in a filterable, paged list and can export them to a
 * spreadsheet. On create it picks a corporate id and asks the presenter for package data.
 * onLeadsPackageDataLoaded then does one of two things: it shows the returned message, or it
 * stores the real-estate flag, package number and cities, sets a default filter and requests
 * products. onProductLoaded sets the category and fetches the first page. Later filter changes go
 * through refreshPage, which resets the row offset to zero. Every fetch reads the presenter's
 * shared filter model, and both enquiry callbacks fill one adapter.
 */
package com.bridanix.corporate.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.corporate.adapters.CorporateLeadsAdapter;
import com.bridanix.corporate.dialogs.CorporateLeadsListDialog;
import com.bridanix.corporate.dialogs.CorporateLeadsSearchDialog;
import com.bridanix.corporate.interfacelistener.CorporateLeadsListener;
import com.bridanix.corporate.model.CorporateLeadsModel;
import com.bridanix.corporate.model.LeadsMainModel;
import com.bridanix.corporate.model.ProductListModel;
import com.bridanix.corporate.presenter.CorporateLeadsPresenter;
import com.bridanix.corporate.view.CorporateLeadsView;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own list and view callback target, so the presenter, dialogs and adapter all report
 * back into this activity.
 */
public class CorporateLeadsActivity extends AppCompatActivity implements CorporateLeadsListener,CorporateLeadsView, View.OnClickListener  {

    private TextView searchProductsTxt,searchProjectsTxt,timeRangeTxt,dropdowncitiesTxt,leadFeatureText;
    private RecyclerView recyclerList;
    private ImageView imgExcel, imgBack, imgCancel;
    /**
     * Request code that onActivityResult matches, together with RESULT_OK, before it reads the
     * sDate and eDate extras.
     */
    public static final int CUSTOM_RANGE = 0;

    private LinearLayout lnrLeads;

    private CorporateLeadsPresenter corporateLeadsPresenter;
    private ShimmerFrameLayout shimmerFrameLayout;

    private CorporateLeadsSearchDialog corporateLeadsSearchDialog;
    private CorporateLeadsAdapter corporateLeadsAdapter;
    private ArrayList<CorporateLeadsModel> leadsModels;
    private RelativeLayout relSnackbar;

    private TextView snackbarView;
    /**
     * message holds the package response's message, and a non-empty value blocks the leads view.
     * isRealEstate is compared with "1" to choose which enquiry fetch runs, and it is also parsed
     * to an int for the adapter. leadsPackage is parsed to an int for real-estate fetches and
     * exports. loadMore is declared but not read in this class.
     */
    private String message="",isRealEstate="",leadsPackage="",loadMore="";
    /**
     * Filled from the package JSON's cityList array and shown as rows in the city dialog.
     */
    private List<String> cityList=new ArrayList<>();
    private String corpRenewalMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporate_leads);

        initViews();
        setListener();

        // The presenter must exist before any listener below runs, because every handler reads its
        // filter model.
        corporateLeadsPresenter = new CorporateLeadsPresenter(this, this,this);
        String corpId;
        // A non-blank "subUCorpId" preference takes priority. Otherwise HomeActivity.user_id is
        // used as the corporate id.
        if (CommonUtilities.getStringFromPref(CorporateLeadsActivity.this, "subUCorpId").trim().length() > 0) {
            corpId = CommonUtilities.getStringFromPref(CorporateLeadsActivity.this, "subUCorpId");
        }
        else {
            corpId = HomeActivity.user_id;
        }

        // The corporate id is stored in the filter model first, so every later enquiry fetch reads
        // it from there.
        corporateLeadsPresenter.getFilterCompetitionModel().setCorpid(corpId);
        corporateLeadsPresenter.getLeadsPackageData(corporateLeadsPresenter.getFilterCompetitionModel().getCorpid());

        // These lambdas replace the listeners that setListener attached earlier, since a view
        // keeps only its last click listener. So these are the handlers that run, not the empty
        // onClick.
        timeRangeTxt.setOnClickListener(view -> {
            // The range label the user picks comes back through timeRangeUpdated. For example,
            // "Last 7 Days" becomes the range "Last7Days".
            loadListDialog(Arrays.asList("All Time Summary", "Last 6 Months", "Last 7 Days", "Last 30 Days", "Last Month", "Custom Range"));
        });

        // The second argument tells the dialog which list it shows: "1" for products and "2" for
        // projects.
        searchProductsTxt.setOnClickListener(v -> loadSearchDialog(corporateLeadsPresenter.getProductListModels(),"1"));

        searchProjectsTxt.setOnClickListener(v -> loadSearchDialog(corporateLeadsPresenter.getProjectListModels(),"2"));
        dropdowncitiesTxt.setOnClickListener(v -> loadCitySelectionDialog());

        imgExcel.setOnClickListener(view -> {
            // Exports only when storage permission is already held. Otherwise a request is made,
            // and the export runs from onRequestPermissionsResult if the user grants it. The
            // selected city text and the parsed leadsPackage are passed as they stand.
            if (isStoragePermissionGranted())
                corporateLeadsPresenter.exportExcelReviews(dropdowncitiesTxt.getText().toString(),Integer.parseInt(leadsPackage),isRealEstate,CorporateLeadsActivity.this);
        });

        imgBack.setOnClickListener(view -> {
            finish();
        });

        imgCancel.setOnClickListener(v->{
            corporateLeadsPresenter.HideCorpStrip();
        });
        // An empty listener still makes the strip clickable, so taps on it are consumed instead of
        // reaching views beneath.
        relSnackbar.setOnClickListener(v->{

        });

    }

    private void initViews() {
        shimmerFrameLayout =  findViewById(R.id.shimmer_view_container);
        searchProductsTxt=findViewById(R.id.searchProducts);
        searchProjectsTxt=findViewById(R.id.searchProjects);
        timeRangeTxt=findViewById(R.id.timeRange);
        dropdowncitiesTxt=findViewById(R.id.dropdownCities);
        lnrLeads =findViewById(R.id.lnrLeads);
        leadFeatureText=findViewById(R.id.leadFeatureText);
        leadsModels = new ArrayList<>();
        recyclerList =findViewById(R.id.recyclerList);
        imgExcel =findViewById(R.id.imgExcel);
        imgBack =findViewById(R.id.imgBack);
        relSnackbar=findViewById(R.id.relSnackbar);
        snackbarView=findViewById(R.id.snackbarView);
        imgCancel =findViewById(R.id.imgCancel);
    }

    /**
     * Registers the activity as click listener for each control. onCreate later replaces all of
     * these with lambdas.
     */
    private void setListener() {
        searchProductsTxt.setOnClickListener(this);
        searchProjectsTxt.setOnClickListener(this);
        timeRangeTxt.setOnClickListener(this);
        dropdowncitiesTxt.setOnClickListener(this);
        imgExcel.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        relSnackbar.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
    }

    public CorporateLeadsPresenter getCorporateLeadsPresenter(){
        return corporateLeadsPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer placeholder animates while the first data loads. It is stopped in onPause
        // and in the load callbacks.
        shimmerFrameLayout.startShimmerAnimation();
        // Hides the renewal strip here if the stored reminder has become blank while the activity
        // was away.
        removeCorpStrip();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPause() {
        shimmerFrameLayout.stopShimmerAnimation();
        super.onPause();
    }


    @Override
    public void timeRangeUpdated(String range) {
        timeRangeTxt.setText(range);
        corporateLeadsPresenter.getFilterCompetitionModel().setRange(range.replaceAll(" ", ""));
        corporateLeadsPresenter.getFilterCompetitionModel().setSdate("0");
        corporateLeadsPresenter.getFilterCompetitionModel().setEdate("0");
        refreshPage();
    }

    /**
     * Closes the search dialog first. The filter changes only when the chosen category differs,
     * compared ignoring case, so picking the current one causes no reload.
     */
    @Override
    public void productUpdated(String catId, String catName, String ptype) {
        corporateLeadsSearchDialog.dismiss();
        if (!corporateLeadsPresenter.getFilterCompetitionModel().getCatid().equalsIgnoreCase(catId)) {
            searchProductsTxt.setText(catName);
            corporateLeadsPresenter.getFilterCompetitionModel().setCatid(catId);
            // Type "2" also triggers a project list load, and onProjectLoaded later replaces catid
            // with the first project's id. Other types hide the project selector.
            if (ptype.equalsIgnoreCase("2")) {
                corporateLeadsPresenter.getProjectList();
                refreshPage();
            }
            else {
                searchProjectsTxt.setVisibility(View.GONE);
                refreshPage();
            }
        }
    }

    @Override
    public void projectUpdated(String catId, String catName) {
        corporateLeadsSearchDialog.dismiss();
        if (!corporateLeadsPresenter.getFilterCompetitionModel().getCatid().equalsIgnoreCase(catId)) {
            searchProjectsTxt.setText(catName);
            searchProjectsTxt.setVisibility(View.VISIBLE);
            corporateLeadsPresenter.getFilterCompetitionModel().setCatid(catId);
            refreshPage();
        }

    }

    @Override
    public void enquiryDataViewMore(int rowNo) {
        corporateLeadsPresenter.getFilterCompetitionModel().setRowNo(rowNo);

        if (isRealEstate.equalsIgnoreCase("1"))
            corporateLeadsPresenter.getRealEstateCorpLeadsEnquiry(corporateLeadsPresenter.getFilterCompetitionModel().getCorpid(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getCatid(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getSdate(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getEdate(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getRange(),
                    rowNo,dropdowncitiesTxt.getText().toString(),Integer.parseInt(leadsPackage));

        else
            corporateLeadsPresenter.getNonRealEstateCorpLeadsEnquiry(corporateLeadsPresenter.getFilterCompetitionModel().getCorpid(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getCatid(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getSdate(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getEdate(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getRange(),
                    rowNo);
    }

    @Override
    public void detailArrowClicked(int leadId,int rentalType) {
        // The rentalType value is sent under the "isRealEstate" extra key.
        Intent intentNext =new Intent(CorporateLeadsActivity.this,LeadsDetailActivity.class);
        intentNext.putExtra("leadId",leadId);
        intentNext.putExtra("isRealEstate",rentalType);
        startActivity(intentNext);
    }

    @Override
    public void onProductLoaded(ProductListModel productListModel, String corpName) {
        shimmerFrameLayout.stopShimmerAnimation();
        shimmerFrameLayout.setVisibility(View.GONE);
        findViewById(R.id.mainView).setVisibility(View.VISIBLE);
        corporateLeadsPresenter.getFilterCompetitionModel().setCatid(productListModel.getCatid());
        corporateLeadsPresenter.getFilterCompetitionModel().setCorpname(corpName);
        corporateLeadsPresenter.getFilterCompetitionModel().setPtype(productListModel.getPtype());
        searchProductsTxt.setText(productListModel.getCatname());
        if (productListModel.getPtype()!=null && productListModel.getPtype().equalsIgnoreCase("2")) {
            corporateLeadsPresenter.getProjectList();
        }
        else {
            searchProjectsTxt.setVisibility(View.GONE);
        }
        corporateLeadsPresenter.getFilterCompetitionModel().setRowNo(0);
        if (isRealEstate.equalsIgnoreCase("1"))
            corporateLeadsPresenter.getRealEstateCorpLeadsEnquiry(corporateLeadsPresenter.getFilterCompetitionModel().getCorpid(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getCatid(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getSdate(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getEdate(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getRange(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getRowNo(),dropdowncitiesTxt.getText().toString(),Integer.parseInt(leadsPackage));
        else
        corporateLeadsPresenter.getNonRealEstateCorpLeadsEnquiry(corporateLeadsPresenter.getFilterCompetitionModel().getCorpid(),
                corporateLeadsPresenter.getFilterCompetitionModel().getCatid(),
                corporateLeadsPresenter.getFilterCompetitionModel().getSdate(),
                corporateLeadsPresenter.getFilterCompetitionModel().getEdate(),
                corporateLeadsPresenter.getFilterCompetitionModel().getRange(),
                corporateLeadsPresenter.getFilterCompetitionModel().getRowNo());

    }

    private void refreshPage()
    {
        if (recyclerList.getAdapter() != null)
            corporateLeadsAdapter.resetLeadsModel();
        corporateLeadsPresenter.getFilterCompetitionModel().setRowNo(0);
        if (isRealEstate.equalsIgnoreCase("1"))
            corporateLeadsPresenter.getRealEstateCorpLeadsEnquiry(corporateLeadsPresenter.getFilterCompetitionModel().getCorpid(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getCatid(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getSdate(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getEdate(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getRange(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getRowNo(),dropdowncitiesTxt.getText().toString(),Integer.parseInt(leadsPackage));

        else
            corporateLeadsPresenter.getNonRealEstateCorpLeadsEnquiry(corporateLeadsPresenter.getFilterCompetitionModel().getCorpid(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getCatid(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getSdate(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getEdate(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getRange(),
                    corporateLeadsPresenter.getFilterCompetitionModel().getRowNo());

    }

    @Override
    public void onProjectLoaded(ProductListModel projectListModel) {
        searchProjectsTxt.setText(projectListModel.getCatname());
        corporateLeadsPresenter.getFilterCompetitionModel().setCatid(projectListModel.getCatid());
        searchProjectsTxt.setVisibility(View.VISIBLE);
        refreshPage();
    }

    @Override
    public void noProductsAvailable() {
        shimmerFrameLayout.stopShimmerAnimation();
        shimmerFrameLayout.setVisibility(View.GONE);
        findViewById(R.id.noProducts).setVisibility(View.VISIBLE);
    }

    @Override
    public void noProjectsAvailable() {
        searchProjectsTxt.setVisibility(View.GONE);
        corporateLeadsPresenter.getFilterCompetitionModel().setRowNo(0);
    }


    @Override
    public void onExcelDownloaded(String fileName) {


    }

    @Override
    public void onLeadsPackageDataLoaded(String corpLeadsPack) {

        if (corpLeadsPack != null) {
            try {
                JSONObject json = new JSONObject(corpLeadsPack);
                message = json.getString("message");
                // An empty message means leads are available. Any other text is shown in place of
                // the leads section.
                if (message.equalsIgnoreCase(""))
                {
                    isRealEstate=json.getString("isRealEstate");
                    leadsPackage=json.getString("leadsPackage");
                    // Cities are appended to the existing list. The dropdown appears only when
                    // isRealEstate is "1" and at least one city was returned.
                    for(int i=0 ; i< json.getJSONArray("cityList").length();i++)
                        cityList.add(String.valueOf(json.getJSONArray("cityList").get(i)));

                    lnrLeads.setVisibility(View.VISIBLE);
                    leadFeatureText.setVisibility(View.GONE);
                    if(isRealEstate.equalsIgnoreCase("1") && cityList.size()>0)
                    {
                        dropdowncitiesTxt.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        dropdowncitiesTxt.setVisibility(View.GONE);
                    }

                    // Default filter: range "Last6months", review type "All" and dates "0". The
                    // filter must be in place before getProductList, because onProductLoaded
                    // fetches enquiries using it.
                    corporateLeadsPresenter.getFilterCompetitionModel().setRange("Last6months");
                    corporateLeadsPresenter.getFilterCompetitionModel().setReviewType("All");
                    corporateLeadsPresenter.getFilterCompetitionModel().setSdate("0");
                    corporateLeadsPresenter.getFilterCompetitionModel().setEdate("0");
                     corporateLeadsPresenter.getProductList();


                }

                else
                {
                    shimmerFrameLayout.stopShimmerAnimation();
                    shimmerFrameLayout.setVisibility(View.GONE);
                    findViewById(R.id.mainView).setVisibility(View.VISIBLE);
                    lnrLeads.setVisibility(View.GONE);
                    leadFeatureText.setVisibility(View.VISIBLE);
                    leadFeatureText.setText(message);
                }

                // Runs for both the success and the message outcome, so the renewal reminder can
                // show either way.
                setCorpStrip();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onNonRealEstateEnquiryDataLoaded(LeadsMainModel leadsMainModel) {
        if (recyclerList.getAdapter() == null) {
            corporateLeadsAdapter = new CorporateLeadsAdapter(this,this,Integer.parseInt(isRealEstate));
            corporateLeadsAdapter.setLoadMore(leadsMainModel.getLoadMore());
            corporateLeadsAdapter.setLeadsModels(leadsMainModel.getResults());
            corporateLeadsPresenter.getFilterCompetitionModel().setRowNo(leadsMainModel.getResults().size());
            recyclerList.setVisibility(View.VISIBLE);
            recyclerList.setLayoutManager(new LinearLayoutManager(CorporateLeadsActivity.this, LinearLayoutManager.VERTICAL, false));
            recyclerList.setNestedScrollingEnabled(false);
            recyclerList.setAdapter(corporateLeadsAdapter);
        }
        else {
            corporateLeadsAdapter.setLoadMore(leadsMainModel.getLoadMore());
            corporateLeadsAdapter.setLeadsModels(leadsMainModel.getResults());
            corporateLeadsPresenter.getFilterCompetitionModel().setRowNo(leadsMainModel.getResults().size());
            corporateLeadsAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onRealEstateEnquiryDataLoaded(LeadsMainModel leadsMainModel) {
        if (recyclerList.getAdapter() == null) {
        corporateLeadsAdapter = new CorporateLeadsAdapter(this,this,Integer.parseInt(isRealEstate));
        corporateLeadsAdapter.setLoadMore(leadsMainModel.getLoadMore());
        corporateLeadsAdapter.setLeadsModels(leadsMainModel.getResults());
        corporateLeadsPresenter.getFilterCompetitionModel().setRowNo(leadsMainModel.getResults().size());
        recyclerList.setVisibility(View.VISIBLE);
        recyclerList.setLayoutManager(new LinearLayoutManager(CorporateLeadsActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerList.setNestedScrollingEnabled(false);
        recyclerList.setAdapter(corporateLeadsAdapter);
        }
        else {
        corporateLeadsAdapter.setLoadMore(leadsMainModel.getLoadMore());
        corporateLeadsAdapter.setLeadsModels(leadsMainModel.getResults());
        corporateLeadsPresenter.getFilterCompetitionModel().setRowNo(leadsMainModel.getResults().size());
        corporateLeadsAdapter.notifyDataSetChanged();
         }
    }


    /**
     * Returns true only if WRITE_EXTERNAL_STORAGE is already granted. Otherwise it starts an
     * asynchronous request with code 1 and returns false, so the caller does not export yet.
     */
    public boolean isStoragePermissionGranted() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            corporateLeadsPresenter.exportExcelReviews(dropdowncitiesTxt.getText().toString(),Integer.parseInt(leadsPackage),isRealEstate,CorporateLeadsActivity.this);
        else
            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.downloadPermission));
    }


    private void showAlertDialog(String title,String message) {
        // The window background is made transparent so only the dialog's own layout is drawn.
        LocationDialog locationDialog = new LocationDialog(this, message,title, "Ok", "permission");
        locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationDialog.show();
    }

    @Override
    public void onCorpStripCancel() {
       if (relSnackbar.getVisibility()==View.VISIBLE)
      {
          Animation animSlideOut= AnimationUtils.loadAnimation(this, R.anim.slide_out_to_top);
          relSnackbar.startAnimation(animSlideOut);
          relSnackbar.setVisibility(View.GONE);
      }

      CommonUtilities.storeStringInPref(CorporateLeadsActivity.this,"","corpRemDays");
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       try {
            super.onActivityResult(requestCode, resultCode, data);

           // Only a successful custom-range result is applied. It stores the returned dates with
           // range "CustomRange" and reloads. A null Intent or any other exception is caught and
           // printed, leaving the filter unchanged.
           if (requestCode == CUSTOM_RANGE && resultCode == RESULT_OK) {
               timeRangeTxt.setText("Custom Range");
               corporateLeadsPresenter.getFilterCompetitionModel().setSdate(data.getStringExtra("sDate"));
               corporateLeadsPresenter.getFilterCompetitionModel().setEdate(data.getStringExtra("eDate"));
               corporateLeadsPresenter.getFilterCompetitionModel().setRange("CustomRange");

               refreshPage();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void loadListDialog(List<String> strings) {
        // A null or empty list shows nothing. The dialog cannot be cancelled by tapping outside
        // it, and the activity is passed as its listener.
        if (strings != null && strings.size() > 0) {
            CorporateLeadsListDialog corporateLeadsListDialog = new CorporateLeadsListDialog(CorporateLeadsActivity.this, strings,CorporateLeadsActivity.this);
            corporateLeadsListDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            corporateLeadsListDialog.setCancelable(false);
            corporateLeadsListDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            corporateLeadsListDialog.show();
        }
    }

    private void loadSearchDialog(List<ProductListModel> productListModels,String ptype) {
        // A new dialog is created on each tap and stored in the field so productUpdated and
        // projectUpdated can dismiss it.
        corporateLeadsSearchDialog = new CorporateLeadsSearchDialog(productListModels, CorporateLeadsActivity.this, ptype,CorporateLeadsActivity.this);
        corporateLeadsSearchDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        corporateLeadsSearchDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation_login;
        corporateLeadsSearchDialog.show();
    }

    public void loadCitySelectionDialog(){

        // Builds the city picker by hand: one inflated row per city in cityList.
        final Dialog cityDialog = new Dialog(this);
        cityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cityDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.real_estate_common_dialog, null);

        View viewtool = dialogView.findViewById(R.id.lnrRealEstateDialog);
        ViewGroup.LayoutParams toolParam = viewtool.getLayoutParams();
        // The dialog is 85% of the device width. On a 1080-pixel-wide screen that is (int) 918.0 =
        // 918.
        toolParam.width = (int) (CommonUtilities.getDeviceWidth(this) * 0.85f);
        TextView sortText = (TextView) dialogView.findViewById(R.id.sortHeader);
        sortText.setText("Cities");
        LinearLayout layoutList = dialogView.findViewById(R.id.createList);
        ImageView imgCloseDialog = (ImageView) dialogView.findViewById(R.id.imgCloseDialog);

        for (int i = 0; i < cityList.size(); i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.realestate_dialog_list_item, null);
            TextView txtSort = itemView.findViewById(R.id.txtSort);
            txtSort.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            txtSort.setText(cityList.get(i));
            layoutList.addView(itemView);
            // A copy of the index is taken because the lambda can only capture an effectively
            // final variable.
            int finalI = i;
            itemView.setOnClickListener(v -> {
                // The text must be set before refreshPage, because refreshPage reads the selected
                // city from this TextView.
                dropdowncitiesTxt.setText(cityList.get(finalI));
                refreshPage();
                cityDialog.dismiss();
            });
        }
        cityDialog.setContentView(dialogView);
        cityDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!cityDialog.isShowing()) {
            cityDialog.show();
        }
        imgCloseDialog.setOnClickListener(view -> {
            cityDialog.dismiss();
        });
    }

    private void setCorpStrip(){

        corpRenewalMessage = CommonUtilities.getStringFromPref(CorporateLeadsActivity.this,"corpRemDays");
        if(corpRenewalMessage.trim().length() > 0)
        {
            snackbarView.setText(corpRenewalMessage);
            if (relSnackbar.getVisibility()==View.GONE)
            {
                Animation animSlideUp= AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top);
                relSnackbar.startAnimation(animSlideUp);
                relSnackbar.setVisibility(View.VISIBLE);
            }
        }
    }

    private void removeCorpStrip(){

        corpRenewalMessage = CommonUtilities.getStringFromPref(CorporateLeadsActivity.this,"corpRemDays");
        if(corpRenewalMessage.trim().length() == 0) {
            if (relSnackbar.getVisibility()==View.VISIBLE)
                 relSnackbar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports this activity's start and stop to Google Analytics, paired with onStop.
        GoogleAnalytics.getInstance(CorporateLeadsActivity.this).reportActivityStart(CorporateLeadsActivity.this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(CorporateLeadsActivity.this).reportActivityStop(CorporateLeadsActivity.this);
    }
}
