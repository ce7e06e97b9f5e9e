/*
 * Mutable record for one member search hit: a user id, a username and a full name, an image
 * extension, and three status flags kept as strings. Every field starts null and has a matching
 * getter and setter with no checks, so a field that was never set reads back as null.
 */
package com.bridanix.models;

public class MemberSearchModel {
    private String userId;
    private String username;
    private String fullName;
    private String imageExtension;
    /**
     * verifiedMember, isCorp and isGoldUser are strings, so a flag test compares text, using
     * equals rather than ==; null means the field was never set.
     */
    private String verifiedMember;
    private String isCorp;
    private String isGoldUser;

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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getImageExtension() {
        return imageExtension;
    }

    public void setImageExtension(String imageExtension) {
        this.imageExtension = imageExtension;
    }

    public String getVerifiedMember() {
        return verifiedMember;
    }

    public void setVerifiedMember(String verifiedMember) {
        this.verifiedMember = verifiedMember;
    }

    public String getIsCorp() {
        return isCorp;
    }

    public void setIsCorp(String isCorp) {
        this.isCorp = isCorp;
    }

    public String getIsGoldUser() {
        return isGoldUser;
    }

    public void setIsGoldUser(String isGoldUser) {
        this.isGoldUser = isGoldUser;
    }
}
