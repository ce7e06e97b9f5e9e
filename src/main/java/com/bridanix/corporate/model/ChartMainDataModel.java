/*
 * Holds one chart series: a corporate name plus two string lists, revData and revCount, kept as
 * text with no parsing or length check. RatingBreakupModel keeps a list of these.
 */
package com.bridanix.corporate.model;

import java.util.ArrayList;

public class ChartMainDataModel {
    private ArrayList<String> revData;
    private ArrayList<String> revCount;
    private String corpName;

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public ArrayList<String> getRevCount() {
        return revCount;
    }

    public void setRevCount(ArrayList<String> revCount) {
        this.revCount = revCount;
    }

    public ArrayList<String> getRevData() {
        return revData;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getRevData.
     */
    public void setRevData(ArrayList<String> revData) {
        this.revData = revData;
    }
}
