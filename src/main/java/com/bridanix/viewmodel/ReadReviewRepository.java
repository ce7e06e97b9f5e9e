/*
 * Wraps the read-review server calls. Each public method builds its request body from alternating
 * key/value strings, as a JSON string through data or as a map through form, and enqueues it on a
 * service made by service. Methods with a result return a new MutableLiveData that the into
 * callback fills once, with the body or with null. justify and repostReview return nothing and
 * only show the reply's message.
 */
package com.bridanix.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.models.CorporateProductsModel;
import com.bridanix.utility.CommonUtilities;
import com.telvora.models.ReviewDataModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Server calls of the read-review sheet. Each LiveData gets the reply body, or null when the call
 * fails.
 */
public class ReadReviewRepository {

    /**
     * The platform is fixed to "A" here, while justify and repostReview take it from the caller.
     */
    public MutableLiveData<ReviewDataModel> loadReviewData(String apikey, String userId, String networkType, String appVersion, String reviewId, String catId, String sessionId, Activity activity) {
        MutableLiveData<ReviewDataModel> data = new MutableLiveData<>();
        service(activity).getReviewPop(data("apiKey", apikey, "userId", userId, "networkType", networkType, "appVersion", appVersion,
                "reviewId", reviewId, "catId", catId, "sessionId", sessionId, "platform", "A")).enqueue(into(data));
        return data;
    }

    /**
     * The body is sent as a map through form, unlike repostReview's JSON string. A failed call
     * shows nothing.
     */
    public void justify(String justifyContent, String apikey, String userId, String networkType, String reviewKey, String platform, String appVersion, Activity activity) {
        service(activity).saveJustify(form("justifyContent", justifyContent, "apiKey", apikey, "userId", userId, "networkType", networkType,
                "reviewKey", reviewKey, "platform", platform, "appVersion", appVersion)).enqueue(message(activity));
    }

    public void repostReview(String reason, String apikey, String userId, String networkType, String reviewKey, String platform, String appVersion, Activity activity) {
        service(activity).saveFlagStatus(data("reason", reason, "apiKey", apikey, "userId", userId, "networkType", networkType,
                "reviewKey", reviewKey, "platform", platform, "appVersion", appVersion)).enqueue(message(activity));
    }

    /**
     * review must not be null: its review id and corp id are read before the request is made.
     */
    public MutableLiveData<CorporateProductsModel> getCorporateResponse(String isUpdate, ReviewDataModel review, String apikey, String userId, String appVersion, String isCorp, Activity activity) {
        MutableLiveData<CorporateProductsModel> data = new MutableLiveData<>();
        service(activity).corpResponse(data("isUpdate", isUpdate, "reviewId", review.getReviewid(), "corpId", review.getCorpId(), "apiKey", apikey, "userId", userId, "appVersion", appVersion, "isCorp", isCorp)).enqueue(into(data));
        return data;
    }

    /**
     * mcommentId is sent under "commentId" and username under "userName". Null values go out as
     * empty strings.
     */
    public MutableLiveData<JsonElement> postCorporateComment(String comment, String postId, String mcommentId, String isUpdate, ReviewDataModel review, String apikey, String userId, String appVersion, String isCorp, String subUCorpId, String username, String isNo, Activity activity) {
        MutableLiveData<JsonElement> data = new MutableLiveData<>();
        service(activity).corpComments(data("comment", comment, "postId", postId, "commentId", mcommentId, "isUpdate", isUpdate,
                "reviewId", review.getReviewid(), "corpId", review.getCorpId(), "apiKey", apikey, "userId", userId, "appVersion", appVersion,
                "isCorp", isCorp, "subUCorpId", subUCorpId, "userName", username, "isNo", isNo)).enqueue(into(data));
        return data;
    }

    public MutableLiveData<JsonElement> saveDiaryImages(String postId, String isUpdate, ReviewDataModel review, String apikey, String userId, String appVersion, String imageId1, String imageId2, String image1, String image2, Activity activity) {
        MutableLiveData<JsonElement> data = new MutableLiveData<>();
        service(activity).saveDiaryImages(form("postId", postId, "isUpdate", isUpdate, "reviewId", review.getReviewid(), "corpId", review.getCorpId(),
                "apiKey", apikey, "userId", userId, "appVersion", appVersion, "imageId1", imageId1, "imageId2", imageId2,
                "image1", image1, "image2", image2)).enqueue(into(data));
        return data;
    }

    /**
     * Builds a service from RetrofitInstance on each call instead of keeping one in a field.
     */
    private BridanixService service(Activity activity) {
        return RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
    }

    private static <T> Callback<T> into(MutableLiveData<T> data) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Retrofit gives a null body for a non-2xx reply, so observers see null for those
                // replies as well as for failed calls.
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                data.postValue(null);
            }
        };
    }

    /** Shows the reply's "message", if any. */
    private static Callback<JsonElement> message(Activity activity) {
        return new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // A null body becomes the text "null", which JSONObject rejects with a
                    // JSONException, so nothing is shown. optString gives "" when "message" is
                    // absent, which also skips the message.
                    JSONObject js = new JSONObject(String.valueOf(response.body()));
                    if (js.optString("message").length() > 0)
                        CommonUtilities.customMessage(activity, js.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        };
    }

    private static String data(String... pairs) {
        JSONObject js = new JSONObject();
        try {
            // pairs alternate key and value, so an odd count throws ArrayIndexOutOfBoundsException
            // at pairs[i + 1]. A null value is stored as "", so ("userId", null) gives
            // {"userId":""}.
            for (int i = 0; i < pairs.length; i += 2)
                js.put(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return js.toString();
    }

    /**
     * Follows the same pairing rule as data, with null values becoming "", but returns a map
     * rather than a JSON string. A repeated key keeps its last value.
     */
    private static HashMap<String, Object> form(String... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2)
            map.put(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        return map;
    }
}
