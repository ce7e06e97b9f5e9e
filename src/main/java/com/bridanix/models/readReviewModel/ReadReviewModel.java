package com.bridanix.models.readReviewModel;

/**
 * Model for the read review data
 */
public class ReadReviewModel {
    private String key[];
    /**
     * success, count and revCount are Strings. Numeric use needs parsing, and Integer.parseInt
     * throws on empty or non-numeric text.
     */
    private String success;
    private String count;
    private String revCount;
    private String catName;
    private String extention;
    /**
     * currentreview is one-dimensional, while newreview and oldreview are two-dimensional. All
     * start null, and the getters return the stored arrays, not copies.
     */
    private String currentreview[];
    private String[][] newreview;
    private String[][] oldreview;
    /**
     * isadvice also exists on ProductReviewModel. The two fields are separate, and nothing here
     * keeps them equal.
     */
    private String isadvice;
    private String level;
    /**
     * visitorText is also a separate field on ProductReviewModel and is not linked to this one.
     */
    private String visitorText;

    public String getIsadvice() {
        return isadvice;
    }

    public void setIsadvice(String isadvice) {
        this.isadvice = isadvice;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getExtention() {
        return extention;
    }

    public void setExtention(String extention) {
        this.extention = extention;
    }

    public String[] getCurrentreview() {
        return currentreview;
    }

    public void setCurrentreview(String[] currentreview) {
        this.currentreview = currentreview;
    }

    public String[][] getNewreview() {
        return newreview;
    }

    public void setNewreview(String[][] newreview) {
        this.newreview = newreview;
    }

    public String[][] getOldreview() {
        return oldreview;
    }

    public void setOldreview(String[][] oldreview) {
        this.oldreview = oldreview;
    }

    /**
     * Get Count
     *
     * @return Count data
     */
    public String getCount() {
        return count;
    }

    /**
     * Set Count
     *
     * @param count Count Data
     */
    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Get Rev count
     *
     * @return Rev count data
     */
    public String getRevCount() {
        return revCount;
    }

    /**
     * Set Rev Count
     *
     * @param revCount revCount data
     */
    public void setRevCount(String revCount) {
        this.revCount = revCount;
    }

    /**
     * Get success data
     *
     * @return success string
     */
    public String getSuccess() {
        return success;
    }

    /**
     * Set Success value
     *
     * @param success success value
     */
    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Get key values
     *
     * @return key string array
     */
    public String[] getKey() {
        return key;
    }

    /**
     * set key values
     *
     * @param key key string array
     */
    public void setKey(String[] key) {
        this.key = key;
    }

    /**
     * Get visitorText
     *
     * @return visitorText string
     */
    public String getVisitorText() {
        return visitorText;
    }

    /**
     * Set visitorText
     *
     * @param visitorText visitor text string
     */
    public void setVisitorText(String visitorText) {
        this.visitorText = visitorText;
    }
}
