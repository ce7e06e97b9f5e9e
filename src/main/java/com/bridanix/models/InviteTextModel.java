/*
 * Mutable holder for one text-message invite entry: a name, a mobile number string, a photo URI
 * string and a checked flag, each read and written through plain getters and setters with no
 * checks.
 */
package com.bridanix.models;

public class InviteTextModel {
    private String name;
    private String mobileNumber;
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

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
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
