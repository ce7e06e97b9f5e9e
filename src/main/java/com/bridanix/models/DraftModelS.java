/*
 * Mutable draft summary row: category, image, parents, review text, rating, title, dates and a
 * draft count, held as strings alongside a boolean status.
 */
package com.bridanix.models;

public class DraftModelS {
    private String draft_id;
    /**
     * ms_date and msdate are separate fields; setting one leaves the other unchanged.
     */
    private String ms_date;
    private String image;
    /**
     * parent and parent2 are independent strings, with no relation between them enforced here.
     */
    private String parent2;
    private String parent;
    private String cat_id;
    /**
     * The short and full review texts are stored independently; nothing derives one from the
     * other.
     */
    private String review_short;
    private String review_full;
    private String rating;
    private String cat_name;
    private String title;
    private String msdate;
    private String prev_last_draft_date;
    /**
     * draftCnt is a String, so any counting needs the reader to parse it first.
     */
    private String draftCnt;
    private String isAdvice;
    /**
     * A primitive boolean, so isDraftStatus returns false until setDraftStatus(true) is called.
     */
    private boolean draftStatus;

    public void setDraft_id(String draft_id) {
        this.draft_id = draft_id;
    }

    public void setMs_date(String ms_date) {
        this.ms_date = ms_date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getParent2() {
        return parent2;
    }

    public void setParent2(String parent2) {
        this.parent2 = parent2;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    /**
     * cat_id and cat_name are set separately, so they can disagree.
     */
    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setReview_short(String review_short) {
        this.review_short = review_short;
    }

    public void setReview_full(String review_full) {
        this.review_full = review_full;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsdate() {
        return msdate;
    }

    public void setMsdate(String msdate) {
        this.msdate = msdate;
    }

    public void setPrev_last_draft_date(String prev_last_draft_date) {
        this.prev_last_draft_date = prev_last_draft_date;
    }

    public void setDraftCnt(String draftCnt) {
        this.draftCnt = draftCnt;
    }

    /**
     * Returns the raw isAdvice text, or null if it was never set.
     */
    public String getIsAdvice() {
        return isAdvice;
    }

    public void setIsAdvice(String isAdvice) {
        this.isAdvice = isAdvice;
    }

    public boolean isDraftStatus() {
        return draftStatus;
    }

    public void setDraftStatus(boolean draftStatus) {
        this.draftStatus = draftStatus;
    }
}
