/*
 * Collects the parts of a project's specification: a title string per section (overview,
 * amenities, bank, units, location, highlight) and lists of Amenities, UnitsModel, SpecModel and
 * HighlightModel entries. It also keeps sectionList, a plain list of strings. Every field starts
 * null, and the setters store the given list reference unchanged.
 */
package com.bridanix.realestate.model;

import java.util.ArrayList;

public class ProjectSpecsModel {
    private String overviewTitle;
    private String amenitiesTitle;
    private String bankTitle;
    private String unitsTitle;

    private String locationTitle;

    /**
     * Nothing in this class links these strings to the title fields or to which lists are filled;
     * any ordering of sections is up to the code that fills it.
     */
    private ArrayList<String> sectionList;

    /**
     * The getters return these lists as stored, so a caller may get null instead of an empty list
     * and must check before iterating.
     */
    private ArrayList<Amenities> aminityList;
    private ArrayList<UnitsModel> unitsModels;
    private ArrayList<SpecModel> specArry;
    private ArrayList<HighlightModel> highLightArry;
    private String highlightTitle;

    public String getLocationTitle() {
        return locationTitle;
    }

    public void setLocationTitle(String locationTitle) {
        this.locationTitle = locationTitle;
    }

    public String getUnitsTitle() {
        return unitsTitle;
    }

    public void setUnitsTitle(String unitsTitle) {
        this.unitsTitle = unitsTitle;
    }

    public String getBankTitle() {
        return bankTitle;
    }

    public void setBankTitle(String bankTitle) {
        this.bankTitle = bankTitle;
    }

    public String getAmenitiesTitle() {
        return amenitiesTitle;
    }

    public void setAmenitiesTitle(String amenitiesTitle) {
        this.amenitiesTitle = amenitiesTitle;
    }

    public String getOverviewTitle() {
        return overviewTitle;
    }

    public void setOverviewTitle(String overviewTitle) {
        this.overviewTitle = overviewTitle;
    }

    public ArrayList<String> getSectionList() {
        return sectionList;
    }

    public void setSectionList(ArrayList<String> sectionList) {
        this.sectionList = sectionList;
    }

    public ArrayList<Amenities> getAminityList() {
        return aminityList;
    }

    public void setAminityList(ArrayList<Amenities> aminityList) {
        this.aminityList = aminityList;
    }

    public ArrayList<UnitsModel> getUnitsModels() {
        return unitsModels;
    }

    public void setUnitsModels(ArrayList<UnitsModel> unitsModels) {
        this.unitsModels = unitsModels;
    }

    public ArrayList<SpecModel> getSpecArry() {
        return specArry;
    }

    public void setSpecArry(ArrayList<SpecModel> specArry) {
        this.specArry = specArry;
    }

    public ArrayList<HighlightModel> getHighLightArry() {
        return highLightArry;
    }

    public void setHighLightArry(ArrayList<HighlightModel> highLightArry) {
        this.highLightArry = highLightArry;
    }

    public String getHighlightTitle() {
        return highlightTitle;
    }

    public void setHighlightTitle(String highlightTitle) {
        this.highlightTitle = highlightTitle;
    }
}
