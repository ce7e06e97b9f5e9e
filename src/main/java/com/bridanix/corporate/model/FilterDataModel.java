/*
 * Mutable holder of filter values: dates, category, ptype, corporate id and name, range, review
 * type, and two row numbers. No setter validates its input. Strings start null, and both row
 * numbers start at 0.
 */
package com.bridanix.corporate.model;

public class FilterDataModel {
    private String sdate;
    private String edate;
    private String catid;
    /**
     * java.lang.String is the same type as String; the qualified name changes nothing here or in
     * the ptype accessors.
     */
    private java.lang.String ptype;

    public String getCorpid() {
        return corpid;
    }

    public void setCorpid(String corpid) {
        this.corpid = corpid;
    }

    /**
     * Declared after getCorpid and setCorpid; field order in the class body does not change
     * defaults or access.
     */
    private String corpid;
    private String range;
    private String ReviewType;
    private String corpname;
    /**
     * Set independently of reviewDataRowNo; changing one never touches the other.
     */
    private int turnAroundRowNo;

    public int getReviewDataRowNo() {
        return reviewDataRowNo;
    }

    public void setReviewDataRowNo(int reviewDataRowNo) {
        this.reviewDataRowNo = reviewDataRowNo;
    }

    /**
     * An int defaulting to 0, so an unset value cannot be told apart from an explicit 0.
     */
    private int reviewDataRowNo;

    public java.lang.String getPtype() {
        return ptype;
    }

    public void setPtype(java.lang.String ptype) {
        this.ptype = ptype;
    }

    public int getTurnAroundRowNo() {
        return turnAroundRowNo;
    }

    public void setTurnAroundRowNo(int turnAroundRowNo) {
        this.turnAroundRowNo = turnAroundRowNo;
    }

    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getReviewType() {
        return ReviewType;
    }

    public void setReviewType(String reviewType) {
        this.ReviewType = reviewType;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getCorpname() {
        return corpname;
    }

    public void setCorpname(String corpname) {
        this.corpname = corpname;
    }

}
