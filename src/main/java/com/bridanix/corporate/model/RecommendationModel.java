/*
 * Holds a chart name and a chartdataExists string, both starting empty, plus two flat string
 * lists: corporate names and chart values. The lists start null, and nothing links their sizes or
 * parses their entries.
 */
package com.bridanix.corporate.model;

import java.util.ArrayList;

public class RecommendationModel {
    private java.lang.String chartname = "";
    private java.lang.String chartdataExists = "";
    /**
     * Null until set, unlike the two strings above, which start empty.
     */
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

    public ArrayList<String> getChartmaindata() {
        return chartmaindata;
    }

    public void setChartmaindata(ArrayList<String> chartmaindata) {
        this.chartmaindata = chartmaindata;
    }

    /**
     * A flat list of strings, one level, unlike ReviewSummaryBarModel, whose values are a list of
     * lists.
     */
    private ArrayList<String> chartmaindata;
}
