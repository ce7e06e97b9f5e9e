/*
 * Holds one review's data as a mutable bean. Each field is read and written through plain
 * accessors with no validation, parsing or derived values, so whatever a caller stores is returned
 * unchanged. Two accessor styles sit side by side: camel-case getX/setX pairs, and lowercase
 * setters such as settitle or setrevdate. A few fields (reviewID, userID, userName, level,
 * stampData) are public, so they can also be read or written directly. No field depends on
 * another, so a caller must set each value it later reads.
 */
package com.bridanix.models;

public class ReviewModel {
    private String title;
    public String reviewID;
    private String users_review;
    public String userID;
    /**
     * userName and the later username are separate fields. setUserName/getUserName touch only
     * userName, and setusername/getusername touch only username, so a value stored through one
     * pair is never seen through the other.
     */
    public String userName;
    /**
     * review, review1 and users_review are three independent text fields, read back by getrev,
     * getreview1 and getUsers_review.
     */
    private String review;
    private String review1;
    private String revdate;
    /**
     * readcount and rating are boxed Integers, so getreadcount and getrating return null until
     * set. Unboxing that null into an int throws NullPointerException.
     */
    private Integer readcount;
    private Integer rating;
    /**
     * cat_id and review_id are primitive ints and read as 0 until set, so an id of 0 cannot be
     * told apart from one that was never set.
     */
    private int cat_id;
    private int review_id;
    private String cat_name;
    private String username;
    private String commentcount;
    private String imagesrc;
    /**
     * Flag-like values such as isGoldUser, isMsRestaurants and isAdvice are kept as raw strings.
     * No accessor turns them into booleans, so callers compare the text themselves.
     */
    private String isGoldUser;
    private String isMsRestaurants;
    private String isAdvice;
    private String ratingcount;
    private String userBadge;
    private String isAnonymous;
    private String layouttype;
    private String verifiedUserCheck;
    private String videoIcon;
    private String reviewKey;
    public String level;
    public String stampData;
    public String getIsGoldUser() {
        return isGoldUser;
    }

    public void setIsGoldUser(String isGoldUser) {
        this.isGoldUser = isGoldUser;
    }

    public String getIsMsRestaurants() {
        return isMsRestaurants;
    }

    public void setIsMsRestaurants(String isMsRestaurants) {
        this.isMsRestaurants = isMsRestaurants;
    }

    public String getIsCorp() {
        return isCorp;
    }

    public void setIsCorp(String isCorp) {
        this.isCorp = isCorp;
    }

    /**
     * Backing field for getIsCorp/setIsCorp. Field order does not matter in Java, so the accessors
     * declared above it work unchanged.
     */
    private String isCorp;

    private String previous_reviewId;

    /**
     * showDate starts as an empty string rather than null, and isShowMore as false, so both can be
     * read before any setter runs.
     */
    private String showDate = "";
    private boolean isShowMore = false;

    public String getProdname() {
        return prodname;
    }

    public void setProdname(String prodname) {
        this.prodname = prodname;
    }

    private String prodname;

    public String getUserBadge() {
        return userBadge;
    }

    public void setUserBadge(String userBadge) {
        this.userBadge = userBadge;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getLayouttype() {
        return layouttype;
    }

    public void setLayouttype(String layouttype) {
        this.layouttype = layouttype;
    }

    public String getVerifiedUserCheck() {
        return verifiedUserCheck;
    }

    public void setVerifiedUserCheck(String verifiedUserCheck) {
        this.verifiedUserCheck = verifiedUserCheck;
    }

    public String getRatingcount() {
        return ratingcount;
    }

    public void setRatingcount(String ratingcount) {
        this.ratingcount = ratingcount;
    }

    public String getIsAdvice() {
        return isAdvice;
    }
    public void setIsAdvice(String isAdvice) {
        this.isAdvice = isAdvice;
    }

    public String getReviewID() {
        return reviewID;
    }

    public void setReviewID(String reviewID) {
        this.reviewID = reviewID;
    }

    public String getUsers_review() {
        return users_review;
    }

    public void setUsers_review(String users_review) {
        this.users_review = users_review;
    }

    public String getReviewKey() {
        return reviewKey;
    }

    public void setReviewKey(String reviewKey) {
        this.reviewKey = reviewKey;
    }

    public String getStampData() {
        return stampData;
    }

    public void setStampData(String stampData) {
        this.stampData = stampData;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getShowDate() {
        return showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    public String getPrevious_reviewId() {
        return previous_reviewId;
    }

    public void setPrevious_reviewId(String previous_reviewId) {
        this.previous_reviewId = previous_reviewId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }




    /**
     * serating is the only setter for rating. It accepts null, which getrating then returns.
     */
    public void serating(Integer rating){
        this.rating = rating;
    }
    public void setrevdate(String revdate){
        this.revdate = revdate;
    }

    /**
     * setrevcount takes a primitive int and boxes it, so it never stores null; only a model that
     * was never given a count returns null from getreadcount.
     */
    public void setrevcount(int readcount){
        this.readcount = readcount;
    }

    public void settitle(String title){
        this.title = title;
    }

    public void setcat_id(int catid){
        this.cat_id = catid;
    }

    public void setreview_id(int nid){
        this.review_id = nid;
    }
    public void setreview(String rev){
        this.review = rev;
    }
    public void setreview1(String rev){
        this.review1 = rev;
    }
    public void setcatname(String catname){
        this.cat_name = catname;
    }
    public void setusername(String uname){
        this.username = uname;
    }
    public void setcommentcount(String comc){
        this.commentcount = comc;
    }
    public Integer getreadcount(){
        return readcount;
    }
    /**
     * setprodimg and getprodimg are the only accessors for the imagesrc field.
     */
    public void setprodimg(String pimg) {
        this.imagesrc = pimg;
    }
    public String getprodimg(){
        return imagesrc;
    }
    public Integer getrating(){
        return rating;
    }
    public String getTitle(){
        return title;
    }
    public int getcat_id(){
        return cat_id;
    }
    public String getrevdate(){
        return revdate;
    }
    /**
     * getrev returns the field written by setreview, not users_review or review1.
     */
    public String getrev(){
        return review;
    }
    public String getusername(){
        return username;
    }
    public String getcomentcount(){
        return commentcount;
    }
    public int getreview_id(){
        return review_id;
    }
    /**
     * gettcatname returns cat_name as written by setcatname.
     */
    public String gettcatname(){
        return cat_name;
    }
    public String getreview1(){
        return review1;
    }

    public String getVideoIcon() {
        return videoIcon;
    }

    public void setVideoIcon(String videoIcon) {
        this.videoIcon = videoIcon;
    }
}
