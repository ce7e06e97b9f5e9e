/*
 * One comparison row: a title, a type and a list of values.
 */
package com.bridanix.models;

import java.util.ArrayList;

public class CompareModel {
    private String title;
    private String type;
    private ArrayList<String> valuesList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this model.
     */
    public ArrayList<String> getValuesList() {
        return valuesList;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setValuesList(ArrayList<String> valuesList) {
        this.valuesList = valuesList;
    }
}
