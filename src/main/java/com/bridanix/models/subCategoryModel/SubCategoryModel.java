/*
 * Tree node for a subcategory: an id, a name, an image URL string and a list of child nodes of the
 * same type, so a whole hierarchy hangs from one root.
 */
package com.bridanix.models.subCategoryModel;

import java.util.ArrayList;

public class SubCategoryModel {
    private String subCatId;
    private String subCatName;
    private String imageUrl;
    /**
     * Stays null until setArryListChild is called, so code that walks the tree has to treat null,
     * like an empty list, as a leaf; calling size() on null would throw.
     */
    private ArrayList<SubCategoryModel> arryListChild;

    public String getSubCatId() {
        return subCatId;
    }

    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
    }

    public String getSubCatName() {
        return subCatName;
    }

    public void setSubCatName(String subCatName) {
        this.subCatName = subCatName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ArrayList<SubCategoryModel> getArryListChild() {
        return arryListChild;
    }

    public void setArryListChild(ArrayList<SubCategoryModel> arryListChild) {
        this.arryListChild = arryListChild;
    }
}
