package com.bridanix.models.readallModel;

import java.util.List;

/**
 * Model for the product review data
 */
public class ProductReviewModel {

    /**
     * Every field here but showArchive is a String or a nested container, and all start null until
     * their setter runs.
     */
    private String address;
    private String specification;
    /**
     * onlyreviewcount, reviewcount, archiveCount, pinnedLoadCount, highlightRevCount,
     * followRevCount and userReviewCount are independent String counts. None is derived from
     * another, so numeric use needs parsing for each field.
     */
    private String onlyreviewcount;
    private String userReviewAvail;
    /**
     * merge_parent, isparent, parent and parent2 are separate values; setting one leaves the
     * others as they were.
     */
    private String merge_parent;
    /**
     * isvideo, isphotos, ismenu, isCorp, isService, isFollow and showCompare are flags held as
     * text, unlike showArchive, which is a real boolean.
     */
    private String isvideo;
    /**
     * isadvice and visitorText also appear on ReadReviewModel, and nothing links the copies.
     */
    private String isadvice;
    private String recommendation;
    private String image;
    private String isphotos;
    private String prodname;
    private String reviewdate;
    /**
     * productrating is text. Comparing ratings as Strings orders them by character, so "10" sorts
     * before "9".
     */
    private String productrating;
    private String reviewcount;
    private String isparent;
    /**
     * cat_id and redirectCatid are separate; setting one does not change the other.
     */
    private String cat_id;
    private String ratingSortNumber;
    /**
     * distance, longitude and latitude are Strings. Math on them needs parsing, and
     * Double.parseDouble throws on an empty string.
     */
    private String distance;
    private String success;
    /**
     * telephone, email and mobileNo are separate contact fields. toString prints telephone, but
     * not the other two.
     */
    private String telephone;
    private String longitude;
    private String latitude;
    private String parent;
    private String parent2;
    /**
     * A two-dimensional array. The getter returns it directly, so writes through the result change
     * this model.
     */
    private String[][] results;
    private String ismenu;
    private String isCorp;
    private String checkedIn;
    private String layoutType;
    private String disContImg;
    /**
     * A list of lists that starts null. The getter hands out the stored list rather than a copy.
     */
    private List<List<String>> builderCity;
    private String corpBookNow;
    private String isService;
    private String archiveCount;
    /**
     * A primitive boolean, so it reads false until set and is never null.
     */
    private boolean showArchive;
    private String showCompare;
    private String visitorText;
    private String redirectCatid;
    private String email;
    private String mobileNo ;
    private String isRecommendTabShow;
    private String isFollow;
    private String followText;
    private String pinnedLoadCount;
    private String highlightRevCount;
    /**
     * Two String fields declared on one line; both start null.
     */
    private String followRevCount, userReviewCount;

    /**
     * onRoadText and onRoadFlag are set independently, and nothing ties the text to the flag.
     */
    private String onRoadText;
    private String onRoadFlag;
    private String level1;
    private String ptype;

    /**
     * Named with a lowercase l after get and set. Callers and any name-based mapping must use
     * these exact names.
     */
    public String getlevel1() {
        return level1;
    }

    public void setlevel1(String level1) {
        this.level1 = level1;
    }

    public String getOnRoadText() {
        return onRoadText;
    }

    public void setOnRoadText(String onRoadText) {
        this.onRoadText = onRoadText;
    }

    public String getOnRoadFlag() {
        return onRoadFlag;
    }

    public void setOnRoadFlag(String onRoadFlag) {
        this.onRoadFlag = onRoadFlag;
    }

    public String getIsRecommendTabShow() {
        return isRecommendTabShow;
    }

    public void setIsRecommendTabShow(String isRecommendTabShow) {
        this.isRecommendTabShow = isRecommendTabShow;
    }

    public String getShowCompare() {
        return showCompare;
    }

    public void setShowCompare(String showCompare) {
        this.showCompare = showCompare;
    }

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

    public String getPinnedLoadCount() {
        return pinnedLoadCount;
    }

    public void setPinnedLoadCount(String pinnedLoadCount) {
        this.pinnedLoadCount = pinnedLoadCount;
    }

    public String getHighlightRevCount() {
        return highlightRevCount;
    }

    public void setHighlightRevCount(String highlightRevCount) {
        this.highlightRevCount = highlightRevCount;
    }

