/*
 * Callbacks that pass a lead id with an int flag to open its detail, a start index to load more,
 * and project, product and time range selections.
 */
package com.bridanix.corporate.interfacelistener;

public interface CorporateLeadsListener {
    void detailArrowClicked(int leadId, int isRealEstate);
    void enquiryDataViewMore(int fromIndex);

    void projectUpdated(String catId, String catName);

    void productUpdated(String categoryId, String categoryName, String ptype);

    void timeRangeUpdated(String timeRange);
}
