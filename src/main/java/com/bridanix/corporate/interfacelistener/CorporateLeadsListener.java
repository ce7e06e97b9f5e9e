package com.bridanix.corporate.interfacelistener;

/**
 * Receives leads filter changes, row detail taps, and view-more requests starting from an index.
 */
public interface CorporateLeadsListener {
    void detailArrowClicked(int adapterPosition, int row);
    void enquiryDataViewMore(int fromIndex);

    void projectUpdated(String ptype, String projectId);

    void productUpdated(String categoryId, String categoryName, String productId);

    void timeRangeUpdated(String timeRange);
}
