package com.cybemex.mobilefirst.setup.net.tos.account;

import com.google.gson.annotations.SerializedName;

/**
 * One rule a new user ID must meet: the text shown for it and the regular expression that checks
 * it.
 */
public class EditUserIdValidationsModel {

    @SerializedName("title")
    private String title;

    @SerializedName("regex")
    private String regex;

    public String getTitle() {
        return title;
    }

    public String getRegex() {
        return regex;
    }
}
