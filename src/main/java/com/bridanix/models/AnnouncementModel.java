/*
 * Mutable holder for one announcement's display and navigation data: every field is a String set
 * and read through plain accessor pairs with no validation, so each reads null until its setter
 * runs.
 */
package com.bridanix.models;

public class AnnouncementModel {
    private String strImg;
    private String strHeader;
    private String strContent;
    private String redirection;
    private String redirectKey;
    private String categoryId;
    private String buttonName;
    /**
     * Flags such as isDestination, isRealEstate and isProject are kept as text, not booleans, so
     * readers must compare the string values themselves.
     */
    private String isDestination;
    private String isRealEstate;
    private String realEstateCity;
    private String isProject;
    /**
     * The share link is stored exactly as given; nothing here parses or checks it as a URL.
     */
    private String shareURL;
    private String filterName;

    public String getStrImg() {
        return strImg;
    }

    /**
     * Setters accept any value, including null or empty text, and overwrite the previous value.
     */
    public void setStrImg(String strImg) {
        this.strImg = strImg;
    }

    public String getStrHeader() {
        return strHeader;
    }

    public void setStrHeader(String strHeader) {
        this.strHeader = strHeader;
    }

    public String getStrContent() {
        return strContent;
    }

    public void setStrContent(String strContent) {
        this.strContent = strContent;
    }

    /**
     * Returns whatever was last stored; nothing here keeps redirection consistent with redirectKey
     * or categoryId, so callers must set them together.
     */
    public String getRedirection() {
        return redirection;
    }

    public void setRedirection(String redirection) {
        this.redirection = redirection;
    }

    public String getRedirectKey() {
        return redirectKey;
    }

    public void setRedirectKey(String redirectKey) {
        this.redirectKey = redirectKey;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getIsDestination() {
        return isDestination;
    }

    public void setIsDestination(String isDestination) {
        this.isDestination = isDestination;
    }

    public String getIsRealEstate() {
        return isRealEstate;
    }

    public void setIsRealEstate(String isRealEstate) {
        this.isRealEstate = isRealEstate;
    }

    public String getRealEstateCity() {
        return realEstateCity;
    }

    /**
     * The city is held as given and is not cleared when setIsRealEstate changes the flag.
     */
    public void setRealEstateCity(String realEstateCity) {
        this.realEstateCity = realEstateCity;
    }

    public String getIsProject() {
        return isProject;
    }

    public void setIsProject(String isProject) {
        this.isProject = isProject;
    }

    public String getShareURL() {
        return shareURL;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }
}
