/*
 * Summary values for a data-binding layout: read counts, total, positive and negative reviews,
 * resolved and responded counts, rating and recommendation, all as strings, plus a list of review
 * types. Getters marked @Bindable get BR ids generated for binding. No setter calls
 * notifyPropertyChanged, so a value set after binding appears only when the layout rebinds or a
 * notify call is made.
 */
package com.bridanix.corporate.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class ReviewSummaryModel extends BaseObservable {
    private String daily_readcount;
    private String total_readcount;
    private String totalReview;
    private String NegReview;
    private String Resolved;
    private String Responed;
    private List<String> reviewType;
    private String rating;
    private String recommendation;



    /**
     * Explicit no-argument constructor; every field starts null.
     */
    public ReviewSummaryModel() {

    }

    public List<String> getReviewType() {
        return reviewType;
    }

    public void setReviewType(List<String> reviewType) {
        this.reviewType = reviewType;
    }

    @Bindable
    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    @Bindable
    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }


    @Bindable
    public String getTotal_readcount() {
        return total_readcount;
    }

    public void setTotal_readcount(String total_readcount) {
        this.total_readcount = total_readcount;
    }

    @Bindable
    public String getDaily_readcount() {
        return daily_readcount;
    }

    public void setDaily_readcount(String daily_readcount) {
        this.daily_readcount = daily_readcount;
    }

    @Bindable
    public String getPosReview() {
        return PosReview;
    }

    public void setPosReview(String posReview) {
        // Assigns the capitalised field without this, since the parameter name differs in case.
        PosReview = posReview;
    }

    private String PosReview;

    @Bindable
    public String getResolved() {
        return Resolved;
    }

    public void setResolved(String resolved) {
        // Assigns the capitalised field Resolved directly; no change notification is sent.
        Resolved = resolved;
    }

    @Bindable
    public String getTotalReview() {
        return totalReview;
    }

    public void setTotalReview(String totalReview) {
        this.totalReview = totalReview;
    }

    @Bindable
    public String getNegReview() {
        return NegReview;
    }

    public void setNegReview(String negReview) {
        // Assigns the capitalised field directly; a bound view will not refresh until notified or
        // rebound.
        NegReview = negReview;
    }

    @Bindable
    public String getResponed() {
        return Responed;
    }

    public void setResponed(String responed) {
        // Assigns the capitalised field Responed directly, with no change notification.
        Responed = responed;
    }
}
