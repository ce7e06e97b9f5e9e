/*
 * Mutable record for one feed entry: who acted, on which category and review, its images, trust
 * link, badges and flags, all strings set and read through plain accessor pairs with no
 * validation.
 */
package com.bridanix.models;

public class FeedModel {
    private String rowId;
    private String userId;
    private String userName;
    private String activityId;
    private String catId;
    private String catName;
    /**
     * level1 is stored as text beside catId and catName; no link between them is kept here.
     */
    private String level1;
    /**
     * imagePath1, imagePath2 and productphoto are three separate strings; setting one does not
     * touch the others.
     */
    private String imagePath1;
    private String imagePath2;
    /**
     * trustedId and trustedName belong together only by meaning; each has its own setter and can
     * be changed alone.
     */
    private String trustedId;
    private String trustedName;
    private String userImg;
    /**
     * msDate is raw text; nothing in this class parses or orders dates.
     */
    private String msDate;
    private String review_id;
    private String reviewContent;
    private String reviewTitle;
    private String productphoto;
    /**
     * recommendation is the only field that starts as an empty string, so getRecommendation
     * returns "" rather than null before anything is set.
     */
    private String recommendation = "";
    /**
     * isVerified, isCorp, isAnonymous, isGoldUser and isVerified1 are flags kept as String, so
     * readers compare their text instead of testing a boolean.
     */
    private String isVerified;
    private String isCorp;
    private String isAnonymous;
    private String userBadge;
    /**
     * msId is separate from userId and rowId; the model keeps each of them independently.
     */
    private String msId;
    private String isGoldUser;
    private String isVerified1;
    /**
     * vidicone has a getter but no setter, so this class never assigns it and it reads null unless
     * something outside the class fills it.
     */
    private String vidicone;

    public String getRowId() {
        return rowId;
    }

    /**
     * Setters overwrite the previous value and accept any text, null included.
     */
    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getLevel1() {
        return level1;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public String getImagePath1() {
        return imagePath1;
    }

    public void setImagePath1(String imagePath1) {
        this.imagePath1 = imagePath1;
    }

    public String getImagePath2() {
        return imagePath2;
    }

    public void setImagePath2(String imagePath2) {
        this.imagePath2 = imagePath2;
    }

    public String getTrustedId() {
        return trustedId;
    }

    public void setTrustedId(String trustedId) {
        this.trustedId = trustedId;
    }

    public String getTrustedName() {
        return trustedName;
    }

    public void setTrustedName(String trustedName) {
        this.trustedName = trustedName;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getMsDate() {
        return msDate;
    }

    public void setMsDate(String msDate) {
        this.msDate = msDate;
    }

    /**
     * The accessor names mirror review_id letter for letter, which gives getReview_id and
     * setReview_id.
     */
    public String getReview_id() {
        return review_id;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    /**
     * reviewContent and reviewTitle are stored as given, with no trimming or length limit.
     */
    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public String getProductphoto() {
        return productphoto;
    }

    public void setProductphoto(String productphoto) {
        this.productphoto = productphoto;
    }

    public String getRecommendation() {
        return recommendation;
    }

    /**
     * Passing null here replaces the empty-string default, so later reads can return null.
     */
    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public String getIsCorp() {
        return isCorp;
    }

    public void setIsCorp(String isCorp) {
        this.isCorp = isCorp;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getUserBadge() {
        return userBadge;
    }

    public void setUserBadge(String userBadge) {
        this.userBadge = userBadge;
    }

    public String getMsId() {
        return msId;
    }

    public void setMsId(String msId) {
        this.msId = msId;
    }

    public String getIsGoldUser() {
        return isGoldUser;
    }

    public void setIsGoldUser(String isGoldUser) {
        this.isGoldUser = isGoldUser;
    }

    public String getIsVerified1() {
        return isVerified1;
    }

    public void setIsVerified1(String isVerified1) {
        this.isVerified1 = isVerified1;
    }

    public String getVidicone() {
        return vidicone;
    }
}
