/*
 * Holds a list of CorporateLeadsModel results and a loadMore string. results stays null until set,
 * so callers must check it before iterating.
 */
package com.bridanix.corporate.model;

import java.util.ArrayList;

public class LeadsMainModel {
    private ArrayList<CorporateLeadsModel> results;
    private String loadMore;

    public String getLoadMore() {
        return loadMore;
    }

    public void setLoadMore(String loadMore) {
        this.loadMore = loadMore;
    }

    public ArrayList<CorporateLeadsModel> getResults() {
        return results;
    }

    public void setResults(ArrayList<CorporateLeadsModel> results) {
        this.results = results;
    }
}
