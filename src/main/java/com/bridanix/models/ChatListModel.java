/*
 * Mutable row for a chat list: an entry's user, display name, image, last content, status, type
 * and time, all held as strings with no checks.
 */
package com.bridanix.models;

public class ChatListModel {
    private String rowId;
    private String userId;
    private String fullName;
    private String image;
    private String status;
    private String content;
    private String userName;
    private String chatCount;
    private String type;
    /**
     * uTime is kept as raw text; this class does no parsing or time-zone handling.
     */
    private String uTime;

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the last stored status text, or null if setStatus was never called.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setChatCount(String chatCount) {
        this.chatCount = chatCount;
    }

    public String getType() {
        return type;
    }

    /**
     * Type is free text; nothing here restricts its values.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getuTime() {
        return uTime;
    }

    /**
     * The accessor names follow the field uTime letter for letter, which gives getuTime and
     * setuTime.
     */
    public void setuTime(String uTime) {
        this.uTime = uTime;
    }
}
