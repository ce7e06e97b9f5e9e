/*
 * Read-only record for one review item: a category id and name, an image, review text and date, a
 * rating, the author's id and name, and several status flags. Every field is a String, the rating
 * and the is-prefixed flags included, so callers compare or parse text rather than reading
 * booleans or numbers. No setters exist, so none of this class's own methods can change a value
 * once it is set.
 */
package com.bridanix.models;

public class LatestReviewModel {
    private String catId;
    private String catName;
    private String image;
    private String isAnonymous;
    private String isCorp;
    private String isFake;
    private String isGoldUser;
    private String isRod;
    private String isUserVerified;
    private String isVerified;
    private String parent2;
    /**
     * The rating is text; turning it into a number is left to the caller, and a non-numeric value
     * would fail any parse.
     */
    private String rating;
    private String review;
    private String reviewDate;
    private String reviewId;
    private String title;
    private String userId;
    private String userName;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getImage() {
        return image;
    }

    /**
     * Each flag from here down to isVerified is a String, not a boolean, and this class fixes no
     * set of allowed values for it.
     */
    public String getIsAnonymous() {
        return isAnonymous;
    }

    public String getIsCorp() {
        return isCorp;
    }

    public String getIsFake() {
        return isFake;
    }

    public String getIsGoldUser() {
        return isGoldUser;
    }

    public String getIsRod() {
        return isRod;
    }

    public String getIsUserVerified() {
        return isUserVerified;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getParent2() {
        return parent2;
    }

    public String getRating() {
        return rating;
    }

    public String getReview() {
        return review;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public String getReviewId() {
        return reviewId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
