/*
 * Holds one chart's data: a chart name, a chartdataExists flag and a corporate name, all strings
 * that start empty, plus a list of ChartMainDataModel series. chartdataExists is stored as text
 * and never parsed here, so any test of it happens in the caller.
 */
package com.bridanix.corporate.model;

import java.util.ArrayList;

public class RatingBreakupModel {
    /**
     * Starting at an empty string keeps the getter non-null unless a setter passes null.
     */
    private java.lang.String chartname = "";
    private java.lang.String chartdataExists = "";
    private java.lang.String corpnamedata = "";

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

    public java.lang.String getCorpnamedata() {
        return corpnamedata;
    }

    public void setCorpnamedata(java.lang.String corpnamedata) {
        this.corpnamedata = corpnamedata;
    }

    public ArrayList<ChartMainDataModel> getChartmaindata() {
        return chartmaindata;
    }

    public void setChartmaindata(ArrayList<ChartMainDataModel> chartmaindata) {
        this.chartmaindata = chartmaindata;
    }

    /**
     * Unlike the string fields it has no default, so getChartmaindata returns null until set.
     */
    private ArrayList<ChartMainDataModel> chartmaindata;
}
