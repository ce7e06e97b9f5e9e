/*
 * Exposes one recommended article's title, image, page link and share link through getters only;
 * this class defines no way to change them.
 */
package com.bridanix.toprecommended.model;

public class TopRecommendedListData {
    private String title;
    private String image;
    private String pageURL;
    private String shareURL;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPageURL() {
        return pageURL;
    }

    public String getShareURL() {
        return shareURL;
    }
}
