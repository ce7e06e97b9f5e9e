/*
 * Holds the text values for one product list entry as plain strings, plus a show-more flag. Every
 * String field is public and also has a getter and setter, so callers can read or write it either
 * way and see the same value. Nothing is validated, converted or copied, and a field that was
 * never set stays null.
 */
package com.bridanix.fragment;

public class ProductListBean {

	public String catID;
	/**
	 * Two fields share each of these declarations, but each field still gets its own accessor pair
	 * below.
	 */
	public String cuisine,costFor;
	public String cast,genre;
	public String modelNo;
	public String parent2Name;
	public String mobSpec;
	public String locationInfo;
	public String actionData;
	public String prodImage;
	public String reviewRating;
	public String title;
	public String res_rating;
	public String recommandation;
	public String txtrevcount;
	public String kmInfo;
	public String defaultImg;
	public String telephone;
	/**
	 * This is the only private field and the only one with a starting value. It reads true until
	 * setShowMore changes it, while every String field starts as null.
	 */
	private Boolean isShowMore = true;
	/**
	 * Kept as a String rather than a boolean, so whatever text the caller stores comes back
	 * unchanged from getIsCorp.
	 */
	public String isCorp;
	
	public String getIsCorp() {
		return isCorp;
	}

	public void setIsCorp(String isCorp) {
		this.isCorp = isCorp;
	}

	public String getParent2Name() {
		return parent2Name;
	}

	public void setParent2Name(String parent2Name) {
		this.parent2Name = parent2Name;
	}

	public String getMobSpec() {
		return mobSpec;
	}

	public void setMobSpec(String mobSpec) {
		this.mobSpec = mobSpec;
	}

	public String getDefaultImg() {
		return defaultImg;
	}

	public void setDefaultImg(String defaultImg) {
		this.defaultImg = defaultImg;
	}

	/**
	 * Returns the boxed Boolean itself, so a null passed to setShowMore is handed back as null
	 * rather than being turned into false.
	 */
	public Boolean isShowMore() {
		return isShowMore;
	}

	public void setShowMore(Boolean isShowMore) {
		this.isShowMore = isShowMore;
	}

	public String getReviewRating() {
		return reviewRating;
	}

	public void setReviewRating(String reviewRating) {
		this.reviewRating = reviewRating;
	}

	public String getCatID() {
		return catID;
	}

	public void setCatID(String catID) {
		this.catID = catID;
	}

	public String getModelNo() {
		return modelNo;
	}

	public void setModelNo(String modelNo) {
		this.modelNo = modelNo;
	}

	public String getCast() {
		return cast;
	}

	public void setCast(String cast) {
		this.cast = cast;
	}

	public String getGenre() {
		return genre;
	}

	public void setGenre(String genre) {
		this.genre = genre;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getCuisine() {
		return cuisine;
	}

	public void setCuisine(String cuisine) {
		this.cuisine = cuisine;
	}

	/**
	 * Stores into costFor, the same field that getCostFor reads back.
	 */
	public void setCostFor(String costFor) {
		this.costFor = costFor;
	}

	public String getActionData() {
		return actionData;
	}

	public void setActionData(String actionData) {
		this.actionData = actionData;
	}

	public String getCostFor() {
		return costFor;
	}

	public void setCastFor(String costFor) {
		this.costFor = costFor;
	}

	public String getLocationInfo() {
		return locationInfo;
	}

	public void setLocationInfo(String locationInfo) {
		this.locationInfo = locationInfo;
	}

	public String getKmInfo() {
		return kmInfo;
	}

	public void setKmInfo(String kmInfo) {
		this.kmInfo = kmInfo;
	}

	public String getProdImage() {

		return prodImage;
	}

	public void setProdImage(String prodImage) {
		this.prodImage = prodImage;
	}

	public String getTitle() {

		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRes_rating() {

		return res_rating;
	}

	public void setRes_rating(String res_rating) {
		this.res_rating = res_rating;
	}

	public String getRecommandation() {
		return recommandation;
	}

	public void setRecommandation(String recommandation) {
		this.recommandation = recommandation;
	}

	public String getTxtrevcount() {
		return txtrevcount;
	}

	public void setTxtrevcount(String txtrevcount) {
		this.txtrevcount = txtrevcount;
	}
}
