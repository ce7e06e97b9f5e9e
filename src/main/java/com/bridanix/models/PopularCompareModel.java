/*
 * Mutable record that describes two categories side by side. For each side it stores an id, a
 * name, an image, a merge value and two parent ids. Each field's suffix, 1 or 2, says which side
 * it belongs to, so code that fills or reads one side must use the matching suffix throughout. All
 * values are strings and start null.
 */
package com.bridanix.models;

public class PopularCompareModel {
    private String catId1parent;
    private String catId2parent;
    private String catId1parent2;
    private String catId2parent2;
    /**
     * The ids are kept as text, so compare them with equals, not ==, and note that sorting them as
     * text puts "10" before "9".
     */
    private String catId1;
    private String catId2;
    private String catName1;
    private String catName2;
    private String image1;
    private String image2;
    /**
     * isMerge1 and isMerge2 are strings, so a test on them compares text; this class sets no
     * default, so an unset value is null.
     */
    private String isMerge1;
    private String isMerge2;

    public String getCatId1parent() {
        return catId1parent;
    }

    public void setCatId1parent(String catId1parent) {
        this.catId1parent = catId1parent;
    }

    public String getCatId2parent() {
        return catId2parent;
    }

    public void setCatId2parent(String catId2parent) {
        this.catId2parent = catId2parent;
    }

    public void setCatId1parent2(String catId1parent2) {
        this.catId1parent2 = catId1parent2;
    }

    public void setCatId2parent2(String catId2parent2) {
        this.catId2parent2 = catId2parent2;
    }

    public String getCatId1() {
        return catId1;
    }

    public void setCatId1(String catId1) {
        this.catId1 = catId1;
    }

    public String getCatId2() {
        return catId2;
    }

    public void setCatId2(String catId2) {
        this.catId2 = catId2;
    }

    public String getCatName1() {
        return catName1;
    }

    public void setCatName1(String catName1) {
        this.catName1 = catName1;
    }

    public String getCatName2() {
        return catName2;
    }

    public void setCatName2(String catName2) {
        this.catName2 = catName2;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getIsMerge1() {
        return isMerge1;
    }

    public void setIsMerge1(String isMerge1) {
        this.isMerge1 = isMerge1;
    }

    public String getIsMerge2() {
        return isMerge2;
    }

    public void setIsMerge2(String isMerge2) {
        this.isMerge2 = isMerge2;
    }
}
