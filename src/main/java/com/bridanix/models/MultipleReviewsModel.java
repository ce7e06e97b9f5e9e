/*
 * Mutable record for one review summary: a review id and a category id, a short text, a date
 * string, a rating, a category name, an image source, a title and a level1 string. Field names use
 * underscores and the accessors keep them (getReview_id, getCat_id), so renaming a field also
 * changes the name of its accessor.
 */
package com.bridanix.models;

public class MultipleReviewsModel {
    private String review_id;
    private String cat_id;
    private String review_short;
    /**
     * The date stays raw text; this class neither parses nor validates it.
     */
    private String msdate;
    /**
     * The rating is a string, and nothing here limits its range or format.
     */
    private String rating;
    private String cat_name;
    private String prodimgsrc;
    private String title;
    private String level1;

    public String getReview_id() {
        return review_id;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getReview_short() {
        return review_short;
    }

    public void setReview_short(String review_short) {
        this.review_short = review_short;
    }

    public String getMsdate() {
        return msdate;
    }

    public void setMsdate(String msdate) {
        this.msdate = msdate;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getProdimgsrc() {
        return prodimgsrc;
    }

    public void setProdimgsrc(String prodimgsrc) {
        this.prodimgsrc = prodimgsrc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }
}
