/*
 * Holds a message and a left header from JSON; only the message has a getter, and it returns ""
 * when the key is absent.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class UsageOverviewMapBean extends PageNode {
    
    @SerializedName("message")
    private String message = "";
    
    @SerializedName("leftHeader")
    private String leftHeading = "";

    public String getMessage() {
        return message;
    }
}
