/*
 * Describes one question in a review form: its text, type, options, limits and flags, all set and
 * read through plain accessors with no checks.
 */
package com.bridanix.models;

import java.util.List;

public class CustomReviewModel {
    private String preSelected;
    private String catId;
    private String questText;
    /**
     * Flags such as mandatory, numeric and disable are stored as String, and their is-prefixed
     * getters return that text unchanged rather than a boolean.
     */
    private String mandatory;
    private String numeric;
    private String validateError;
    private String questType;
    private String disable;
    /**
     * charLimit is text as well, so readers must parse it before comparing lengths.
     */
    private String charLimit;
    private List<String> option;
    private List<String> varientsCatIdList;

    /**
     * preSelected reads null until setPreSelected runs.
     */
    public String getPreSelected() {
        return preSelected;
    }

    public void setPreSelected(String preSelected) {
        this.preSelected = preSelected;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getQuestText() {
        return questText;
    }

    public void setQuestText(String questText) {
        this.questText = questText;
    }

    public String isMandatory() {
        return mandatory;
    }

    public void setMandatory(String mandatory) {
        this.mandatory = mandatory;
    }

    public String isNumeric() {
        return numeric;
    }

    public void setNumeric(String numeric) {
        this.numeric = numeric;
    }

    public String getValidateError() {
        return validateError;
    }

    public void setValidateError(String validateError) {
        this.validateError = validateError;
    }

    public String getQuestType() {
        return questType;
    }

    public void setQuestType(String questType) {
        this.questType = questType;
    }

    public String isDisable() {
        return disable;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    public String getCharLimit() {
        return charLimit;
    }

    public void setCharLimit(String charLimit) {
        this.charLimit = charLimit;
    }

    /**
     * Returns the stored option list itself; edits the caller makes change this model.
     */
    public List<String> getOption() {
        return option;
    }

    public void setOption(List<String> option) {
        this.option = option;
    }

    public List<String> getVarientsCatIdList() {
        return varientsCatIdList;
    }

    /**
     * Keeps the given list reference as it is, so later changes to that list show through here.
     */
    public void setVarientsCatIdList(List<String> varientsCatIdList) {
        this.varientsCatIdList = varientsCatIdList;
    }
}
