/*
 * Holds a success string, a two-dimensional string table, a product name, a header and a photo
 * count kept as text, all read-only.
 */
package com.bridanix.models.readallModel;

public class PhotoModel {
    private String success;
    private String[][] results;
    private String prodName;
    private String header;
    private String photoCount;

    public String getSuccess() {
        return success;
    }

    /**
     * Returns the array itself, so changes made through it alter this object.
     */
    public String[][] getResults() {
        return results;
    }

    public String getProdName() {
        return prodName;
    }

    public String getHeader() {
        return header;
    }

    public String getPhotoCount() {
        return photoCount;
    }
}
