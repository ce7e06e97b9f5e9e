/*
 * Holds one dependency entry, a position, an id and a required value, all set and read through
 * plain accessors with no checks.
 */
package com.bridanix.models.dynamicFilterModel;

public class FilterRequiredModel {


   /**
    * An int that is 0 when never set, so an unset position cannot be told apart from position 0.
    */
   private int dependPosition;
   private String dependId;
   private String required;

    public int getDependPosition() {
        return dependPosition;
    }

    public void setDependPosition(int dependPosition) {
        this.dependPosition = dependPosition;
    }

    public String getDependId() {
        return dependId;
    }

    public void setDependId(String dependId) {
        this.dependId = dependId;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }
}
