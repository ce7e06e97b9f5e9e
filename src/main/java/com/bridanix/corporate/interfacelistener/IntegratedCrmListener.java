package com.bridanix.corporate.interfacelistener;

public interface IntegratedCrmListener {
    void timeRangeUpdated(String timeRange);

    void productUpdated(String categoryId, String categoryName, String productId);

    void reviewTypeUpdated(String reviewType);

    void loadDetailDialog(String productId, String name, int catId);

    /**
     * SendM2mDialog calls this after dismissing itself, and only when the typed message is not
     * empty.
     */
    void sendM2M(String userIds, String userNames, String message);

    void callCorpReviewViewMore(int index);

    void callTurnAroundViewMore(int index);

    void redirecttoReadReview(String review_id,String catId);

    void projectUpdated(String ptype, String projectId);
}
