/*
 * Holds one entry of an explore listing as a mutable bean. It keeps string fields such as node,
 * title, type and header, a response-received flag and a list of ProductListBean items, each with
 * a plain getter and setter. No accessor validates or converts values, so flags like isLocation,
 * isdestination and isLoadMore stay strings that callers compare themselves. toString gives a
 * one-line dump of the string fields for logging.
 */
package com.bridanix.models;

import com.bridanix.fragment.ProductListBean;

import java.util.ArrayList;

public class TravelExploreModel {

    private String node;
    private String title;
    private String level1;
    private String isLocation;
    private String redirection;
    private String count;
    private String ID;
    private String specsAvailabel;
    private String type;
    private String header;
    private String isdestination;
    /**
     * Starts false, so an entry reports no response until setResponseReceived(true) is called.
     */
    private boolean isResponseReceived = false;
    /**
     * Null until setRecyclerList is called. After that, getRecyclerList returns that same list
     * object, so changes made through either reference show up in both.
     */
    private ArrayList<ProductListBean > recyclerList;

    private String isLoadMore;

    public String getIsLoadMore() {
        return isLoadMore;
    }

    public void setIsLoadMore(String isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    public ArrayList<ProductListBean> getRecyclerList() {
        return recyclerList;
    }

    public void setRecyclerList(ArrayList<ProductListBean> recyclerList) {
        this.recyclerList = recyclerList;
    }

    /**
     * typeDest is separate from type; setting one leaves the other unchanged.
     */
    private String typeDest;

    public String getTypeDest() {
        return typeDest;
    }

    public void setTypeDest(String typeDest) {
        this.typeDest = typeDest;
    }
    public boolean isResponseReceived() {
        return isResponseReceived;
    }

    public void setResponseReceived(boolean responseReceived) {
        isResponseReceived = responseReceived;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLevel1() {
        return level1;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public String getIsLocation() {
        return isLocation;
    }

    public void setIsLocation(String isLocation) {
        this.isLocation = isLocation;
    }

    public String getRedirection() {
        return redirection;
    }

    public void setRedirection(String redirection) {
        this.redirection = redirection;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSpecsAvailabel() {
        return specsAvailabel;
    }

    public void setSpecsAvailabel(String specsAvailabel) {
        this.specsAvailabel = specsAvailabel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getIsdestination() {
        return isdestination;
    }

    public void setIsdestination(String isdestination) {
        this.isdestination = isdestination;
    }

    @Override
    public String toString() {
        // The text starts with the label ClassPojo and covers node through isdestination only.
        // isResponseReceived, recyclerList, isLoadMore and typeDest are left out, and any null
        // field prints as the word null.
        return
                "ClassPojo [node = " + node + ", title = " + title + ", level1 = " + level1 + ", isLocation = " + isLocation + ", redirection = " + redirection + ", count = " + count + ", ID = " + ID + ", specsAvailabel = " + specsAvailabel + ", type = " + type + ", header = " + header + ", isdestination = " + isdestination + "]";
    }
}
