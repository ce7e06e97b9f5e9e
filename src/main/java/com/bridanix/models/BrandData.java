/*
 * Pairs a category id with a brand name through plain getters and setters; both start out null.
 */
package com.bridanix.models;

public class BrandData {
    private String catID;
    private String brandName;

    public String getCatID() {
        return catID;
    }

    public void setCatID(String catID) {
        this.catID = catID;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
