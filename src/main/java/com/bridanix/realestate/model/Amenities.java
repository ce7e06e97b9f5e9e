/*
 * A mutable holder for one amenity's name, value and icon strings, with no checks or defaults.
 */
package com.bridanix.realestate.model;

public class Amenities {

    /**
     * These fields are package-private, so classes in this package can also change them without
     * the setters.
     */
    String amenityName;
    String amenityValue;
    String amenityIcon;

    public String getAmenityName() {
        return amenityName;
    }

    public void setAmenityName(String amenityName) {
        this.amenityName = amenityName;
    }

    public String getAmenityValue() {
        return amenityValue;
    }

    public void setAmenityValue(String amenityValue) {
        this.amenityValue = amenityValue;
    }

    public String getAmenityIcon() {
        return amenityIcon;
    }

    public void setAmenityIcon(String amenityIcon) {
        this.amenityIcon = amenityIcon;
    }
}
