/*
 * One question with its id, text and date, the asker's ids and name, a total answer count, and a
 * list of AnswerModel answers, all exposed read-only through getters.
 */
package com.bridanix.models;

import java.util.ArrayList;

public class QuestionMainModel {
    private String ques_id;
    private String question;
    private String question_date;
    private String ques_usermsid;
    private String ques_userid;
    private String ques_user_name;
    /**
     * The count is a string stored apart from the answer list, and nothing here ties it to
     * answer.size().
     */
    private String total_answer_count;
    private ArrayList<AnswerModel> answer;

    public String getQues_id() {
        return ques_id;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestion_date() {
        return question_date;
    }

    public String getQues_usermsid() {
        return ques_usermsid;
    }

    public String getQues_userid() {
        return ques_userid;
    }

    public String getQues_user_name() {
        return ques_user_name;
    }

    public String getTotal_answer_count() {
        return total_answer_count;
    }

    public ArrayList<AnswerModel> getAnswer() {
        return answer;
    }
}
