/*
 * Wraps a single two-dimensional string table behind a read-only getter.
 */
package com.bridanix.models.readallModel;

public class RatingGraphModel {
    private String[][] results;

    public String[][] getResults() {
        return results;
    }
}
