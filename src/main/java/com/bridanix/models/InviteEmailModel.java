/*
 * Mutable holder for one email invite entry: a name, an email address, a photo URI string and a
 * checked flag, each read and written through plain getters and setters with no checks.
 */
package com.bridanix.models;

public class InviteEmailModel {
    private String name;
    private String emailId;
    private String photoUri;
    /**
     * Starts false until setCheckStatus is called; the getter uses a get prefix rather than is.
     */
    private boolean checkStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public boolean getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }
}
