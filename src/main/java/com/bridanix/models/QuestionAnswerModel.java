/*
 * One page of question results: a load-more string, a remaining-record count kept as text, and a
 * list of QuestionMainModel entries.
 */
package com.bridanix.models;

import java.util.ArrayList;

public class QuestionAnswerModel {
    private String loadMore;
    private String remainingRecord;
    /**
     * getResults returns this list itself, so callers that change it change this object.
     */
    private ArrayList<QuestionMainModel> results;

    public String getLoadMore() {
        return loadMore;
    }

    public String getRemainingRecord() {
        return remainingRecord;
    }

    public ArrayList<QuestionMainModel> getResults() {
        return results;
    }
}
