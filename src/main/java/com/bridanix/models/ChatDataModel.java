/*
 * Read-only chat message record; the class never assigns its five string fields, so each reads
 * null unless filled from outside.
 */
package com.bridanix.models;

public class ChatDataModel {
    private String content;
    private String msDate;
    private String senderID;
    private String status;
    private String type;

    public String getContent() {
        return content;
    }

    public String getMsDate() {
        return msDate;
    }

    public String getSenderID() {
        return senderID;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
