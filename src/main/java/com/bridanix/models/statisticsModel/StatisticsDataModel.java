/*
 * Named statistics group holding an id, a name and a list of StatisticsGraphModel graphs.
 */
package com.bridanix.models.statisticsModel;

import java.util.ArrayList;

public class StatisticsDataModel {
    private String id;
    private String name;
    private ArrayList<StatisticsGraphModel> graphList;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<StatisticsGraphModel> getGraphList() {
        return graphList;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getGraphList.
     */
    public void setGraphList(ArrayList<StatisticsGraphModel> graphList) {
        this.graphList = graphList;
    }
}
