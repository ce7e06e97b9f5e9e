/*
 * Groups the option lists for filtering: cities, sizes, statuses and localities as FilterDataModel
 * lists, and prices as plain strings.
 */
package com.bridanix.realestate.model;

import java.util.List;

public class RealEsateFilterData {

    /**
     * Fields are package-private, so other classes in this package can bypass the accessors. Each
     * list is stored and returned by reference, not copied, and stays null until set.
     */
    List<FilterDataModel> listOfCities ;
    List<FilterDataModel> listSize;
    List<FilterDataModel> listOfStatus;
    List<FilterDataModel> listOfLocalities;
    /**
     * Unlike the other four lists, prices are bare Strings with no FilterDataModel wrapper.
     */
    List<String> listOfPrice;

    public List<String> getListOfPrice() {
        return listOfPrice;
    }

    public void setListOfPrice(List<String> listOfPrice) {
        this.listOfPrice = listOfPrice;
    }

    public List<FilterDataModel> getListOfCities() {
        return listOfCities;
    }

    public void setListOfCities(List<FilterDataModel> listOfCities) {
        this.listOfCities = listOfCities;
    }

    public List<FilterDataModel> getListSize() {
        return listSize;
    }

    public void setListSize(List<FilterDataModel> listSize) {
        this.listSize = listSize;
    }

    public List<FilterDataModel> getListOfStatus() {
        return listOfStatus;
    }

    public void setListOfStatus(List<FilterDataModel> listOfStatus) {
        this.listOfStatus = listOfStatus;
    }

    public List<FilterDataModel> getListOfLocalities() {
        return listOfLocalities;
    }

    public void setListOfLocalities(List<FilterDataModel> listOfLocalities) {
        this.listOfLocalities = listOfLocalities;
    }
}
