/*
 * Response wrapper holding a success string, a title, a load-more string and a list of
 * LatestReviewModel entries.
 */
package com.bridanix.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LatestModel {
    private String success;
    private String title;
    private String loadMore;
    /**
     * Gson reads the JSON key results into this field, because the Java field name differs from
     * that key.
     */
    @SerializedName("results")
    private List<LatestReviewModel> latestReviewModels;

    public String getSuccess() {
        return success;
    }

    public String getTitle() {
        return title;
    }

    public String getLoadMore() {
        return loadMore;
    }

    public List<LatestReviewModel> getLatestReviewModels() {
        return latestReviewModels;
    }
}
