/*
 * Holds one friend entry's user data as a mutable bean, with a plain getter and setter for each
 * field and no validation. Every value except the add-to-trust flag is a string, including isCorp
 * and isVerified, so callers compare their text themselves rather than reading booleans.
 */
package com.bridanix.models;

public class TrustFriendsModel {
    private String username;
    private String imageExtension;
    private String fullname;
    private String userId;
    /**
     * reviews is kept as text, so any numeric use needs parsing by the caller, and parsing
     * non-numeric text with Integer.parseInt throws NumberFormatException.
     */
    private String reviews;
    private String isCorp;
    private String isVerified;
    private String userBadge;
    /**
     * Starts false and changes only through setBoolAddToTrust. Nothing in this class ties it to
     * the other fields.
     */
    private boolean boolAddToTrust = false;

    public String getUserBadge() {
        return userBadge;
    }

    public void setUserBadge(String userBadge) {
        this.userBadge = userBadge;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public boolean isBoolAddToTrust() {
        return boolAddToTrust;
    }

    public void setBoolAddToTrust(boolean boolAddToTrust) {
        this.boolAddToTrust = boolAddToTrust;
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

    public String getReviews() {
        return reviews;
    }

    public void setReviews(String reviews) {
        this.reviews = reviews;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsCorp() {
        return isCorp;
    }

    public void setIsCorp(String isCorp) {
        this.isCorp = isCorp;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }


}
