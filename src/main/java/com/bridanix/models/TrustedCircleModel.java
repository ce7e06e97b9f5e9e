/*
 * Holds one trusted-circle member's data as a mutable bean with plain accessors and no validation.
 * Unlike the string flags in the friend and suggestion models, isCorp here is a primitive boolean,
 * while isFollow and isVerified remain strings for callers to compare.
 */
package com.bridanix.models;

public class TrustedCircleModel {
    private String usrImg;
    /**
     * The field named setuserid holds the user id. It is written by setuserid() and read by
     * getuserid(); no other accessor touches it.
     */
    private String setuserid;
    /**
     * A primitive boolean, so getIsCorp returns false until setIsCorp(true) is called, and null
     * cannot be stored.
     */
    private boolean isCorp;
    private String isFollow;
    private String username;
    private String msid;
    private String revcount;
    private String fullName;
    private String isVerified;
    private String userBadge;

    public String getUserBadge() {
        return userBadge;
    }

    public void setUserBadge(String userBadge) {
        this.userBadge = userBadge;
    }

    public boolean getIsCorp() {
        return isCorp;
    }

    public void setIsCorp(boolean isCorp) {
        this.isCorp = isCorp;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getMsid() {
        return msid;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Lowercase accessors such as setrevcount/getrevcount and setuserimg/getuserimg pair with each
     * other, not with any camel-case method.
     */
    public void setrevcount(String revcount){
        this.revcount = revcount;
    }
    public void setuserimg(String uimg) {
        this.usrImg = uimg;
    }
    public void setuserid(String uid){
        this.setuserid = uid;
    }

    public void setusername(String username){
        this.username = username;
    }
    public String getrevcount(){
        return revcount;
    }
    public String getusername(){
        return username;
    }
    public String getuserimg(){
        return usrImg;
    }
    public String getuserid(){
        return setuserid;
    }
}
