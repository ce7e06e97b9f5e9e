/*
 * Holds one project's listing fields as strings, with getters and setters that do no parsing or
 * validation. HomeData keeps a list of these for a section. toString gives a one-line dump for
 * logging that omits isCorp.
 */
package com.bridanix.realestate.model;

public class Projects {

    private String prjunits;

    private String prjaddress;

    private String prdimage;

    private String prjrecomm;

    /**
     * Rating, review count, unit count and price are all strings; numeric use needs parsing, which
     * can fail on null or non-digit text.
     */
    private String prjrating;

    private String prjstatus;

    private String prjbuilder;

    private String prjreviewcnt;

    private String prjname;

    private String prjcatid;

    private String prddefaultImg;

    private String prjprice;

    /**
     * A string flag rather than a boolean, so callers compare its text; it is declared last and is
     * left out of toString.
     */
    private String isCorp;

    public String getIsCorp ()
    {
        return isCorp;
    }

    public void setIsCorp (String isCorp)
    {
        this.isCorp = isCorp;
    }


    public String getPrjunits ()
    {
        return prjunits;
    }

    public void setPrjunits (String prjunits)
    {
        this.prjunits = prjunits;
    }

    public String getPrjaddress ()
    {
        return prjaddress;
    }

    public void setPrjaddress (String prjaddress)
    {
        this.prjaddress = prjaddress;
    }

    public String getPrdimage ()
    {
        return prdimage;
    }

    public void setPrdimage (String prdimage)
    {
        this.prdimage = prdimage;
    }

    public String getPrjrecomm ()
    {
        return prjrecomm;
    }

    public void setPrjrecomm (String prjrecomm)
    {
        this.prjrecomm = prjrecomm;
    }

    public String getPrjrating ()
    {
        return prjrating;
    }

    public void setPrjrating (String prjrating)
    {
        this.prjrating = prjrating;
    }

    public String getPrjstatus ()
    {
        return prjstatus;
    }

    public void setPrjstatus (String prjstatus)
    {
        this.prjstatus = prjstatus;
    }

    public String getPrjbuilder ()
    {
        return prjbuilder;
    }

    public void setPrjbuilder (String prjbuilder)
    {
        this.prjbuilder = prjbuilder;
    }

    public String getPrjreviewcnt ()
    {
        return prjreviewcnt;
    }

    public void setPrjreviewcnt (String prjreviewcnt)
    {
        this.prjreviewcnt = prjreviewcnt;
    }

    public String getPrjname ()
    {
        return prjname;
    }

    public void setPrjname (String prjname)
    {
        this.prjname = prjname;
    }

    public String getPrjcatid ()
    {
        return prjcatid;
    }

    public void setPrjcatid (String prjcatid)
    {
        this.prjcatid = prjcatid;
    }

    public String getPrddefaultImg() {
        return prddefaultImg;
    }

    public void setPrddefaultImg(String prddefaultImg) {
        this.prddefaultImg = prddefaultImg;
    }

    public String getPrjprice() {
        return prjprice;
    }

    public void setPrjprice(String prjprice) {
        this.prjprice = prjprice;
    }

    /**
     * Lists twelve fields in declaration order after the "ClassPojo" prefix, leaving out isCorp. A
     * null field prints as "null" through string concatenation, so this never throws on unset
     * fields.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [prjunits = "+prjunits+", prjaddress = "+prjaddress+", prdimage = "+prdimage+", prjrecomm = "+prjrecomm+", prjrating = "+prjrating+", prjstatus = "+prjstatus+", prjbuilder = "+prjbuilder+", prjreviewcnt = "+prjreviewcnt+", prjname = "+prjname+", prjcatid = "+prjcatid+", prddefaultImg = "+prddefaultImg+", prjprice = "+prjprice+"]";
    }
}
