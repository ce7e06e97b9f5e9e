/*
 * Carries one user's profile values: names, images, badge details, counters, points, status flags,
 * city, joining date and biography. Every value, counts and flags included, is held as a String,
 * so readers must parse numbers and compare flags as text. Getters and setters read and write the
 * fields directly with no checks or conversion, and a field never set stays null.
 */
package com.bridanix.profile.model;

public class ProfileUserData {
    /**
     * The snake_case of user_name and joining_date carries into the accessor names getUser_name
     * and getJoining_date, so renaming a field means renaming its accessors too.
     */
    private String user_name;
    private String userImageSrc;
    private String title;
    /**
     * Counters such as cntPhoto, followers, cntReview, cntcoment and cnttrusted are Strings; a
     * missing value is null rather than zero, and Integer.parseInt on null, an empty string or
     * non-digits throws NumberFormatException.
     */
    private String cntPhoto;
    /**
     * Flags such as alreadysuspected, isCorp, verifiedMember, isblocked, isdisable and
     * alreadytrust are text as well, so their meaning rests on string comparison, with null
     * needing its own case.
     */
    private String alreadysuspected;


    private String isCorp;
    private String fullname;
    private String content;
    private String followers;
    private String badgeName;
    private String cntReview;
    private String cntcoment;
    private String nextBadgeImage;
    private String userBadgeImage;
    /**
     * Point totals msPoints and earnedPoints are also text; arithmetic on them needs parsing
     * first.
     */
    private String msPoints;
    private String verifiedMember;
    private String userBadgeId;
    private String nextBadgeId;
    private String earnedPoints;
    private String isblocked;
    private String isdisable;
    private String joining_date;
    private String city;
    private String biography;
    /**
     * Neither dimension has a declared length, so rows may differ in size and a reader must check
     * each row's length before indexing into it.
     */
    private String[][] badgeDetails;
    /**
     * resolvedCount and respondedCount follow the same String convention as the other counters.
     */
    private String resolvedCount;
    private String respondedCount;

    public String getResolvedCount() {
        return resolvedCount;
    }

    public String getRespondedCount() {
        return respondedCount;
    }

    public void setResolvedCount(String resolvedCount) {
        this.resolvedCount = resolvedCount;
    }

    public void setRespondedCount(String respondedCount) {
        this.respondedCount = respondedCount;
    }

    /**
     * cnttrusted and alreadytrust are declared here, apart from the other fields; field order has
     * no effect on behaviour, so their accessors further down work like the rest.
     */
    private String cnttrusted;
    private String alreadytrust;

    public String getBiography() {
        return biography;
    }

    public String getCity() {
        return city;
    }


    public String getJoining_date() {
        return joining_date;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setJoining_date(String joining_date) {
        this.joining_date = joining_date;
    }

    public String getIsdisable() {
        return isdisable;
    }

    public void setIsdisable(String isdisable) {
        this.isdisable = isdisable;
    }

    public String getIsblocked() {
        return isblocked;
    }

    public void setIsblocked(String isblocked) {
        this.isblocked = isblocked;
    }

    public String getAlreadysuspected() {
        return alreadysuspected;
    }

    public void setAlreadysuspected(String alreadysuspected) {
        this.alreadysuspected = alreadysuspected;
    }

    public String getNextBadgeImage() {
        return nextBadgeImage;
    }

    public void setNextBadgeImage(String nextBadgeImage) {
        this.nextBadgeImage = nextBadgeImage;
    }

    public String getCntPhoto() {
        return cntPhoto;
    }

    public void setCntPhoto(String cntPhoto) {
        this.cntPhoto = cntPhoto;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }


    public String getNextBadgeId() {
        return nextBadgeId;
    }

    public void setNextBadgeId(String nextBadgeId) {
        this.nextBadgeId = nextBadgeId;
    }

    public String getUserImageSrc() {
        return userImageSrc;
    }

    public void setUserImageSrc(String userImageSrc) {
        this.userImageSrc = userImageSrc;
    }

    public String getEarnedPoints() {
        return earnedPoints;
    }

    public void setEarnedPoints(String earnedPoints) {
        this.earnedPoints = earnedPoints;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getUserBadgeId() {
        return userBadgeId;
    }

    public void setUserBadgeId(String userBadgeId) {
        this.userBadgeId = userBadgeId;
    }

    public String getUserBadgeImage() {
        return userBadgeImage;
    }

    public void setUserBadgeImage(String userBadgeImage) {
        this.userBadgeImage = userBadgeImage;
    }


    public String getAlreadytrust() {
        return alreadytrust;
    }

    public void setAlreadytrust(String alreadytrust) {
        this.alreadytrust = alreadytrust;
    }

    public String getFollowers() {
        return followers;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }


    public String getIsCorp() {
        return isCorp;
    }

    public void setIsCorp(String isCorp) {
        this.isCorp = isCorp;
    }

    /**
     * Returns the stored array itself, not a copy, so writes into it through the result change
     * this object.
     */
    public String[][] getBadgeDetails() {
        return badgeDetails;
    }

    /**
     * Keeps the caller's array reference, so later changes by the caller show through
     * getBadgeDetails.
     */
    public void setBadgeDetails(String[][] badgeDetails) {
        this.badgeDetails = badgeDetails;
    }


    public String getVerifiedMember() {
        return verifiedMember;
    }

    public void setVerifiedMember(String verifiedMember) {
        this.verifiedMember = verifiedMember;
    }


    public String getCnttrusted() {
        return cnttrusted;
    }

    public void setCnttrusted(String cnttrusted) {
        this.cnttrusted = cnttrusted;
    }

    public String getMsPoints() {
        return msPoints;
    }

    public void setMsPoints(String msPoints) {
        this.msPoints = msPoints;
    }


    public String getCntcoment() {
        return cntcoment;
    }

    public void setCntcoment(String cntcoment) {
        this.cntcoment = cntcoment;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }


    public String getCntReview() {
        return cntReview;
    }

    public void setCntReview(String cntReview) {
        this.cntReview = cntReview;
    }

}
