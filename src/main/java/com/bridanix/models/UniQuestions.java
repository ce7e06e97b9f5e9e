/*
 * Holds one question's id, name and rating as strings, all starting null. The id and rating fields
 * are also public, so they can be set directly as well as through their setters.
 */
package com.bridanix.models;

public class UniQuestions {
    public String uniquestionID = null;
    private String uniquestionName = null;
    public String rating = null;

    public String getUniquestionName() {
        return uniquestionName;
    }

    public void setUniquestionName(String uniquestionName) {
        this.uniquestionName = uniquestionName;
    }

    public String getUniquestionID() {
        return uniquestionID;
    }

    public void setUniquestionID(String uniquestionID) {
        this.uniquestionID = uniquestionID;
    }


    public String getRating() {
        return rating;
    }

    /**
     * Stored as given with no range check, so any text, including null, is returned by getRating.
     */
    public void setRating(String rating) {
        this.rating = rating;
    }

}
