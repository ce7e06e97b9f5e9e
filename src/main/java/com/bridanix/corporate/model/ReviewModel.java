/*
 * One review row: ids, date, user, category, title, verification, archive, resolved and
 * recommendation values, all held as strings. isSelected starts at "0", and every other field
 * starts null. CorporateReviewModel carries lists of these rows.
 */
package com.bridanix.corporate.model;

public class ReviewModel {
    private String review_id;
    private String review_date;
    private String userId;
    private String userName;
    private String verified_review;
    private String cat_name;
    private String catId;
    private String isVerified;
    /**
     * Capitalised field; setReview_Title assigns it without this because the parameter differs in
     * case.
     */
    private String Review_Title;
    /**
     * A string flag rather than a boolean, so callers compare it as text; its default avoids null
     * on rows never selected.
     */
    private String isSelected="0";
    private String msdate_comans;
    private String isarchive;

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    /**
     * Declared after its accessors; Java lets methods use a field declared later.
     */
    private String recommendation;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public String getReview_id() {
        return review_id;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
    }

    public String getReview_date() {
        return review_date;
    }

    public void setReview_date(String review_date) {
        this.review_date = review_date;
    }

    public String getVerified_review() {
        return verified_review;
    }

    public void setVerified_review(String verified_review) {
        this.verified_review = verified_review;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getReview_Title() {
        return Review_Title;
    }

    public void setReview_Title(String review_Title) {
        Review_Title = review_Title;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public String getMsdate_comans() {
        return msdate_comans;
    }

    public void setMsdate_comans(String msdate_comans) {
        this.msdate_comans = msdate_comans;
    }

    public String getIsarchive() {
        return isarchive;
    }

    public void setIsarchive(String isarchive) {
        this.isarchive = isarchive;
    }

    private String archiveFeature;

    public String getArchiveFeature() {
        return archiveFeature;
    }

    public void setArchiveFeature(String archiveFeature) {
        this.archiveFeature = archiveFeature;
    }

    public String getResolved() {
        return resolved;
    }

    public void setResolved(String resolved) {
        this.resolved = resolved;
    }

    /**
     * The double space is only formatting; like the other fields, this starts null.
     */
    private  String resolved;
}
