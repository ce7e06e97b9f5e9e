/*
 * Holds a chart name and a chartdataExists string, both starting empty, a list of corporate names,
 * and the chart values as a list of string lists. Both lists start null. The class does not check
 * that the outer list matches corpnamedata in size.
 */
package com.bridanix.corporate.model;

import java.util.ArrayList;

public class ReviewSummaryBarModel {
    private java.lang.String chartname = "";
    private java.lang.String chartdataExists = "";
    private ArrayList<String> corpnamedata;

    public java.lang.String getChartname() {
        return chartname;
    }

    public void setChartname(java.lang.String chartname) {
        this.chartname = chartname;
    }

    public java.lang.String getChartdataExists() {
        return chartdataExists;
    }

    public void setChartdataExists(java.lang.String chartdataExists) {
        this.chartdataExists = chartdataExists;
    }

    public ArrayList<String> getCorpnamedata() {
        return corpnamedata;
    }

    public void setCorpnamedata(ArrayList<String> corpnamedata) {
        this.corpnamedata = corpnamedata;
    }

    public ArrayList<ArrayList<String>> getChartmaindata() {
        return chartmaindata;
    }

    public void setChartmaindata(ArrayList<ArrayList<String>> chartmaindata) {
        this.chartmaindata = chartmaindata;
    }

    /**
     * Nested lists: each inner list is one group of values, and the setter stores the caller's
     * outer list itself.
     */
    private ArrayList<ArrayList<String>> chartmaindata;
}
