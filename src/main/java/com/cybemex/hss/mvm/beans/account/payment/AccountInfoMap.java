package com.cybemex.hss.mvm.beans.account.payment;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

/**
 * Four text fields, each defaulting to "" when its JSON key is absent.
 */
public class AccountInfoMap extends PageNode {

    @SerializedName("value")
    private String value = "";
    @SerializedName("message")
    private String message = "";
    @SerializedName("alertMsg")
    private String alertMsg = "";
    @SerializedName("tipHeading")
    private String tipHeading = "";

    public String getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }
}
