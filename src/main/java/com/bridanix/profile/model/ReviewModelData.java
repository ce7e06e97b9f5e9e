/*
 * Holds a list of reviews with two text markers, showHide and loadMore; the accessors store and
 * return the list and strings as given, without copying.
 */
package com.bridanix.profile.model;

import com.bridanix.models.ReviewModel;

import java.util.ArrayList;

public class ReviewModelData {

    /**
     * A String rather than a boolean, so readers must compare its text and treat null separately.
     */
    private String showHide;
    private String loadMore;
    private ArrayList<ReviewModel> reviewModels;

    public String getShowHide() {
        return showHide;
    }

    public void setShowHide(String showHide) {
        this.showHide = showHide;
    }


    public String getLoadMore() {
        return loadMore;
    }

    public void setLoadMore(String loadMore) {
        this.loadMore = loadMore;
    }


    public ArrayList<ReviewModel> getReviewModels() {
        return reviewModels;
    }

    public void setReviewModels(ArrayList<ReviewModel> reviewModels) {
        this.reviewModels = reviewModels;
    }
}
