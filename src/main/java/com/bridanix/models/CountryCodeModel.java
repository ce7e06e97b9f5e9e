/*
 * Read-only country entry of code, name and phone code; the class itself never assigns these
 * fields.
 */
package com.bridanix.models;

public class CountryCodeModel {
    private String code;
    private String countryName;
    private String phoneCode;

    public String getCode() {
        return code;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
