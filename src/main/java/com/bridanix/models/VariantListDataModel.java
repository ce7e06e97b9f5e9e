/*
 * Mutable record for one product variant: a category id, an image, two parent values, a product
 * name, a merge parent, a price and a specification. All are strings that start null, and no
 * setter checks or converts its input.
 */
package com.bridanix.models;

public class VariantListDataModel {
    private String catId;
    private String image;
    /**
     * parent and parent2 are separate strings; nothing here checks how they relate to catId.
     */
    private String parent;
    private String parent2;
    private String productName;
    private String merge_parent;
    /**
     * The price is text, so any arithmetic or sorting on it requires a parse.
     */
    private String price;
    private String specification;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getParent2() {
        return parent2;
    }

    public void setParent2(String parent2) {
        this.parent2 = parent2;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setMerge_parent(String merge_parent) {
        this.merge_parent = merge_parent;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }
}
