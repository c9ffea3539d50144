/*
 * Holds the redirect notice a response returns: notification text, an action flag, target page,
 * source id and expiry. All are strings that Gson fills and callers only read.
 */
package com.cybemex.hss.mvm.beans.GWR;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalWebRedirectDetails {
    @Expose
    @SerializedName(value = "notificationText")
    private String notificationText;
    /**
     * hasAction arrives as text, not a boolean, so callers compare the string themselves. Like
     * every field here, it stays null when its key is missing.
     */
    @Expose
    @SerializedName(value = "hasAction")
    private String hasAction;
    @Expose
    @SerializedName(value = "pageName")
    private String pageName;
    @Expose
    @SerializedName(value = "sourceId")
    private String sourceId;
    @Expose
    @SerializedName(value = "expirationTime")
    private String expirationTime;

    public GlobalWebRedirectDetails() {
    }

    public String getNotificationText() {
        return notificationText;
    }

    public String getHasAction() {
        return hasAction;
    }

    public String getPageName() {
        return pageName;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getExpirationTime() {
        return expirationTime;
    }
}
