/*
 * Mutable record for one recently visited item: a category id, a product name, a level and an
 * advice flag, all strings with plain getters and setters.
 */
package com.bridanix.models;

public class RecentVisitModel {
    private String catId;
    private String productName;
    private String level;
    /**
     * isAdvice is text rather than a boolean, so a check compares strings, and null means never
     * set.
     */
    private String isAdvice;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getIsAdvice() {
        return isAdvice;
    }

    public void setIsAdvice(String isAdvice) {
        this.isAdvice = isAdvice;
    }
}
