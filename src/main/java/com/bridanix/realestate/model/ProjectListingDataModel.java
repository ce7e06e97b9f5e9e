/*
 * Carries one project listing's display data as mutable fields that are set one by one, with no
 * constructor logic or validation. Every value except the map position is kept as text, so numbers
 * such as rating, price or review count are not parsed here and callers must convert them. The
 * position is held as a LatLng object alongside a separate longitude string; their setters are
 * independent and nothing keeps them in step.
 */
package com.bridanix.realestate.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Each getter returns the field exactly as stored, with no copying and no fallback for null.
 */
public class ProjectListingDataModel {
    private String catId;
    private String name;
    private String status;
    private String imageUrl;
    private String rating;
    private String recommendation;
    private String reviewCount;
    private String address;
    private String price;
    private String units;
    private String builder;
    private String defaulrImageUrl;
    /**
     * A string rather than a boolean, so its meaning depends on the text values that callers agree
     * on.
     */
    private String isCorp;
    /**
     * Kept apart from price; nothing here relates the two values or checks their order.
     */
    private String minPrice;
    private String longitude;
    /**
     * Null until setLatLng is called; the longitude string never feeds into it.
     */
    private LatLng latLng;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setBuilder(String builder) {
        this.builder = builder;
    }

    public void setDefaulrImageUrl(String defaulrImageUrl) {
        this.defaulrImageUrl = defaulrImageUrl;
    }

    public String getIsCorp() {
        return isCorp;
    }

    public void setIsCorp(String isCorp) {
        this.isCorp = isCorp;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
