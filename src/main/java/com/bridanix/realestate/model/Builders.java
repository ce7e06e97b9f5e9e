/*
 * Holds one builder's listing fields, all as strings, with plain getters and setters that store
 * and return values without conversion or validation. HomeData keeps a list of these for a
 * section. Every field starts null until its setter is called, so readers must handle null on any
 * getter.
 */
package com.bridanix.realestate.model;

public class Builders {
    private String prddefaultImg;

    /**
     * Kept as text, not a boolean, so any test must compare its string value and treat null
     * separately.
     */
    private String isCorp;

    private String cat_id;

    /**
     * The rating and the review count are strings; numeric use means parsing, which fails on null
     * or non-digit text.
     */
    private String builderrating;

    /**
     * The three counts are text, not numbers, so sorting or adding them needs parsing first, and
     * that can throw on empty or non-numeric input.
     */
    private String readycount;

    private String upcount;

    private String buildername;

    private String undercount;

    private String builderbrand;

    private String builderrecomm;

    /**
     * Two image fields are stored independently; nothing here falls back from one to the other.
     */
    private String prdimage;

    private String builderbrandurl;

    private String builderreviewcnt;

    public String getIsCorp ()
    {
        return isCorp;
    }

    public void setIsCorp (String isCorp)
    {
        this.isCorp = isCorp;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getReadycount() {
        return readycount;
    }

    public void setReadycount(String readycount) {
        this.readycount = readycount;
    }

    public String getPrdimage() {
        return prdimage;
    }

    public void setPrdimage(String prdimage) {
        this.prdimage = prdimage;
    }

    public String getUpcount() {
        return upcount;
    }

    public void setUpcount(String upcount) {
        this.upcount = upcount;
    }

    public String getBuildername() {
        return buildername;
    }

    public void setBuildername(String buildername) {
        this.buildername = buildername;
    }

    public String getUndercount() {
        return undercount;
    }

    public void setUndercount(String undercount) {
        this.undercount = undercount;
    }

    public String getBuilderbrand() {
        return builderbrand;
    }

    public void setBuilderbrand(String builderbrand) {
        this.builderbrand = builderbrand;
    }

    public String getBuilderrating() {
        return builderrating;
    }

    public void setBuilderrating(String builderrating) {
        this.builderrating = builderrating;
    }

    public String getBuilderrecomm() {
        return builderrecomm;
    }

    public void setBuilderrecomm(String builderrecomm) {
        this.builderrecomm = builderrecomm;
    }

    public String getPrddefaultImg() {
        return prddefaultImg;
    }

    public void setPrddefaultImg(String prddefaultImg) {
        this.prddefaultImg = prddefaultImg;
    }

    public String getBuilderbrandurl() {
        return builderbrandurl;
    }

    public void setBuilderbrandurl(String builderbrandurl) {
        this.builderbrandurl = builderbrandurl;
    }

    public String getBuilderreviewcnt() {
        return builderreviewcnt;
    }

    public void setBuilderreviewcnt(String builderreviewcnt) {
        this.builderreviewcnt = builderreviewcnt;
    }
}
