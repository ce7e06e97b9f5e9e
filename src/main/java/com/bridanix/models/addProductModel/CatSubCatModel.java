/*
 * Holds one node of a name tree: each node keeps a name and a list of child nodes of this same
 * type, so nesting can go to any depth.
 */
package com.bridanix.models.addProductModel;

import java.util.ArrayList;

public class CatSubCatModel {

    private String catSubCatName;

    /**
     * Null until setArryListChild is called; the setter stores the caller's list reference, so
     * later changes to that list show up here.
     */
    private ArrayList<CatSubCatModel> arryListChild;

    public String getCatSubCatName() {
        return catSubCatName;
    }

    public void setCatSubCatName(String catCatSubCatName) {
        this.catSubCatName = catCatSubCatName;
    }

    public ArrayList<CatSubCatModel> getArryListChild() {
        return arryListChild;
    }

    public void setArryListChild(ArrayList<CatSubCatModel> arryListChild) {
        this.arryListChild = arryListChild;
    }
}
