/*
 * Holds the fields of one project record as a plain mutable bean. Each field has a getter that
 * returns it and a setter that stores the given value unchanged, with no validation, defaulting or
 * copying. Almost every value is kept as a String, including coordinates, prices, counts and
 * flags, so callers that need numbers or booleans must parse them themselves. The only nested
 * values are builderCity, a list of string lists, and images, a two-dimensional string array. No
 * accessor depends on another, so setters can be called in any order, and any field never set
 * stays null.
 */
package com.bridanix.realestate.model;

import java.util.List;

public class ProjectsInfo {
    /**
     * The setter keeps the caller's list itself, not a copy, so later changes to that list or its
     * inner lists show through getBuilderCity.
     */
    private List<List<String>> builderCity;
    /**
     * photocount is text and is not derived from images; the two can disagree, since each is set
     * on its own.
     */
    private String photocount;
    private String bhk;
    private String discontimg;
    private String merge_parent;
    private String userReviewAvail;
    private String isadvice;
    private String redirectCatid;
    private String prodimageUrl;
    private String visitorText;
    private String catname;
    private String cat_id;
    private String isparent;
    private String distance;
    private String showCompare;
    /**
     * Longitude and latitude are Strings, so any distance or map calculation must parse them
     * first; a null or unparsable value reaches the caller unchanged.
     */
    private String longitude;
    private String parent2;
    private String construction;
    private String starrating;
    private String isRecommendTabShow;
    private String isCorp;
    private String showArchive;
    private String status;
    private String parent;
    private String recommendation;
    private String readytomove;
    /**
     * Kept as text, so comparing prices by String ordering compares characters, not amounts: "900"
     * sorts after "1200" because '9' is greater than '1'.
     */
    private String price;
    private String upcoming;
    private String possession;
    private String address;
    private String buildername;
    private String specification;
    /**
     * userReviewCount, revcount and followRevCount are three separate Strings, and nothing in this
     * class keeps them consistent with each other.
     */
    private String userReviewCount;
    /**
     * A row may have any length, since nothing here fixes the array's shape.
     */
    private String[][] images;
    private String latitude;
    private String success;
    private String telephone;
    private String ptype;
    private String revcount;
    private String followText;
    private String description;
    private String isFollow;
    private String builderId;
    /**
     * Unlike the other fields this one is public, so it can be read or set directly as well as
     * through getFollowRevCount and setFollowRevCount.
     */
    public String followRevCount;

    /**
     * Flags such as isFollow, isCorp, showCompare and upcoming are Strings rather than booleans,
     * so their meaning rests on whatever text the setter received, and null means never set.
     */
    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getFollowText() {
        return followText;
    }

    public void setFollowText(String followText) {
        this.followText = followText;
    }

    public String getBuilderId() {
        return builderId;
    }

    public void setBuilderId(String builderId) {
        this.builderId = builderId;
    }

