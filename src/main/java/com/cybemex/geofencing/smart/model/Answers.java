package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

/**
 * One trade-in answer sent back to the server: the question's code and text and the chosen answer.
 */
public class Answers {

    @Expose
    private String code;
    @Expose
    private String question;
    @Expose
    private String answer;

    public Answers(String code, String question, String answer) {
        this.code = code;
        this.question = question;
        this.answer = answer;
    }

    public String getCode() {
        return code;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
