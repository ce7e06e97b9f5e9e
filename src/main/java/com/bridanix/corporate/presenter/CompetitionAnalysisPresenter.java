/*
 * Loads data for a competition-analysis screen over Retrofit and hands the results to a
 * CompetitionAnalysisView, except the recommended id, which goes to a CompAnalysisListener.
 * Callers first fill in the shared FilterCompetitionModel from getFilterCompetitionModel, because
 * getProductList reads its corp id and getProjectList reads its category id when they build their
 * requests. Each request method checks connectivity, queues an asynchronous call and, on a
 * non-null body, caches lists in the presenter and calls the view. Failures are only logged.
 * HideCorpStrip skips the connectivity check and reports to the view only when the server answers
 * with a success message.
 */
package com.bridanix.corporate.presenter;

import android.app.Activity;
import android.util.Log;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.corporate.interfacelistener.CompAnalysisListener;
import com.bridanix.corporate.model.FilterCompetitionModel;
import com.bridanix.corporate.model.ProductDetailModel;
import com.bridanix.corporate.model.ProductListModel;
import com.bridanix.corporate.view.CompetitionAnalysisView;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompetitionAnalysisPresenter {

    /**
     * Receives every loaded result except the recommended id, which is sent to
     * compAnalysisListener instead.
     */
    private CompetitionAnalysisView competitionAnalysisView;
    private Activity activity;
    /**
     * Created once in the constructor and never replaced, so the object returned by
     * getFilterCompetitionModel is the same one the request methods read.
     */
    private FilterCompetitionModel filterCompetitionModel;
    private CompAnalysisListener compAnalysisListener;
    /**
     * Set by the asynchronous responses of getProductList and getProjectList, so both stay null
     * until a matching reply arrives.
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
        // A null list yields a new empty list on every call, so anything added to that returned
        // list is not kept.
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

    public CompetitionAnalysisPresenter(CompetitionAnalysisView competitionAnalysisView, Activity activity, CompAnalysisListener compAnalysisListener) {
        this.competitionAnalysisView = competitionAnalysisView;
        this.activity = activity;
        this.compAnalysisListener = compAnalysisListener;
        filterCompetitionModel = new FilterCompetitionModel();
    }

    /**
     * Requests the product list for the filter's corp id, then shows the first product together
     * with the corporation name, or tells the view that there are none.
     */
    public void getProductList() {

        try {
            if (CommonUtilities.isNetworkConnection(activity)) {
                BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
                // Appends the literal "|1" to the corp id, so a corp id of 42 is sent as "42|1".
                // The leads presenter sends the bare id to the same service method.
                String corpIdAndFreeType = filterCompetitionModel.getCorpid() + "|1";
                Call<ProductDetailModel> call = bridanixService.getProductList(corpIdAndFreeType);
                call.enqueue(new Callback<ProductDetailModel>() {
                    @Override
                    public void onResponse(Call<ProductDetailModel> call, Response<ProductDetailModel> response) {
                        ProductDetailModel productDetailModel = response.body();
                        if (productDetailModel != null) {

                            try {
                                // The list is stored before the size check, so a null or empty
                                // prodList also replaces any earlier list, which the getter then
                                // reports as empty.
                                setProductListModels(productDetailModel.getProdList());
                                if (productDetailModel.getProdList() != null && productDetailModel.getProdList().size() > 0) {
                                    competitionAnalysisView.onProductLoaded(productDetailModel.getProdList().get(0), productDetailModel.getCorpName());
                                } else {
                                    competitionAnalysisView.noProductsAvailable();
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
                // Without a connection no request is made, and the user only sees the no-internet
                // message.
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

                                // Unlike products, projects are stored only when the reply is
                                // non-empty, so an empty reply keeps the previous project list.
                                if (projectList.size()>0){
                                    setProjectListModels(projectList);
                                    competitionAnalysisView.onProjectLoaded(projectList.get(0));
                                }
                                else
                                {
                                    competitionAnalysisView.noProjectsAvailable();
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
     * Fetches analysis data for a date range and passes the raw JSON text of the reply to the
     * view.
     */
    public void getCompetitionData(String productId, String prodIdForRecommendation, String sDate
            , String edate, int selectedIndex) {

        try {
            if (CommonUtilities.isNetworkConnection(activity)) {
                // Collapses the index to a 0/1 flag: 0 stays 0, while 2 or -1 both become 1.
                selectedIndex = (selectedIndex != 0) ? 1 : 0;
                BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
                Call<JsonElement> call = bridanixService.getCompetitionAnalysisData(productId,prodIdForRecommendation,sDate,edate,selectedIndex);
                call.enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                        try {
                            // The reply is forwarded as JSON text, so the view does its own
                            // parsing.
                            competitionAnalysisView.onCompetitionDataLoaded(response.body().toString());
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
     * Fetches the recommended id for a corp and category and hands the reply's JSON text to the
     * listener rather than the view.
     */
    public void getRecommendedId(String corpId,String catId) {
        try {
            if (CommonUtilities.isNetworkConnection(activity)) {

                BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
                // Both ids are parsed as ints first. Text like "12a" throws NumberFormatException,
                // which the outer catch prints, and no request is sent.
                Call<JsonElement> call = bridanixService.getRecommendedCatID(Integer.parseInt(corpId),Integer.parseInt(catId));
                call.enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                        try {
                            if (response.body()!=null)
                            compAnalysisListener.onRecomendedIdUpdated(response.body().toString());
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
     * Asks the server to hide the corporate strip for the current user. No connectivity check is
     * made before the call.
     */
    public void  HideCorpStrip() {

        JSONObject jsonobj = new JSONObject();

        try {
            // The body is built from static fields of WelcomeActivity and HomeActivity, so their
            // values at call time are what get sent. "A" is always sent as the platform.
            jsonobj.put("apiKey", WelcomeActivity.apiKey);
            jsonobj.put("userId", HomeActivity.user_id);
            jsonobj.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            jsonobj.put("platform", "A");

            BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
            Call<JsonElement> call = bridanixService.HideCorpStrip(jsonobj.toString());
            call.enqueue(new Callback<JsonElement>() {

                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                    Log.d("onSuccess", String.valueOf(response.body()));

                    try {
                        if (response.body() != null) {
                            JSONObject rootobj = new JSONObject(response.body().toString());
                            // getString throws JSONException when "message" is missing, which
                            // lands in the catch below and shows a generic error. Any other
                            // message leaves the strip as it is.
                            String message = rootobj.getString("message");
                            if (message.equalsIgnoreCase("success")) {
                                competitionAnalysisView.onCorpStripCancel();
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
