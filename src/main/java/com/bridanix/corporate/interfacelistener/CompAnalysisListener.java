/*
 * Callbacks for selection changes: a product category with its ptype, a time range, a recommended
 * id and a project category, all passed as strings.
 */
package com.bridanix.corporate.interfacelistener;

public interface CompAnalysisListener {
    void productUpdated(String categoryId, String categoryName, String ptype);

    void timeRangeUpdated(String timeRange);

    void onRecomendedIdUpdated(String Id);

    void projectUpdated(String catId, String catName);
}
