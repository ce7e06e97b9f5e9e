/*
 * Holds one filter label and a selected flag as plain mutable state; a new instance starts with a
 * null label and false.
 */
package com.bridanix.realestate.model;

public class FilterDataModel {
    private String filterName;
    private boolean selected;

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
