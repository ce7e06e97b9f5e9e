/*
 * Holds one specification entry as three independent strings, a name, its value and an icon
 * reference, each null until set and returned unchanged by its getter.
 */
package com.bridanix.realestate.model;

public class SpecModel {
    private String specName;
    private String specValue;
    private String specIcon;

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    public String getSpecIcon() {
        return specIcon;
    }

    public void setSpecIcon(String specIcon) {
        this.specIcon = specIcon;
    }
}
