/*
 * Keeps the state of one review tab: its name and sort settings plus paging data that callers
 * update as reviews load. That data covers counts, the last review's date and user name, and flags
 * for a running load-more call, for having all reviews and for having none. Each field is plain
 * state behind a getter and setter, with defaults under which a fresh tab reads as empty and idle.
 * toString returns only the tab name, so the object shows as its name wherever it is turned into
 * text.
 */
package com.bridanix.models.readallModel;

public class ReadAllTabModel {

    private String tabName;
    private String sortParam;
    private String sortOrder;
    /**
     * Starts false; nothing here resets it, so a caller that sets it true must set it back to
     * false itself.
     */
    private boolean isLoadMoreCalled = false;
    private boolean hasAllReviews = false;
    private int onlyreviewcount = 0;
    /**
     * These string fields start as empty strings rather than null, so string methods can be called
     * on a fresh tab.
     */
    private String userReviewAvail="";
    private String lastreviewdate ="";
    private String lastusername ="";
    private int totalreviews = 0;
    private String prevSortValue = "";
    /**
     * Starts true, the opposite default to hasAllReviews; each flag changes only through its own
     * setter, which does not touch the other.
     */
    private boolean hasNoReviews = true;

    public boolean isHasNoReviews() {
        return hasNoReviews;
    }

    public void setHasNoReviews(boolean hasNoReviews) {
        this.hasNoReviews = hasNoReviews;
    }

    public String getPrevSortValue() {
        return prevSortValue;
    }

    public void setPrevSortValue(String prevSortValue) {
        this.prevSortValue = prevSortValue;
    }

    public boolean isLoadMoreCalled() {
        return isLoadMoreCalled;
    }

    public void setLoadMoreCalled(boolean loadMoreCalled) {
        isLoadMoreCalled = loadMoreCalled;
    }

    public int getOnlyreviewcount() {
        return onlyreviewcount;
    }

    public void setOnlyreviewcount(int onlyreviewcount) {
        this.onlyreviewcount = onlyreviewcount;
    }

    public String getUserReviewAvail() {
        return userReviewAvail;
    }

    public void setUserReviewAvail(String userReviewAvail) {
        this.userReviewAvail = userReviewAvail;
    }

    public String getLastreviewdate() {
        return lastreviewdate;
    }

    public void setLastreviewdate(String lastreviewdate) {
        this.lastreviewdate = lastreviewdate;
    }

    public String getLastusername() {
        return lastusername;
    }

    public void setLastusername(String lastusername) {
        this.lastusername = lastusername;
    }

    public int getTotalreviews() {
        return totalreviews;
    }

    public void setTotalreviews(int totalreviews) {
        this.totalreviews = totalreviews;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getSortParam() {
        return sortParam;
    }

    public void setSortParam(String sortParam) {
        this.sortParam = sortParam;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isHasAllReviews() {
        return hasAllReviews;
    }

    public void setHasAllReviews(boolean hasAllReviews) {
        this.hasAllReviews = hasAllReviews;
    }


    @Override
    public String toString() {
        // Returns null if setTabName was never called, since tabName has no default; string
        // concatenation then shows the text "null".
        return tabName;
    }
}
