/*
 * Sends profile requests through Retrofit and hands each result to a Consumer. data() builds the
 * JSON body from the common fields plus name/value pairs, and callback() turns both a response and
 * a network failure into one listener call. parse() adds a Gson step for services that reply with
 * a raw JsonElement. Every public method only enqueues its call and returns at once; the listener
 * runs later, when Retrofit delivers the reply.
 */
package com.bridanix.profile.viewmodel;

import android.app.Activity;

import androidx.core.util.Consumer;

import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.profile.model.PhotoModelData;
import com.bridanix.profile.model.ProfileUserModel;
import com.bridanix.profile.model.ReviewModelData;
import com.bridanix.utility.CommonUtilities;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Calls the profile.asmx services; a failed or empty reply hands back null. */
public class ProfileRepository {

    public void getProfileOverallData(String appVersion, String apiKey, String userId, Activity activity, Consumer<ProfileUserModel> listener) {
        // The viewer id is read from the stored "mUserId" preference rather than taken as a
        // parameter, so it names the signed-in user even when userId is someone else's profile.
        service(activity).getProfileOverallData(data(appVersion, apiKey, userId, "viewerId", CommonUtilities.getStringFromPref(activity, "mUserId"))).enqueue(callback(listener));
    }

    public void getProfileReview(String appVersion, String apiKey, String userId, int rowNum, Activity activity, Consumer<ReviewModelData> listener) {
        // rowNum is the number of rows the caller already holds. The view model passes its current
        // list size, so each call asks for the rows after those.
        parse(service(activity).getProfileReview(data(appVersion, apiKey, userId, "rowNum", rowNum + "")), ReviewModelData.class, listener);
    }

    public void getUserPhotos(String appVersion, String apiKey, String userId, int rowNum, Activity activity, Consumer<PhotoModelData> listener) {
        parse(service(activity).getUserPhotos(data(appVersion, apiKey, userId, "rowNum", rowNum + "")), PhotoModelData.class, listener);
    }

    public void getFollowingMember(String appVersion, String apiKey, String userId, String isFollower, String viewerId, int rowNum, Activity activity, Consumer<PhotoModelData> listener) {
        parse(service(activity).getFollowingMember(data(appVersion, apiKey, userId, "isFollower", isFollower, "viewerId", viewerId, "rowNum", rowNum + "")), PhotoModelData.class, listener);
    }

    public void pofileActivities(String appVersion, String apiKey, String userId, String subUCorpId, int rowNum, Activity activity, Consumer<ReviewModelData> listener) {
        parse(service(activity).pofileActivities(data(appVersion, apiKey, userId, "subUCorpId", subUCorpId, "rowNum", rowNum + "")), ReviewModelData.class, listener);
    }

    public void timelinetrustuser(String apiKey, String timelineUserId, String userId, Activity activity) {
        // The empty consumer drops both the body and any failure, so the caller never learns the
        // outcome.
        service(activity).timelinetrustuser(apiKey, timelineUserId, userId).enqueue(callback(result -> { }));
    }

    private BridanixService service(Activity activity) {
        // A service proxy is created on every call from whatever Retrofit instance
        // RetrofitInstance returns for this activity.
        return RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
    }

    private String data(String appVersion, String apiKey, String userId, String... pairs) {
        JSONObject js = new JSONObject();
        try {
            js.put("appVersion", appVersion);
            js.put("apiKey", apiKey);
            js.put("userId", userId);
            js.put("platform", "A");
            // Names and values alternate, and the loop stops when no value follows a name, so an
            // odd count drops its last name. Example: ("rowNum", "10") adds rowNum: "10". Numbers
            // arrive already turned into strings, so the JSON value is the string "10", not a
            // number.
            for (int i = 0; i + 1 < pairs.length; i += 2)
                js.put(pairs[i], pairs[i + 1]);
        } catch (JSONException e) {
            // If a put fails, the fields added before it are still serialised and the partial body
            // is sent.
            e.printStackTrace();
        }
        return js.toString();
    }

    private <T> void parse(Call<JsonElement> call, Class<T> type, Consumer<T> listener) {
        call.enqueue(callback(body -> {
            T result = null;
            try {
                // A null body or a JSON array or primitive leaves result null. Gson errors such as
                // a type mismatch are RuntimeExceptions and are caught, so the listener is still
                // called.
                if (body != null && body.isJsonObject())
                    result = new Gson().fromJson(body, type);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // The listener runs once per request, with null for every kind of failure.
            listener.accept(result);
        }));
    }

    private <T> Callback<T> callback(Consumer<T> listener) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Retrofit gives a null body for non-2xx responses, so HTTP errors reach the
                // listener as null, the same as network failures.
                listener.accept(response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                listener.accept(null);
            }
        };
    }
}
