/*
 * Carries one review's fields as Strings through plain getters and setters that store values
 * unchanged, with no validation or copying. Field declarations are interleaved with the accessors,
 * but every field is private and starts as null. There is no toString override, so printing a
 * Reviews shows only the class name and hash code.
 */
package com.bridanix.realestate.model;

public class Reviews {

    /**
     * isAnonymous, isUserVerified and isCorp are text flags, not booleans, so callers must compare
     * strings to read them, and null means the flag was never set.
     */
    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getIsUserVerified() {
        return isUserVerified;
    }

    public void setIsUserVerified(String isUserVerified) {
        this.isUserVerified = isUserVerified;
    }

    public String getIsCorp() {
        return isCorp;
    }

    public void setIsCorp(String isCorp) {
        this.isCorp = isCorp;
    }

    private String isAnonymous;
    private String isUserVerified;
    private String isCorp;
    private String reviewId;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userId;

    public String getReviewId() {
        return reviewId;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }


    /**
     * cat_id, reviewId and userId are identifiers held as text, so leading zeros or non-digit
     * characters survive because nothing here parses them.
     */
    private String cat_id;
    /**
     * reviewrating is also a String, so any averaging must parse it first and handle null or
     * non-numeric text.
     */
    private String reviewrating;
    private String reviewcatname;
    private String reviewurl;
    private String lnkreviewtitle;
    private String reviewtitle;
    private String reviewuser;
    private String lnkreviewcatname;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getReviewrating() {
        return reviewrating;
    }

    public void setReviewrating(String reviewrating) {
        this.reviewrating = reviewrating;
    }

    public String getReviewcatname() {
        return reviewcatname;
    }

    public void setReviewcatname(String reviewcatname) {
        this.reviewcatname = reviewcatname;
    }

    public String getReviewurl() {
        return reviewurl;
    }

    public void setReviewurl(String reviewurl) {
        this.reviewurl = reviewurl;
    }

    public String getLnkreviewtitle() {
        return lnkreviewtitle;
    }

    public void setLnkreviewtitle(String lnkreviewtitle) {
        this.lnkreviewtitle = lnkreviewtitle;
    }

    public String getReviewtitle() {
        return reviewtitle;
    }

    public void setReviewtitle(String reviewtitle) {
        this.reviewtitle = reviewtitle;
    }

    public String getReviewuser() {
        return reviewuser;
    }

    public void setReviewuser(String reviewuser) {
        this.reviewuser = reviewuser;
    }

    public String getLnkreviewcatname() {
        return lnkreviewcatname;
    }

    public void setLnkreviewcatname(String lnkreviewcatname) {
        this.lnkreviewcatname = lnkreviewcatname;
    }
}
