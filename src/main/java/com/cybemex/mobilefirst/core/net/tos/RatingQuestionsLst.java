package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer sent in FeedbackAnswers: the question's id and the rating the user gave (number of stars).
 */
public class RatingQuestionsLst {

    @Expose
    @SerializedName("Id")
    private Integer id;

    @Expose
    @SerializedName("Value")
    private Integer value;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
