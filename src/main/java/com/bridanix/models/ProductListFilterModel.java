/*
 * One selectable filter option: an id, a display name, a selected flag and a position.
 */
package com.bridanix.models;

public class ProductListFilterModel {
    private String id;
    private String filterName;
    /**
     * Defaults to false; isStatus reads it.
     */
    private boolean status;
    /**
     * Starts at -1, not 0, so a filter whose position was never set differs from one set to index
     * 0.
     */
    private int filterPosition = -1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getFilterPosition() {
        return filterPosition;
    }

    public void setFilterPosition(int filterPosition) {
        this.filterPosition = filterPosition;
    }
}
