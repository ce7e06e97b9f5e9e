/*
 * Read-only view of one answer and its author fields; the class has no setters and no constructor
 * arguments, so the fields stay null unless something outside this class assigns them.
 */
package com.bridanix.models;

public class AnswerModel {
    private String answer;
    private String answer_date;
    private String ans_usermsid;
    private String ans_userid;
    private String ans_username;

    public String getAnswer() {
        return answer;
    }

    public String getAnswer_date() {
        return answer_date;
    }

    public String getAns_usermsid() {
        return ans_usermsid;
    }

    public String getAns_userid() {
        return ans_userid;
    }

    public String getAns_username() {
        return ans_username;
    }
}
