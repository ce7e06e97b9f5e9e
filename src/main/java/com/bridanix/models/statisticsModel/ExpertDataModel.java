/*
 * Holds a badge id and a badge name, each set through a setter, with a getter only for the name.
 */
package com.bridanix.models.statisticsModel;

public class ExpertDataModel {
    private String badgeId;
    private String badgeName;

    public void setBadgeId(String badgeId) {
        this.badgeId = badgeId;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }
}
