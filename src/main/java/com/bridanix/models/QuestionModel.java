/*
 * One question-and-answer entry with a button type and button text, plus a collapsed flag, the
 * only field with a setter.
 */
package com.bridanix.models;

public class QuestionModel {
    private String question;
    private String answer;
    private String buttonType;
    private String buttonText;
    /**
     * Starts true, so a new entry reads as collapsed until setCollapsed(false) is called.
     */
    private boolean isCollapsed = true;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getButtonType() {
        return buttonType;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public void setCollapsed(boolean isCollapsed) {
        this.isCollapsed = isCollapsed;
    }
}
