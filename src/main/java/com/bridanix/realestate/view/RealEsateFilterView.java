/*
 * Defines the callbacks for a filter screen. The view fills category, locality, city, room and
 * status lists from FilterDataModel data, and its price and locality text can be written and read
 * back. It also receives per-position selected counts and toggles the visibility of the filter
 * list, loader, no-data text, price layout and search.
 */
package com.bridanix.realestate.view;

import com.bridanix.realestate.model.FilterDataModel;

import java.util.List;

public interface RealEsateFilterView {

    void populateFilterCategories(List<String> filterCategories);

    void populateLocalityFilter(List<FilterDataModel> data);

    void populateCityFilter(List<FilterDataModel> data);

    void setSelectedFilters();

    void populateRoomFilter(List<FilterDataModel> data);

    void populateStatusFilter(List<FilterDataModel> data);

    void setMinPrice(String minPrice);

    String getMinPrice();

    void setMaxPrice(String maxPrice);

    String getMaxPrice();

    String getlocality();

    void setSelectedCount(List<FilterDataModel> selectedFilterCount, int itemPosition);

    void notifyCategoryAdapter();

    void hideFilterList();

    void showFilterList();

    void showNoDataText();

    void hideNoDataText();

    void showFilterLoader();

    void hideFilterLoader();

    void showPriceLayout();

    void hidePriceLayout();

    void showSearch();

    void hideSearch();
}
