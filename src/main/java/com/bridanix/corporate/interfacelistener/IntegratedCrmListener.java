/*
 * Callbacks for filter changes, detail and review navigation by ids, view-more requests with a
 * start index, and sending a message. SendM2mDialog calls sendM2M after dismissing itself, passing
 * its stored user ids and names with the typed text.
 */
package com.bridanix.corporate.interfacelistener;

public interface IntegratedCrmListener {
    void timeRangeUpdated(String timeRange);

    void productUpdated(String categoryId, String categoryName, String ptype);

    void reviewTypeUpdated(String reviewType);

    void loadDetailDialog(String reviewId, String catId, int type);

    void sendM2M(String userIds, String userNames, String message);

    void callCorpReviewViewMore(int index);

    void callTurnAroundViewMore(int index);

    void redirecttoReadReview(String catId,String reviewId);

    void projectUpdated(String catId, String catName);
}
