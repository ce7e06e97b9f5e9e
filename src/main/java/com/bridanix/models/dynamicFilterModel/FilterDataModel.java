/*
 * Holds one selectable filter entry, an id with its display text and a selection flag; FilterModel
 * keeps a list of these entries.
 */
package com.bridanix.models.dynamicFilterModel;

public class FilterDataModel {
    private String filterDataId;
    private String filterDataText;
    /**
     * Starts false, so a new entry reads as unselected until setSelected(true) is called.
     */
    private boolean isSelected =false;

    public String getFilterDataId() {
        return filterDataId;
    }

    public void setFilterDataId(String filterDataId) {
        this.filterDataId = filterDataId;
    }

    public String getFilterDataText() {
        return filterDataText;
    }

    public void setFilterDataText(String filterDataText) {
        this.filterDataText = filterDataText;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
