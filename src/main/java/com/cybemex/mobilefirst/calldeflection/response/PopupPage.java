package com.cybemex.mobilefirst.calldeflection.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The call deflection settings sent with the feed: how long (milliseconds from now) and how many
 * times an outgoing call to customer service may be answered with a suggestion to chat instead,
 * and the suggestion's title and message. The numbers arrive as strings.
 */
public class PopupPage {

    @Expose
    @SerializedName("endingTimestampInMillis")
    private String endingTimestampInMillis;

    @Expose
    @SerializedName("totalalerts")
    private String totalalerts;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    public String getEndingTimestampInMillis() {
        return endingTimestampInMillis;
    }

    public String getTotalalerts() {
        return totalalerts;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
