/*
 * Read-only result: success text, a title and a list of string lists, none of which the class
 * assigns.
 */
package com.bridanix.models;

import java.util.List;

public class CorporateProductsModel {
    private String success;
    private String title;
    private List<List<String>> result;

    public String getSuccess() {
        return success;
    }

    public String getTitle() {
        return title;
    }

    public List<List<String>> getResult() {
        return result;
    }
}
