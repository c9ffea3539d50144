package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer sent in FeedbackAnswers: the question's id and the text the user typed.
 */
public class FreeFormQuestionsLst {

    @Expose
    @SerializedName("Id")
    private Integer id;

    @Expose
    @SerializedName("Value")
    private String value;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
