/*
 * Holds one suggested user's data as a mutable bean, with a plain getter and setter for each field
 * and no validation. The review count, corporate flag and verified-member flag are strings, so
 * callers interpret their text; only addToTrust is a real boolean.
 */
package com.bridanix.models;

public class TrustSuggestionModel {
    private String fullName;
    private String imageExtension;
    /**
     * reviewCount is a string, so numeric use needs caller-side parsing, and Integer.parseInt
     * throws NumberFormatException on non-numeric text.
     */
    private String reviewCount;
    private String username;
    private String userId;
    private String isCorp;
    private String verifiedMember;
    private String userBadge;
    /**
     * Starts false and changes only through setAddToTrust; no other field affects it.
     */
    private boolean addToTrust = false;

    public String getUserBadge() {
        return userBadge;
    }

    public void setUserBadge(String userBadge) {
        this.userBadge = userBadge;
    }

    public String getIsCorp() {
        return isCorp;
    }

    public void setIsCorp(String isCorp) {
        this.isCorp = isCorp;
    }

    public String getVerifiedMember() {
        return verifiedMember;
    }

    public void setVerifiedMember(String verifiedMember) {
        this.verifiedMember = verifiedMember;
    }

    public boolean isAddToTrust() {
        return addToTrust;
    }

    public void setAddToTrust(boolean addToTrust) {
        this.addToTrust = addToTrust;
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

    public String getImageExtension() {
        return imageExtension;
    }

    public void setImageExtension(String imageExtension) {
        this.imageExtension = imageExtension;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }


}
