/*
 * Mutable record for one review in a full listing: ids, the author's name, badge and verified
 * status, a title, content, a comment, a date, two ratings, a read count and several display
 * flags. Every field except productRating is a String; productRating is a boxed Float, so it may
 * be null. Each field has a plain getter and setter with no checks or conversion, so whatever is
 * set is returned unchanged.
 */
package com.bridanix.models.readallModel;

public class ReviewModel {
    private String catId;
    private String imagePath;
    /**
     * isAnonymous, isGoldUser, isMsRestaurants and isPinReview are strings, not booleans, so each
     * flag check compares text, and null means the value was never set.
     */
    private String isAnonymous;
    private String isGoldUser;
    private String isMsRestaurants;
    private String isPinReview;
    private String level;
    private String msId;
    /**
     * Float, not float: null means no value, so check for null before arithmetic; for example,
     * getProductRating() + 1 throws a NullPointerException when nothing was set.
     */
    private Float productRating;
    private String promotedProductName;
    /**
     * Text; a count such as "12" must be parsed before it can be incremented or compared as a
     * number, because as text "12" sorts before "9".
     */
    private String readCount;
    private String reviewComment;
    private String reviewContent;
    /**
     * Raw text; this class neither parses nor formats the date.
     */
    private String reviewDate;
    private String reviewId;
    /**
     * This rating is a string while productRating is a Float, so comparing the two needs
     * reviewRating parsed first; for example, Float.parseFloat("4.5") gives 4.5f, and a
     * non-numeric string throws NumberFormatException.
     */
    private String reviewRating;
    private String reviewTitle;
    /**
     * Another string flag, handled the same way as the is-prefixed fields.
     */
    private String showVideo;
    private String stampType;
    private String userBadge;
    private String userId;
    private String username;
    /**
     * verifiedUser and userBadge are strings as well, and no set of values is enforced here.
     */
    private String verifiedUser;
    private String vidicon;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getIsGoldUser() {
        return isGoldUser;
    }

    public void setIsGoldUser(String isGoldUser) {
        this.isGoldUser = isGoldUser;
    }

    public String getIsMsRestaurants() {
        return isMsRestaurants;
    }

    public void setIsMsRestaurants(String isMsRestaurants) {
        this.isMsRestaurants = isMsRestaurants;
    }

    public String getIsPinReview() {
        return isPinReview;
    }

    public void setIsPinReview(String isPinReview) {
        this.isPinReview = isPinReview;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMsId() {
        return msId;
    }

    public void setMsId(String msId) {
        this.msId = msId;
    }

    /**
     * Returns the stored Float reference, which can be null.
     */
    public Float getProductRating() {
        return productRating;
    }

    /**
     * Accepts null, which leaves the rating unset.
     */
    public void setProductRating(Float productRating) {
        this.productRating = productRating;
    }

    public String getPromotedProductName() {
        return promotedProductName;
    }

    public void setPromotedProductName(String promotedProductName) {
        this.promotedProductName = promotedProductName;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public String getReviewId() {
        return reviewId;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    public String getReviewRating() {
        return reviewRating;
    }

    public void setReviewRating(String reviewRating) {
        this.reviewRating = reviewRating;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public String getShowVideo() {
        return showVideo;
    }

    public void setShowVideo(String showVideo) {
        this.showVideo = showVideo;
    }

    public String getStampType() {
        return stampType;
    }

    public void setStampType(String stampType) {
        this.stampType = stampType;
    }

    public String getUserBadge() {
        return userBadge;
    }

    public void setUserBadge(String userBadge) {
        this.userBadge = userBadge;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(String verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    public String getVidicon() {
        return vidicon;
    }

    public void setVidicon(String vidicon) {
        this.vidicon = vidicon;
    }
}
