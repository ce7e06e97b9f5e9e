/*
 * Holds a success string and a string table; it implements Serializable, and both field types
 * serialize as well.
 */
package com.bridanix.models.readallModel;

import java.io.Serializable;

public class VariantsModel implements Serializable {
    private String success;
    private String[][] results;

    public String getSuccess() {
        return success;
    }

    public String[][] getResults() {
        return results;
    }
}
