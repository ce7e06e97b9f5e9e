/*
 * Holds a list of ReviewModel rows with a loadMore value and a turnaround time. Both are kept as
 * strings that this class never interprets.
 */
package com.bridanix.corporate.model;

import java.util.List;

public class CorporateReviewModel {
    /**
     * Null until setTableModel runs, so callers must check it before iterating.
     */
    private List<ReviewModel> tableModel;
    private String loadMore;
    private String turnAroundTime;

    public String getLoadMore() {
        return loadMore;
    }

    public void setLoadMore(String loadMore) {
        this.loadMore = loadMore;
    }

    public String getTurnAroundTime() {
        return turnAroundTime;
    }

    public void setTurnAroundTime(String turnAroundTime) {
        this.turnAroundTime = turnAroundTime;
    }

    public List<ReviewModel> getTableModel() {
        return tableModel;
    }

    public void setTableModel(List<ReviewModel> tableMOdel) {
        this.tableModel = tableMOdel;
    }
}
