/*
 * Mutable record for one trusted member: a user id, a username and a full name, an image
 * extension, and verified, corporate and badge values, all kept as strings. Each field starts null
 * and has a plain getter and setter with no checks.
 */
package com.bridanix.models;

public class PeopleYouTrustModel {
    private String userId;
    private String username;
    private String imageExtension;
    private String fullname;
    /**
     * userVerified and isCorp are strings rather than booleans, so a check compares text, and null
     * means never set.
     */
    private String userVerified;
    private String isCorp;
    /**
     * userBadge is free text; no set of values is enforced here.
     */
    private String userBadge;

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

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getUserVerified() {
        return userVerified;
    }

    public void setUserVerified(String userVerified) {
        this.userVerified = userVerified;
    }

    public String getIsCorp() {
        return isCorp;
    }

    public void setIsCorp(String isCorp) {
        this.isCorp = isCorp;
    }

    public String getUserBadge() {
        return userBadge;
    }

    public void setUserBadge(String userBadge) {
        this.userBadge = userBadge;
    }
}