    public String getBuildername() {
        return buildername;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBuildername(String buildername) {
        this.buildername = buildername;
    }

    /**
     * Assigns the given list without copying; passing null clears the field, and getBuilderCity
     * then returns null.
     */
    public void setBuilderCity(List<List<String>> builderCity) {
        this.builderCity = builderCity;
    }

    public List<List<String>> getBuilderCity() {
        return builderCity;
    }

    /**
     * mapurl and locationUrl are declared here among the accessors but behave like the other
     * fields: private, null until set, and read or written only through their own getter and
     * setter.
     */
    private String mapurl;
    private String locationUrl;

    public String getMapurl() {
        return mapurl;
    }

    public void setMapurl(String mapurl) {
        this.mapurl = mapurl;
    }

    public String getLocationUrl() {
        return locationUrl;
    }

    public void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    public String getPhotocount() {
        return photocount;
    }

    public void setPhotocount(String photocount) {
        this.photocount = photocount;
    }

    public String getBhk() {
        return bhk;
    }

    public void setBhk(String bhk) {
        this.bhk = bhk;
    }

    public String getDiscontimg() {
        return discontimg;
    }

    public void setDiscontimg(String discontimg) {
        this.discontimg = discontimg;
    }

    public String getMerge_parent() {
        return merge_parent;
    }

    public void setMerge_parent(String merge_parent) {
        this.merge_parent = merge_parent;
    }

    public String getUserReviewAvail() {
        return userReviewAvail;
    }

    public void setUserReviewAvail(String userReviewAvail) {
        this.userReviewAvail = userReviewAvail;
    }

    public String getIsadvice() {
        return isadvice;
    }

    public void setIsadvice(String isadvice) {
        this.isadvice = isadvice;
    }

    public String getRedirectCatid() {
        return redirectCatid;
    }

    public void setRedirectCatid(String redirectCatid) {
        this.redirectCatid = redirectCatid;
    }

    public String getProdimageUrl() {
        return prodimageUrl;
    }

    public void setProdimageUrl(String prodimageUrl) {
        this.prodimageUrl = prodimageUrl;
    }

    public String getVisitorText() {
        return visitorText;
    }

    public void setVisitorText(String visitorText) {
        this.visitorText = visitorText;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getIsparent() {
        return isparent;
    }

    public void setIsparent(String isparent) {
        this.isparent = isparent;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getShowCompare() {
        return showCompare;
    }

    public void setShowCompare(String showCompare) {
        this.showCompare = showCompare;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getParent2() {
        return parent2;
    }

    public void setParent2(String parent2) {
        this.parent2 = parent2;
    }

    public String getConstruction() {
        return construction;
    }

    public void setConstruction(String construction) {
        this.construction = construction;
    }

    public String getStarrating() {
        return starrating;
    }

    public void setStarrating(String starrating) {
        this.starrating = starrating;
    }

    public String getIsRecommendTabShow() {
        return isRecommendTabShow;
    }

    public void setIsRecommendTabShow(String isRecommendTabShow) {
        this.isRecommendTabShow = isRecommendTabShow;
    }

    public String getIsCorp() {
        return isCorp;
    }

    public void setIsCorp(String isCorp) {
        this.isCorp = isCorp;
    }

    public String getShowArchive() {
        return showArchive;
    }

    public void setShowArchive(String showArchive) {
        this.showArchive = showArchive;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public String getReadytomove() {
        return readytomove;
    }

    public void setReadytomove(String readytomove) {
        this.readytomove = readytomove;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUpcoming() {
        return upcoming;
    }

    public void setUpcoming(String upcoming) {
        this.upcoming = upcoming;
    }

    public String getPossession() {
        return possession;
    }

    public void setPossession(String possession) {
        this.possession = possession;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getUserReviewCount() {
        return userReviewCount;
    }

    public void setUserReviewCount(String userReviewCount) {
        this.userReviewCount = userReviewCount;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this object's images
     * as well.
     */
    public String[][] getImages() {
        return images;
    }

    /**
     * Keeps the caller's array by reference; a null argument is stored as is.
     */
    public void setImages(String[][] images) {
        this.images = images;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getRevcount() {
        return revcount;
    }

    public void setRevcount(String revcount) {
        this.revcount = revcount;
    }

    public String getFollowRevCount() {
        return followRevCount;
    }

    public void setFollowRevCount(String followRevCount) {
        this.followRevCount = followRevCount;
    }

    /**
     * Builds a one-line summary labelled ClassPojo by string concatenation. A null field prints as
     * the text null, builderCity prints its nested list contents, and images prints only the
     * array's type and hash code because arrays do not override toString.
     */
    @Override
    public String toString() {
        // The summary covers the fields from builderCity through revcount but leaves out
        // description, followText, isFollow, builderId, followRevCount, mapurl and locationUrl, so
        // those seven never appear in this text.
        return "ClassPojo [builderCity = " + builderCity + ", photocount = " + photocount + ", bhk = " + bhk + ", discontimg = " + discontimg + ", merge_parent = " + merge_parent + ", userReviewAvail = " + userReviewAvail + ", isadvice = " + isadvice + ", redirectCatid = " + redirectCatid + ", prodimageUrl = " + prodimageUrl + ", visitorText = " + visitorText + ", catname = " + catname + ", cat_id = " + cat_id + ", isparent = " + isparent + ", distance = " + distance + ", showCompare = " + showCompare + ", longitude = " + longitude + ", parent2 = " + parent2 + ", construction = " + construction + ", starrating = " + starrating + ", isRecommendTabShow = " + isRecommendTabShow + ", isCorp = " + isCorp + ", showArchive = " + showArchive + ", status = " + status + ", parent = " + parent + ", recommendation = " + recommendation + ", readytomove = " + readytomove + ", price = " + price + ", upcoming = " + upcoming + ", possession = " + possession + ", address = " + address + ", buildername = " + buildername + ", specification = " + specification + ", userReviewCount = " + userReviewCount + ", images = " + images + ", latitude = " + latitude + ", success = " + success + ", telephone = " + telephone + ", ptype = " + ptype + ", revcount = " + revcount + "]";
    }
}
