/*
 * Mutable record for one product search result: a name, a category id, a level, a review count, a
 * recommandation value, a rating, a review-writing value and a distance, all strings with no
 * validation.
 */
package com.bridanix.models;

public class ProductSearchModel {
    private String productName;
    private String catID;
    private String level;
    /**
     * reviewCount and rating are strings, so sorting or adding them needs a parse first; as text,
     * "9" sorts after "10".
     */
    private String reviewCount;
    /**
     * Kept under this spelling, which the accessor names follow too.
     */
    private String recommandation;
    private String rating;
    private String reviewWriting;
    private String distance;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCatID() {
        return catID;
    }

    public void setCatID(String catID) {
        this.catID = catID;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getRecommandation() {
        return recommandation;
    }

    public void setRecommandation(String recommandation) {
        this.recommandation = recommandation;
    }

    public String getRating() {
        return rating;
    }

    public void setReviewWriting(String reviewWriting) {
        this.reviewWriting = reviewWriting;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
