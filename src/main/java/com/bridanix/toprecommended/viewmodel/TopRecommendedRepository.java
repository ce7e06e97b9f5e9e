/*
 * Sends the top-recommended header and list requests. Each call builds a fresh service from the
 * Retrofit instance for the given activity, serialises the parameters into one JSON string and
 * enqueues the call, so the result reaches the supplied callback asynchronously.
 */
package com.bridanix.toprecommended.viewmodel;

import android.app.Activity;

import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.toprecommended.model.TopRecommendedHeaderModel;
import com.bridanix.toprecommended.model.TopRecommendedListModel;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;

public class TopRecommendedRepository {

    public void getTopRecommendedHeader(String appVersion, String apiKey, String userId, Activity activity, Callback<TopRecommendedHeaderModel> callback) {
        // A null catId leaves out both catId and rowCount, so the header body carries only the
        // four common keys.
        service(activity).getTopRecommendedHeader(data(appVersion, apiKey, userId, null, null)).enqueue(callback);
    }

    public void getTopRecommendedList(String appVersion, String apiKey, String userId, String catId, String rowCount, Activity activity, Callback<TopRecommendedListModel> callback) {
        service(activity).getTopRecommendedList(data(appVersion, apiKey, userId, catId, rowCount)).enqueue(callback);
    }

    private BridanixService service(Activity activity) {
        return RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
    }

    private String data(String appVersion, String apiKey, String userId, String catId, String rowCount) {
        JSONObject js = new JSONObject();
        try {
            js.put("appVersion", appVersion);
            js.put("apiKey", apiKey);
            js.put("userId", userId);
            // The platform value is the same fixed code for both requests.
            js.put("platform", "A");
            if (catId != null) {
                js.put("catId", catId);
                js.put("rowCount", rowCount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return js.toString();
    }
}
