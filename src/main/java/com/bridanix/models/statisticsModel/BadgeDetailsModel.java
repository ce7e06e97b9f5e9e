/*
 * Holds one badge's details for display: text and image fields for the badge and an expert, two
 * counts, and lists of statistics and expert entries. Every value is set and read through plain
 * accessors with no checks or conversion, so callers can fill it field by field in any order. Any
 * field never set stays null, and either count stays 0.
 */
package com.bridanix.models.statisticsModel;

import java.util.ArrayList;

public class BadgeDetailsModel {
    /**
     * All badge and expert attributes, lock status included, are kept as raw strings, and the
     * accessors use the spelling badgId.
     */
    private String description, expertTitle, expertImage, badgId, badgeName, lockStatus, criteria, badgeImage;
    /**
     * Only setters exist for these two counts, so code outside this class cannot read them back
     * through it.
     */
    private int totalDataCount, totalExpertCount;
    private ArrayList<StatisticsDataModel> statisticsDataList;
    private ArrayList<ExpertDataModel> expertDataList;

    public void setTotalDataCount(int totalDataCount) {
        this.totalDataCount = totalDataCount;
    }

    public void setTotalExpertCount(int totalExpertCount) {
        this.totalExpertCount = totalExpertCount;
    }

    public ArrayList<StatisticsDataModel> getStatisticsDataList() {
        return statisticsDataList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getStatisticsDataList; setExpertDataList works the same way.
     */
    public void setStatisticsDataList(ArrayList<StatisticsDataModel> statisticsDataList) {
        this.statisticsDataList = statisticsDataList;
    }

    public ArrayList<ExpertDataModel> getExpertDataList() {
        return expertDataList;
    }

    public void setExpertDataList(ArrayList<ExpertDataModel> expertDataList) {
        this.expertDataList = expertDataList;
    }

    public String getExpertTitle() {
        return expertTitle;
    }

    public void setExpertTitle(String expertTitle) {
        this.expertTitle = expertTitle;
    }

    public String getExpertImage() {
        return expertImage;
    }

    public void setExpertImage(String expertImage) {
        this.expertImage = expertImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBadgId() {
        return badgId;
    }

    public void setBadgId(String badgId) {
        this.badgId = badgId;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public String getBadgeImage() {
        return badgeImage;
    }

    public void setBadgeImage(String badgeImage) {
        this.badgeImage = badgeImage;
    }
}
