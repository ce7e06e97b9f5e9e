/*
 * Pairs a highlight's name with its value as two strings; ProjectSpecsModel keeps a list of these,
 * and neither field is checked or defaulted.
 */
package com.bridanix.realestate.model;

public class HighlightModel {
    private String highlightName;
    private String highlightValue;

    public String getHighlightName() {
        return highlightName;
    }

    public void setHighlightName(String highlightName) {
        this.highlightName = highlightName;
    }

    public String getHighlightValue() {
        return highlightValue;
    }

    public void setHighlightValue(String highlightValue) {
        this.highlightValue = highlightValue;
    }
}
