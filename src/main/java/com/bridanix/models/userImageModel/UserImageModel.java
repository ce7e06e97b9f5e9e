/*
 * Serializable record for one user-posted media item: ids, an image URL, a photo flag, a product
 * name, a video URL, the uploader's name and id, a caption, a date, a floor-plan value, a type and
 * a file name. All fields are strings, so the whole object can go through Java serialization. The
 * class declares no serialVersionUID, so the JVM computes one from the class's shape, and adding
 * or removing a field changes it.
 */
package com.bridanix.models.userImageModel;

import java.io.Serializable;

public class UserImageModel implements Serializable {
    private String imageId;
    private String imageUrl;
    /**
     * isPhoto and floorPlan are strings, so checks compare text, and null means never set.
     */
    private String isPhoto;
    private String productName;
    private String youTubeOrignalUrl;
    private String username;
    private String userId;
    private String caption;
    /**
     * Raw text; this class does not parse the date.
     */
    private String date;
    private String floorPlan;
    /**
     * Free text; nothing here limits which values it takes.
     */
    private String type;
    private String file_name;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIsPhoto() {
        return isPhoto;
    }

    public void setIsPhoto(String isPhoto) {
        this.isPhoto = isPhoto;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getYouTubeOrignalUrl() {
        return youTubeOrignalUrl;
    }

    public void setYouTubeOrignalUrl(String youTubeOrignalUrl) {
        this.youTubeOrignalUrl = youTubeOrignalUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFloorPlan() {
        return floorPlan;
    }

    public void setFloorPlan(String floorPlan) {
        this.floorPlan = floorPlan;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFile_name() {
        return file_name;
    }
}
