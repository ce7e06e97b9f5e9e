/*
 * Pairs a unit's price and area as two Strings behind plain accessors that store values unchanged.
 */
package com.bridanix.realestate.model;

public class UnitData {
    private String Price;
    private String Area;

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }
}
