package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.SerializedName;

/**
 * One field error of a server response, as read from the "FieldErrors" list: which field, its
 * code and messages. clearText (true unless the server says otherwise) tells the screen to empty
 * the field.
 */
public class FieldErrors {

    @SerializedName("message")
    private String message;

    @SerializedName("userMessage")
    private String userMessage;

    @SerializedName("locale")
    private String locale;

    @SerializedName("code")
    private String code;

    @SerializedName("fieldName")
    private String fieldName;

    @SerializedName("clearText")
    private boolean clearText = true;

    public String getMessage() {
        return message;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public String getLocale() {
        return locale;
    }

    public String getCode() {
        return code;
    }

    public String getFieldName() {
        return fieldName;
    }

    public boolean isClearText() {
        return clearText;
    }
}
