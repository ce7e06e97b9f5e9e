/*
 * Holds one graph entry, made of a title, an actual count, a total count and a ratio flag, all
 * stored as strings through plain accessors.
 */
package com.bridanix.models.statisticsModel;

public class StatisticsGraphModel {
    /**
     * The counts and the ratio flag are not parsed here, so any number or boolean conversion is
     * left to the code that reads them.
     */
    private String title, actualCount, totalCount, isRatio;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActualCount() {
        return actualCount;
    }

    public void setActualCount(String actualCount) {
        this.actualCount = actualCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getIsRatio() {
        return isRatio;
    }

    public void setIsRatio(String isRatio) {
        this.isRatio = isRatio;
    }
}
