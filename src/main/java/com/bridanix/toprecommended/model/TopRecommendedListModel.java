/*
 * Holds list-screen state: the selected category id, a filter table, string flags for success and
 * load-more, and a page of items. The activity keeps one instance for the current selection and
 * filter table, and each list request returns another.
 */
package com.bridanix.toprecommended.model;

import java.util.List;

public class TopRecommendedListModel {
    private String selectedCatId;
    /**
     * Rows read by the activity as [label, category id]; row 0 is never offered as a choice.
     */
    private String[][] filterData;
    /**
     * The activity accepts a response only when this equals "1", ignoring case.
     */
    private String success;
    /**
     * "1" means more pages can be fetched; any other value, including null, stops paging.
     */
    private String loadMore;
    private List<TopRecommendedListData> topRecomList;

    public String getSelectedCatId() {
        return selectedCatId;
    }

    public void setSelectedCatId(String selectedCatId) {
        this.selectedCatId = selectedCatId;
    }

    public String[][] getFilterData() {
        return filterData;
    }

    public void setFilterData(String[][] filterData) {
        this.filterData = filterData;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getLoadMore() {
        return loadMore;
    }

    public void setLoadMore(String loadMore) {
        this.loadMore = loadMore;
    }

    public List<TopRecommendedListData> getTopRecomList() {
        return topRecomList;
    }

    public void setTopRecomList(List<TopRecommendedListData> topRecomList) {
        this.topRecomList = topRecomList;
    }
}
