/*
 * A presenter for a corporate review dashboard that fetches data from a remote service and hands
 * the results to a view or to a detail-dialog listener. Most methods read the current values from
 * one shared FilterDataModel, check connectivity, and enqueue an asynchronous Retrofit call. The
 * callback then passes the parsed body on. Product, project and review-type results are cached in
 * fields whose getters return a new empty list while nothing is stored. Callers change the filter
 * through getFilterDataModel before calling a fetch, because each request reads the filter values
 * at the moment it is built. The export method builds a download URL from the same filter values
 * and queues it with the system DownloadManager.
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
import com.bridanix.corporate.interfacelistener.DetailDialogInterface;
import com.bridanix.corporate.model.CorporateDetailModel;
import com.bridanix.corporate.model.CorporateReviewModel;
import com.bridanix.corporate.model.FilterDataModel;
import com.bridanix.corporate.model.ProductDetailModel;
import com.bridanix.corporate.model.ProductListModel;
import com.bridanix.corporate.model.ReviewSummaryModel;
import com.bridanix.corporate.view.IntegratedCrmSystemView;
import com.bridanix.utility.CommonUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the filter state and cached lists between calls, so one instance should serve one screen
 * for its whole lifetime.
 */
public class IntegratedCrmSystemPresenter {

    /**
     * Filled only by getCorpSummary, from the review types in the summary response.
     */
    private List<String> reviewType;

    /**
     * productListModels is replaced on every product response, even an empty one.
     * projectListModels is replaced only when the project response has at least one entry.
     */
    private List<ProductListModel> productListModels, projectListModels;
    /**
     * Serves as the Context for the Retrofit instance, the connectivity check, string resources
     * and on-screen messages in every method except exportExcelReviews, which uses its own
     * parameter.
     */
    private Activity activity;
    /**
     * Created once in the constructor and never reassigned, so every request is built from
     * whatever values it holds at call time.
     */
    private FilterDataModel filterDataModel;

    /**
     * Returns a new empty list when nothing is cached, so items a caller adds to that list are not
     * kept.
     */
    public List<ProductListModel> getProjectListModels() {
        return projectListModels == null ? new ArrayList<ProductListModel>() : projectListModels;
    }

    public void setProjectListModels(List<ProductListModel> projectListModels) {
        this.projectListModels = projectListModels;
    }

    /**
     * Returns the live instance rather than a copy. Setting values on it changes the parameters of
     * every later request.
     */
    public FilterDataModel getFilterDataModel() {
        return filterDataModel;
    }

    /**
     * Receives every result except the detail data, which goes to the DetailDialogInterface passed
     * into getCorpReviewData and getTurnAroundData.
     */
    private IntegratedCrmSystemView integratedCrmSystemView;

    public List<ProductListModel> getProductListModels() {
        return productListModels == null ? new ArrayList<ProductListModel>() : productListModels;
    }

    public void setProductListModels(List<ProductListModel> productListModels) {
        this.productListModels = productListModels;
    }

    public List<String> getReviewType() {
        return reviewType == null ? new ArrayList<String>() : reviewType;
    }

    public void setReviewType(List<String> reviewType) {
        this.reviewType = reviewType;
    }

    private IntegratedCrmSystemView view;

    /**
     * The filter starts as a new FilterDataModel, so a fetch made before any values are set sends
     * whatever defaults that model has.
     */
    public IntegratedCrmSystemPresenter(Activity activity, IntegratedCrmSystemView integratedCrmSystemView) {
        this.integratedCrmSystemView = integratedCrmSystemView;
        this.activity = activity;
        filterDataModel = new FilterDataModel();
    }

