/*
 * Receives paged photo lists from RealEstatePhotoFragmentPresenter; the boolean is true once every
 * photo has been handed over.
 */
package com.bridanix.realestate.view;

import java.util.ArrayList;

public interface RealEstatePhotoFragmentView {
    void setInitialListing(ArrayList yourArrayList, boolean isLoading, ArrayList fullList);

    void setNoPhotos();

    void setLoadMoreListing(boolean isDataLoaded);
}
