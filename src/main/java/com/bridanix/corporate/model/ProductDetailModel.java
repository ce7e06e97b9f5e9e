/*
 * Pairs a corporate name with its ProductListModel list. The fields are package-private, so code
 * in the same package can read them without the accessors.
 */
package com.bridanix.corporate.model;

import java.util.List;

public class ProductDetailModel {

	String corpName;
	
	List<ProductListModel> prodList;

	public String getCorpName() {
		return corpName;
	}

	public void setCorpName(String corpName) {
		this.corpName = corpName;
	}

	public List<ProductListModel> getProdList() {
		return prodList;
	}

	public void setProdList(List<ProductListModel> prodList) {
		this.prodList = prodList;
	}
	
	
}
