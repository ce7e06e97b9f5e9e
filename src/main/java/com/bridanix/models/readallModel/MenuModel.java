/*
 * Holds a success string, a two-dimensional string table, a product name and a menu count kept as
 * text, all read-only.
 */
package com.bridanix.models.readallModel;

public class MenuModel {
    private String success;
    private String[][] results;
    private String prodName;
    private String menuCount;

    public String getSuccess() {
        return success;
    }

    /**
     * Returns the array itself, so changes made through it alter this object.
     */
    public String[][] getResults() {
        return results;
    }

    public String getProdName() {
        return prodName;
    }

    public String getMenuCount() {
        return menuCount;
    }
}
