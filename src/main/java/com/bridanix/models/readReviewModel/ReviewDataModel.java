package com.bridanix.models.readReviewModel;

import java.util.ArrayList;

/**
 * One review: author details, rating values, text, images, counts and flags, plus its comment list
 * and a loaded flag. Every field but isCommentLoaded starts null.
 */
public class ReviewDataModel {
    /**
     * Ids, counts, dates and flags alike are kept as Strings, so any numeric, date or boolean use
     * needs conversion by the caller.
     */
    private String userId;
    /**
     * stamp and stampText are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String stamp;
    private String reviewKey;
    private String starWriter;
    private String imageExtension;
    private String currentPage;
    private String userBadge;
    private String username;
    /**
     * reviewRating, rateValue and userStarRating are separate fields. No setter updates another,
     * so they can hold different values.
     */
    private String reviewRating;
    private String reviewContent;
    private String commentCount;
    private String readCount;
    private String date;
    private String reviewTitle;
    /**
     * isVerifiedReview, isRated, isShowJustify, verifiedMember and isAnonymous are String flags,
     * not booleans.
     */
    private String isVerifiedReview;
    /**
     * Only two image slots exist; there is no list for more.
     */
    private String image1;
    private String image2;
    private String reviewId;
    private String video;
    private String isRated;
    private String isShowJustify;
    private String verifiedMember;
    private String isAnonymous;

    /**
     * stampText is declared further down. Java lets methods use a field declared below them, so
     * this order does not matter.
     */
    public String getStampText() {
        return stampText;
    }

    public void setStampText(String stampText) {
        this.stampText = stampText;
    }

    public String getVerifiedMember() {
        return verifiedMember;
    }

    public void setVerifiedMember(String verifiedMember) {
        this.verifiedMember = verifiedMember;
    }

    /**
     * These four fields are declared mid-class but start null like the ones above.
     */
    private String stampText;
    private String flagStatus;
    private String rateValue;
    private String userStarRating;

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getIsShowJustify() {
        return isShowJustify;
    }

    public void setIsShowJustify(String isShowJustify) {
        this.isShowJustify = isShowJustify;
    }

    public String getFlagStatus() {
        return flagStatus;
    }

    public void setFlagStatus(String flagStatus) {
        this.flagStatus = flagStatus;
    }

    public String getUserBadge() {
        return userBadge;
    }

    public void setUserBadge(String userBadge) {
        this.userBadge = userBadge;
    }

    public String getIsVerifiedReview() {
        return isVerifiedReview;
    }

    public void setIsVerifiedReview(String isVerifiedReview) {
        this.isVerifiedReview = isVerifiedReview;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getRateValue() {
        return rateValue;
    }

    public void setRateValue(String rateValue) {
        this.rateValue = rateValue;
    }

    /**
     * Starts null. The getter returns the stored list itself, so changes made through it are
     * visible here.
     */
    private ArrayList<CommentModel> commentList;

    public ArrayList<CommentModel> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentModel> commentList) {
        this.commentList = commentList;
    }

    public String getIsRated() {
        return isRated;
    }

    public void setIsRated(String isRated) {
        this.isRated = isRated;
    }

    public String getReviewId() {
        return reviewId;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    /**
     * Get review title
     *
     * @return string
     */
    public String getReviewTitle() {
        return reviewTitle;
    }

    /**
     * set review title
     *
     * @param reviewTitle string data
     */
    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    /**
     * Get review Content
     *
     * @return string
     */
    public String getReviewContent() {
        return reviewContent;
    }

    /**
     * Set review content
     *
     * @param reviewContent String data
     */
    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    /**
     * Get date
     *
     * @return String data
     */
    public String getDate() {
        return date;
    }

    /**
     * set review date
     *
     * @param date String data
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Get image1
     *
     * @return string data
     */
    public String getImage1() {
        return image1;
    }

    /**
     * Set review image1
     *
     * @param image1 String data
     */
    public void setImage1(String image1) {
        this.image1 = image1;
    }

    /**
     * Get image2
     *
     * @return string data
     */
    public String getImage2() {
        return image2;
    }

    /**
     * Set review image2
     *
     * @param image2 String data
     */
    public void setImage2(String image2) {
        this.image2 = image2;
    }

    /**
     * Get review Rating
     *
     * @return string data
     */
    public String getReviewRating() {
        return reviewRating;
    }

    /**
     * set Review Rating
     *
     * @param reviewRating String data
     */
    public void setReviewRating(String reviewRating) {
        this.reviewRating = reviewRating;
    }

    /**
     * Get review read count
     *
     * @return string data
     */
    public String getReadCount() {
        return readCount;
    }

    /**
     * Set review read count
     *
     * @param readCount string data
     */
    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    /**
     * Get review comment count
     *
     * @return String data
     */
    public String getCommentCount() {
        return commentCount;
    }

    /**
     * set comment count
     *
     * @param commentCount String data
     */
    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * get review user name
     *
     * @return String data
     */
    public String getUsername() {
        return username;
    }

    /**
     * set review user name
     *
     * @param username String data
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Get current page
     *
     * @return string data
     */
    public String getCurrentPage() {
        return currentPage;
    }

    /**
     * set current page
     *
     * @param currentPage String data
     */
    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Get image extension
     *
     * @return String
     */
    public String getImageExtension() {
        return imageExtension;
    }

    /**
     * Set image extension
     *
     * @param imageExtension String data
     */
    public void setImageExtension(String imageExtension) {
        this.imageExtension = imageExtension;
    }

    /**
     * Get user id data
     *
     * @return User id String data
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Set User Id data
     *
     * @param userId User id String data
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Get star writer value
     *
     * @return string value
     */
    public String getStarWriter() {
        return starWriter;
    }

    /**
     * Set star writer value
     *
     * @param starWriter String data
     */
    public void setStarWriter(String starWriter) {
        this.starWriter = starWriter;
    }

    /**
     * Get review key
     * @return String data
     */
    public String getReviewKey() {
        return reviewKey;
    }

    /**
     * Set review key
     * @param reviewKey String data
     */
    public void setReviewKey(String reviewKey) {
        this.reviewKey = reviewKey;
    }

    /**
     * Get review stamp data
     * @return string data
     */
    public String getStamp() {
        return stamp;
    }

    /**
     * Set review stamp data
     * @param stamp String data
     */
    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    /**
     * Get Star rating of user
     * @return String value
     */
    public String getUserStarRating() {
        return userStarRating;
    }

    /**
     * Set star rating values
     * @param userStarRating String value
     */
    public void setUserStarRating(String userStarRating) {
        this.userStarRating = userStarRating;
    }

    /**
     * Starts false and changes only through setCommentLoaded. Setting or clearing commentList does
     * not touch it, so the caller must keep the two in step.
     */
    private boolean isCommentLoaded = false;

    public boolean isCommentLoaded() {
        return isCommentLoaded;
    }

    public void setCommentLoaded(boolean commentLoaded) {
        isCommentLoaded = commentLoaded;
    }
}
