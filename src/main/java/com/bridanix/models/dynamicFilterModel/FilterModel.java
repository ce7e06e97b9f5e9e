/*
 * Describes one filter: its id, text, selection type and image, the FilterDataModel entries it
 * offers, and FilterDependModel groups that each hold FilterRequiredModel entries. Alongside these
 * it keeps view state that callers read and write through the accessors: the last selected
 * position, a tab count, whether dependents exist, a dependency result string and a preselected
 * id. No method here checks or links these fields, so keeping them in step is left to callers.
 */
package com.bridanix.models.dynamicFilterModel;

import java.util.ArrayList;

public class FilterModel {

    private String filterId;
    private String filterText;
    private String filterSelectionType;
    /**
     * Kept as a String, not a boolean; the value is stored and returned exactly as given.
     */
    private String isSearch;
    private String filterImg;
    private ArrayList<FilterDataModel> arryFilterDataModel;
    private ArrayList<FilterDependModel> arryDependFilter;
    /**
     * Starts at -1, a value no list index can take, so it can be told apart from any stored
     * position such as 0.
     */
    private int previousSelected =-1;
    private int tabCount = 0;
    /**
     * Starts false and changes only through setHasDependents; nothing here derives it from
     * arryDependFilter.
     */
    private boolean hasDependents = false;
    private String dependResult;
    /**
     * Starts as an empty string rather than null, so calling equals on it does not throw before
     * setPreSelectedId runs; dependResult, by contrast, starts null.
     */
    private String preSelectedId = "";

    public String getPreSelectedId() {
        return preSelectedId;
    }

    public void setPreSelectedId(String preSelectedId) {
        this.preSelectedId = preSelectedId;
    }

    public boolean isHasDependents() {
        return hasDependents;
    }

    public void setHasDependents(boolean hasDependents) {
        this.hasDependents = hasDependents;
    }

    public String getDependResult() {
        return dependResult;
    }

    public void setDependResult(String dependResult) {
        this.dependResult = dependResult;
    }

    public int getTabCount() {
        return tabCount;
    }

    public void setTabCount(int tabCount) {
        this.tabCount = tabCount;
    }

    public int getPreviousSelected() {
        return previousSelected;
    }

    public void setPreviousSelected(int previousSelected) {
        this.previousSelected = previousSelected;
    }

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public String getFilterText() {
        return filterText;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public String getFilterSelectionType() {
        return filterSelectionType;
    }

    public void setFilterSelectionType(String filterSelectionType) {
        this.filterSelectionType = filterSelectionType;
    }

    public ArrayList<FilterDependModel> getArryDependFilter() {
        return arryDependFilter;
    }

    public void setArryDependFilter(ArrayList<FilterDependModel> arryDependFilter) {
        this.arryDependFilter = arryDependFilter;
    }

    public String getIsSearch() {
        return isSearch;
    }

    public void setIsSearch(String isSearch) {
        this.isSearch = isSearch;
    }

    public String getFilterImg() {
        return filterImg;
    }

    public void setFilterImg(String filterImg) {
        this.filterImg = filterImg;
    }

    public ArrayList<FilterDataModel> getArryFilterDataModel() {
        return arryFilterDataModel;
    }

    public void setArryFilterDataModel(ArrayList<FilterDataModel> arryFilterDataModel) {
        this.arryFilterDataModel = arryFilterDataModel;
    }
}
