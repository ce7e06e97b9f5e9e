/*
 * Wraps a filter string grid; the getter returns the array itself, not a copy.
 */
package com.bridanix.toprecommended.model;

public class TopRecommendedHeaderModel {
    private String[][] filterData;

    public String[][] getFilterData() {
        return filterData;
    }
}
