/*
 * Mutable holder of filter values: start and end dates, category, corporate id and name, review
 * type, ptype, range and a row number. No value is validated, and every string is null until set.
 */
package com.bridanix.corporate.model;

public class FilterCompetitionModel {
    private String sdate;
    private String edate;
    private String catid;
    private String corpid;
    /**
     * Capitalised field name; getReviewType and setReviewType are its only accessors.
     */
    private String ReviewType;
    private String corpname;
    private String ptype;
    /**
     * An int, so an unset row number reads 0, not null.
     */
    private int rowNo;

	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
	}

	/**
	 * Declared after its accessors, which Java allows, since field position in the class body does
	 * not affect use.
	 */
	private String range;
	
	
    public int getRowNo() {
        return rowNo;
    }

    public void setRowNo(int rowNo) {
        this.rowNo = rowNo;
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

    public String getCorpid() {
        return corpid;
    }

    public void setCorpid(String corpid) {
        this.corpid = corpid;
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

    public String getCorpname() {
        return corpname;
    }

    public void setCorpname(String corpname) {
        this.corpname = corpname;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }
}
