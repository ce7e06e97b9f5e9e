/*
 * Holds a success string and a two-dimensional string table, both exposed only through getters.
 */
package com.bridanix.models;

public class HomeSliderModel {
    private String success;
    private String[][] results;

    public String getSuccess() {
        return success;
    }

    public String[][] getResults() {
        return results;
    }
}
