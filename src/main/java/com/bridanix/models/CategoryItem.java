/*
 * Mutable holder for a category's name, image, parent and level; categoryImage is an int while the
 * other values are strings.
 */
package com.bridanix.models;

public class CategoryItem {
    private String categoryName;
    /**
     * Defaults to 0 until it is set; the int holds whatever id the caller supplies.
     */
    private int categoryImage;
    private int height;
    private String parent;
    private String level;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(int categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    /**
     * Level and parent are kept as text and are never parsed here.
     */
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
