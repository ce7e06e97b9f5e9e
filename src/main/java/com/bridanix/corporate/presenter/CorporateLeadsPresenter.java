/*
 * Loads data for a corporate-leads screen over Retrofit, pushes the results to a
 * CorporateLeadsView, and starts a system download of a leads spreadsheet. The
 * FilterCompetitionModel created in the constructor is the shared state. Callers set its fields,
 * getProductList and getProjectList read its corp and category ids, and exportExcelReviews builds
 * its download URL from its corp id, category id, dates and range. The network methods check
 * connectivity, queue an asynchronous call and forward non-null bodies to the view, while failures
 * are only logged. The product and project responses also cache their lists in the presenter for
 * the getters.
 */
package com.bridanix.corporate.presenter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.corporate.interfacelistener.CorporateLeadsListener;
import com.bridanix.corporate.model.FilterCompetitionModel;
import com.bridanix.corporate.model.LeadsMainModel;
import com.bridanix.corporate.model.ProductDetailModel;
import com.bridanix.corporate.model.ProductListModel;
import com.bridanix.corporate.view.CorporateLeadsView;
import com.bridanix.utility.CommonUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CorporateLeadsPresenter {
    /**
     * Receives every loaded result as well as the download message.
     */
    private CorporateLeadsView corporateLeadsView;
    private Activity activity;
    /**
     * Created once in the constructor and never replaced. Its fields must be set before the
     * request and export methods read them.
     */
    private FilterCompetitionModel filterCompetitionModel;
    private CorporateLeadsListener corporateLeadsListener;
    /**
     * Set only by the asynchronous responses of getProductList and getProjectList, so both are
     * null until a reply arrives.
     */
    private List<ProductListModel> productListModels, projectListModels;
    private List<String> reviewType;

    public FilterCompetitionModel getFilterCompetitionModel() {
        return filterCompetitionModel;
    }

    public List<String> getReviewType() {
        return reviewType;
    }

    public void setReviewType(List<String> reviewType) {
        this.reviewType = reviewType;
    }

    public List<ProductListModel> getProductListModels() {
        // A null list yields a fresh empty list on each call, so additions to it are not kept.
        return productListModels == null ? new ArrayList<>() : productListModels;
    }

    public void setProductListModels(List<ProductListModel> productListModels) {
        this.productListModels = productListModels;
    }

    public List<ProductListModel> getProjectListModels() {
        return projectListModels == null ? new ArrayList<>() : projectListModels;
    }

    public void setProjectListModels(List<ProductListModel> projectListModels) {
        this.projectListModels = projectListModels;
    }

    public CorporateLeadsPresenter(CorporateLeadsView corporateLeadsView, Activity activity, CorporateLeadsListener corporateLeadsListener) {
        this.corporateLeadsView = corporateLeadsView;
        this.activity = activity;
        this.corporateLeadsListener = corporateLeadsListener;
        filterCompetitionModel = new FilterCompetitionModel();
    }


    /**
     * Requests products for the filter's corp id, sent as it is, then shows the first product with
     * the corporation name, or tells the view that there are none.
     */
    public void getProductList() {

        try {
            if (CommonUtilities.isNetworkConnection(activity)) {
                BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
                Call<ProductDetailModel> call = bridanixService.getProductList(filterCompetitionModel.getCorpid());
                call.enqueue(new Callback<ProductDetailModel>() {
                    @Override
                    public void onResponse(Call<ProductDetailModel> call, Response<ProductDetailModel> response) {
                        ProductDetailModel productDetailModel = response.body();
                        if (productDetailModel != null) {

                            try {
                                // Stored before the size check, so a null or empty reply also
                                // replaces an earlier list.
                                setProductListModels(productDetailModel.getProdList());
                                if (productDetailModel.getProdList() != null && productDetailModel.getProdList().size() > 0) {
                                    corporateLeadsView.onProductLoaded(productDetailModel.getProdList().get(0), productDetailModel.getCorpName());
                                } else {
                                    corporateLeadsView.noProductsAvailable();
                                }

                                Log.d(getClass().getSimpleName(), "onSuccess: ");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ProductDetailModel> call, Throwable t) {
                        Log.d("Response", t.toString());

                    }
                });

            } else {
                // When offline, no request is made and the user sees only the no-internet message.
                CommonUtilities.customMessage(activity, activity.getString(R.string.noInternetMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests projects for the filter's category id, then shows the first one, or tells the view
     * that there are none.
     */
    public void getProjectList() {

        try {
            if (CommonUtilities.isNetworkConnection(activity)) {
                BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
                Call<List<ProductListModel>> call = bridanixService.getProjectList(filterCompetitionModel.getCatid());
                call.enqueue(new Callback<List<ProductListModel>>() {
                    @Override
                    public void onResponse(Call<List<ProductListModel>> call, Response<List<ProductListModel>> response) {
                        List<ProductListModel> projectList = response.body();
                        if (projectList != null) {

                            try {

                                // Projects are stored only when the reply is non-empty, so an
                                // empty reply keeps the previous list while the view is told there
                                // are none.
                                if (projectList.size()>0){
                                    setProjectListModels(projectList);
                                    corporateLeadsView.onProjectLoaded(projectList.get(0));
                                }
                                else
                                {
                                    corporateLeadsView.noProjectsAvailable();
                                }

                                Log.d(getClass().getSimpleName(), "onSuccess: ");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ProductListModel>> call, Throwable t) {
                        Log.d("Response", t.toString());

                    }
                });

            } else {
                CommonUtilities.customMessage(activity, activity.getString(R.string.noInternetMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fetches one page of non-real-estate lead enquiries and gives the parsed LeadsMainModel to
     * the view.
     */
    public void getNonRealEstateCorpLeadsEnquiry(String productId, String prodIdForRecommendation, String sDate
            , String edate, String type, int page) {
        try {
            if (CommonUtilities.isNetworkConnection(activity)) {
                BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
                // Both ids are parsed as ints before the call. A non-numeric id throws
                // NumberFormatException, which the outer catch prints, and no request is sent.
                Call<LeadsMainModel> call = bridanixService.getNonRealEstateCorpLeadsEnquiry(Integer.parseInt(productId), Integer.parseInt(prodIdForRecommendation), sDate, edate, type,page);
                call.enqueue(new Callback<LeadsMainModel>() {
                    @Override
                    public void onResponse(Call<LeadsMainModel> call, Response<LeadsMainModel> response) {
                        // Logs before checking the body, so this line appears even when the body
                        // is null and the view is not called.
                        Log.d(getClass().getSimpleName(), "onSuccess: ");
                        try {
                            if (response.body() !=null) {
                                corporateLeadsView.onNonRealEstateEnquiryDataLoaded(response.body());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<LeadsMainModel> call, Throwable t) {
                        Log.d("Response", t.toString());

                    }
                });

            } else {
                CommonUtilities.customMessage(activity, activity.getString(R.string.noInternetMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Works like the non-real-estate request but also sends a keyword and topDays, and its result
     * goes to onRealEstateEnquiryDataLoaded.
     */
    public void getRealEstateCorpLeadsEnquiry(String productId, String prodIdForRecommendation, String sDate
            , String edate, String type, int page, String keyword,int topDays) {
        try {
            if (CommonUtilities.isNetworkConnection(activity)) {
                BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
                Call<LeadsMainModel> call =bridanixService.getRealEstateCorpLeadsEnquiry(Integer.parseInt(productId), Integer.parseInt(prodIdForRecommendation), sDate, edate, type,page,keyword,topDays);
                call.enqueue(new Callback<LeadsMainModel>() {
                    @Override
                    public void onResponse(Call<LeadsMainModel> call, Response<LeadsMainModel> response) {
                        Log.d(getClass().getSimpleName(), "onSuccess: ");
                        try {
                            if (response.body()!=null) {
                                corporateLeadsView.onRealEstateEnquiryDataLoaded(response.body());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<LeadsMainModel> call, Throwable t) {
                        Log.d("Response", t.toString());

                    }
                });

            } else {
                CommonUtilities.customMessage(activity, activity.getString(R.string.noInternetMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches package data for a product and gives the view the reply's raw JSON text.
     */
    public void getLeadsPackageData(String prodID) {

        try{
            if (CommonUtilities.isNetworkConnection(activity)) {
                BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
                // prodID must be an integer string. Otherwise parseInt throws, the outer catch
                // prints the exception, and no request is sent.
                Call<JsonElement> call = bridanixService.getCorpLeadsPackageData(Integer.parseInt(prodID));
                call.enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        try {
                            if (response.body()!=null) {
                                corporateLeadsView.onLeadsPackageDataLoaded(response.body().toString());
                            }
                            Log.d(getClass().getSimpleName(), "onSuccess: ");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        Log.d("Response", t.toString());

                    }
                });

            } else {
                CommonUtilities.customMessage(activity, activity.getString(R.string.noInternetMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Queues a system download of the leads spreadsheet for the current filter and then tells the
     * view. The activity parameter, not the field, supplies the file directory, the URL resource
     * and the download service.
     */
    public void exportExcelReviews(String pageNo, int currentPagingId, String leadType,Activity activity) {

        Uri csvURl;
        // Creates a "Bridanix" folder in the app's external files directory if absent. The
        // download itself goes to the public Documents directory.
        File root = new File(activity.getExternalFilesDir(null).getPath() +"/"+"Bridanix");
        if (!root.exists()) {
            root.mkdirs();
        }
        final DownloadManager downloadManager;

        // A leadType of "1" picks the real-estate export, whose URL also carries pageNo and
        // currentPagingId. With corp id 12 and category 5 it ends in
        // .../ExportExcelRealEstateLeads/12/5/sdate/edate/range/pageNo/currentPagingId. Any other
        // value, including "01", uses the non-real-estate export without the paging segments.
        if (leadType.equalsIgnoreCase("1")){
            // Filter values are joined into the path unencoded, so each one must be a plain path
            // segment. A slash inside a date would add an extra segment.
            csvURl = Uri.parse(activity.getString(R.string.mshost)+"apiMSMobile/dashboard/ExportExcelRealEstateLeads/" + filterCompetitionModel.getCorpid() +
                    "/" + filterCompetitionModel.getCatid() + "/" + filterCompetitionModel.getSdate() + "/" + filterCompetitionModel.getEdate() + "/" +
                    filterCompetitionModel.getRange() +"/"+pageNo+"/"+currentPagingId);
        }
        else
        {
            csvURl = Uri.parse(activity.getString(R.string.mshost)+"apiMSMobile/dashboard/ExportExcelNonRealEstateLeads/" + filterCompetitionModel.getCorpid() +
                    "/" + filterCompetitionModel.getCatid() + "/" + filterCompetitionModel.getSdate() + "/" + filterCompetitionModel.getEdate() + "/" +
                    filterCompetitionModel.getRange());
        }


        downloadManager =(DownloadManager)activity.getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request = new
                DownloadManager.Request(csvURl);
        // The flags are ORed together, so the download may use either Wi-Fi or mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle("Leadsdata");
        request.setDescription("Leadsdata");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Every export uses the fixed name Leadsdata.xls, whatever lead type or page was chosen.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOCUMENTS, "Leadsdata.xls");
        request.setMimeType("application/vnd.ms-excel");

        downloadManager.enqueue(request);

        // Called as soon as the request is queued, not when the file finishes. Completion is shown
        // by the notification requested above.
        corporateLeadsView.onExcelDownloaded("Dashboard report is downloaded successfully");
    }

    /**
     * Asks the server to hide the corporate strip for the current user without a connectivity
     * check. The view is told only when the reply's message is "success" in any letter case.
     */
    public void HideCorpStrip() {

        JSONObject jsonobj = new JSONObject();

        try {
            // Values come from static fields of WelcomeActivity and HomeActivity as they are at
            // call time. "A" is always sent as the platform.
            jsonobj.put("apiKey", WelcomeActivity.apiKey);
            jsonobj.put("userId", HomeActivity.user_id);
            jsonobj.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            jsonobj.put("platform", "A");

            BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
            Call<JsonElement> call = bridanixService.HideCorpStrip(jsonobj.toString());
            call.enqueue(new Callback<JsonElement>() {

                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                    // String.valueOf logs "null" when the body is absent, so this line appears on
                    // every response.
                    Log.d("onSuccess", String.valueOf(response.body()));

                    try {
                        if (response.body() != null) {
                            JSONObject rootobj = new JSONObject(response.body().toString());
                            // A reply without "message" throws JSONException, which is caught
                            // below to show a generic error. Any other message changes nothing.
                            String message = rootobj.getString("message");
                            if (message.equalsIgnoreCase("success")) {
                                corporateLeadsView.onCorpStripCancel();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        CommonUtilities.customMessage(activity, "Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
