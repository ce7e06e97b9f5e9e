/*
 * Describes one section of a home listing: its title, title link, type and count, plus builder and
 * city fields and separate lists of projects, builders and reviews. Nothing in the class ties
 * sectionType to which list is filled, so readers must check each list for null. The setters keep
 * the list reference they are given and the getters return it directly, so changes made to a
 * returned list show up in this object.
 */
package com.bridanix.realestate.model;

import java.util.ArrayList;

public class HomeData {
   
    private ArrayList<Projects> projectList;

    private ArrayList<Builders> builderList;

    private ArrayList<Reviews> reviewsList;

    /**
     * The section count is a string and must be parsed before it can be used as a number.
     */
    private String sectionCount;

    private  String title;

    private String sectionType;
    private String builderId;

    private String builderCity;

    private String city;

    public String getBuilderCity() {
        return builderCity;
    }

    public void setBuilderCity(String builderCity) {
        this.builderCity = builderCity;
    }

    public String getBuilderId() {
        return builderId;
    }

    public void setBuilderId(String builderId) {
        this.builderId = builderId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Declared between the methods, but it behaves like the other fields: it is null until
     * setTitlelink is called.
     */
    private  String titlelink;

    public String getTitlelink() {
        return titlelink;
    }

    public void setTitlelink(String titlelink) {
        this.titlelink = titlelink;
    }

    public ArrayList<Projects> getProjectList() {
        return projectList;
    }

    public void setProjectList(ArrayList<Projects> projectList) {
        this.projectList = projectList;
    }

    public ArrayList<Builders> getBuilderList() {
        return builderList;
    }

    public void setBuilderList(ArrayList<Builders> builderList) {
        this.builderList = builderList;
    }

    public ArrayList<Reviews> getReviewsList() {
        return reviewsList;
    }

    public void setReviewsList(ArrayList<Reviews> reviewsList) {
        this.reviewsList = reviewsList;
    }

    public String getSectionCount() {
        return sectionCount;
    }

    public void setSectionCount(String sectionCount) {
        this.sectionCount = sectionCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }
}
