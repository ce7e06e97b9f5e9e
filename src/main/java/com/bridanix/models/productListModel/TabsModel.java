/*
 * One tab definition: a type, a tab name and a filter-visibility value, all strings with plain
 * getters and setters.
 */
package com.bridanix.models.productListModel;

public class TabsModel {
    private String type;
    private String tabName;
    /**
     * This is text rather than a boolean, so checking it means comparing strings; an unset value
     * is null.
     */
    private String isFilterVisible;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getIsFilterVisible() {
        return isFilterVisible;
    }

    public void setIsFilterVisible(String isFilterVisible) {
        this.isFilterVisible = isFilterVisible;
    }
}
