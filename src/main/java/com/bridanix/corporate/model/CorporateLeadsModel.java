/*
 * Holds one corporate lead's id, enquiry date and product name; no setter or constructor here
 * assigns them.
 */
package com.bridanix.corporate.model;

public class CorporateLeadsModel {
    private String id;
    private String enquiryDate;
    private String productName;

    public String getId() {
        return id;
    }

    public String getEnquiryDate() {
        return enquiryDate;
    }

    public String getProductName() {
        return productName;
    }
}
