/*
 * Defines listing callbacks: an initial page with record and search counts as strings, load-more
 * flags, sort and redirect notices.
 */
package com.bridanix.realestate.view;

import java.util.ArrayList;

public interface RealEstateListingView {
    void setInitialListing(ArrayList yourArrayList, boolean isloading, String totalRecords, String searchCount);

    void setLoadMoreData(boolean isloading);

    void sortingApplied(String sortType);

    void onRedirectedIdLoad(String duplicateId);

    void onCorpStripCancel();

    void refreshListing();
}
