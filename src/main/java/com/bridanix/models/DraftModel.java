/*
 * Mutable snapshot of a review draft: category, question, rating, review text, media and
 * bookkeeping fields, each set and read through plain accessors with no validation or checks
 * across fields.
 */
package com.bridanix.models;

public class DraftModel {
    private String catId;
    private String catName;
    /**
     * date and timeStamp are both free text; nothing here keeps them in step or parses either one.
     */
    private String date;
    private String imageUrl;
    private String isAdvice;
    private String levelName;
    private String mergeParentId;
    /**
     * pasteCount is a primitive int, so it reads 0 until set, while the String fields read null.
     */
    private int pasteCount;
    private String questionId;
    private String questionName;
    /**
     * Ratings such as questionRating and starRating are stored as text, so readers must parse them
     * before doing any arithmetic.
     */
    private String questionRating;
    private String recommendation;
    private String reviewBody;
    private String reviewTitle;
    private String starRating;
    private String timeStamp;
    private String userId;
    /**
     * vidurl and vidyes are separate strings; setting one does not change the other.
     */
    private String vidurl;
    private String vidyes;
    /**
     * draftStatus defaults to false and operationType to null until their setters run.
     */
    private boolean draftStatus;
    private String operationType;

    public String getCatId() {
        return catId;
    }

    /**
     * Setters overwrite the previous value and accept null or empty text.
     */
    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIsAdvice() {
        return isAdvice;
    }

    public void setIsAdvice(String isAdvice) {
        this.isAdvice = isAdvice;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getMergeParentId() {
        return mergeParentId;
    }

    /**
     * mergeParentId is kept as text beside catId, with no link between them enforced here.
     */
    public void setMergeParentId(String mergeParentId) {
        this.mergeParentId = mergeParentId;
    }

    public int getPasteCount() {
        return pasteCount;
    }

    /**
     * Accepts any int, including negative values; no bounds are enforced.
     */
    public void setPasteCount(int pasteCount) {
        this.pasteCount = pasteCount;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getQuestionRating() {
        return questionRating;
    }

    public void setQuestionRating(String questionRating) {
        this.questionRating = questionRating;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public String getReviewBody() {
        return reviewBody;
    }

    /**
     * Stores the body as given; no trimming or length limit is applied here.
     */
    public void setReviewBody(String reviewBody) {
        this.reviewBody = reviewBody;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public String getStarRating() {
        return starRating;
    }

    /**
     * Any text is accepted, so an out-of-range rating such as 9 is stored unchanged.
     */
    public void setStarRating(String starRating) {
        this.starRating = starRating;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVidurl() {
        return vidurl;
    }

    public void setVidurl(String vidurl) {
        this.vidurl = vidurl;
    }

    public String getVidyes() {
        return vidyes;
    }

    public void setVidyes(String vidyes) {
        this.vidyes = vidyes;
    }

    public void setDraftStatus(boolean draftStatus) {
        this.draftStatus = draftStatus;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
