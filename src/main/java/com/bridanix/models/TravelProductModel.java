/*
 * Holds one travel product's listing data as a mutable bean. Rating, review count, distance and
 * other values are kept as strings and returned as stored. Only setDistance changes its input: an
 * empty string is replaced by a fixed fallback value.
 */
package com.bridanix.models;

public class TravelProductModel {


    private String title;
    private String rating;
    private String reviewcount;
    /**
     * cat_id is a primitive int, so getcat_id returns 0 until setcat_id runs.
     */
    private int cat_id;
    private String recoomendation;
    private String prodImg;
    private String frequency_rating;
    private String distance;
    private String address;
    private String level1;

    public void serating(String rating){
        this.rating = rating;
    }
    public void setrecoomendation(String recoomendation){
        this.recoomendation = recoomendation;
    }

    public void setrevcount(String reviewcount){
        this.reviewcount = reviewcount;
    }

    public void settitle(String title){
        this.title = title;
    }

    public void setcat_id(int catid){
        this.cat_id = catid;
    }


    public String getrevcount(){
        return reviewcount;
    }
    public String getrating(){
        return rating;
    }
    public String getTitle(){
        return title;
    }
    public int getcat_id(){
        return cat_id;
    }
    public String getRecoomendation(){
        return recoomendation;
    }

    public void setImg(String pimg) {
        this.prodImg = pimg;
    }
    public String getImg(){
        return prodImg;
    }

    public void setFreq_rate(String frequency_rating) {
        this.frequency_rating = frequency_rating;
    }
    public String getFreq_rate(){
        return frequency_rating;
    }
    public void setDistance(String distance) {
        // Only the exact empty string matches here, so whitespace such as " " is stored unchanged.
        // A null argument throws NullPointerException on this call, so callers must pass a
        // non-null string. Example: setDistance("") makes getDistance() return "10000", while
        // setDistance("2.5") keeps "2.5".
        if(distance.equalsIgnoreCase("")) {
            this.distance = "10000";
        }else{
            this.distance = distance;
        }
    }
    public String getDistance(){
        return distance;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddress(){
        return address;
    }

    public void setlevel1(String level1) {
        this.level1 = level1;
    }
    public String getlevel1(){
        return level1;
    }
}
