/*
 * Holds a category id, a category name and a ptype string; nothing in this class assigns them.
 */
package com.bridanix.corporate.model;

public class ProductListModel {
    private String catid;
    private String catname;
    private String ptype;

    public String getCatid() {
        return catid;
    }

    public String getCatname() {
        return catname;
    }

    public String getPtype() {
        return ptype;
    }
}