    /**
     * Requests the summary for the current category, corporate id, date range, review type and
     * range, and also sends the app version number. The response drives three steps in order: the
     * view loads the summary, the review types are cached, and the view shows it.
     */
    public void getCorpSummary() {
        try {
            // When offline, no request is sent and a no-internet message is shown instead.
            if (CommonUtilities.isNetworkConnection(activity)) {
                RetrofitInstance
                        .getRetrofitInstance(activity)
                        .create(BridanixService.class)
                        .getCorpSummary(filterDataModel.getCatid(),
                                filterDataModel.getCorpid(),
                                filterDataModel.getSdate(),
                                filterDataModel.getEdate(), filterDataModel.getReviewType(), filterDataModel.getRange(), CommonUtilities.getAppVersionNumber(this.activity))
                        .enqueue(new Callback<ReviewSummaryModel>() {
                            @Override
                            public void onResponse(Call<ReviewSummaryModel> call, Response<ReviewSummaryModel> response) {
                                // body() is null for an unsuccessful HTTP response, so this value
                                // may be null when it is handed to the view.
                                ReviewSummaryModel reviewSummaryModel = response.body();
                                // Any exception in these steps is printed and swallowed, so a step
                                // that throws skips the steps after it and the caller is never
                                // told.
                                try {
                                    integratedCrmSystemView.loadCorpSummary(reviewSummaryModel);
                                    // Caching here, between loadCorpSummary and showCorpSummary,
                                    // means getReviewType already returns this response's types
                                    // when the view shows the summary.
                                    setReviewType(reviewSummaryModel.getReviewType());
                                    integratedCrmSystemView.showCorpSummary(reviewSummaryModel);
                                    Log.d(getClass().getSimpleName(), "onSuccess: ");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<ReviewSummaryModel> call, Throwable t) {
                                // A network or parsing failure is only logged. The view gets no
                                // callback, so any loading state it shows is left unchanged.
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
     * Fetches one page of reviews for the current filter. reviewDataRowNo is sent as the row
     * offset, turned into text by concatenating it with an empty string, so 20 is sent as "20".
     */
    public void getCorpReviews() {
        try {
            if (CommonUtilities.isNetworkConnection(activity)) {

                RetrofitInstance
                        .getRetrofitInstance(activity)
                        .create(BridanixService.class)
                        .getCorpReviews(filterDataModel.getCatid(),
                                filterDataModel.getCorpid(),
                                filterDataModel.getCorpname(),
                                filterDataModel.getSdate(),
                                filterDataModel.getEdate(),
                                filterDataModel.getReviewDataRowNo() + "", filterDataModel.getReviewType(), filterDataModel.getRange())
                        .enqueue(new Callback<CorporateReviewModel>() {
                            @Override
                            public void onResponse(Call<CorporateReviewModel> call, Response<CorporateReviewModel> response) {
                                try {
                                    // The body is passed as is, including null for an unsuccessful
                                    // response. Handling null is left to loadCorpReview.
                                    integratedCrmSystemView.loadCorpReview(response.body());
                                    Log.d(getClass().getSimpleName(), "onSuccess: ");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<CorporateReviewModel> call, Throwable t) {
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
     * Fetches turnaround-time rows with the same filter fields as getCorpReviews. It pages with
     * its own turnAroundRowNo, so moving through this list does not change the review list's
     * offset.
     */
    public void turnAroundTime() {

        try {
            if (CommonUtilities.isNetworkConnection(activity)) {
                RetrofitInstance
                        .getRetrofitInstance(activity)
                        .create(BridanixService.class)
                        .turnAroundTime(filterDataModel.getCatid(),
                                filterDataModel.getCorpid(),
                                filterDataModel.getCorpname(),
                                filterDataModel.getSdate(),
                                filterDataModel.getEdate(),
                                filterDataModel.getTurnAroundRowNo() + "", filterDataModel.getReviewType(), filterDataModel.getRange())
                        .enqueue(new Callback<CorporateReviewModel>() {
                            @Override
                            public void onResponse(Call<CorporateReviewModel> call, Response<CorporateReviewModel> response) {
                                try {
                                    // As with the reviews, a null body from an unsuccessful
                                    // response is forwarded unchanged.
                                    integratedCrmSystemView.loadTurnAroundTime(response.body());
                                    Log.d(getClass().getSimpleName(), "onSuccess: ");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<CorporateReviewModel> call, Throwable t) {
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
     * Loads the products for the current corporate id only. The other filter values are not sent.
     */
    public void getProductList() {
        try {
            if (CommonUtilities.isNetworkConnection(activity)) {
                RetrofitInstance
                        .getRetrofitInstance(activity)
                        .create(BridanixService.class)
                        .getProductList(filterDataModel.getCorpid())
                        .enqueue(new Callback<ProductDetailModel>() {
                            @Override
                            public void onResponse(Call<ProductDetailModel> call, Response<ProductDetailModel> response) {
                                // When the body is null, neither the view nor the cache is
                                // touched.
                                ProductDetailModel productDetailModel = response.body();
                                if (productDetailModel != null) {
                                    try {
                                        // Stored before the size check, so a null or empty list
                                        // replaces any earlier cache. getProductListModels then
                                        // returns an empty list.
                                        setProductListModels(productDetailModel.getProdList());
                                        // With at least one product, the view receives the first
                                        // one and the corporate name from the same response. For
                                        // example, a list of three products passes the item at
                                        // index 0. An empty or null list calls noProductsAvailable
                                        // instead.
                                        if (productDetailModel.getProdList() != null && productDetailModel.getProdList().size() > 0)
                                            integratedCrmSystemView.onProductLoaded(productDetailModel.getProdList().get(0), productDetailModel.getCorpName());
                                        else
                                            integratedCrmSystemView.noProductsAvailable();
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
                CommonUtilities.customMessage(activity, activity.getString(R.string.noInternetMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the projects for the current category id and delivers the first one to the view.
     */
    public void getProjectList() {
        try {
            if (CommonUtilities.isNetworkConnection(activity)) {
                RetrofitInstance
                        .getRetrofitInstance(activity)
                        .create(BridanixService.class)
                        .getProjectList(filterDataModel.getCatid())
                        .enqueue(new Callback<List<ProductListModel>>() {
                            @Override
                            public void onResponse(Call<List<ProductListModel>> call, Response<List<ProductListModel>> response) {
                                List<ProductListModel> projectList = response.body();
                                if (projectList != null) {
                                    try {
                                        // Only a non-empty list replaces the cache. After an empty
                                        // response, getProjectListModels still returns the
                                        // projects from the previous successful load.
                                        if (projectList.size() > 0) {
                                            setProjectListModels(projectList);
                                            integratedCrmSystemView.onProjectLoaded(projectList.get(0));
                                        } else
                                            integratedCrmSystemView.noProjectsAvailable();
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
     * Fetches detail data for one review entry and sends it to the given listener instead of the
     * presenter's view. The parameters here are (id, entityType), and they go to the service as
     * entityType first.
     */
    public void getCorpReviewData(final DetailDialogInterface detailDialogInterface, String id, String entityType) {
        try {
            if (CommonUtilities.isNetworkConnection(activity)) {
                RetrofitInstance
                        .getRetrofitInstance(activity)
                        .create(BridanixService.class)
                        .getCorpReviewData(
                                entityType,
                                id,
                                filterDataModel.getCorpid(),
                                filterDataModel.getCorpname(),
                                filterDataModel.getSdate(),
                                filterDataModel.getEdate(), filterDataModel.getRange()
                        )
                        .enqueue(new Callback<CorporateDetailModel>() {
                            @Override
                            public void onResponse(Call<CorporateDetailModel> call, Response<CorporateDetailModel> response) {
                                try {
                                    // The listener receives the raw body, which may be null for an
                                    // unsuccessful response.
                                    detailDialogInterface.loadDetailData(response.body());
                                    Log.d(getClass().getSimpleName(), "onSuccess: ");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<CorporateDetailModel> call, Throwable t) {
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
     * Takes (entityType, id), the reverse of getCorpReviewData, and sends them to the service as
     * id first. Callers must follow each method's own parameter order.
     */
    public void getTurnAroundData(final DetailDialogInterface detailDialogInterface, String entityType, String id) {
        try {
            if (CommonUtilities.isNetworkConnection(activity)) {
                RetrofitInstance
                        .getRetrofitInstance(activity)
                        .create(BridanixService.class)
                        .turnAroundTimeData(
                                id,
                                entityType,
                                filterDataModel.getCorpid(),
                                filterDataModel.getCorpname(),
                                filterDataModel.getSdate(),
                                filterDataModel.getEdate(), filterDataModel.getRange()
                        )
                        .enqueue(new Callback<CorporateDetailModel>() {
                            @Override
                            public void onResponse(Call<CorporateDetailModel> call, Response<CorporateDetailModel> response) {
                                try {
                                    detailDialogInterface.loadDetailData(response.body());
                                    Log.d(getClass().getSimpleName(), "onSuccess: ");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<CorporateDetailModel> call, Throwable t) {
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
     * Sends a message built from the current category, corporate id and corporate name plus the
     * given user id, user name and text. Unlike the fetch methods, it does not check connectivity
     * first, so an offline call ends in onFailure.
     */
    public void Sendm2m(String userId, String userName, String textReason) {
        // The map is passed to the service call as the request payload, keyed by the names below.
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.put("catId", filterDataModel.getCatid());
            map.put("corpId", filterDataModel.getCorpid());
            map.put("corpName", filterDataModel.getCorpname());
            map.put("user_id", userId);
            map.put("user_name", userName);
            map.put("sent_body", textReason);

            RetrofitInstance
                    .getRetrofitInstance(activity)
                    .create(BridanixService.class)
                    .Sendm2m(map)
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            try {
                                if (response.body() != null) {
                                    // The Gson element is turned back into text and re-parsed with
                                    // org.json to read "message". A body without that key throws
                                    // JSONException, which is printed, and no message is shown.
                                    JSONObject jsonObject = new JSONObject(response.body().toString());
                                    CommonUtilities.customMessageLong(activity, jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // This is logged even when no body was present or parsing failed.
                            Log.d(getClass().getSimpleName(), "onSuccess: ");
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            // The failure is logged without its Throwable, and the user sees
                            // nothing.
                            Log.d(getClass().getSimpleName(), "onFailure: ");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Queues a spreadsheet download of the reviews for the current filter. The export uses the
     * same row offset as getCorpReviews, so the server receives the same page position the screen
     * is on. It uses the Activity passed in for files, strings and the system service.
     */
    public void exportExcelReviews(Activity activity) {
        // An app-specific folder under the external files directory is created when missing.
        File direct = new File(activity.getExternalFilesDir(null).getPath() + "/Bridanix");

        if (!direct.exists()) {
            direct.mkdirs();
        }

        // The filter values are joined as encoded path segments, so characters such as '/', '?'
        // or spaces stay inside their own segment.
        Uri uri = Uri.parse(activity.getString(R.string.mshost) + "apiMSMobile/dashboard/ExportExcelReviews/" + Uri.encode(String.valueOf(filterDataModel.getCatid())) + "/"
                + Uri.encode(String.valueOf(filterDataModel.getCorpid())) + "/"
                + Uri.encode(String.valueOf(filterDataModel.getCorpname())) + "/"
                + Uri.encode(String.valueOf(filterDataModel.getSdate())) + "/"
                + Uri.encode(String.valueOf(filterDataModel.getEdate())) + "/"
                + filterDataModel.getReviewDataRowNo() + "/"
                + Uri.encode(String.valueOf(filterDataModel.getReviewType())) + "/"
                + Uri.encode(String.valueOf(filterDataModel.getRange())));

        // The system service performs the download in the background, outside this presenter's
        // lifetime.
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        // The download may run over mobile data or Wi-Fi.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setTitle("Dashboard_report");
        request.setDescription("Dashboard_data");
        request.allowScanningByMediaScanner();
        // The system notification stays visible after the download completes, so the user can open
        // the file from it.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved under the shared public Documents directory with a fixed name, so
        // every export targets the same file name.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOCUMENTS, "Dashboard_report.xls");
        // The MIME type is set explicitly, so the file is labelled as an Excel sheet whatever type
        // the server reports.
        request.setMimeType("application/vnd.ms-excel");
        // enqueue only queues the request and returns at once, without waiting for any data.
        downloadManager.enqueue(request);

        // The view is told the report is downloaded as soon as the request is queued. The actual
        // completion is reported only by the system notification.
        integratedCrmSystemView.onExcelDownloaded("Dashboard report is downloaded successfully");
    }

    /**
     * Sends a request to hide the corporate strip, identified by the API key and user id held in
     * static fields of two activities, the app version, and the fixed platform code "A". When the
     * server confirms, the view is told to remove the strip.
     */
    public void HideCorpStrip() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
            jsonObject.put("platform", "A");


            // The body is the JSON text built above, sent through the HideCorpStrip service call.
            RetrofitInstance.getRetrofitInstance(activity)
                    .create(BridanixService.class)
                    .HideCorpStrip(jsonObject.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                    Log.d("onSuccess", String.valueOf(response.body()));

                    try {
                        // The view is notified only when "message" equals "success", ignoring
                        // case. Any other message does nothing, and a missing key or a body that
                        // is not a JSON object ends in the catch below.
                        if (response.body() != null && new JSONObject(response.body().toString()).getString("message").equalsIgnoreCase("success")) {

                            integratedCrmSystemView.onCorpStripCancel();

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure shows a generic error message, unlike the other methods
                        // here, which only print the exception.
                        CommonUtilities.customMessage(activity, "Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // A transport failure is only logged, so the strip stays visible and the user
                    // is not told.
                    Log.d("onFailure", t.toString());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
