/*
 * Describes one unit type with its count and a list of UnitData entries, all set and read through
 * plain accessors.
 */
package com.bridanix.realestate.model;

import java.util.ArrayList;

public class UnitsModel {
    private String UnitType;
    /**
     * UnitCount is its own String; nothing here keeps it equal to the size of unitdata.
     */
    private String UnitCount;
    private ArrayList<UnitData> unitdata;

    public ArrayList<UnitData> getUnitdata() {
        return unitdata;
    }

    public void setUnitdata(ArrayList<UnitData> unitdata) {
        this.unitdata = unitdata;
    }

    public String getUnitCount() {
        return UnitCount;
    }

    public void setUnitCount(String unitCount) {
        UnitCount = unitCount;
    }

    public String getUnitType() {
        return UnitType;
    }

    public void setUnitType(String unitType) {
        UnitType = unitType;
    }

}