    /**
     * The ptype accessors sit between this getter and setRedirectCatid below.
     */
    public String getRedirectCatid() {
        return redirectCatid;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setRedirectCatid(String redirectCatid) {
        this.redirectCatid = redirectCatid;
    }

    public List<List<String>> getBuilderCity() {
        return builderCity;
    }

    public void setBuilderCity(List<List<String>> builderCity) {
        this.builderCity = builderCity;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public boolean isShowArchive() {
        return showArchive;
    }

    public void setShowArchive(boolean showArchive) {
        this.showArchive = showArchive;
    }

    public String getArchiveCount() {
        return archiveCount;
    }

    public void setArchiveCount(String archiveCount) {
        this.archiveCount = archiveCount;
    }

    public String getCorpBookNow() {
        return corpBookNow;
    }

    public void setCorpBookNow(String corpBookNow) {
        this.corpBookNow = corpBookNow;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCheckedIn() {
        return checkedIn;
    }

    public void setCheckedIn(String checkedIn) {
        this.checkedIn = checkedIn;
    }

    public String getDisContImg() {
        return disContImg;
    }

    public void setDisContImg(String disContImg) {
        this.disContImg = disContImg;
    }

    public String getVisitorText() {
        return visitorText;
    }

    public void setVisitorText(String visitorText) {
        this.visitorText = visitorText;
    }

    public String getIsService() {
        return isService;
    }

    public void setIsService(String isService) {
        this.isService = isService;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * get the only review count
     *
     * @return string data
     */
    public String getOnlyreviewcount() {
        return onlyreviewcount;
    }

    /**
     * Set the onlyreviewcount
     *
     * @param onlyreviewcount string data
     */
    public void setOnlyreviewcount(String onlyreviewcount) {
        this.onlyreviewcount = onlyreviewcount;
    }

    /**
     * Get isCorp values
     *
     * @return isCorp string data
     */
    public String getIsCorp() {
        return isCorp;
    }

    /**
     * Set isCorp Value
     *
     * @param isCorp string data
     */
    public void setIsCorp(String isCorp) {
        this.isCorp = isCorp;
    }

    /**
     * Get UserReviewAvail
     *
     * @return String value
     */
    public String getUserReviewAvail() {
        return userReviewAvail;
    }

    /**
     * Set userReviewAvail value
     *
     * @param userReviewAvail string data
     */
    public void setUserReviewAvail(String userReviewAvail) {
        this.userReviewAvail = userReviewAvail;
    }

    /**
     * Get merge_parent data
     *
     * @return string data
     */
    public String getMerge_parent() {
        return merge_parent;
    }

    /**
     * Set merge_parent data
     *
     * @param merge_parent string data
     */
    public void setMerge_parent(String merge_parent) {
        this.merge_parent = merge_parent;
    }

    /**
     * Get Isvideo value
     *
     * @return string value
     */
    public String getIsvideo() {
        return isvideo;
    }

    /**
     * Set the value of Isvideo
     *
     * @param isvideo string data
     */
    public void setIsvideo(String isvideo) {
        this.isvideo = isvideo;
    }

    /**
     * Get IsAdvice
     *
     * @return string data
     */
    public String getIsadvice() {
        return isadvice;
    }

    /**
     * Set isadvice data
     *
     * @param isadvice string data
     */
    public void setIsadvice(String isadvice) {
        this.isadvice = isadvice;
    }

    /**
     * Get Recommendation
     *
     * @return String value
     */
    public String getRecommendation() {
        return recommendation;
    }

    /**
     * Set recommendation data
     *
     * @param recommendation string value
     */
    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    /**
     * Get Image
     *
     * @return String value
     */
    public String getImage() {
        return image;
    }

    /**
     * Set image value
     *
     * @param image string data
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Get isPhotos value
     *
     * @return string data
     */
    public String getIsphotos() {
        return isphotos;
    }

    /**
     * Set isphotos value
     *
     * @param isphotos string data
     */
    public void setIsphotos(String isphotos) {
        this.isphotos = isphotos;
    }

    /**
     * Get Prodname
     *
     * @return String data
     */
    public String getProdname() {
        return prodname;
    }

    /**
     * set product name
     *
     * @param prodname string data
     */
    public void setProdname(String prodname) {
        this.prodname = prodname;
    }

    /**
     * Get the review date
     *
     * @return String data
     */
    public String getReviewdate() {
        return reviewdate;
    }

    /**
     * set review date
     *
     * @param reviewdate string data
     */
    public void setReviewdate(String reviewdate) {
        this.reviewdate = reviewdate;
    }

    /**
     * get product rating data
     *
     * @return String Data
     */
    public String getProductrating() {
        return productrating;
    }

    /**
     * Set the product rating
     *
     * @param productrating string data
     */
    public void setProductrating(String productrating) {
        this.productrating = productrating;
    }

    /**
     * Get review count
     *
     * @return String data
     */
    public String getReviewcount() {
        return reviewcount;
    }

    /**
     * Set Review count
     *
     * @param reviewcount string data
     */
    public void setReviewcount(String reviewcount) {
        this.reviewcount = reviewcount;
    }

    /**
     * Get isparent
     *
     * @return string data
     */
    public String getIsparent() {
        return isparent;
    }

    /**
     * set isparent
     *
     * @param isparent String data
     */
    public void setIsparent(String isparent) {
        this.isparent = isparent;
    }

    /**
     * Get cat id
     *
     * @return string data
     */
    public String getCat_id() {
        return cat_id;
    }

    /**
     * set cat id
     *
     * @param cat_id string data
     */
    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    /**
     * get RatingSort number
     *
     * @return String data
     */
    public String getRatingSortNumber() {
        return ratingSortNumber;
    }

    /**
     * Set ratingSortNumber
     *
     * @param ratingSortNumber string data
     */
    public void setRatingSortNumber(String ratingSortNumber) {
        this.ratingSortNumber = ratingSortNumber;
    }

    /**
     * get distance
     *
     * @return String data
     */
    public String getDistance() {
        return distance;
    }

    /**
     * Set Distance
     *
     * @param distance string data
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Get results data
     *
     * @return two-dimensional string array
     */
    public String[][] getResults() {
        return results;
    }

    /**
     * Set Result Data
     *
     * @param results two-dimensional string array
     */
    public void setResults(String[][] results) {
        this.results = results;
    }

    /**
     * Get Address
     *
     * @return String
     */
    public String getAddress() {
        return address;
    }

    /**
     * Set product Address
     *
     * @param address string
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * get specifications
     *
     * @return string
     */
    public String getSpecification() {
        return specification;
    }

    /**
     * Set Specification value
     *
     * @param specification String
     */
    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * Get ismenu value
     *
     * @return string data
     */
    public String getIsmenu() {
        return ismenu;
    }

    /**
     * Set ismenu value
     *
     * @param ismenu String data
     */
    public void setIsmenu(String ismenu) {
        this.ismenu = ismenu;
    }

    /**
     * get longitude value
     *
     * @return string data
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     * Set longitude value
     *
     * @param longitude string data
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Get Latitude value
     *
     * @return string
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * Set latitude value
     *
     * @param latitude string
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Get parent2 string
     *
     * @return String data
     */
    public String getParent2() {
        return parent2;
    }

    /**
     * Set parent 2 value
     *
     * @param parent2 string data
     */
    public void setParent2(String parent2) {
        this.parent2 = parent2;
    }

    /**
     * Get telephone
     *
     * @return string
     */
    public String getTelephone() {
        return telephone;
    }

    /**
     * Set telephone
     *
     * @param telephone string
     */
    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Get success value
     *
     * @return string value
     */
    public String getSuccess() {
        return success;
    }

    /**
     * set success value
     *
     * @param success string data
     */
    public void setSuccess(String success) {
        this.success = success;
    }

    public String getFollowRevCount() {
        return followRevCount;
    }

    public void setFollowRevCount(String followRevCount) {
        this.followRevCount = followRevCount;
    }

    public String getUserReviewCount() {
        return userReviewCount;
    }

    public void setUserReviewCount(String userReviewCount) {
        this.userReviewCount = userReviewCount;
    }

    /**
     * Output starts with the fixed label ClassPojo, not the class name, so searching output for
     * ProductReviewModel will not find it.
     */
    @Override
    public String toString() {
        // results is an array, so concatenation prints its type and hash, such as
        // "[[Ljava.lang.String;@" followed by hex digits, not its rows. Unset fields print as
        // "null". Fields declared after checkedIn, such as email, builderCity and the follow
        // counts, are left out.
        return "ClassPojo [onlyreviewcount = " + onlyreviewcount + ", isCorp = " + isCorp + ", userReviewAvail = " + userReviewAvail + ", merge_parent = " + merge_parent + ", isvideo = " + isvideo + ", isadvice = " + isadvice + ", recommendation = " + recommendation + ", image = " + image + ", isphotos = " + isphotos + ", prodname = " + prodname + ", reviewdate = " + reviewdate + ", productrating = " + productrating + ", reviewcount = " + reviewcount + ", isparent = " + isparent + ", cat_id = " + cat_id + ", ratingSortNumber = " + ratingSortNumber + ", distance = " + distance + ", results = " + results + ", address = " + address + ", specification = " + specification + ", ismenu = " + ismenu + ", longitude = " + longitude + ", latitude = " + latitude + ", parent2 = " + parent2 + ", telephone = " + telephone + ", success = " + success + ", checkedIn = " + checkedIn + "]";
    }
}
